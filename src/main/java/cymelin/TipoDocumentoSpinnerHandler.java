/*
 * Rebuilds the document-type dropdown whenever a new list of ItemSpinner arrives. The list must be
 * non-null; the dropdown is passed to EditTextUtilsKt.clear, given a new ArrayAdapter that shows
 * the items in layout_simple_spinner_item's tv_title view, and given a DocumentTypeListener as its
 * item-click listener. Each call replaces both the adapter and the listener, so only the latest
 * list and its captured etDocumento settings are in effect.
 */
package cymelin;

import android.text.InputFilter;
import android.widget.ArrayAdapter;

import pe.gob.jalvavel.appandroid.databinding.FragmentCymeLinAddBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import app.ui.edittext.EditTextUtilsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.core.model.ItemSpinner;
import pe.gob.jalvavel.appandroid.ui.alerta.mandatos.add.CymeLinAddFragment;

public final class TipoDocumentoSpinnerHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final CymeLinAddFragment fragment;

    public TipoDocumentoSpinnerHandler(CymeLinAddFragment cymeLinAddFragment) {
        super(1);
        this.fragment = cymeLinAddFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        List<ItemSpinner> list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        CymeLinAddFragment cymeLinAddFragment = this.fragment;
        FragmentCymeLinAddBinding binding = cymeLinAddFragment.getBinding();
        // Input type and filters of etDocumento are captured now, before the listener is built, so the
        // listener gets the values etDocumento held when this list arrived.
        int inputType = binding.etDocumento.getInputType();
        InputFilter[] filters = binding.etDocumento.getFilters();
        MaterialAutoCompleteTextView materialAutoCompleteTextView = binding.etTipoDocumento;
        Intrinsics.checkNotNullExpressionValue(materialAutoCompleteTextView, "");
        EditTextUtilsKt.clear(materialAutoCompleteTextView);
        // requireContext throws IllegalStateException if the fragment is not attached, so this
        // handler must run only while the fragment is attached.
        materialAutoCompleteTextView.setAdapter(new ArrayAdapter(cymeLinAddFragment.requireContext(), R.layout.layout_simple_spinner_item, R.id.tv_title, list));
        materialAutoCompleteTextView.setOnItemClickListener(new DocumentTypeListener(binding, materialAutoCompleteTextView, cymeLinAddFragment, inputType, filters));
        return Unit.INSTANCE;
    }
}
