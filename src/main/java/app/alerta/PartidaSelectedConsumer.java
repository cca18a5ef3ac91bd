package app.alerta;

import app.ui.binding.ProfileFormBinding2;

import j8.l_2;

import k8.i_2;
import k8.k_2;

import z7.o_2;

import pe.gob.jalvavel.appandroid.data.alerta.modelservices.BuscarPartidaItemResponse;
import pe.gob.jalvavel.appandroid.ui.alerta.partidas.add.AlertaPartidaAddFragment;
import pe.gob.jalvavel.appandroid.ui.alerta.partidas.add.AlertaPartidaAddViewModel;

import u4.b0_2;

/**
 * Handles a chosen search result by starting the view model's add task with that item and the
 * current document text.
 */
public final class PartidaSelectedConsumer extends k_2 implements l_2 {
	public final AlertaPartidaAddFragment fragment;
	public final ProfileFormBinding2 binding;

	public PartidaSelectedConsumer(AlertaPartidaAddFragment fragment, ProfileFormBinding2 binding) {
		super(1);
		this.fragment = fragment;
		this.binding = binding;
	}

	@Override
	public final Object x(Object obj) {
		BuscarPartidaItemResponse buscarPartidaItemResponse = (BuscarPartidaItemResponse) obj;
		i_2.f(buscarPartidaItemResponse, "partidaItem");
		AlertaPartidaAddFragment this_ = this.fragment;
		int i2 = AlertaPartidaAddFragment.INITIAL_INDEX;
		AlertaPartidaAddViewModel viewModel = this_.getViewModel();
		// The text is read at selection time, so edits made after the tap are not part of the
		// request.
		String documento = this.binding.editText.getText().toString();
		i_2.f(documento, "documento");
		// Runs the add request in the view model's coroutine scope
		za.f_2.a(b0_2.C(viewModel), null, new AddPartidaTask(viewModel, buscarPartidaItemResponse, documento, null), 3);
		return o_2.a;
	}
}
