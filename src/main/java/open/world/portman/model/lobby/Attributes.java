package open.world.portman.model.lobby;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a lobby table's attributes. The SerializedName values are the hyphenated JSON
 * keys, so a Java field can be renamed freely but a key cannot change without breaking parsing.
 * Every field is a boxed type, so any key missing from the payload reads back as null rather than
 * 0 or false. Callers must null-check before unboxing.
 */
public class Attributes {
    /**
     * Expose only matters when Gson is built with excludeFieldsWithoutExposeAnnotation. Any new
     * field needs it too, or that builder drops it silently.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    /**
     * Integer code sent by the server. Values are kept as received and are not mapped to an enum
     * here.
     */
    @SerializedName("game-type")
    @Expose
    private Integer gameType;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("speed")
    @Expose
    private Integer speed;

    /**
     * Kept as a raw string; no set of allowed values is enforced here.
     */
    @SerializedName("money-type")
    @Expose
    private String moneyType;

    @SerializedName("pot-type")
    @Expose
    private String potType;

    /**
     * Blinds, ante and buy-in bounds are whole integers in whatever unit the server uses. Nothing
     * here relates them to each other, e.g. small-blind ≤ big-blind or min ≤ max buy-in.
     */
    @SerializedName("small-blind")
    @Expose
    private Integer smallBlind;

    @SerializedName("big-blind")
    @Expose
    private Integer bigBlind;

    @SerializedName("ante")
    @Expose
    private Integer ante;

    /**
     * Boolean rather than boolean, so an absent "closed" key is null, which is neither open nor
     * closed.
     */
    @SerializedName("closed")
    @Expose
    private Boolean closed;

    /**
     * Seat count and taken-seat count are independent fields; nothing here checks num-taken-seats
     * ≤ num-seats.
     */
    @SerializedName("num-seats")
    @Expose
    private Integer numSeats;

    /**
     * Integer mode code, not a flag; stored as received.
     */
    @SerializedName("run-it-twice-mode")
    @Expose
    private Integer runItTwiceMode;

    @SerializedName("fast-fold")
    @Expose
    private Boolean fastFold;

    @SerializedName("min-buy-in-amount")
    @Expose
    private Integer minBuyInAmount;

    @SerializedName("max-buy-in-amount")
    @Expose
    private Integer maxBuyInAmount;

    /**
     * The fixed-rake part and cap are read alongside this flag, but nothing here ties them to it.
     * They may be present while the flag is false or null.
     */
    @SerializedName("use-fixed-rake")
    @Expose
    private Boolean useFixedRake;

    @SerializedName("fixed-rake-part")
    @Expose
    private Integer fixedRakePart;

    @SerializedName("fixed-rake-cap")
    @Expose
    private Integer fixedRakeCap;

    @SerializedName("game-ante-type")
    @Expose
    private Integer gameAnteType;

    /**
     * The VPIP minimum value and hand count are stored independently of this flag.
     */
    @SerializedName("vpip-limited")
    @Expose
    private Boolean vpipLimited;

    @SerializedName("vpip-min-value")
    @Expose
    private Integer vpipMinValue;

    @SerializedName("vpip-min-hands")
    @Expose
    private Integer vpipMinHands;

    /**
     * Declared as Object, so Gson picks the runtime type from the JSON. A number becomes a Double,
     * a string a String, and an object a map. Callers must check the type before casting.
     */
    @SerializedName("creator-id")
    @Expose
    private Object creatorId;

    /**
     * Low and high bet are separate integers; no ordering between them is enforced here.
     */
    @SerializedName("low-bet")
    @Expose
    private Integer lowBet;

    @SerializedName("high-bet")
    @Expose
    private Integer highBet;

    @SerializedName("num-taken-seats")
    @Expose
    private Integer numTakenSeats;

    /**
     * Free-form currency string, separate from money-type; neither field is checked against the
     * other.
     */
    @SerializedName("currency")
    @Expose
    private String currency;

