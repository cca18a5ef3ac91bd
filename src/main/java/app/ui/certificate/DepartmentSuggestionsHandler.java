/*
 * Takes a list of options and makes it the suggestion source of the fragment's etRegisterOffice
 * auto-complete field. The field is cleared, a new ArrayAdapter wraps the list, and a
 * SpinnerItemClickListener built with 0, the field and the fragment handles item picks. Each call
 * replaces the previous adapter and listener.
 */
package app.ui.certificate;

import kotlin.Unit;

import android.widget.ArrayAdapter;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import pe.gob.jalvavel.appandroid.databinding.FragmentLiteralDepartmentCertificateBinding;

import java.util.List;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.ui.services.certificate.certificatedeparture.CertificateLiteralDepartmentFragment;

import app.ui.edittext.EditTextUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class DepartmentSuggestionsHandler extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final CertificateLiteralDepartmentFragment fragment;

    public DepartmentSuggestionsHandler(CertificateLiteralDepartmentFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object p1) {
        // Input that is not a List throws ClassCastException; elements appear through their
        // toString in tv_title.
        List it = (List) p1;
        CertificateLiteralDepartmentFragment fragment = this.fragment;
        MaterialAutoCompleteTextView autoCompleteView = fragment.getBinding().etRegisterOffice;
        EditTextUtilsKt.clear(autoCompleteView);
        autoCompleteView.setAdapter(new ArrayAdapter(fragment.requireContext(), R.layout.layout_simple_spinner_item, R.id.tv_title, it));
        autoCompleteView.setOnItemClickListener(new SpinnerItemClickListener(0, autoCompleteView, fragment));
        return Unit.INSTANCE;
    }
}
