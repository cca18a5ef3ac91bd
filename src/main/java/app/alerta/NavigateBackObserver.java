package app.alerta;

import j8.l_2;

import k8.k_2;

import z7.o_2;

import pe.gob.jalvavel.appandroid.ui.alerta.partidas.add.AlertaPartidaAddFragment;

/**
 * Acts only on true. False returns without doing anything, and a null value throws when unboxed.
 */
public final class NavigateBackObserver extends k_2 implements l_2 {
	public final AlertaPartidaAddFragment fragment;

	public NavigateBackObserver(AlertaPartidaAddFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	public final Object x(Object obj) {
		boolean yn = (Boolean) obj;
		AlertaPartidaAddFragment this_ = this.fragment;
		int i2 = AlertaPartidaAddFragment.INITIAL_INDEX;
		if (yn) {
			n4.a_2.l(this_).p();
		}
		return o_2.a;
	}
}
