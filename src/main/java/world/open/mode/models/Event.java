/*
 * Gson reads each engine event into this flat set of fields, leaving every field whose key the
 * event lacks at null, 0 or false. The client also builds events itself through the setters. Most
 * values, counts and amounts included, are kept as Strings, so callers parse them and must allow
 * for null. Nested objects and lists carry the table, its cards, the players and tournaments, and
 * getPlayingCardsInReadableFormat joins the dealt cards into one line of text. Similar-looking
 * keys such as meld_time_out and meld_timeout fill separate fields.
 */
package world.open.mode.models;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * An event pushed by the engine (tag "event"), and the game-room events the client builds
 * itself. Which fields are set depends on event_name.
 */
public class Event {

    @SerializedName("tag")
    private String tag;

    @SerializedName("event_name")
    private String eventName;

    @SerializedName("table_id")
    private String tableId;

    @SerializedName("game_id")
    private String gameId;

    @SerializedName("id")
    private String id;

    @SerializedName("msg_uuid")
    private String msg_uuid;

    @SerializedName("timestamp")
    private String timestamp;

    /**
     * user_id is the one id held as an int. A missing key gives 0, and a value Gson cannot read as
     * an int, such as a non-numeric string, makes the whole event fail to parse.
     */
    @SerializedName("user_id")
    private int userId;

    @SerializedName("nick_name")
    private String nickName;

    @SerializedName("seat")
    private String seat;

    @SerializedName("face")
    private String face;

    @SerializedName("suit")
    private String suit;

    /**
     * The key is spelled jocker, as are its getter and setter. The annotation must keep that
     * spelling to match the JSON.
     */
    @SerializedName("jocker")
    private String jocker;

    @SerializedName("table_type")
    private String tableType;

    @SerializedName("table_join_as")
    private String tableJoinAs;

    /**
     * Each String field also accepts a JSON number or boolean, which Gson stores as text. For
     * example, a time_out of 30 becomes "30".
     */
    @SerializedName("time_out")
    private String timeOut;

    /**
     * meld_time_out and meld_timeout are two keys with two fields, and Gson fills only the one
     * whose key arrives. A reader checking one may find null while the other holds the value.
     */
    @SerializedName("meld_time_out")
    private String meldTimeOut;

    @SerializedName("meld_timeout")
    private String meld_Timeout;

    @SerializedName("start_time")
    private String startTime;

    @SerializedName("drop_point")
    private String dropPoint;

    /**
     * The auto-play values are text like the rest, so a caller tests them by string comparison or
     * after parsing.
     */
    @SerializedName("auto_play")
    private String autoPlay;

    @SerializedName("auto_play_count")
    private String autoPlayCount;

    @SerializedName("auto_extra_time")
    private String autoExtraTime;

    @SerializedName("auto_extra_chunks")
    private String autoExtraChunks;

    @SerializedName("turn_count")
    private String turnCount;

    /**
     * These player ids are text, unlike user_id, so comparing one with getUserId() needs a
     * conversion first.
     */
    @SerializedName("toss_winner_id")
    private String tossWinnerId;

    @SerializedName("dealer_id")
    private String dealerId;

    @SerializedName("winner_id")
    private String winnerId;

    @SerializedName("winner_nick_name")
    private String winnerNickName;

    @SerializedName("prize_money")
    private String prizeMoney;

    @SerializedName("game_stack")
    private String gameStack;

    /**
     * total_counr is spelled as the key arrives. The annotation must keep that spelling even if
     * the field is renamed.
     */
    @SerializedName("total_counr")
    private String totalCounr;

    @SerializedName("status")
    private String status;

    @SerializedName("reason")
    private String reason;

    @SerializedName("quit_reason")
    private String quit_reason;

    @SerializedName("rejoin_score")
    private String rejoinScore;

    @SerializedName("device_id")
    private String deviceId;

    @SerializedName("player_level")
    private String playerLevel;

