/*
 * Read-only Gson target for the lobby's table list: a code, an error message and the tables.
 */
package world.open.mode.api.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import world.open.mode.models.Table;

/**
 * Reply to "list_gamesettings".
 */
public class LobbyTablesResponse {

    @SerializedName("code")
    private String code;

    @SerializedName("error_message")
    private String errorMessage;

    /**
     * Null, not an empty list, when the reply carries no tables key.
     */
    @SerializedName("tables")
    private List<Table> tables;

    public String getCode() {
        return code;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public List<Table> getTables() {
        return tables;
    }
}
