package app.services.coroutines

import app.api.Result
import app.state3.getPropertyList
import kotlinx.coroutines.withContext
import pe.gob.jalvavel.appandroid.core.model.UserInformation
import pe.gob.jalvavel.appandroid.ui.services.property.propertylist.PropertyListViewModel

/**This file defines an extension method for the PropertyListViewModel class that loads a property list from a repository.
 * This takes a UserInformation object as a parameter and performs the loading operation asynchronously.
 * The function updates the properties LiveData with the loaded property list if the operation is successful.
 * If an error occurs during the loading process, it passes the exception to postError.
*/
suspend fun PropertyListViewModel.getPropertyList(info: UserInformation){
    // Raised before loading and cleared afterwards: on success here, on failure by postError.
    loading.value = true
    val result = withContext(repository.dispatcher){
        repository.getPropertyList(info)
    }
    when(result){
        is Result.Success ->{
            // The flag is cleared before properties is assigned, so property observers already see
            // loading false.
            loading.value = false
            properties.value = result.data
        }
        is Result.Failure -> {
            postError(result.exception)
        }
    }
}