    /**
     *
     * @return
     *     The id
     */
    public Integer getId() {
        // Returns the stored reference, which is null if "id" was absent.
        return id;
    }

    /**
     *
     * @param id
     *     The id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     *
     * @return
     *     The gameType
     */
    public Integer getGameType() {
        return gameType;
    }

    /**
     *
     * @param gameType
     *     The game-type
     */
    public void setGameType(Integer gameType) {
        this.gameType = gameType;
    }

    /**
     *
     * @return
     *     The name
     */
    public String getName() {
        return name;
    }

    /**
     *
     * @param name
     *     The name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     *
     * @return
     *     The speed
     */
    public Integer getSpeed() {
        return speed;
    }

    /**
     *
     * @param speed
     *     The speed
     */
    public void setSpeed(Integer speed) {
        this.speed = speed;
    }

    /**
     *
     * @return
     *     The moneyType
     */
    public String getMoneyType() {
        return moneyType;
    }

    /**
     *
     * @param moneyType
     *     The money-type
     */
    public void setMoneyType(String moneyType) {
        this.moneyType = moneyType;
    }

    /**
     *
     * @return
     *     The potType
     */
    public String getPotType() {
        return potType;
    }

    /**
     *
     * @param potType
     *     The pot-type
     */
    public void setPotType(String potType) {
        this.potType = potType;
    }

    /**
     *
     * @return
     *     The smallBlind
     */
    public Integer getSmallBlind() {
        return smallBlind;
    }

    /**
     *
     * @param smallBlind
     *     The small-blind
     */
    public void setSmallBlind(Integer smallBlind) {
        this.smallBlind = smallBlind;
    }

    /**
     *
     * @return
     *     The bigBlind
     */
    public Integer getBigBlind() {
        return bigBlind;
    }

    /**
     *
     * @param bigBlind
     *     The big-blind
     */
    public void setBigBlind(Integer bigBlind) {
        this.bigBlind = bigBlind;
    }

    /**
     *
     * @return
     *     The ante
     */
    public Integer getAnte() {
        return ante;
    }

    /**
     *
     * @param ante
     *     The ante
     */
    public void setAnte(Integer ante) {
        this.ante = ante;
    }

    /**
     *
     * @return
     *     The closed
     */
    public Boolean getClosed() {
        return closed;
    }

    /**
     *
     * @param closed
     *     The closed
     */
    public void setClosed(Boolean closed) {
        this.closed = closed;
    }

    /**
     *
     * @return
     *     The numSeats
     */
    public Integer getNumSeats() {
        return numSeats;
    }

    /**
     *
     * @param numSeats
     *     The num-seats
     */
    public void setNumSeats(Integer numSeats) {
        this.numSeats = numSeats;
    }

    /**
     *
     * @return
     *     The runItTwiceMode
     */
    public Integer getRunItTwiceMode() {
        return runItTwiceMode;
    }

    /**
     *
     * @param runItTwiceMode
     *     The run-it-twice-mode
     */
    public void setRunItTwiceMode(Integer runItTwiceMode) {
        this.runItTwiceMode = runItTwiceMode;
    }

    /**
     *
     * @return
     *     The fastFold
     */
    public Boolean getFastFold() {
        return fastFold;
    }

    /**
     *
     * @param fastFold
     *     The fast-fold
     */
    public void setFastFold(Boolean fastFold) {
        this.fastFold = fastFold;
    }

    /**
     *
     * @return
     *     The minBuyInAmount
     */
    public Integer getMinBuyInAmount() {
        return minBuyInAmount;
    }

    /**
     *
     * @param minBuyInAmount
     *     The min-buy-in-amount
     */
    public void setMinBuyInAmount(Integer minBuyInAmount) {
        this.minBuyInAmount = minBuyInAmount;
    }

    /**
     *
     * @return
     *     The maxBuyInAmount
     */
    public Integer getMaxBuyInAmount() {
        return maxBuyInAmount;
    }

