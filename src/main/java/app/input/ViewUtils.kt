/*
 * Stateless helpers shared by the screens: fragment keyboard and navigation, messages, visibility,
 * input filters for names, record numbers and documents, date and money text, preference reads and
 * writes, request headers, images and the camera permission. Most @JvmStatic members and the
 * top-level Kotlin functions are aliases that forward to a single implementation. A change to
 * setupField, configureCargo, configureNumero, configureNroAsiento or digitsOnly therefore reaches
 * every alias that calls it. The filter setters replace the whole filter array, so when two are
 * applied only the last one counts; setUppercaseInput appends instead.
 */
package app.input

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.text.InputFilter
import android.text.Spanned
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import app.input2.PatternInputFilter
import app.ui.edittext.disable
import com.google.android.material.snackbar.Snackbar
import pe.gob.jalvavel.appandroid.BuildConfig
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.URI
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID
import java.util.regex.Pattern

/**
 * The app's shared view, fragment and input helpers. Java and Kotlin call them as ViewUtils.x(...);
 * the Kotlin extension forms below the object (imported as app.input.x) do the same work.
 */
object ViewUtils {
    /**
     * Created once, when ViewUtils is first initialised. It stays the same for every call until
     * the process ends, and a restart produces a new one.
     */
    private val deviceGuid = UUID.randomUUID().toString()
    /**
     * hasPermissions is true only when every entry here is granted.
     */
    private val permissions = arrayOf(Manifest.permission.CAMERA)
    /**
     * The request code the activity's onRequestPermissionsResult receives for this request.
     */
    private const val PERMISSIONS_REQUEST = 100

    // ---- fragments

