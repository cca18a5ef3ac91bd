/*
 * Re-evaluates the fragment's accept button each time a new query text arrives. Apart from the
 * null check, the text value itself is not used.
 */
package app.alerta;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import pe.gob.jalvavel.appandroid.ui.alerta.partidas.add.AlertaPartidaAddFragment;

public final class SearchQueryObserver extends Lambda<Unit> implements Function1<Object, Unit> {
	public final AlertaPartidaAddFragment fragment;

	public SearchQueryObserver(AlertaPartidaAddFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	public final Unit invoke(Object obj) {
		// A null value throws here, so the button state is left as it was.
		Intrinsics.checkNotNullParameter((CharSequence) obj, "it");
		this.fragment.updateAcceptButtonState();
		return Unit.INSTANCE;
	}
}
