package pe.gob.jalvavel.appandroid.ui.services.vehicle.searchplate

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import alerta.ClickHandler
import app.input.ClickDispatcher
import app.input.gone
import app.input.observe
import app.input.showKeyboard
import app.searchplate.ErrorObserver
import app.searchplate.LoadingObserver
import app.searchplate.PlateTextChangedHandler
import app.searchplate.RegisterOfficesObserver
import app.searchplate.VehicleDataObserver
import app.ui.edittext.TextChangeListener
import app.ui.extensions.hide
import app.ui.extensions.show
import pe.gob.jalvavel.appandroid.databinding.FragmentSearchPlateBinding

@AndroidEntryPoint
class SearchPlateFragment: Hilt_SearchPlateFragment<FragmentSearchPlateBinding>(FragmentSearchPlateBinding::inflate) {

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    private val viewModel by viewModels<SearchPlateViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Both office views start hidden each time the view is created, so anything that shows
            // them must run after this.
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

            btnSearch.setOnClickListener(
                ClickHandler(14, this@SearchPlateFragment, this)
            )
        }

        // The error observer is attached before getZones() starts, so a failed office request has
        // an observer to report to.
        observe(viewModel.error, ErrorObserver(this@SearchPlateFragment))
        viewModel.getZones()

        observe(viewModel.registerOffices, RegisterOfficesObserver(this@SearchPlateFragment))
        observe(viewModel.loading, LoadingObserver(this@SearchPlateFragment))
        observe(viewModel.vehicleData, VehicleDataObserver(this@SearchPlateFragment))

    }

    fun updateSearchButton() {
        with(binding) {
            val itemSelected = etRegisterOffices.tag ?: ""
            val autoCompleteText = itemSelected.toString()
            val plate = etPlate.text.toString()
            // The button shows once the plate has at least one character and hides when it is
            // empty; the office selection does not affect it.
            if (plate.length > 0) {
                btnSearch.show()
            } else { btnSearch.hide() }
        }
    }
}
