package standin;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.java_websocket.WebSocket;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import world.open.mode.utils.ErrorCodes;

/**
 * Stands in for the tournament part of the rummy game engine ({@link GameEngineServer} hands it
 * its tournament requests and the end of each game at a tournament table). At a tournament's start
 * it seats each registered player at a table of the tournament with the starting chips, against
 * an opponent played by the engine, and asks him to join it (request_join_table). It answers
 * get_tournament_details, get_level_timer, tournament_rebuyin and leave_tournament from the
 * tournament's levels and sends the players' ranks (players_rank). When after a game a player's
 * chips no longer cover what a game of the level may cost (80 points at its bet), it offers him
 * a rebuy while the level has one (show_rebuyin); without a rebuy in time he is out of the
 * tournament (tournament_eleminate).
 */
final class TournamentEngine {

    /** A level: its bet, its rebuy (cash cost and chips; none when the cost is 0), its length and the break after it. */
    static final class Level {
        final int number;
        final BigDecimal bet;
        final BigDecimal rebuyCost;
        final BigDecimal rebuyChips;
        final int seconds;
        final int breakSeconds;

        Level(int number, int bet, int rebuyCost, int rebuyChips, int seconds, int breakSeconds) {
            this.number = number;
            this.bet = BigDecimal.valueOf(bet);
            this.rebuyCost = BigDecimal.valueOf(rebuyCost);
            this.rebuyChips = BigDecimal.valueOf(rebuyChips);
            this.seconds = seconds;
            this.breakSeconds = breakSeconds;
        }

        /** The chips a game of the level may cost. */
        BigDecimal minimumChips() {
            return bet.multiply(BigDecimal.valueOf(Rummy.MAX_POINTS));
        }
    }

    /** The levels every tournament plays. */
    static final List<Level> LEVELS = List.of(
            new Level(1, 5, 10, 500, 600, 60),
            new Level(2, 10, 20, 1000, 600, 60),
            new Level(3, 20, 0, 0, 600, 0));
    static final BigDecimal STARTING_CHIPS = new BigDecimal("480");
    static final int REBUY_SECONDS = 15;

    private static final Gson GSON = new Gson();

    private final World world;
    private final GameEngineServer engine;
    private final Set<String> started = new HashSet<>();
    /** The rebuy on offer to a player (by uid): the msg_uuid of its show_rebuyin. */
    private final Map<String, String> offers = new ConcurrentHashMap<>();

    TournamentEngine(World world, GameEngineServer engine, ScheduledExecutorService loop) {
        this.world = world;
        this.engine = engine;
        loop.scheduleWithFixedDelay(this::startDue, 1, 1, TimeUnit.SECONDS);
    }

    /** The level played at the given time (the next one during a break; the last one after the end). */
    static Level level(World.Tournament tournament, long millis) {
        long end = tournament.startsAt;
        for (Level level : LEVELS) {
            end += level.seconds * 1000L;
            if (millis < end) return level;
            end += level.breakSeconds * 1000L;
        }
        return LEVELS.get(LEVELS.size() - 1);
    }

    /** When the level ends. */
    static long levelEndsAt(World.Tournament tournament, Level level) {
        long end = tournament.startsAt;
        for (Level each : LEVELS) {
            end += each.seconds * 1000L;
            if (each == level) break;
            end += each.breakSeconds * 1000L;
        }
        return end;
    }

    /** The levels as the app reads them: one group with each level's id and the break before the next. */
    static JsonArray levels() {
        JsonArray list = new JsonArray();
        for (Level level : LEVELS) {
            JsonObject item = new JsonObject();
            item.addProperty("level_id", String.valueOf(level.number));
            item.addProperty("delay_between_level", String.valueOf(level.breakSeconds));
            list.add(item);
        }
        JsonObject group = new JsonObject();
        group.add("level", list);
        JsonArray groups = new JsonArray();
        groups.add(group);
        return groups;
    }

    /** A table of the level: points rummy at its bet, without a buy-in (the chips are the tournament's). */
    private static World.GameSetting setting(World.Tournament tournament, Level level) {
        return new World.GameSetting(tournament.id + "-L" + level.number, "PR_JOKER", "CASH_CASH", level.bet.toPlainString(), "0", "0", 0);
    }

    /* ------------------------------------------------------------------ the start */

