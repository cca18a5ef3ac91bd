/*
 * Holds only a log tag constant and an empty public constructor.
 */
package pe.gob.jalvavel.appandroid.app.firebase;

public class MyFirebaseInstanceIDService {

    private static final String TAG = "MyFirebaseIIDService";


    public MyFirebaseInstanceIDService() {

    }
}
