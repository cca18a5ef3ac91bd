/*
 * Callback that receives the full list of Partida records in one call.
 */
package pe.gob.jalvavel.appandroid.listeners;

import java.util.List;

import pe.gob.jalvavel.appandroid.model.Partida;

public interface OnPartidaLoadedCallback {
    void onPartidaLoaded(List<Partida> partidas);
}
