/*
 * Callback that receives a loaded esquela value as one plain string.
 */
package pe.gob.jalvavel.appandroid.listeners;

public interface OnEsquelaLoadedCallback {
    void onEsquelaLoaded(String esquela);
}
