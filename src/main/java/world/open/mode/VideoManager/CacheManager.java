/*
 * Keeps one ExoPlayer per media URL, each built with a media source factory that reads through one
 * shared on-disk SimpleCache and fetches missing bytes over HTTP. getInstance creates the
 * singleton and, on first construction, the cache. preparePlayer fills a map keyed by the URL
 * string, and the get, pause, resume and remove methods look players up by that same string, with
 * removePlayer releasing the player as well. clearExpiredCache walks the cache keys, evicting
 * stale ones unless the key matches a URL that still has a player in the map.
 */
package world.open.mode.VideoManager;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheSpan;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.NavigableSet;

import world.open.mode.utils.TLog;

/**
 * Players of the story videos, one per media URL, reading through a disk cache so a video already
 * loaded in the lobby starts at once in the story viewer. Players must be used on the main thread.
 */
public class CacheManager {
    private static final String TAG = "CacheManager";
    private static final String CACHE_DIR = "story_video_cache";
    /**
     * The 100 MiB cap given to the LRU evictor: when adding data would pass it, the least recently
     * used spans are removed first.
     */
    private static final long MAX_CACHE_BYTES = 100L * 1024 * 1024;
    /** Cached media untouched for this long is removed by clearExpiredCache. */
    private static final long CACHE_EXPIRY_MS = 24L * 60 * 60 * 1000;

    /**
     * Static because SimpleCache locks its folder and a second instance on the same folder fails,
     * so the cache is built once per process.
     */
    private static CacheManager instance;
    private static SimpleCache simpleCache;

    private final Context context;
    private final CacheDataSource.Factory cacheDataSourceFactory;
    private final Map<String, ExoPlayer> players = new HashMap<>();

    private CacheManager(Context context) {
        // The application context lets the singleton outlive any Activity passed in without
        // holding on to it.
        this.context = context.getApplicationContext();
        if (simpleCache == null) {
            simpleCache = new SimpleCache(new File(this.context.getCacheDir(), CACHE_DIR),
                    new LeastRecentlyUsedCacheEvictor(MAX_CACHE_BYTES), new StandaloneDatabaseProvider(this.context));
        }
        // FLAG_IGNORE_CACHE_ON_ERROR makes a request that hits a cache error read the rest of its
        // data straight from HTTP instead of failing playback.
        cacheDataSourceFactory = new CacheDataSource.Factory()
                .setCache(simpleCache)
                .setUpstreamDataSourceFactory(new DefaultHttpDataSource.Factory())
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
    }

    /**
     * Synchronized so two callers cannot each build an instance and its cache.
     */
    public static synchronized CacheManager getInstance(Context context) {
        if (instance == null) {
            instance = new CacheManager(context);
        }
        return instance;
    }

    /**
     * Creates and prepares the player of a video, clipped to durationMs, unless it exists already.
     * The player starts paused.
     */
    public void preparePlayer(String url, int durationMs) {
        // A second call for a URL is a no-op, so the first player and its duration clip are kept.
        if (url == null || players.containsKey(url)) return;
        try {
            ExoPlayer player = new ExoPlayer.Builder(context)
                    .setMediaSourceFactory(new DefaultMediaSourceFactory(cacheDataSourceFactory))
                    .build();
            MediaItem.Builder item = new MediaItem.Builder().setUri(url);
            // Zero or a negative value plays the whole video; 15000 ends playback at the 15 s
            // mark.
            if (durationMs > 0) {
                item.setClippingConfiguration(new MediaItem.ClippingConfiguration.Builder().setEndPositionMs(durationMs).build());
            }
            player.setMediaItem(item.build());
            player.setPlayWhenReady(false);
            // Preparing while paused starts buffering now, so the data is written to the cache
            // before play is called.
            player.prepare();
            players.put(url, player);
        } catch (Exception e) {
            // On failure nothing is put in the map, so getPlayer returns null for this URL.
            TLog.e(TAG, "preparePlayer " + e.getMessage());
        }
    }

    public ExoPlayer getPlayer(String url) {
        // Null when the URL was never prepared, failed to prepare or was removed.
        return players.get(url);
    }

    public void pauseVideo(String url) {
        ExoPlayer player = players.get(url);
        if (player != null) {
            player.pause();
        }
    }

    public void resumeVideo(String url) {
        ExoPlayer player = players.get(url);
        if (player != null) {
            player.play();
        }
    }

    public void removePlayer(String url) {
        // Removed from the map before release because a released player cannot be prepared or
        // played again.
        ExoPlayer player = players.remove(url);
        if (player != null) {
            player.release();
        }
    }

    /**
     * Removes cached videos that have not been read for a day.
     */
    public void clearExpiredCache() {
        long now = System.currentTimeMillis();
        try {
            // Iterates a copy because removeResource changes the cache's key set during the loop.
            for (String key : new HashSet<>(simpleCache.getKeys())) {
                NavigableSet<CacheSpan> spans = simpleCache.getCachedSpans(key);
                // Starts at 0, so a key with no spans counts as expired.
                long lastTouch = 0;
                for (CacheSpan span : spans) {
                    lastTouch = Math.max(lastTouch, span.lastTouchTimestamp);
                }
                // A key last read 25 h ago gives 25 h > 24 h and is removed; keys matching a URL
                // in the player map are kept whatever their age.
                if (now - lastTouch > CACHE_EXPIRY_MS && !players.containsKey(key)) {
                    simpleCache.removeResource(key);
                }
            }
        } catch (Exception e) {
            // One failure stops the loop, so keys not yet visited are left for the next call.
            TLog.e(TAG, "clearExpiredCache " + e.getMessage());
        }
    }
}
