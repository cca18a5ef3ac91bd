package app.alerta;

import j8.l_2;

import k8.i_2;
import k8.k_2;

import z7.o_2;

import pe.gob.jalvavel.appandroid.ui.alerta.partidas.add.AlertaPartidaAddFragment;

/**
 * The emitted text is ignored. Each emission only re-evaluates the accept button state.
 */
public final class SearchQueryChangeObserver extends k_2 implements l_2 {
	public final AlertaPartidaAddFragment fragment;

	public SearchQueryChangeObserver(AlertaPartidaAddFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	public final Object x(Object obj) {
		i_2.f((CharSequence) obj, "it");
		int i2 = AlertaPartidaAddFragment.INITIAL_INDEX;
		this.fragment.updateAcceptButtonState();
		return o_2.a;
	}
}
