/*
 * Routes focus changes on form fields to a form refresh in one of seven certificate fragments,
 * picked by an integer kind fixed at construction. Each branch casts the stored fragment to the
 * class its kind expects, checks it is non-null, and calls ViewUtils.refreshForm on it. Kinds 0,
 * 1, 2, 3 and 5 refresh on every focus change, whether the field gains or loses focus. Kind 4 and
 * the default refresh only when the field loses focus.
 */
package app.payments.certificate;

import android.view.View;

import app.input.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

import pe.gob.jalvavel.appandroid.ui.base.BaseFragment;
import pe.gob.jalvavel.appandroid.ui.payments.certificatepayment.CertificatePaymentFragment;
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificadovigenciaorganodirectivo.CertificadoVigenciaOrganoDirectivoFragment;
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificadovigenciapoderpj.CertificadoVigenciaPoderPJFragment;
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificatevigenciapoderpersjur.CertificadoVigenciaPoderPersJuridicaFragment;
import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.validityofpower.CertifiedValidityOfpowerFragment;
import pe.gob.jalvavel.appandroid.ui.services.certificate.property.charges.SyneRioFragment;
import pe.gob.jalvavel.appandroid.ui.services.certificate.property.valrotro.CertifiedValroTroFragment;

public final class FragmentFocusListener implements View.OnFocusChangeListener {
    // Selects which fragment's handler runs.
    public final int kind;

    /**
     * Held as BaseFragment and cast per kind; pairing a kind with the wrong fragment class throws
     * ClassCastException on the first focus change.
     */
    public final BaseFragment fragment;

    /**
     * Argument order is fragment then kind, unlike CheckedChangeListener, which takes the kind
     * first.
     */
    public FragmentFocusListener(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.fragment = baseFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        // Any kind outside 0 to 5 falls into the default branch, which expects a
        // CertifiedValroTroFragment.
        switch (this.kind) {
            // Kind 0 refreshes on both gain and loss, so it runs twice when focus moves between
            // two fields that share this listener.
            case 0:
                CertificatePaymentFragment paymentFragment = (CertificatePaymentFragment) this.fragment;
                Intrinsics.checkNotNullParameter(paymentFragment, "this$0");
                ViewUtils.refreshForm(paymentFragment);
                return;
            case 1:
                CertificadoVigenciaOrganoDirectivoFragment organoDirectivoFragment = (CertificadoVigenciaOrganoDirectivoFragment) this.fragment;
                Intrinsics.checkNotNullParameter(organoDirectivoFragment, "this$0");
                ViewUtils.refreshForm(organoDirectivoFragment);
                return;
            case 2:
                CertificadoVigenciaPoderPJFragment poderPJFragment = (CertificadoVigenciaPoderPJFragment) this.fragment;
                Intrinsics.checkNotNullParameter(poderPJFragment, "this$0");
                ViewUtils.refreshForm(poderPJFragment);
                return;
            case 3:
                CertificadoVigenciaPoderPersJuridicaFragment poderPersJuridicaFragment = (CertificadoVigenciaPoderPersJuridicaFragment) this.fragment;
                Intrinsics.checkNotNullParameter(poderPersJuridicaFragment, "this$0");
                ViewUtils.refreshForm(poderPersJuridicaFragment);
                return;
            case 4:
                CertifiedValidityOfpowerFragment validityOfPowerFragment = (CertifiedValidityOfpowerFragment) this.fragment;
                Intrinsics.checkNotNullParameter(validityOfPowerFragment, "this$0");
                // Only a focus loss triggers the refresh; gaining focus returns without changing
                // anything.
                if (!hasFocus) {
                    ViewUtils.refreshForm(validityOfPowerFragment);
                    return;
                }
                return;
            case 5:
                SyneRioFragment chargesFragment = (SyneRioFragment) this.fragment;
                Intrinsics.checkNotNullParameter(chargesFragment, "this$0");
                ViewUtils.refreshForm(chargesFragment);
                return;
            // Catches kind 6 as well as any negative or larger value; like kind 4, it refreshes
            // only on focus loss.
            default:
                CertifiedValroTroFragment valroTroFragment = (CertifiedValroTroFragment) this.fragment;
                Intrinsics.checkNotNullParameter(valroTroFragment, "this$0");
                if (!hasFocus) {
                    ViewUtils.refreshForm(valroTroFragment);
                    return;
                }
                return;
        }
    }
}
