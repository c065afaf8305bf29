package standin;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stands in for the operator's back-office data that the platform, the web site, the lobby API
 * and the game engine share: the players (the known test player, guests made by guest login)
 * with their balances, notifications, tickets and reads; the app releases; the promotions,
 * stories and leaderboards on offer; and the restricted area of the location check. Every stand-in
 * server answers from this state and changes it.
 */
public final class World {

    /** The known test player. */
    public static final String TEST_UID = "1001";
    public static final String TEST_USERNAME = "testplayer";
    public static final String TEST_NICK_NAME = "TestPlayer";
    public static final String TEST_MOBILE = "9876543210";
    public static final String TEST_EMAIL = "testplayer@standin.local";
    public static final String TEST_PASSWORD = "Test@1234";

    public final Tokens tokens = new Tokens();
    private final Map<String, Player> players = new ConcurrentHashMap<>();
    private final Map<String, Player> guestsByDevice = new ConcurrentHashMap<>();
    private final AtomicInteger nextGuestUid = new AtomicInteger(5001);
    private final AtomicInteger nextDevice = new AtomicInteger(1);
    public final AtomicInteger nextId = new AtomicInteger(100);

    /** Install reports received (install_unique_id to the report's params). */
    public final Map<String, String> installs = new ConcurrentHashMap<>();

    /** The newest release of the app and the lowest version code still allowed to play. */
    public volatile int latestVersionCode = 0;
    public volatile String latestVersionName = "1.0";
    public volatile int minimumVersionCode = 0;

    /** The area where real-money play is not allowed (latitude and longitude bounds). */
    public volatile double[] restrictedArea = {11.0, 14.0, 74.0, 78.5};

    public final List<Promotion> promotions = new ArrayList<>();
    public final List<Story> stories = new ArrayList<>();
    public final List<Leaderboard> leaderboards = new ArrayList<>();
    /** The lobby's two-seat game settings and the tournaments on offer. */
    public final List<GameSetting> gameSettings = new ArrayList<>();
    public final List<Tournament> tournaments = new ArrayList<>();

