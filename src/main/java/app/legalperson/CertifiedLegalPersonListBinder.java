/*
 * Callback that receives a list of strings and loads it as the options of the fragment's
 * register-office dropdown. Each call clears the field and replaces its adapter with a new
 * ArrayAdapter over the list. The adapter uses the simple spinner item layout with tv_title as the
 * text view. It then reattaches the click and item-click listeners and returns Unit.
 */
package app.legalperson;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.widget.ArrayAdapter;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoPersonaLegalBinding;
import app.certificate.MultiFragmentItemClickListener;
import app.ui.edittext.EditTextUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.List;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certifiedlegalperson.CertifiedLegalPersonFragment;

public final class CertifiedLegalPersonListBinder extends Lambda implements Function1 {
    public final CertifiedLegalPersonFragment fragment;

    public CertifiedLegalPersonListBinder(CertifiedLegalPersonFragment certifiedLegalPersonFragment) {
        super(1);
        this.fragment = certifiedLegalPersonFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List<? extends String> list = (List) obj;
        // A null list throws here, before the view is touched.
        Intrinsics.checkNotNullParameter(list, "it");
        CertifiedLegalPersonFragment certifiedLegalPersonFragment = this.fragment;
        MaterialAutoCompleteTextView materialAutoCompleteTextView = certifiedLegalPersonFragment.getBinding().etRegisterOffice;
        Intrinsics.checkNotNullExpressionValue(materialAutoCompleteTextView, "");
        EditTextUtilsKt.clear(materialAutoCompleteTextView);
        // A new adapter is built on every call, so the dropdown shows exactly the latest list and
        // none of the earlier options.
        materialAutoCompleteTextView.setAdapter(new ArrayAdapter(certifiedLegalPersonFragment.requireContext(), R.layout.layout_simple_spinner_item, R.id.tv_title, list));
        // Variant 0 of DropdownClickListener hides the keyboard when the field is tapped.
        materialAutoCompleteTextView.setOnClickListener(new DropdownClickListener(materialAutoCompleteTextView, 0));
        // Variant 2 selects which handling MultiFragmentItemClickListener applies to a chosen item
        // for this fragment.
        materialAutoCompleteTextView.setOnItemClickListener(new MultiFragmentItemClickListener(certifiedLegalPersonFragment, materialAutoCompleteTextView, 2));
        return Unit.INSTANCE;
    }
}
