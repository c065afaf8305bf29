package standin;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import world.open.mode.api.response.TournamentDetailsResponse;
import world.open.mode.lobbyNew.GameLobbyLiveResponse;
import world.open.mode.lobbyNew.GameLobbyResponse;
import world.open.mode.lobbyNew.TournamentLiveResponse;
import world.open.mode.lobbyNew.TournamentLobbyResponse;
import world.open.mode.lobbyNew.TourneyRegistrationResponse;
import world.open.mode.utils.ErrorCodes;

/**
 * Stands in for the rummy lobby API ("engine API") that LobbyDataService, ApiService and
 * TournamentViewModel call at http://127.0.0.1:18082/ (the rummy_lobby_api of the remote config):
 * game settings and their live player counts, tournaments and their live data, the player's
 * active game rooms, tournament registration and deregistration, and tournament details. It keeps
 * the registrations (registering changes the counts, the wait list and the player's cash) and
 * counts the players the stand-in engine has seated.
 */
final class LobbyServer extends HttpStandIn {

    private final World world;
    private final StandInServers servers;

    LobbyServer(World world, StandInServers servers) {
        super("lobby", StandInServers.LOBBY_PORT);
        this.world = world;
        this.servers = servers;
        route("GET", "/device/game/game_settings_data", this::gameSettings);
        route("GET", "/device/game/game_settings_live_data", this::gameSettingsLive);
        route("GET", "/player/tourney/tournaments_data", this::tournaments);
        route("GET", "/player/tourney/tournaments_live_data", this::tournamentsLive);
        route("GET", "/player/common/active_game_rooms", this::activeGameRooms);
        route("POST", "/player/tourney/register_tournament", this::register);
        route("POST", "/player/tourney/deregister_tournament", this::deregister);
        route("GET", "/player/tourney/tournament_details", this::tournamentDetails);
    }

    /**
     * The player of the bearer token; the player_id header must name the same player. Null after
     * answering 401 / 403.
     */
    private World.Player player(Request request) throws IOException {
        Tokens.Claims claims = world.tokens.verify(Tokens.bearer(request.header("Authorization")), Tokens.ACCESS);
        if (claims == null) {
            request.error(401, 401, "Unauthorized");
            return null;
        }
        String playerId = request.header("player_id");
        if (playerId != null && !playerId.isEmpty() && !playerId.equals(claims.uid)) {
            request.error(403, ErrorCodes.PLAYER_ID_AND_ACCESS_TOKEN_MISMATCH, "player_id does not match the token");
            return null;
        }
        World.Player player = world.player(claims.uid);
        if (player == null) request.error(401, 401, "Unknown player");
        return player;
    }

    private int seated(World.GameSetting setting) {
        GameEngineServer engine = servers.engine();
        return setting.otherPlayers + (engine == null ? 0 : engine.seatedAt(setting.id));
    }

    /* ------------------------------------------------------------------ game settings */

    /** The game settings, each naming the table at which the player sits ("0" where he sits at none). */
    private void gameSettings(Request request) throws IOException {
        World.Player player = player(request);
        if (player == null) return;
        GameEngineServer engine = servers.engine();
        JsonArray list = new JsonArray();
        for (World.GameSetting setting : world.gameSettings) {
            JsonObject item = new JsonObject();
            item.addProperty("game_setting_unique_id", setting.id);
            item.addProperty("game_engine_address", StandInServers.ENGINE_ADDRESS);
            item.addProperty("table_type", setting.tableType);
            item.addProperty("table_cost", setting.tableCost);
            item.addProperty("bet", setting.bet);
            item.addProperty("min_buy_in", setting.minBuyIn);
            item.addProperty("max_buy_in", setting.maxBuyIn);
            item.addProperty("max_player", "2");
            item.addProperty("min_player", "2");
            item.addProperty("table_id", engine == null ? "0" : engine.tableIdAt(setting.id, player.uid));
            item.addProperty("service_fee", setting.fun() ? "0" : "10");
            item.addProperty("game_setting_type", "NORMAL");
            item.addProperty("starts_at", "0");
            item.addProperty("ends_at", "0");
            item.addProperty("bonus_percentage", setting.fun() ? "0" : "10");
            item.addProperty("total_players", String.valueOf(seated(setting)));
            list.add(item);
        }
        JsonObject body = new JsonObject();
        body.addProperty("game_data_refresh_interval", 60);
        body.addProperty("game_live_data_refresh_interval", 10);
        body.add("game_setting_list", list);
        request.ok(model(GameLobbyResponse.class, body));
    }

