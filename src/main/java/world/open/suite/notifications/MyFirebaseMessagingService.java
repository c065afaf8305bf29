/*
 * Receives Firebase Cloud Messaging tokens and messages, passing them to the MoEngage, AppsFlyer
 * and Freshchat SDKs or turning them into local notifications and stored records.
 * onMessageReceived hands MoEngage and Freshchat payloads to their SDKs. It routes other data
 * payloads by their type field to saveNotificationInDB, handleShowNotification or both, and sends
 * payloads that have only a notification block straight to the posting code.
 * handleShowNotification uses SendNotificationOnly when there is no image_url and the
 * SendNotificationWithImage task when there is one; that task downloads the picture off the main
 * thread and posts in onPostExecute. Both posting paths share the channel constants and importance
 * field, open SplashActivity with the optional deeplink as intent data, and post under a random
 * id.
 */
package world.open.suite.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.appsflyer.AppsFlyerLib;
import com.freshchat.consumer.sdk.Freshchat;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.moengage.firebase.MoEFireBaseHelper;
import com.moengage.pushbase.MoEPushHelper;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

import world.open.suite.DB.DatabaseClass;
import world.open.suite.DB.EntityClass.NotificationModel;
import world.open.suite.R;
import world.open.suite.utils.Constants;
import world.open.suite.utils.PrefManager;
import world.open.suite.utils.Utils;
import world.open.suite.views.activities.SplashActivity;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * One channel id and name serve both posting paths; on Android 8+ the channel is created with
     * these values before each post.
     */
    private String CHANNEL_ID = "tr_channel_id",
            CHANNEL_NAME = "TR_CHANNEL";

    String TAG="MyFirebaseMessagingService";

    /**
     * Firebase calls this when the registration token is issued or rotated. The token is stored in
     * preferences under firebase_token and passed to MoEngage, and to AppsFlyer for uninstall
     * tracking only when Constants.isAppsFlyerEnabled is set.
     */
    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);

        Log.e(TAG, "onNewToken = " + token);

        PrefManager.saveString(getApplicationContext(), "firebase_token", token);
        MoEFireBaseHelper.Companion.getInstance().passPushToken(getApplicationContext(), token);
        if (Constants.isAppsFlyerEnabled) {
            AppsFlyerLib.getInstance().updateServerUninstallToken(getApplicationContext(), token);
        }
    }


      /**
       * Dispatch order matters. A MoEngage payload is consumed first, then a Freshchat one only
       * when the app's support type is freshchat, and only what neither claims reaches the app's
       * own handling below.
       */
      @Override
       public void onMessageReceived(RemoteMessage remoteMessage) {
            super.onMessageReceived(remoteMessage);
        Log.e(TAG,"calling firebase nf, from moengage");

        if (MoEPushHelper.getInstance().isFromMoEngagePlatform(remoteMessage.getData())) {
            Log.e(TAG,"calling firebase nf, from moengage");
            MoEFireBaseHelper.Companion.getInstance()
                    .passPushPayload(getApplicationContext(), remoteMessage.getData());
        }
           else if(Utils.SUPPORT_TYPE.equalsIgnoreCase("freshchat") && Freshchat.isFreshchatNotification(remoteMessage)){
               Freshchat.handleFcmMessage(getApplicationContext(), remoteMessage);
           }
        //for firebase
        else {

            Log.e(TAG,"calling firebase nf, from firebase");

           Map<String,String> data = remoteMessage.getData();
            // Data payloads take precedence over the notification block: when data has any
            // entries, the notification part of the message is never read.
            if(data!=null && data.size()>0){
                Log.e(TAG,"calling firebase nf, data is not null and size >0");

                // Messages whose source marks them for the other platform are only logged; they
                // produce no notification and no stored record.
                if(data.containsKey("source") && "webengage".equals(data.get("source"))){
                    Log.e(TAG,"calling firebase nf, calling wb engage part");
                }
                else {
                    // type decides the outcome. IN_APP only stores the record, PUSH only shows it,
                    // BOTH stores and then shows, and any other or missing type falls back to
                    // showing.
                    if(data.containsKey("type") && data.get("type")!=null && data.get("type").length()>0){

                        if(data.get("type").equalsIgnoreCase("IN_APP")){
                            saveNotificationInDB(data);

                        }else if(data.get("type").equalsIgnoreCase("PUSH")){
                            handleShowNotification(data);
                        }
                        else if(data.get("type").equalsIgnoreCase("BOTH")){
                            saveNotificationInDB(data);
                            handleShowNotification(data);
                        }
                        else{
                            //show notification by default for any other type
                            handleShowNotification(data);
                        }


                    }
                    else{//<---- type is empty ---->
                        handleShowNotification(data);
                    }
                }

            }
            else{

                Log.e(TAG,"calling firebase nf, data is null or size 0");

                // Without data, the message's own notification block is used. An image URL selects
                // the downloading path, otherwise a non-empty title selects the text path, and
                // with neither nothing is posted.
                if(remoteMessage.getNotification()!=null && remoteMessage.getNotification().getImageUrl()!=null && remoteMessage.getNotification().getImageUrl().toString().length()> 0
                ){
                    Log.e(TAG,"calling firebase nf, contains image");
                    String imageUrl = remoteMessage.getNotification().getImageUrl().toString();
                    String title = remoteMessage.getNotification().getTitle();
                    String body = remoteMessage.getNotification().getBody();
                   // This case has no deeplink or extras, so empty strings are passed; an empty
                   // deeplink leaves the tap intent without data.
                   new SendNotificationWithImage(getApplicationContext(), imageUrl, title, body, "","").execute();
                }
                else if(remoteMessage.getNotification()!=null && remoteMessage.getNotification().getTitle()!=null && remoteMessage.getNotification().getTitle().length()> 0
                ){
                    Log.e(TAG,"calling firebase nf,contains no image");
                    SendNotificationOnly(remoteMessage.getNotification().getTitle(),remoteMessage.getNotification().getBody(),getApplicationContext(),"");

                }



            }
        }
    }

    /**
     * Importance applied to the shared channel when it is created on Android 8+.
     */
    private int importance = NotificationManager.IMPORTANCE_HIGH;

    /**
     * Chooses the posting path from image_url. For example, image_url and title with no deeplink
     * go to the image task with an empty deeplink and an empty more, so any more value is dropped.
     * With no image_url and an empty title, nothing is posted.
     */
    private void handleShowNotification(Map<String,String> data) {
        if (data.containsKey("image_url") && data.get("image_url")!=null && data.get("image_url").length()> 0) {
            //App has image so go as it is.
            //check for deeplink
            Log.e(TAG,"calling firebase nf, calling firebase notification with image");

            // more is forwarded only when a deeplink is present as well.
            if (data.containsKey("deeplink") && data.get("deeplink")!=null && data.get("deeplink").length()> 0) {
                if (data.containsKey("more") && data.get("more")!=null && data.get("more").length()> 0) {
                    String more = data.get("more");
                    new SendNotificationWithImage(getApplicationContext(), data.get("image_url"),data.get("title"), data.get("content"),data.get("deeplink"),more).execute();
                } else {
                    //no more found
                    new SendNotificationWithImage(getApplicationContext(), data.get("image_url"),data.get("title"), data.get("content"),data.get("deeplink"), "").execute();

                }
            } else {
                //please here send a blank deeplink inorder to show notification or call a view:)
                new SendNotificationWithImage(getApplicationContext(), data.get("image_url"),data.get("title"), data.get("content"),"", "").execute();

            }
        }

        else{
            Log.e(TAG,"calling firebase nf, calling firebase notification without image");
            //check for deeplink
            String msg = data.get("title");
            String content = data.get("content");
            // The text path needs a non-empty title; the image path above has no such check.
            if(data.get("title")!=null && data.get("title").length()!=0){

                if (data.containsKey("deeplink") && data.get("deeplink")!=null && data.get("deeplink").length()> 0) {
                    SendNotificationOnly(msg,content,getApplicationContext(),data.get("deeplink"));
                }else{
                    //please here send a blank deeplink inorder to show notification or call a view:)
                    SendNotificationOnly(msg,content,getApplicationContext(),"");
                }
            }
        }
    }

    /**
     * Builds and posts a text notification on the calling thread. Any exception thrown while
     * building or posting is printed, and that notification is skipped.
     */
    private void SendNotificationOnly(String title, String messageBody, Context ctx,String deeplink){
        try
        {
            NotificationManager mNotifyMgr = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);

            // The token RupSym in any letter case becomes the rupee sign; for example "Save
            // RUPSYM50" shows as "Save ₹50".
            String msg = title.replaceAll("(?i)RupSym","₹");

            Intent resultIntent;
            resultIntent = new Intent(ctx, SplashActivity.class);

            // An empty deeplink leaves the intent without data, so a tap simply launches
            // SplashActivity.
            if(!deeplink.equalsIgnoreCase("")){
                resultIntent.setData(Uri.parse(deeplink));
            }
            // NEW_TASK is needed to start an activity from a non-activity context. CLEAR_TASK
            // drops the existing task so the app restarts from the splash screen.
            resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            int flags;
            // Above Marshmallow (API 24 and up) the PendingIntent is marked immutable.
            // FLAG_UPDATE_CURRENT makes an existing matching PendingIntent take this intent's data
            // and extras.
            if(Build.VERSION.SDK_INT>Build.VERSION_CODES.M){
                flags = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
            }
            else{
                flags = PendingIntent.FLAG_UPDATE_CURRENT;
            }
            PendingIntent resultPendingIntent = PendingIntent.getActivity(ctx,0, resultIntent, flags);

            // The body may carry HTML. fromHtml renders it to styled text and toString keeps only
            // the plain characters; after that, leftover <p> or </p> text is stripped and the
            // RupSym token replaced.
            Spanned s = Html.fromHtml(messageBody);
            String plainTextNotification = s.toString();
            plainTextNotification = plainTextNotification.replaceAll("</?p>","");
            plainTextNotification = plainTextNotification.replaceAll("(?i)RupSym","₹");

            NotificationCompat.Builder mBuilder;
            Notification note;
            // Both branches build the same high-priority expandable text notification. API 28 and
            // up reads the color through ContextCompat, and older versions use Resources.getColor.
            if(Build.VERSION.SDK_INT>Build.VERSION_CODES.O_MR1){
                mBuilder =
                        new NotificationCompat.Builder(ctx,CHANNEL_ID)
                                .setColor(ContextCompat.getColor(ctx, R.color.app_color))
                                .setContentTitle(msg)
                                .setContentText(plainTextNotification)
                                .setContentIntent(resultPendingIntent)
                                .setPriority(NotificationCompat.PRIORITY_HIGH)
                                .setStyle(new NotificationCompat.BigTextStyle().bigText(plainTextNotification));
                note = mBuilder.build();


            }
            else{
                mBuilder = new NotificationCompat.Builder(ctx,CHANNEL_ID)
                        .setColor(getResources().getColor(R.color.app_color))
                        .setContentTitle(msg)
                        .setContentText(plainTextNotification)
                        .setContentIntent(resultPendingIntent)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(plainTextNotification));

                note = mBuilder.build();

            }
            // Auto-cancel removes the notification from the shade once it is tapped.
            note.flags |= Notification.FLAG_AUTO_CANCEL;

            // From Android 8, a notification posted to a channel that doesn't exist is not shown,
            // so the channel is created before notify. Repeating this for an existing id does not
            // create a second channel.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance);
                notificationChannel.setShowBadge(true);
                if (mNotifyMgr != null) {
                    mNotifyMgr.createNotificationChannel(notificationChannel);
                }
            }

            int mNotificationId = 0;
            Random rand = new Random();
            // A random id in 0..9999 usually keeps successive notifications from replacing each
            // other; when two ids are equal, the later notification replaces the earlier one.
            mNotificationId = rand.nextInt(10000);
            if(mNotifyMgr!=null)
                mNotifyMgr.notify(mNotificationId, note);
        }
        catch(Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * The constructor captures all content, so execute() needs no arguments and doInBackground
     * ignores its varargs. The download runs on a worker thread, and the notification is built in
     * onPostExecute on the main thread.
     */
    private class SendNotificationWithImage extends AsyncTask<String, Void, Bitmap> {
        String message;
        String title;
        String imagePath;
        String deeplink;
        String more;
        Context ctx;
        public SendNotificationWithImage(Context ctx,String imagePath, String title, String message, String deeplink, String more){
            this.ctx = ctx;
            this.message = message;
            this.title = title;
            this.imagePath = imagePath;
            this.deeplink = deeplink;
            this.more = more;
        }

        /**
         * Opens imagePath and decodes the response stream. A malformed URL or an I/O error is
         * printed and yields null, and decodeStream also returns null for data it cannot decode.
         */
        @Override
        protected Bitmap doInBackground(String... strings) {
            try {
                URL url = new URL(imagePath);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.connect();
                InputStream input = connection.getInputStream();
                Bitmap myBitmap = BitmapFactory.decodeStream(input);
                return myBitmap;
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap bmp) {
            // This step runs even when bmp is null, so the notification is still posted, only
            // without a picture.
            super.onPostExecute(bmp);
            try
            {
                Intent resultIntent;

                resultIntent = new Intent(ctx, SplashActivity.class);

                if(!deeplink.equalsIgnoreCase("")){
                    resultIntent.setData(Uri.parse(deeplink));
                }
                // more is optional JSON; for example {"sub_type":"offer","reference_id":"42"} adds
                // the extras sub_type=offer and ref_id=42. An empty or malformed string throws,
                // the error is printed, and the intent goes out without these extras.
                try{
                    JSONObject object = new JSONObject(more);
                    if(object.has("sub_type")){
                        resultIntent.putExtra("sub_type",object.optString("sub_type"));
                    }
                    if(object.has("reference_id")){
                        resultIntent.putExtra("ref_id",object.optString("reference_id"));
                    }

                }
                catch (Exception ex){
                    ex.printStackTrace();
                }
                resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                int flags;
                if(Build.VERSION.SDK_INT>Build.VERSION_CODES.M){
                    flags = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
                }
                else{
                    flags = PendingIntent.FLAG_UPDATE_CURRENT;
                }
                PendingIntent resultPendingIntent = PendingIntent.getActivity(ctx,0, resultIntent, flags);

                NotificationManager mNotifyMgr = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);

                Spanned s = Html.fromHtml(message);
                String plainTextNotification = s.toString();
                plainTextNotification = plainTextNotification.replaceAll("</?p>","");

                title = title.replaceAll("(?i)RupSym", "₹");
                plainTextNotification = plainTextNotification.replaceAll("(?i)RupSym", "₹");


                NotificationCompat.Builder mBuilder;
                Notification note;
                // Same version split as the text path. BigPictureStyle shows bmp when expanded,
                // and bigLargeIcon(null) hides the large icon in that view so the picture is not
                // shown twice.
                if(Build.VERSION.SDK_INT>Build.VERSION_CODES.O_MR1){
                    mBuilder =
                            new NotificationCompat.Builder(ctx,CHANNEL_ID)
                                    .setColor(ContextCompat.getColor(ctx, R.color.app_color))
                                    .setContentTitle(title)
                                    .setContentText(plainTextNotification)
                                    .setLargeIcon(bmp).setContentIntent(resultPendingIntent)
                                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                                    .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bmp).bigLargeIcon((Bitmap) null))
;
                    note = mBuilder.build();


                }
                else{
                    mBuilder = new NotificationCompat.Builder(ctx,CHANNEL_ID)
                            .setColor(getResources().getColor(R.color.app_color))
                            .setContentTitle(title)
                            .setContentText(plainTextNotification)
                            .setLargeIcon(bmp).setContentIntent(resultPendingIntent)
                            .setPriority(NotificationCompat.PRIORITY_HIGH).setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bmp).bigLargeIcon((Bitmap) null));

                    note = mBuilder.build();

                }
                note.flags |= Notification.FLAG_AUTO_CANCEL;

                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance);
                    notificationChannel.setShowBadge(true);
                    if (mNotifyMgr != null) {
                        mNotifyMgr.createNotificationChannel(notificationChannel);
                    }
                }

                int mNotificationId = 0;
                Random rand = new Random();
                // Same random-id scheme as the text path, with the same chance of replacing an
                // earlier notification.
                mNotificationId = rand.nextInt(10000);
                if(mNotifyMgr!=null)
                    mNotifyMgr.notify(mNotificationId, note);

            }
            catch(Exception ex){
                ex.printStackTrace();
            }
        }
    }



    /**
     * Stores the payload as a NotificationModel so it can be listed later, then sends the
     * notification_broadcast_listener broadcast so any registered receiver can react. Missing or
     * empty fields are stored as empty strings.
     */
    private void saveNotificationInDB(Map<String,String> data){

        String action="";

        if(data.containsKey("action") && data.get("action")!=null && data.get("action").length()>0){
            action = data.get("action");
        }

        String type="";
        if(data.containsKey("type") && data.get("type")!=null && data.get("type").length()>0){
            type = data.get("type");
        }

        String more="";
        String filterType = "";
        String filterSubType = "";
        int notification_id = 0;
        String reference_id = "";
        // Filter fields and ids come from the more JSON. For example,
        // {"type":"promo","notification_id":7} sets filterType to promo and id to "7"; without
        // notification_id, or after a parse error, the id stays "0".
        if(data.containsKey("more") && data.get("more")!=null && data.get("more").length()>0){
            more = data.get("more");
            //getFilter type Here
            try{
                JSONObject object = new JSONObject(more);
                if(object.has("type")){
                    filterType = object.optString("type");
                }
                if(object.has("sub_type")){
                    filterSubType = object.optString("sub_type");
                }
                if(object.has("notification_id")){
                    notification_id=object.optInt("notification_id",0);
                }
                if(object.has("reference_id")){
                    reference_id=object.optString("reference_id");
                }

            }catch (Exception ex){
                ex.printStackTrace();
            }

        }

        String content="";
        if(data.containsKey("content") && data.get("content")!=null && data.get("content").length()>0){
            content = data.get("content");
            // Every literal "Rs." in content becomes the rupee_symbol string resource; the title
            // is stored as received.
            content = content.replace("Rs.",getResources().getString(R.string.rupee_symbol));
        }

        String title="";
        if(data.containsKey("title") && data.get("title")!=null && data.get("title").length()>0){
            title = data.get("title");
        }

        String image_url="";
        if(data.containsKey("image_url") && data.get("image_url")!=null && data.get("image_url").length()>0){
            image_url = data.get("image_url");
        }

        String deeplink="";
        if(data.containsKey("deeplink") && data.get("deeplink")!=null && data.get("deeplink").length()>0){
            deeplink = data.get("deeplink");
        }


        NotificationModel model=new NotificationModel();

        model.setAction(action);
        model.setContent(content);
        model.setMore(more);
        model.setImage_url(image_url);
        model.setDeeplink(deeplink);
        model.setTitle(title);
        model.setType(type);
        model.setIs_active(true);
        // The timestamp is taken when the message is received, not read from the payload.
        model.setTimestamp(Utils.getCurrentTimeStampMillies());
        model.setFilterType(filterType);
        model.setFilterSubtype(filterSubType);
        model.setId(""+notification_id);
        model.setReferenceId(reference_id);

        // The insert runs on the calling thread, since onMessageReceived is delivered off the main
        // thread. The broadcast below is sent only after the insert returns.
        DatabaseClass.getDatabase(getApplicationContext()).
                getDao().insertNotification(model);

        //broadcast
        Intent broadcastIntent =  new Intent("notification_broadcast_listener");
        getApplicationContext().sendBroadcast(broadcastIntent);


    }
}
