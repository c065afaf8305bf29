package standin;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts and stops together the stand-ins for the servers the program talks to, all on this
 * machine's loopback address and on the fixed ports the settings (src/main/assets/settings)
 * name:
 * <ul>
 * <li>the platform REST API, {@value #PLATFORM_URL} ({@link PlatformServer});</li>
 * <li>the operator's web site with the remote-config JSON, {@value #SITE_URL} ({@link WebSiteServer});</li>
 * <li>the rummy lobby API, {@value #LOBBY_URL} ({@link LobbyServer});</li>
 * <li>the event aggregator, {@value #EVENTS_URL} ({@link EventSinkServer});</li>
 * <li>the game engine, wss://{@value #ENGINE_ADDRESS} ({@link GameEngineServer}), whose certificate
 * the host side trusts through {@link Tls}.</li>
 * </ul>
 * They share one {@link World}: the known test player ({@link World#TEST_MOBILE} /
 * {@link World#TEST_PASSWORD}), guests, balances, registrations and tables.
 * <p>
 * Run from the test class path: {@code StandInServers servers = StandInServers.start(); ...
 * servers.stop();}, or its {@link #main} (stops on Ctrl-C). With the system property
 * standin.log=true every request is logged.
 */
public final class StandInServers {

    public static final String HOST = "127.0.0.1";
    public static final int PLATFORM_PORT = 18080;
    public static final int SITE_PORT = 18081;
    public static final int LOBBY_PORT = 18082;
    public static final int EVENTS_PORT = 18083;
    public static final int ENGINE_PORT = 18443;

    /** PLATFORM_SERVER_ADDRESS of the settings; the client derives /api/v2/ and /api/v3/ from it. */
    public static final String PLATFORM_URL = "http://127.0.0.1:18080/api/v1/";
    public static final String SITE_URL = "http://127.0.0.1:18081/";
    public static final String LOBBY_URL = "http://127.0.0.1:18082/";
    public static final String EVENTS_URL = "http://127.0.0.1:18083/";
    /** The engine's socket info ("host:port") as the product list and the lobby give it. */
    public static final String ENGINE_ADDRESS = "127.0.0.1:18443";
    /** The remote config (LogUploadDetailsResponse), the RUMMY product's endpoint_2. */
    public static final String REMOTE_CONFIG_URL = SITE_URL + "config/rummy.json";

    /** Keys of the settings (configuration.json) that the platform and the event sink accept. */
    public static final String PLATFORM_API_KEY = "standin-device-key";
    public static final String PLATFORM_API_KEY_GUEST = "standin-guest-key";
    public static final String SITE_ID = "2";
    public static final String EVENTS_API_KEY = "standin-events-key";

    private static final boolean LOG = Boolean.getBoolean("standin.log");

    public final World world = new World();
    private final PlatformServer platform = new PlatformServer(world);
    private final WebSiteServer site = new WebSiteServer(world);
    private final LobbyServer lobby = new LobbyServer(world, this);
    private final EventSinkServer events = new EventSinkServer();
    private GameEngineServer engine;

    private StandInServers() {
    }

    /** Starts every server; they answer when this returns. */
    public static StandInServers start() throws Exception {
        StandInServers servers = new StandInServers();
        List<HttpStandIn> started = new ArrayList<>();
        try {
            for (HttpStandIn server : new HttpStandIn[]{servers.platform, servers.site, servers.lobby, servers.events}) {
                server.start();
                started.add(server);
            }
            servers.engine = new GameEngineServer(servers.world);
            servers.engine.startAndWait();
        } catch (Exception e) {
            for (HttpStandIn server : started) server.stop();
            throw e;
        }
        return servers;
    }

    private static StandInServers shared;

    /**
     * The servers of this JVM, started on first use and stopped when the JVM ends (for test
     * classes that share one set; the ports are fixed, so only one set runs per machine).
     */
    public static synchronized StandInServers shared() throws Exception {
        if (shared == null) {
            StandInServers servers = start();
            Runtime.getRuntime().addShutdownHook(new Thread(() -> {
                try {
                    servers.stop();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }));
            shared = servers;
        }
        return shared;
    }

    public void stop() throws InterruptedException {
        platform.stop();
        site.stop();
        lobby.stop();
        events.stop();
        if (engine != null) engine.shutdown();
    }

    GameEngineServer engine() {
        return engine;
    }

    /** The OTP the web site last sent to the mobile number (its password reset "SMS"). */
    public String otpSentTo(String mobile) {
        return site.otpSentTo(mobile);
    }

    /** The events the sink accepted so far, as JSON text, for the given client id. */
    public List<String> eventsReceived(String client) {
        List<String> list = new ArrayList<>();
        for (EventSinkServer.Received received : events.received) {
            if (received.client.equals(client)) list.add(received.event.toString());
        }
        return list;
    }

    /** The engine drops every connection, as a network fault would; the players stay seated. */
    public void dropEngineConnections() {
        engine.dropConnections();
    }

    /** The player logs in to the engine on another device: his sockets here are told OTHER_LOGIN. */
    public void logInElsewhere(String uid) throws InterruptedException {
        java.util.concurrent.CountDownLatch done = new java.util.concurrent.CountDownLatch(1);
        engine.onLoop(() -> {
            engine.loggedInElsewhere(uid, null);
            done.countDown();
        });
        done.await(5, java.util.concurrent.TimeUnit.SECONDS);
    }

    /** The ids of the engine's open tables. */
    public List<String> tables() {
        return new ArrayList<>(engine.tableIds());
    }

    static void log(String line) {
        if (LOG) System.out.println("[stand-in] " + line);
    }

    public static void main(String[] args) throws Exception {
        StandInServers servers = start();
        System.out.println("Stand-in servers: platform " + PLATFORM_URL + ", site " + SITE_URL + ", lobby " + LOBBY_URL
                + ", events " + EVENTS_URL + ", engine wss://" + ENGINE_ADDRESS
                + "; test player " + World.TEST_MOBILE + " / " + World.TEST_PASSWORD);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            try {
                servers.stop();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }));
        Thread.currentThread().join();
    }
}
