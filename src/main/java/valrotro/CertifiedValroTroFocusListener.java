/*
 * Focus-change listener whose only action is to read CertifiedValroTroFragment.initialValue into a
 * local, whatever the view or focus state.
 */
package valrotro;

import android.view.View;

import pe.gob.jalvavel.appandroid.ui.services.certificate.property.valrotro.CertifiedValroTroFragment;

public final class CertifiedValroTroFocusListener implements View.OnFocusChangeListener {
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int initialValue = CertifiedValroTroFragment.initialValue;
    }
}