    private void gameSettingsLive(Request request) throws IOException {
        if (player(request) == null) return;
        JsonArray list = new JsonArray();
        for (World.GameSetting setting : world.gameSettings) {
            JsonObject item = new JsonObject();
            item.addProperty("game_setting_unique_id", setting.id);
            item.addProperty("total_players", seated(setting));
            list.add(item);
        }
        JsonObject body = new JsonObject();
        body.addProperty("msg_uuid", msgUuid(request));
        body.add("game_setting_list", list);
        request.ok(model(GameLobbyLiveResponse.class, body));
    }

    /** The player's tables on the engine, by engine address ("host:port"). */
    private void activeGameRooms(Request request) throws IOException {
        World.Player player = player(request);
        if (player == null) return;
        JsonArray rooms = new JsonArray();
        GameEngineServer engine = servers.engine();
        if (engine != null && engine.isSeated(player.uid)) rooms.add(StandInServers.ENGINE_ADDRESS);
        JsonObject body = new JsonObject();
        body.add("active_game_rooms", rooms);
        request.ok(body);
    }

    /* ------------------------------------------------------------------ tournaments */

    private JsonObject liveData(World.Tournament tournament) {
        JsonObject live = new JsonObject();
        synchronized (tournament) {
            live.addProperty("tournament_id", tournament.id);
            live.addProperty("registered_players_count", tournament.registeredCount());
            live.addProperty("waitlist_players_count", tournament.waiting.size());
            live.addProperty("cash_prize", tournament.prize);
            live.addProperty("tourney_status", tournament.status());
            // The engine gets ready for the tournament in the five minutes before its start.
            long now = System.currentTimeMillis();
            live.addProperty("is_pre_start_running", now >= tournament.startsAt - 5 * 60_000L && now < tournament.startsAt);
        }
        return live;
    }

    private static String when(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(new Date(millis));
    }

    private void tournaments(Request request) throws IOException {
        World.Player player = player(request);
        if (player == null) return;
        JsonArray list = new JsonArray();
        for (World.Tournament tournament : world.tournaments) {
            JsonObject item = new JsonObject();
            item.addProperty("tournament_id", tournament.id);
            item.addProperty("tournament_name", tournament.name);
            item.addProperty("tournament_description", tournament.name + ": " + tournament.maxRegistrations + " seats, prize " + tournament.prize);
            item.addProperty("tournament_type", "REGULAR");
            item.addProperty("icon_image", StandInServers.SITE_URL + "media/tournament-" + tournament.id + ".png");
            item.addProperty("display_tab_type", "FREE".equals(tournament.cost) ? "free" : "cash");
            item.addProperty("registration_amount", tournament.entryFee);
            item.addProperty("tourney_cost", tournament.cost);
            item.addProperty("prizes_count", Math.max(1, tournament.maxRegistrations / 10));
            item.addProperty("max_registrations", tournament.maxRegistrations);
            item.addProperty("max_waitlist", tournament.maxWaitlist);
            item.addProperty("registrations_start_date", (tournament.startsAt - 24 * 3600_000L) / 1000);
            item.addProperty("time_to_close_registrations", when(tournament.closesAt()));
            item.addProperty("tournament_start_date", when(tournament.startsAt));
            item.addProperty("is_final_prize", true);
            item.addProperty("cash_prize_status", "FIXED");
            item.addProperty("engine_address", StandInServers.ENGINE_ADDRESS);
            item.add("tournament_live_data", liveData(tournament));
            JsonObject playerData = new JsonObject();
            synchronized (tournament) {
                playerData.addProperty("is_joined_player", tournament.registered.contains(player.uid));
                playerData.addProperty("is_waiting_player", tournament.waiting.contains(player.uid));
            }
            item.add("tournament_player_data", playerData);
            list.add(item);
        }
        JsonObject body = new JsonObject();
        body.addProperty("msg_uuid", msgUuid(request));
        body.addProperty("tournament_data_refresh_interval", 60);
        body.addProperty("tournament_live_data_refresh_interval", 10);
        body.addProperty("tournament_special_tab_name", "Special");
        body.add("tournament_list", list);
        request.ok(model(TournamentLobbyResponse.class, body));
    }

    private void tournamentsLive(Request request) throws IOException {
        if (player(request) == null) return;
        JsonArray list = new JsonArray();
        for (World.Tournament tournament : world.tournaments) list.add(liveData(tournament));
        JsonObject body = new JsonObject();
        body.addProperty("msg_uuid", msgUuid(request));
        body.addProperty("timestamp", String.valueOf(System.currentTimeMillis()));
        body.add("tournament_list", list);
        request.ok(model(TournamentLiveResponse.class, body));
    }

