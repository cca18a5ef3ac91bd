/*
 * Refills the fragment's etAgencia field each time a list arrives: the field's text is cleared, a
 * fresh ArrayAdapter over the list is installed, and a new DispatchingItemClickListener is
 * attached.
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

/**
 * Observer that refills the office field (etAgencia) with the emitted list of options, every time a list
 * arrives.
 */
public final class ListSpinnerBinder extends Lambda<Unit> implements Function1<Object, Unit> {
	/**
	 * Fragment whose binding and context are read on every call and kept for the binder's
	 * lifetime.
	 */
	public final AlertaPartidaAddFragment fragment;

	public ListSpinnerBinder(AlertaPartidaAddFragment fragment) {
		// Arity 1 tells the Kotlin runtime that this lambda takes exactly one argument.
		super(1);
		this.fragment = fragment;
	}

	@Override
	public final Unit invoke(Object obj) {
		// Unchecked cast: a non-List argument fails here with ClassCastException, and a null one
		// fails the check on the next line.
		List<Object> list = (List) obj;
		Intrinsics.checkNotNullParameter(list, "it");
		MaterialAutoCompleteTextView materialAutoCompleteTextView = this.fragment.getBinding().etAgencia;
		Intrinsics.checkNotNullExpressionValue(materialAutoCompleteTextView, "");
		// Clearing first drops any text picked from the previous list, since that value may not
		// exist in the new one.
		EditTextUtilsKt.clear(materialAutoCompleteTextView);
		materialAutoCompleteTextView.setAdapter(new ArrayAdapter(this.fragment.requireContext(), R.layout.layout_simple_spinner_item, R.id.tv_title, list));
		// The listener is rebuilt on every emission so it matches the adapter just installed; the
		// trailing 0 is passed through unchanged.
		materialAutoCompleteTextView.setOnItemClickListener(new DispatchingItemClickListener(materialAutoCompleteTextView, this.fragment, 0));
		return Unit.INSTANCE;
	}
}
