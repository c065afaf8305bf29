package standin;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.DefaultSSLWebSocketServerFactory;
import org.java_websocket.server.WebSocketServer;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import world.open.mode.api.requests.CardDiscard;
import world.open.mode.api.requests.LeaveTableRequest;
import world.open.mode.api.requests.LoginRequest;
import world.open.mode.api.requests.TableDetailsRequest;
import world.open.mode.api.response.CheckMeldResponse;
import world.open.mode.api.response.JoinTableResponse;
import world.open.mode.api.response.LoginResponse;
import world.open.mode.api.response.ShowEventResponse;
import world.open.mode.api.response.TableDeatailResponse;
import world.open.mode.api.response.TableExtraResponce;
import world.open.mode.models.BaseTrRequest;
import world.open.mode.models.CheckMeldResult;
import world.open.mode.models.EngineRequest;
import world.open.mode.models.Event;
import world.open.mode.models.Game;
import world.open.mode.models.GameDetails;
import world.open.mode.models.GamePlayer;
import world.open.mode.models.HeartBeatEvent;
import world.open.mode.models.MeldBox;
import world.open.mode.models.MeldReply;
import world.open.mode.models.MeldRequest;
import world.open.mode.models.PickDiscard;
import world.open.mode.models.PlayingCard;
import world.open.mode.models.Results;
import world.open.mode.models.ScoreBoard;
import world.open.mode.models.SearchTableRequest;
import world.open.mode.models.Stack;
import world.open.mode.models.TableCards;
import world.open.mode.models.TableDetails;
import world.open.mode.models.TableIamBack;
import world.open.mode.models.User;
import world.open.mode.utils.ErrorCodes;

/**
 * Stands in for the rummy game engine at wss://127.0.0.1:18443 (TLS with the certificate of
 * {@link Tls}), speaking the JSON of the app's own socket models (world.open.mode.models,
 * api.requests, api.response): one JSON object per text frame, dispatched on "tag".
 * <ul>
 * <li>authrep login (the platform access token) answered with LoginResponse, including the tables
 * the player still sits at; a second login of the same player sends OTHER_LOGIN to the first
 * socket and closes it, a refused login closes its own; chipreload tops up fun chips;
 * list_gamesettings lists the lobby's tables ({@link LobbyTables}).</li>
 * <li>search_join_table seats the player (the buy-in leaves his wallet) at a new two-seat table of
 * the lobby's setting, where an opponent played by the engine joins; get_table_details and
 * get_table_extra describe the table; autoplaystatus and quit_table are answered.</li>
 * <li>Each game: GAME_SCHEDULE, TABLE_TOSS (first game), SITTING_SEQ, START_GAME, SEND_STACK, SEND_DEAL
 * of 13 cards from a shuffled deck with a printed joker and a cut joker, then turns (TURN_UPDATE)
 * with CARD_PICK / CARD_DISCARD from the engine's closed deck and open pile, PLAYER_DROP,
 * TURN_TIMEOUT, SHOW followed by the meld request and its judgement (VALID_SHOW / meld_sucess or
 * meld_fail, the engine's meld request to the other player), GAME_RESULT and GAME_END; pools end
 * at the pool limit and deals after their count, with TABLE_CLOSED; a points table closes when
 * the player has no chips left, and an opponent of the engine with none gives his seat to another.</li>
 * </ul>
 * Pings are answered with pongs by the WebSocket layer. The rules judged are those the app shows:
 * whose turn it is, the cards held, sets and sequences of a declaration, and the points.
 */
final class GameEngineServer extends WebSocketServer {

    private static final Gson GSON = new Gson();
    static final int TURN_SECONDS = 30;
    static final int MELD_SECONDS = 30;
    private static final int SCHEDULE_SECONDS = 5;
    private static final BigDecimal FUN_CHIPS_RELOAD = new BigDecimal("10000");
    private static final BigDecimal MIN_TO_RELOAD = new BigDecimal("1000");

