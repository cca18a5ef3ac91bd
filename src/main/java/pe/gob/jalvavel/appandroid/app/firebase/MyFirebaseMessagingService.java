/*
 * Turns each incoming Firebase Cloud Messaging message into a system notification, and tapping it
 * opens a screen chosen by the message's source key. onMessageReceived copies source and param01
 * to param09 from the data payload into a NotificationData, then picks and fills the target
 * activity's Intent. It wraps that Intent in a PendingIntent and posts the notification on the
 * default channel. Any exception along the way is caught and logged, so a bad message posts
 * nothing instead of stopping the service.
 */
package pe.gob.jalvavel.appandroid.app.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.domain.model.NotificationData;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.ui.activity.MenuActivity;
import pe.gob.jalvavel.appandroid.app.ui.activity.NotificationActivity;
import pe.gob.jalvavel.appandroid.app.ui.activity.servicios.solicitud.ServiciosSolicitudDetalleActivity;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Serves as both the log tag and the notification tag.
     */
    private static final String TAG = "MyFirebaseMsgService";
    /**
     * From Android 8.0 on, every notification must belong to a channel. This id is both registered
     * and passed to the builder.
     */
    private static final String CHANNEL_ID = "default";
    private static final String CHANNEL_NAME = "Notificaciones";

    public static final String MESSAGE_TYPE = "type";
    public static final String MESSAGE_BODY = "body";
    public static final String MESSAGE_TITLE = "title";

    /**
     * Missing payload keys arrive as null from getData().get.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.d(TAG, "From: " + remoteMessage.getData());

        try {

            NotificationData data = new NotificationData();

            String source = remoteMessage.getData().get("source");
            String param01 = remoteMessage.getData().get("param01");
            String param02 = remoteMessage.getData().get("param02");
            String param03 = remoteMessage.getData().get("param03");
            String param04 = remoteMessage.getData().get("param04");
            String param05 = remoteMessage.getData().get("param05");
            String param06 = remoteMessage.getData().get("param06");
            String param07 = remoteMessage.getData().get("param07");
            String param08 = remoteMessage.getData().get("param08");
            String param09 = remoteMessage.getData().get("param09");

            data.setSource(source);
            data.setParam01(param01);
            data.setParam02(param02);
            data.setParam03(param03);
            data.setParam04(param04);
            data.setParam05(param05);
            data.setParam06(param06);
            data.setParam07(param07);
            data.setParam08(param08);
            data.setParam09(param09);

            String title = remoteMessage.getData().get("title");
            String body = remoteMessage.getData().get("body");

            Intent intent = null;

            // A null source makes the String switch throw NullPointerException. The catch below
            // logs it, and no notification is posted.
            switch (data.getSource()) {
                case "AR-002":
                    // AR-002 and AG-001 pass the whole NotificationData as a Serializable extra,
                    // while PR-001 passes only the request number from param01 with a fixed query
                    // key.
                    intent = new Intent(this, NotificationActivity.class);
                    Bundle bundle_msg_new = new Bundle();
                    bundle_msg_new.putSerializable("NOTIFICATION_DATA", data);
                    intent.putExtras(bundle_msg_new);
                    break;
                case "PR-001":
                    intent = new Intent(this, ServiciosSolicitudDetalleActivity.class);
                    Bundle bundle_msg_sol = new Bundle();
                    bundle_msg_sol.putString("QUERY_KEY", "SPRL");
                    bundle_msg_sol.putString("NUMERO_SOLICITUD_KEY", data.getParam01());
                    // Looked up by request number, as from the notifications list.
                    bundle_msg_sol.putInt("TYPE_REQUEST_BY_KEY", 1);
                    intent.putExtras(bundle_msg_sol);
                    break;
                case "AG-001":
                    intent = new Intent(this, MenuActivity.class);
                    Bundle bundle_msg_general = new Bundle();
                    bundle_msg_general.putSerializable("NOTIFICATION_DATA", data);
                    intent.putExtras(bundle_msg_general);
                    break;
            }

            // Unknown sources leave the intent null; the resulting exception is logged below
            intent.addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every message
            // and replaces its extras with this message's. FLAG_IMMUTABLE is required when
            // targeting Android 12 or later.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            // Title and short text prefer the notification payload and fall back to the data keys,
            // but the expanded text always comes from the data body.
            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(this, CHANNEL_ID)
                            .setAutoCancel(true)
                            .setContentTitle(remoteMessage.getNotification() != null ? remoteMessage.getNotification().getTitle() : title)
                            .setContentText(remoteMessage.getNotification() != null ? remoteMessage.getNotification().getBody() : body)
                            .setStyle(new NotificationCompat.BigTextStyle()
                                    .bigText(body))
                            .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                            .setSmallIcon(R.drawable.ic_stat_name)
                            .setContentIntent(pendingIntent);
            notificationBuilder.setDefaults(NotificationCompat.DEFAULT_VIBRATE | NotificationCompat.DEFAULT_LIGHTS);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Channels exist only from API 26. Re-creating an existing id leaves the user's
            // settings for it unchanged, so repeating this on each message has no effect.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT));
            }
            // The same tag and id 1 are used every time, so each new message replaces the previous
            // notification instead of stacking.
            notificationManager.notify(TAG, 1, notificationBuilder.build());
        } catch (Exception ex) {
            Log.e(TAG, "Error building notification", ex);
        }
    }
}
