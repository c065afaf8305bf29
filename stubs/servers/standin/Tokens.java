package standin;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Stands in for the platform's token service: every token the stand-in servers hand out (device,
 * guest device, player access and refresh, the web site's exchange tokens, chat tokens) is a JWT
 * signed with HS256 under a key made at start, carrying "uid", "user", "typ" (the kind of token),
 * "sid" (the login session), "iat" and "exp". A token is valid while its signature holds, it has
 * not expired, and its session has not been ended (logout, refresh of a refresh token).
 */
public final class Tokens {

    public static final String DEVICE = "device";
    public static final String GUEST_DEVICE = "guest_device";
    public static final String ACCESS = "access";
    public static final String REFRESH = "refresh";
    public static final String EXCHANGE = "exchange";
    public static final String EXCHANGE_REFRESH = "exchange_refresh";
    public static final String CHAT = "chat";

    /** Lifetimes in seconds; all well beyond the hour the app takes off before expiry. */
    public static final long DEVICE_LIFETIME = 7 * 24 * 3600;
    public static final long ACCESS_LIFETIME = 24 * 3600;
    public static final long REFRESH_LIFETIME = 30 * 24 * 3600;

    private final byte[] key = new byte[32];
    private final Set<String> endedSessions = ConcurrentHashMap.newKeySet();
    /** Refresh tokens already traded for new ones (by their jti). */
    private final Set<String> usedRefreshTokens = ConcurrentHashMap.newKeySet();

    public Tokens() {
        new SecureRandom().nextBytes(key);
    }

    /** The claims of a valid token. */
    public static final class Claims {
        public final String uid;
        public final String user;
        public final String type;
        public final String session;
        public final String id;
        public final long expiresAt;

        Claims(JsonObject payload) {
            uid = payload.get("uid").getAsString();
            user = payload.get("user").getAsString();
            type = payload.get("typ").getAsString();
            session = payload.get("sid").getAsString();
            id = payload.get("jti").getAsString();
            expiresAt = payload.get("exp").getAsLong();
        }
    }

    public String newSession() {
        return UUID.randomUUID().toString();
    }

    public String issue(String type, String uid, String user, String session, long lifetimeSeconds) {
        return issue(type, uid, user, session, lifetimeSeconds, null);
    }

    /** A signed token; extra claims (may be null) are added to the payload. */
    public String issue(String type, String uid, String user, String session, long lifetimeSeconds, Map<String, String> extra) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject payload = new JsonObject();
        payload.addProperty("uid", uid);
        payload.addProperty("user", user);
        payload.addProperty("typ", type);
        payload.addProperty("sid", session);
        payload.addProperty("jti", UUID.randomUUID().toString());
        payload.addProperty("iat", now);
        payload.addProperty("exp", now + lifetimeSeconds);
        if (extra != null) {
            for (Map.Entry<String, String> entry : extra.entrySet()) payload.addProperty(entry.getKey(), entry.getValue());
        }
        String head = encode("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String body = encode(payload.toString().getBytes(StandardCharsets.UTF_8));
        return head + "." + body + "." + encode(sign(head + "." + body));
    }

    /** The claims of the token when it is valid and of one of the given types, else null. */
    public Claims verify(String token, String... types) {
        if (token == null) return null;
        String[] parts = token.trim().split("\\.");
        if (parts.length != 3) return null;
        try {
            byte[] expected = sign(parts[0] + "." + parts[1]);
            if (!MessageDigest.isEqual(expected, Base64.getUrlDecoder().decode(parts[2]))) return null;
            JsonObject payload = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            Claims claims = new Claims(payload);
            if (claims.expiresAt <= System.currentTimeMillis() / 1000) return null;
            if (endedSessions.contains(claims.session)) return null;
            if (REFRESH.equals(claims.type) && usedRefreshTokens.contains(claims.id)) return null;
            for (String type : types) {
                if (type.equals(claims.type)) return claims;
            }
            return null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The token of an "Authorization: Bearer ..." header value (any case of "bearer"). */
    public static String bearer(String header) {
        if (header == null) return null;
        String value = header.trim();
        if (value.regionMatches(true, 0, "Bearer ", 0, 7)) return value.substring(7).trim();
        return null;
    }

    /** A refresh token may be traded once. */
    public void markRefreshUsed(Claims refresh) {
        usedRefreshTokens.add(refresh.id);
    }

    /** Logout: every token of the session stops being valid. */
    public void endSession(String session) {
        endedSessions.add(session);
    }

    private byte[] sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String encode(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }
}