    private final World world;
    /** Every change of table state runs on this one thread. */
    private final ScheduledExecutorService loop = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "engine");
        thread.setDaemon(true);
        return thread;
    });
    private final Map<WebSocket, Session> sessions = new ConcurrentHashMap<>();
    private final Map<String, Table> tables = new ConcurrentHashMap<>();
    private final AtomicInteger nextTable = new AtomicInteger(7001);
    private final AtomicInteger nextGame = new AtomicInteger(48001);
    private final AtomicInteger nextBot = new AtomicInteger(9001);
    private final Random random = new Random();
    private final CountDownLatch started = new CountDownLatch(1);
    private final TournamentEngine tournaments;

    GameEngineServer(World world) throws Exception {
        super(new InetSocketAddress(StandInServers.HOST, StandInServers.ENGINE_PORT));
        this.world = world;
        setWebSocketFactory(new DefaultSSLWebSocketServerFactory(Tls.serverContext()));
        setConnectionLostTimeout(0);
        setReuseAddr(true);
        tournaments = new TournamentEngine(world, this, loop);
    }

    void startAndWait() throws InterruptedException {
        start();
        if (!started.await(15, TimeUnit.SECONDS)) throw new IllegalStateException("engine did not start");
    }

    void shutdown() throws InterruptedException {
        stop(1000);
        loop.shutdownNow();
    }

    /** Seats taken at the engine's tables of a lobby setting (the lobby's live count). */
    int seatedAt(String settingId) {
        int count = 0;
        for (Table table : tables.values()) {
            if (table.setting.id.equals(settingId)) count += table.seats.size();
        }
        return count;
    }

    /** The players seated at the engine's tables of a lobby setting. */
    List<String> seatedUids(String settingId) {
        List<String> uids = new ArrayList<>();
        for (Table table : tables.values()) {
            if (table.setting.id.equals(settingId)) {
                for (Seat seat : table.seats) uids.add(seat.uid);
            }
        }
        return uids;
    }

    /** The table of a lobby setting at which the player sits, "0" where he sits at none. */
    String tableIdAt(String settingId, String uid) {
        for (Table table : tables.values()) {
            if (table.setting.id.equals(settingId) && table.seat(uid) != null) return table.id;
        }
        return "0";
    }

    /** Whether the player sits at one of the engine's tables. */
    boolean isSeated(String uid) {
        for (Table table : tables.values()) {
            if (table.seat(uid) != null) return true;
        }
        return false;
    }

    /* ------------------------------------------------------------------ state */

    private static final class Session {
        volatile String uid;
        volatile World.Player player;
    }

    private enum Variant { POINTS, POOL, DEALS }

    private enum State { WAITING, SCHEDULED, TOSS, PLAYING, MELD, RESULT, CLOSED }

    static final class Seat {
        final String uid;
        final String nick;
        final boolean bot;
        volatile WebSocket conn;
        BigDecimal buyIn = BigDecimal.ZERO;
        BigDecimal chips = BigDecimal.ZERO;
        int totalScore;
        final List<Rummy.Card> hand = new ArrayList<>();
        List<PlayingCard> arrangement;
        boolean dropped;
        boolean pickedAny;
        Integer points;
        List<List<Rummy.Card>> melded;
        String meldRequest;

        Seat(String uid, String nick, boolean bot, WebSocket conn) {
            this.uid = uid;
            this.nick = nick;
            this.bot = bot;
            this.conn = conn;
        }

        int id() {
            return Integer.parseInt(uid);
        }
    }

    static final class Table {
        final String id;
        World.GameSetting setting;
        /** The tournament a table of a tournament belongs to, else null. */
        World.Tournament tournament;
        final Variant variant;
        final int limit;
        final List<Seat> seats = new ArrayList<>();
        final List<PickDiscard> moves = new ArrayList<>();
        final List<Game> scoreBoard = new ArrayList<>();
        State state = State.WAITING;
        String baseGameId;
        String gameId = "";
        int round;
        double startsAt;
        List<Rummy.Card> closed = new ArrayList<>();
        List<Rummy.Card> open = new ArrayList<>();
        Rummy.Card cutJoker;
        int turn = -1;
        int turnCount;
        long turnEndsAt;
        boolean picked;
        int starter = -1;
        Seat shower;
        ScheduledFuture<?> timer;
        int entries;
        String rejoinRequest;
        String splitRequest;

        Table(String id, World.GameSetting setting) {
            this.id = id;
            this.setting = setting;
            String type = setting.tableType.toUpperCase();
            if (type.startsWith("PR")) {
                variant = Variant.POINTS;
                limit = 0;
            } else if (type.contains("POOL")) {
                variant = Variant.POOL;
                limit = Integer.parseInt(type.replaceAll("[^0-9]", ""));
            } else {
                variant = Variant.DEALS;
                limit = Integer.parseInt(type.replaceAll("[^0-9]", ""));
            }
        }

        Seat seat(String uid) {
            for (Seat seat : seats) {
                if (seat.uid.equals(uid)) return seat;
            }
            return null;
        }

        boolean withJokers() {
            return !"PR_NOJOKER".equalsIgnoreCase(setting.tableType);
        }

        BigDecimal bet() {
            return new BigDecimal(setting.bet);
        }

        /** What the winner of a pool or deals table takes: the entries less a tenth on cash tables. */
        BigDecimal pot() {
            BigDecimal entries = bet().multiply(BigDecimal.valueOf(Math.max(this.entries, seats.size())));
            return setting.fun() ? entries : entries.multiply(new BigDecimal("0.9")).setScale(2, RoundingMode.DOWN);
        }
    }

    /* ------------------------------------------------------------------ socket */

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        sessions.put(conn, new Session());
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        loop.execute(() -> {
            sessions.remove(conn);
            for (Table table : tables.values()) {
                for (Seat seat : table.seats) {
                    if (seat.conn == conn) seat.conn = null;
                }
            }
        });
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        loop.execute(() -> {
            try {
                handle(conn, message);
            } catch (RuntimeException e) {
                StandInServers.log("engine: " + e + " on " + message);
            }
        });
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        StandInServers.log("engine: socket error " + ex);
    }

    void send(WebSocket conn, Object model) {
        if (conn != null && conn.isOpen()) conn.send(GSON.toJson(model));
    }

    private void send(Seat seat, Object model) {
        if (!seat.bot) send(seat.conn, model);
    }

    /** Sends each human at the table the event built for him (the list of players starts with him). */
    private void broadcast(Table table, Function<Seat, Object> build) {
        for (Seat seat : new ArrayList<>(table.seats)) {
            if (!seat.bot && seat.conn != null) send(seat, build.apply(seat));
        }
    }

    /** The engine's time scale (standin.engine.pace, read at each step; 0.5 runs twice as fast). */
    private static double pace() {
        return Double.parseDouble(System.getProperty("standin.engine.pace", "1"));
    }

    void schedule(Table table, double seconds, Runnable step) {
        if (table.timer != null) table.timer.cancel(false);
        table.timer = loop.schedule(() -> {
            if (table.state != State.CLOSED) step.run();
        }, (long) (seconds * pace() * 1000), TimeUnit.MILLISECONDS);
    }

    private void handle(WebSocket conn, String message) {
        JsonObject json = JsonParser.parseString(message).getAsJsonObject();
        String tag = PlatformServer.string(json, "tag");
        Session session = sessions.get(conn);
        if (session == null) return;
        if ("authrep".equals(tag)) {
            login(conn, session, GSON.fromJson(json, LoginRequest.class));
            return;
        }
        String command = PlatformServer.string(json, "command");
        String eventName = PlatformServer.string(json, "event_name");
        if (session.uid == null) {
            if ("request".equals(tag)) reply(conn, command != null ? command : eventName, ErrorCodes.LOGIN_REQUIRED, null, PlatformServer.string(json, "msg_uuid"));
            return;
        }
        if ("request".equals(tag)) {
            if ("quit_table".equals(eventName)) {
                quit(conn, session, GSON.fromJson(json, LeaveTableRequest.class));
            } else if ("search_join_table".equals(command)) {
                join(conn, session, GSON.fromJson(json, SearchTableRequest.class));
            } else if ("get_table_details".equals(command)) {
                tableDetails(conn, session, GSON.fromJson(json, TableDetailsRequest.class));
            } else if ("get_table_extra".equals(command)) {
                tableExtra(conn, session, GSON.fromJson(json, TableDetailsRequest.class));
            } else if ("autoplaystatus".equals(command)) {
                TableDetailsRequest request = GSON.fromJson(json, TableDetailsRequest.class);
                reply(conn, "autoplaystatus", ErrorCodes.SUCCESS, request.getTableId(), request.getUuid());
            } else if ("meld".equals(command)) {
                meld(conn, session, GSON.fromJson(json, MeldRequest.class));
            } else if ("check_meld".equals(command)) {
                checkMeld(conn, session, GSON.fromJson(json, MeldRequest.class));
            } else if ("list_gamesettings".equals(command)) {
                send(conn, LobbyTables.reply(world, this, session.uid, PlatformServer.string(json, "msg_uuid")));
            } else if ("chipreload".equals(command)) {
                chipReload(conn, session, GSON.fromJson(json, BaseTrRequest.class));
            } else if (tournaments.serve(conn, session.uid, command != null ? command : eventName, json)) {
                return;
            } else {
                StandInServers.log("engine: request not served: " + command + " " + eventName);
            }
        } else if ("event".equals(tag)) {
            if ("HEART_BEAT".equals(eventName)) {
                heartBeat(session, GSON.fromJson(json, HeartBeatEvent.class));
                return;
            }
            CardDiscard move = GSON.fromJson(json, CardDiscard.class);
            if ("CARD_PICK".equals(eventName)) pick(session, move);
            else if ("CARD_DISCARD".equals(eventName)) discard(session, move);
            else if ("PLAYER_DROP".equals(eventName)) drop(session, move);
            else if ("SHOW".equals(eventName)) show(session, move);
        } else if ("reply".equals(tag)) {
            if (!poolReply(conn, session, json)) meldReply(session, GSON.fromJson(json, MeldReply.class));
        }
    }

    /** A reply of the JoinTableResponse shape: tag, data (the command), code, table id, msg_uuid. */
    void reply(WebSocket conn, String data, int code, String tableId, String uuid) {
        JoinTableResponse reply = new JoinTableResponse();
        reply.setTag("reply");
        reply.setData(data);
        reply.setCode(String.valueOf(code));
        reply.setTableId(tableId);
        reply.setMsg_uuid(uuid);
        send(conn, reply);
    }

    /* ------------------------------------------------------------------ login */

    private LoginResponse account(String data, int code, World.Player player, String uuid) {
        LoginResponse response = new LoginResponse();
        response.setTag("reply");
        response.setData(data);
        response.setCode(String.valueOf(code));
        response.setMsg_uuid(uuid);
        if (player != null) {
            response.setUserId(player.uid);
            response.setNickName(player.nickName);
            synchronized (player) {
                response.setRealChips(player.cash.toPlainString());
                response.setRealInPlay(player.cashInPlay.toPlainString());
                response.setFunChips(player.funChips.toPlainString());
                response.setFunInPlay(player.funInPlay.toPlainString());
                response.setLoyalityChips(player.loyaltyPoints.toPlainString());
            }
            response.setMinToReload(MIN_TO_RELOAD.toPlainString());
        }
        return response;
    }

    private void login(WebSocket conn, Session session, LoginRequest request) {
        Tokens.Claims claims = world.tokens.verify(request.getAccessToken(), Tokens.ACCESS);
        if (claims == null) {
            // A refused login ends the connection: the app logs in again on its next one.
            send(conn, account("authrep", ErrorCodes.PLAYER_ACCESS_TOKEN_EXPIRED, null, request.getUuid()));
            conn.close();
            return;
        }
        World.Player player = world.player(claims.uid);
        if (player == null) {
            send(conn, account("authrep", ErrorCodes.PLAYER_ID_AND_ACCESS_TOKEN_MISMATCH, null, request.getUuid()));
            return;
        }
        loggedInElsewhere(player.uid, conn);
        session.uid = player.uid;
        session.player = player;
        LoginResponse response = account("authrep", ErrorCodes.SUCCESS, player, request.getUuid());
        List<TableIamBack> seatedAt = new ArrayList<>();
        for (Table table : tables.values()) {
            Seat seat = table.seat(player.uid);
            if (seat == null) continue;
            seat.conn = conn;
            TableIamBack back = new TableIamBack();
            back.setTable_id(table.id);
            back.setSocket_info(StandInServers.ENGINE_ADDRESS);
            back.setPrivate(false);
            seatedAt.add(back);
        }
        response.setIamBacktables(seatedAt);
        response.setMiddleJoin(false);
        send(conn, response);
    }

    /** The player's other sockets are told OTHER_LOGIN and closed (his login on the given one, or on another device when null). */
    void loggedInElsewhere(String uid, WebSocket conn) {
        for (Map.Entry<WebSocket, Session> other : sessions.entrySet()) {
            if (other.getKey() != conn && uid.equals(other.getValue().uid)) {
                Event event = event("OTHER_LOGIN", null);
                event.setUserId(Integer.parseInt(uid));
                send(other.getKey(), event);
                other.getValue().uid = null;
                other.getKey().close();
            }
        }
    }

    private void chipReload(WebSocket conn, Session session, BaseTrRequest request) {
        World.Player player = session.player;
        boolean reloaded;
        synchronized (player) {
            reloaded = player.funChips.compareTo(MIN_TO_RELOAD) < 0;
            if (reloaded) player.funChips = FUN_CHIPS_RELOAD;
        }
        send(conn, account("chipreload", reloaded ? ErrorCodes.SUCCESS : ErrorCodes.PLAYER_HAS_CHIPS_MORE_THAN_MINIMUN, player, request.getUuid()));
    }

    /* ------------------------------------------------------------------ seating */

    private void join(WebSocket conn, Session session, SearchTableRequest request) {
        World.GameSetting setting = world.gameSetting(request.getUnique_gamesettings_id());
        if (setting == null) {
            reply(conn, "search_join_table", ErrorCodes.NO_SUCH_TABLE, request.getTableId(), request.getUuid());
            return;
        }
        for (Table table : tables.values()) {
            if (table.setting == setting && table.seat(session.uid) != null) {
                table.seat(session.uid).conn = conn;
                reply(conn, "search_join_table", ErrorCodes.PLAYER_ALREADY_INPLAY, table.id, request.getUuid());
                return;
            }
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(request.getBuyinamount().trim());
        } catch (RuntimeException e) {
            amount = new BigDecimal(setting.minBuyIn);
        }
        // A pools or deals table's entry is its bet: the lobby sends a buy-in of 0 for them.
        if (amount.signum() == 0 && !setting.family().equals("points")) amount = new BigDecimal(setting.bet);
        if (amount.compareTo(new BigDecimal(setting.minBuyIn)) < 0 || amount.compareTo(new BigDecimal(setting.maxBuyIn)) > 0) {
            reply(conn, "search_join_table", ErrorCodes.NOT_ACCEPTABLE, request.getTableId(), request.getUuid());
            return;
        }
        World.Player player = session.player;
        if (!player.takeToTable(setting.fun(), amount)) {
            reply(conn, "search_join_table", ErrorCodes.LOW_BALANCE, request.getTableId(), request.getUuid());
            return;
        }
        Table table = new Table(String.valueOf(nextTable.getAndIncrement()), setting);
        // With standin.engine.seed set, each new table shuffles from that seed: a run deals the same cards again.
        if (System.getProperty("standin.engine.seed") != null) random.setSeed(Long.getLong("standin.engine.seed"));
        table.baseGameId = String.valueOf(nextGame.getAndIncrement());
        Seat seat = new Seat(player.uid, player.nickName, false, conn);
        seat.buyIn = amount;
        seat.chips = table.variant == Variant.POINTS ? amount : table.variant == Variant.DEALS ? BigDecimal.valueOf(Rummy.MAX_POINTS * 2) : BigDecimal.ZERO;
        table.seats.add(seat);
        table.entries = 1;
        tables.put(table.id, table);
        reply(conn, "search_join_table", ErrorCodes.SUCCESS, table.id, request.getUuid());
        balanceUpdate(table, seat);
        Event details = event("get_table_details", table);
        details.setTableDetails(details(table));
        details.setTimestamp(now());
        send(seat, details);
        schedule(table, 0.8, () -> opponentJoins(table));
    }

    private void opponentJoins(Table table) {
        int number = nextBot.getAndIncrement();
        Seat bot = new Seat(String.valueOf(number), "Opponent" + (number - 9000), true, null);
        bot.buyIn = table.seats.get(0).buyIn;
        bot.chips = table.seats.get(0).chips;
        table.seats.add(bot);
        table.entries++;
        broadcast(table, to -> {
            Event event = event("PLAYER_JOIN", table);
            event.setUserId(bot.id());
            event.setNickName(bot.nick);
            event.setSeat(table.variant == Variant.POOL ? String.valueOf(table.seats.size()) : "4");
            event.setBuyinamount(bot.chips.toPlainString());
            event.setTableJoinAs("play");
            event.setDeviceId("ANDROID");
            return event;
        });
        if (table.variant == Variant.POOL && table.seats.size() < PoolRules.SEATS) {
            schedule(table, 0.8, () -> opponentJoins(table));
            return;
        }
        scheduleGame(table);
    }

    void balanceUpdate(Table table, Seat seat) {
        balanceUpdate(table, seat, seat.conn);
    }

    private void balanceUpdate(Table table, Seat seat, WebSocket conn) {
        if (table.setting.fun() || seat.bot) return;
        World.Player player = world.player(seat.uid);
        Event event = event("BALANCE_UPDATE_CASH", table);
        event.setUserId(seat.id());
        synchronized (player) {
            event.setReaChips(player.cash.toPlainString());
            event.setRealInPlay(player.cashInPlay.toPlainString());
            event.setWithDrawableAmt(player.withdrawable.toPlainString());
        }
        send(conn, event);
    }

    /* ------------------------------------------------------------------ table documents */

    /** Server time in seconds, as the app reads start_time and timestamp. */
    private static String now() {
        return seconds(System.currentTimeMillis() / 1000.0);
    }

    private static String seconds(double value) {
        return String.format(java.util.Locale.ENGLISH, "%.3f", value);
    }

    Event event(String name, Table table) {
        Event event = new Event();
        event.setTag("event");
        event.setEventName(name);
        if (table != null) {
            event.setTableId(table.id);
            event.setGameId(table.gameId);
        }
        event.setTimestamp(now());
        event.setMsg_uuid(java.util.UUID.randomUUID().toString());
        return event;
    }

    private GamePlayer player(Table table, Seat seat, int place) {
        GamePlayer player = new GamePlayer();
        player.setUser_id(seat.uid);
        player.setNick_name(seat.nick);
        player.setSeat(String.valueOf(place));
        player.setPlace(String.valueOf(place));
        player.setPoints(table.variant == Variant.POOL ? String.valueOf(seat.totalScore) : seat.chips.toPlainString());
        player.setBuyinammount(seat.buyIn.toPlainString());
        player.setMinimumBuyin(table.setting.minBuyIn);
        player.setTotalScore(table.variant == Variant.POOL ? String.valueOf(seat.totalScore) : seat.chips.toPlainString());
        player.setAutoplay("False");
        player.setAutoplay_count("0");
        player.setIsdealshow("False");
        player.setDEVICE_ID("ANDROID");
        player.setDropped(seat.dropped);
        player.setMiddleJoin(false);
        return player;
    }

    /** The seats with the given one first (the app puts its own player in seat 1). */
    private List<GamePlayer> players(Table table, Seat first) {
        List<GamePlayer> list = new ArrayList<>();
        if (first != null && table.seats.contains(first)) list.add(player(table, first, 1));
        for (Seat seat : table.seats) {
            // Heads-up, the other player sits opposite (seat 4), as the app lays the table out.
            if (seat != first) list.add(player(table, seat, table.seats.size() == 2 ? 4 : list.size() + 1));
        }
        return list;
    }

    private TableDetails details(Table table) {
        TableDetails details = new TableDetails();
        details.setTableId(table.id);
        details.setTableType(table.setting.tableType);
        details.setTableCost(table.setting.tableCost);
        details.setBet(table.setting.bet);
        details.setMaxPlayer(table.variant == Variant.POOL ? "6" : "2");
        details.setMinimumbuyin(table.setting.minBuyIn);
        details.setMaximumbuyin(table.setting.maxBuyIn);
        details.setConversion("1");
        details.setStreamid("1");
        details.setStreamname("stand-in");
        details.setGameId(table.gameId);
        details.setGame_setting_type("NORMAL");
        details.setGamesettingid(table.setting.id);
        details.setUnique_gamesettings_id(table.setting.id);
        details.setDealer_id(table.starter >= 0 && table.seats.size() > 1 ? table.seats.get(1 - table.starter).uid : "");
        boolean running = table.state == State.PLAYING || table.state == State.MELD;
        details.setGameStart(running ? "True" : "False");
        details.setMeldTimeout(String.valueOf(MELD_SECONDS));
        details.setTurnTimeout(String.valueOf(TURN_SECONDS));
        details.setMiddlejoin("False");
        StringBuilder ids = new StringBuilder();
        for (Seat seat : table.seats) ids.append(ids.length() > 0 ? "," : "").append(seat.uid);
        details.setListOfPlayerIds(ids.toString());
        details.setStarttime(table.state == State.SCHEDULED ? seconds(table.startsAt) : "0.0");
        details.setTournament_table(table.tournament != null ? "yes" : "no");
        if (table.tournament != null) details.setTournament_id(table.tournament.id);
        details.setIs_waiting_for_players(table.seats.size() < 2);
        GameDetails game = new GameDetails();
        game.setGameId(table.gameId);
        game.setPrizeMoney(prize(table).toPlainString());
        details.setGameDetails(game);
        List<GamePlayer> players = new ArrayList<>();
        List<GamePlayer> dropped = new ArrayList<>();
        int place = 1;
        for (Seat seat : table.seats) {
            GamePlayer player = player(table, seat, place++);
            players.add(player);
            if (seat.dropped) dropped.add(player);
        }
        details.setPlayers(players);
        details.setDropList(dropped);
        return details;
    }

    private BigDecimal prize(Table table) {
        if (table.variant == Variant.POINTS) return table.bet().multiply(BigDecimal.valueOf(Rummy.MAX_POINTS));
        return table.pot();
    }

    private Table tableOf(Session session, String tableId) {
        Table table = tableId == null ? null : tables.get(tableId);
        return table != null && table.seat(session.uid) != null ? table : null;
    }

    private void tableDetails(WebSocket conn, Session session, TableDetailsRequest request) {
        Table table = tableOf(session, request.getTableId());
        TableDeatailResponse response = new TableDeatailResponse();
        response.setTag("reply");
        response.setData("get_table_details");
        response.setTableId(request.getTableId());
        response.setMsg_uuid(request.getUuid());
        response.setTimestamp(now());
        response.setTournamentTable(table != null && table.tournament != null ? "yes" : "no");
        if (table == null) {
            response.setCode(String.valueOf(ErrorCodes.NO_SUCH_TABLE));
            send(conn, response);
            return;
        }
        Seat seat = table.seat(session.uid);
        seat.conn = conn;
        response.setCode(String.valueOf(ErrorCodes.SUCCESS));
        response.setTableDeatils(details(table));
        send(conn, response);
        if ((table.state == State.PLAYING || table.state == State.MELD) && !seat.dropped) {
            // Back at a running game: the stacks, the hand as arranged and the turn again.
            send(seat, stackEvent("SEND_STACK", table));
            send(seat, dealEvent(table, seat));
            Event slots = event("SEND_SLOTS", table);
            TableCards cards = new TableCards();
            cards.setTableId(table.id);
            cards.setCards(seat.arrangement != null && seat.arrangement.size() == seat.hand.size() ? seat.arrangement : Rummy.models(seat.hand));
            slots.setTableCards(cards);
            send(seat, slots);
            if (table.state == State.PLAYING && table.turn >= 0) {
                long left = Math.max(1, (table.turnEndsAt - System.currentTimeMillis()) / 1000);
                send(seat, turnEvent(table, table.seats.get(table.turn), String.valueOf(left)));
            }
        }
    }

    private void tableExtra(WebSocket conn, Session session, TableDetailsRequest request) {
        Table table = tableOf(session, request.getTableId());
        TableExtraResponce response = new TableExtraResponce();
        response.setTag("reply");
        response.setData("get_table_extra");
        response.setTableId(request.getTableId());
        response.setMsg_uuid(request.getUuid());
        if (table == null) {
            response.setCode(String.valueOf(ErrorCodes.NO_SUCH_TABLE));
            send(conn, response);
            return;
        }
        response.setCode(String.valueOf(ErrorCodes.SUCCESS));
        response.setPickDiscardsList(new ArrayList<>(table.moves));
        ScoreBoard board = new ScoreBoard();
        board.setGame(new ArrayList<>(table.scoreBoard));
        response.setScoreBoard(board);
        send(conn, response);
    }

    private void heartBeat(Session session, HeartBeatEvent event) {
        if (event.getTable() == null) return;
        Table table = tableOf(session, event.getTable().getTableId());
        if (table == null || event.getTable().getCards() == null) return;
        table.seat(session.uid).arrangement = event.getTable().getCards();
    }

    /* ------------------------------------------------------------------ the game */

    void scheduleGame(Table table) {
        for (Seat seat : new ArrayList<>(table.seats)) {
            if (!seat.bot && seat.conn == null) {
                // The player has gone and not come back: the table closes.
                closeTable(table, null);
                return;
            }
        }
        table.state = State.SCHEDULED;
        table.round++;
        table.gameId = table.baseGameId + "-" + table.round;
        table.startsAt = System.currentTimeMillis() / 1000.0 + SCHEDULE_SECONDS * pace();
        broadcast(table, to -> {
            Event event = event("GAME_SCHEDULE", table);
            event.setStartTime(seconds(table.startsAt));
            event.setTableType(table.setting.tableType);
            return event;
        });
        schedule(table, SCHEDULE_SECONDS, () -> startGame(table));
    }

    private void startGame(Table table) {
        if (table.seats.size() < 2) return;
        if (table.round == 1) {
            table.state = State.TOSS;
            List<Rummy.Card> deck = Rummy.shuffledDeck(false, random);
            List<Rummy.Card> toss = new ArrayList<>();
            int winner = 0;
            for (int i = 0; i < table.seats.size(); i++) {
                toss.add(deck.remove(deck.size() - 1));
                if (rank(toss.get(i)) > rank(toss.get(winner))) winner = i;
            }
            table.starter = winner;
            Seat tossWinner = table.seats.get(winner);
            broadcast(table, to -> {
                Event event = event("TABLE_TOSS", table);
                event.setTossWinnerId(tossWinner.uid);
                List<GamePlayer> players = new ArrayList<>();
                for (int i = 0; i < table.seats.size(); i++) {
                    GamePlayer player = player(table, table.seats.get(i), i + 1);
                    player.setFace(String.valueOf(toss.get(i).face));
                    player.setSuit(toss.get(i).suit);
                    players.add(player);
                }
                event.setPlayers(players);
                return event;
            });
            schedule(table, 2.5, () -> deal(table));
        } else {
            table.starter = (table.starter + 1) % table.seats.size();
            deal(table);
        }
    }

    /** Toss order: face with the ace high, then the suit. */
    private static int rank(Rummy.Card card) {
        return (card.face == 1 ? 14 : card.face) * 4 + "cdhs".indexOf(card.suit);
    }

    private Event stackEvent(String name, Table table) {
        Event event = event(name, table);
        event.setJocker(String.valueOf(table.cutJoker != null));
        if (table.cutJoker != null) {
            event.setFace(String.valueOf(table.cutJoker.face));
            event.setSuit(table.cutJoker.suit);
        }
        event.setFaceDownStack(Rummy.models(table.closed));
        event.setFaceUpStack(Rummy.models(table.open));
        return event;
    }

    private Event dealEvent(Table table, Seat seat) {
        Event event = stackEvent("SEND_DEAL", table);
        event.setFaceDownStack(null);
        event.setFaceUpStack(null);
        event.setUserId(seat.id());
        event.setPlayingCards(Rummy.models(seat.hand));
        return event;
    }

    private void deal(Table table) {
        table.state = State.PLAYING;
        List<Rummy.Card> deck = Rummy.shuffledDeck(table.withJokers(), random);
        table.cutJoker = null;
        if (table.withJokers()) {
            // The cut joker: any card but the printed joker is taken out and shown.
            int at = deck.size() - 1;
            while (deck.get(at).printedJoker()) at--;
            table.cutJoker = deck.remove(at);
        }
        for (Seat seat : table.seats) {
            seat.hand.clear();
            seat.arrangement = null;
            seat.dropped = false;
            seat.pickedAny = false;
            seat.points = null;
            seat.melded = null;
            seat.meldRequest = null;
            for (int i = 0; i < 13; i++) seat.hand.add(deck.remove(deck.size() - 1));
        }
        table.open = new ArrayList<>();
        table.open.add(deck.remove(deck.size() - 1));
        table.closed = deck;
        table.moves.clear();
        table.shower = null;
        table.turnCount = 0;
        Seat dealer = table.seats.get((table.starter + 1) % table.seats.size());
        broadcast(table, to -> {
            Event event = event("SITTING_SEQ", table);
            event.setDealerId(dealer.uid);
            event.setPlayer(players(table, to));
            return event;
        });
        broadcast(table, to -> {
            Event event = event("START_GAME", table);
            event.setPrizeMoney(prize(table).toPlainString());
            return event;
        });
        broadcast(table, to -> stackEvent("SEND_STACK", table));
        broadcast(table, to -> dealEvent(table, to));
        schedule(table, 1.5, () -> nextTurn(table, table.starter));
    }

    private Event turnEvent(Table table, Seat seat, String timeOut) {
        Event event = event("TURN_UPDATE", table);
        event.setUserId(seat.id());
        event.setNickName(seat.nick);
        event.setTimeOut(timeOut);
        event.setTurnCount(String.valueOf(table.turnCount));
        event.setAutoPlayCount("0");
        Stack stack = new Stack();
        stack.setFaceDownStack(Rummy.models(table.closed));
        stack.setFaceUpStack(Rummy.models(table.open));
        event.setTurnUpdateStack(stack);
        return event;
    }

    private void nextTurn(Table table, int index) {
        table.turn = index;
        table.turnCount++;
        table.picked = false;
        table.turnEndsAt = System.currentTimeMillis() + (long) (TURN_SECONDS * pace() * 1000);
        Seat seat = table.seats.get(index);
        broadcast(table, to -> turnEvent(table, seat, String.valueOf(TURN_SECONDS)));
        int turnCount = table.turnCount;
        if (seat.bot) {
            schedule(table, 1.5, () -> botPicks(table, seat));
        } else {
            schedule(table, TURN_SECONDS + 2, () -> {
                if (table.state == State.PLAYING && table.turnCount == turnCount) turnTimeout(table, seat);
            });
        }
    }

    /** The next seat still in the game. */
    private int other(Table table, Seat seat) {
        int at = table.seats.indexOf(seat);
        for (int step = 1; step < table.seats.size(); step++) {
            if (!table.seats.get((at + step) % table.seats.size()).dropped) return (at + step) % table.seats.size();
        }
        return (at + 1) % table.seats.size();
    }

    /** After a drop the game goes on while two or more are still in it; else the one left wins. */
    private void playOnOrFinish(Table table, Seat seat) {
        int inGame = 0;
        for (Seat other : table.seats) {
            if (!other.dropped) inGame++;
        }
        if (inGame > 1) {
            if (onTurn(table, seat)) nextTurn(table, other(table, seat));
            return;
        }
        finishGame(table, table.seats.get(other(table, seat)), true);
    }

    private boolean onTurn(Table table, Seat seat) {
        return table.state == State.PLAYING && table.turn >= 0 && table.seats.get(table.turn) == seat;
    }

    private Rummy.Card takeFrom(Table table, boolean closedDeck) {
        List<Rummy.Card> pile = closedDeck ? table.closed : table.open;
        if (closedDeck && pile.isEmpty() && table.open.size() > 1) {
            // The open pile but its top card is shuffled into a new closed deck.
            Rummy.Card top = table.open.remove(table.open.size() - 1);
            table.closed = new ArrayList<>(table.open);
            java.util.Collections.shuffle(table.closed, random);
            table.open = new ArrayList<>();
            table.open.add(top);
            pile = table.closed;
            broadcast(table, to -> stackEvent("STACK_RESUFFLE", table));
        }
        return pile.isEmpty() ? null : pile.remove(pile.size() - 1);
    }

    private void pick(Session session, CardDiscard move) {
        Table table = tableOf(session, move.getTableId());
        if (table == null) return;
        Seat seat = table.seat(session.uid);
        boolean closedDeck = !"face_up".equals(move.getStack());
        if (!onTurn(table, seat) || table.picked || seat.hand.size() != 13) {
            StandInServers.log("engine: pick out of turn by " + seat.uid);
            return;
        }
        Rummy.Card card = takeFrom(table, closedDeck);
        if (card == null) return;
        Rummy.Card claimed = Rummy.Card.of(move.getFace(), move.getSuit());
        if (claimed != null && !claimed.same(card)) StandInServers.log("engine: picked " + card + ", the app showed " + claimed);
        picked(table, seat, card, closedDeck ? "face_down" : "face_up");
    }

    private void picked(Table table, Seat seat, Rummy.Card card, String stack) {
        seat.hand.add(card);
        seat.pickedAny = true;
        table.picked = true;
        table.moves.add(moveRecord(seat, "pick", stack, card));
        broadcast(table, to -> {
            Event event = event("CARD_PICK", table);
            event.setUserId(seat.id());
            event.setNickName(seat.nick);
            event.setGameStack(stack);
            event.setAutoPlay("false");
            if (to == seat || "face_up".equals(stack)) {
                event.setFace(String.valueOf(card.face));
                event.setSuit(card.suit);
            }
            return event;
        });
    }

    private static PickDiscard moveRecord(Seat seat, String type, String deck, Rummy.Card card) {
        PickDiscard move = new PickDiscard();
        move.setUserId(seat.uid);
        move.setNickName(seat.nick);
        move.setType(type);
        move.setDeck(deck);
        move.setFace(String.valueOf(card.face));
        move.setSuit(card.suit);
        move.setAutoPlay("false");
        return move;
    }

    private void discard(Session session, CardDiscard move) {
        Table table = tableOf(session, move.getTableId());
        if (table == null) return;
        Seat seat = table.seat(session.uid);
        Rummy.Card card = Rummy.Card.of(move.getFace(), move.getSuit());
        if (!onTurn(table, seat) || !table.picked || card == null || seat.hand.size() != 14 || !Rummy.remove(seat.hand, card)) {
            StandInServers.log("engine: discard refused from " + seat.uid);
            return;
        }
        discarded(table, seat, card);
    }

    private void discarded(Table table, Seat seat, Rummy.Card card) {
        table.open.add(card);
        table.moves.add(moveRecord(seat, "discard", "face_up", card));
        broadcast(table, to -> {
            Event event = event("CARD_DISCARD", table);
            event.setUserId(seat.id());
            event.setNickName(seat.nick);
            event.setFace(String.valueOf(card.face));
            event.setSuit(card.suit);
            event.setAutoPlay("false");
            return event;
        });
        nextTurn(table, other(table, seat));
    }

    private int dropPoints(Table table, Seat seat) {
        int points = seat.pickedAny ? 40 : 20;
        if (table.variant == Variant.POOL && table.limit == 201) points = seat.pickedAny ? 50 : 25;
        return points;
    }

    private void drop(Session session, CardDiscard move) {
        Table table = tableOf(session, move.getTableId());
        if (table == null) return;
        Seat seat = table.seat(session.uid);
        if (table.state != State.PLAYING || seat.dropped) return;
        seat.dropped = true;
        seat.points = dropPoints(table, seat);
        broadcast(table, to -> {
            Event event = event("PLAYER_DROP", table);
            event.setUserId(seat.id());
            event.setNickName(seat.nick);
            event.setDropPoint(String.valueOf(seat.points));
            return event;
        });
        playOnOrFinish(table, seat);
    }

    private void turnTimeout(Table table, Seat seat) {
        seat.dropped = true;
        seat.points = dropPoints(table, seat);
        broadcast(table, to -> {
            Event event = event("TURN_TIMEOUT", table);
            event.setUserId(seat.id());
            event.setNickName(seat.nick);
            return event;
        });
        playOnOrFinish(table, seat);
    }

    /* ------------------------------------------------------------------ show and melds */

    private void show(Session session, CardDiscard move) {
        Table table = tableOf(session, move.getTableId());
        if (table == null) return;
        Seat seat = table.seat(session.uid);
        Rummy.Card card = Rummy.Card.of(move.getFace(), move.getSuit());
        if (!onTurn(table, seat) || !table.picked || card == null || seat.hand.size() != 14 || !Rummy.remove(seat.hand, card)) {
            StandInServers.log("engine: show refused from " + seat.uid);
            return;
        }
        shown(table, seat, card);
        // Without the meld in time the show is invalid.
        schedule(table, MELD_SECONDS + 2, () -> {
            if (table.state == State.MELD && table.shower == seat && seat.melded == null) invalidShow(table, seat);
        });
    }

    private void shown(Table table, Seat seat, Rummy.Card card) {
        table.state = State.MELD;
        table.shower = seat;
        table.moves.add(moveRecord(seat, "show", "face_down", card));
        broadcast(table, to -> {
            Event event = event("SHOW", table);
            event.setUserId(seat.id());
            event.setNickName(seat.nick);
            event.setFace(String.valueOf(card.face));
            event.setSuit(card.suit);
            event.setMeldTimeOut(String.valueOf(MELD_SECONDS));
            return event;
        });
    }

    /** The groups of a meld request or reply as cards; null when a card cannot be read. */
    private static List<List<Rummy.Card>> groups(List<MeldBox> boxes) {
        List<List<Rummy.Card>> groups = new ArrayList<>();
        if (boxes == null) return groups;
        for (MeldBox box : boxes) {
            List<Rummy.Card> group = new ArrayList<>();
            if (box.getMeldBoxes() != null) {
                for (PlayingCard card : box.getMeldBoxes()) {
                    Rummy.Card read = Rummy.Card.of(card);
                    if (read == null) return null;
                    group.add(read);
                }
            }
            if (!group.isEmpty()) groups.add(group);
        }
        return groups;
    }

    private static List<Rummy.Card> flat(List<List<Rummy.Card>> groups) {
        List<Rummy.Card> cards = new ArrayList<>();
        for (List<Rummy.Card> group : groups) cards.addAll(group);
        return cards;
    }

    private static List<MeldBox> boxes(List<List<Rummy.Card>> groups) {
        List<MeldBox> boxes = new ArrayList<>();
        if (groups == null) return boxes;
        for (List<Rummy.Card> group : groups) {
            MeldBox box = new MeldBox();
            box.setMeldBoxes(Rummy.models(group));
            boxes.add(box);
        }
        return boxes;
    }

    /** The declaration of the player who showed. */
    private void meld(WebSocket conn, Session session, MeldRequest request) {
        Table table = tableOf(session, request.getTableId());
        ShowEventResponse response = new ShowEventResponse();
        response.setTag("reply");
        response.setData("meld");
        response.setMsg_uuid(request.getUuid());
        Seat seat = table == null ? null : table.seat(session.uid);
        if (table == null || table.state != State.MELD || table.shower != seat || seat.melded != null) {
            response.setCode(String.valueOf(table == null ? ErrorCodes.NO_SUCH_TABLE : ErrorCodes.NOT_ACCEPTABLE));
            send(conn, response);
            return;
        }
        List<List<Rummy.Card>> groups = groups(request.getMeldBoxes());
        response.setCode(String.valueOf(ErrorCodes.SUCCESS));
        response.setMeldtimer(String.valueOf(MELD_SECONDS));
        send(conn, response);
        if (groups == null || !Rummy.sameCards(flat(groups), seat.hand) || !Rummy.validDeclaration(groups, table.cutJoker)) {
            seat.melded = groups != null && Rummy.sameCards(flat(groups), seat.hand) ? groups : Rummy.singletons(seat.hand);
            invalidShow(table, seat);
            return;
        }
        seat.melded = groups;
        validShow(table, seat);
    }

    private void validShow(Table table, Seat seat) {
        seat.points = 0;
        broadcast(table, to -> {
            Event event = event("VALID_SHOW", table);
            event.setUserId(seat.id());
            event.setNickName(seat.nick);
            event.setMeld_Timeout(String.valueOf(MELD_SECONDS));
            event.setMeldTimeOut(String.valueOf(MELD_SECONDS));
            return event;
        });
        Event success = event("meld_sucess", table);
        success.setUserId(seat.id());
        success.setNickName(seat.nick);
        send(seat, success);
        for (Seat other : table.seats) {
            if (other == seat || other.dropped) continue;
            if (other.bot) {
                other.points = Rummy.bestPoints(other.hand, table.cutJoker);
                other.melded = Rummy.singletons(other.hand);
                continue;
            }
            EngineRequest request = new EngineRequest();
            request.setTag("request");
            request.setCommand("meld");
            request.setTableId(table.id);
            request.setGameId(table.gameId);
            request.setSucessUserId(seat.uid);
            request.setSucessUserName(seat.nick);
            request.setTimeout(String.valueOf(MELD_SECONDS));
            other.meldRequest = java.util.UUID.randomUUID().toString();
            request.setMsg_uuid(other.meldRequest);
            send(other, request);
        }
        if (allMelded(table)) {
            finishGame(table, seat, true);
        } else {
            schedule(table, MELD_SECONDS + 2, () -> {
                if (table.state != State.MELD) return;
                for (Seat other : table.seats) {
                    if (other.points == null) {
                        other.points = Math.min(Rummy.MAX_POINTS, Rummy.value(other.hand, table.cutJoker));
                        other.meldRequest = null;
                    }
                }
                finishGame(table, seat, true);
            });
        }
    }

    private boolean allMelded(Table table) {
        for (Seat seat : table.seats) {
            if (seat.points == null) return false;
        }
        return true;
    }

    private void invalidShow(Table table, Seat seat) {
        seat.points = Rummy.MAX_POINTS;
        broadcast(table, to -> {
            Event event = event("meld_fail", table);
            event.setUserId(seat.id());
            event.setNickName(seat.nick);
            return event;
        });
        finishGame(table, table.seats.get(other(table, seat)), true);
    }

    /** The answer of a player to the engine's meld request after the other player's valid show. */
    private void meldReply(Session session, MeldReply reply) {
        Table table = tableOf(session, reply.getTableId());
        if (table == null || table.state != State.MELD) return;
        Seat seat = table.seat(session.uid);
        if (seat.meldRequest == null || !seat.meldRequest.equals(reply.getUuid())) return;
        seat.meldRequest = null;
        List<List<Rummy.Card>> groups = groups(reply.getMeldBoxes());
        if (groups != null && Rummy.sameCards(flat(groups), seat.hand)) {
            seat.melded = groups;
            seat.points = Rummy.points(groups, table.cutJoker);
        } else {
            seat.melded = Rummy.singletons(seat.hand);
            seat.points = Math.min(Rummy.MAX_POINTS, Rummy.value(seat.hand, table.cutJoker));
        }
        if (allMelded(table)) finishGame(table, table.shower, true);
    }

    private void checkMeld(WebSocket conn, Session session, MeldRequest request) {
        Table table = tableOf(session, request.getTableId());
        CheckMeldResponse response = new CheckMeldResponse();
        response.setTag("reply");
        response.setData("check_meld");
        response.setMsg_uuid(request.getUuid());
        List<List<Rummy.Card>> groups = groups(request.getMeldBoxes());
        if (table == null || groups == null) {
            response.setCode(String.valueOf(table == null ? ErrorCodes.NO_SUCH_TABLE : ErrorCodes.NOT_ACCEPTABLE));
            send(conn, response);
            return;
        }
        List<CheckMeldResult> results = new ArrayList<>();
        for (List<Rummy.Card> group : groups) {
            CheckMeldResult result = new CheckMeldResult();
            String kind;
            if (Rummy.isPureSequence(group)) kind = "pure sequence";
            else if (Rummy.isSequence(group, table.cutJoker)) kind = "sequence";
            else if (Rummy.isSet(group, table.cutJoker)) kind = "set";
            else kind = "invalid";
            result.setResult(kind);
            result.setScore(String.valueOf("invalid".equals(kind) ? Rummy.value(group, table.cutJoker) : 0));
            results.add(result);
        }
        Results all = new Results();
        all.setCheckMeldResults(results);
        response.setResults(all);
        response.setCode(String.valueOf(ErrorCodes.SUCCESS));
        send(conn, response);
    }

    /* ------------------------------------------------------------------ the opponent */

    private void botPicks(Table table, Seat bot) {
        if (!onTurn(table, bot)) return;
        Rummy.Card card = takeFrom(table, true);
        if (card == null) {
            card = takeFrom(table, false);
            if (card == null) return;
            picked(table, bot, card, "face_up");
        } else {
            picked(table, bot, card, "face_down");
        }
        schedule(table, 1.0, () -> botDiscards(table, bot));
    }

    private void botDiscards(Table table, Seat bot) {
        if (!onTurn(table, bot)) return;
        for (Rummy.Card card : new ArrayList<>(bot.hand)) {
            List<Rummy.Card> rest = new ArrayList<>(bot.hand);
            Rummy.remove(rest, card);
            List<List<Rummy.Card>> layout = Rummy.declaration(rest, table.cutJoker);
            if (layout != null) {
                Rummy.remove(bot.hand, card);
                shown(table, bot, card);
                bot.melded = layout;
                validShow(table, bot);
                return;
            }
        }
        Rummy.Card worst = null;
        int worstScore = Integer.MAX_VALUE;
        for (Rummy.Card card : bot.hand) {
            if (Rummy.isJoker(card, table.cutJoker)) continue;
            int neighbours = 0;
            for (Rummy.Card other : bot.hand) {
                if (other == card) continue;
                if (Rummy.isJoker(other, table.cutJoker) || other.face == card.face) neighbours += 2;
                else if (other.suit.equals(card.suit) && Math.abs(other.face - card.face) <= 2) neighbours += 2;
            }
            int score = neighbours * 20 - Rummy.value(card, table.cutJoker);
            if (score < worstScore) {
                worstScore = score;
                worst = card;
            }
        }
        if (worst == null) worst = bot.hand.get(bot.hand.size() - 1);
        Rummy.remove(bot.hand, worst);
        discarded(table, bot, worst);
    }

    /* ------------------------------------------------------------------ results */

    /**
     * Ends the game with the winner: the losers' points settle the table (chips for points and
     * deals, the pool score for pools), GAME_RESULT and GAME_END go out, and the table either
     * schedules the next game or closes.
     */
    private void finishGame(Table table, Seat winner, boolean continueAfter) {
        if (table.timer != null) table.timer.cancel(false);
        table.state = State.RESULT;
        table.turn = -1;
        winner.points = 0;
        BigDecimal won = BigDecimal.ZERO;
        List<String[]> scores = new ArrayList<>();
        for (Seat seat : table.seats) {
            if (seat == winner) continue;
            if (seat.points == null) seat.points = Math.min(Rummy.MAX_POINTS, Rummy.bestPoints(seat.hand, table.cutJoker));
            if (table.variant == Variant.POINTS) {
                BigDecimal amount = table.bet().multiply(BigDecimal.valueOf(seat.points)).min(seat.chips);
                seat.chips = seat.chips.subtract(amount);
                won = won.add(amount);
                scores.add(new String[]{seat.uid, "-" + amount.toPlainString()});
            } else if (table.variant == Variant.DEALS) {
                BigDecimal amount = BigDecimal.valueOf(seat.points).min(seat.chips);
                seat.chips = seat.chips.subtract(amount);
                won = won.add(amount);
                scores.add(new String[]{seat.uid, "-" + amount.toPlainString()});
            } else {
                seat.totalScore += seat.points;
                scores.add(new String[]{seat.uid, String.valueOf(seat.points)});
            }
        }
        winner.chips = winner.chips.add(won);
        scores.add(new String[]{winner.uid, table.variant == Variant.POOL ? "0" : "+" + won.toPlainString()});
        Game game = new Game();
        game.setGameId(table.gameId);
        List<User> users = new ArrayList<>();
        for (Seat seat : table.seats) {
            User user = new User();
            user.setUser_id(seat.uid);
            user.setNick_name(seat.nick);
            user.setScore(String.valueOf(seat.points));
            user.setTableScore(table.variant == Variant.POOL ? String.valueOf(seat.totalScore) : seat.chips.toPlainString());
            users.add(user);
        }
        game.setGamePlayer(users);
        table.scoreBoard.add(game);
        broadcast(table, to -> {
            Event event = event("GAME_RESULT", table);
            event.setTableType(table.setting.tableType);
            event.setWinnerId(winner.uid);
            event.setWinnerNickName(winner.nick);
            event.setPrizeMoney(prize(table).toPlainString());
            List<GamePlayer> players = players(table, to);
            for (GamePlayer player : players) {
                Seat seat = table.seat(player.getUser_id());
                player.setPoints(String.valueOf(seat.points));
                player.setScore(String.valueOf(seat.points));
                for (String[] score : scores) {
                    if (score[0].equals(seat.uid)) player.setAmount(score[1]);
                }
                player.setResult(seat == winner ? "winner" : seat.dropped ? "dropped" : "loser");
                player.setMeldList(boxes(seat.melded != null ? seat.melded : Rummy.singletons(seat.hand)));
            }
            event.setPlayer(players);
            return event;
        });
        broadcast(table, to -> event("GAME_END", table));
        if (!continueAfter) return;
        if (table.tournament != null) {
            tournaments.gameOver(table);
            return;
        }
        if (table.variant == Variant.POOL && table.seats.size() > 2 && poolGoesOn(table)) return;
        Seat out = null;
        for (Seat seat : table.seats) {
            if (table.variant == Variant.POOL && seat.totalScore >= table.limit) out = seat;
            if (table.variant != Variant.POOL && seat.chips.signum() <= 0) out = seat;
        }
        if (out != null && out.bot && table.variant == Variant.POINTS) {
            // The engine's opponent has no chips left: he leaves, another takes his seat and the player plays on.
            Seat gone = out;
            table.seats.remove(gone);
            broadcast(table, to -> playerQuit(table, gone));
            schedule(table, 3, () -> opponentJoins(table));
            return;
        }
        if (out != null || (table.variant == Variant.DEALS && table.round >= table.limit)) {
            Seat champion = out != null ? table.seats.get(other(table, out)) : leader(table);
            if (out != null) {
                Seat eliminated = out;
                broadcast(table, to -> {
                    Event event = event("PLAYER_ELIMINATE", table);
                    event.setUserId(eliminated.id());
                    event.setNickName(eliminated.nick);
                    return event;
                });
            }
            schedule(table, 3, () -> closeTable(table, champion));
            return;
        }
        schedule(table, 6, () -> scheduleGame(table));
    }

    /**
     * A pool of more than two after a game: those past the limit are out; the player may buy in
     * again while two or more play on; an elimination that leaves two lets them share the pool.
     * False when no one is out.
     */
    private boolean poolGoesOn(Table table) {
        List<Seat> out = new ArrayList<>();
        List<Seat> left = new ArrayList<>();
        for (Seat seat : table.seats) {
            if (seat.totalScore >= table.limit) out.add(seat);
            else left.add(seat);
        }
        if (out.isEmpty()) return false;
        for (Seat seat : out) {
            broadcast(table, to -> {
                Event event = event("PLAYER_ELIMINATE", table);
                event.setUserId(seat.id());
                event.setNickName(seat.nick);
                return event;
            });
            if (seat.bot) table.seats.remove(seat);
        }
        if (left.size() < 2) {
            schedule(table, 3, () -> closeTable(table, left.isEmpty() ? null : left.get(0)));
            return true;
        }
        Seat player = null;
        for (Seat seat : out) {
            if (!seat.bot) player = seat;
        }
        if (player != null && PoolRules.mayRejoin(left.size())) {
            table.rejoinRequest = java.util.UUID.randomUUID().toString();
            send(player, poolRequest(table, "rejoin", table.rejoinRequest));
            schedule(table, PoolRules.ANSWER_SECONDS + 2, () -> closeTable(table, null));
        } else if (player == null && PoolRules.maySplit(table.seats.size())) {
            table.splitRequest = java.util.UUID.randomUUID().toString();
            JsonObject request = poolRequest(table, "split", table.splitRequest);
            request.addProperty("requester", table.seats.get(table.seats.get(0).bot ? 0 : 1).nick);
            request.add("split_players", GSON.toJsonTree(splitPlayers(table)));
            for (Seat seat : table.seats) send(seat, request);
            schedule(table, PoolRules.ANSWER_SECONDS + 2, () -> splitAnswered(table, null, false));
        } else {
            schedule(table, 6, () -> scheduleGame(table));
        }
        return true;
    }

    private JsonObject poolRequest(Table table, String command, String uuid) {
        EngineRequest request = new EngineRequest();
        request.setTag("request");
        request.setCommand(command);
        request.setTableId(table.id);
        request.setGameId(table.gameId);
        request.setTimeout(String.valueOf(PoolRules.ANSWER_SECONDS));
        request.setMsg_uuid(uuid);
        return GSON.toJsonTree(request).getAsJsonObject();
    }

    private List<GamePlayer> splitPlayers(Table table) {
        List<Integer> scores = new ArrayList<>();
        for (Seat seat : table.seats) scores.add(seat.totalScore);
        List<BigDecimal> shares = PoolRules.shares(table.pot(), table.limit, scores);
        List<GamePlayer> players = new ArrayList<>();
        for (int i = 0; i < table.seats.size(); i++) {
            GamePlayer player = player(table, table.seats.get(i), i + 1);
            player.setAmount(shares.get(i).toPlainString());
            players.add(player);
        }
        return players;
    }

    /** The player's answer to a rejoin or split request; false when the reply is to neither. */
    private boolean poolReply(WebSocket conn, Session session, JsonObject reply) {
        Table table = tableOf(session, PlatformServer.string(reply, "table_id"));
        String uuid = PlatformServer.string(reply, "msg_uuid");
        if (table == null || uuid == null) return false;
        Seat seat = table.seat(session.uid);
        boolean yes = "+OK".equals(PlatformServer.string(reply, "type"));
        if (uuid.equals(table.rejoinRequest)) {
            table.rejoinRequest = null;
            List<Integer> scores = new ArrayList<>();
            for (Seat other : table.seats) {
                if (other != seat) scores.add(other.totalScore);
            }
            if (!yes || !world.player(seat.uid).takeToTable(table.setting.fun(), table.bet())) {
                reply(conn, "rejoin", ErrorCodes.LOW_BALANCE, table.id, uuid);
                closeTable(table, null);
                return true;
            }
            seat.buyIn = seat.buyIn.add(table.bet());
            seat.totalScore = PoolRules.rejoinScore(scores);
            table.entries++;
            reply(conn, "rejoin", ErrorCodes.SUCCESS, table.id, uuid);
            balanceUpdate(table, seat);
            JsonObject event = GSON.toJsonTree(event("rejoin", table)).getAsJsonObject();
            event.addProperty("user_id", seat.id());
            event.addProperty("nick_name", seat.nick);
            event.addProperty("rejoin_score", String.valueOf(seat.totalScore));
            broadcast(table, to -> event);
            schedule(table, 3, () -> scheduleGame(table));
            return true;
        }
        if (uuid.equals(table.splitRequest)) {
            splitAnswered(table, seat, yes);
            return true;
        }
        return false;
    }

    /** All agree: the pool is shared and the table closes; else (or without an answer in time) the game goes on. */
    private void splitAnswered(Table table, Seat answered, boolean yes) {
        if (table.splitRequest == null) return;
        table.splitRequest = null;
        if (!yes) {
            JsonObject event = GSON.toJsonTree(event("SPLIT_FALSE", table)).getAsJsonObject();
            event.addProperty("split", answered != null ? answered.nick : "");
            if (answered != null) event.addProperty("split_rejected_user_id", answered.uid);
            broadcast(table, to -> event);
            schedule(table, 6, () -> scheduleGame(table));
            return;
        }
        List<GamePlayer> players = splitPlayers(table);
        JsonObject splitter = new JsonObject();
        splitter.add("player", GSON.toJsonTree(players));
        JsonObject event = GSON.toJsonTree(event("SPLIT_RESULT", table)).getAsJsonObject();
        event.add("splitter", splitter);
        broadcast(table, to -> event);
        if (table.timer != null) table.timer.cancel(false);
        for (int i = 0; i < players.size(); i++) {
            Seat seat = table.seats.get(i);
            if (seat.bot) continue;
            world.player(seat.uid).returnFromTable(table.setting.fun(), seat.buyIn, new BigDecimal(players.get(i).getAmount()));
            balanceUpdate(table, seat);
        }
        table.seats.clear();
        table.state = State.CLOSED;
        tables.remove(table.id);
    }

    private static Seat leader(Table table) {
        Seat best = table.seats.get(0);
        for (Seat seat : table.seats) {
            if (seat.chips.compareTo(best.chips) > 0) best = seat;
        }
        return best;
    }

    /** Pays the players out (points chips back; the pot to the winner of pools and deals). */
    void closeTable(Table table, Seat champion) {
        if (table.timer != null) table.timer.cancel(false);
        broadcast(table, to -> event("TABLE_CLOSED", table));
        for (Seat seat : new ArrayList<>(table.seats)) leave(table, seat, champion);
        table.state = State.CLOSED;
        tables.remove(table.id);
    }

    private void leave(Table table, Seat seat, Seat champion) {
        table.seats.remove(seat);
        // Tournament chips are not the wallet's.
        if (seat.bot || table.tournament != null) return;
        World.Player player = world.player(seat.uid);
        BigDecimal back;
        if (table.variant == Variant.POINTS) back = seat.chips;
        else back = seat == champion ? table.pot() : BigDecimal.ZERO;
        player.returnFromTable(table.setting.fun(), seat.buyIn, back);
        balanceUpdate(table, seat);
    }

    /** The seat has left the table (PLAYER_QUIT, told to those at it). */
    private Event playerQuit(Table table, Seat seat) {
        Event event = event("PLAYER_QUIT", table);
        event.setUserId(seat.id());
        event.setNickName(seat.nick);
        event.setQuit_reason("GENERIC");
        event.setTableJoinAs("play");
        return event;
    }

    private void quit(WebSocket conn, Session session, LeaveTableRequest request) {
        Table table = tableOf(session, request.getTableId());
        if (table == null) {
            reply(conn, "quit_table", ErrorCodes.NO_SUCH_TABLE, request.getTableId(), request.getUuid());
            return;
        }
        Seat seat = table.seat(session.uid);
        reply(conn, "quit_table", ErrorCodes.SUCCESS, table.id, request.getUuid());
        broadcast(table, to -> playerQuit(table, seat));
        // The player has left the table: nothing more of it is sent to him.
        WebSocket quitter = seat.conn;
        seat.conn = null;
        Seat champion = null;
        if ((table.state == State.PLAYING || table.state == State.MELD) && !seat.dropped && table.seats.size() > 1) {
            seat.dropped = true;
            seat.points = table.state == State.MELD && table.shower == seat ? Rummy.MAX_POINTS : dropPoints(table, seat);
            champion = table.seats.get(other(table, seat));
            finishGame(table, champion, false);
        } else if (table.seats.size() > 1 && table.variant != Variant.POINTS) {
            champion = table.seats.get(other(table, seat));
        }
        if (table.timer != null) table.timer.cancel(false);
        leave(table, seat, champion);
        balanceUpdate(table, seat, quitter);
        // The opponent played by the engine leaves with the player.
        table.seats.clear();
        table.state = State.CLOSED;
        tables.remove(table.id);
    }

    /**
     * Seats the player with his tournament chips at a new table of the tournament; the opponent
     * joins as at a lobby table.
     */
    Table openTournamentTable(World.Tournament tournament, World.GameSetting setting, World.Player player, BigDecimal chips) {
        Table table = new Table(String.valueOf(nextTable.getAndIncrement()), setting);
        table.tournament = tournament;
        table.baseGameId = String.valueOf(nextGame.getAndIncrement());
        Seat seat = new Seat(player.uid, player.nickName, false, null);
        for (Map.Entry<WebSocket, Session> session : sessions.entrySet()) {
            if (player.uid.equals(session.getValue().uid)) seat.conn = session.getKey();
        }
        seat.chips = chips;
        table.seats.add(seat);
        tables.put(table.id, table);
        schedule(table, 3, () -> opponentJoins(table));
        return table;
    }

    Collection<Table> tables() {
        return tables.values();
    }

    /** Runs the step on the engine's thread, where every change of table state runs. */
    void onLoop(Runnable step) {
        loop.execute(step);
    }

    /** Every connection ends without a close handshake (a network fault); the seats wait for their players. */
    void dropConnections() {
        for (WebSocket conn : getConnections()) conn.closeConnection(1006, "dropped");
    }

    /** The tables open now (for a look from the host side). */
    Collection<String> tableIds() {
        return new ArrayList<>(tables.keySet());
    }
}
