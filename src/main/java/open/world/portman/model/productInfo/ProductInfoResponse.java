/*
 * Top-level response that lists the enabled products together with the currency configuration and
 * a correlation id.
 */
package open.world.portman.model.productInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import open.world.portman.model.CurrencyConfig;

public class ProductInfoResponse {
    @SerializedName("correlation_id")
    @Expose
    public String correlation_id;
    @SerializedName("currency_config")
    @Expose
    public CurrencyConfig currencyConfig;
    /**
     * Gson fills this list of ProductInfo entries from the enabled_products JSON array.
     */
    @SerializedName("enabled_products")
    @Expose
    public List<ProductInfo> enabledProductList;

}
