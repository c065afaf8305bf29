/*
 * Keeps process-wide, static copies of server responses and decides on each read whether a copy is
 * still fresh. Every setter stores its value and records a Date in cacheDuration under its own
 * key. The matching getter looks up that Date and returns the value, or returns null (an empty
 * list for games) when the entry is stale or was never set. Most entries live ten minutes from the
 * last set. The leaderboard lives until the next quarter-hour mark, and the leaderboard config
 * lives until the day of month changes. clearState overwrites the per-player entries through the
 * same setters.
 */
package open.world.portman.model;

import android.util.Log;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import open.world.portman.core.models.GameConfig;
import open.world.portman.model.appdetails.DeviceDetails;
import open.world.portman.model.leaderboard.ResponseLeaderBoardAllV2;
import open.world.portman.model.playerbalance.PlayerBalanceResponse;
import open.world.portman.model.playerpofile.PlayerProfileResponse;
import open.world.portman.model.promotion.AllPromotion;
import open.world.portman.model.promotion.PlayerBonusResponse;

import org.json.JSONObject;

public class AppState {
    /**
     * Key is the value's class name, or a literal key for the leaderboard config and the access
     * token. For most keys the Date is when the value was set, but for the leaderboard key it is
     * when the value expires. A key with no entry makes its getter return null (an empty list for
     * games).
     */
    private static HashMap<String, Date> cacheDuration = new HashMap<>();
    /**
     * Ten-minute lifetime for the sliding entries, which is 10 * 60 * 1000 = 600000 ms. The checks
     * use <, so a value set at 12:00:00.000 is returned until 12:09:59.999 and is null from
     * 12:10:00.000.
     */
    private static int cacheDurationInMin = 10;
    private static StatesList statesList;
    /**
     * This field is public and pre-filled, but getDeviceDetails still returns null until
     * setDeviceDetails has recorded a timestamp. Reading the field directly skips the freshness
     * check.
     */
    public static DeviceDetails deviceDetails = new DeviceDetails();
    private static PlayerProfileResponse playerProfile;
    private static KYCResponse kycResponse;
    private static String accessToken;
    private static PlayerBonusResponse playerBonus;
    /**
     * Starts as an empty Location, and setPlayerLocation replaces null with a new one, so this
     * field is never null.
     */
    private static Location playerLocation = new Location();
    private static List<GameConfig> games = new ArrayList<>();
    private static AllPromotion promotions;
    private static PlayerBalanceResponse playerBalance;
    private static ResponseLeaderBoardAllV2 responseLeaderBoardAllV2;
    private static JSONObject responseConfig;

    /**
     * Stores an expiry instead of a set time. The expiry is the next multiple of 15 minutes past
     * the hour, with seconds zeroed.
     */
    public static void setLeaderBoardAllV2(ResponseLeaderBoardAllV2 responseLeaderBoardAllV2) {

        // Get the current date and time
        Calendar calendar = Calendar.getInstance();
        int minutes = calendar.get(Calendar.MINUTE);

        Log.e("app state", "current date on set" + calendar.getTime());

        // Calculate the minutes remaining until the next quarter
        int minutesRemaining = 15 - (minutes % 15);

        // Add the minutes remaining until the next quarter to the current date and time
        calendar.add(Calendar.MINUTE, minutesRemaining);
        // Drops the seconds, so a set at 10:37:42 expires at 10:45:00 rather than 10:45:42.
        calendar.set(Calendar.SECOND, 0);

        Log.e("app state", "current date with added min on set" + calendar.getTime());

        cacheDuration.put(ResponseLeaderBoardAllV2.class.getName(), calendar.getTime());
        AppState.responseLeaderBoardAllV2 = responseLeaderBoardAllV2;
    }

    /**
     * Returns the stored leaderboard only while now is strictly before the expiry recorded by
     * setLeaderBoardAllV2. At or after that instant, or if it was never set, it returns null.
     */
    public static ResponseLeaderBoardAllV2 getLeaderBoardAllV2() {
        // The stored date is the expiry time of the cached leaderboard
        Date lastUpdatedDate = cacheDuration.get(ResponseLeaderBoardAllV2.class.getName());
        if (lastUpdatedDate != null) {
            Date currentDate = Calendar.getInstance().getTime();

            if (currentDate.getTime() < lastUpdatedDate.getTime()) {
                return responseLeaderBoardAllV2;
            } else {
                return null;
            }

        } else {
            return null;
        }
    }

    /**
     * Records the set time, which getLeaderBoardConfig compares by day of month only.
     */
    public static void setLeaderBoardConfig(JSONObject responseConfig) {
        cacheDuration.put("leaderboardConfig", Calendar.getInstance().getTime());
        AppState.responseConfig = responseConfig;
    }

