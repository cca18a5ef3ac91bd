/*
 * Coroutine body that builds the search-type options and publishes them through the view model's
 * subtypes holder. It always yields Partida, Ficha and Tomo, and it appends Partida SARP depending
 * on the currently selected document type. It has no suspension points, so a single invokeSuspend
 * call does all the work.
 */
package app.alerta;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.CoroutineScope;

import pe.gob.jalvavel.appandroid.core.model.ItemSpinner;
import pe.gob.jalvavel.appandroid.ui.alerta.partidas.add.AlertaPartidaAddViewModel;

import kotlin.Unit;

@DebugMetadata(c = "pe.gob.jalvavel.appandroid.ui.alerta.partidas.add.AlertaPartidaAddViewModel$getTipoBusqueda$1", f = "AlertaPartidaAddViewModel.kt", l = {}, m = "invokeSuspend")
public final class TipoBusquedaSpinnerLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
	// View model that is read for the selected document type and written with the resulting list.
	public final AlertaPartidaAddViewModel model;

	public TipoBusquedaSpinnerLoader(AlertaPartidaAddViewModel viewModel, Continuation<? super TipoBusquedaSpinnerLoader> $completion) {
		super(2, (Continuation) $completion);
		this.model = viewModel;
	}

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> $completion) {
		// Each start gets a new instance bound to the same view model and to the caller's
		// completion.
		return (Continuation<Unit>) (Continuation) new TipoBusquedaSpinnerLoader(this.model, (Continuation) $completion);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		// Rethrows if the resumed result is a failure, before any list is built.
		ResultKt.throwOnFailure(obj);
		ItemSpinner[] spinners = {new ItemSpinner("P", "Partida"), new ItemSpinner("F", "Ficha"), new ItemSpinner("T", "Tomo")};
		// Copied into an ArrayList because Arrays.asList is fixed-size and the SARP entry may
		// still be appended.
		ArrayList mutableList = new ArrayList<>(java.util.Arrays.asList(spinners));
		ItemSpinner value = this.model.getSelectedDocumentType().getValue();
		// The SARP option is not offered for document type 22000
		if (!Intrinsics.areEqual(value != null ? value.getId() : null, "22000")) {
			mutableList.add(new ItemSpinner("S", "Partida SARP"));
		}
		// The options list is built and published in one step, so observers never see it
		// half-filled.
		this.model.getSubtypes().setValue(mutableList);
		return Unit.INSTANCE;
	}

	@Override
	public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
		// Runs synchronously: it creates a fresh copy and executes that copy's body with Unit as
		// the resume value.
		return ((TipoBusquedaSpinnerLoader) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}
}
