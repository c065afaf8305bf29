/*
 * States whether withdrawal conversion is enabled and which conversion options apply, as Gson
 * reads it into WithDrawToken. It is Serializable so that WithDrawToken can be serialized with it.
 * conversionOptions stays null until the JSON supplies a list, so callers need to check both the
 * flag and for null.
 */
package open.world.portman.model.withdraw;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class WithdrawalConversion implements Serializable {
    @SerializedName("is_enabled")
    @Expose
    private boolean isEnabled;
    @SerializedName("conversion_options")
    @Expose
    private List<ConversionOption> conversionOptions = null;

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public List<ConversionOption> getConversionOptions() {
        return conversionOptions;
    }

    public void setConversionOptions(List<ConversionOption> conversionOptions) {
        this.conversionOptions = conversionOptions;
    }
}
