package app.alerta;

import java.util.List;

import app.ui.binding.ProfileFormBinding2;

import j8.l_2;

import k8.i_2;
import k8.k_2;

import z7.o_2;

import pe.gob.jalvavel.appandroid.data.alerta.modelservices.BuscarPartidaItemResponse;
import pe.gob.jalvavel.appandroid.ui.alerta.partidas.add.AlertaPartidaAddFragment;

/**
 * Observer that shows the results list in place of the card and loads the emitted items into the
 * adapter.
 */
public final class PartidasResultObserver extends k_2 implements l_2 {
	public final AlertaPartidaAddFragment fragment;

	public PartidasResultObserver(AlertaPartidaAddFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	public final Object x(Object obj) {
		List<BuscarPartidaItemResponse> list = (List) obj;
		i_2.f(list, "it");
		AlertaPartidaAddFragment this_ = this.fragment;
		int i2 = AlertaPartidaAddFragment.INITIAL_INDEX;
		((ProfileFormBinding2) this_.getBinding()).recyclerView.setVisibility(0);
		((ProfileFormBinding2) this_.getBinding()).cardView.setVisibility(8);
		final AlertaPartidaAddFragment.PartidaAdapter partidaAdapter = this_.adapter;
		// The adapter must be assigned before results arrive. Otherwise this branch throws.
		if (partidaAdapter == null) {
			i_2.l("adapterPartidas");
			throw null;
		} else {
			final List<BuscarPartidaItemResponse> list2 = partidaAdapter.items;
			// The list is replaced in place because the adapter keeps this same list object.
			// notifyDataSetChanged then redraws every row.
			list2.clear();
			list2.addAll(list);
			partidaAdapter.notifyDataSetChanged();
			return o_2.a;
		}
	}
}
