// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (firebase-messaging is not
// served): a plain Service whose onMessageReceived a push, or a test, calls with a RemoteMessage.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
