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
 * Observer that refills autoCompleteView2 with the emitted options. An empty list leaves the field
 * with no choices.
 */
public final class TipoPartidaSpinnerBinder extends k_2 implements l_2 {
	public final AlertaPartidaAddFragment fragment;

	public TipoPartidaSpinnerBinder(AlertaPartidaAddFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	public final Object x(Object obj) {
		List<Object> list = (List) obj;
		i_2.f(list, "it");
		AlertaPartidaAddFragment this_ = this.fragment;
		int i2 = AlertaPartidaAddFragment.INITIAL_INDEX;
		ProfileFormBinding2 binding = (ProfileFormBinding2) this_.getBinding();
		MaterialAutoCompleteTextView materialAutoCompleteTextView = binding.autoCompleteView2;
		i_2.e(materialAutoCompleteTextView, "");
		// Clearing first keeps a selection from the old list from showing over the new adapter.
		EditTextUtilsKt.clear(materialAutoCompleteTextView);
		materialAutoCompleteTextView.setAdapter(new ArrayAdapter(this_.requireContext(), R.layout.layout_simple_spinner_item, R.id.tv_title, list));
		// This replaces any earlier listener. The binding is passed so the listener can reach the
		// other form fields.
		materialAutoCompleteTextView.setOnItemClickListener(new PartidaDocumentSelectListener(materialAutoCompleteTextView, binding, this_));
		return o_2.a;
	}
}
