/*
 * Describes the JSON returned when a leaderboard's reminder settings are read:
 * notification_config_details holds up to three event blocks. The before-closing and rank-decrease
 * blocks each carry an enable flag plus a list of key, value and selected options. The
 * before-start block lists notification types with boolean values. When Gson finds a block
 * missing, it leaves that reference null.
 */
package open.world.portman.model.leaderboardv3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseGetLeaderboardNotificationConfig {


    @SerializedName("notification_config_details")
    @Expose
    public RootResponse notification_config_details;

    public ResponseGetLeaderboardNotificationConfig.RootResponse getNotification_config_details() {
        return notification_config_details;
    }

    public class RootResponse {
        @SerializedName("leaderboard_before_closing_event")
        @Expose
        public LeaderboardBeforeClosingEvent leaderboard_before_closing_event;
        @SerializedName("rank_decrease_event")
        @Expose
        public RankDecreaseEvent rank_decrease_event;

        @SerializedName("leaderboard_before_start_event")
        @Expose
        public LeaderboardBeforeStartEvent leaderboard_before_start_event;

        public LeaderboardBeforeClosingEvent getLeaderboard_before_closing_event() {
            return leaderboard_before_closing_event;
        }

        public RankDecreaseEvent getRank_decrease_event() {
            return rank_decrease_event;
        }

        public LeaderboardBeforeStartEvent getLeaderboard_before_start_event() {
            return leaderboard_before_start_event;
        }


    }

    public class LeaderboardBeforeClosingEvent {
        @SerializedName("is_enable")
        @Expose
        public boolean is_enable;
        @SerializedName("leaderboard_before_closing")
        @Expose
        public List<CommonModel> leaderboard_before_closing;

        public boolean isIs_enable() {
            return is_enable;
        }

        public List<CommonModel> getLeaderboard_before_closing() {
            return leaderboard_before_closing;
        }
    }

    public class RankDecreaseEvent {
        @SerializedName("is_enable")
        @Expose
        public boolean is_enable;
        /**
         * Shares the CommonModel shape with the closing options, so both lists expose the same
         * key, value and selected accessors.
         */
        @SerializedName("decrease_ranks")
        @Expose
        public List<CommonModel> decrease_ranks;

        public boolean isIs_enable() {
            return is_enable;
        }

        public List<CommonModel> getDecrease_ranks() {
            return decrease_ranks;
        }
    }

    public class LeaderboardBeforeStartEvent {
        @SerializedName("notification_types")
        @Expose
        public List<NotificationTypes> notification_types;

        public List<NotificationTypes> getNotification_types() {
            return notification_types;
        }
    }

    /**
     * Shared option entry; because value and selected are primitives, a missing key reads as 0 or
     * false rather than null.
     */
    public class CommonModel {
        @SerializedName("value")
        @Expose
        public int value;

        @SerializedName("key")
        @Expose
        public String key;

        @SerializedName("selected")
        @Expose
        public boolean selected;


        public String getKey() {
            return key;
        }

        public int getValue() {
            return value;
        }

        public boolean isSelected() {
            return selected;
        }

    }

    /**
     * Also used by the request side's before-start event, so changing its fields changes the
     * outgoing JSON as well.
     */
    public class NotificationTypes {
        @SerializedName("type")
        @Expose
        public String type;
        @SerializedName("value")
        @Expose
        public boolean value;
    }
}
