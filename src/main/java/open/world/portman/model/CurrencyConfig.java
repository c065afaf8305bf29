/*
 * Gson model holding one string, the primary currency type, read from primary_currency_type.
 */
package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CurrencyConfig {
            @Expose
    @SerializedName("primary_currency_type")
    public String primaryCurrencyType;
}
