package app.alerta;

import android.widget.ArrayAdapter;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import java.util.List;

import app.ui.binding.ProfileFormBinding2;
import app.ui.edittext.EditTextUtilsKt;

import j8.l_2;

import k8.i_2;
import k8.k_2;

import z7.o_2;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.ui.alerta.partidas.add.AlertaPartidaAddFragment;

/**
 * Observer that refills autoCompleteView with the emitted list of options, every time a list
 * arrives.
 */
public final class ListSpinnerBinder extends k_2 implements l_2 {
	public final AlertaPartidaAddFragment fragment;

	public ListSpinnerBinder(AlertaPartidaAddFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	public final Object x(Object obj) {
		List<Object> list = (List) obj;
		i_2.f(list, "it");
		AlertaPartidaAddFragment this_ = this.fragment;
		int i2 = AlertaPartidaAddFragment.INITIAL_INDEX;
		MaterialAutoCompleteTextView materialAutoCompleteTextView = ((ProfileFormBinding2) this_.getBinding()).autoCompleteView;
		i_2.e(materialAutoCompleteTextView, "");
		// Clearing first keeps text from the previous list from showing once the adapter is
		// swapped.
		EditTextUtilsKt.clear(materialAutoCompleteTextView);
		materialAutoCompleteTextView.setAdapter(new ArrayAdapter(this_.requireContext(), R.layout.layout_simple_spinner_item, R.id.tv_title, list));
		// setOnItemClickListener replaces the previous listener, so each refill leaves exactly one
		// listener attached.
		materialAutoCompleteTextView.setOnItemClickListener(new DispatchingItemClickListener(materialAutoCompleteTextView, this_, 0));
		return o_2.a;
	}
}