    /**
     * buyinamount and buyin_amount are two keys kept apart like the meld timeouts. Only
     * buyinamount has a setter.
     */
    @SerializedName("buyinamount")
    private String buyinamount;

    @SerializedName("buyin_amount")
    private String buyin_amount;

    /**
     * Player counts are text, so parse them before any arithmetic and expect null on events that
     * lack them.
     */
    @SerializedName("current_players")
    private String currentPlayers;

    @SerializedName("joined_players")
    private String joinedPlayers;

    @SerializedName("total_players")
    private String totalPlayers;

    /**
     * The chip and amount keys each arrive as separate text values; nothing here sums or
     * cross-checks them.
     */
    @SerializedName("rea_chips")
    private String reaChips;

    @SerializedName("real_in_play")
    private String realInPlay;

    @SerializedName("fun_chips")
    private String funChips;

    @SerializedName("fun_in_play")
    private String funInPlay;

    @SerializedName("loyalty_chips")
    private String loyaltyChips;

    @SerializedName("with_drawable_amt")
    private String withDrawableAmt;

    @SerializedName("wallet_debited_amount")
    private String wallet_debited_amount;

    /**
     * The notification keys have getters only, so they come solely from parsed events.
     */
    @SerializedName("notification_title")
    private String notification_title;

    @SerializedName("notification_message")
    private String notification_message;

    @SerializedName("notification_type")
    private String notification_type;

    /**
     * The split keys likewise have getters only.
     */
    @SerializedName("split")
    private String split;

    @SerializedName("split_acceptance_timeout")
    private String split_acceptance_timeout;

    @SerializedName("split_rejected_user_id")
    private String split_rejected_user_id;

    @SerializedName("tournament_id")
    private String tournamentId;

    @SerializedName("to_level")
    private String to_level;

    @SerializedName("value_rake")
    private String value_rake;

    /**
     * A boolean, so its absence reads as false. Its getter keeps the underscored name
     * is_waiting_for_players().
     */
    @SerializedName("is_waiting_for_players")
    private boolean is_waiting_for_players;

    /**
     * Nested objects are null when their key is absent, so check before reading into them.
     */
    @SerializedName("table_details")
    private TableDetails tableDetails;

    @SerializedName("table_cards")
    private TableCards tableCards;

    /**
     * Stack is a type of this package, not java.util.Stack, since no import names the latter.
     */
    @SerializedName("turn_update_stack")
    private Stack turnUpdateStack;

    @SerializedName("splitter")
    private Splitter splitter;

    /**
     * player, players and split_players are three keys with three lists. Each is null, not empty,
     * when its key is absent.
     */
    @SerializedName("player")
    private List<GamePlayer> player;

    @SerializedName("players")
    private List<GamePlayer> players;

    @SerializedName("split_players")
    private List<GamePlayer> split_players;

    /**
     * playing_cards feeds getPlayingCardsInReadableFormat. The face-up and face-down stacks are
     * separate lists that the method never reads.
     */
    @SerializedName("playing_cards")
    private List<PlayingCard> playingCards;

    @SerializedName("face_up_stack")
    private List<PlayingCard> faceUpStack;

    @SerializedName("face_down_stack")
    private List<PlayingCard> faceDownStack;

    @SerializedName("tourneys")
    private List<Tournament> tourneys;

    /**
     * The player who asked for a split, in a SPLIT_* event.
     */
    public static class Splitter {

        /**
         * This list sits inside the splitter object and is filled from its own player key,
         * separate from the event's top-level player list.
         */
        @SerializedName("player")
        private List<GamePlayer> player;

        public List<GamePlayer> getPlayer() {
            return player;
        }
    }

