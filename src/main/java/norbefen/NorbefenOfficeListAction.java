/*
 * A callback fed the entries for the book dropdown. It empties the field's current text and
 * installs an ArrayAdapter over the list in the fragment's context. It then sets a
 * SpinnerItemClickListener built with the fragment, the field and code 3 to handle picks.
 */
package norbefen;

import android.widget.ArrayAdapter;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoConservadorBinding;
import app.ui.certificate.SpinnerItemClickListener;
import app.ui.edittext.EditTextUtilsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.norbefen.CertifiedNorbefenFragment;

public final class NorbefenOfficeListAction extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {

    public final CertifiedNorbefenFragment fragment;

    public NorbefenOfficeListAction(CertifiedNorbefenFragment certifiedNorbefenFragment) {
        super(1);
        this.fragment = certifiedNorbefenFragment;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        List it = (List) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        CertifiedNorbefenFragment certifiedNorbefenFragment = this.fragment;
        MaterialAutoCompleteTextView materialAutoCompleteTextView = certifiedNorbefenFragment.getBinding().etBook;
        Intrinsics.checkNotNullExpressionValue(materialAutoCompleteTextView, "");
        // Clearing first removes text chosen from an earlier list before the new entries are
        // installed.
        EditTextUtilsKt.clear(materialAutoCompleteTextView);
        // Each list element is shown in tv_title of layout_simple_spinner_item; an empty list
        // gives an empty dropdown. requireContext throws IllegalStateException when the fragment
        // is not attached.
        materialAutoCompleteTextView.setAdapter(new ArrayAdapter<>(certifiedNorbefenFragment.requireContext(), R.layout.layout_simple_spinner_item, R.id.tv_title, it));
        materialAutoCompleteTextView.setOnItemClickListener(new SpinnerItemClickListener(certifiedNorbefenFragment, materialAutoCompleteTextView, 3));
        return Unit.INSTANCE;
    }
}
