/*
 * Converts lobby game settings received from the API into database entities and builds the SQL
 * that refreshes player counts in bulk. The full conversion copies every setting field, while the
 * live conversion keeps only the unique id. The bulk update writes counts keyed by those ids.
 */
package world.open.mode.lobbyNew;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

public class GameSettingMapper {
    /**
     * Copies sixteen fields one to one from the API model into a fresh entity; no value is checked
     * or converted here.
     */
    public static GameSettingEntity toEntity(GameSettingApiModel apiModel) {
        GameSettingEntity entity = new GameSettingEntity();
        entity.setUniqueId(apiModel.getUniqueId());
        entity.setTableType(apiModel.getTableType());
        entity.setBet(apiModel.getBet());
        entity.setMinBuyIn(apiModel.getMinBuyIn());
        entity.setMaxBuyIn(apiModel.getMaxBuyIn());
        entity.setMaxPlayer(apiModel.getMaxPlayer());
        entity.setMinPlayer(apiModel.getMinPlayer());
        entity.setTableCost(apiModel.getTableCost());
        entity.setTableId(apiModel.getTableId());
        entity.setServiceFee(apiModel.getServiceFee());
        entity.setGameSettingType(apiModel.getGameSettingType());
        entity.setStartsAt(apiModel.getStartsAt());
        entity.setEndsAt(apiModel.getEndsAt());
        entity.setBonusPercentage(apiModel.getBonusPercentage());
        entity.setTotalPlayers(apiModel.getTotalPlayers());
        entity.setGameEngineAddress(apiModel.getGameEngineAddress());
        return entity;
    }

    /**
     * Builds entities that carry only the unique id and leave every other field at the entity's
     * defaults; the output list keeps the input order.
     */
    public static List<GameSettingEntity> toLiveEntityList(List<GameSettingApiModel> apiModels) {
        List<GameSettingEntity> entities = new ArrayList<>();
        for (GameSettingApiModel apiModel : apiModels) {
            GameSettingEntity entity = new GameSettingEntity();
            entity.setUniqueId(apiModel.getUniqueId());
            entities.add(entity);
        }
        return entities;
    }

    public static List<GameSettingEntity> toEntityList(List<GameSettingApiModel> apiModels) {
        List<GameSettingEntity> entities = new ArrayList<>();
        for (GameSettingApiModel apiModel : apiModels) {
            entities.add(toEntity(apiModel));
        }
        return entities;
    }

    /**
     * uniqueIds and totalPlayersList are read at the same index, so totalPlayersList must hold at
     * least as many entries as uniqueIds. For ids a and b with counts 3 and 5 the result is UPDATE
     * game_settings SET total_players = CASE WHEN game_setting_unique_id = 'a' THEN 3 WHEN
     * game_setting_unique_id = 'b' THEN 5 END WHERE game_setting_unique_id IN ('a', 'b');
     */
    public static SupportSQLiteQuery buildLiveDataBulkUpdateQuery(
            List<String> uniqueIds, List<Integer> totalPlayersList) {
        StringBuilder query = new StringBuilder(
                "UPDATE game_settings SET total_players = CASE ");

        // Ids are placed inside single-quoted SQL literals, so embedded quotes are doubled
        for (int i = 0; i < uniqueIds.size(); i++) {
            query.append("WHEN game_setting_unique_id = '")
                    .append(String.valueOf(uniqueIds.get(i)).replace("'", "''"))
                    .append("' THEN ")
                    .append(totalPlayersList.get(i))
                    .append(" ");
        }
        // The IN filter limits the update to the listed rows; without it the CASE, which has no
        // ELSE, would set total_players to NULL on every other row.
        query.append("END WHERE game_setting_unique_id IN (");
        for (int i = 0; i < uniqueIds.size(); i++) {
            query.append("'").append(String.valueOf(uniqueIds.get(i)).replace("'", "''")).append("'");
            // Separators go only between items, so the last id is followed directly by the closing
            // parenthesis.
            if (i < uniqueIds.size() - 1) {
                query.append(", ");
            }
        }
        query.append(");");

        return new SimpleSQLiteQuery(query.toString());
    }
}
