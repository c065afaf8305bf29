/*
 * Turns API tournament models into TournamentEntity objects and builds one SQL UPDATE that writes
 * live counters for many tournaments at once. mapToEntity copies each flat field one to one and
 * creates new nested live and player objects only when the API model has those sections, leaving
 * them null otherwise. buildLiveDataBulkUpdateQuery takes parallel lists, where index i of every
 * list belongs to tournamentIds.get(i). It writes one CASE expression per column of
 * tournaments_settings and limits the update to the same ids with WHERE IN.
 */
package world.open.mode.lobbyNew;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

public class TournamentMapper {

    /**
     * apiModel must not be null; the first getter call would throw NullPointerException.
     */
    public static TournamentEntity mapToEntity(TournamentApiModel apiModel) {
        TournamentEntity entity = new TournamentEntity();
        entity.setTournamentId(apiModel.getTournamentId());
        entity.setTournamentName(apiModel.getTournamentName());
        entity.setTournamentDescription(apiModel.getTournamentDescription());
        entity.setIconImage(apiModel.getIconImage());
        entity.setDisplayTabType(apiModel.getDisplayTabType());
        entity.setTournamentType(apiModel.getTournamentType());
        entity.setRegistrationAmount(apiModel.getRegistrationAmount());
        entity.setTourneyCost(apiModel.getTourneyCost());
        entity.setPrizesCount(apiModel.getPrizesCount());
        entity.setMaxRegistrations(apiModel.getMaxRegistrations());
        entity.setMaxWaitlist(apiModel.getMaxWaitlist());
        entity.setRegistrationsStartDate(apiModel.getRegistrationsStartDate());
        entity.setTimeToCloseRegistrations(apiModel.getTimeToCloseRegistrations());
        entity.setTournamentStartDate(apiModel.getTournamentStartDate());
        entity.setFinalPrize(apiModel.isFinalPrize());
        entity.setCashPrizeStatus(apiModel.getCashPrizeStatus());
        entity.setEngineAddress(apiModel.getEngineAddress());

        // The live section is rebuilt field by field into a new TournamentLiveDataEntity instead
        // of being shared with the API model.
        if (apiModel.getTournamentLiveData() != null) {
            TournamentEntity.TournamentLiveDataEntity liveData = new TournamentEntity.TournamentLiveDataEntity();
            liveData.setRegisteredPlayersCount(apiModel.getTournamentLiveData().getRegisteredPlayersCount());
            liveData.setWaitlistPlayersCount(apiModel.getTournamentLiveData().getWaitlistPlayersCount());
            liveData.setCashPrize(apiModel.getTournamentLiveData().getCashPrize());
            liveData.setTourneyStatus(apiModel.getTournamentLiveData().getTourneyStatus());
            liveData.setPreStartRunning(apiModel.getTournamentLiveData().isPreStartRunning());
            entity.setTournamentLiveData(liveData);
        }

        // Without this section the entity's player data stays null, which toTournament reports as
        // neither waiting nor registered.
        if (apiModel.getTournamentPlayerData() != null) {
            TournamentEntity.TournamentPlayerData data = new TournamentEntity.TournamentPlayerData();
            data.setJoinedPlayer(apiModel.getTournamentPlayerData().isJoinedPlayer());
            data.setWaitingPlayer(apiModel.getTournamentPlayerData().isWaitingPlayer());
            entity.setTournamentPlayerData(data);
        }

        return entity;
    }

    /**
     * Keeps the input order and returns an empty list for empty input; a null list throws
     * NullPointerException in the for-each.
     */
    public static List<TournamentEntity> mapToEntityList(List<TournamentApiModel> apiModels) {
        List<TournamentEntity> entities = new ArrayList<>();
        for (TournamentApiModel apiModel : apiModels) {
            entities.add(mapToEntity(apiModel));
        }
        return entities;
    }

    // Escapes single quotes in an id for use inside a SQL string literal
    private static String escapeId(String id) {
        // String.valueOf turns a null id into the text "null" instead of failing, and each quote
        // is doubled, for example a'b becomes a''b.
        return String.valueOf(id).replace("'", "''");
    }

