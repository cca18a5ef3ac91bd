/*
 * Focus listener shared by two fragment types. Kind 0 treats the held fragment as a
 * CertificateLiteralDepartmentFragment, and any other kind treats it as a
 * CertifiedAdvertisingFragment. Both branches hide the soft keyboard only when focus is lost, and
 * a kind that does not match the fragment's class throws ClassCastException.
 */
package app.ui.certificate;

import android.view.View;

import pe.gob.jalvavel.appandroid.ui.base.BaseFragment;
import pe.gob.jalvavel.appandroid.ui.services.certificate.certificatedeparture.CertificateLiteralDepartmentFragment;
import pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.certifiedadvertising.CertifiedAdvertisingFragment;

import app.input.ViewUtils;

public final class FragmentFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final BaseFragment fragment;

    public FragmentFocusListener(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (kind) {
            case 0: {
                CertificateLiteralDepartmentFragment fragment = (CertificateLiteralDepartmentFragment) this.fragment;
                if (!hasFocus) {
                    ViewUtils.hideKeyboard(fragment);
                }
                return;
            }

            // Any kind other than 0, negative ones included, lands here.
            default: {
                CertifiedAdvertisingFragment fragment = (CertifiedAdvertisingFragment) this.fragment;
                if (!hasFocus) {
                    ViewUtils.hideKeyboard(fragment);
                }
            }
        }
    }
}
