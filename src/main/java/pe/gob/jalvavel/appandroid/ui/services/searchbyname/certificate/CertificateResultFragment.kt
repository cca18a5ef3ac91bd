/*
 * Shows the outcome of a search by name: reads a `ZoneRegisterInformation` argument and fills two
 * title/description rows with the register area and the person's full name. Then, through
 * `CertificateResultViewModel`, it starts the query and launches a follow-up step in the
 * ViewModel's scope. It attaches observers for errors, certificates and loading. The error
 * observer is attached before the query starts, and the other two right after.
 */
package pe.gob.jalvavel.appandroid.ui.services.searchbyname.certificate

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.AndroidEntryPoint
import app.input.observe
import kotlinx.coroutines.launch
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.core.model.ZoneRegisterInformation
import pe.gob.jalvavel.appandroid.databinding.FragmentSearchSuccessPaymentBinding
import result.ActivityComponent
import result.CertificatesObserver
import result.LoadingObserver
import app.certificate.result.ownershipQueryAsyncTask
import app.certificate.result.ownershipQueryStep

@AndroidEntryPoint
class CertificateResultFragment : Hilt_CertificateResultFragment<FragmentSearchSuccessPaymentBinding>(FragmentSearchSuccessPaymentBinding::inflate) {

    private val viewModel: CertificateResultViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The argument can be missing. The area row then shows an empty string, and the name row
        // gets null text because `fullName()` is not called.
        val userInformation = arguments?.getParcelable<ZoneRegisterInformation>("userInformation")
        binding.registerArea.titleText.text = "${getString(R.string.search_by_name_register_area)}:"
        binding.registerArea.descriptionText.text = userInformation?.areaRegistralDesc ?: ""

        binding.userData.titleText.text = "${getString(R.string.search_by_name_input_area)}:"
        binding.userData.descriptionText.text = userInformation?.fullName()

        // This observer is attached before the query starts, so an error posted while the query is
        // being started is still delivered to the screen.
        observe(this, viewModel.errors, ActivityComponent(this))

        // Without user information no query is started, but the follow-up step and all observers
        // are still set up.
        if(userInformation != null){
            Log.e("getOwnershipQuery", "inicio")
            viewModel.ownershipQueryAsyncTask(userInformation)
        }

        // Runs in the ViewModel's scope without blocking this thread, so the observers below are
        // attached straight away.
        viewModel.viewModelScope.launch { ownershipQueryStep(this) }

        observe(this, viewModel.certificates, CertificatesObserver(this))

        observe(this, viewModel.loading, LoadingObserver(this))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