    public World() {
        Player test = new Player(TEST_UID, TEST_USERNAME);
        test.nickName = TEST_NICK_NAME;
        test.mobile = TEST_MOBILE;
        test.email = TEST_EMAIL;
        test.password = TEST_PASSWORD;
        test.firstName = "Test";
        test.lastName = "Player";
        test.cash = new BigDecimal("5000.00");
        test.withdrawable = new BigDecimal("1000.00");
        test.bonus = new BigDecimal("250.00");
        test.pendingPromotion = new BigDecimal("100.00");
        test.releasedPromotion = new BigDecimal("50.00");
        test.wagerRequired = new BigDecimal("400.00");
        test.referralBonus = new BigDecimal("0.00");
        test.loyaltyPoints = new BigDecimal("120");
        test.deposits = 3;
        test.kycStatus = "VERIFIED";
        players.put(test.uid, test);
        test.notifications.add(new Notification(nextId.incrementAndGet(), "Welcome", "Welcome to the tables, " + test.nickName + "!", "IN_APP"));
        test.notifications.add(new Notification(nextId.incrementAndGet(), "Bonus released", "Rs 50 of your bonus has been released.", "IN_APP"));
        test.joinedLeaderboards.add("101");

        promotions.add(new Promotion(11, "Bubble", "First deposit bonus", "Get 100% up to Rs 1000 on your first deposit.", "deposit"));
        promotions.add(new Promotion(12, "Bubble", "Weekend freeroll", "Free tournament every Sunday at 8 PM.", "tournaments"));
        promotions.add(new Promotion(13, "Lobby", "Refer and earn", "Invite a friend and both get Rs 100.", "raf"));
        promotions.add(new Promotion(14, "Login", "Daily login reward", "Log in every day to collect loyalty points.", ""));

        stories.add(new Story("st-1", "New tables", 1, new int[]{201, 202}, "tournaments"));
        stories.add(new Story("st-2", "Leaderboard winners", 2, new int[]{203}, "leaderboard"));

        leaderboards.add(new Leaderboard("101", "Points Weekly", "Play points rummy, climb the board", "running", "PR_JOKER", 2, "5"));
        leaderboards.add(new Leaderboard("102", "Pools Monthly", "101 pools leaderboard", "running", "101_POOL", 6, "10"));
        leaderboards.add(new Leaderboard("103", "Deals Sprint", "Best of 2 deals", "upcoming", "BEST_OF_2", 2, "20"));

        gameSettings.add(new GameSetting("gs-pr-1", "PR_JOKER", "CASH_CASH", "1", "80", "1000", 17));
        gameSettings.add(new GameSetting("gs-pr-5", "PR_JOKER", "CASH_CASH", "5", "400", "5000", 9));
        gameSettings.add(new GameSetting("gs-prnj-2", "PR_NOJOKER", "CASH_CASH", "2", "160", "2000", 4));
        gameSettings.add(new GameSetting("gs-pr-fun", "PR_JOKER", "FUNCHIPS_FUNCHIPS", "10", "800", "8000", 31));
        gameSettings.add(new GameSetting("gs-51-10", "51_POOL", "CASH_CASH", "10", "10", "10", 3));
        gameSettings.add(new GameSetting("gs-101-25", "101_POOL", "CASH_CASH", "25", "25", "25", 6));
        gameSettings.add(new GameSetting("gs-201-50", "201_POOL", "CASH_CASH", "50", "50", "50", 2));
        gameSettings.add(new GameSetting("gs-bo2-10", "BEST_OF_2", "CASH_CASH", "10", "10", "10", 5));
        gameSettings.add(new GameSetting("gs-bo3-20", "BEST_OF_3", "CASH_CASH", "20", "20", "20", 4));
        gameSettings.add(new GameSetting("gs-101-fun", "101_POOL", "FUNCHIPS_FUNCHIPS", "100", "100", "100", 12));

        long now = System.currentTimeMillis();
        tournaments.add(new Tournament("t-501", "Sunday Freeroll", "FREE", 0, "2000", 100, 20, now + 2 * 3600_000L, 14));
        tournaments.add(new Tournament("t-502", "Cash Cup", "CASH_CASH", 50, "10000", 50, 10, now + 5 * 3600_000L, 37));
        tournaments.add(new Tournament("t-503", "Mini Sprint", "CASH_CASH", 10, "500", 6, 2, now + 30 * 60_000L, 5));
        // Registration stays open until the start, which a test may set a minute ahead.
        Tournament minute = new Tournament("t-504", "Minute Sprint", "CASH_CASH", 10, "300", 6, 2, now + 3600_000L, 3);
        minute.closesBefore = 0;
        tournaments.add(minute);
    }

    /* ------------------------------------------------------------------ players */

    public Player player(String uid) {
        return uid == null ? null : players.get(uid);
    }

    /** A registered (non-guest) player by mobile number, e-mail or user name. */
    public Player playerByLogin(String login) {
        if (login == null) return null;
        String value = login.trim();
        for (Player player : players.values()) {
            if (player.guest) continue;
            if (value.equals(player.mobile) || value.equalsIgnoreCase(player.email) || value.equalsIgnoreCase(player.userName)) {
                return player;
            }
        }
        return null;
    }

    /** The guest player of a device id, made on its first guest login. */
    public Player guest(String deviceId) {
        return guestsByDevice.computeIfAbsent(deviceId, id -> {
            int uid = nextGuestUid.getAndIncrement();
            Player guest = new Player(String.valueOf(uid), "guest_" + uid);
            guest.guest = true;
            guest.nickName = "Guest" + uid;
            guest.cash = BigDecimal.ZERO.setScale(2);
            guest.withdrawable = BigDecimal.ZERO.setScale(2);
            players.put(guest.uid, guest);
            return guest;
        });
    }

    public int nextDeviceNumber() {
        return nextDevice.getAndIncrement();
    }

    /* ------------------------------------------------------------------ records */

