/*
 * Callback that receives the Confirmation object produced once a partida query is deleted.
 */
package pe.gob.jalvavel.appandroid.listeners;

import pe.gob.jalvavel.appandroid.model.Confirmation;

public interface OnPartidaQueryDeletedCallback {
    void onPartidaQueryDeleted(Confirmation confirmation);
}
