package standin;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import open.world.portman.model.AppInfoResponse;
import open.world.portman.model.ChatSupportResponse;
import open.world.portman.model.DeviceConfigurationResponse;
import open.world.portman.model.GenericResponse;
import open.world.portman.model.InstallResponse;
import open.world.portman.model.PlayerAuthResponse;
import open.world.portman.model.TicketRaiseResponse;
import open.world.portman.model.TokenModel;
import open.world.portman.model.leaderboardv3.ResponseLeaderBoardJoined;
import open.world.portman.model.leaderboardv3.ResponseLeaderBoardList;
import open.world.portman.model.notification.AllNotification;
import open.world.portman.model.playerbalance.PlayerBalanceResponse;
import open.world.portman.model.playerpofile.PlayerProfileResponse;
import open.world.portman.model.productInfo.ProductInfoResponse;
import open.world.portman.model.promotion.AllPromotion;
import open.world.portman.model.promotion.PlayerBonusResponse;
import open.world.portman.model.promotion.PromotionContentResponse;
import open.world.portman.model.promotion.PromotionDetails;
import open.world.portman.model.rgsflow.RgsResponse;
import open.world.portman.model.stories.ReadStatus;
import open.world.portman.model.stories.ResponseStoryLobby;

/**
 * Stands in for the platform REST API that PlatformService, ApiCallHelper and the login screen's
 * exchange call talk to, at http://127.0.0.1:18080/api/v1/ (and the /api/v2/, /api/v3/ bases the
 * client derives). Only the endpoints a job calls are here: device and guest device tokens, the
 * install report, the app release check, guest login, the exchange login (auth/player), token
 * refresh, logout, product info, revisit, profile, balance and bonus summaries, chat auth, stories
 * and their read receipts, promotions, location validation, device configurations, the leaderboard
 * list and the joined leaderboards, in-app notifications and service requests. Answers are built from the tokens and
 * bodies the requests carry and from the shared {@link World}.
 */
final class PlatformServer extends HttpStandIn {

    private static final String V1 = "/api/v1/";
    private static final String V3 = "/api/v3/";

    private final World world;

    PlatformServer(World world) {
        super("platform", StandInServers.PLATFORM_PORT);
        this.world = world;
        route("GET", V1 + "auth/device", this::deviceToken);
        route("POST", V1 + "player/app/install", this::install);
        route("GET", V1 + "app/detail", this::appDetail);
        route("POST", V1 + "player/support/guest-login", this::guestLogin);
        route("POST", V1 + "auth/player", this::exchangeLogin);
        route("DELETE", V1 + "auth/player", this::logout);
        route("GET", V1 + "auth/player/refresh", this::refresh);
        route("POST", V1 + "auth/player/refresh", this::refresh);
        route("GET", V1 + "player/product", this::product);
        route("POST", V1 + "player/revisit", this::revisit);
        route("GET", V1 + "player/profile", this::profile);
        route("GET", V1 + "player/balance/summary", this::balance);
        route("GET", V1 + "player/bonus/summary", this::bonus);
        route("GET", V1 + "player/support/chat/auth", this::chatAuth);
        route("GET", V1 + "stories/lobby", this::stories);
        route("POST", V1 + "stories/media/read/([0-9]+)", this::storyRead);
        route("GET", V1 + "promotion/details", this::promotions);
        route("GET", V1 + "promotion/content/([0-9]+)", this::promotionContent);
        route("POST", V1 + "player/promotion/visit", this::promotionVisit);
        route("GET", V1 + "dynamic/content/([A-Za-z0-9_]+)", this::dynamicContent);
        route("GET", V1 + "player/validate/location", this::location);
        route("GET", V1 + "device/configuration", this::deviceConfiguration);
        route("GET", V3 + "leaderboard/list", this::leaderboards);
        route("GET", V3 + "leaderboard/joined", this::joinedLeaderboards);
        route("GET", V1 + "player/in-app/notification", this::notifications);
        route("DELETE", V1 + "player/in-app/notification", this::deleteNotifications);
        route("POST", V1 + "player/in-app/notification", this::readNotification);
        route("POST", V1 + "player/service-request", this::raiseTicket);
        route("GET", V1 + "player/service-request", this::tickets);
    }

    /* ------------------------------------------------------------------ auth */

    /** The claims of the request's bearer token, or null after answering 401. */
    private Tokens.Claims auth(Request request, String... types) throws IOException {
        Tokens.Claims claims = world.tokens.verify(Tokens.bearer(request.header("Authorization")), types);
        if (claims == null) request.error(401, 401, "Unauthorized");
        return claims;
    }

    /** The player of the request's access token, or null after answering 401. */
    private World.Player player(Request request) throws IOException {
        Tokens.Claims claims = auth(request, Tokens.ACCESS);
        if (claims == null) return null;
        World.Player player = world.player(claims.uid);
        if (player == null) request.error(401, 401, "Unknown player");
        return player;
    }