    private void startDue() {
        long now = System.currentTimeMillis();
        for (World.Tournament tournament : world.tournaments) {
            if (now < tournament.startsAt || !started.add(tournament.id)) continue;
            List<String> registered;
            synchronized (tournament) {
                registered = new ArrayList<>(tournament.registered);
            }
            for (String uid : registered) {
                World.Player player = world.player(uid);
                if (player == null) continue;
                GameEngineServer.Table table = engine.openTournamentTable(tournament, setting(tournament, level(tournament, now)), player, STARTING_CHIPS);
                JsonObject request = new JsonObject();
                request.addProperty("tag", "request");
                request.addProperty("command", "request_join_table");
                request.addProperty("table_id", table.id);
                request.addProperty("tournament_id", tournament.id);
                request.addProperty("msg_uuid", UUID.randomUUID().toString());
                engine.send(table.seats.get(0).conn, request);
            }
        }
    }

    /* ------------------------------------------------------------------ requests */

    /** Serves a tournament request of the player; false when it is none. */
    boolean serve(WebSocket conn, String uid, String command, JsonObject json) {
        if (!"get_tournament_details".equals(command) && !"get_level_timer".equals(command)
                && !"tournament_rebuyin".equals(command) && !"leave_tournament".equals(command)) {
            return false;
        }
        String uuid = PlatformServer.string(json, "msg_uuid");
        World.Tournament tournament = world.tournament(PlatformServer.string(json, "tournament_id"));
        GameEngineServer.Table table = tournament == null ? null : tableOf(tournament, uid);
        if ("leave_tournament".equals(command)) {
            leave(conn, uid, tournament, table, uuid);
            return true;
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("tag", "reply");
        reply.addProperty("data", command);
        reply.addProperty("msg_uuid", uuid);
        if (tournament == null) {
            reply.addProperty("code", String.valueOf(ErrorCodes.NO_SUCH_TABLE));
            engine.send(conn, reply);
            return true;
        }
        reply.addProperty("code", String.valueOf(ErrorCodes.SUCCESS));
        Level level = level(tournament, System.currentTimeMillis());
        if ("get_tournament_details".equals(command)) {
            describe(reply, tournament, level);
            reply.add("levels", levels());
            engine.send(conn, reply);
            ranks(tournament);
        } else if ("get_level_timer".equals(command)) {
            describe(reply, tournament, level);
            reply.addProperty("leveldetails", level.number + "/" + LEVELS.size());
            reply.addProperty("currentlevelminimumchips", level.minimumChips().toPlainString());
            reply.addProperty("currentlevelrebuyin", level.rebuyCost.toPlainString());
            Level next = level.number < LEVELS.size() ? LEVELS.get(level.number) : level;
            reply.addProperty("nextlevelminchips", next.minimumChips().toPlainString());
            engine.send(conn, reply);
        } else {
            rebuy(conn, uid, tournament, table, level, reply);
        }
        return true;
    }

    private static void describe(JsonObject reply, World.Tournament tournament, Level level) {
        reply.addProperty("entry", String.valueOf(tournament.entryFee));
        reply.addProperty("prize", tournament.prize);
        reply.addProperty("finalprize", "true");
        reply.addProperty("tourney_cost", tournament.cost);
        reply.addProperty("leveltimer", String.valueOf(levelEndsAt(tournament, level) / 1000));
    }

    private GameEngineServer.Table tableOf(World.Tournament tournament, String uid) {
        for (GameEngineServer.Table table : engine.tables()) {
            if (table.tournament == tournament && table.seat(uid) != null) return table;
        }
        return null;
    }

    /** The rebuy on offer: its cost leaves the player's cash, its chips join his seat, the next game is scheduled. */
    private void rebuy(WebSocket conn, String uid, World.Tournament tournament, GameEngineServer.Table table, Level level, JsonObject reply) {
        String offered = offers.get(uid);
        if (table == null || offered == null) {
            reply.addProperty("code", String.valueOf(ErrorCodes.NOT_ACCEPTABLE));
            engine.send(conn, reply);
            return;
        }
        if (!world.player(uid).takeToTable(false, level.rebuyCost)) {
            reply.addProperty("code", String.valueOf(ErrorCodes.LOW_BALANCE));
            engine.send(conn, reply);
            return;
        }
        offers.remove(uid);
        GameEngineServer.Seat seat = table.seat(uid);
        seat.chips = seat.chips.add(level.rebuyChips);
        engine.send(conn, reply);
        engine.balanceUpdate(table, seat);
        ranks(tournament);
        engine.schedule(table, 3, () -> engine.scheduleGame(table));
    }

    /** The player leaves the tournament: his table closes (the opponent played by the engine leaves with him). */
    private void leave(WebSocket conn, String uid, World.Tournament tournament, GameEngineServer.Table table, String uuid) {
        if (tournament == null) {
            engine.reply(conn, "leave_tournament", ErrorCodes.NO_SUCH_TABLE, null, uuid);
            return;
        }
        offers.remove(uid);
        engine.reply(conn, "leave_tournament", ErrorCodes.SUCCESS, table == null ? null : table.id, uuid);
        if (table != null) {
            table.seat(uid).conn = null;
            engine.closeTable(table, null);
        }
        synchronized (tournament) {
            tournament.registered.remove(uid);
        }
        ranks(tournament);
    }

    /* ------------------------------------------------------------------ after each game */

    /**
     * After a game at a tournament table: the table plays the level in force now; a player whose
     * chips do not cover a game of it is offered a rebuy or is out; the engine's opponent rebuys.
     */
    void gameOver(GameEngineServer.Table table) {
        World.Tournament tournament = table.tournament;
        Level level = level(tournament, System.currentTimeMillis());
        table.setting = setting(tournament, level);
        GameEngineServer.Seat player = null;
        for (GameEngineServer.Seat seat : table.seats) {
            if (seat.chips.compareTo(level.minimumChips()) >= 0) continue;
            if (seat.bot) seat.chips = seat.chips.add(level.minimumChips());
            else player = seat;
        }
        ranks(tournament);
        if (player == null) {
            engine.schedule(table, 6, () -> engine.scheduleGame(table));
        } else if (level.rebuyCost.signum() > 0) {
            offerRebuy(table, player, level);
        } else {
            out(table, player);
        }
    }

    private void offerRebuy(GameEngineServer.Table table, GameEngineServer.Seat player, Level level) {
        String uuid = UUID.randomUUID().toString();
        offers.put(player.uid, uuid);
        JsonObject event = GSON.toJsonTree(engine.event("show_rebuyin", table)).getAsJsonObject();
        event.addProperty("msg_uuid", uuid);
        event.addProperty("user_id", player.uid);
        event.addProperty("nick_name", player.nick);
        event.addProperty("tournament_id", table.tournament.id);
        event.addProperty("buyin_amount", level.rebuyCost.toPlainString());
        event.addProperty("value_rake", level.rebuyCost.toPlainString());
        event.addProperty("to_level", String.valueOf(level.number));
        event.addProperty("meld_time_out", String.valueOf(REBUY_SECONDS));
        engine.send(player.conn, event);
        engine.schedule(table, REBUY_SECONDS + 2, () -> {
            if (offers.remove(player.uid, uuid)) out(table, player);
        });
    }

    /** The player is out of the tournament; his table closes. */
    private void out(GameEngineServer.Table table, GameEngineServer.Seat player) {
        JsonObject event = GSON.toJsonTree(engine.event("tournament_eleminate", null)).getAsJsonObject();
        event.addProperty("user_id", player.uid);
        event.addProperty("nick_name", player.nick);
        event.addProperty("tournament_id", table.tournament.id);
        engine.send(player.conn, event);
        player.conn = null;
        engine.closeTable(table, null);
        ranks(table.tournament);
    }

    /** The ranks by chips of the players at the tournament's tables, to each of its players (players_rank). */
    private void ranks(World.Tournament tournament) {
        List<GameEngineServer.Seat> seats = new ArrayList<>();
        List<GameEngineServer.Seat> players = new ArrayList<>();
        for (GameEngineServer.Table table : engine.tables()) {
            if (table.tournament != tournament) continue;
            for (GameEngineServer.Seat seat : table.seats) {
                seats.add(seat);
                if (!seat.bot) players.add(seat);
            }
        }
        seats.sort((a, b) -> b.chips.compareTo(a.chips));
        JsonArray list = new JsonArray();
        for (int i = 0; i < seats.size(); i++) {
            JsonObject item = new JsonObject();
            item.addProperty("user_id", seats.get(i).uid);
            item.addProperty("nick_name", seats.get(i).nick);
            item.addProperty("rank", String.valueOf(i + 1));
            item.addProperty("prize_amount", "0");
            list.add(item);
        }
        JsonObject event = GSON.toJsonTree(engine.event("players_rank", null)).getAsJsonObject();
        event.addProperty("tournament_id", tournament.id);
        event.add("players", list);
        for (GameEngineServer.Seat seat : players) engine.send(seat.conn, event);
    }
}