    public static final class Player {
        public final String uid;
        public final String userName;
        public volatile String nickName;
        public volatile String mobile;
        public volatile String email;
        public volatile String password;
        public volatile String firstName = "";
        public volatile String lastName = "";
        public volatile boolean guest;
        public volatile String kycStatus = "PENDING";
        public volatile int deposits;
        public final String registeredOn = timestamp(System.currentTimeMillis());
        public volatile String lastVisit;
        public volatile boolean responsibleGaming;

        /** Cash available (withdrawable is the part that may be withdrawn); guarded by this. */
        public BigDecimal cash = BigDecimal.ZERO;
        public BigDecimal withdrawable = BigDecimal.ZERO;
        public BigDecimal cashInPlay = BigDecimal.ZERO;
        public BigDecimal bonus = BigDecimal.ZERO;
        public BigDecimal funChips = new BigDecimal("10000");
        public BigDecimal funInPlay = BigDecimal.ZERO;
        public BigDecimal loyaltyPoints = BigDecimal.ZERO;
        public BigDecimal tournamentMoney = BigDecimal.ZERO;
        public BigDecimal pendingPromotion = BigDecimal.ZERO;
        public BigDecimal releasedPromotion = BigDecimal.ZERO;
        public BigDecimal wagerRequired = BigDecimal.ZERO;
        public BigDecimal referralBonus = BigDecimal.ZERO;

        public final List<Notification> notifications = new ArrayList<>();
        public final List<Ticket> tickets = new ArrayList<>();
        public final Set<Integer> visitedPromotions = new LinkedHashSet<>();
        public final Map<Integer, StoryRead> storyReads = new LinkedHashMap<>();
        public final Set<String> joinedLeaderboards = new LinkedHashSet<>();

        Player(String uid, String userName) {
            this.uid = uid;
            this.userName = userName;
        }

        /** Moves a buy-in from the wallet to the table; false when the wallet is short. */
        public synchronized boolean takeToTable(boolean fun, BigDecimal amount) {
            if (fun) {
                if (funChips.compareTo(amount) < 0) return false;
                funChips = funChips.subtract(amount);
                funInPlay = funInPlay.add(amount);
            } else {
                if (cash.compareTo(amount) < 0) return false;
                cash = cash.subtract(amount);
                BigDecimal nonWithdrawable = cash.subtract(withdrawable);
                if (nonWithdrawable.signum() < 0) withdrawable = cash;
                cashInPlay = cashInPlay.add(amount);
            }
            return true;
        }

        /** Returns what is left of a table's chips to the wallet; winnings become withdrawable. */
        public synchronized void returnFromTable(boolean fun, BigDecimal taken, BigDecimal left) {
            if (fun) {
                funInPlay = funInPlay.subtract(taken).max(BigDecimal.ZERO);
                funChips = funChips.add(left);
            } else {
                cashInPlay = cashInPlay.subtract(taken).max(BigDecimal.ZERO);
                cash = cash.add(left);
                BigDecimal won = left.subtract(taken);
                if (won.signum() > 0) withdrawable = withdrawable.add(won);
            }
        }
    }

    public static final class Notification {
        public final int id;
        public final String title;
        public final String message;
        public final String type;
        public final String timestamp = timestamp(System.currentTimeMillis());
        public volatile boolean read;

        public Notification(int id, String title, String message, String type) {
            this.id = id;
            this.title = title;
            this.message = message;
            this.type = type;
        }
    }

    public static final class Ticket {
        public final String id;
        public final Map<String, String> fields;
        public final List<String> attachments;
        public final String createdAt = timestamp(System.currentTimeMillis());

        public Ticket(String id, Map<String, String> fields, List<String> attachments) {
            this.id = id;
            this.fields = fields;
            this.attachments = attachments;
        }
    }

    public static final class Promotion {
        public final int id;
        public final String type;
        public final String title;
        public final String description;
        public final String deeplink;

