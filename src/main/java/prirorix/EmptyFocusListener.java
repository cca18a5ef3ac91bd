/*
 * Focus listener in which caseIndex picks the fragment class to read a static value from. Index 0
 * reads PriroRixFragment.NO_VALUE, and every other index reads
 * CertifiedAdvertisingFragment.INITIAL_VALUE.
 */
package prirorix;

import android.view.View;

import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.certificateunion.PriroRixFragment;
import pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.certifiedadvertising.CertifiedAdvertisingFragment;

public final class EmptyFocusListener implements View.OnFocusChangeListener {
    public final int caseIndex;

    public EmptyFocusListener(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Neither the view nor hasFocus is consulted; each branch only stores a value in a local.
        switch (caseIndex) {
            case 0:
                {
                    int i = PriroRixFragment.NO_VALUE;
                }
                break;
            default:
                {
                    int i = CertifiedAdvertisingFragment.INITIAL_VALUE;
                }
                break;
        }
    }
}
