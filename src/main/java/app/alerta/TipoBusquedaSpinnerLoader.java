package app.alerta;

import java.util.ArrayList;

import coroutine.d_2;

import f8.e_2;
import f8.g_2;

import j8.p_2;

import k8.i_2;

import app.coroutines.c0_2;
import app.coroutines.e0_2;

import pe.gob.jalvavel.appandroid.core.model.ItemSpinner;
import pe.gob.jalvavel.appandroid.ui.alerta.partidas.add.AlertaPartidaAddViewModel;

import z7.o_2;

/**
 * Coroutine body that builds the search type options and publishes them on subtypes.
 */
@e_2(c = "pe.gob.jalvavel.appandroid.ui.alerta.partidas.add.AlertaPartidaAddViewModel$getTipoBusqueda$1", f = "AlertaPartidaAddViewModel.kt", l = {}, m = "invokeSuspend")
public final class TipoBusquedaSpinnerLoader extends g_2 implements p_2 {
	public final AlertaPartidaAddViewModel model;

	public TipoBusquedaSpinnerLoader(AlertaPartidaAddViewModel viewModel, d_2<? super TipoBusquedaSpinnerLoader> $completion) {
		super($completion);
		this.model = viewModel;
	}

	@Override
	public final d_2<o_2> c(Object obj, d_2<?> $completion) {
		return (d_2<o_2>) (d_2) new TipoBusquedaSpinnerLoader(this.model, (d_2) $completion);
	}

	@Override
	public final Object l(Object obj) {
		e0_2.V(obj);
		ItemSpinner[] spinners = {new ItemSpinner("P", "Partida"), new ItemSpinner("F", "Ficha"), new ItemSpinner("T", "Tomo")};
		// Wrapped in a mutable ArrayList because a fourth option may be appended below.
		ArrayList mutableList = new ArrayList<>(new a8.f_2(spinners, true));
		AlertaPartidaAddViewModel this_ = this.model;
		// With no document type selected the id is null, which differs from 22000, so SARP is
		// offered. The selection is read only once per launch.
		ItemSpinner value = this_.selectedDocumentType.d();
		// The SARP option is not offered for document type 22000
		if (!i_2.a(value != null ? value.id : null, "22000")) {
			mutableList.add(new ItemSpinner("S", "Partida SARP"));
		}
		this_.subtypes.j(mutableList);
		return o_2.a;
	}

	@Override
	public final Object r(Object obj, Object obj2) {
		// Builds a fresh instance through c and runs its body at once with the unit value.
		return ((TipoBusquedaSpinnerLoader) (Object) c((c0_2) obj, (d_2) obj2)).l(o_2.a);
	}
}
