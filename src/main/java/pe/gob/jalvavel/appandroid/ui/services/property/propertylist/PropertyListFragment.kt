/*
 * Reads a UserInformation parcel from the arguments, starts the property-list request for it on
 * the view model, and ties observers for errors, properties and loading to this fragment through
 * ViewUtils.observe.
 */
package pe.gob.jalvavel.appandroid.ui.services.property.propertylist

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.input.ViewUtils
import app.services.coroutines.getPropertyList
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import pe.gob.jalvavel.appandroid.core.model.UserInformation
import pe.gob.jalvavel.appandroid.databinding.FragmentPropertyListBinding

@AndroidEntryPoint
class PropertyListFragment : Hilt_PropertyListFragment<FragmentPropertyListBinding>(FragmentPropertyListBinding::inflate) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val viewModel: PropertyListViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val user = arguments?.getParcelable<UserInformation>("user")

        ViewUtils.observe(this, viewModel.errors, errorsObserver(this))

        // With no user argument, no request is made, though the observers below are still bound.
        if (user != null) {
            // viewModelScope belongs to the view model, so the request outlives view recreation.
            viewModel.viewModelScope.launch {
                viewModel.getPropertyList(user)
            }
        }

        ViewUtils.observe(this, viewModel.properties, propertiesObserver(this))
        ViewUtils.observe(this, viewModel.loading, loadingObserver(this))
    }
}
