/*
 * Rebinds the etSolicitarPor dropdown whenever a new list arrives: the field is cleared, an
 * ArrayAdapter over the list is installed with the tv_title row layout, and a
 * MultiFragmentItemClickListener is attached to react to picks.
 */
package app.certificate;

import android.widget.ArrayAdapter;

import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoVigenciaOrganoDirectivoBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import app.ui.edittext.EditTextUtilsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificadovigenciaorganodirectivo.CertificadoVigenciaOrganoDirectivoFragment;

public final class SecondDropdownBinder extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final CertificadoVigenciaOrganoDirectivoFragment fragment;

    public SecondDropdownBinder(CertificadoVigenciaOrganoDirectivoFragment certificadoVigenciaOrganoDirectivoFragment) {
        super(1);
        this.fragment = certificadoVigenciaOrganoDirectivoFragment;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        List list = (List) obj;
        // The value reaches this line through an unchecked cast, so a non-List emission fails with
        // ClassCastException before this null check.
        Intrinsics.checkNotNullParameter(list, "it");
        CertificadoVigenciaOrganoDirectivoFragment certificadoVigenciaOrganoDirectivoFragment = this.fragment;
        MaterialAutoCompleteTextView dropdownC2 = certificadoVigenciaOrganoDirectivoFragment.getBinding().etSolicitarPor;
        Intrinsics.checkNotNullExpressionValue(dropdownC2, "");
        EditTextUtilsKt.clear(dropdownC2);
        // A fresh adapter and a fresh listener are made for every emission, and the listener is
        // tied to this same field and fragment.
        dropdownC2.setAdapter(new ArrayAdapter(certificadoVigenciaOrganoDirectivoFragment.requireContext(), R.layout.layout_simple_spinner_item, R.id.tv_title, list));
        // The "solicitar por" types: MultiFragmentItemClickListener with 0 (its ItemSpinner kind).
        dropdownC2.setOnItemClickListener(new MultiFragmentItemClickListener(dropdownC2, certificadoVigenciaOrganoDirectivoFragment, 0));
        return Unit.INSTANCE;
    }
}
