/*
 * Gson model for one display row, made of type and description text, an action with its value,
 * styling flags, icon references, a color code and help text. Its fields carry @SerializedName but
 * not @Expose, so a Gson built with excludeFieldsWithoutExposeAnnotation() would leave every field
 * unset, while a default Gson binds them by key. Each boolean reads false and each String reads
 * null when its key is absent.
 */
package open.world.portman.model.withdraw;

import com.google.gson.annotations.SerializedName;

public class Field {

    @SerializedName("type")
    private String type;

    @SerializedName("description")
    private String description;

    @SerializedName("action")
    private String action;

    /**
     * Kept as a String whatever the action is, so a caller that needs another type must convert
     * it.
     */
    @SerializedName("action_value")
    private String actionValue;

    /**
     * The four booleans named with an is prefix (isStrike, isCurrency, isNegative) or paired with
     * a getter of that form use is... getters and setters without the prefix, for example
     * isStrike() and setStrike.
     */
    @SerializedName("is_strike")
    private boolean isStrike;

    /**
     * Independent of the icon image fields, because nothing here checks that iconImageUrl or
     * iconImageType is set when this flag is true.
     */
    @SerializedName("icon_required")
    private boolean iconRequired;

    /**
     * Stored as an unchecked String, so its format is whatever the JSON sent.
     */
    @SerializedName("color_code")
    private String colorCode;

    @SerializedName("icon_image_type")
    private String iconImageType;

    @SerializedName("icon_image_url")
    private String iconImageUrl;

    @SerializedName("icon_platform_menu_name")
    private String iconPlatformMenuName;

    @SerializedName("is_currency")
    private boolean isCurrency;

    @SerializedName("is_negative")
    private boolean isNegative;

    /**
     * Not linked to helpText in code, so a row can have this flag true while helpText is null.
     */
    @SerializedName("help_text_required")
    private boolean helpTextRequired;

    @SerializedName("help_text")
    private String helpText;


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isStrike() {
        return isStrike;
    }

    public void setStrike(boolean strike) {
        isStrike = strike;
    }

    public boolean isHelpTextRequired() {
        return helpTextRequired;
    }

    public void setHelpTextRequired(boolean helpTextRequired) {
        this.helpTextRequired = helpTextRequired;
    }

    public String getHelpText() {
        return helpText;
    }

    public void setHelpText(String helpText) {
        this.helpText = helpText;
    }

    public boolean isIconRequired() {
        return iconRequired;
    }

    public void setIconRequired(boolean iconRequired) {
        this.iconRequired = iconRequired;
    }

    public String getColorCode() {
        return colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public String getIconImageType() {
        return iconImageType;
    }

    public void setIconImageType(String iconImageType) {
        this.iconImageType = iconImageType;
    }

    public String getIconImageUrl() {
        return iconImageUrl;
    }

    public void setIconImageUrl(String iconImageUrl) {
        this.iconImageUrl = iconImageUrl;
    }

    public String getIconPlatformMenuName() {
        return iconPlatformMenuName;
    }

    public void setIconPlatformMenuName(String iconPlatformMenuName) {
        this.iconPlatformMenuName = iconPlatformMenuName;
    }

    public boolean isCurrency() {
        return isCurrency;
    }

    public void setCurrency(boolean currency) {
        isCurrency = currency;
    }

    public boolean isNegative() {
        return isNegative;
    }

    public void setNegative(boolean negative) {
        isNegative = negative;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getActionValue() {
        return actionValue;
    }

    public void setActionValue(String actionValue) {
        this.actionValue = actionValue;
    }
}