    /**
     *
     * @param maxBuyInAmount
     *     The max-buy-in-amount
     */
    public void setMaxBuyInAmount(Integer maxBuyInAmount) {
        this.maxBuyInAmount = maxBuyInAmount;
    }

    /**
     *
     * @return
     *     The useFixedRake
     */
    public Boolean getUseFixedRake() {
        return useFixedRake;
    }

    /**
     *
     * @param useFixedRake
     *     The use-fixed-rake
     */
    public void setUseFixedRake(Boolean useFixedRake) {
        this.useFixedRake = useFixedRake;
    }

    /**
     *
     * @return
     *     The fixedRakePart
     */
    public Integer getFixedRakePart() {
        return fixedRakePart;
    }

    /**
     *
     * @param fixedRakePart
     *     The fixed-rake-part
     */
    public void setFixedRakePart(Integer fixedRakePart) {
        this.fixedRakePart = fixedRakePart;
    }

    /**
     *
     * @return
     *     The fixedRakeCap
     */
    public Integer getFixedRakeCap() {
        return fixedRakeCap;
    }

    /**
     *
     * @param fixedRakeCap
     *     The fixed-rake-cap
     */
    public void setFixedRakeCap(Integer fixedRakeCap) {
        this.fixedRakeCap = fixedRakeCap;
    }

    /**
     *
     * @return
     *     The gameAnteType
     */
    public Integer getGameAnteType() {
        return gameAnteType;
    }

    /**
     *
     * @param gameAnteType
     *     The game-ante-type
     */
    public void setGameAnteType(Integer gameAnteType) {
        this.gameAnteType = gameAnteType;
    }

    /**
     *
     * @return
     *     The vpipLimited
     */
    public Boolean getVpipLimited() {
        return vpipLimited;
    }

    /**
     *
     * @param vpipLimited
     *     The vpip-limited
     */
    public void setVpipLimited(Boolean vpipLimited) {
        this.vpipLimited = vpipLimited;
    }

    /**
     *
     * @return
     *     The vpipMinValue
     */
    public Integer getVpipMinValue() {
        return vpipMinValue;
    }

    /**
     *
     * @param vpipMinValue
     *     The vpip-min-value
     */
    public void setVpipMinValue(Integer vpipMinValue) {
        this.vpipMinValue = vpipMinValue;
    }

    /**
     *
     * @return
     *     The vpipMinHands
     */
    public Integer getVpipMinHands() {
        return vpipMinHands;
    }

    /**
     *
     * @param vpipMinHands
     *     The vpip-min-hands
     */
    public void setVpipMinHands(Integer vpipMinHands) {
        this.vpipMinHands = vpipMinHands;
    }

    /**
     *
     * @return
     *     The creatorId
     */
    public Object getCreatorId() {
        return creatorId;
    }

    /**
     *
     * @param creatorId
     *     The creator-id
     */
    public void setCreatorId(Object creatorId) {
        this.creatorId = creatorId;
    }

    /**
     *
     * @return
     *     The lowBet
     */
    public Integer getLowBet() {
        return lowBet;
    }

    /**
     *
     * @param lowBet
     *     The low-bet
     */
    public void setLowBet(Integer lowBet) {
        this.lowBet = lowBet;
    }

    /**
     *
     * @return
     *     The highBet
     */
    public Integer getHighBet() {
        return highBet;
    }

    /**
     *
     * @param highBet
     *     The high-bet
     */
    public void setHighBet(Integer highBet) {
        this.highBet = highBet;
    }

    /**
     *
     * @return
     *     The numTakenSeats
     */
    public Integer getNumTakenSeats() {
        return numTakenSeats;
    }

    /**
     *
     * @param numTakenSeats
     *     The num-taken-seats
     */
    public void setNumTakenSeats(Integer numTakenSeats) {
        this.numTakenSeats = numTakenSeats;
    }

    /**
     *
     * @return
     *     The currency
     */
    public String getCurrency() {
        return currency;
    }

    /**
     *
     * @param currency
     *     The currency
     */
    public void setCurrency(String currency) {
        this.currency = currency;
    }

}
