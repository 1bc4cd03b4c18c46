/*
 * Turns Firebase Cloud Messaging pushes into one system notification that opens PushCheckActivity,
 * and saves refreshed push tokens. A message with a notification payload is shown at once with no
 * extras. A data-only message has its title, message and json_data read, is dropped when the
 * stored session token is not valid, and otherwise is shown with its kind, id and raw JSON as
 * launch extras. One kind also sends a local broadcast. onNewToken stores the token in session
 * prefs before handing off to BlaNavigator.sendPushToken.
 */
package kr.zalbevio.blabla.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.navigation.BlaNavigator;
import session.SessionPrefs;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import androidx.core.app.NotificationCompat;

import java.util.HashMap;
import java.util.Map;

import kr.zalbevio.blabla.ui.PushCheckActivity;

import logging.Logger2;

import org.json.JSONException;
import org.json.JSONObject;

import util.LoginUtil;

import vn.blablaenm.blabla.R;

public class FireMessagingService extends FirebaseMessagingService {
    /**
     * Shared by the channel created in showNotification and by the builder, so every push posts to
     * this one channel.
     */
    public String channelId = "blabla_push_channel";

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("FireMessagingService", "From: " + remoteMessage.getFrom());

        if (remoteMessage.getData().size() > 0) {
            Log.d("FireMessagingService", "#Message data payload: " + remoteMessage.getData());
        }



        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d("FireMessagingService", "#Message Notification Body: " + remoteMessage.getNotification());
            // Notification-payload messages skip data parsing and the login check, and the empty
            // bundle gives PushCheckActivity no kind or id.
            showNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody(), new Bundle());
            return;
        }

        Map<String, String> data = remoteMessage.getData();
        HashMap<String, String> map = new HashMap<>();
        map.putAll(data);
        // Any missing key leaves title, body or jsondata null, and that null is passed to the
        // notification as is.
        String title = map.getOrDefault("title", null);
        String body = map.getOrDefault("message", null);
        String jsondata = map.getOrDefault("json_data", null);

        // kind starts as an empty string rather than null, so the equals check at the end cannot
        // throw when json_data is absent or fails to parse.
        String kind = "";
        String stringId = null;
        if (jsondata != null) {
            try {
                JSONObject jsonObject = new JSONObject(jsondata);
                // optString returns an empty string for a missing key, so {"kind":"x"} gives kind
                // "x" and stringId "", while a message without json_data keeps stringId null.
                kind = jsonObject.optString("kind");
                stringId = jsonObject.optString("id");
                int intId = jsonObject.optInt("target_user_id");
            } catch (JSONException e) {
                // The JSONObject constructor throws before any field is read, so on bad JSON kind
                // stays "" and stringId null, but the raw string is still shown and forwarded.
                e.printStackTrace();
            }
        }

        String token = SessionPrefs.getToken(this);
        // Data pushes are dropped silently, with no notification, while there is no valid stored
        // session token.
        if (!LoginUtil.isValid(token)) {
            return;
        }

        Bundle bundle = new Bundle();
        // These extras reach PushCheckActivity through the PendingIntent; is_push_run marks the
        // launch as coming from a push.
        bundle.putBoolean("is_push_run", true);
        bundle.putString("kind", kind);
        bundle.putString("id", stringId);
        bundle.putString("data", jsondata);
        showNotification(title, body, bundle);

        // Sent after the notification is posted, so open screens can react to the invite request.
        if (kind.equals("my_invite_request_bla_party")) {
            Intent i = new Intent("ACTION_PUSH_MY_INVITE_REQUEST_BLA_PARTY");
            LocalBroadcastManager.getInstance(this).sendBroadcast(i);
        }
    }

    @Override
    public final void onNewToken(String token) {
        Logger2.e();
        // commit writes synchronously, so the new token is already stored before sendPushToken is
        // called.
        SessionPrefs.getPrefsEditor(this).putString("fcm_token", token).commit();
        BlaNavigator.sendPushToken(this);
    }

    public final void showNotification(String title, String message, Bundle bundle) {
        Logger2.e();

        Intent intent = new Intent(this, PushCheckActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, an existing PushCheckActivity is reused rather than
        // stacked again.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtras(bundle);

        // Request code 0 with FLAG_UPDATE_CURRENT means each push reuses one PendingIntent, and
        // its extras are replaced by the latest bundle.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Creating a channel whose id already exists does not change its importance, lights or
        // vibration, so edits here don't reach devices that already have the channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(channelId, "push_notification", importance);
            channel.enableLights(true);
            channel.setLightColor(Color.parseColor("#13c5bf"));
            channel.enableVibration(true);
            channel.setVibrationPattern(new long[]{100, 200, 100, 200});
            // On a secure lock screen the notification shows without its content.
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            notificationManager.createNotificationChannel(channel);
        }


        // Lets a long message expand past the single collapsed line.
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(message);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId);
        notificationBuilder.setSmallIcon(R.mipmap.icon_noti);
        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_launcher));
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(message);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setStyle(bigTextStyle);
        notificationBuilder.setSound(defaultSoundUri);
        // On Android 8 and later the channel's sound and vibration settings apply; these builder
        // values only matter on older versions.
        notificationBuilder.setVibrate(new long[]{100, 200, 100, 200});
        notificationBuilder.setContentIntent(pendingIntent);


        // The fixed id 0 means each new push replaces the previous notification instead of adding
        // another.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }
}
