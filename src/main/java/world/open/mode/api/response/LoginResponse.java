/*
 * Gson target for the login and chip-reload replies. It holds the player's identity, the real, fun
 * and loyalty balances, the reload minimum, a middle-join flag and the tables the player is still
 * seated at. isSuccessful is the only method with logic; the rest are plain accessors, and loyalty
 * chips can only be set.
 */
package world.open.mode.api.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import world.open.mode.models.TableIamBack;
import world.open.mode.utils.ErrorCodes;

/**
 * Reply to the "authrep" login, and to "chipreload": the player and his balances, and the tables
 * he is still seated at.
 */
public class LoginResponse {

    @SerializedName("tag")
    private String tag;

    @SerializedName("data")
    private String data;

    @SerializedName("code")
    private String code;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("nick_name")
    private String nickName;

    /**
     * Balances stay strings as sent; no number parsing happens here.
     */
    @SerializedName("real_chips")
    private String realChips;

    @SerializedName("real_in_play")
    private String realInPlay;

    @SerializedName("fun_chips")
    private String funChips;

    @SerializedName("fun_in_play")
    private String funInPlay;

    @SerializedName("loyality_chips")
    private String loyalityChips;

    @SerializedName("min_to_reload")
    private String minToReload;

    /**
     * A primitive boolean, so a reply without middle_join reads as false.
     */
    @SerializedName("middle_join")
    private boolean middleJoin;

    /**
     * Null, not empty, when the reply has no iam_backtables key.
     */
    @SerializedName("iam_backtables")
    private List<TableIamBack> iamBacktables;

    @SerializedName("msg_uuid")
    private String msg_uuid;

    /**
     * The reply is successful when its code is ErrorCodes.SUCCESS.
     */
    public boolean isSuccessful() {
        // A null code gives false, and comparing strings avoids a parse error on a non-numeric
        // code. Trim lets the SUCCESS value followed by a space or newline still match; any other
        // code returns false.
        return code != null && code.trim().equals(String.valueOf(ErrorCodes.SUCCESS));
    }

    public void setTag(String tag) {
        this.tag = tag;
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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRealChips() {
        return realChips;
    }

    public void setRealChips(String realChips) {
        this.realChips = realChips;
    }

    public String getRealInPlay() {
        return realInPlay;
    }

    public void setRealInPlay(String realInPlay) {
        this.realInPlay = realInPlay;
    }

    public String getFunChips() {
        return funChips;
    }

    public void setFunChips(String funChips) {
        this.funChips = funChips;
    }

    public String getFunInPlay() {
        return funInPlay;
    }

    public void setFunInPlay(String funInPlay) {
        this.funInPlay = funInPlay;
    }

    public void setLoyalityChips(String loyalityChips) {
        this.loyalityChips = loyalityChips;
    }

    public String getMinToReload() {
        return minToReload;
    }

    public void setMinToReload(String minToReload) {
        this.minToReload = minToReload;
    }

    public boolean isMiddleJoin() {
        return middleJoin;
    }

    public void setMiddleJoin(boolean middleJoin) {
        this.middleJoin = middleJoin;
    }

    public List<TableIamBack> getIamBacktables() {
        return iamBacktables;
    }

    public void setIamBacktables(List<TableIamBack> iamBacktables) {
        this.iamBacktables = iamBacktables;
    }

    public void setMsg_uuid(String msg_uuid) {
        this.msg_uuid = msg_uuid;
    }
}
