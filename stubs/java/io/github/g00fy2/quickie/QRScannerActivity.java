package io.github.g00fy2.quickie;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for quickie's scanner screen. The camera is a device this build has none of: the screen
 * reads nothing and ends cancelled. What a scanner reads comes back to the caller as RESULT_OK with
 * the text under EXTRA_RESULT_VALUE (see ScanQRCode.parseResult).
 */
public class QRScannerActivity extends Activity {
    public static final String EXTRA_RESULT_VALUE = "quickie-value";
    public static final String EXTRA_RESULT_EXCEPTION = "quickie-exception";
    public static final int RESULT_MISSING_PERMISSION = Activity.RESULT_FIRST_USER + 1;
    public static final int RESULT_ERROR = Activity.RESULT_FIRST_USER + 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
