/*
 * Fills the spOficinaRegistral dropdown each time a new list arrives. The handler first resets the
 * field, then installs an ArrayAdapter over the list using the simple spinner item layout. It also
 * attaches an OfficeSpinnerItemClickListener built with 0, so a pick goes back to the fragment.
 */
package app.certificate.legalperson;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.widget.ArrayAdapter;

import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoVigenciaPoderPjBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import app.ui.edittext.EditTextUtilsKt;

import java.util.List;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificadovigenciapoderpj.CertificadoVigenciaPoderPJFragment;

public final class PrimaryAutoCompleteBinder extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final CertificadoVigenciaPoderPJFragment fragment;

    public PrimaryAutoCompleteBinder(CertificadoVigenciaPoderPJFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object value) {
        List list2 = (List) value;
        // A null list throws before the view is touched.
        Intrinsics.checkNotNullParameter(list2, "it");
        CertificadoVigenciaPoderPJFragment certificadoVigenciaPoderPJFragment = this.fragment;
        MaterialAutoCompleteTextView materialAutoCompleteTextView = certificadoVigenciaPoderPJFragment.getBinding().spOficinaRegistral;
        Intrinsics.checkNotNullExpressionValue(materialAutoCompleteTextView, "");
        // The reset runs before the adapter swap, so it acts on the field while the old list is
        // still attached.
        EditTextUtilsKt.clear(materialAutoCompleteTextView);
        // Each item is rendered through its toString in the tv_title view. An empty list installs
        // an adapter with no choices.
        materialAutoCompleteTextView.setAdapter(new ArrayAdapter(certificadoVigenciaPoderPJFragment.requireContext(), R.layout.layout_simple_spinner_item, R.id.tv_title, list2));
        // The listener is replaced on every emission. The trailing 0 picks its case, and
        // SecondaryAutoCompleteBinder passes 1 to the same class.
        materialAutoCompleteTextView.setOnItemClickListener(new OfficeSpinnerItemClickListener(materialAutoCompleteTextView, certificadoVigenciaPoderPJFragment, 0));
        return Unit.INSTANCE;
    }
}
