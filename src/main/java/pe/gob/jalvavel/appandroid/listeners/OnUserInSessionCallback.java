/*
 * Callback that receives the user in session as a single string.
 */
package pe.gob.jalvavel.appandroid.listeners;

public interface OnUserInSessionCallback {
    void onUserInSessionLoaded(String usuario);
}
