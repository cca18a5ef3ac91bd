/*
 * Passes each emitted ErrorModel to the fragment's showErrorModel for display and does nothing
 * else with it.
 */
package app.alerta;

import app.ui.error.ErrorModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import pe.gob.jalvavel.appandroid.ui.alerta.partidas.add.AlertaPartidaAddFragment;

public final class SelectedItemObserver extends Lambda<Unit> implements Function1<Object, Unit> {
	public final AlertaPartidaAddFragment fragment;

	public SelectedItemObserver(AlertaPartidaAddFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	public final Unit invoke(Object obj) {
		// The cast and null check run first, so a wrong type or a null value throws before
		// anything is shown.
		ErrorModel errorModel = (ErrorModel) obj;
		Intrinsics.checkNotNullParameter(errorModel, "it");
		this.fragment.showErrorModel(errorModel);
		return Unit.INSTANCE;
	}
}
