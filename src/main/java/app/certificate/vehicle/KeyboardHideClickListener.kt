/*
 * Hides the soft keyboard when a click lands on any view that is not a TextInputEditText, using
 * the root view's window token to pick the window whose input method is closed.
 */
package app.certificate.vehicle

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.android.material.textfield.TextInputEditText
import pe.gob.jalvavel.appandroid.ui.services.certificate.property.vehicleregistration.CertifiedVehicleRegistrationFragment

class KeyboardHideClickListener(
    private val fragment: CertifiedVehicleRegistrationFragment,
    private val context: Context,
    private val rootView: View
): View.OnClickListener {
    override fun onClick(it: View?) {
        // Taps on a text input field leave the keyboard open so typing can continue.
        if (it !is TextInputEditText) {
            (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                rootView?.windowToken, 0
            )
        }
    }
}
