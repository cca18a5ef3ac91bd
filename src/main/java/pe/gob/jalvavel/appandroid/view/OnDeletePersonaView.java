/*
 * Single-method callback that passes implementers a position together with a list of
 * Intervinientes.
 */
package pe.gob.jalvavel.appandroid.view;

import com.domain.model.Intervinientes;

import java.util.List;

public interface OnDeletePersonaView {
	public void deletePersona(int index, List<Intervinientes> listaIntervinientes);
}
