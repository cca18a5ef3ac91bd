package app.alerta;

import java.util.List;

import coroutine.d_2;

import f8.e_2;
import f8.g_2;

import j8.p_2;

import app.coroutines.c0_2;
import app.coroutines.e0_2;

import pe.gob.jalvavel.appandroid.core.model.ItemSpinner;
import pe.gob.jalvavel.appandroid.ui.alerta.partidas.add.AlertaPartidaAddViewModel;

import z7.o_2;

/**
 * Coroutine body that publishes the three fixed document types on documentTypes.
 */
@e_2(c = "pe.gob.jalvavel.appandroid.ui.alerta.partidas.add.AlertaPartidaAddViewModel$getTipoPartida$1", f = "AlertaPartidaAddViewModel.kt", l = {}, m = "invokeSuspend")
public final class TipoPartidaSpinnerLoader extends g_2 implements p_2 {
	public final AlertaPartidaAddViewModel model;

	public TipoPartidaSpinnerLoader(AlertaPartidaAddViewModel viewModel, d_2<? super TipoPartidaSpinnerLoader> $completion) {
		super($completion);
		this.model = viewModel;
	}

	@Override
	public final d_2<o_2> c(Object obj, d_2<?> $completion) {
		return (d_2<o_2>) (d_2) new TipoPartidaSpinnerLoader(this.model, (d_2) $completion);
	}

	@Override
	public final Object l(Object obj$) {
		e0_2.V(obj$);
		// The first string is the id that other code compares. For example, 22000 (Persona
		// Jurídica) drops the SARP search type.
		List list = e0_2.H(new ItemSpinner[]{new ItemSpinner("21000", "Propiedad Inmueble"), new ItemSpinner("22000", "Persona Jurídica"), new ItemSpinner("24000", "Propiedad Vehicular")});
		AlertaPartidaAddViewModel this_ = this.model;
		this_.documentTypes.j(list);
		return o_2.a;
	}

	@Override
	public final Object r(Object obj, Object obj2) {
		// Builds a fresh instance through c and runs its body at once with the unit value.
		return ((TipoPartidaSpinnerLoader) (Object) c((c0_2) obj, (d_2) obj2)).l(o_2.a);
	}
}
