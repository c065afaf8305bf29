/*
 * Gson model of a contact's name, mobile, status and languages, together with support channels and
 * nested objects for network manager details, scheduling, help-support settings and a list of
 * security certifications. Each private field has a plain getter and setter. The JSON key comes
 * from SerializedName rather than the Java field name, so a field can be renamed without changing
 * the wire format. Nothing is validated: absent keys leave objects and strings null and the int at
 * zero.
 */
package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AccountManager {
    @Expose
    @SerializedName("mobile")
    private String mobile;

    /**
     * Camel-case Java name with a snake-case JSON key; only the annotation decides which key Gson
     * reads.
     */
    @Expose
    @SerializedName("correlation_id")
    private String correlationId;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * Kept as raw text; no values are checked here or mapped to constants.
     */
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("status_description")
    private String status_description;

    /**
     * Held as an unparsed string, so any interpretation of back_on is left to callers.
     */
    @Expose
    @SerializedName("back_on")
    private String back_on;

    /**
     * A single string rather than a list, so any splitting into separate languages happens outside
     * this class.
     */
    @Expose
    @SerializedName("known_languages")
    private String known_languages;

    /**
     * A String rather than a boolean, so callers must inspect its content themselves.
     */
    @Expose
    @SerializedName("support_whatsapp")
    private String support_whatsapp;

    @Expose
    @SerializedName("support_mobile_number")
    private String support_mobile_number;

    /**
     * Its setter is declared further down, apart from this getter.
     */
    @Expose
    @SerializedName("whatsapp_default_message")
    private String whatsapp_default_message;


    /**
     * Gson builds this nested object from the JSON; it stays null when the key is missing.
     */
    @Expose
    @SerializedName("network_manager_details")
    private NetworkManagerDetails network_manager_details;

    @Expose
    @SerializedName("support_email")
    private String support_email;

    @Expose
    @SerializedName("devrev")
    private String devrev;

    /**
     * Free text with no fallback value applied when it is null.
     */
    @Expose
    @SerializedName("sdk_chat_provider")
    private String sdk_chat_provider;

    /**
     * Nested object filled by Gson; it stays null when the key is absent.
     */
    @Expose
    @SerializedName("schedule_config")
    private ScheduleConfig schedule_config;

    /**
     * Nested object filled by Gson; it stays null when the key is absent.
     */
    @Expose
    @SerializedName("help_support_enable")
    private HelpSupportEnable help_support_enable;

    /**
     * A primitive int, so a missing key or a JSON null leaves it at 0; callers cannot tell an
     * absent value from an explicit zero.
     */
    @Expose
    @SerializedName("maximum_images_allow_in_email")
    private int maximum_images_allow_in_email;

    /**
     * Stays null when the key is absent; the getter and setter pass the same list instance in and
     * out.
     */
    @Expose
    @SerializedName("security_certifications")
    private List<SecurityCertification> security_certifications;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus_description() {
        return status_description;
    }

    public void setStatus_description(String status_description) {
        this.status_description = status_description;
    }

    public String getBack_on() {
        return back_on;
    }

    public void setBack_on(String back_on) {
        this.back_on = back_on;
    }

    public String getKnown_languages() {
        return known_languages;
    }

    public void setKnown_languages(String known_languages) {
        this.known_languages = known_languages;
    }

    public String getSupport_whatsapp() {
        return support_whatsapp;
    }

    public void setSupport_whatsapp(String support_whatsapp) {
        this.support_whatsapp = support_whatsapp;
    }

    public String getSupport_mobile_number() {
        return support_mobile_number;
    }

    public void setSupport_mobile_number(String support_mobile_number) {
        this.support_mobile_number = support_mobile_number;
    }

    public String getWhatsapp_default_message() {
        return whatsapp_default_message;
    }

    public NetworkManagerDetails getNetwork_manager_details() {
        return network_manager_details;
    }

    public void setNetwork_manager_details(NetworkManagerDetails network_manager_details) {
        this.network_manager_details = network_manager_details;
    }

    public String getSupport_email() {
        return support_email;
    }

    public void setSupport_email(String support_email) {
        this.support_email = support_email;
    }

    public String getDevrev() {
        return devrev;
    }

    public void setDevrev(String devrev) {
        this.devrev = devrev;
    }

    public String getSdk_chat_provider() {
        return sdk_chat_provider;
    }

    public void setSdk_chat_provider(String sdk_chat_provider) {
        this.sdk_chat_provider = sdk_chat_provider;
    }

    public void setWhatsapp_default_message(String whatsapp_default_message) {
        this.whatsapp_default_message = whatsapp_default_message;
    }

    public ScheduleConfig getSchedule_config() {
        return schedule_config;
    }

    public void setSchedule_config(ScheduleConfig schedule_config) {
        this.schedule_config = schedule_config;
    }

    public HelpSupportEnable getHelp_support_enable() {
        return help_support_enable;
    }

    public void setHelp_support_enable(HelpSupportEnable help_support_enable) {
        this.help_support_enable = help_support_enable;
    }

    public int getMaximum_images_allow_in_email() {
        return maximum_images_allow_in_email;
    }

    public void setMaximum_images_allow_in_email(int maximum_images_allow_in_email) {
        this.maximum_images_allow_in_email = maximum_images_allow_in_email;
    }

    /**
     * Returns the internal list itself, so changes a caller makes to it show up in this object.
     */
    public List<SecurityCertification> getSecurity_certifications() {
        return security_certifications;
    }

    public void setSecurity_certifications(List<SecurityCertification> security_certifications) {
        this.security_certifications = security_certifications;
    }
}
