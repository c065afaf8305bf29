/*
 * Serves each route from in-memory state, and a password reset takes two calls in order.
 * forgotPassword stores a Reset under a new JSESSIONID and records the mobile's latest OTP.
 * updatePassword must then send that cookie, name the same player before the ten-minute expiry and
 * match the OTP; on success every pending reset of that player is dropped. Login opens one new
 * token session shared by both of its tokens. Each page is built from its PAGES title (or
 * "Promotion"), together with the script that relays messages to the app's bridge.
 */
package standin;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonObject;

import open.world.portman.model.LogUploadDetailsResponse;

/**
 * Stands in for the operator's web site (the exchange / web-SSO site) at http://127.0.0.1:18081/:
 * the pages the app's web views load (the login page with the NativeWebinterface bridge, the home
 * page that receives onWebViewLoad, and the account, help and policy pages named in bet_ss_urls),
 * the JSON calls of the native login screen (/api/player/rummy/login, /api/player/forgotPassword,
 * /api/player/updatePassword), the remote-config JSON (LogUploadDetailsResponse) that the
 * product's endpoint_2 names, and the media and APK files those documents point to.
 * <p>
 * Login answers tokens of the site ("auth_token", "refresh_token") that the platform's
 * auth/player exchange accepts. Wrong password, unknown mobile and wrong OTP answer
 * {"success": false, "code": ...} with the codes the login screen checks. A password reset sends
 * an OTP (kept here and in the log, see {@link #otpSentTo}) and ties the reset to the JSESSIONID
 * cookie of the forgotPassword answer.
 */
final class WebSiteServer extends HttpStandIn {

    /** The "APK" offered for download: an empty zip archive. */
    static final byte[] APK = {0x50, 0x4b, 0x05, 0x06, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");
    private static final long OTP_LIFETIME_MS = 10 * 60 * 1000;

    /** Page path to its title; the bet_ss_urls of the remote config point at these. */
    static final Map<String, String> PAGES = new LinkedHashMap<>();

    static {
        PAGES.put("home", "Home");
        PAGES.put("login", "Log in");
        PAGES.put("register", "Register");
        PAGES.put("profile", "My profile");
        PAGES.put("deposit", "Deposit");
        PAGES.put("withdrawal", "Withdraw");
        PAGES.put("support", "Support");
        PAGES.put("bets", "My bets");
        PAGES.put("bank-account", "Bank account");
        PAGES.put("transactions", "Transactions");
        PAGES.put("account-verification", "Account verification");
        PAGES.put("results", "Results");
        PAGES.put("bonus", "Bonus");
        PAGES.put("rules", "Rules and regulations");
        PAGES.put("preferences", "Preferences");
        PAGES.put("terms", "Terms and conditions");
        PAGES.put("privacy", "Privacy policy");
        PAGES.put("about", "About us");
        PAGES.put("faq", "FAQ");
        PAGES.put("refer-earn", "Refer and earn");
        PAGES.put("tournaments", "Tournaments");
    }

    private static final class Reset {
        final String uid;
        final String otp;
        final long expiresAt;

        Reset(String uid, String otp) {
            this.uid = uid;
            this.otp = otp;
            this.expiresAt = System.currentTimeMillis() + OTP_LIFETIME_MS;
        }
    }

    private final World world;
    private final SecureRandom random = new SecureRandom();
    /** Password resets in progress, by JSESSIONID. */
    private final Map<String, Reset> resets = new ConcurrentHashMap<>();
    /** The last OTP sent to each mobile number. */
    private final Map<String, String> otps = new ConcurrentHashMap<>();

    WebSiteServer(World world) {
        super("site", StandInServers.SITE_PORT);
        this.world = world;
        route("POST", "/api/player/rummy/login", this::login);
        route("POST", "/api/player/forgotPassword", this::forgotPassword);
        route("POST", "/api/player/updatePassword", this::updatePassword);
        route("GET", "/config/rummy\\.json", this::remoteConfig);
        route("GET", "/media/[A-Za-z0-9_.-]+\\.png", request -> request.send(200, "image/png", PNG));
        route("GET", "/download/app\\.apk", request -> request.send(200, "application/vnd.android.package-archive", APK));
        route("GET", "/", request -> page(request, "home"));
        route("GET", "/([a-z-]+)", request -> page(request, request.groups[0]));
        route("GET", "/promotions/([0-9]+)", request -> page(request, "promotion"));
    }

    /** The OTP last sent to the mobile number by forgotPassword (the SMS of this stand-in). */
    String otpSentTo(String mobile) {
        return otps.get(mobile);
    }

    /* ------------------------------------------------------------------ JSON calls */

    private void login(Request request) throws IOException {
        JsonObject body = request.json();
        String login = PlatformServer.string(body, "login");
        String password = PlatformServer.string(body, "password");
        if (login == null || login.trim().isEmpty() || password == null || password.isEmpty()) {
            request.ok(failure("INVALID_INPUT_DATA", "Login and password are required"));
            return;
        }
        World.Player player = world.playerByLogin(login);
        if (player == null) {
            request.ok(failure("INVALID_USERNAME", "No player with this login"));
            return;
        }
        if (!password.equals(player.password)) {
            request.ok(failure("INVALID_PASSWORD", "Wrong password"));
            return;
        }
        String session = world.tokens.newSession();
        JsonObject answer = new JsonObject();
        answer.addProperty("auth_token", world.tokens.issue(Tokens.EXCHANGE, player.uid, player.userName, session, Tokens.ACCESS_LIFETIME));
        answer.addProperty("refresh_token", world.tokens.issue(Tokens.EXCHANGE_REFRESH, player.uid, player.userName, session, Tokens.REFRESH_LIFETIME));
        answer.addProperty("user_id", player.uid);
        answer.addProperty("username", player.userName);
        request.ok(answer);
    }

    private void forgotPassword(Request request) throws IOException {
        String mobile = PlatformServer.string(request.json(), "mobile");
        if (mobile == null || !mobile.trim().matches("[0-9]{10}|[^@\\s]+@[^@\\s]+")) {
            request.ok(failure("INVALID_INPUT_DATA", "Enter a 10 digit mobile number or an e-mail"));
            return;
        }
        World.Player player = world.playerByLogin(mobile.trim());
        if (player == null) {
            request.ok(failure("INVALID_USERNAME", "No player with this mobile number"));
            return;
        }
        String otp = String.format("%06d", random.nextInt(1000000));
        String sessionId = UUID.randomUUID().toString().replace("-", "").toUpperCase();
        resets.put(sessionId, new Reset(player.uid, otp));
        otps.put(mobile.trim(), otp);
        StandInServers.log("site: OTP for " + mobile.trim() + " is " + otp);
        request.exchange.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + sessionId + "; Path=/; HttpOnly");
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.addProperty("code", "OTP_SENT");
        answer.addProperty("message", "OTP sent to the registered mobile number");
        request.ok(answer);
    }

