/*
 * Displays a list of search results by making the results list visible, hiding the search
 * container, and replacing the contents of the fragment's partida adapter with the emitted items
 * before telling the adapter to redraw.
 */
package app.alerta;

import android.view.View;
import java.util.List;

import pe.gob.jalvavel.appandroid.databinding.FragmentAlertaPartidaAddBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import pe.gob.jalvavel.appandroid.data.alerta.modelservices.BuscarPartidaItemResponse;
import pe.gob.jalvavel.appandroid.ui.alerta.partidas.add.AlertaPartidaAddFragment;

public final class PartidasResultObserver extends Lambda<Unit> implements Function1<Object, Unit> {
	public final AlertaPartidaAddFragment fragment;

	public PartidasResultObserver(AlertaPartidaAddFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	public final Unit invoke(Object obj) {
		List<BuscarPartidaItemResponse> list = (List) obj;
		Intrinsics.checkNotNullParameter(list, "it");
		this.fragment.getBinding().rvListPartidas.setVisibility(View.VISIBLE);
		this.fragment.getBinding().searchContainer.setVisibility(View.GONE);
		final AlertaPartidaAddFragment.PartidaAdapter partidaAdapter = this.fragment.getAdapter();
		// The adapter must be set on the fragment before the first emission; otherwise an
		// UninitializedPropertyAccessException naming adapterPartidas is thrown, after the
		// visibility changes above have already run.
		if (partidaAdapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("adapterPartidas");
			throw null;
		} else {
			final List<BuscarPartidaItemResponse> list2 = partidaAdapter.getItems();
			// The adapter's own list is cleared and refilled in place, so it must be mutable. An
			// empty emission leaves an empty list while the search container stays hidden.
			list2.clear();
			list2.addAll(list);
			// A full refresh is used because every item was replaced.
			partidaAdapter.notifyDataSetChanged();
			return Unit.INSTANCE;
		}
	}
}
