/*
 * A callback fed the entries for the registration office dropdown. It empties the field and
 * installs an ArrayAdapter over the list in the simple spinner item layout. It then sets a tap
 * listener that hides the keyboard, and a SelectorItemClickListener built with the fragment, the
 * field and code 3 for item picks.
 */
package norbefen;

import android.widget.ArrayAdapter;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoConservadorBinding;
import app.ui.click.SelectorItemClickListener;
import app.ui.edittext.EditTextUtilsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.norbefen.CertifiedNorbefenFragment;

public final class NorbefenTypeListAction extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {

    public final CertifiedNorbefenFragment fragment;

    public NorbefenTypeListAction(CertifiedNorbefenFragment certifiedNorbefenFragment) {
        super(1);
        this.fragment = certifiedNorbefenFragment;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        List it = (List) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        CertifiedNorbefenFragment certifiedNorbefenFragment = this.fragment;
        MaterialAutoCompleteTextView materialAutoCompleteTextView = certifiedNorbefenFragment.getBinding().etRegisterOffice;
        Intrinsics.checkNotNullExpressionValue(materialAutoCompleteTextView, "");
        // Clearing first removes text left from an earlier list; an empty list leaves an empty
        // dropdown.
        EditTextUtilsKt.clear(materialAutoCompleteTextView);
        // requireContext throws IllegalStateException if the fragment is not attached when the
        // list arrives.
        materialAutoCompleteTextView.setAdapter(new ArrayAdapter<>(certifiedNorbefenFragment.requireContext(), R.layout.layout_simple_spinner_item, R.id.tv_title, it));
        // Type 0 takes NorbefenDropdownClearListener's first branch, which hides the keyboard for
        // this same field.
        materialAutoCompleteTextView.setOnClickListener(new NorbefenDropdownClearListener(materialAutoCompleteTextView, 0));
        materialAutoCompleteTextView.setOnItemClickListener(new SelectorItemClickListener(certifiedNorbefenFragment, materialAutoCompleteTextView, 3));
        return Unit.INSTANCE;
    }
}
