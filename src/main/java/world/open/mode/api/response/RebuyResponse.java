/*
 * Read-only Gson target for a rebuy reply: the table id and its amount, read from the key spelled
 * table_ammount.
 */
package world.open.mode.api.response;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to "rebuyin".
 */
public class RebuyResponse {

    @SerializedName("table_id")
    private String table_id;

    @SerializedName("table_ammount")
    private String table_ammount;

    public String getTable_id() {
        return table_id;
    }

    public String getTable_ammount() {
        return table_ammount;
    }
}