        Promotion(int id, String type, String title, String description, String deeplink) {
            this.id = id;
            this.type = type;
            this.title = title;
            this.description = description;
            this.deeplink = deeplink;
        }
    }

    public static final class Story {
        public final String id;
        public final String title;
        public final int priority;
        public final int[] mediaIds;
        /** Where its call to action takes the player, in the app's "menu/sub" form. */
        public final String deepLink;

        Story(String id, String title, int priority, int[] mediaIds, String deepLink) {
            this.id = id;
            this.title = title;
            this.priority = priority;
            this.mediaIds = mediaIds;
            this.deepLink = deepLink;
        }
    }

    public static final class StoryRead {
        public int count;
        public String first;
        public String last;
    }

    public static final class Leaderboard {
        public final String id;
        public final String title;
        public final String subTitle;
        public final String status;
        public final String tableType;
        public final int maxPlayer;
        public final String bet;

        Leaderboard(String id, String title, String subTitle, String status, String tableType, int maxPlayer, String bet) {
            this.id = id;
            this.title = title;
            this.subTitle = subTitle;
            this.status = status;
            this.tableType = tableType;
            this.maxPlayer = maxPlayer;
            this.bet = bet;
        }
    }

    public GameSetting gameSetting(String id) {
        for (GameSetting setting : gameSettings) {
            if (setting.id.equals(id)) return setting;
        }
        return null;
    }

    public Tournament tournament(String id) {
        for (Tournament tournament : tournaments) {
            if (tournament.id.equals(id)) return tournament;
        }
        return null;
    }

    /** A two-seat table setting of the lobby; the engine seats players by it. */
    public static final class GameSetting {
        public final String id;
        public final String tableType;
        public final String tableCost;
        public final String bet;
        public final String minBuyIn;
        public final String maxBuyIn;
        /** Players at tables of this setting that the stand-in does not host (the rest of the room). */
        public final int otherPlayers;

        GameSetting(String id, String tableType, String tableCost, String bet, String minBuyIn, String maxBuyIn, int otherPlayers) {
            this.id = id;
            this.tableType = tableType;
            this.tableCost = tableCost;
            this.bet = bet;
            this.minBuyIn = minBuyIn;
            this.maxBuyIn = maxBuyIn;
            this.otherPlayers = otherPlayers;
        }

        public boolean fun() {
            return tableCost.contains("FUN");
        }

        /** "points", "pools" or "deals". */
        public String family() {
            if (tableType.startsWith("PR")) return "points";
            if (tableType.contains("POOL")) return "pools";
            return "deals";
        }
    }

    /** A tournament: registrations (player ids, in order) beyond the seats go to the wait list. */
    public static final class Tournament {
        public final String id;
        public final String name;
        public final String cost;
        public final int entryFee;
        public final String prize;
        public final int maxRegistrations;
        public final int maxWaitlist;
        public volatile long startsAt;
        /** How long before the start registration closes. */
        public volatile long closesBefore = 10 * 60_000L;
        /** Registrations of players the stand-in does not know (the rest of the field). */
        public final int otherRegistrations;
        public final List<String> registered = new ArrayList<>();
        public final List<String> waiting = new ArrayList<>();

        Tournament(String id, String name, String cost, int entryFee, String prize, int maxRegistrations, int maxWaitlist, long startsAt, int otherRegistrations) {
            this.id = id;
            this.name = name;
            this.cost = cost;
            this.entryFee = entryFee;
            this.prize = prize;
            this.maxRegistrations = maxRegistrations;
            this.maxWaitlist = maxWaitlist;
            this.startsAt = startsAt;
            this.otherRegistrations = Math.min(otherRegistrations, maxRegistrations);
        }

        public long closesAt() {
            return startsAt - closesBefore;
        }

        public synchronized String status() {
            long now = System.currentTimeMillis();
            if (now >= startsAt) return "running";
            if (now >= closesAt()) return "registration closed";
            return "registration open";
        }

        public synchronized int registeredCount() {
            return otherRegistrations + registered.size();
        }
    }

    public static String timestamp(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }
}
