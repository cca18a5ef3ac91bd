/*
 * Fills the register office dropdown with a new list. It clears the field's current text, installs
 * an ArrayAdapter that shows each item with the simple spinner item layout, and attaches a
 * SpinnerItemClickListener to handle the user's choice.
 */
package valrotro;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.widget.ArrayAdapter;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoDuenoVehiculoBinding;
import app.ui.certificate.SpinnerItemClickListener;
import app.ui.edittext.EditTextUtilsKt;

import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.ui.services.certificate.property.valrotro.CertifiedValroTroFragment;
public final class PopulateTypeListHandler extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final CertifiedValroTroFragment fragment;

    public PopulateTypeListHandler(CertifiedValroTroFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        List it = (List) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        CertifiedValroTroFragment fragment = this.fragment;
        MaterialAutoCompleteTextView materialAutoCompleteTextView = fragment.getBinding().etRegisterOffice;
        Intrinsics.checkNotNullExpressionValue(materialAutoCompleteTextView, "");
        // Clearing first drops any text chosen from the previous list, so no stale office stays
        // shown once the items change.
        EditTextUtilsKt.clear(materialAutoCompleteTextView);
        // The adapter is replaced on each call, so only the latest list is offered. An empty list
        // leaves the dropdown with no entries.
        materialAutoCompleteTextView.setAdapter(new ArrayAdapter(fragment.requireContext(), R.layout.layout_simple_spinner_item, R.id.tv_title, it));
        // A new listener is set on each call and replaces the previous one together with the
        // adapter.
        materialAutoCompleteTextView.setOnItemClickListener(new SpinnerItemClickListener(fragment, materialAutoCompleteTextView, 4));
        return Unit.INSTANCE;
    }
}
