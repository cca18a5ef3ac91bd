/*
 * Observer for the document-type list that rebuilds the document-type dropdown each time a new
 * list arrives. The old text is cleared, an ArrayAdapter over the list is set with a one-line item
 * layout and its title view, and an item-click listener bound to this dropdown and the fragment is
 * installed.
 */
package app.ui.click;

import android.widget.ArrayAdapter;

import app.ui.binding.AlertaAccountDetailBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import app.ui.edittext.EditTextUtilsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.ui.alerta.account.AlertaAccountDetailFragment;

public final class DocumentTypeListObserver extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AlertaAccountDetailFragment fragment;

    public DocumentTypeListObserver(AlertaAccountDetailFragment v) {
        super(1);
        this.fragment = v;
    }

    @Override
    public final Unit invoke(Object obj) {
        List it = (List) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        AlertaAccountDetailFragment detailFragment = this.fragment;
        MaterialAutoCompleteTextView dropdown = ((AlertaAccountDetailBinding) detailFragment.getBinding()).actvTipoDocumento;
        Intrinsics.checkNotNullExpressionValue(dropdown, "");
        // The field is cleared first so that no text chosen from the previous list stays shown.
        EditTextUtilsKt.clear(dropdown);
        // The list is given to the adapter as received, so an empty list produces an empty
        // dropdown.
        dropdown.setAdapter(new ArrayAdapter(detailFragment.requireContext(), R.layout.layout_simple_spinner_item, R.id.tv_title, it));
        dropdown.setOnItemClickListener(new SelectorItemClickListener(0, dropdown, detailFragment));
        return Unit.INSTANCE;
    }
}
