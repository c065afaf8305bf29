/*
 * One deposit limit entry. It has a type and display text, and for each of limit, remaining and
 * spent it holds both a numeric value and a text label. Gson fills it from JSON by the
 * @SerializedName keys, and the numbers are primitive longs, so an absent key leaves 0.
 */
package open.world.portman.model;

import com.google.gson.annotations.SerializedName;

public class DepositLimit {

    @SerializedName("type")
    private String type;

    @SerializedName("text")
    private String text;
    @SerializedName("limit_text")
    private String limitText;
    /**
     * setLimit and setRemaining take an int that widens to long, so values above Integer.MAX_VALUE
     * can reach these fields only through JSON parsing. setSpent takes a long.
     */
    @SerializedName("limit")
    private long limit;
    @SerializedName("remaining_text")
    private String remainingText;
    @SerializedName("remaining")
    private long remaining;
    @SerializedName("spent")
    private long spent;
    /**
     * The field is named spent_text, while the accessors are getSpentText and setSpentText. The
     * annotation keeps the JSON key fixed as spent_text.
     */
    @SerializedName("spent_text")
    private String spent_text;

    public String getRemainingText() {
        return remainingText;
    }

    public void setRemainingText(String remainingText) {
        this.remainingText = remainingText;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getLimitText() {
        return limitText;
    }

    public void setLimitText(String limitText) {
        this.limitText = limitText;
    }

    public long getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public long getRemaining() {
        return remaining;
    }

    public void setRemaining(int remaining) {
        this.remaining = remaining;
    }

    public long getSpent() {
        return spent;
    }

    public void setSpent(long spent) {
        this.spent = spent;
    }

    public String getSpentText() {
        return spent_text;
    }

    public void setSpentText(String spent_text) {
        this.spent_text = spent_text;
    }
}
