package pe.gob.jalvavel.appandroid.ui.services.vehicle.information

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.input.ViewUtils
import app.vehicle.remote.getVehicleInformation
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.core.model.VehicleInformation
import pe.gob.jalvavel.appandroid.databinding.FragmentVehicleInformationBinding
import vehicleinfo.LoadingToggle
import vehicleinfo.PaymentNavigator
import vehicleinfo.ResultForwarder
import vehicleinfo.VehicleDataBinder

/** Opciones de navegación por defecto (ninguna). */
private val defaultNavOptions: NavOptions? = null

/**
 * Muestra la información de un vehículo.
 */
@AndroidEntryPoint
class VehicleInformationFragment :
    Hilt_VehicleInformationFragment<FragmentVehicleInformationBinding>(FragmentVehicleInformationBinding::inflate) {

    val viewModel: VehicleInformationViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Obtenemos la información del vehículo.
        val information = getVehicleInformation()

        // Listener del botón para solicitar el recibo.
        binding.btnRequestReceipt.setOnClickListener {

            // Null when no "information" argument was passed, in which case navigation still goes
            // ahead with no arguments.
            val bundle = information?.let {
                bundleOf(
                    "information" to it,
                    "vehicleId" to it.regPubId
                )
            }

            findNavController().navigate(
                R.id.nav_graph_services_vehicle_result,
                bundle,
                defaultNavOptions
            )
        }

        // Requires the "information" argument and throws if it is missing. The copy below keeps
        // the plate and ids but always sends completed as false, whatever the argument carried.
        val vehicleInfo = getVehicleInformation()!!

            val newInformation = VehicleInformation(
                plate = vehicleInfo.plate,
                regPubId = vehicleInfo.regPubId,
                oficRegId = vehicleInfo.oficRegId,
                ipAddress = vehicleInfo.ipAddress,
                idUser = vehicleInfo.idUser,
                enabled = false
            )

        // Establecemos el observer para los errores.
        ViewUtils.observe(this, viewModel.errors, ResultForwarder(this))

        // Iniciamos el fetch para los datos del vehículo.
        viewModel.viewModelScope.launch {
            // Loading is raised before the request starts. On failure it is lowered by the
            // postError override, not here.
            viewModel.loading.postValue(true)
            try {
                val vehicleData = viewModel.repository.getVehicleInformation(newInformation)
                viewModel.vehicleData.postValue(vehicleData)
                // Cleared here only on success, after the data has been posted.
                viewModel.loading.postValue(false)
            } catch (err: Exception) {
                viewModel.postError(err)
            }
        }

        // Los datos del vehículo se configuran en un listener.
        ViewUtils.observe(this, viewModel.vehicleData, VehicleDataBinder(this))

        // Cuando la operación finaliza se navega al siguiente fragmento.
        ViewUtils.observe(this, viewModel.completed, PaymentNavigator(this))

        // El estado de carga es controlado en un listener.
        ViewUtils.observe(this, viewModel.loading, LoadingToggle(this))
    }

    /**
     * Obtiene extrae la información del vehículo desde los argumentos pasados al fragmento.
     */
    private fun getVehicleInformation(): VehicleInformation? {
        // Null when the fragment has no arguments or no "information" entry.
        return arguments?.getParcelable("information")
    }

}
