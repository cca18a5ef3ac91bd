/*
 * Coroutine body that publishes a fixed list of three document types (Propiedad Inmueble 21000,
 * Persona Jurídica 22000 and Propiedad Vehicular 24000) through the view model's documentTypes
 * holder. It never suspends, so the list is set during the single invokeSuspend call.
 */
package app.alerta;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.CoroutineScope;

import pe.gob.jalvavel.appandroid.core.model.ItemSpinner;
import pe.gob.jalvavel.appandroid.ui.alerta.partidas.add.AlertaPartidaAddViewModel;

import kotlin.Unit;

@DebugMetadata(c = "pe.gob.jalvavel.appandroid.ui.alerta.partidas.add.AlertaPartidaAddViewModel$getTipoPartida$1", f = "AlertaPartidaAddViewModel.kt", l = {}, m = "invokeSuspend")
public final class TipoPartidaSpinnerLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
	// View model whose documentTypes holder receives the list.
	public final AlertaPartidaAddViewModel model;

	public TipoPartidaSpinnerLoader(AlertaPartidaAddViewModel viewModel, Continuation<? super TipoPartidaSpinnerLoader> $completion) {
		super(2, (Continuation) $completion);
		this.model = viewModel;
	}

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> $completion) {
		// Each start gets a new instance sharing the same view model.
		return (Continuation<Unit>) (Continuation) new TipoPartidaSpinnerLoader(this.model, (Continuation) $completion);
	}

	@Override
	public final Object invokeSuspend(Object obj$) {
		// Rethrows a failed resume result before anything is published.
		ResultKt.throwOnFailure(obj$);
		// listOf gives a read-only list in this fixed order. The id 22000 here matches the value
		// that TipoBusquedaSpinnerLoader checks for the selected document type.
		List list = CollectionsKt.listOf(new ItemSpinner[]{new ItemSpinner("21000", "Propiedad Inmueble"), new ItemSpinner("22000", "Persona Jurídica"), new ItemSpinner("24000", "Propiedad Vehicular")});
		this.model.getDocumentTypes().setValue(list);
		return Unit.INSTANCE;
	}

	@Override
	public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
		// Runs synchronously by creating a fresh copy and executing its body with Unit.
		return ((TipoPartidaSpinnerLoader) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}
}
