/*
 * Focus listener that uses caseIndex only to choose a static value to read. 1 reads
 * CertifiedValroTroFragment.initialValue, 0 reads PriroRixFragment.NO_VALUE, and any other index
 * reads CertifiedAdvertisingFragment.INITIAL_VALUE.
 */
package prirorix;

import android.view.View;

import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.certificateunion.PriroRixFragment;
import pe.gob.jalvavel.appandroid.ui.services.certificate.property.valrotro.CertifiedValroTroFragment;
import pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.certifiedadvertising.CertifiedAdvertisingFragment;

public final class TaggedFocusListener implements View.OnFocusChangeListener {
    public final int caseIndex;

    public TaggedFocusListener(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // The view and the focus flag play no part; each branch stores its value in a local and
        // nothing else changes.
        switch (caseIndex) {
            case 1:
                {
                    int i = CertifiedValroTroFragment.initialValue;
                }
                break;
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
