/*
 * Callback that receives an app version value as one plain string.
 */
package pe.gob.jalvavel.appandroid.listeners;

public interface OnAppVersionCallback {
    void OnAppVersion(String appVersion);
}