    /**
     * The dealt cards as text, suit and face of each card separated by commas, e.g. "h2,s10,jk0".
     */
    public String getPlayingCardsInReadableFormat() {
        // Starting empty means a null or empty card list yields an empty string rather than null.
        StringBuilder builder = new StringBuilder();
        if (playingCards != null) {
            for (PlayingCard card : playingCards) {
                // A null entry is skipped before any comma is added, so no empty slot appears
                // between commas.
                if (card == null) continue;
                // The length check puts a comma before every card but the first. For cards h2 and
                // s10, the first pass gives "h2", then the length is 2, so a comma goes in and s10
                // follows, giving "h2,s10".
                if (builder.length() > 0) builder.append(',');
                // Suit comes before face in each entry, with nothing between them.
                builder.append(card.getSuit()).append(card.getFace());
            }
        }
        return builder.toString();
    }

    /**
     * Setters exist only for the fields the client fills when it builds an event itself. Keys such
     * as status, reason, split and the notification values have getters only.
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getTableId() {
        return tableId;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getId() {
        return id;
    }

    public String getMsg_uuid() {
        return msg_uuid;
    }

    public void setMsg_uuid(String msg_uuid) {
        this.msg_uuid = msg_uuid;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSeat() {
        return seat;
    }

    public void setSeat(String seat) {
        this.seat = seat;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getSuit() {
        return suit;
    }

    public void setSuit(String suit) {
        this.suit = suit;
    }

    public String getJocker() {
        return jocker;
    }

    public void setJocker(String jocker) {
        this.jocker = jocker;
    }

    public String getTableType() {
        return tableType;
    }

    public void setTableType(String tableType) {
        this.tableType = tableType;
    }

    public String getTableJoinAs() {
        return tableJoinAs;
    }

    public void setTableJoinAs(String tableJoinAs) {
        this.tableJoinAs = tableJoinAs;
    }

    public String getTimeOut() {
        return timeOut;
    }

    public void setTimeOut(String timeOut) {
        this.timeOut = timeOut;
    }

    public String getMeldTimeOut() {
        return meldTimeOut;
    }

    public void setMeldTimeOut(String meldTimeOut) {
        this.meldTimeOut = meldTimeOut;
    }

    public String getMeld_Timeout() {
        return meld_Timeout;
    }

    public void setMeld_Timeout(String meld_Timeout) {
        this.meld_Timeout = meld_Timeout;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getDropPoint() {
        return dropPoint;
    }

    public void setDropPoint(String dropPoint) {
        this.dropPoint = dropPoint;
    }

    public String getAutoPlay() {
        return autoPlay;
    }

    public void setAutoPlay(String autoPlay) {
        this.autoPlay = autoPlay;
    }

    public String getAutoPlayCount() {
        return autoPlayCount;
    }

    public void setAutoPlayCount(String autoPlayCount) {
        this.autoPlayCount = autoPlayCount;
    }

    public String getAutoExtraTime() {
        return autoExtraTime;
    }

    public String getAutoExtraChunks() {
        return autoExtraChunks;
    }

    public String getTurnCount() {
        return turnCount;
    }

    public void setTurnCount(String turnCount) {
        this.turnCount = turnCount;
    }

    public String getTossWinnerId() {
        return tossWinnerId;
    }

    public void setTossWinnerId(String tossWinnerId) {
        this.tossWinnerId = tossWinnerId;
    }

    public String getDealerId() {
        return dealerId;
    }

    public void setDealerId(String dealerId) {
        this.dealerId = dealerId;
    }

    public String getWinnerId() {
        return winnerId;
    }

    public void setWinnerId(String winnerId) {
        this.winnerId = winnerId;
    }

    public String getWinnerNickName() {
        return winnerNickName;
    }

    public void setWinnerNickName(String winnerNickName) {
        this.winnerNickName = winnerNickName;
    }

    public String getPrizeMoney() {
        return prizeMoney;
    }

    public void setPrizeMoney(String prizeMoney) {
        this.prizeMoney = prizeMoney;
    }

    public String getGameStack() {
        return gameStack;
    }

    public void setGameStack(String gameStack) {
        this.gameStack = gameStack;
    }

    public String getTotalCounr() {
        return totalCounr;
    }

    public String getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }

    public String getQuit_reason() {
        return quit_reason;
    }

    public void setQuit_reason(String quit_reason) {
        this.quit_reason = quit_reason;
    }

    /**
     * rejoin_score has a getter only and stays text.
     */
    public String getRejoinScore() {
        return rejoinScore;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getPlayerLevel() {
        return playerLevel;
    }

    public String getBuyinamount() {
        return buyinamount;
    }

    public void setBuyinamount(String buyinamount) {
        this.buyinamount = buyinamount;
    }

    public String getBuyin_amount() {
        return buyin_amount;
    }

    public String getCurrentPlayers() {
        return currentPlayers;
    }

    public String getJoinedPlayers() {
        return joinedPlayers;
    }

    public String getTotalPlayers() {
        return totalPlayers;
    }

    public String getReaChips() {
        return reaChips;
    }

    public void setReaChips(String reaChips) {
        this.reaChips = reaChips;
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

    public String getFunInPlay() {
        return funInPlay;
    }

    public String getLoyaltyChips() {
        return loyaltyChips;
    }

    public String getWithDrawableAmt() {
        return withDrawableAmt;
    }

    public void setWithDrawableAmt(String withDrawableAmt) {
        this.withDrawableAmt = withDrawableAmt;
    }

    public String getWallet_debited_amount() {
        return wallet_debited_amount;
    }

    public String getNotification_title() {
        return notification_title;
    }

    public String getNotification_message() {
        return notification_message;
    }

    public String getNotification_type() {
        return notification_type;
    }

    public String getSplit() {
        return split;
    }

    public String getSplit_acceptance_timeout() {
        return split_acceptance_timeout;
    }

    public String getSplit_rejected_user_id() {
        return split_rejected_user_id;
    }

    public String getTournamentId() {
        return tournamentId;
    }

    public String getTo_level() {
        return to_level;
    }

    public String getValue_rake() {
        return value_rake;
    }

    /**
     * Returns false both when the key was false and when it was missing.
     */
    public boolean is_waiting_for_players() {
        return is_waiting_for_players;
    }

    public TableDetails getTableDetails() {
        return tableDetails;
    }

    public void setTableDetails(TableDetails tableDetails) {
        this.tableDetails = tableDetails;
    }

    public TableCards getTableCards() {
        return tableCards;
    }

    public void setTableCards(TableCards tableCards) {
        this.tableCards = tableCards;
    }

    public Stack getTurnUpdateStack() {
        return turnUpdateStack;
    }

    public void setTurnUpdateStack(Stack turnUpdateStack) {
        this.turnUpdateStack = turnUpdateStack;
    }

    public Splitter getSplitter() {
        return splitter;
    }

    public List<GamePlayer> getPlayer() {
        return player;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through this event.
     */
    public void setPlayer(List<GamePlayer> player) {
        this.player = player;
    }

    public List<GamePlayer> getPlayers() {
        return players;
    }

    public void setPlayers(List<GamePlayer> players) {
        this.players = players;
    }

    public List<GamePlayer> getSplit_players() {
        return split_players;
    }

    public List<PlayingCard> getPlayingCards() {
        return playingCards;
    }

    public void setPlayingCards(List<PlayingCard> playingCards) {
        this.playingCards = playingCards;
    }

    public List<PlayingCard> getFaceUpStack() {
        return faceUpStack;
    }

    public void setFaceUpStack(List<PlayingCard> faceUpStack) {
        this.faceUpStack = faceUpStack;
    }

    public List<PlayingCard> getFaceDownStack() {
        return faceDownStack;
    }

    public void setFaceDownStack(List<PlayingCard> faceDownStack) {
        this.faceDownStack = faceDownStack;
    }

    /**
     * Returns the stored list itself, or null when the key was absent; there is no setter.
     */
    public List<Tournament> getTourneys() {
        return tourneys;
    }
}
