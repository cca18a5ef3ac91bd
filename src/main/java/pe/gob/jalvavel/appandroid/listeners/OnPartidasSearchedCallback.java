/*
 * Callback that receives the ArrayList of search results together with the SearchPartida object
 * passed as the search header.
 */
package pe.gob.jalvavel.appandroid.listeners;

import java.util.ArrayList;

import pe.gob.jalvavel.appandroid.model.SearchPartida;
import pe.gob.jalvavel.appandroid.model.SearchPartidaResult;

public interface OnPartidasSearchedCallback {
    void onPartidasSearched(ArrayList<SearchPartidaResult> partidas, SearchPartida encabezado);
}
