package app.alerta;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ProfileFormBinding2;

import j8.l_2;

import k8.i_2;
import k8.k_2;

import z7.o_2;

import pe.gob.jalvavel.appandroid.ui.alerta.partidas.add.AlertaPartidaAddFragment;

/**
 * Observer for a Boolean that hands the loading layout of the content binding to one of two
 * helpers, depending on the value.
 */
public final class LoadingVisibilityObserver extends k_2 implements l_2 {
	public final AlertaPartidaAddFragment fragment;

	public LoadingVisibilityObserver(AlertaPartidaAddFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	public final Object x(Object obj) {
		// Unboxing means a null value throws NullPointerException here.
		boolean yn = (Boolean) obj;
		AlertaPartidaAddFragment this_ = this.fragment;
		int i2 = AlertaPartidaAddFragment.INITIAL_INDEX;
		ConstraintLayout loading = (ConstraintLayout) ((ProfileFormBinding2) this_.getBinding()).contentBinding.loading;
		i_2.e(loading, "loading");
		if (yn) {
			androidx.activity.k_2.G(loading);
		} else {
			androidx.activity.k_2.v(loading);
		}
		return o_2.a;
	}
}
