package pe.gob.jalvavel.appandroid.ui.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.di.DependencyHolder
import app.drawer.DrawerModel
import app.drawer.GetDrawerInformationCoroutine
import app.input.SingleLiveEvent
import app.preferences.UserPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The home screen's state: the drawer header (from the stored profile) and the log out
 * (app.drawer.LogoutTask sets loading and, once the session is closed, logoutState).
 */
class HomeViewModel(
    @JvmField val repository: DependencyHolder,
    @JvmField val preferences: UserPreferences
) : ViewModel() {

    @JvmField
    val drawerInfo = MutableLiveData<DrawerModel>()
    @JvmField
    val loading = SingleLiveEvent<Boolean>()
    @JvmField
    val logoutState = SingleLiveEvent<Boolean>()

    fun getDrawerInformation() {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = GetDrawerInformationCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }
}
