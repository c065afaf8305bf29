package world.open.mode.utils;

/**
 * Numeric result codes carried in the "code" of engine replies (login, search_join_table, leave,
 * rebuy, …). The engine and this client must agree on these values.
 */
public class ErrorCodes {
    /**
     * Each value must equal the number the engine puts in "code". Several share HTTP status
     * numbers, but they are compared as plain ints.
     */
    public static final int SUCCESS = 200;
    public static final int PLAYER_ALREADY_INPLAY = 202;

    public static final int LOGIN_REQUIRED = 401;
    public static final int PLAYER_ID_AND_ACCESS_TOKEN_MISMATCH = 403;
    public static final int NO_SUCH_TABLE = 404;
    public static final int NOT_ACCEPTABLE = 406;
    public static final int TABLE_FULL = 409;
    public static final int LOW_BALANCE = 412;
    public static final int PLAYER_LOCKED = 423;
    public static final int PLAYER_ACCESS_TOKEN_EXPIRED = 440;
    public static final int ALREADY_REQUESTED_EXTRATIME = 452;
    public static final int PLAYER_HAS_CHIPS_MORE_THAN_MINIMUN = 455;
    public static final int ENGINE_FUNCHIPS_INSUFFICIENT_BALANCE = 456;
    public static final int ERROR_KYC = 470;
    public static final int ERR_LIMITED_GOLD_SEATS = 471;

    public static final int ENGINE_SET_FOR_PLAYERCOUNT_REACH = 501;
    public static final int SERVER_MAINTENANCE = 503;
    public static final int ENGINE_SET_FOR_MAINTANANCE = 504;
}
