package app.alerta;

import j8.l_2;

import k8.i_2;
import k8.k_2;

import z7.o_2;

import pe.gob.jalvavel.appandroid.ui.alerta.partidas.add.AlertaPartidaAddFragment;

/**
 * The text itself is ignored. Any change only makes the fragment re-evaluate the accept button
 * state.
 */
public final class SearchQueryObserver extends k_2 implements l_2 {
	public final AlertaPartidaAddFragment fragment;

	public SearchQueryObserver(AlertaPartidaAddFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	public final Object x(Object obj) {
		i_2.f((CharSequence) obj, "it");
		AlertaPartidaAddFragment this_ = this.fragment;
		int i2 = AlertaPartidaAddFragment.INITIAL_INDEX;
		this_.updateAcceptButtonState();
		return o_2.a;
	}
}
