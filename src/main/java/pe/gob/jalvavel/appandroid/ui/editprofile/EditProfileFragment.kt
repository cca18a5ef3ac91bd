/*
 * Runs the edit-profile screen. It fills the form from the ProfileItem passed in the arguments,
 * watches the view model's streams (session state, dropdown lists, avatar preview, loading and
 * save result) and sends the form values to saveProfile when Save is tapped. A new avatar comes
 * from the camera or the gallery through an activity-result launcher, and both paths pass a URI to
 * viewModel.checkPhotoAndUpdate; the preview then arrives through profileAvatarPreview. The
 * birthday is chosen in a DatePickerDialog whose result is kept as a Calendar in etBirthday's tag.
 * The hosting activity is cast to HomeActivity throughout, so the screen works only inside that
 * activity.
 */
package pe.gob.jalvavel.appandroid.ui.editprofile

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import dagger.hilt.android.AndroidEntryPoint
import app.input.hideLoading
import app.input.observe
import app.input.setupNameInput
import app.input.showLoadingWithMessage
import app.input.toDDMMYYYY
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.databinding.FragmentEditProfileBinding
import pe.gob.jalvavel.appandroid.ui.home.HomeActivity
import pe.gob.jalvavel.appandroid.ui.home.profile.model.ProfileItem
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Implements OnDateSetListener so the birthday dialog can report the chosen date back to this
 * fragment through onDateSet.
 */