    private void updatePassword(Request request) throws IOException {
        JsonObject body = request.json();
        String mobile = PlatformServer.string(body, "mobile");
        String otp = PlatformServer.string(body, "otp");
        String newPassword = PlatformServer.string(body, "newPassword");
        Reset reset = resets.get(sessionId(request.header("Cookie")));
        World.Player player = mobile == null ? null : world.playerByLogin(mobile.trim());
        if (reset == null || reset.expiresAt < System.currentTimeMillis() || player == null || !player.uid.equals(reset.uid)) {
            request.ok(failure("SESSION_EXPIRED", "Request a new OTP"));
            return;
        }
        if (otp == null || !otp.trim().equals(reset.otp)) {
            request.ok(failure("INVALID_MOBILE_OTP", "Wrong OTP"));
            return;
        }
        if (newPassword == null || newPassword.length() < 6) {
            request.ok(failure("INVALID_PASSWORD_FORMAT", "The password needs at least 6 characters"));
            return;
        }
        player.password = newPassword;
        resets.values().removeIf(pending -> pending.uid.equals(player.uid));
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.addProperty("code", "PASSWORD_UPDATED");
        request.ok(answer);
    }

    private static String sessionId(String cookieHeader) {
        if (cookieHeader == null) return "";
        for (String cookie : cookieHeader.split(";")) {
            String trimmed = cookie.trim();
            if (trimmed.startsWith("JSESSIONID=")) return trimmed.substring("JSESSIONID=".length());
        }
        return "";
    }

    private static JsonObject failure(String code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", false);
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        return answer;
    }

    /* ------------------------------------------------------------------ remote config */

