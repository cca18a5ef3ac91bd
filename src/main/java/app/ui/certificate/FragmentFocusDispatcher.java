/*
 * One focus-listener class shared by seven fragment types, and every branch hides the soft
 * keyboard through ViewUtils. The kind given at construction picks the branch and the class the
 * held BaseFragment is cast to, so kind and fragment must match or onFocusChange throws
 * ClassCastException. Kinds 0 to 4 hide the keyboard on every focus change, and kind 5 hides it
 * only on focus loss. Any other kind treats the fragment as a ZoneSelectedFragment.
 */
package app.ui.certificate;

import android.view.View;

import pe.gob.jalvavel.appandroid.ui.base.BaseFragment;
import pe.gob.jalvavel.appandroid.ui.services.certificate.certificatedeparture.CertificateLiteralDepartmentFragment;
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificadovigenciaorganodirectivo.CertificadoVigenciaOrganoDirectivoFragment;
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificadovigenciapoderpj.CertificadoVigenciaPoderPJFragment;
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificatevigenciapoderpersjur.CertificadoVigenciaPoderPersJuridicaFragment;
import pe.gob.jalvavel.appandroid.ui.services.certificate.property.charges.SyneRioFragment;
import pe.gob.jalvavel.appandroid.ui.services.certificate.property.valrotro.CertifiedValroTroFragment;
import pe.gob.jalvavel.appandroid.ui.services.searchbyname.zoneselected.ZoneSelectedFragment;

import app.input.ViewUtils;

public final class FragmentFocusDispatcher implements View.OnFocusChangeListener {
    public final int kind;
    public final BaseFragment fragment;

    public FragmentFocusDispatcher(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (kind) {
            // Cases 0 to 4 ignore hasFocus, so the keyboard is hidden both when the view gains
            // focus and when it loses it.
            case 0: {
                CertificateLiteralDepartmentFragment fragment = (CertificateLiteralDepartmentFragment) this.fragment;
                ViewUtils.hideKeyboard(fragment);
                return;
            }

            case 1: {
                CertificadoVigenciaOrganoDirectivoFragment fragment = (CertificadoVigenciaOrganoDirectivoFragment) this.fragment;
                ViewUtils.hideKeyboard(fragment);
                return;
            }

            case 2: {
                CertificadoVigenciaPoderPJFragment fragment = (CertificadoVigenciaPoderPJFragment) this.fragment;
                ViewUtils.hideKeyboard(fragment);
                return;
            }

            case 3: {
                CertificadoVigenciaPoderPersJuridicaFragment fragment = (CertificadoVigenciaPoderPersJuridicaFragment) this.fragment;
                ViewUtils.hideKeyboard(fragment);
                return;
            }

            case 4: {
                SyneRioFragment fragment = (SyneRioFragment) this.fragment;
                ViewUtils.hideKeyboard(fragment);
                return;
            }

            // The keyboard is hidden only when focus leaves the view.
            case 5: {
                CertifiedValroTroFragment fragment = (CertifiedValroTroFragment) this.fragment;
                if (!hasFocus) {
                    ViewUtils.hideKeyboard(fragment);
                }
                return;
            }

            // Every kind above 5 or below 0 lands here. On focus loss it hides the keyboard and
            // then asks the fragment to update its send button.
            default: {
                ZoneSelectedFragment fragment = (ZoneSelectedFragment) this.fragment;
                if (!hasFocus) {
                    ViewUtils.hideKeyboard(fragment);
                    fragment.updateSendButtonState();
                }
            }
        }
    }
}
