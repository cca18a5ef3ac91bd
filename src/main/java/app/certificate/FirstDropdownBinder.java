/*
 * Rebinds the spOficinaRegistral dropdown each time a list arrives: the field is cleared, a new
 * ArrayAdapter is built over the list, and an OrganoDirectivoItemClickListener is attached to
 * handle picks.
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

public final class FirstDropdownBinder extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final  CertificadoVigenciaOrganoDirectivoFragment fragment;

    public FirstDropdownBinder(CertificadoVigenciaOrganoDirectivoFragment certificadoVigenciaOrganoDirectivoFragment) {
        super(1);
        this.fragment = certificadoVigenciaOrganoDirectivoFragment;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        CertificadoVigenciaOrganoDirectivoFragment certificadoVigenciaOrganoDirectivoFragment = this.fragment;
        // The binding is read fresh on every call rather than cached in a field.
        MaterialAutoCompleteTextView dropdownB = certificadoVigenciaOrganoDirectivoFragment.getBinding().spOficinaRegistral;
        Intrinsics.checkNotNullExpressionValue(dropdownB, "");
        EditTextUtilsKt.clear(dropdownB);
        // Each element is shown through its toString in the tv_title view of
        // layout_simple_spinner_item. ArrayAdapter keeps this list object as its data, so later
        // changes to the list only appear after notifyDataSetChanged.
        dropdownB.setAdapter(new ArrayAdapter(certificadoVigenciaOrganoDirectivoFragment.requireContext(), R.layout.layout_simple_spinner_item, R.id.tv_title, list));
        // The office list: OrganoDirectivoItemClickListener with 1 (its office kind).
        dropdownB.setOnItemClickListener(new OrganoDirectivoItemClickListener(dropdownB, certificadoVigenciaOrganoDirectivoFragment, 1));
        return Unit.INSTANCE;
    }
}
