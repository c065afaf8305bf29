/*
 * Builds the outgoing request that sets leaderboard reminders and turns it into JSON through
 * toString. The caller creates the outer object, then attaches a Params holding one or two event
 * objects. Because all nested classes are inner classes, Params and the events are created through
 * an enclosing instance. The event name is fixed when the object is constructed.
 */
package open.world.portman.model.leaderboardv3;

import com.google.gson.Gson;

import java.util.List;

public class RequestLeaderboardNotificationConfig {
    public Params params;
    public String event;

    {
        // Runs for every constructor, so each instance starts with this event name unless a caller
        // overwrites the public field.
        event = "set_leaderboard_reminder";
    }

    @Override
    public String toString() {
        // A new default Gson omits null fields, so only the events that were set appear inside
        // params, while primitive fields are still written; for example, new
        // RankDecreaseEvent(true) yields is_enable true and delta 0.
        return new Gson().toJson(this);
    }

    public class Params {
        public String leaderboard_id;
        public LeaderboardBeforeClosingEvent leaderboard_before_closing_event;
        public RankDecreaseEvent rank_decrease_event;
        public LeaderboardBeforeStartEvent leaderboard_before_start_event;


        public Params(String leaderboard_id) {
            this.leaderboard_id = leaderboard_id;
        }

        /**
         * The overloads differ only in the type of the second parameter, so a bare null passed
         * there does not compile without a cast.
         */
        public Params(String leaderboard_id, LeaderboardBeforeStartEvent leaderboard_before_start_event) {
            this.leaderboard_id = leaderboard_id;
            this.leaderboard_before_start_event = leaderboard_before_start_event;
        }

        public Params(String leaderboard_id, LeaderboardBeforeClosingEvent leaderboard_before_closing_event) {
            this.leaderboard_id = leaderboard_id;
            this.leaderboard_before_closing_event = leaderboard_before_closing_event;
        }

        public Params(String leaderboard_id, RankDecreaseEvent rank_decrease_event) {
            this.leaderboard_id = leaderboard_id;
            this.rank_decrease_event = rank_decrease_event;
        }

        /**
         * The only constructor that sets two events; through the constructors, before-start cannot
         * be combined with any other event.
         */
        public Params(String leaderboard_id, LeaderboardBeforeClosingEvent leaderboard_before_closing_event, RankDecreaseEvent rank_decrease_event) {
            this.leaderboard_id = leaderboard_id;
            this.leaderboard_before_closing_event = leaderboard_before_closing_event;
            this.rank_decrease_event = rank_decrease_event;
        }
    }

    public class LeaderboardBeforeStartEvent {

        /**
         * Reuses the response's NotificationTypes, so entries read from a fetched config can be
         * sent back unchanged.
         */
        public List<ResponseGetLeaderboardNotificationConfig.NotificationTypes> notification_types;

        public LeaderboardBeforeStartEvent(List<ResponseGetLeaderboardNotificationConfig.NotificationTypes> notification_types) {
            this.notification_types = notification_types;
        }
    }

    public class RankDecreaseEvent {


        public RankDecreaseEvent(boolean is_enable) {
            this.is_enable = is_enable;
        }

        public RankDecreaseEvent(boolean is_enable, int delta) {
            this.is_enable = is_enable;
            this.delta = delta;
        }


        public boolean is_enable;
        public int delta;

    }

    public class LeaderboardBeforeClosingEvent {

        public LeaderboardBeforeClosingEvent(boolean is_enable) {
            this.is_enable = is_enable;
        }

        public LeaderboardBeforeClosingEvent(boolean is_enable, int minutes) {
            this.is_enable = is_enable;
            this.minutes = minutes;
        }

        public boolean is_enable;
        public int minutes;
    }

}
