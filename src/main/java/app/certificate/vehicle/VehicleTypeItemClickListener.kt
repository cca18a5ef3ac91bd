/*
 * Reacts to a choice in the document type dropdown. It records the chosen position in the
 * dropdown's tag, clears both the partida and plate fields and shows only the field that matches
 * the choice. It then hides the keyboard and asks the fragment to revalidate its form.
 */
package app.certificate.vehicle

import android.view.View
import android.widget.AdapterView
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoVehiculoRegistrationBinding
import app.ui.edittext.hideKeyboard
import pe.gob.jalvavel.appandroid.ui.services.certificate.property.vehicleregistration.CertifiedVehicleRegistrationFragment

class VehicleTypeItemClickListener(
    private val dropdown: MaterialAutoCompleteTextView,
    private val binding: FragmentCertificadoVehiculoRegistrationBinding,
    private val fragment: CertifiedVehicleRegistrationFragment,
): AdapterView.OnItemClickListener {
    override fun onItemClick(p0: AdapterView<*>?, p1: View?, pos: Int, p3: Long) {
        val item = p0?.getItemAtPosition(pos) as String
        // Keeping the position in the tag lets other code read the current choice from the view
        // itself.
        dropdown.tag = pos

        with(binding) {
            etPartida.setText("")
            etPlaca.setText("")
            // Only the exact text "Partida" shows the partida field; any other item, whatever its
            // wording, shows the plate field.
            when (item) {
                "Partida" -> {
                    etPartida.setVisibility(View.VISIBLE)
                    etPlaca.setVisibility(View.GONE)
                }
                else -> {
                    etPartida.setVisibility(View.GONE)
                    etPlaca.setVisibility(View.VISIBLE)
                }
            }
        }

        dropdown.hideKeyboard()
        fragment.validateForm()
    }
}
