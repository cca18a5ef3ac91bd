/*
 * Focus-change listener whose mode, fixed at construction, decides both the type target must have
 * and what happens on a focus change. Mode 0 treats target as an EditText and shows an "error"
 * toast when it loses focus. Modes 1 to 5 and any other value treat target as one of six
 * certificate fragments and pass it to ViewUtils.hideKeyboard. The caller must pair each mode with
 * a matching target, because each branch casts target and a mismatch throws ClassCastException.
 */
package app.input;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificadovigenciapoderpj.CertificadoVigenciaPoderPJFragment;
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificatevigenciapoderpersjur.CertificadoVigenciaPoderPersJuridicaFragment;
import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.certificateunion.PriroRixFragment;
import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.norbefen.CertifiedNorbefenFragment;
import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.validityofpower.CertifiedValidityOfpowerFragment;
import pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.certifiedadvertising.CertifiedAdvertisingFragment;

public final class CertificateFragmentFocusListener implements View.OnFocusChangeListener {
    /**
     * Selects the branch: 0 takes the EditText branch, 1 to 5 take specific fragments, and any
     * other value takes the CertifiedAdvertisingFragment branch.
     */
    public final int mode;

    /**
     * Held as Object and cast according to mode; a null target fails the Kotlin not-null check in
     * whichever branch runs.
     */
    public final Object target;

    public CertificateFragmentFocusListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View v, boolean hasFocus) {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                EditText editText = (EditText) obj;
                Intrinsics.checkNotNullParameter(editText, "$this_filterMaxLengthCE");
                if (!hasFocus) {
                    // Reached only on focus loss; the toast is built from the EditText's own
                    // context and appears whatever the field contains.
                    Toast.makeText(editText.getContext(), "error", Toast.LENGTH_SHORT).show();
                    break;
                }
                break;
            case 1:
                CertificadoVigenciaPoderPJFragment certificadoVigenciaPoderPJFragment = (CertificadoVigenciaPoderPJFragment) obj;
                Intrinsics.checkNotNullParameter(certificadoVigenciaPoderPJFragment, "this$0");
                // Modes 1, 2 and 4 call hideKeyboard on every focus change, when the view gains
                // focus as well as when it loses it.
                ViewUtils.hideKeyboard(certificadoVigenciaPoderPJFragment);
                break;
            case 2:
                CertificadoVigenciaPoderPersJuridicaFragment certificadoVigenciaPoderPersJuridicaFragment2 = (CertificadoVigenciaPoderPersJuridicaFragment) obj;
                Intrinsics.checkNotNullParameter(certificadoVigenciaPoderPersJuridicaFragment2, "this$0");
                ViewUtils.hideKeyboard(certificadoVigenciaPoderPersJuridicaFragment2);
                break;
            case 3:
                PriroRixFragment priroRixFragment2 = (PriroRixFragment) obj;
                Intrinsics.checkNotNullParameter(priroRixFragment2, "this$0");
                // Modes 3 and 5 and the default branch act only when focus is lost; gaining focus
                // leaves the keyboard alone.
                if (!hasFocus) {
                    ViewUtils.hideKeyboard(priroRixFragment2);
                    break;
                }
                break;
            case 4:
                CertifiedNorbefenFragment certifiedNorbefenFragment2 = (CertifiedNorbefenFragment) obj;
                Intrinsics.checkNotNullParameter(certifiedNorbefenFragment2, "this$0");
                ViewUtils.hideKeyboard(certifiedNorbefenFragment2);
                break;
            case 5:
                CertifiedValidityOfpowerFragment certifiedValidityOfpowerFragment2 = (CertifiedValidityOfpowerFragment) obj;
                Intrinsics.checkNotNullParameter(certifiedValidityOfpowerFragment2, "this$0");
                if (!hasFocus) {
                    ViewUtils.hideKeyboard(certifiedValidityOfpowerFragment2);
                    break;
                }
                break;
            default:
                CertifiedAdvertisingFragment certifiedAdvertisingFragment2 = (CertifiedAdvertisingFragment) obj;
                Intrinsics.checkNotNullParameter(certifiedAdvertisingFragment2, "this$0");
                if (!hasFocus) {
                    ViewUtils.hideKeyboard(certifiedAdvertisingFragment2);
                    break;
                }
                break;
        }
    }
}
