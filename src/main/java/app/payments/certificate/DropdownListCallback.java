/*
 * Fills the fragment's document dropdown from a list. It clears the current entry, binds the list
 * through an ArrayAdapter using the simple spinner item layout with tv_title as the text view, and
 * then preselects the first entry.
 */
package app.payments.certificate;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.widget.ArrayAdapter;

import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoPaymentBinding;
import app.ui.edittext.EditTextUtilsKt;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import java.util.List;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.ui.payments.certificatepayment.CertificatePaymentFragment;

public final class DropdownListCallback extends Lambda<Unit> implements Function1<List, Unit> {
    public final CertificatePaymentFragment fragment;

    public DropdownListCallback(CertificatePaymentFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(List obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        MaterialAutoCompleteTextView materialAutoCompleteTextView = fragment.getBinding().documentInput;
        Intrinsics.checkNotNullExpressionValue(materialAutoCompleteTextView, "");
        // Clears the input before the adapter is swapped, so text from a previous list does not
        // stay behind.
        EditTextUtilsKt.clear(materialAutoCompleteTextView);
        CertificatePaymentFragment certificatePaymentFragment = fragment;
        materialAutoCompleteTextView.setAdapter(new ArrayAdapter(certificatePaymentFragment.requireContext(), R.layout.layout_simple_spinner_item, R.id.tv_title, list));
        // Assumes the list has at least one element, because getItem(0) reads its first entry.
        // Passing false to setText keeps the autocomplete from filtering on that text and opening
        // its dropdown.
        materialAutoCompleteTextView.setText(materialAutoCompleteTextView.getAdapter().getItem(0).toString(), false);
        return Unit.INSTANCE;
    }
}
