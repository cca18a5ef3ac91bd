/*
 * Pops the fragment's navigation back stack when invoked with true; a false value leaves
 * navigation unchanged.
 */
package app.alerta;

import kotlin.jvm.functions.Function1;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import pe.gob.jalvavel.appandroid.ui.alerta.partidas.add.AlertaPartidaAddFragment;

public final class NavigateBackObserver extends Lambda<Unit> implements Function1<Object, Unit> {
	public final AlertaPartidaAddFragment fragment;

	public NavigateBackObserver(AlertaPartidaAddFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	public final Unit invoke(Object obj) {
		// Unboxed directly, so a null value throws NullPointerException.
		boolean added = (Boolean) obj;
		if (added) {
			// The navigation controller is looked up from the fragment on each call.
			NavHostFragment.findNavController(this.fragment).popBackStack();
		}
		return Unit.INSTANCE;
	}
}
