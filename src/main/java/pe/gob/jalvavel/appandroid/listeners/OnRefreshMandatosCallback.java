/*
 * Callback with no arguments that asks its implementer to refresh its mandatos.
 */
package pe.gob.jalvavel.appandroid.listeners;

public interface OnRefreshMandatosCallback {
    void refreshMandatos();
}
