/*
 * Checks a set of runtime permissions for an activity, asks for the missing ones, and turns the
 * system's answer into one of the four PermissionResultCallback outcomes. check_permission starts
 * the flow and may finish it at once. Otherwise the activity must forward its
 * onRequestPermissionsResult to this object, which sorts the answer into an outcome.
 */
package pe.gob.jalvavel.appandroid.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

/**
 * Asks for a group of runtime permissions and reports to the activity, which must implement
 * PermissionResultCallback and pass its onRequestPermissionsResult here.
 */
public class PermissionUtils {

    private final Activity activity;
    private final PermissionResultCallback callback;

    public PermissionUtils(Activity activity) {
        this.activity = activity;
        // The activity itself is the callback, so an activity that does not implement
        // PermissionResultCallback makes this cast throw.
        this.callback = (PermissionResultCallback) activity;
    }

    /**
     * Reports PermissionGranted at once when every permission is held; otherwise asks for the
     * missing ones, first showing the explanation when the system says one is due.
     */
    public void check_permission(ArrayList<String> permissions, String explanation, int requestCode) {
        ArrayList<String> missing = new ArrayList<>();
        boolean explain = false;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
                // One permission that needs a rationale is enough to show the explanation before
                // the whole request.
                explain |= ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            }
        }
        if (missing.isEmpty()) {
            callback.PermissionGranted(requestCode);
            return;
        }
        String[] request = missing.toArray(new String[0]);
        // Cancelling the explanation reports PermissionDenied without asking the system.
        if (explain) {
            new AlertDialog.Builder(activity)
                    .setMessage(explanation)
                    .setPositiveButton(android.R.string.ok,
                            (dialog, which) -> ActivityCompat.requestPermissions(activity, request, requestCode))
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.PermissionDenied(requestCode))
                    .show();
        } else {
            ActivityCompat.requestPermissions(activity, request, requestCode);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ArrayList<String> granted = new ArrayList<>();
        boolean neverAskAgain = false;
        // The loop is bounded by both arrays, so arrays of different lengths cannot overrun.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                // A denial for which no rationale is due is treated as "never ask again".
                neverAskAgain = true;
            }
        }
        // A cancelled request arrives with empty arrays: nothing is granted and no never-ask flag
        // is set, so it reports PermissionDenied. A partial grant wins over never-ask-again: with
        // two permissions, one granted and one blocked, PartialPermissionGranted is called.
        if (permissions.length > 0 && granted.size() == permissions.length) {
            callback.PermissionGranted(requestCode);
        } else if (!granted.isEmpty()) {
            callback.PartialPermissionGranted(requestCode, granted);
        } else if (neverAskAgain) {
            callback.NeverAskAgain(requestCode);
        } else {
            callback.PermissionDenied(requestCode);
        }
    }
}
