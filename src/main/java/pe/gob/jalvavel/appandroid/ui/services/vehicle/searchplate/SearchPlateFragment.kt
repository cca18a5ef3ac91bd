/*
 * Runs the plate search screen: the user types a plate, picks a registration office and taps
 * search, and the fragment passes both to SearchPlateViewModel. Plate edits go through
 * PlateTextChangedHandler, and taps on the office container go through ClickDispatcher. Each view
 * model stream (errors, offices, loading, vehicle data) has its own observer, and every one of
 * these helpers is given this fragment. The chosen office is kept in the office field's tag, and
 * vehicleInformation reads it back when a search starts.
 */
package pe.gob.jalvavel.appandroid.ui.services.vehicle.searchplate

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.input.ViewUtils
import dagger.hilt.android.AndroidEntryPoint
import app.input.ClickDispatcher
import app.input.gone
import app.input.observe
import app.input.show
import app.input.hide
import app.input.showKeyboard
import app.searchplate.ErrorObserver
import app.searchplate.LoadingObserver
import app.searchplate.PlateTextChangedHandler
import app.searchplate.RegisterOfficesObserver
import app.searchplate.VehicleDataObserver
import app.searchplate.getVehicleInformation
import app.ui.edittext.TextChangeListener
import kotlinx.coroutines.launch
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice
import pe.gob.jalvavel.appandroid.core.model.VehicleInformation
import pe.gob.jalvavel.appandroid.databinding.FragmentSearchPlateBinding

@AndroidEntryPoint
class SearchPlateFragment: Hilt_SearchPlateFragment<FragmentSearchPlateBinding>(FragmentSearchPlateBinding::inflate) {

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    /**
     * viewModels() scopes this to the fragment, so the same instance survives configuration
     * changes while getZones runs again for each new view.
     */
    private val viewModel by viewModels<SearchPlateViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // The office field and its container start gone and take no layout space.
            etRegisterOffices.gone()
            registerOfficesContainer.gone()

            showKeyboard(etPlate)

            etPlate.addTextChangedListener(TextChangeListener(PlateTextChangedHandler(this@SearchPlateFragment)))

            officesContainer.setOnClickListener(
                ClickDispatcher(
                    9,
                    this@SearchPlateFragment
                )
            )

            btnSearch.setOnClickListener {
                ViewUtils.hideKeyboard(this@SearchPlateFragment)
                // vehicleInformation() is read at tap time, and the coroutine runs in
                // viewModelScope, so it outlives the fragment's view until the view model is
                // cleared.
                viewModel.viewModelScope.launch { viewModel.getVehicleInformation(vehicleInformation()) { } }
            }
        }

        // The error observer is attached before getZones starts the office request.
        observe(viewModel.errors, ErrorObserver(this@SearchPlateFragment))
        viewModel.getZones()

        observe(viewModel.registerOffices, RegisterOfficesObserver(this@SearchPlateFragment))
        observe(viewModel.loading, LoadingObserver(this@SearchPlateFragment))
        observe(viewModel.vehicleData, VehicleDataObserver(this@SearchPlateFragment))

    }

    /** The plate and the chosen office, as the vehicle screens read them. */
    fun vehicleInformation(): VehicleInformation {
        // If the tag is missing or is not a RegistrationOffice, the safe cast gives null and both
        // ids fall back to empty.
        val office = binding.etRegisterOffices.tag as? RegistrationOffice
        // The plate is trimmed and uppercased, so " abc123 " is sent as "ABC123".
        return VehicleInformation(
            plate = binding.etPlate.text.toString().trim().uppercase(),
            regPubId = office?.regPubId ?: "",
            oficRegId = office?.oficRegId ?: "",
            ipAddress = ViewUtils.getRemoteIp(),
            idUser = "APPSNRPANDRO",
            enabled = false
        )
    }

    fun updateSearchButton() {
        with(binding) {
            val itemSelected = etRegisterOffices.tag ?: ""
            val autoCompleteText = itemSelected.toString()
            val plate = etPlate.text.toString()
            // This checks the raw text, so a plate of only spaces still shows the button, even
            // though the search sends it trimmed to empty.
            if (plate.length > 0) {
                btnSearch.show()
            } else { btnSearch.hide() }
        }
    }
}