    private void deviceToken(Request request) throws IOException {
        String key = request.header("x-api-key");
        String type;
        if (StandInServers.PLATFORM_API_KEY.equals(key)) {
            type = Tokens.DEVICE;
        } else if (StandInServers.PLATFORM_API_KEY_GUEST.equals(key)) {
            type = Tokens.GUEST_DEVICE;
        } else {
            request.error(401, 401, "Invalid API key");
            return;
        }
        if (!StandInServers.SITE_ID.equals(request.header("sid"))) {
            request.error(400, 400, "Unknown site");
            return;
        }
        int device = world.nextDeviceNumber();
        String token = world.tokens.issue(type, "d" + device, "device_" + device, world.tokens.newSession(), Tokens.DEVICE_LIFETIME);
        JsonObject body = new JsonObject();
        body.addProperty("access_token", token);
        request.ok(model(TokenModel.class, body));
    }

    private JsonObject playerTokens(World.Player player, String session, boolean withExchange) {
        JsonObject body = new JsonObject();
        body.addProperty("access_token", world.tokens.issue(Tokens.ACCESS, player.uid, player.userName, session, Tokens.ACCESS_LIFETIME));
        body.addProperty("refresh_token", world.tokens.issue(Tokens.REFRESH, player.uid, player.userName, session, Tokens.REFRESH_LIFETIME));
        body.addProperty("expires_in", Tokens.ACCESS_LIFETIME);
        if (withExchange) {
            body.addProperty("exchange_access_token", world.tokens.issue(Tokens.EXCHANGE, player.uid, player.userName, session, Tokens.ACCESS_LIFETIME));
        }
        body.addProperty("correlation_id", UUID.randomUUID().toString());
        return model(PlayerAuthResponse.class, body);
    }

    private void guestLogin(Request request) throws IOException {
        if (auth(request, Tokens.GUEST_DEVICE) == null) return;
        JsonObject body = request.json();
        String duid = null;
        if (body != null && "player_guest_login".equals(string(body, "event")) && body.has("params") && body.get("params").isJsonObject()) {
            duid = string(body.getAsJsonObject("params"), "duid");
        }
        if (duid == null || duid.isEmpty()) {
            request.error(400, 400, "duid is required");
            return;
        }
        World.Player guest = world.guest(duid);
        request.ok(playerTokens(guest, world.tokens.newSession(), false));
    }

    /** Exchange login: the web site's tokens are traded for the platform's player tokens. */
    private void exchangeLogin(Request request) throws IOException {
        if (auth(request, Tokens.DEVICE, Tokens.GUEST_DEVICE) == null) return;
        JsonObject body = request.json();
        if (body == null || !"exchange_player_jwt_auth".equals(string(body, "event")) || !body.has("params") || !body.get("params").isJsonObject()) {
            request.error(400, 400, "Invalid request");
            return;
        }
        JsonObject params = body.getAsJsonObject("params");
        Tokens.Claims exchange = world.tokens.verify(string(params, "exchange_access_token"), Tokens.EXCHANGE);
        if (exchange == null) {
            request.error(401, 401, "Invalid exchange token");
            return;
        }
        World.Player player = world.player(exchange.uid);
        if (player == null) {
            request.error(401, 401, "Unknown player");
            return;
        }
        request.ok(playerTokens(player, exchange.session, true));
    }

    private void refresh(Request request) throws IOException {
        Tokens.Claims refresh = auth(request, Tokens.REFRESH);
        if (refresh == null) return;
        World.Player player = world.player(refresh.uid);
        if (player == null) {
            request.error(401, 401, "Unknown player");
            return;
        }
        world.tokens.markRefreshUsed(refresh);
        request.ok(playerTokens(player, refresh.session, true));
    }

    private void logout(Request request) throws IOException {
        Tokens.Claims claims = auth(request, Tokens.ACCESS);
        if (claims == null) return;
        world.tokens.endSession(claims.session);
        request.ok(success());
    }

    /* ------------------------------------------------------------------ app */

