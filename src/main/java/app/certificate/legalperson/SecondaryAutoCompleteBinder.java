/*
 * Fills the etSolicitarPor dropdown each time a new list arrives. The handler resets the field,
 * installs an ArrayAdapter over the list using the simple spinner item layout, and attaches an
 * OfficeSpinnerItemClickListener built with 1, so a pick goes back to the fragment.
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

public final class SecondaryAutoCompleteBinder extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final CertificadoVigenciaPoderPJFragment fragment;

    public SecondaryAutoCompleteBinder(CertificadoVigenciaPoderPJFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object value) {
        List list2 = (List) value;
        // A null list throws before the view is touched.
        Intrinsics.checkNotNullParameter(list2, "it");
        CertificadoVigenciaPoderPJFragment certificadoVigenciaPoderPJFragment = this.fragment;
        MaterialAutoCompleteTextView materialAutoCompleteTextView = certificadoVigenciaPoderPJFragment.getBinding().etSolicitarPor;
        Intrinsics.checkNotNullExpressionValue(materialAutoCompleteTextView, "");
        // The reset runs before the adapter swap, so it acts on the field while the old list is
        // still attached.
        EditTextUtilsKt.clear(materialAutoCompleteTextView);
        // Each item is rendered through its toString in the tv_title view. An empty list leaves
        // the dropdown without choices.
        materialAutoCompleteTextView.setAdapter(new ArrayAdapter(certificadoVigenciaPoderPJFragment.requireContext(), R.layout.layout_simple_spinner_item, R.id.tv_title, list2));
        // The listener is replaced on every emission. The trailing 1 picks its case, while
        // PrimaryAutoCompleteBinder passes 0 to the same class.
        materialAutoCompleteTextView.setOnItemClickListener(new OfficeSpinnerItemClickListener(materialAutoCompleteTextView, certificadoVigenciaPoderPJFragment, 1));
        return Unit.INSTANCE;
    }
}