    private World.Tournament tournamentOf(Request request, String id) throws IOException {
        World.Tournament tournament = id == null ? null : world.tournament(id);
        if (tournament == null) request.error(404, ErrorCodes.NO_SUCH_TABLE, "No such tournament");
        return tournament;
    }

    /**
     * A seat while there are seats, else a place on the wait list; a cash entry fee is taken from
     * the player's cash.
     */
    private void register(Request request) throws IOException {
        World.Player player = player(request);
        if (player == null) return;
        World.Tournament tournament = tournamentOf(request, PlatformServer.string(request.json(), "tournament_id"));
        if (tournament == null) return;
        int waiting;
        synchronized (tournament) {
            if (!"registration open".equals(tournament.status())) {
                request.error(400, ErrorCodes.NOT_ACCEPTABLE, "Registration is closed");
                return;
            }
            if (tournament.registered.contains(player.uid) || tournament.waiting.contains(player.uid)) {
                request.error(409, ErrorCodes.TABLE_FULL, "Already registered");
                return;
            }
            boolean seat = tournament.registeredCount() < tournament.maxRegistrations;
            if (!seat && tournament.waiting.size() >= tournament.maxWaitlist) {
                request.error(409, ErrorCodes.TABLE_FULL, "The tournament and its wait list are full");
                return;
            }
            if (tournament.entryFee > 0 && !player.takeToTable(false, BigDecimal.valueOf(tournament.entryFee))) {
                JsonObject error = new JsonObject();
                error.addProperty("message", "Insufficient balance");
                error.addProperty("error_code", ErrorCodes.LOW_BALANCE);
                error.addProperty("amount", String.valueOf(tournament.entryFee));
                request.json(412, error);
                return;
            }
            if (seat) tournament.registered.add(player.uid);
            else tournament.waiting.add(player.uid);
            waiting = tournament.waiting.size();
        }
        JsonObject body = new JsonObject();
        body.addProperty("tournament_id", tournament.id);
        body.addProperty("waitlist_players_count", waiting);
        request.ok(model(TourneyRegistrationResponse.class, body));
    }

    /** Gives the seat (or the wait-list place) back and refunds the entry fee. */
    private void deregister(Request request) throws IOException {
        World.Player player = player(request);
        if (player == null) return;
        World.Tournament tournament = tournamentOf(request, PlatformServer.string(request.json(), "tournament_id"));
        if (tournament == null) return;
        int waiting;
        synchronized (tournament) {
            if (!"registration open".equals(tournament.status())) {
                request.error(400, ErrorCodes.NOT_ACCEPTABLE, "Registration is closed");
                return;
            }
            boolean removed = tournament.registered.remove(player.uid) || tournament.waiting.remove(player.uid);
            if (!removed) {
                request.error(404, ErrorCodes.NO_SUCH_TABLE, "Not registered");
                return;
            }
            if (tournament.entryFee > 0) {
                BigDecimal fee = BigDecimal.valueOf(tournament.entryFee);
                player.returnFromTable(false, fee, fee);
            }
            // The first waiting player takes the free seat.
            if (tournament.registeredCount() < tournament.maxRegistrations && !tournament.waiting.isEmpty()) {
                tournament.registered.add(tournament.waiting.remove(0));
            }
            waiting = tournament.waiting.size();
        }
        JsonObject body = new JsonObject();
        body.addProperty("tournament_id", tournament.id);
        body.addProperty("waitlist_players_count", waiting);
        request.ok(model(TourneyRegistrationResponse.class, body));
    }

    private void tournamentDetails(Request request) throws IOException {
        if (player(request) == null) return;
        World.Tournament tournament = tournamentOf(request, request.param("tournament_id"));
        if (tournament == null) return;
        JsonObject body = new JsonObject();
        body.addProperty("data", "tournament_details");
        body.addProperty("code", String.valueOf(ErrorCodes.SUCCESS));
        body.addProperty("entry", String.valueOf(tournament.entryFee));
        body.addProperty("prize", tournament.prize);
        body.addProperty("finalprize", tournament.prize);
        body.addProperty("tourney_cost", tournament.cost);
        body.addProperty("leveltimer", "600");
        body.add("levels", TournamentEngine.levels());
        request.ok(model(TournamentDetailsResponse.class, body));
    }

    private static String msgUuid(Request request) {
        String uuid = request.header("msg_uuid");
        return uuid == null || uuid.isEmpty() ? UUID.randomUUID().toString() : uuid;
    }
}
