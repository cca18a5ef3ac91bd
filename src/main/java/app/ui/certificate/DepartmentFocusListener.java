/*
 * Focus listener for CertificateLiteralDepartmentFragment. When the view loses focus, it hides the
 * soft keyboard for the fragment and then clears focus from the etSearch field of the binding it
 * was given. Gaining focus does nothing.
 */
package app.ui.certificate;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import pe.gob.jalvavel.appandroid.databinding.FragmentLiteralDepartmentCertificateBinding;

import pe.gob.jalvavel.appandroid.ui.services.certificate.certificatedeparture.CertificateLiteralDepartmentFragment;

import app.input.ViewUtils;

public final class DepartmentFocusListener implements View.OnFocusChangeListener {
    public final CertificateLiteralDepartmentFragment fragment;
    public final FragmentLiteralDepartmentCertificateBinding binding;

    public DepartmentFocusListener(CertificateLiteralDepartmentFragment fragment, FragmentLiteralDepartmentCertificateBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        CertificateLiteralDepartmentFragment fragment = this.fragment;
        if (!hasFocus) {
            ViewUtils.hideKeyboard(fragment);
            TextInputEditText etSearch = binding.etSearch;
            // Focus is cleared from etSearch whichever view lost it, because the listener never
            // reads v.
            ViewUtils.clearInputFocus(etSearch);
        }
    }
}
