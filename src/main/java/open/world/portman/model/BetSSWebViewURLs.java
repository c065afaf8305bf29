/*
 * Gson model holding string values read from snake_case JSON keys, each exposed through a getter
 * and setter pair with no checks. The field names differ from the keys: most add a bet_ss_ prefix,
 * and several add a _url suffix. Renaming a field leaves the mapping intact, while changing a
 * @SerializedName value changes which JSON key is read. Any key absent from the JSON leaves its
 * field null, and the getter then returns null.
 */
package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BetSSWebViewURLs {

    @Expose
    @SerializedName("base_url")
    private String bet_ss_base_url;

    @Expose
    @SerializedName("profile_url")
    private String bet_ss_profile_url;

    @Expose
    @SerializedName("deposit_url")
    private String bet_ss_deposit_url;

    @Expose
    @SerializedName("withdrawal_url")
    private String bet_ss_withdrawal_url;

    @Expose
    @SerializedName("support_url")
    private String bet_ss_support_url;

    @Expose
    @SerializedName("bets_url")
    private String bet_ss_bets_url;

    @Expose
    @SerializedName("bank_account_url")
    private String bet_ss_bank_account_url;

    @Expose
    @SerializedName("transactions_url")
    private String bet_ss_transactions_url;

    /**
     * This key already ends in _url, so the field differs from it only by the bet_ss_ prefix, as
     * with the other *_url keys above.
     */
    @Expose
    @SerializedName("account_verification_url")
    private String bet_ss_account_verification_url;

    @Expose
    @SerializedName("results_url")
    private String bet_ss_results_url;

    @Expose
    @SerializedName("bonus_url")
    private String bet_ss_bonus_url;

    @Expose
    @SerializedName("register_url")
    private String bet_ss_register_url;

    @Expose
    @SerializedName("login_url")
    private String bet_ss_login_url;

    /**
     * The key rules_regulations has no _url suffix, but the field adds one. The same holds for
     * application_preference, terms_conditions, privacy_policy, about_us and faq below.
     */
    @Expose
    @SerializedName("rules_regulations")
    private String bet_ss_rules_regulations_url;

    @Expose
    @SerializedName("application_preference")
    private String bet_ss_application_preference_url;

    @Expose
    @SerializedName("terms_conditions")
    private String bet_ss_terms_conditions_url;

    @Expose
    @SerializedName("privacy_policy")
    private String bet_ss_privacy_policy_url;

    @Expose
    @SerializedName("about_us")
    private String bet_ss_about_us_url;

    @Expose
    @SerializedName("faq")
    private String bet_ss_faq_url;

    /**
     * Unlike the fields above, refer_earn_url and tournaments_url carry no bet_ss_ prefix, so each
     * field name matches its JSON key exactly.
     */
    @Expose
    @SerializedName("refer_earn_url")
    private String refer_earn_url;

    @Expose
    @SerializedName("tournaments_url")
    private String tournaments_url;


    /**
     * Each getter returns the stored reference as is, with no default value. Callers see null for
     * any key the JSON lacked.
     */
    public String getBet_ss_base_url() {
        return bet_ss_base_url;
    }

    /**
     * Each setter overwrites its field with no validation, and null is accepted.
     */
    public void setBet_ss_base_url(String bet_ss_base_url) {
        this.bet_ss_base_url = bet_ss_base_url;
    }

    public String getBet_ss_profile_url() {
        return bet_ss_profile_url;
    }

    public void setBet_ss_profile_url(String bet_ss_profile_url) {
        this.bet_ss_profile_url = bet_ss_profile_url;
    }

    public String getBet_ss_deposit_url() {
        return bet_ss_deposit_url;
    }

    public void setBet_ss_deposit_url(String bet_ss_deposit_url) {
        this.bet_ss_deposit_url = bet_ss_deposit_url;
    }

    public String getBet_ss_withdrawal_url() {
        return bet_ss_withdrawal_url;
    }

    public void setBet_ss_withdrawal_url(String bet_ss_withdrawal_url) {
        this.bet_ss_withdrawal_url = bet_ss_withdrawal_url;
    }

    public String getBet_ss_support_url() {
        return bet_ss_support_url;
    }

    public void setBet_ss_support_url(String bet_ss_support_url) {
        this.bet_ss_support_url = bet_ss_support_url;
    }

    public String getBet_ss_bets_url() {
        return bet_ss_bets_url;
    }

    public void setBet_ss_bets_url(String bet_ss_bets_url) {
        this.bet_ss_bets_url = bet_ss_bets_url;
    }

    public String getBet_ss_bank_account_url() {
        return bet_ss_bank_account_url;
    }

    public void setBet_ss_bank_account_url(String bet_ss_bank_account_url) {
        this.bet_ss_bank_account_url = bet_ss_bank_account_url;
    }

    public String getBet_ss_transactions_url() {
        return bet_ss_transactions_url;
    }

    public void setBet_ss_transactions_url(String bet_ss_transactions_url) {
        this.bet_ss_transactions_url = bet_ss_transactions_url;
    }

    public String getBet_ss_account_verification_url() {
        return bet_ss_account_verification_url;
    }

    public void setBet_ss_account_verification_url(String bet_ss_account_verification_url) {
        this.bet_ss_account_verification_url = bet_ss_account_verification_url;
    }

    public String getBet_ss_results_url() {
        return bet_ss_results_url;
    }

    public void setBet_ss_results_url(String bet_ss_results_url) {
        this.bet_ss_results_url = bet_ss_results_url;
    }

    public String getBet_ss_bonus_url() {
        return bet_ss_bonus_url;
    }

    public void setBet_ss_bonus_url(String bet_ss_bonus_url) {
        this.bet_ss_bonus_url = bet_ss_bonus_url;
    }

    public String getBet_ss_register_url() {
        return bet_ss_register_url;
    }

    public void setBet_ss_register_url(String bet_ss_register_url) {
        this.bet_ss_register_url = bet_ss_register_url;
    }

    public String getBet_ss_login_url() {
        return bet_ss_login_url;
    }

    public void setBet_ss_login_url(String bet_ss_login_url) {
        this.bet_ss_login_url = bet_ss_login_url;
    }

    public String getBet_ss_rules_regulations_url() {
        return bet_ss_rules_regulations_url;
    }

    public void setBet_ss_rules_regulations_url(String bet_ss_rules_regulations_url) {
        this.bet_ss_rules_regulations_url = bet_ss_rules_regulations_url;
    }

    public String getBet_ss_application_preference_url() {
        return bet_ss_application_preference_url;
    }

    public void setBet_ss_application_preference_url(String bet_ss_application_preference_url) {
        this.bet_ss_application_preference_url = bet_ss_application_preference_url;
    }

    public String getBet_ss_terms_conditions_url() {
        return bet_ss_terms_conditions_url;
    }

    public void setBet_ss_terms_conditions_url(String bet_ss_terms_conditions_url) {
        this.bet_ss_terms_conditions_url = bet_ss_terms_conditions_url;
    }

    public String getBet_ss_privacy_policy_url() {
        return bet_ss_privacy_policy_url;
    }

    public void setBet_ss_privacy_policy_url(String bet_ss_privacy_policy_url) {
        this.bet_ss_privacy_policy_url = bet_ss_privacy_policy_url;
    }

    public String getBet_ss_about_us_url() {
        return bet_ss_about_us_url;
    }

    public void setBet_ss_about_us_url(String bet_ss_about_us_url) {
        this.bet_ss_about_us_url = bet_ss_about_us_url;
    }

    public String getBet_ss_faq_url() {
        return bet_ss_faq_url;
    }

    public void setBet_ss_faq_url(String bet_ss_faq_url) {
        this.bet_ss_faq_url = bet_ss_faq_url;
    }

    /**
     * These last two accessor pairs are listed in the opposite order to their fields. Neither
     * order affects the Gson mapping.
     */
    public String getTournaments_url() {
        return tournaments_url;
    }

    public void setTournaments_url(String tournaments_url) {
        this.tournaments_url = tournaments_url;
    }

    public String getRefer_earn_url() {
        return refer_earn_url;
    }

    public void setRefer_earn_url(String refer_earn_url) {
        this.refer_earn_url = refer_earn_url;
    }
}
