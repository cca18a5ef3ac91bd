/*
 * Callback with no arguments that asks its implementer to refresh its partidas.
 */
package pe.gob.jalvavel.appandroid.listeners;

public interface OnRefreshPartidasCallback {
    void refreshPartidas();
}