    /**
     * All six lists are parallel: entry i of each one holds the new values for the tournament at
     * tournamentIds.get(i).
     */
    public static SupportSQLiteQuery buildLiveDataBulkUpdateQuery(
            List<String> tournamentIds,
            List<Integer> registeredPlayers,
            List<Integer> waitlistPlayers,
            List<String> cashPrizes,
            List<String> statuses,
            List<Boolean> isPreStarts) {

        // An empty list would produce "CASE END" and "IN ()", which are not valid SQL, so it is
        // rejected up front.
        if (tournamentIds == null || tournamentIds.isEmpty()) {
            throw new IllegalArgumentException("Tournament IDs cannot be null or empty.");
        }

        // Calls size() on each list, so a null list throws NullPointerException; a size mismatch
        // would pair values with the wrong tournament or run past the end of a shorter list.
        if (tournamentIds.size() != registeredPlayers.size() ||
                tournamentIds.size() != waitlistPlayers.size() ||
                tournamentIds.size() != cashPrizes.size() ||
                tournamentIds.size() != statuses.size() ||
                tournamentIds.size() != isPreStarts.size()) {
            throw new IllegalArgumentException("All input lists must have the same size.");
        }

        // Build the SQL query string
        StringBuilder queryBuilder = new StringBuilder();

        // Update registered_players_count with CASE WHEN
        queryBuilder.append("UPDATE tournaments_settings SET registered_players_count = CASE ");
        // For ids ["7", "9"] and counts [12, 30] this loop emits "WHEN tournament_id = '7' THEN 12
        // WHEN tournament_id = '9' THEN 30 " before END.
        for (int i = 0; i < tournamentIds.size(); i++) {
            queryBuilder.append("WHEN tournament_id = '").append(escapeId(tournamentIds.get(i))).append("' THEN ")
                    .append(registeredPlayers.get(i)).append(" ");
        }
        queryBuilder.append("END, waitlist_players_count = CASE ");

        // Update waitlist_players_count with CASE WHEN
        for (int i = 0; i < tournamentIds.size(); i++) {
            // With a duplicated id the SQL CASE takes the first matching WHEN, so the earlier
            // entry's values win in every column.
            queryBuilder.append("WHEN tournament_id = '").append(escapeId(tournamentIds.get(i))).append("' THEN ")
                    .append(waitlistPlayers.get(i)).append(" ");
        }
        queryBuilder.append("END, cash_prize = CASE ");

        // Update cash_prize with CASE WHEN, escaping single quotes in values
        for (int i = 0; i < tournamentIds.size(); i++) {
            // Values are quoted as SQL text with inner quotes doubled; a null cash prize throws
            // NullPointerException here.
            String escapedCashPrize = cashPrizes.get(i).replace("'", "''");
            queryBuilder.append("WHEN tournament_id = '").append(escapeId(tournamentIds.get(i))).append("' THEN '")
                    .append(escapedCashPrize).append("' ");
        }
        queryBuilder.append("END, tourney_status = CASE ");

        // Update tourney_status with CASE WHEN, escaping single quotes in values
        for (int i = 0; i < tournamentIds.size(); i++) {
            // Same quoting as cash prize; a null status throws NullPointerException.
            String escapedStatus = statuses.get(i).replace("'", "''");
            queryBuilder.append("WHEN tournament_id = '").append(escapeId(tournamentIds.get(i))).append("' THEN '")
                    .append(escapedStatus).append("' ");
        }
        queryBuilder.append("END, is_pre_start_running = CASE ");

        // Update is_pre_start_running with CASE WHEN, converting Boolean to INTEGER
        for (int i = 0; i < tournamentIds.size(); i++) {
            // The Boolean is stored as 1 or 0 because SQLite has no separate boolean type; a null
            // entry throws NullPointerException when it is unboxed.
            queryBuilder.append("WHEN tournament_id = '").append(escapeId(tournamentIds.get(i))).append("' THEN ")
                    .append(isPreStarts.get(i) ? 1 : 0).append(" ");
        }
        // A CASE with no ELSE yields NULL, so without this WHERE IN every row whose id is not
        // listed would have all five columns set to NULL.
        queryBuilder.append("END WHERE tournament_id IN (");

        // Add tournament_ids to the WHERE IN clause
        for (int i = 0; i < tournamentIds.size(); i++) {
            queryBuilder.append("'").append(escapeId(tournamentIds.get(i))).append("'");
            // Puts a comma between ids but none after the last, for example "'7', '9'".
            if (i < tournamentIds.size() - 1) {
                queryBuilder.append(", ");
            }
        }
        // Closes the IN list and ends the statement with a semicolon, giving one complete UPDATE
        // that touches only the listed tournaments.
        queryBuilder.append(");");

        // Return the SimpleSQLiteQuery instance
        return new SimpleSQLiteQuery(queryBuilder.toString());
    }
}