@AndroidEntryPoint
class EditProfileFragment :
    Hilt_EditProfileFragment<FragmentEditProfileBinding>(FragmentEditProfileBinding::inflate),
    DatePickerDialog.OnDateSetListener {

    /**
     * Set to the URI that comes with the camera intent just before the camera is launched.
     */
    @JvmField
    var selectedAvatarUri: Uri? = null
    val viewModel: EditProfileViewModel by viewModels()

    /**
     * The gallery choice launches through this launcher.
     */
    @JvmField
    val pickImageLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                // The gallery choice launches through this launcher. Only a result whose intent
                // carries a URI is passed on; anything else is ignored.
                result.data?.data?.let { imageUri ->
                    viewModel.checkPhotoAndUpdate(imageUri)
                }
            }
        }

    /**
     * Unlike the gallery launcher, this one checks only the result code. The photo's URI is asked
     * of the view model instead of taken from result.data.
     */
    @JvmField
    val cameraLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val imageUri = viewModel.getCurrentFileUri()
                viewModel.checkPhotoAndUpdate(imageUri)
            }
        }

    /**
     * Created enabled, so while the view exists every back press shows the confirmation alert
     * instead of leaving the screen. Tying it to viewLifecycleOwner removes it when the view is
     * destroyed.
     */
    private val backPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                (requireActivity() as HomeActivity).showAlertWithType(title = getString(R.string.are_you_sure), message = getString(R.string.you_will_not_save_changes), actionUpdatePhoto = false, tag = "")
            }
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        // Each emission first makes the activity's menuContainer visible. Authenticated does
        // nothing; every other state, including Unauthenticated and Unknow, shows the same
        // sign-in-again error.
        observe(viewModel.profileState) { state ->
            (requireActivity() as HomeActivity).findViewById<LinearLayout>(R.id.menuContainer).visibility =
                View.VISIBLE

            when (state) {
                EditProfileState.Unauthenticated, EditProfileState.Unknow -> {
                    with((requireActivity() as HomeActivity)) {
                        (requireActivity() as HomeActivity).showErrorMSG(
                            getString(R.string.password_changed),
                            getString(R.string.sign_in_again),
                        )
                    }
                }

                EditProfileState.Authenticated -> {
                }

                else -> {
                    with((requireActivity() as HomeActivity)) {
                        (requireActivity() as HomeActivity).showErrorMSG(
                            getString(R.string.password_changed),
                            getString(R.string.sign_in_again),
                        )
                    }
                }
            }
        }


        // The safe cast skips filling the list when tvGender is not a
        // MaterialAutoCompleteTextView.
        observe(viewModel.genderList) { listGender ->
            (binding.tvGender as? MaterialAutoCompleteTextView)?.setSimpleItems(listGender.toTypedArray())
        }

        observe(viewModel.documentTypeList) { documentTypes ->
            binding.tvDNIType.setAdapter(
                ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, documentTypes),
            )
        }

        // Only a successful save leaves the screen. A failure just logs the message and keeps the
        // form open.
        observe(viewModel.saveProfileRes) { res ->
            if (res.success) {
                (requireActivity() as HomeActivity).logDebugMsg?.d(
                    "EditProfileState",
                    "Actualizaci√≥n: ${res.msg}",
                )
                findNavController().navigateUp()
            } else {
                (requireActivity() as HomeActivity).logDebugMsg?.d(
                    "EditProfileState",
                    "Actualizado: ${res.msg}",
                )
            }
        }

        observe(viewModel.profileAvatarPreview) { image ->
            setPhotoPrevisualizacion(image)
        }

        // Shows the waiting overlay while loading is true and hides it otherwise.
        observe(viewModel.loading) { loading ->
            if (loading) {
                binding.loadingContainer.showLoadingWithMessage(getString(R.string.wainting_text),)
            } else {
                binding.loadingContainer.root.hideLoading()
            }
        }

        // When the argument is missing this is null, so each setText below receives null and the
        // fields start empty.
        val profileInformation = arguments?.getParcelable<ProfileItem>("profileInformation")

        with(binding){
            etNames.setText(profileInformation?.firstName)
            etNames.setupNameInput()

            etFirstLastname.setText(profileInformation?.lastName)
            etFirstLastname.setupNameInput()

            etSecondLastname.setText(profileInformation?.secondLastName)
            etSecondLastname.setupNameInput()

            // Only the text is filled here and the tag is not set, so unless the user picks a
            // date, saveProfile receives a null birthday.
            etBirthday.setText(profileInformation?.birthday?.toDDMMYYYY())
            etDNI.setText(profileInformation?.docNumber)
            etEmail.setText(profileInformation?.email)
            etMobilePhone.setText(profileInformation?.mobilePhone)
        }

        with(binding) {
            etBirthday.setOnClickListener {
                val c = Calendar.getInstance()
                // The picker always starts from the birthday in the arguments, not from a date
                // chosen earlier in the dialog. With no birthday it opens on today.
                val birthdate = profileInformation?.birthday?.toDDMMYYYY()

                val year: Int
                val month: Int
                val day: Int

                if (!birthdate.isNullOrBlank()) {
                    // Expects day/month/year with numeric parts. For example, "07/03/1990" gives
                    // day 7, month 2 (Calendar months start at 0) and year 1990.
                    val parts = birthdate.split("/")
                    if (parts.size == 3) {
                        day = parts[0].toInt()
                        month = parts[1].toInt() - 1 // Los meses en Calendar empiezan en 0
                        year = parts[2].toInt()
                    } else {
                        // fallback si el formato no es correcto
                        year = c.get(Calendar.YEAR)
                        month = c.get(Calendar.MONTH)
                        day = c.get(Calendar.DAY_OF_MONTH)
                    }
                } else {
                    // fallback si no hay fecha
                    year = c.get(Calendar.YEAR)
                    month = c.get(Calendar.MONTH)
                    day = c.get(Calendar.DAY_OF_MONTH)
                }
                val now = Calendar.getInstance()
                val maxYear = now.get(Calendar.YEAR)
                val maxMonth = now.get(Calendar.MONTH)
                val maxDay = now.get(Calendar.DAY_OF_MONTH)

                // The chosen date is delivered to onDateSet on this fragment.
                val datePickerDialog = DatePickerDialog(
                    requireContext(),
                    this@EditProfileFragment,
                    year,
                    month,
                    day,
                )

                // Sets the upper limit to today at 23:59:59.000. Any moment of the current day can
                // be picked, while tomorrow and later stay disabled.
                val maxDate = Calendar.getInstance()
                maxDate.set(Calendar.YEAR, maxYear)
                maxDate.set(Calendar.MONTH, maxMonth)
                maxDate.set(Calendar.DAY_OF_MONTH, maxDay)
                maxDate.set(Calendar.HOUR_OF_DAY, 23)
                maxDate.set(Calendar.MINUTE, 59)
                maxDate.set(Calendar.SECOND, 59)
                maxDate.set(Calendar.MILLISECOND, 0)
                datePickerDialog.datePicker.maxDate = maxDate.timeInMillis
                datePickerDialog.show()
            }

            // The camera option launches the camera only when takePicture returns an intent. A
            // null intent shows a toast and returns, so cameraLauncher is never started.
            avatarContainer.setOnClickListener {
                (requireActivity() as HomeActivity).showPickMediaDialog(
                    this@EditProfileFragment,
                    onCameraSelected = {
                        val (intent, uri) = viewModel.takePicture()
                        if (intent == null) {
                            Toast
                                .makeText(
                                    requireActivity(),
                                    getString(R.string.camera_error),
                                    Toast.LENGTH_SHORT,
                                ).show()
                            return@showPickMediaDialog
                        }

                        uri?.let {
                            selectedAvatarUri = it
                        }

                        cameraLauncher.launch(intent)
                    },
                    onGallerySelected = {
                        val intent = viewModel.pickPicture()
                        pickImageLauncher.launch(intent)
                    },
                )
            }

            // Arguments in order: first last name, second last name, names, phone, birthday,
            // document type text, email and gender text. The birthday is the Calendar that
            // onDateSet puts in the tag, or null if no date was picked.
            btnSave.setOnClickListener {
                viewModel.saveProfile(
                    binding.etFirstLastname.text.toString(),
                    binding.etSecondLastname.text.toString(),
                    binding.etNames.text.toString(),
                    binding.etMobilePhone.text.toString(),
                    binding.etBirthday.tag as? Calendar,
                    binding.tvDNIType.text.toString(),
                    binding.etEmail.text.toString(),
                    binding.tvGender.text.toString(),
                )
            }

            // Stores the 1-based position under key R.id.tvGender, so the third item (position 2)
            // is stored as 3. Calling setText with filter false keeps the dropdown from filtering
            // again. saveProfile is sent the gender text, not this tag.
            tvGender.setOnItemClickListener { _, _, position, _ ->
                val selected = tvGender.adapter.getItem(position) as String
                tvGender.setTag(R.id.tvGender, position + 1) // Guarda la posición (desde 1) como ID
                tvGender.setText(selected, false)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onDateSet(
        view: DatePicker,
        year: Int,
        month: Int,
        day: Int,
    ) {
        // The instance keeps the current time of day and only the date fields are replaced. The
        // picker's month is 0-based like Calendar's, so it is passed on unchanged.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, day)

        // "MM" prints the month 1-based, so year 1990, month 2, day 7 becomes "07/03/1990".
        val fechaFormateada = SimpleDateFormat("dd/MM/yyyy").format(calendar.time)
        binding.etBirthday.setText(fechaFormateada)

        // This tag is the birthday value that the Save button sends.
        binding.etBirthday.tag = calendar
    }

    /**
     * A null URI leaves the current avatar image unchanged. Otherwise Glide loads the URI into
     * ivAvatar cropped to a circle.
     */
    private fun setPhotoPrevisualizacion(uri: Uri?) {
        if (uri != null) {
            with(binding) {
                Glide.with(requireActivity())
                    .load(uri)
                    .circleCrop()
                    .into(ivAvatar)
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
        const val REQUEST_CODE = 0
    }
}
