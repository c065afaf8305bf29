// Stand-in for com.moengage.firebase.MoEFireBaseHelper (MoEngage FCM module, a Kotlin class with a
// companion; not served by any registry): takes the FCM token into the in-memory MoEngage store
// and shows MoEngage push payloads (gcm_title / gcm_alert) as notifications with the configured icons.
package com.moengage.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.moengage.core.MoEngage;
import com.moengage.core.config.NotificationConfig;
import com.moengage.core.internal.CoreStore;
import com.moengage.pushbase.MoEPushHelper;

import java.util.Map;

public class MoEFireBaseHelper {

    public static final Companion Companion = new Companion();

    private static final String CHANNEL_ID = "moe_default_channel";
    /** Id of the one notification kept when several in the drawer are not allowed. */
    private static final int SINGLE_NOTIFICATION_ID = 17987;
    private static final MoEFireBaseHelper INSTANCE = new MoEFireBaseHelper();

    private MoEFireBaseHelper() {
    }

    public void passPushToken(Context context, String token) {
        CoreStore.get().setPushToken(token);
    }

    /**
     * Only gcm_title and gcm_alert become a plain notification here. The real module also renders
     * rich push content, such as images and buttons, and reports delivery and clicks back to
     * MoEngage.
     */
    public void passPushPayload(Context context, Map<String, String> payload) {
        MoEngage moEngage = MoEngage.getInitialised();
        if (moEngage == null || !MoEPushHelper.getInstance().isFromMoEngagePlatform(payload)) {
            return;
        }
        NotificationConfig config = moEngage.getNotificationConfig();
        if (config == null || config.smallIcon == 0) {
            Log.w("MoEngage", "No notification icon configured, push not shown");
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "General", NotificationManager.IMPORTANCE_DEFAULT));
        }
        int id = config.isMultipleNotificationInDrawerEnabled ? (int) System.currentTimeMillis() : SINGLE_NOTIFICATION_ID;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(config.smallIcon)
                .setContentTitle(payload.get("gcm_title"))
                .setContentText(payload.get("gcm_alert"))
                .setAutoCancel(true);
        if (config.largeIcon != 0) {
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), config.largeIcon));
        }
        if (config.notificationColor != 0) {
            builder.setColor(ContextCompat.getColor(context, config.notificationColor));
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            for (Map.Entry<String, String> entry : payload.entrySet()) {
                launch.putExtra(entry.getKey(), entry.getValue());
            }
            builder.setContentIntent(PendingIntent.getActivity(context, id, launch,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        manager.notify(id, builder.build());
    }

    public static final class Companion {
        private Companion() {
        }

        public MoEFireBaseHelper getInstance() {
            return INSTANCE;
        }
    }
}
