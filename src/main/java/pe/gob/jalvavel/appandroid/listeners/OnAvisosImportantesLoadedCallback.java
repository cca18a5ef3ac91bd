/*
 * Callback that receives a whole list of AvisoImportante objects in one call.
 */
package pe.gob.jalvavel.appandroid.listeners;

import com.domain.model.AvisoImportante;

import java.util.List;

public interface OnAvisosImportantesLoadedCallback {
    void onAvisosImportantesLoaded(List<AvisoImportante> avisos);
}
