/*
 * Rebinds the autoCompleteView3 field to each emitted list of options. It clears the field's text,
 * installs a new ArrayAdapter that uses the simple spinner item layout with tv_title as its text
 * view, and attaches a PartidaTypeSelectListener holding the field, the binding and the fragment.
 */
package app.alerta;

import android.widget.ArrayAdapter;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import java.util.List;

import pe.gob.jalvavel.appandroid.databinding.FragmentAlertaPartidaAddBinding;
import app.ui.edittext.EditTextUtilsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.ui.alerta.partidas.add.AlertaPartidaAddFragment;

public final class TipoBusquedaSpinnerBinder extends Lambda<Unit> implements Function1<Object, Unit> {
	public final AlertaPartidaAddFragment fragment;

	public TipoBusquedaSpinnerBinder(AlertaPartidaAddFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	public final Unit invoke(Object obj) {
		List<Object> list = (List) obj;
		Intrinsics.checkNotNullParameter(list, "it");
		// The binding is read once and shared with the listener, so both refer to the same set of
		// views.
		FragmentAlertaPartidaAddBinding binding = this.fragment.getBinding();
		MaterialAutoCompleteTextView materialAutoCompleteTextView = binding.autoCompleteView3;
		Intrinsics.checkNotNullExpressionValue(materialAutoCompleteTextView, "");
		// Clearing before swapping the adapter keeps a previous choice from lingering after the
		// options change.
		EditTextUtilsKt.clear(materialAutoCompleteTextView);
		// ArrayAdapter renders each item's toString into the tv_title view.
		materialAutoCompleteTextView.setAdapter(new ArrayAdapter(this.fragment.requireContext(), R.layout.layout_simple_spinner_item, R.id.tv_title, list));
		materialAutoCompleteTextView.setOnItemClickListener(new PartidaTypeSelectListener(materialAutoCompleteTextView, binding, this.fragment));
		return Unit.INSTANCE;
	}
}
