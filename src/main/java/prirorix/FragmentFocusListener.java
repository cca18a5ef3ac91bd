/*
 * Hides the soft keyboard when a form field loses focus, with one listener class shared by five
 * screens. The caseIndex given at construction decides which fragment type the stored BaseFragment
 * is cast to, so the two must agree or the first focus change throws ClassCastException. Only the
 * zone-selected screen, reached by any index other than 0 to 3, also refreshes its send button
 * after hiding the keyboard.
 */
package prirorix;

import android.view.View;

import app.input.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import pe.gob.jalvavel.appandroid.ui.base.BaseFragment;
import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.certificateunion.PriroRixFragment;
import pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.certificaterealestate.CertificateRealeStateFragment;
import pe.gob.jalvavel.appandroid.ui.services.searchbylegalperson.result.LegalPersonResultFragment;
import pe.gob.jalvavel.appandroid.ui.services.searchbylegalperson.search.SearchByLegalPersonFragment;
import pe.gob.jalvavel.appandroid.ui.services.searchbyname.zoneselected.ZoneSelectedFragment;

public final class FragmentFocusListener implements View.OnFocusChangeListener {
    /**
     * Selects the branch in onFocusChange: 0 is PriroRix, 1 is the real estate certificate, 2 is
     * the legal person result, 3 is the legal person search, and any other value is zone selected.
     */
    public final int caseIndex;

    public final BaseFragment<?> fragment;

    public FragmentFocusListener(BaseFragment<?> fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Java matches case labels by value, so the default written first still runs only for
        // indexes other than 0 to 3.
        switch (caseIndex) {
            default: {
                final ZoneSelectedFragment zoneSelectedFragment = (ZoneSelectedFragment) fragment;
                Intrinsics.checkNotNullParameter(zoneSelectedFragment, "this$0");
                // Gaining focus does nothing in any branch. On losing focus here, the keyboard is
                // hidden before updateSendButtonState runs.
                if (!hasFocus) {
                    ViewUtils.hideKeyboard(zoneSelectedFragment);
                    zoneSelectedFragment.updateSendButtonState();
                }
                break;
            }
            case 3: {
                final SearchByLegalPersonFragment searchByLegalPersonFragment = (SearchByLegalPersonFragment) fragment;
                Intrinsics.checkNotNullParameter(searchByLegalPersonFragment, "this$0");
                if (!hasFocus) {
                    ViewUtils.hideKeyboard(searchByLegalPersonFragment);
                }
                break;
            }
            case 2: {
                final LegalPersonResultFragment legalPersonResultFragment = (LegalPersonResultFragment) fragment;
                int i = LegalPersonResultFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(legalPersonResultFragment, "this$0");
                if (!hasFocus) {
                    ViewUtils.hideKeyboard(legalPersonResultFragment);
                }
                break;
            }
            case 1: {
                final CertificateRealeStateFragment realEstateFragment = (CertificateRealeStateFragment) fragment;
                Intrinsics.checkNotNullParameter(realEstateFragment, "this$0");
                if (!hasFocus) {
                    ViewUtils.hideKeyboard(realEstateFragment);
                }
                break;
            }
            case 0: {
                final PriroRixFragment priroRixFragment = (PriroRixFragment) fragment;
                Intrinsics.checkNotNullParameter(priroRixFragment, "this$0");
                // Losing focus hides the keyboard; entering the field keeps what the form holds
                // (picking another document type is what clears the person's fields).
                if (!hasFocus) {
                    ViewUtils.hideKeyboard(priroRixFragment);
                }
                break;
            }
        }
    }
}
