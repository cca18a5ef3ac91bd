/*
 * Holds the edit-profile screen's state as one-shot LiveData events and turns its input into
 * repository calls. The constructor fills the gender and document type choices. The photo path
 * goes from a camera or gallery intent to checkPhotoAndUpdate, which previews the image, encodes
 * it off the main thread and passes it to updateImageCoroutine. saveProfile maps the shown labels
 * back to codes for updateUserInformationViewCoroutine. Both paths raise loading first, and
 * showError lowers it.
 */
package pe.gob.jalvavel.appandroid.ui.editprofile

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.lifecycle.viewModelScope
import app.data.remote.ProfileRepository
import app.input.SingleLiveEvent
import app.input.ViewUtils
import app.preferences.UserPreferences
import app.ui.error.ErrorViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pe.gob.jalvavel.appandroid.core.model.ProfileInformation
import profile.editprofile.updateImageCoroutine
import profile.editprofile.updateUserInformationViewCoroutine
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The session states the edit screen answers; only Authenticated lets the user stay. */
enum class EditProfileState { Authenticated, Unauthenticated, Unknow }

/** The outcome of saving the profile. */
data class SaveProfileRes(val success: Boolean, val msg: String)

/** Edits the signed-in user's data and photo through the profile repository. */
class EditProfileViewModel(val repository: ProfileRepository) : ErrorViewModel() {
    val profileState = SingleLiveEvent<EditProfileState>()
    val genderList = SingleLiveEvent<List<String>>()
    val documentTypeList = SingleLiveEvent<List<String>>()
    val saveProfileRes = SingleLiveEvent<SaveProfileRes>()
    val profileAvatarPreview = SingleLiveEvent<Uri?>()
    val loading = SingleLiveEvent<Boolean>()
    val photo = SingleLiveEvent<Bitmap?>()
    /**
     * Kept because the camera writes into this uri; the screen reads it back through
     * getCurrentFileUri once the capture returns.
     */
    private var currentFileUri: Uri? = null

    init {
        // Only the labels are shown, in companion order, so Masculino comes first; saveProfile
        // maps a chosen label back to its code.
        genderList.value = genders.map { it.second }
        documentTypeList.value = UserPreferences.tipoDocumento.map { it.name }
    }

    /** Every error also ends the loading state. */
    fun showError(exception: Exception) {
        loading.value = false
        postError(exception)
    }

    /** A camera intent that writes into a new image file, with that file's uri. */
    fun takePicture(): Pair<Intent?, Uri?> {
        val context = repository.cache.context
        return try {
            // A failure creating the file or resolving the FileProvider uri lands in the catch and
            // yields two nulls, leaving currentFileUri unchanged.
            val uri = FileProvider.getUriForFile(context, AUTHORITY, ViewUtils.createImageFile(context))
            currentFileUri = uri
            Pair(Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri), uri)
        } catch (e: Exception) {
            Pair(null, null)
        }
    }

    fun pickPicture(): Intent = Intent(Intent.ACTION_PICK).setType("image/*")

    fun getCurrentFileUri(): Uri? = currentFileUri

    /** Shows the chosen image and uploads it as the user's photo. */
    fun checkPhotoAndUpdate(uri: Uri?) {
        // A cancelled pick or capture delivers null and is dropped before loading is raised.
        if (uri == null) return
        profileAvatarPreview.value = uri
        loading.value = true
        viewModelScope.launch {
            // Decoding and compressing run on the IO dispatcher; the update call then continues in
            // viewModelScope on the main thread.
            val image = withContext(Dispatchers.IO) { encode(uri) }
            updateImageCoroutine(image)
        }
    }

    /** Sends the edited data (the service keeps no e-mail); the document number is the signed-in user's. */
    fun saveProfile(
        firstLastname: String, secondLastname: String, names: String, mobilePhone: String,
        birthday: Calendar?, documentType: String, email: String, gender: String
    ) {
        // Labels go back to codes: gender Femenino becomes F, and a label with no match becomes an
        // empty string. A birthday of 5 March 1990 becomes 1990-03-05, and a null one an empty
        // string. Argument order follows the ProfileInformation constructor.
        val information = ProfileInformation(
            genders.firstOrNull { it.second == gender }?.first ?: "",
            UserPreferences.tipoDocumento.firstOrNull { it.name == documentType }?.id ?: "",
            repository.cache.documentNumber,
            names, firstLastname, secondLastname,
            birthday?.let { SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(it.time) } ?: "",
            mobilePhone
        )
        loading.value = true
        viewModelScope.launch { updateUserInformationViewCoroutine(information) }
    }

    private fun encode(uri: Uri): String? {
        // A uri that cannot be decoded gives null, and that null is passed on to the update as is.
        val bitmap = ViewUtils.decodeBitmap(uri, repository.cache.context.contentResolver) ?: return null
        val out = java.io.ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)
        // JPEG at quality 80, then Base64 with NO_WRAP, so the string holds no line breaks.
        return android.util.Base64.encodeToString(out.toByteArray(), android.util.Base64.NO_WRAP)
    }

    companion object {
        const val AUTHORITY = "pe.gob.jalvavel.appandroid.FileProvider"
        private val genders = listOf("M" to "Masculino", "F" to "Femenino")
    }
}
