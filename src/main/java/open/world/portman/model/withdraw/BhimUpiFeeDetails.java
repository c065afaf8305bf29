/*
 * Holds the fee value read from the VPA key as a String, so any numeric use needs parsing by the
 * caller.
 */
package open.world.portman.model.withdraw;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BhimUpiFeeDetails implements Serializable {

    @Expose
    @SerializedName("VPA")
    public String vpaAccountFee;
}
