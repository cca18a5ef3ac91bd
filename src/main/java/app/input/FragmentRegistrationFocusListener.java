package app.input;

import android.view.View;

import pe.gob.jalvavel.appandroid.ui.services.certificate.property.valrotro.CertifiedValroTroFragment;
import pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.certifiedadvertising.CertifiedAdvertisingFragment;

/**
 * Holds only an int mode and keeps no reference to a view or fragment.
 */
public final class FragmentRegistrationFocusListener implements View.OnFocusChangeListener {
    public final int mode;

    /**
     * Any int is accepted as the mode. No value causes an exception.
     */
    public FragmentRegistrationFocusListener(int mode) {
        this.mode = mode;
    }

    // Does nothing on focus changes in any mode
    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View v, boolean z) {
        switch (mode) {
            case 0:
                break;
            case 1:
                int i2 = CertifiedValroTroFragment.initialValue;
                break;
            default:
                int i3 = CertifiedAdvertisingFragment.INITIAL_VALUE;
                return;
        }
    }
}
