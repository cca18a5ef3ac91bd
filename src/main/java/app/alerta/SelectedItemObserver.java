package app.alerta;

import app.ui.error.ErrorModel;

import j8.l_2;

import k8.i_2;
import k8.k_2;

import z7.o_2;

import pe.gob.jalvavel.appandroid.ui.alerta.partidas.add.AlertaPartidaAddFragment;

/**
 * Despite the class name, this observer receives an ErrorModel and passes it straight to the
 * fragment's showError.
 */
public final class SelectedItemObserver extends k_2 implements l_2 {
	public final AlertaPartidaAddFragment fragment;

	public SelectedItemObserver(AlertaPartidaAddFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	public final Object x(Object obj) {
		ErrorModel p = (ErrorModel) obj;
		i_2.f(p, "it");
		AlertaPartidaAddFragment this_ = this.fragment;
		int i2 = AlertaPartidaAddFragment.INITIAL_INDEX;
		this_.showError(p);
		return o_2.a;
	}
}