    private void remoteConfig(Request request) throws IOException {
        String site = StandInServers.SITE_URL;
        JsonObject urls = new JsonObject();
        urls.addProperty("base_url", site + "home");
        urls.addProperty("login_url", site + "login");
        urls.addProperty("register_url", site + "register");
        urls.addProperty("profile_url", site + "profile");
        urls.addProperty("deposit_url", site + "deposit");
        urls.addProperty("withdrawal_url", site + "withdrawal");
        urls.addProperty("support_url", site + "support");
        urls.addProperty("bets_url", site + "bets");
        urls.addProperty("bank_account_url", site + "bank-account");
        urls.addProperty("transactions_url", site + "transactions");
        urls.addProperty("account_verification_url", site + "account-verification");
        urls.addProperty("results_url", site + "results");
        urls.addProperty("bonus_url", site + "bonus");
        urls.addProperty("rules_regulations", site + "rules");
        urls.addProperty("application_preference", site + "preferences");
        urls.addProperty("terms_conditions", site + "terms");
        urls.addProperty("privacy_policy", site + "privacy");
        urls.addProperty("about_us", site + "about");
        urls.addProperty("faq", site + "faq");
        urls.addProperty("refer_earn_url", site + "refer-earn");
        urls.addProperty("tournaments_url", site + "tournaments");
        JsonObject rummy = new JsonObject();
        rummy.addProperty("rummy_lobby_api", StandInServers.LOBBY_URL);
        rummy.addProperty("websocket_url", "");
        JsonObject logging = new JsonObject();
        logging.addProperty("hyper_log_logging_enabled", true);
        logging.addProperty("log_upload_environment", "standin-logs");
        logging.addProperty("log_upload_cloud_provider", "AWS");
        logging.addProperty("social_login_enabled", false);
        JsonObject support = new JsonObject();
        support.addProperty("sdk_provider", "zendesk");
        JsonObject leaderboard = new JsonObject();
        leaderboard.addProperty("leaderboard_version", "LEADERBOARD_MODERN");
        JsonObject emptyTables = new JsonObject();
        emptyTables.addProperty("rummy", "No players at this table yet, the next game starts when one joins.");
        emptyTables.addProperty("poker", "No players at this table yet.");
        JsonObject body = new JsonObject();
        body.add("bet_ss_urls", urls);
        body.add("rummy_details", rummy);
        body.add("logging_details", logging);
        body.add("support_sdk", support);
        body.add("leaderboard", leaderboard);
        body.add("configuration_message_for_empty_tables", emptyTables);
        request.ok(model(LogUploadDetailsResponse.class, body));
    }

    /* ------------------------------------------------------------------ pages */

    private void page(Request request, String path) throws IOException {
        String title = "promotion".equals(path) ? "Promotion" : PAGES.get(path);
        if (title == null) {
            request.send(404, "text/html; charset=utf-8", "<html><body><h1>Not found</h1></body></html>".getBytes(StandardCharsets.UTF_8));
            return;
        }
        StringBuilder html = new StringBuilder();
        html.append("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">")
                .append("<title>").append(title).append("</title></head><body>")
                .append("<h1>").append(title).append("</h1>");
        if ("login".equals(path)) {
            html.append("<form id=\"f\" onsubmit=\"return doLogin()\">")
                    .append("<input id=\"login\" placeholder=\"Mobile, e-mail or user name\">")
                    .append("<input id=\"password\" type=\"password\" placeholder=\"Password\">")
                    .append("<button type=\"submit\">Log in</button></form><p id=\"msg\"></p>");
        } else if ("home".equals(path)) {
            html.append("<p id=\"msg\">Welcome.</p>")
                    .append("<button onclick=\"send({type:'launch_rummy'})\">Play rummy</button>")
                    .append("<button onclick=\"send({type:'logout'})\">Log out</button>");
        } else {
            html.append("<p id=\"msg\">").append(title).append(" of your account.</p>");
        }
        html.append("<script>")
                .append("function send(o){if(window.NativeWebinterface){NativeWebinterface.onWebInterfaceCallback(JSON.stringify(o));}}")
                .append("function valid(t){try{var p=JSON.parse(atob(t.split('.')[1].replace(/-/g,'+').replace(/_/g,'/')));return p.exp*1000>Date.now();}catch(e){return false;}}")
                .append("function onWebViewLoad(text){var d=JSON.parse(text);")
                .append("if(valid(d.access_token||'')){send({type:'auth_success'});}else{send({type:'auth_failure'});}}")
                .append("function doLogin(){var x=new XMLHttpRequest();x.open('POST','/api/player/rummy/login');")
                .append("x.setRequestHeader('Content-Type','application/json');x.onload=function(){var r=JSON.parse(x.responseText);")
                .append("if(r.auth_token){send({type:'access_token_success',access_token:r.auth_token,refresh_token:r.refresh_token});}")
                .append("else{document.getElementById('msg').textContent=r.message;}};")
                .append("x.send(JSON.stringify({login:document.getElementById('login').value,password:document.getElementById('password').value}));return false;}")
                .append("</script></body></html>");
        request.send(200, "text/html; charset=utf-8", html.toString().getBytes(StandardCharsets.UTF_8));
    }
}
