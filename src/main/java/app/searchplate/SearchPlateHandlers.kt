package app.searchplate

import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.input.show
import app.ui.error.ErrorModel
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.core.dto.VehicleDataDTO
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice
import pe.gob.jalvavel.appandroid.ui.services.vehicle.searchplate.SearchPlateFragment

/** Shows each error of the plate search. */
class ErrorObserver(private val fragment: SearchPlateFragment) : (ErrorModel) -> Unit {
    override fun invoke(error: ErrorModel) = fragment.showErrorModel(error)
}

/** Shows the loading layer while the offices or the plate are being fetched. */
class LoadingObserver(private val fragment: SearchPlateFragment) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        fragment.binding.loadingContainer.root.visibility = if (loading) android.view.View.VISIBLE else android.view.View.GONE
    }
}

/** Re-checks the search button on every change of the plate. */
class PlateTextChangedHandler(private val fragment: SearchPlateFragment) : (CharSequence) -> Unit {
    override fun invoke(text: CharSequence) = fragment.updateSearchButton()
}

/**
 * Fills the office picker with the loaded offices and shows it; the chosen office is kept in the
 * picker's tag.
 */
class RegisterOfficesObserver(private val fragment: SearchPlateFragment) : (List<RegistrationOffice>) -> Unit {
    override fun invoke(offices: List<RegistrationOffice>) = with(fragment.binding) {
        etRegisterOffices.setAdapter(ArrayAdapter(fragment.requireContext(), R.layout.layout_simple_spinner_item, R.id.tv_title, offices))
        etRegisterOffices.setOnItemClickListener { parent, _, position, _ ->
            etRegisterOffices.tag = parent.getItemAtPosition(position)
            fragment.updateSearchButton()
        }
        registerOfficesContainer.show()
        etRegisterOffices.show()
    }
}

/** The plate was found: opens the vehicle's information with the searched plate and office. */
class VehicleDataObserver(private val fragment: SearchPlateFragment) : (VehicleDataDTO) -> Unit {
    override fun invoke(data: VehicleDataDTO) {
        fragment.findNavController().navigate(
            R.id.action_searchPlateFragment_to_vehicleInformationFragment,
            bundleOf("information" to fragment.vehicleInformation())
        )
    }
}
