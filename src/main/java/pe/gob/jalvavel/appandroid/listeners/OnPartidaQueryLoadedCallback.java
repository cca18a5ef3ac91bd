/*
 * Callback that receives the full list of PartidaQuery rows, each with nine string fields.
 */
package pe.gob.jalvavel.appandroid.listeners;

import java.util.List;

import pe.gob.jalvavel.appandroid.model.PartidaQuery;

public interface OnPartidaQueryLoadedCallback {
    void onPartidaQueryLoaded(List<PartidaQuery> partidaQueries);
}
