/*
 * Focus-change listener that casts target according to mode. Mode 0 expects an EditText and shows
 * an "error" toast on focus loss. Modes 1 to 3 expect specific fragments, which are passed to
 * ViewUtils.hideKeyboard, and every other mode expects a ZoneSelectedFragment. Pairing a mode with
 * the wrong target type throws ClassCastException when focus changes.
 */
package app.input;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;
import pe.gob.jalvavel.appandroid.ui.services.certificate.certificatedeparture.CertificateLiteralDepartmentFragment;
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificadovigenciaorganodirectivo.CertificadoVigenciaOrganoDirectivoFragment;
import pe.gob.jalvavel.appandroid.ui.services.searchbylegalperson.search.SearchByLegalPersonFragment;
import pe.gob.jalvavel.appandroid.ui.services.searchbyname.zoneselected.ZoneSelectedFragment;

public final class FragmentFocusListener implements View.OnFocusChangeListener {
    public final int mode;

    /**
     * Typed as Object so that one class can serve both EditText and fragment targets; null fails
     * the Kotlin not-null check in the branch taken.
     */
    public final Object target;

    public FragmentFocusListener(int mode, Object target) {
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
                Intrinsics.checkNotNullParameter(editText, "$this_filterMaxLengthOthers");
                if (!hasFocus) {
                    // Uses the EditText's context and appears on every focus loss, whatever the
                    // field holds.
                    Toast.makeText(editText.getContext(), "error", Toast.LENGTH_SHORT).show();
                    break;
                }
                break;
            case 1:
                CertificateLiteralDepartmentFragment certificateLiteralDepartmentFragment = (CertificateLiteralDepartmentFragment) obj;
                Intrinsics.checkNotNullParameter(certificateLiteralDepartmentFragment, "this$0");
                // Modes 1 and 2 run on both gaining and losing focus.
                ViewUtils.hideKeyboard(certificateLiteralDepartmentFragment);
                break;
            case 2:
                CertificadoVigenciaOrganoDirectivoFragment certificadoVigenciaOrganoDirectivoFragment = (CertificadoVigenciaOrganoDirectivoFragment) obj;
                Intrinsics.checkNotNullParameter(certificadoVigenciaOrganoDirectivoFragment, "this$0");
                ViewUtils.hideKeyboard(certificadoVigenciaOrganoDirectivoFragment);
                break;
            case 3:
                SearchByLegalPersonFragment searchByLegalPersonFragment = (SearchByLegalPersonFragment) obj;
                Intrinsics.checkNotNullParameter(searchByLegalPersonFragment, "this$0");
                // Mode 3 reacts only to focus loss.
                if (!hasFocus) {
                    ViewUtils.hideKeyboard(searchByLegalPersonFragment);
                }
                break;
            default:
                ZoneSelectedFragment zoneSelectedFragment = (ZoneSelectedFragment) obj;
                Intrinsics.checkNotNullParameter(zoneSelectedFragment, "this$0");
                if (!hasFocus) {
                    // On focus loss, the default branch runs two steps in order,
                    // ViewUtils.hideKeyboard and then updateSendButtonState on the fragment;
                    // gaining focus runs neither.
                    ViewUtils.hideKeyboard(zoneSelectedFragment);
                    zoneSelectedFragment.updateSendButtonState();
                    break;
                }
                break;
        }
    }
}