    public static JSONObject getLeaderBoardConfig() {
        Date lastUpdatedDate = cacheDuration.get("leaderboardConfig");
        if (lastUpdatedDate != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(lastUpdatedDate);
            int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
            Calendar currentCalendar = Calendar.getInstance();
            int currentDayOfMonth = currentCalendar.get(Calendar.DAY_OF_MONTH);
            // Compares only DAY_OF_MONTH. A config stored at 23:50 on the 5th is returned until
            // midnight and is null from 00:00 on the 6th.
            if (dayOfMonth == currentDayOfMonth) {
                return responseConfig;
            }else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Shares the PlayerProfileResponse key and the playerProfile field with setPlayerProfile and
     * setPlayerProfileCacheData, so either setter refreshes this getter and
     * getPlayerProfileCacheData().
     */
    public static PlayerProfileResponse getPlayerProfile() {
        Date lastUpdatedDate = cacheDuration.get(PlayerProfileResponse.class.getName());
        if (lastUpdatedDate != null) {
            Date currentDate = Calendar.getInstance().getTime();
            long duration = currentDate.getTime() - lastUpdatedDate.getTime(); // in ms

            if (duration < cacheDurationInMin * 60 * 1000) {
                return playerProfile;
            } else {
                return null;
            }

        } else {
            return null;
        }
    }

    public static void setPlayerProfile(PlayerProfileResponse playerProfile) {
        cacheDuration.put(PlayerProfileResponse.class.getName(), Calendar.getInstance().getTime());
        AppState.playerProfile = playerProfile;
    }

    /**
     * Uses the same ten-minute check as the other getters. Calling setStatesList(null) within the
     * window also makes this return null, just as an expired entry does.
     */
    public static StatesList getStatesList() {
        Date lastUpdatedDate = cacheDuration.get(StatesList.class.getName());

        if (lastUpdatedDate != null) {
            Date currentDate = Calendar.getInstance().getTime();
            long duration = currentDate.getTime() - lastUpdatedDate.getTime(); // in ms

            if (duration < cacheDurationInMin * 60 * 1000) {
                return statesList;
            } else {
                return null;
            }

        } else {
            return null;
        }
    }

    public static void setStatesList(StatesList statesList) {
        AppState.statesList = statesList;
        cacheDuration.put(StatesList.class.getName(), Calendar.getInstance().getTime());
    }

    public static DeviceDetails getDeviceDetails() {
        Date lastUpdatedDate = cacheDuration.get(DeviceDetails.class.getName());

        if (lastUpdatedDate != null) {
            Date currentDate = Calendar.getInstance().getTime();
            long duration = currentDate.getTime() - lastUpdatedDate.getTime(); // in ms

            if (duration < cacheDurationInMin * 60 * 1000) {
                return deviceDetails;
            } else {
                return null;
            }

        } else {
            return null;
        }
    }

    public static void setDeviceDetails(DeviceDetails deviceDetails) {
        AppState.deviceDetails = deviceDetails;
        cacheDuration.put(DeviceDetails.class.getName(), Calendar.getInstance().getTime());
    }


    public static void setPlayerBalance(PlayerBalanceResponse playerBalance) {
        AppState.playerBalance = playerBalance;
        cacheDuration.put(PlayerBalanceResponse.class.getName(), Calendar.getInstance().getTime());
    }

    public static PlayerBalanceResponse getPlayerBalance() {
        Date lastUpdatedDate = cacheDuration.get(PlayerBalanceResponse.class.getName());

        if (lastUpdatedDate != null) {
            Date currentDate = Calendar.getInstance().getTime();
            long duration = currentDate.getTime() - lastUpdatedDate.getTime(); // in ms

            if (duration < cacheDurationInMin * 60 * 1000) {
                return playerBalance;
            } else {
                return null;
            }

        } else {
            return null;
        }
    }

    /**
     * With useCaching true, the stored profile is returned whatever its age, and it is null if the
     * profile was never set. With false, the call falls through to the timed check. The Boolean is
     * unboxed, so a null argument throws NullPointerException.
     */
    public static PlayerProfileResponse getPlayerProfileCacheData(Boolean useCaching) {
        if (useCaching) {
            return playerProfile;
        } else {
            return getPlayerProfileCacheData();
        }
    }

    /**
     * Same check as getPlayerProfile, on the same key and the same field.
     */
    public static PlayerProfileResponse getPlayerProfileCacheData() {
        Date lastUpdatedDate = cacheDuration.get(PlayerProfileResponse.class.getName());

        if (lastUpdatedDate != null) {
            Date currentDate = Calendar.getInstance().getTime();
            long duration = currentDate.getTime() - lastUpdatedDate.getTime(); // in ms

            if (duration < cacheDurationInMin * 60 * 1000) {
                return playerProfile;
            } else {
                return null;
            }

        } else {
            return null;
        }
    }

    public static void setPlayerProfileCacheData(PlayerProfileResponse playerProfile) {
        AppState.playerProfile = playerProfile;
        cacheDuration.put(PlayerProfileResponse.class.getName(), Calendar.getInstance().getTime());
    }

    public static KYCResponse getKycCacheData() {
        Date lastUpdatedDate = cacheDuration.get(KYCResponse.class.getName());

        if (lastUpdatedDate != null) {
            Date currentDate = Calendar.getInstance().getTime();
            long duration = currentDate.getTime() - lastUpdatedDate.getTime(); // in ms

            if (duration < cacheDurationInMin * 60 * 1000) {
                return kycResponse;
            } else {
                return null;
            }

        } else {
            return null;
        }
    }

    public static void setKycCacheData(KYCResponse kycResponse) {
        AppState.kycResponse = kycResponse;
        cacheDuration.put(KYCResponse.class.getName(), Calendar.getInstance().getTime());
    }


    /**
     * Returns the token only within ten minutes of the last setAccessToken. After clearState it
     * returns the empty string, not null, until that window ends.
     */
    public static String getAccessToken() {
        Date lastUpdatedDate = cacheDuration.get("accessToken");

        if (lastUpdatedDate != null) {
            Date currentDate = Calendar.getInstance().getTime();
            long duration = currentDate.getTime() - lastUpdatedDate.getTime(); // in ms

            if (duration < cacheDurationInMin * 60 * 1000) {
                return accessToken;
            } else {
                return null;
            }

        } else {
            return null;
        }
    }

    /**
     * Any string, including an empty one, counts as a fresh value and restarts the ten-minute
     * window.
     */
    public static void setAccessToken(String card) {
        AppState.accessToken = card;
        cacheDuration.put("accessToken", Calendar.getInstance().getTime());
    }

    public static PlayerBonusResponse getPlayerBonusSummary() {
        Date lastUpdatedDate = cacheDuration.get(PlayerBonusResponse.class.getName());

        if (lastUpdatedDate != null) {
            Date currentDate = Calendar.getInstance().getTime();
            long duration = currentDate.getTime() - lastUpdatedDate.getTime(); // in ms

            if (duration < cacheDurationInMin * 60 * 1000) {
                return playerBonus;
            } else {
                return null;
            }

        } else {
            return null;
        }
    }

    public static void setPlayerBonusSummary(PlayerBonusResponse playerBonusResponse) {
        AppState.playerBonus = playerBonusResponse;
        cacheDuration.put(PlayerBonusResponse.class.getName(), Calendar.getInstance().getTime());
    }

    /**
     * Returns the location with no freshness check, even though setPlayerLocation records a
     * timestamp.
     */
    public static Location getPlayerLocation() {
        return playerLocation;
    }

    public static void setPlayerLocation(Location location) {
        playerLocation = location;
        if (playerLocation == null) {
            playerLocation = new Location();
        }
        cacheDuration.put(Location.class.getName(), Calendar.getInstance().getTime());
    }

    /**
     * When the entry is stale or was never set, this returns a new empty ArrayList instead of
     * null, so changes to that list are not kept. Within the window it returns the stored list
     * itself, which is null if setGames(null) was called.
     */
    public static List<GameConfig> getGames() {
        Date lastUpdatedDate = cacheDuration.get(GameConfig.class.getName());

        if (lastUpdatedDate != null) {
            Date currentDate = Calendar.getInstance().getTime();
            long duration = currentDate.getTime() - lastUpdatedDate.getTime(); // in ms

            if (duration < cacheDurationInMin * 60 * 1000) {
                return games;
            } else {
                return new ArrayList<>();
            }

        } else {
            return new ArrayList<>();
        }
    }

    public static void setGames(List<GameConfig> gameConfigs) {
        AppState.games = gameConfigs;
        cacheDuration.put(GameConfig.class.getName(), Calendar.getInstance().getTime());
    }

    public static AllPromotion getPromotions() {
        Date lastUpdatedDate = cacheDuration.get(AllPromotion.class.getName());

        if (lastUpdatedDate != null) {
            Date currentDate = Calendar.getInstance().getTime();
            long duration = currentDate.getTime() - lastUpdatedDate.getTime(); // in ms

            if (duration < cacheDurationInMin * 60 * 1000) {
                return promotions;
            } else {
                return null;
            }

        } else {
            return null;
        }
    }

    public static void setPromotions(AllPromotion allPromotion) {
        AppState.promotions = allPromotion;
        cacheDuration.put(AllPromotion.class.getName(), Calendar.getInstance().getTime());
    }

    /**
     * Resets promotions, states, token, games, balance, profile, KYC and bonus through their
     * setters, which also stamp each key with the current time. Device details, location and both
     * leaderboard entries are left as they are.
     */
    public static void clearState() {
        setPromotions(null);
        setStatesList(null);
        setAccessToken("");
        setGames(new ArrayList<>());
        setPlayerBalance(null);
        setPlayerProfile(null);
        setKycCacheData(null);
        setPlayerBonusSummary(null);
    }

}
