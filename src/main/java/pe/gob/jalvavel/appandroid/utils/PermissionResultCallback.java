/*
 * The four outcomes that PermissionUtils reports, each carrying the request code the check was
 * started with.
 */
package pe.gob.jalvavel.appandroid.utils;

import java.util.ArrayList;

/**
 * The outcome of a PermissionUtils request.
 */
public interface PermissionResultCallback {
    void PermissionGranted(int request_code);

    /**
     * Receives only the permissions that were granted.
     */
    void PartialPermissionGranted(int request_code, ArrayList<String> granted_permissions);

    void PermissionDenied(int request_code);

    void NeverAskAgain(int request_code);
}
