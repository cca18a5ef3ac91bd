/*
 * Handles a chosen BuscarPartidaItemResponse by reading the document text from etDocumento and
 * launching AddPartidaCoroutine with the view model, the item and that text. The call returns as
 * soon as the coroutine is started; the coroutine then runs on its own.
 */
package app.alerta;

import pe.gob.jalvavel.appandroid.databinding.FragmentAlertaPartidaAddBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import pe.gob.jalvavel.appandroid.data.alerta.modelservices.BuscarPartidaItemResponse;
import pe.gob.jalvavel.appandroid.ui.alerta.partidas.add.AlertaPartidaAddFragment;
import pe.gob.jalvavel.appandroid.ui.alerta.partidas.add.AlertaPartidaAddViewModel;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PartidaSelectedConsumer extends Lambda<Unit> implements Function1<Object, Unit> {
	public final AlertaPartidaAddFragment fragment;
	/**
	 * Binding captured at construction, so the document text comes from this binding rather than
	 * from the fragment's current one.
	 */
	public final FragmentAlertaPartidaAddBinding binding;

	public PartidaSelectedConsumer(AlertaPartidaAddFragment fragment, FragmentAlertaPartidaAddBinding binding) {
		super(1);
		this.fragment = fragment;
		this.binding = binding;
	}

	@Override
	public final Unit invoke(Object obj) {
		BuscarPartidaItemResponse buscarPartidaItemResponse = (BuscarPartidaItemResponse) obj;
		// A null item fails here, before any text is read or any coroutine is launched.
		Intrinsics.checkNotNullParameter(buscarPartidaItemResponse, "partidaItem");
		AlertaPartidaAddViewModel viewModel = this.fragment.getViewModel();
		// The text is taken as a snapshot now, so later edits to the field never reach the
		// launched coroutine.
		String documento = this.binding.etDocumento.getText().toString();
		Intrinsics.checkNotNullParameter(documento, "documento");
		// Runs the add request in the view model's coroutine scope
		BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
				(scope, continuation) -> new AddPartidaCoroutine(viewModel, buscarPartidaItemResponse, documento).invoke(continuation));
		// Unit is returned without waiting for the launched job to finish.
		return Unit.INSTANCE;
	}
}
