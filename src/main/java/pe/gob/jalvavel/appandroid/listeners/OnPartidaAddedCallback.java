/*
 * Callback that receives the Confirmation object produced once a partida add completes.
 */
package pe.gob.jalvavel.appandroid.listeners;

import pe.gob.jalvavel.appandroid.model.Confirmation;

public interface OnPartidaAddedCallback {
    void onPartidaAdded(Confirmation confirmation);
}