    @JvmStatic
    fun hideKeyboard(fragment: Fragment) {
        // Prefers the activity's focused view, whose window holds the keyboard. It falls back to
        // the fragment's root view and returns quietly when there is neither.
        val view = fragment.activity?.currentFocus ?: fragment.view ?: return
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 hides the keyboard whether it was opened implicitly or explicitly.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Focus and dismiss handlers call the keyboard helper under these names. */
    @JvmStatic fun refreshForm(fragment: Fragment) = hideKeyboard(fragment)
    @JvmStatic fun handleClick(fragment: Fragment) = hideKeyboard(fragment)
    @JvmStatic fun clearDialogState(fragment: Fragment) = hideKeyboard(fragment)

    @JvmStatic
    fun goBack(fragment: Fragment) {
        // The Boolean result is ignored, so on the start destination nothing happens.
        // findNavController throws when the fragment is not inside a NavHostFragment.
        NavHostFragment.findNavController(fragment).popBackStack()
    }

    @JvmStatic
    fun closeScreen(fragment: Fragment) {
        // activity is null once the fragment is detached, and then nothing happens.
        fragment.activity?.finish()
    }

    @JvmStatic fun finishActivity(fragment: Fragment) = closeScreen(fragment)

    /** Observes [liveData] for the fragment's view lifetime. */
    @JvmStatic
    fun <T> observe(fragment: Fragment, liveData: LiveData<T>, block: (T) -> Unit) {
        // Observing with viewLifecycleOwner removes the observer at onDestroyView, so a fragment
        // that comes back from the back stack does not stack observers. Calling this before
        // onCreateView or after onDestroyView throws IllegalStateException.
        liveData.observe(fragment.viewLifecycleOwner) { block(it) }
    }

    @JvmStatic
    fun <T> observeErrors(fragment: Fragment, liveData: LiveData<T>, block: (T) -> Unit) = observe(fragment, liveData, block)

    // ---- messages

    @JvmStatic
    fun showSnackbar(view: View, message: String) {
        // Snackbar.make throws IllegalArgumentException when the view has no suitable parent in
        // its hierarchy.
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
    }

    @JvmStatic fun showMessage(view: View, message: String) = showSnackbar(view, message)

    @JvmStatic
    fun showMessage(fragment: Fragment, message: String) {
        // requireContext throws when the fragment is not attached.
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    // ---- views

    @JvmStatic fun show(view: View) { view.visibility = View.VISIBLE }
    @JvmStatic fun hide(view: View) { view.visibility = View.GONE }
    @JvmStatic fun enable(view: View) { view.isEnabled = true }
    @JvmStatic fun disable(view: View) { view.isEnabled = false }

    @JvmStatic
    fun toggle(view: View) {
        // INVISIBLE counts as not visible, so toggling it gives VISIBLE.
        view.visibility = if (view.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    @JvmStatic
    fun showKeyboard(view: View) {
        // Focus first, so the input method has a target to show the keyboard for.
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, 0)
    }

    @JvmStatic fun focusField(editText: EditText) { editText.requestFocus() }
    @JvmStatic fun clearInputFocus(editText: EditText) = editText.clearFocus()
    @JvmStatic fun clearDropdown(dropdown: AutoCompleteTextView) = dropdown.setText("", false)

    // ---- input fields: names, free text, numbers, record numbers, documents

    /** Names: letters (accents and ñ included) and spaces. */
    @JvmStatic
    fun setupField(editText: EditText) {
        // Assigning filters replaces any set earlier, including a LengthFilter that a layout's
        // maxLength adds.
        editText.filters = arrayOf(PatternInputFilter("[a-zA-ZñÑáéíóúÁÉÍÓÚüÜ ]"))
    }

    @JvmStatic fun prepareNameInput(editText: EditText) = setupField(editText)

    /** Business names and positions: letters, digits, spaces and . , & - */
    @JvmStatic
    fun configureCargo(editText: EditText) {
        editText.filters = arrayOf(PatternInputFilter("[a-zA-Z0-9ñÑáéíóúÁÉÍÓÚüÜ .,&-]"))
    }

    @JvmStatic fun configureRazonSocial(editText: EditText) = configureCargo(editText)

    /** Record (partida) numbers: letters and digits; on leaving the field a short entry is zero-padded to 8. */
    @JvmStatic
    fun configureNumero(editText: EditText) {
        editText.filters = arrayOf(AlphanumericInputFilter())
        // Assigning onFocusChangeListener replaces any listener set earlier, and a later
        // assignment drops the padding.
        editText.onFocusChangeListener = PartidaFocusListener(editText, 0)
    }

    @JvmStatic fun setupTextField(editText: EditText) = configureNumero(editText)

    /** Entry (asiento) numbers: letters and digits in capitals. */
    @JvmStatic
    fun configureNroAsiento(editText: EditText) {
        // Filters run in array order, so the alphanumeric filter sees text that is already in
        // capitals.
        editText.filters = arrayOf(InputFilter.AllCaps(), AlphanumericInputFilter())
    }

    @JvmStatic fun setupNumberField(editText: EditText) = configureNroAsiento(editText)

    /** Digits only. */
    @JvmStatic
    fun digitsOnly(editText: EditText) {
        editText.filters = arrayOf(PatternInputFilter("[0-9]"))
    }

    /** DNI: 8 digits; on leaving the field a shorter number is zero-padded to 8. */
    @JvmStatic
    fun prepareDocumentInput(editText: EditText) {
        // The length cap comes first, then the digit filter. The focus listener replaces any
        // earlier one.
        editText.filters = arrayOf(InputFilter.LengthFilter(8), PatternInputFilter("[0-9]"))
        editText.onFocusChangeListener = DigitPaddingFocusListener(editText, 0)
    }

    /** RUC: 11 digits. */
    @JvmStatic
    fun formatDocumentInput(editText: EditText) {
        editText.filters = arrayOf(InputFilter.LengthFilter(11), PatternInputFilter("[0-9]"))
    }

    /** CE (foreigner's card): up to 12 letters and digits in capitals. */
    @JvmStatic
    fun setupCeInput(editText: EditText) {
        // Order: capitals, then the 12-character cap, then the letters-and-digits filter.
        editText.filters = arrayOf(InputFilter.AllCaps(), InputFilter.LengthFilter(12), AlphanumericInputFilter())
    }

    // ---- text

    @JvmStatic
    fun isAlphanumeric(text: String): Boolean = Pattern.compile("[A-Za-z0-9]*").matcher(text).matches()

    @JvmStatic
    fun matchesPattern(text: String, regex: String): Boolean = Pattern.compile(regex).matcher(text).matches()

    @JvmStatic fun matchesRegex(text: String, regex: String) = matchesPattern(text, regex)
    @JvmStatic fun matches(text: String, regex: String) = matchesPattern(text, regex)
    @JvmStatic fun matcher(text: String, regex: String) = matchesPattern(text, regex)

    @JvmStatic
    fun formatHtml(text: String): Spanned = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)

    @JvmStatic fun styled(text: String): Spanned = formatHtml(text)
    @JvmStatic fun toStyledText(text: String): Spanned = formatHtml(text)

    /** A value shown on a result row; a missing one shows empty. */
    @JvmStatic fun formatValue(value: String?): String = value ?: ""

    /** yyyy-MM-dd (the server's form) to dd/MM/yyyy; text in another form is returned as it is. */
    @JvmStatic
    fun formatDate(date: String?): String {
        if (date == null) return ""
        return try {
            // parse reads only a leading date, so a trailing time is dropped. It is lenient, so an
            // out-of-range month or day rolls into the next ones instead of failing.
            SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                .format(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date)!!)
        } catch (e: Exception) {
            // Text that does not begin in the yyyy-MM-dd form comes back as given.
            date
        }
    }

    /** An amount in soles, "S/12.50"; text that is not a number counts as 0. */
    @JvmStatic
    fun formatMoneyJalvavel(amount: String?): String =
        String.format("S/%.2f", amount?.trim()?.toDoubleOrNull() ?: 0.0)

    @JvmStatic fun formatMoney(amount: String?): String = formatMoneyJalvavel(amount)

    @JvmStatic fun normalizeSeatPart(part: String): String = part.trim()

    /**
     * A null token gives "Bearer null" rather than an exception.
     */
    @JvmStatic fun authorizationOf(token: String?): String = "Bearer $token"

    // ---- preferences

    @JvmStatic fun readString(preferences: SharedPreferences, key: String): String? = preferences.getString(key, null)
    @JvmStatic fun getString(preferences: SharedPreferences, key: String): String? = readString(preferences, key)
    @JvmStatic fun loadPreference(preferences: SharedPreferences, key: String): String? = readString(preferences, key)

    @JvmStatic
    fun savePreference(preferences: SharedPreferences, key: String, value: String?) {
        // The in-memory copy changes at once and the disk write happens later. A null value
        // removes the key.
        preferences.edit().putString(key, value).apply()
    }

    // ---- request headers

    /** This installation's id, the same for every request while the app runs. */
    @JvmStatic fun deviceId(): String = deviceGuid
    @JvmStatic fun deviceGuid(): String = deviceGuid

    /** A new id for each request. */
    @JvmStatic fun getUuid(): String = UUID.randomUUID().toString()

    /** The host of the services' base URL, sent as the Host header. */
    @JvmStatic fun apiHost(): String = URI(BuildConfig.urlBaseNewService).host

    /** The device's first non-loopback IPv4 address, or 127.0.0.1 when it has none. */
    @JvmStatic
    fun getRemoteIp(): String {
        try {
            // Any exception while listing interfaces or addresses is swallowed and leads to the
            // loopback fallback.
            for (nif in NetworkInterface.getNetworkInterfaces()) {
                for (address in nif.inetAddresses) {
                    // The first match wins, in the order the system lists interfaces. IPv6
                    // addresses are skipped, and a null hostAddress moves on to the next address.
                    if (!address.isLoopbackAddress && address is Inet4Address) return address.hostAddress ?: continue
                }
            }
        } catch (e: Exception) {
        }
        return "127.0.0.1"
    }

    // ---- images

    /** A Base64 image (the stored profile photo) as a bitmap; null when there is none or it can't be read. */
    @JvmStatic
    fun decodeBitmap(base64: String?): Bitmap? {
        // null and "" return early. Bad Base64 throws IllegalArgumentException, caught below.
        // Valid Base64 that is not an image makes decodeByteArray return null.
        if (base64.isNullOrEmpty()) return null
        return try {
            val bytes = Base64.decode(base64, Base64.DEFAULT)
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    @JvmStatic
    fun decodeBitmap(uri: Uri, contentResolver: ContentResolver): Bitmap? =
        contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }

    @JvmStatic
    fun createTempImageFile(context: Context): File = File.createTempFile("IMG_", ".jpg", context.cacheDir)

    /** A new file for a camera photo, in the app's pictures folder. */
    @JvmStatic
    fun createImageFile(context: Context): File =
        File.createTempFile("IMG_", ".jpg", context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.cacheDir)

    /** Writes the image at [uri] into [file] as JPEG, its longer side at most [maxSize] pixels, and returns the file's uri. */
    @JvmStatic
    fun compressImage(uri: Uri, activity: Activity, file: File, maxSize: Int): Uri {
        // An unreadable image returns the original uri, and nothing is written to file.
        val bitmap = decodeBitmap(uri, activity.contentResolver) ?: return uri
        // Example: 4000x3000 with maxSize 1000 gives scale 0.25 and 1000x750. An 800x600 image
        // keeps scale 1 and is written at its own size. A maxSize of 0 gives width 0, which
        // createScaledBitmap rejects.
        val scale = minOf(1f, maxSize.toFloat() / maxOf(bitmap.width, bitmap.height))
        val scaled = if (scale < 1f) {
            Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
        } else bitmap
        // JPEG quality 80, and use closes the stream even if compress throws.
        FileOutputStream(file).use { scaled.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        return Uri.fromFile(file)
    }

    /** The image at [uri] as Base64 JPEG text. */
    @JvmStatic
    fun encodeImage(uri: Uri, activity: Activity): String? {
        // Unlike compressImage, the image is not downscaled, so a full-size photo is encoded at
        // full size. NO_WRAP keeps the text on one line.
        val bitmap = decodeBitmap(uri, activity.contentResolver) ?: return null
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }

    /** Picks an image from the gallery or files. */
    @JvmStatic
    fun createChooserIntent(title: String): Intent? =
        Intent.createChooser(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), title)

    // ---- permissions (camera)

    @JvmStatic
    fun hasPermissions(context: Context): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun requestPermissions(context: Context, activity: Activity) {
        // The context argument is ignored, and the answer arrives in the activity's
        // onRequestPermissionsResult.
        ActivityCompat.requestPermissions(activity, permissions, PERMISSIONS_REQUEST)
    }
}

// ---- Kotlin forms (imported as app.input.x)

fun <T> Fragment.observe(liveData: LiveData<T>, block: (T) -> Unit) = ViewUtils.observe(this, liveData, block)

/**
 * Without its own JVM name, this function would have the same JVM signature as the
 * Fragment.observe extension above, and the two would clash.
 */
@JvmName("observeFor")
fun <T> observe(fragment: Fragment, liveData: LiveData<T>, block: (T) -> Unit) = ViewUtils.observe(fragment, liveData, block)

fun <T> Fragment.observeData(liveData: LiveData<T>, block: (T) -> Unit) = ViewUtils.observe(this, liveData, block)

@JvmName("observeDataFor")
fun <T> observeData(fragment: Fragment, liveData: LiveData<T>, block: (T) -> Unit) = ViewUtils.observe(fragment, liveData, block)

/**
 * Each of these forwards to a plain LiveData observe. A value the LiveData already holds is
 * therefore delivered again whenever the view is recreated.
 */
fun <T> Fragment.observeSingleEvent(liveData: LiveData<T>, block: (T) -> Unit) = ViewUtils.observe(this, liveData, block)
fun <T> Fragment.observeFlow(liveData: LiveData<T>, block: (T) -> Unit) = ViewUtils.observe(this, liveData, block)
fun <T> Fragment.collectLast(liveData: LiveData<T>, block: (T) -> Unit) = ViewUtils.observe(this, liveData, block)
fun <T> collectWhenStarted(fragment: Fragment, liveData: LiveData<T>, block: (T) -> Unit) = ViewUtils.observe(fragment, liveData, block)

fun Fragment.hideKeyboard() = ViewUtils.hideKeyboard(this)
fun Fragment.finish() = ViewUtils.closeScreen(this)
/**
 * finishAffinity closes this activity and the ones below it in the task that share its affinity.
 */
fun Fragment.cerrarApp() { activity?.finishAffinity() }
fun DialogFragment.cerrarDialog() = dismiss()
/**
 * navigate throws IllegalArgumentException when the action is unknown from the current
 * destination.
 */
fun Fragment.navigate(actionId: Int) = NavHostFragment.findNavController(this).navigate(actionId)

fun View.show() = ViewUtils.show(this)
fun View.hide() = ViewUtils.hide(this)
/**
 * GONE, the same as hide, so the view's layout space is freed.
 */
fun View.gone() = ViewUtils.hide(this)
fun View.disable() = ViewUtils.disable(this)
fun View.enableStepperButton() = ViewUtils.enable(this)
fun View.disableStepperButton() = ViewUtils.disable(this)
fun View.hideLoading() = ViewUtils.hide(this)

/** Shows a loading layout and puts [message] in its first text view. */
fun ViewBinding.showLoadingWithMessage(message: String) {
    // Only the root is made visible; text views after the first keep their text.
    root.visibility = View.VISIBLE
    firstTextView(root)?.text = message
}

/**
 * Depth-first, with children in index order. Buttons and EditTexts are TextView subclasses, so one
 * of them is chosen if it comes first.
 */
private fun firstTextView(view: View): TextView? {
    if (view is TextView) return view
    if (view is ViewGroup) {
        for (i in 0 until view.childCount) firstTextView(view.getChildAt(i))?.let { return it }
    }
    return null
}

fun showKeyboard(view: View) = ViewUtils.showKeyboard(view)

fun SharedPreferences.readString(key: String): String? = ViewUtils.readString(this, key)
fun SharedPreferences.getString(key: String): String? = ViewUtils.readString(this, key)
fun SharedPreferences.getPref(key: String): String? = ViewUtils.readString(this, key)
fun SharedPreferences.getStringValue(key: String): String? = ViewUtils.readString(this, key)
fun SharedPreferences.saveString(key: String, value: String?) = ViewUtils.savePreference(this, key, value)

fun String.matchesPattern(regex: String): Boolean = ViewUtils.matchesPattern(this, regex)
fun String.toHtmlSpanned(): Spanned = ViewUtils.formatHtml(this)
fun String.toDDMMYYYY(): String = ViewUtils.formatDate(this)

fun deviceId(): String = ViewUtils.deviceId()
fun host(): String = ViewUtils.apiHost()

fun hasRequiredPermissions(context: Context): Boolean = ViewUtils.hasPermissions(context)
fun requestRequiredPermissions(context: Context, activity: Activity) = ViewUtils.requestPermissions(context, activity)

// ---- EditText

fun EditText.hasText(): Boolean = !text.isNullOrBlank()
fun EditText.isFilled(): Boolean = hasText()

/** A dropdown has a choice once its item listener has set the tag. */
fun EditText.hasSelectedOption(): Boolean = !tag?.toString().isNullOrEmpty()
fun EditText.hasSelection(): Boolean = hasSelectedOption()
fun EditText.isOptionSelected(): Boolean = hasSelectedOption()
fun EditText.hasOptionSelected(): Boolean = hasSelectedOption()

fun EditText.lockInput() = disable()

fun EditText.afterTextChanged(block: (String) -> Unit) {
    doAfterTextChanged { block(it.toString()) }
}

// names
fun EditText.nameOnly() = ViewUtils.setupField(this)
fun EditText.setupNameInput() = ViewUtils.setupField(this)
fun EditText.configureNameInput() = ViewUtils.setupField(this)
fun EditText.configureField() = ViewUtils.setupField(this)
fun EditText.setupInputFilter() = ViewUtils.setupField(this)
fun EditText.setEmptyValidator() = ViewUtils.setupField(this)
fun EditText.clearOnTextChanged() = ViewUtils.setupField(this)
/**
 * Each of these only sets the letters-and-spaces filter.
 */
fun EditText.hideClearButton() = ViewUtils.setupField(this)

// business names, positions, free text
fun EditText.textOnly() = ViewUtils.configureCargo(this)
fun EditText.setupTextInput() = ViewUtils.configureCargo(this)
fun EditText.configure() = ViewUtils.configureCargo(this)
fun EditText.setupEditText() = ViewUtils.configureCargo(this)

// record numbers
fun EditText.configureInput() = ViewUtils.configureNumero(this)
fun EditText.applyFilter() = ViewUtils.configureNumero(this)
fun EditText.setupCommandRecordInput() = ViewUtils.configureNumero(this)
/**
 * Uses the entry-number setup: capitals, letters and digits, with no padding listener.
 */
fun EditText.setupPlateInput() = ViewUtils.configureNroAsiento(this)

// entry numbers
fun EditText.alphanumericOnly() = ViewUtils.configureNroAsiento(this)
fun EditText.setBlockInvalidChars() = ViewUtils.configureNroAsiento(this)
fun EditText.setupEntryInput() = ViewUtils.configureNroAsiento(this)
fun alphaNumeric(editText: EditText) = ViewUtils.configureNroAsiento(editText)

// digits
fun EditText.numericOnly() = ViewUtils.digitsOnly(this)
fun EditText.setNumericInput() = ViewUtils.digitsOnly(this)
fun EditText.setupNumberInput() = ViewUtils.digitsOnly(this)
fun digitsOnly(editText: EditText) = ViewUtils.digitsOnly(editText)

// capitals
fun EditText.setUppercaseInput() {
    // Appends rather than replaces, so existing filters such as a length limit stay in place.
    filters += InputFilter.AllCaps()
}

fun EditText.uppercaseInput() = setUppercaseInput()

// documents
fun EditText.setupDniInput() = ViewUtils.prepareDocumentInput(this)
fun EditText.setupCeInput() = ViewUtils.setupCeInput(this)

fun setupSearchInput(editText: EditText) = ViewUtils.configureCargo(editText)
/** A date typed as dd/MM/yyyy: digits and slashes. */
fun setupDateInput(editText: EditText) {
    // Replaces the filters. Slashes are accepted anywhere, and neither the dd/MM/yyyy form nor the
    // length is checked.
    editText.filters = arrayOf(PatternInputFilter("[0-9/]"))
}
