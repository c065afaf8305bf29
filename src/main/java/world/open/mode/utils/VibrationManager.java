package world.open.mode.utils;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

/**
 * Short vibrations of the game room, on while setVibration(true).
 */
public class VibrationManager {
    private static final long PULSE_MS = 100;
    private static VibrationManager instance;

    private Vibrator vibrator;
    private boolean vibration = false;

    private VibrationManager() {
    }

    public static synchronized void CreateInstance() {
        if (instance == null) {
            instance = new VibrationManager();
        }
    }

    public static VibrationManager getInstance() {
        if (instance == null) {
            CreateInstance();
        }
        return instance;
    }

    public void InitializeVibrator(Context context) {
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    public void setVibration(boolean vibration) {
        this.vibration = vibration;
    }


    /**
     * Vibrates for the given number of 100 ms pulses.
     */
    public void vibrate(int pulses) {
        if (!vibration || vibrator == null || pulses <= 0) return;
        try {
            long duration = PULSE_MS * pulses;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(duration);
            }
        } catch (Exception e) {
            TLog.e("VibrationManager", "vibrate " + e.getMessage());
        }
    }
}
