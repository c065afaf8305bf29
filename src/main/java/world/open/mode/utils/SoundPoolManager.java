package world.open.mode.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays the short game-room sounds (raw resources) through one SoundPool. Sounds play only after
 * setPlaySound(true), which RummyApplication does once every sound is loaded.
 */
public class SoundPoolManager {
    private static SoundPoolManager instance;

    private SoundPool soundPool;
    private List<Integer> sounds = new ArrayList<>();
    /** Raw resource id to SoundPool sample id. */
    private final SparseIntArray soundIds = new SparseIntArray();
    private boolean playSound = false;

    private SoundPoolManager() {
    }

    public static synchronized void CreateInstance() {
        if (instance == null) {
            instance = new SoundPoolManager();
        }
    }

    public static SoundPoolManager getInstance() {
        if (instance == null) {
            CreateInstance();
        }
        return instance;
    }

    public void setSounds(List<Integer> sounds) {
        this.sounds = sounds != null ? sounds : new ArrayList<>();
    }

    public void setPlaySound(boolean playSound) {
        this.playSound = playSound;
    }


    /**
     * Loads every sound set with setSounds; the listener is told once all have loaded.
     */
    public void InitializeSoundPool(Context context, ISoundPoolLoaded listener) {
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        soundPool = new SoundPool.Builder().setMaxStreams(5).setAudioAttributes(attributes).build();
        final int total = sounds.size();
        final int[] loaded = {0};
        soundPool.setOnLoadCompleteListener((pool, sampleId, status) -> {
            loaded[0]++;
            if (loaded[0] == total && listener != null) {
                listener.onSuccess();
            }
        });
        for (Integer resId : sounds) {
            soundIds.put(resId, soundPool.load(context, resId, 1));
        }
        if (total == 0 && listener != null) {
            listener.onSuccess();
        }
    }

    public void playSound(int resId) {
        if (!playSound || soundPool == null) return;
        int soundId = soundIds.get(resId, 0);
        if (soundId != 0) {
            soundPool.play(soundId, 1f, 1f, 1, 0, 1f);
        }
    }
}
