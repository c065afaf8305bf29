package standin;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Stands in for the game engine's answer to "list_gamesettings" (the advanced lobby's table list,
 * read as LobbyTablesResponse with world.open.mode.models.Table items): one table per game setting
 * of the world, with the players the engine seats at it (current_players, joined_players by user
 * name), the table at which the asking player sits (table_id, "0" where he sits at none) and the
 * whole room's count (total_player).
 */
final class LobbyTables {

    private LobbyTables() {
    }

    static JsonObject reply(World world, GameEngineServer engine, String asking, String uuid) {
        JsonArray tables = new JsonArray();
        for (World.GameSetting setting : world.gameSettings) {
            List<String> joined = new ArrayList<>();
            for (String uid : engine.seatedUids(setting.id)) {
                World.Player player = world.player(uid);
                if (player != null) joined.add(player.userName);
            }
            JsonObject table = new JsonObject();
            table.addProperty("id", setting.id);
            table.addProperty("table_id", engine.tableIdAt(setting.id, asking));
            table.addProperty("table_type", setting.tableType);
            table.addProperty("table_cost", setting.tableCost);
            table.addProperty("bet", setting.bet);
            table.addProperty("minimumbuyin", setting.minBuyIn);
            table.addProperty("maximumbuyin", setting.maxBuyIn);
            table.addProperty("maxplayer", "2");
            table.addProperty("minplayer", "2");
            table.addProperty("current_players", String.valueOf(joined.size()));
            table.addProperty("total_player", String.valueOf(setting.otherPlayers + joined.size()));
            table.addProperty("joined_players", String.join(",", joined));
            table.addProperty("engine_address", StandInServers.ENGINE_ADDRESS);
            table.addProperty("game_setting_type", "NORMAL");
            table.addProperty("starts_at", "0");
            table.addProperty("ends_at", "0");
            table.addProperty("service_fee", setting.fun() ? "0" : "10");
            table.addProperty("bonus_percentage", setting.fun() ? "0" : "10");
            table.addProperty("status", "Open");
            tables.add(table);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("tag", "reply");
        reply.addProperty("data", "list_gamesettings");
        reply.addProperty("code", "200");
        reply.addProperty("msg_uuid", uuid);
        reply.add("tables", tables);
        return reply;
    }
}