    private void install(Request request) throws IOException {
        if (auth(request, Tokens.DEVICE, Tokens.ACCESS) == null) return;
        JsonObject body = request.json();
        if (body == null || !"player_app_install".equals(string(body, "event")) || !body.has("params") || !body.get("params").isJsonObject()) {
            request.error(400, 400, "Invalid install report");
            return;
        }
        JsonObject params = body.getAsJsonObject("params");
        String installId = UUID.randomUUID().toString();
        world.installs.put(installId, params.toString());
        JsonObject referrer = new JsonObject();
        JsonObject utm = params.has("utm_params") && params.get("utm_params").isJsonObject() ? params.getAsJsonObject("utm_params") : new JsonObject();
        JsonObject affiliate = params.has("affiliate") && params.get("affiliate").isJsonObject() ? params.getAsJsonObject("affiliate") : new JsonObject();
        for (String key : new String[]{"utm_source", "utm_medium", "utm_campaign", "utm_content", "utm_term"}) {
            if (utm.has(key) && utm.get(key).isJsonPrimitive()) referrer.add(key, utm.get(key));
        }
        for (String key : new String[]{"affiliate_id", "referral_code", "campaign_id"}) {
            if (affiliate.has(key) && affiliate.get(key).isJsonPrimitive()) referrer.add(key, affiliate.get(key));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("install_unique_id", installId);
        answer.addProperty("correlation_id", UUID.randomUUID().toString());
        answer.add("referrer_details", referrer);
        request.ok(model(InstallResponse.class, answer));
    }

    private void appDetail(Request request) throws IOException {
        if (auth(request, Tokens.DEVICE, Tokens.ACCESS) == null) return;
        int code;
        try {
            code = Integer.parseInt(request.param("app_version_code"));
        } catch (RuntimeException e) {
            request.error(400, 400, "app_version_code is required");
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("is_latest", code >= world.latestVersionCode);
        body.addProperty("force_update", code < world.minimumVersionCode);
        body.addProperty("latest_version_code", String.valueOf(Math.max(code, world.latestVersionCode)));
        body.addProperty("latest_version_name", world.latestVersionName);
        body.addProperty("latest_download_url", StandInServers.SITE_URL + "download/app.apk");
        body.addProperty("file_size_in_kb", WebSiteServer.APK.length / 1024 + 1);
        body.addProperty("released_at", World.timestamp(System.currentTimeMillis()));
        body.addProperty("correlation_id", UUID.randomUUID().toString());
        request.ok(model(AppInfoResponse.class, body));
    }

    private void product(Request request) throws IOException {
        if (auth(request, Tokens.DEVICE, Tokens.GUEST_DEVICE, Tokens.ACCESS) == null) return;
        JsonObject rummy = new JsonObject();
        rummy.addProperty("product_name", "RUMMY");
        rummy.addProperty("display_name", "Rummy");
        rummy.addProperty("endpoint", StandInServers.ENGINE_ADDRESS);
        rummy.addProperty("endpoint_2", StandInServers.REMOTE_CONFIG_URL);
        rummy.addProperty("endpoint_3", "");
        rummy.addProperty("priority", 1);
        rummy.addProperty("description", "Points, pools and deals rummy");
        rummy.addProperty("backend_url", StandInServers.LOBBY_URL);
        JsonArray products = new JsonArray();
        products.add(rummy);
        JsonObject body = new JsonObject();
        body.add("enabled_products", products);
        body.addProperty("correlation_id", UUID.randomUUID().toString());
        request.ok(model(ProductInfoResponse.class, body));
    }

    private void revisit(Request request) throws IOException {
        World.Player player = player(request);
        if (player == null) return;
        JsonObject body = request.json();
        if (body == null || !"platform_player_revisit".equals(string(body, "event"))) {
            request.error(400, 400, "Invalid revisit");
            return;
        }
        player.lastVisit = World.timestamp(System.currentTimeMillis());
        JsonObject answer = new JsonObject();
        answer.addProperty("rgs_is_enabled", "1".equals(request.param("is_client_rgs_enable")) && player.responsibleGaming);
        answer.addProperty("is_account_deactivated", false);
        answer.addProperty("correlation_id", UUID.randomUUID().toString());
        request.ok(model(RgsResponse.class, answer));
    }

    /* ------------------------------------------------------------------ player */

    /** Only the property groups the request names are answered. */
    private void profile(Request request) throws IOException {
        World.Player player = player(request);
        if (player == null) return;
        List<String> properties = request.params("properties");
        JsonObject body = new JsonObject();
        if (properties.contains("BASIC_PROFILE")) {
            JsonObject basic = new JsonObject();
            basic.addProperty("firstname", player.firstName);
            basic.addProperty("lastname", player.lastName);
            basic.addProperty("display_name", player.nickName);
            basic.addProperty("kyc_status", player.kycStatus);
            basic.addProperty("deposits", player.deposits);
            basic.addProperty("is_guest_user", player.guest);
            basic.addProperty("is_auto_generated_password", false);
            basic.addProperty("is_state_blocked", false);
            basic.addProperty("registered_on", player.registeredOn);
            basic.addProperty("product_integration_id", player.uid);
            JsonObject email = new JsonObject();
            email.addProperty("email", player.email == null ? "" : player.email);
            basic.add("email_details", email);
            JsonObject mobile = new JsonObject();
            mobile.addProperty("mobile_number", player.mobile == null ? "" : player.mobile);
            mobile.addProperty("is_mobile_verified", player.mobile != null);
            mobile.addProperty("can_edit_mobile", player.mobile == null);
            basic.add("mobile_details", mobile);
            JsonObject userName = new JsonObject();
            userName.addProperty("username", player.userName);
            userName.addProperty("can_edit_username", false);
            basic.add("username_details", userName);
            body.add("basic_profile", basic);
        }
        if (properties.contains("PROFILE_PICTURE")) {
            JsonObject picture = new JsonObject();
            picture.addProperty("image_path", StandInServers.SITE_URL + "media/avatar-" + player.uid + ".png");
            body.add("profile_picture", picture);
        }
        if (properties.contains("ADDITIONAL_ADDRESSES")) {
            body.add("additional_addresses", new JsonArray());
        }
        if (properties.contains("PREFERENCES")) {
            JsonObject preferences = new JsonObject();
            preferences.addProperty("email_preference", true);
            preferences.addProperty("newsletter_preference", false);
            preferences.addProperty("phone_preference", true);
            preferences.addProperty("sms_preference", true);
            body.add("preferences", preferences);
        }
        if (properties.contains("CLUBSTATE")) {
            JsonObject club = new JsonObject();
            synchronized (player) {
                int level = player.loyaltyPoints.intValue() / 100 + 1;
                club.addProperty("club_state", level > 1 ? "SILVER" : "BRONZE");
                club.addProperty("loyalty_points", player.loyaltyPoints);
                club.addProperty("level_number", level);
            }
            club.addProperty("min_level_number", 1);
            club.addProperty("max_level_number", 5);
            body.add("club_details", club);
        }
        if (properties.contains("REFERAL_CASH_BONUS")) {
            JsonObject bonus = new JsonObject();
            synchronized (player) {
                bonus.addProperty("referral_bonus", player.referralBonus);
            }
            body.add("bonus_summary", bonus);
        }
        body.addProperty("correlation_id", UUID.randomUUID().toString());
        request.ok(model(PlayerProfileResponse.class, body));
    }

    private void balance(Request request) throws IOException {
        World.Player player = player(request);
        if (player == null) return;
        JsonObject body = new JsonObject();
        synchronized (player) {
            JsonObject available = new JsonObject();
            available.addProperty("total", player.cash);
            available.addProperty("withdrawable", player.withdrawable);
            available.addProperty("deposit", player.cash.subtract(player.withdrawable));
            JsonObject cash = new JsonObject();
            cash.add("available", available);
            cash.addProperty("bonus", player.bonus);
            cash.addProperty("in_play", player.cashInPlay);
            body.add("cash", cash);
            JsonObject fun = new JsonObject();
            fun.addProperty("available", player.funChips);
            fun.addProperty("in_play", player.funInPlay);
            body.add("fun_chips", fun);
            JsonObject loyalty = new JsonObject();
            loyalty.addProperty("available", player.loyaltyPoints);
            loyalty.addProperty("in_play", BigDecimal.ZERO);
            body.add("loyalty_points", loyalty);
            JsonObject tournament = new JsonObject();
            tournament.addProperty("available", player.tournamentMoney);
            body.add("tournament_money", tournament);
        }
        body.addProperty("correlation_id", UUID.randomUUID().toString());
        request.ok(model(PlayerBalanceResponse.class, body));
    }

    private void bonus(Request request) throws IOException {
        World.Player player = player(request);
        if (player == null) return;
        JsonObject body = new JsonObject();
        synchronized (player) {
            body.addProperty("pending_promotion_amount", player.pendingPromotion);
            body.addProperty("released_promotion_amount", player.releasedPromotion);
            body.addProperty("wager_required_to_claim_pending", player.wagerRequired);
        }
        body.addProperty("correlation_id", UUID.randomUUID().toString());
        request.ok(model(PlayerBonusResponse.class, body));
    }

    /** A chat-SDK token for the player: a JWT naming him, for the chat provider given. */
    private void chatAuth(Request request) throws IOException {
        World.Player player = player(request);
        if (player == null) return;
        Map<String, String> extra = new HashMap<>();
        extra.put("name", player.nickName);
        extra.put("email", player.email == null ? "" : player.email);
        extra.put("external_id", player.uid);
        String provider = request.param("request_type");
        extra.put("provider", provider == null || provider.isEmpty() ? "zendesk" : provider);
        JsonObject body = new JsonObject();
        body.addProperty("token", world.tokens.issue(Tokens.CHAT, player.uid, player.userName, world.tokens.newSession(), Tokens.ACCESS_LIFETIME, extra));
        body.addProperty("correlation_id", UUID.randomUUID().toString());
        request.ok(model(ChatSupportResponse.class, body));
    }

    /* ------------------------------------------------------------------ content */

    private void stories(Request request) throws IOException {
        World.Player player = player(request);
        if (player == null) return;
        JsonArray list = new JsonArray();
        for (World.Story story : world.stories) {
            JsonObject item = new JsonObject();
            item.addProperty("story_id", story.id);
            item.addProperty("promotion_id", story.id);
            item.addProperty("title", story.title);
            item.addProperty("priority", story.priority);
            item.addProperty("thumbnail_image_url", StandInServers.SITE_URL + "media/story-" + story.id + ".png");
            item.addProperty("deep_link", story.deepLink);
            JsonArray media = new JsonArray();
            int priority = 1;
            for (int mediaId : story.mediaIds) {
                JsonObject detail = new JsonObject();
                detail.addProperty("media_id", mediaId);
                detail.addProperty("media_type", "image");
                detail.addProperty("media_url", StandInServers.SITE_URL + "media/story-media-" + mediaId + ".png");
                detail.addProperty("button_text", "Play now");
                detail.addProperty("deep_link", story.deepLink);
                detail.addProperty("priority", priority++);
                JsonObject meta = new JsonObject();
                meta.addProperty("duration", 5.0);
                meta.addProperty("size", 1.0);
                detail.add("meta_data", meta);
                media.add(detail);
            }
            item.add("story_details", media);
            list.add(item);
        }
        JsonObject body = new JsonObject();
        body.add("data", list);
        body.addProperty("correlation_id", UUID.randomUUID().toString());
        request.ok(model(ResponseStoryLobby.class, body));
    }

    private void storyRead(Request request) throws IOException {
        World.Player player = player(request);
        if (player == null) return;
        int mediaId = Integer.parseInt(request.groups[0]);
        boolean known = false;
        for (World.Story story : world.stories) {
            for (int id : story.mediaIds) known |= id == mediaId;
        }
        if (!known) {
            request.error(404, 404, "No such story media");
            return;
        }
        JsonObject body = new JsonObject();
        synchronized (player) {
            World.StoryRead read = player.storyReads.computeIfAbsent(mediaId, id -> new World.StoryRead());
            String now = World.timestamp(System.currentTimeMillis());
            if (read.first == null) read.first = now;
            read.last = now;
            read.count++;
            body.addProperty("source_id", mediaId);
            body.addProperty("is_read", true);
            body.addProperty("read_count", read.count);
            body.addProperty("first_read_at", read.first);
            body.addProperty("last_read_at", read.last);
        }
        body.addProperty("correlation_id", UUID.randomUUID().toString());
        request.ok(model(ReadStatus.class, body));
    }

    /** Promotions of the type asked for (all when none); bubbles the player has seen are left out. */
    private void promotions(Request request) throws IOException {
        Tokens.Claims claims = auth(request, Tokens.DEVICE, Tokens.ACCESS);
        if (claims == null) return;
        World.Player player = Tokens.ACCESS.equals(claims.type) ? world.player(claims.uid) : null;
        String type = request.param("type");
        JsonArray list = new JsonArray();
        int priority = 1;
        for (World.Promotion promotion : world.promotions) {
            if (type != null && !type.isEmpty() && !promotion.type.equalsIgnoreCase(type)) continue;
            if ("Bubble".equalsIgnoreCase(promotion.type) && player != null) {
                synchronized (player) {
                    if (player.visitedPromotions.contains(promotion.id)) continue;
                }
            }
            JsonObject item = new JsonObject();
            item.addProperty("promotion_id", promotion.id);
            item.addProperty("product_name", "RUMMY");
            item.addProperty("deeplink", promotion.deeplink);
            item.addProperty("priority", priority++);
            item.addProperty("menu_name", promotion.type);
            item.addProperty("title_name", promotion.title);
            item.addProperty("description", promotion.description);
            item.addProperty("banner_image_url", StandInServers.SITE_URL + "media/promotion-" + promotion.id + ".png");
            item.addProperty("external_url", StandInServers.SITE_URL + "promotions/" + promotion.id);
            item.addProperty("content", "<h3>" + promotion.title + "</h3><p>" + promotion.description + "</p>");
            item.addProperty("from_time", World.timestamp(System.currentTimeMillis() - 86400000L) + "Z");
            list.add(item);
        }
        JsonObject body = new JsonObject();
        body.add("promotion_details", list);
        body.addProperty("correlation_id", UUID.randomUUID().toString());
        request.ok(model(AllPromotion.class, body));
    }

    private World.Promotion promotion(int id) {
        for (World.Promotion promotion : world.promotions) {
            if (promotion.id == id) return promotion;
        }
        return null;
    }

    private void promotionContent(Request request) throws IOException {
        if (auth(request, Tokens.DEVICE, Tokens.ACCESS) == null) return;
        World.Promotion promotion = promotion(Integer.parseInt(request.groups[0]));
        if (promotion == null) {
            request.error(404, 404, "No such promotion");
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("content", "<h3>" + promotion.title + "</h3><p>" + promotion.description + "</p>");
        body.addProperty("correlation_id", UUID.randomUUID().toString());
        request.ok(model(PromotionDetails.class, body));
    }

    private void promotionVisit(Request request) throws IOException {
        World.Player player = player(request);
        if (player == null) return;
        JsonObject body = request.json();
        JsonObject params = body != null && body.has("params") && body.get("params").isJsonObject() ? body.getAsJsonObject("params") : null;
        World.Promotion promotion = null;
        try {
            promotion = params == null ? null : promotion(Integer.parseInt(string(params, "promotion_id")));
        } catch (RuntimeException e) {
            // not a number: answered below
        }
        if (promotion == null) {
            request.error(400, 400, "Unknown promotion");
            return;
        }
        synchronized (player) {
            player.visitedPromotions.add(promotion.id);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("content", promotion.title);
        answer.addProperty("correlation_id", UUID.randomUUID().toString());
        request.ok(model(PromotionContentResponse.class, answer));
    }

    private void dynamicContent(Request request) throws IOException {
        if (auth(request, Tokens.DEVICE, Tokens.ACCESS) == null) return;
        String type = request.groups[0];
        String content;
        String id = request.param("id");
        if (id != null && ("promotion".equals(type) || "bonus_code".equals(type))) {
            World.Promotion promotion;
            try {
                promotion = promotion(Integer.parseInt(id));
            } catch (NumberFormatException e) {
                promotion = null;
            }
            if (promotion == null) {
                request.error(404, 404, "No such content");
                return;
            }
            content = "<h3>" + promotion.title + "</h3><p>" + promotion.description + "</p>";
        } else {
            content = "<h3>" + type.replace('_', ' ') + "</h3><p>Content of " + type + ".</p>";
        }
        JsonObject body = new JsonObject();
        body.addProperty("content", content);
        body.addProperty("correlation_id", UUID.randomUUID().toString());
        request.ok(model(PromotionContentResponse.class, body));
    }

    /** Error code 26 ("Restricted Location") inside the restricted area; the app checks that code. */
    private void location(Request request) throws IOException {
        if (player(request) == null) return;
        double latitude;
        double longitude;
        try {
            latitude = Double.parseDouble(request.param("latitude"));
            longitude = Double.parseDouble(request.param("longitude"));
        } catch (RuntimeException e) {
            request.error(400, 400, "latitude and longitude are required");
            return;
        }
        double[] area = world.restrictedArea;
        if (latitude >= area[0] && latitude <= area[1] && longitude >= area[2] && longitude <= area[3]) {
            request.error(403, 26, "Restricted Location");
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("correlation_id", UUID.randomUUID().toString());
        request.ok(model(PlayerAuthResponse.class, body));
    }

    /** The device configurations the request names (rake back, bonus support, follow-us links, reviews). */
    private void deviceConfiguration(Request request) throws IOException {
        if (auth(request, Tokens.DEVICE, Tokens.ACCESS) == null) return;
        List<String> names = request.params("configurations");
        JsonObject configurations = new JsonObject();
        JsonObject body = new JsonObject();
        if (names.contains("RAKE_BACK_CONFIGURATION")) {
            JsonArray rake = new JsonArray();
            for (World.GameSetting setting : world.gameSettings) {
                if (setting.fun()) continue;
                JsonObject item = new JsonObject();
                item.addProperty("game_type", setting.tableType);
                item.addProperty("product_name", "RUMMY");
                item.addProperty("stake", setting.bet);
                item.addProperty("message", "10% of every cash table fee comes back as bonus");
                rake.add(item);
            }
            configurations.add("RAKE_BACK_CONFIGURATION", rake);
        }
        if (names.contains("FOLLOW_US")) {
            JsonArray follow = new JsonArray();
            for (String type : new String[]{"facebook", "instagram", "x", "youtube"}) {
                JsonObject item = new JsonObject();
                item.addProperty("type", type);
                item.addProperty("url", StandInServers.SITE_URL + "about");
                follow.add(item);
            }
            configurations.add("FOLLOW_US", follow);
        }
        if (names.contains("SUPPORT_EXPLICIT_BONUS")) configurations.addProperty("SUPPORT_EXPLICIT_BONUS", true);
        if (names.contains("SUPPORT_PENDING_BONUS")) configurations.addProperty("SUPPORT_PENDING_BONUS", true);
        if (names.contains("XP_POINT_CASH_CONVERSION")) configurations.add("XP_POINT_CASH_CONVERSION", new JsonObject());
        if (names.contains("REVIEWS")) {
            JsonObject reviewConfigs = new JsonObject();
            reviewConfigs.addProperty("audio_file_size_in_mb", 5);
            reviewConfigs.addProperty("audio_duration_in_seconds", 60);
            JsonObject reviews = new JsonObject();
            reviews.add("review_configs", reviewConfigs);
            body.add("reviews", reviews);
        }
        body.add("configurations", configurations);
        body.addProperty("correlation_id", UUID.randomUUID().toString());
        request.ok(model(DeviceConfigurationResponse.class, body));
    }

    /* ------------------------------------------------------------------ leaderboards */

    private JsonObject leaderboard(World.Leaderboard board, World.Player player, int priority) {
        boolean joined;
        synchronized (player) {
            joined = player.joinedLeaderboards.contains(board.id);
        }
        long now = System.currentTimeMillis();
        boolean running = "running".equals(board.status);
        JsonObject item = new JsonObject();
        item.addProperty("id", board.id);
        item.addProperty("title", board.title);
        item.addProperty("sub_title", board.subTitle);
        item.addProperty("image_url", StandInServers.SITE_URL + "media/leaderboard-" + board.id + ".png");
        item.addProperty("start_at", World.timestamp(running ? now - 86400000L : now + 86400000L));
        item.addProperty("end_at", World.timestamp(now + 7 * 86400000L));
        item.addProperty("status", board.status);
        item.addProperty("is_joined", joined);
        item.addProperty("total_winners", 10);
        item.addProperty("total_spots", 1000);
        item.addProperty("players_joined", 250);
        item.addProperty("left_spots", 750);
        item.addProperty("joining_type", "FREE");
        item.addProperty("joining_amount", 0);
        item.addProperty("rank", joined ? 42 : 0);
        item.addProperty("rank_text", joined ? "#42" : "");
        item.addProperty("priority", priority);
        item.addProperty("key", board.id);
        return item;
    }

    private void leaderboards(Request request) throws IOException {
        World.Player player = player(request);
        if (player == null) return;
        JsonArray running = new JsonArray();
        JsonArray upcoming = new JsonArray();
        JsonArray joined = new JsonArray();
        int priority = 1;
        for (World.Leaderboard board : world.leaderboards) {
            JsonObject item = leaderboard(board, player, priority++);
            if (item.get("is_joined").getAsBoolean()) joined.add(item);
            else if ("running".equals(board.status)) running.add(item);
            else upcoming.add(item);
        }
        JsonObject body = new JsonObject();
        body.add("running", running);
        body.add("upcoming", upcoming);
        body.add("joined", joined);
        body.addProperty("total_leaderboards_text", world.leaderboards.size() + " leaderboards");
        body.addProperty("correlation_id", UUID.randomUUID().toString());
        request.ok(model(ResponseLeaderBoardList.class, body));
    }

    private void joinedLeaderboards(Request request) throws IOException {
        World.Player player = player(request);
        if (player == null) return;
        JsonArray joined = new JsonArray();
        for (World.Leaderboard board : world.leaderboards) {
            synchronized (player) {
                if (!player.joinedLeaderboards.contains(board.id)) continue;
            }
            JsonObject config = new JsonObject();
            config.addProperty("display_tab_type", RummyVariant.of(board.tableType));
            config.addProperty("table_type", board.tableType);
            config.addProperty("product", "RUMMY");
            config.addProperty("max_player", board.maxPlayer);
            config.addProperty("bet", board.bet);
            config.addProperty("currency_type", "CASH_CASH");
            JsonArray configs = new JsonArray();
            configs.add(config);
            JsonObject item = new JsonObject();
            item.addProperty("id", board.id);
            item.addProperty("title", board.title);
            item.addProperty("sub_title", board.subTitle);
            item.addProperty("image_url", StandInServers.SITE_URL + "media/leaderboard-" + board.id + ".png");
            item.addProperty("games_count", "12");
            item.add("game_config", configs);
            item.addProperty("rank", "42");
            item.addProperty("rank_text", "#42");
            item.addProperty("rank_delta", "3");
            item.addProperty("rank_delta_text", "+3");
            joined.add(item);
        }
        JsonObject body = new JsonObject();
        body.add("joined", joined);
        body.addProperty("correlation_id", UUID.randomUUID().toString());
        request.ok(model(ResponseLeaderBoardJoined.class, body));
    }

    /* ------------------------------------------------------------------ notifications */

    private void notifications(Request request) throws IOException {
        World.Player player = player(request);
        if (player == null) return;
        JsonArray list = new JsonArray();
        synchronized (player) {
            for (World.Notification notification : player.notifications) {
                JsonObject item = new JsonObject();
                item.addProperty("notification_id", notification.id);
                item.addProperty("message", notification.title + ": " + notification.message);
                item.addProperty("timestamp", notification.timestamp);
                item.addProperty("type", notification.type);
                item.addProperty("sub_type", "GENERAL");
                item.addProperty("is_read", notification.read);
                list.add(item);
            }
        }
        JsonObject body = new JsonObject();
        body.add("notifications", list);
        body.add("filters", new JsonArray());
        body.addProperty("correlation_id", UUID.randomUUID().toString());
        request.ok(model(AllNotification.class, body));
    }

    private void deleteNotifications(Request request) throws IOException {
        World.Player player = player(request);
        if (player == null) return;
        synchronized (player) {
            player.notifications.clear();
        }
        JsonObject body = new JsonObject();
        body.add("notifications", new JsonArray());
        body.addProperty("correlation_id", UUID.randomUUID().toString());
        request.ok(model(AllNotification.class, body));
    }

    /** Marks read the notifications the body names ("notification_id", one or a list). */
    private void readNotification(Request request) throws IOException {
        World.Player player = player(request);
        if (player == null) return;
        JsonObject body = request.json();
        List<Integer> ids = new ArrayList<>();
        JsonElement value = body == null ? null : body.has("notification_id") ? body.get("notification_id") : body.get("notification_ids");
        try {
            if (value != null && value.isJsonArray()) {
                for (JsonElement id : value.getAsJsonArray()) ids.add(id.getAsInt());
            } else if (value != null && value.isJsonPrimitive()) {
                ids.add(value.getAsInt());
            }
        } catch (RuntimeException e) {
            ids.clear();
        }
        if (ids.isEmpty()) {
            request.error(400, 400, "notification_id is required");
            return;
        }
        int marked = 0;
        synchronized (player) {
            for (World.Notification notification : player.notifications) {
                if (ids.contains(notification.id)) {
                    notification.read = true;
                    marked++;
                }
            }
        }
        if (marked == 0) {
            request.error(404, 404, "No such notification");
            return;
        }
        request.ok(success());
    }

    /* ------------------------------------------------------------------ service requests */

    private void raiseTicket(Request request) throws IOException {
        World.Player player = player(request);
        if (player == null) return;
        String contentType = request.header("Content-Type");
        Multipart form = Multipart.parse(contentType, request.body);
        if (form == null) {
            request.error(400, 400, "multipart/form-data expected");
            return;
        }
        String message = form.fields.get("message");
        if (message == null || message.trim().isEmpty()) {
            request.error(400, 400, "message is required");
            return;
        }
        String ticketId = "TKT-" + world.nextId.incrementAndGet();
        synchronized (player) {
            player.tickets.add(new World.Ticket(ticketId, new LinkedHashMap<>(form.fields), form.files));
            player.notifications.add(new World.Notification(world.nextId.incrementAndGet(), "Request received",
                    "We have received your request " + ticketId + ".", "IN_APP"));
        }
        JsonObject body = new JsonObject();
        body.addProperty("ticket_id", ticketId);
        body.addProperty("correlation_id", UUID.randomUUID().toString());
        request.ok(model(TicketRaiseResponse.class, body));
    }

    /** The player's tickets; the app's TicketData reads no field, so the entries are sent whole. */
    private void tickets(Request request) throws IOException {
        World.Player player = player(request);
        if (player == null) return;
        JsonArray list = new JsonArray();
        synchronized (player) {
            for (World.Ticket ticket : player.tickets) {
                JsonObject item = new JsonObject();
                item.addProperty("ticket_id", ticket.id);
                item.addProperty("subject", ticket.fields.getOrDefault("bugtype", ""));
                item.addProperty("description", ticket.fields.getOrDefault("message", ""));
                item.addProperty("status", "OPEN");
                item.addProperty("created_at", ticket.createdAt);
                item.addProperty("attachments", ticket.attachments.size());
                list.add(item);
            }
        }
        JsonObject body = new JsonObject();
        body.add("ticket_details", list);
        body.addProperty("correlation_id", UUID.randomUUID().toString());
        request.ok(body);
    }

    /* ------------------------------------------------------------------ helpers */

    private static JsonObject success() {
        JsonObject body = new JsonObject();
        body.addProperty("is_success", true);
        body.addProperty("correlation_id", UUID.randomUUID().toString());
        return model(GenericResponse.class, body);
    }

    static String string(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value != null && value.isJsonPrimitive() ? value.getAsString() : null;
    }

    /** A multipart/form-data body: its text fields and the names of its files. */
    static final class Multipart {
        final Map<String, String> fields = new LinkedHashMap<>();
        final List<String> files = new ArrayList<>();

        static Multipart parse(String contentType, byte[] body) {
            if (contentType == null || !contentType.toLowerCase().startsWith("multipart/form-data")) return null;
            int at = contentType.indexOf("boundary=");
            if (at < 0) return null;
            String boundary = contentType.substring(at + 9).trim();
            if (boundary.startsWith("\"")) boundary = boundary.substring(1, boundary.length() - 1);
            String text = new String(body, StandardCharsets.ISO_8859_1);
            Multipart form = new Multipart();
            for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int headerEnd = part.indexOf("\r\n\r\n");
                if (headerEnd < 0) continue;
                String headers = part.substring(0, headerEnd);
                String content = part.substring(headerEnd + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                String name = attribute(headers, "name");
                if (name == null) continue;
                String fileName = attribute(headers, "filename");
                if (fileName != null) {
                    form.files.add(fileName);
                } else {
                    form.fields.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
            return form;
        }

        private static String attribute(String headers, String name) {
            for (String piece : headers.split(";|\r\n")) {
                String trimmed = piece.trim();
                if (trimmed.startsWith(name + "=\"")) return trimmed.substring(name.length() + 2, trimmed.length() - 1);
            }
            return null;
        }
    }

    /** The lobby's variant name ("Points", "Pools", "Deals") of a table type. */
    static final class RummyVariant {
        static String of(String tableType) {
            String type = tableType.toUpperCase();
            if (type.startsWith("PR")) return "Points";
            if (type.contains("POOL")) return "Pools";
            return "Deals";
        }
    }
}
