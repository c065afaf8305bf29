package world.open.mode.utils;

/**
 * Constants of the rummy module: preference keys of the log upload, notification types sent by the
 * engine, the entry-fee bands of the lobby filter, and two login flags.
 */
public class RummyConstants {

    // Preference keys used by the HyperLog upload (UploadFileService, UploadFileAWS)
    public static final String LOG_CALLING_FIRST_TIME = "log_calling_first_time";
    public static final String LOG_ERROR = "log_error";
    public static final String LOG_FORCE = "log_force";
    public static final String LOG_REPORT_BUG = "log_report_bug";
    public static final String LOG_LEAVE_GAME_ROOM = "log_leave_game_room";
    public static final String LOG_FILE_DIRECTORY_NAME = "log_file_directory_name";

    // Values of notification_type in PLAYER_NOTIFICATION events
    public static final String NOTI_BONUS = "bonus";
    public static final String NOTI_CLUB_RAKE_BACK = "club_rake_back";
    public static final String NOTI_EMAIL_VERIFY = "email_verify";
    public static final String NOTI_GOLD_MEMBER_RAKE_BACK = "gold_member_rake_back";
    public static final String NOTI_PLAYER_ADDED_IN_CLUB = "player_added_in_club";
    public static final String NOTI_PLAYER_CLUB_JOINED = "player_club_joined";
    public static final String NOTI_club_owner_rake_back = "club_owner_rake_back";
    public static final String NOTI_player_deleted_from_club = "player_deleted_from_club";

    // Entry-fee bands of the points lobby filter (same bands as LobbyViewModel: <1, 1-10, 10-50, 50+)
    public static final double bet_ultra_low_points = 1;
    /**
     * Band edges are shared. 1 ends ultra-low and starts low, and 10 ends low and starts medium,
     * so the filter's comparisons decide where a fee of exactly 1 or 10 falls.
     */
    public static final double bet_low_min_points = 1;
    public static final double bet_low_max_points = 10;
    public static final double bet_medium_min_points = 10;
    public static final double bet_medium_max_points = 50;
    public static final double bet_high_points = 50;

    // Bands of the points filter with the "less than 1 / 1 to 10 / more than 10" layout
    public static final double bet_ultra_low_points_getmega = 1;
    public static final double bet_low_min_points_getmega = 1;
    public static final double bet_low_max_points_getmega = 10;
    public static final double bet_medium_points_getmega = 10;

    // Entry-fee bands of the pools and deals filter
    public static final double bet_ultra_low_other = 10;
    public static final double bet_low_min_other = 10;
    public static final double bet_low_max_other = 100;
    public static final double bet_medium_min_other = 100;
    public static final double bet_medium_max_other = 500;
    public static final double bet_high_other = 500;

    /**
     * Mutable process-wide flags that go back to false only on reassignment or a process restart.
     */
    public static boolean doLogin = false;
    public static boolean isLoggedOut = false;
}
