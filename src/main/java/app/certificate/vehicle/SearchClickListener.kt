/*
 * Handles the search button on the vehicle registration certificate screen. It reads either the
 * partida number or the plate from the fragment's binding, depending on which document type is
 * selected, and clears the other field. It then stores the type and number in the view model,
 * hides the keyboard and launches validatePartidaCGV in the view model's scope. The request starts
 * only when a number was entered, a certificate type is set and the request dropdown carries a
 * tag.
 */
package app.certificate.vehicle

import android.content.Context
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.viewModelScope
import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoVehiculoRegistrationBinding
import kotlinx.coroutines.launch
import pe.gob.jalvavel.appandroid.ui.services.certificate.property.vehicleregistration.CertifiedVehicleRegistrationFragment

class SearchClickListener(
    private val fragment: CertifiedVehicleRegistrationFragment,
    private val context: Context,
    private val rootView: View,
    private val binding: FragmentCertificadoVehiculoRegistrationBinding
): View.OnClickListener {
    override fun onClick(it: View?) {
        val number: String
        if (fragment.isPartidaSelected()) {
            fragment.binding.tilRequestPlaca.editText?.setText("")
            number = fragment.binding.tilRequestNumber.editText?.text.toString()
            with(fragment.viewModel) {
                documentType.value = "Partida"
                requestNumber.value = number
            }
        } else {
            fragment.binding.tilRequestNumber.editText?.setText("")
            // Dashes are stripped from the plate, so "ABC-123" is sent as "ABC123".
            number = fragment.binding.tilRequestPlaca.editText?.text.toString().replace("-", "")
            with(fragment.viewModel) {
                documentType.value = "Placa"
                requestNumber.value = number
            }
        }
        Log.e("PuntoControl", number)

        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            rootView?.windowToken,
            0
        )

        Log.e("PuntoControl", "1")

        if (number != "" && fragment.certificateType != null) {

            // A null tag means no document choice was recorded, and the click then ends without a
            // request.
            val chooseDocument = binding.etRequest.tag
            chooseDocument?.let {
                // A tag of 1 maps to "P"; any other tag, including position 0, maps to "C".
                val tipoNumero = if (it == 1) "P" else "C"
                Log.e("PuntoControl-tipoNumero", tipoNumero)
                Log.e("PuntoControl-numDocu", number)
                Log.e("PuntoControl-tipParti", it.toString())

                with(fragment.viewModel) {
                    viewModelScope.launch {
                        validatePartidaCGV(
                            number,
                            tipoNumero,
                            fragment.legalRecord,
                            fragment.certificateType,
                            fragment.registrationOffice
                        )
                    }
                }
            }

        }

    }
}
