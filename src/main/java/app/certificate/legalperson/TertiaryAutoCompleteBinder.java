/*
 * Fills the etCertificateType dropdown each time a new list arrives. The handler resets the field
 * and installs an ArrayAdapter over the list using the simple spinner item layout. It then
 * attaches a SelectorItemClickListener built with 1, so a pick is reported back to the fragment.
 */
package app.certificate.legalperson;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.widget.ArrayAdapter;

import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoVigenciaPoderPjBinding;

import app.ui.click.SelectorItemClickListener;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import app.ui.edittext.EditTextUtilsKt;

import java.util.List;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificadovigenciapoderpj.CertificadoVigenciaPoderPJFragment;

public final class TertiaryAutoCompleteBinder extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final CertificadoVigenciaPoderPJFragment fragment;

    public TertiaryAutoCompleteBinder(CertificadoVigenciaPoderPJFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object value) {
        List list2 = (List) value;
        // A null list throws before the view is touched.
        Intrinsics.checkNotNullParameter(list2, "it");
        CertificadoVigenciaPoderPJFragment certificadoVigenciaPoderPJFragment = this.fragment;
        MaterialAutoCompleteTextView materialAutoCompleteTextView = certificadoVigenciaPoderPJFragment.getBinding().etCertificateType;
        Intrinsics.checkNotNullExpressionValue(materialAutoCompleteTextView, "");
        // The reset runs before the adapter swap, so it acts on the field while the old list is
        // still attached.
        EditTextUtilsKt.clear(materialAutoCompleteTextView);
        // Each item is rendered through its toString in the tv_title view. An empty list installs
        // an adapter with no choices.
        materialAutoCompleteTextView.setAdapter(new ArrayAdapter(certificadoVigenciaPoderPJFragment.requireContext(), R.layout.layout_simple_spinner_item, R.id.tv_title, list2));
        // The listener is replaced on every emission. Unlike the office dropdowns, this one uses
        // SelectorItemClickListener with the case value first.
        materialAutoCompleteTextView.setOnItemClickListener(new SelectorItemClickListener(1, materialAutoCompleteTextView, certificadoVigenciaPoderPJFragment));
        return Unit.INSTANCE;
    }
}
