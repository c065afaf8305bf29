package world.open.mode.api.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import world.open.mode.models.Table;

/**
 * Reply to "list_gamesettings".
 */
public class LobbyTablesResponse {

    @SerializedName("tag")
    private String tag;

    @SerializedName("data")
    private String data;

    @SerializedName("code")
    private String code;

    @SerializedName("error_message")
    private String errorMessage;

    @SerializedName("tables")
    private List<Table> tables;

    @SerializedName("msg_uuid")
    private String msg_uuid;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public List<Table> getTables() {
        return tables;
    }

    public void setTables(List<Table> tables) {
        this.tables = tables;
    }

    public String getMsg_uuid() {
        return msg_uuid;
    }

    public void setMsg_uuid(String msg_uuid) {
        this.msg_uuid = msg_uuid;
    }
}
