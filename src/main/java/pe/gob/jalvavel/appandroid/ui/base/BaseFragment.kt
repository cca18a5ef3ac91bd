/*
 * Base fragment for screens built on a view binding: the constructor's inflate function builds the
 * binding in onCreateView, every onResume calls the overridable refreshData hook, and
 * showErrorModel turns an ErrorModel into a dialog chosen by its type. Most error types show an
 * AlertaCommonDialog on the host activity's fragment manager under the tag "error", while
 * session-token errors use a plain AlertDialog that finishes the activity. showErrorModel shows
 * nothing when the fragment is detached, and setToolbarTitle needs the host to be a HomeActivity.
 */
package pe.gob.jalvavel.appandroid.ui.base

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.ui.error.ErrorModel
import app.ui.error.ErrorType
import pe.gob.jalvavel.appandroid.ui.common.AlertaCommonDialog
import pe.gob.jalvavel.appandroid.ui.home.HomeActivity
import app.input.cerrarApp
import app.input.cerrarDialog
import app.webview.InfoLevel

abstract class BaseFragment<VB : ViewBinding>(
    val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : Fragment() {
    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Set only in onCreateView and never reset; reading binding before the first onCreateView
     * throws UninitializedPropertyAccessException.
     */
    lateinit var _binding: VB
    val binding: VB get() = _binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself; the container is passed only for layout parameters.
        _binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so refreshData reloads both on first display and each time the
        // user returns to this screen.
        refreshData()
    }

    open fun refreshData() {

    }

    /**
     * The cast throws if the fragment is detached or hosted by any activity other than
     * HomeActivity.
     */
    fun setToolbarTitle(title: String) {
        (this.activity as HomeActivity).binding.toolbar.title = title
    }

    open fun showError(message: String?) {
        showErrorModel(ErrorModel(ErrorType.ERROR_TYPE_GENERIC, message))
    }

    fun showErrorModel(errorModel: ErrorModel) {
        val message = errorModel.message
        when (errorModel.type) {
            ErrorType.ERROR_TYPE_TOKEN -> {
                // context ?: return leaves showErrorModel without a dialog when the fragment is
                // detached; OK finishes the host activity, and the dialog cannot be dismissed any
                // other way.
                AlertDialog.Builder(context ?: return).run {
                    setTitle("Tiempo de Sesión expirada")
                    setMessage("Su sesión ha vencido, o ha ingresado datos incorrectos. Por favor inicie sesión nuevamente")
                    setCancelable(false)
                    setPositiveButton("OK") { _, _ ->
                        activity?.finish()
                    }
                    show()
                }
            }
            ErrorType.ERROR_TYPE_NOT_CONTROLLED -> {
                activity?.let { activity ->
                    AlertaCommonDialog().apply {
                        // Each onConfirm has to close the dialog itself, because
                        // AlertaCommonDialog's close button only invokes the callback.
                        onConfirm = { dismiss() }
                        setContent("Alerta del Sistema", message)
                        show(activity.supportFragmentManager, "error")
                        // alertType is set after show() and still takes effect, because show()
                        // only commits a transaction and onCreateDialog reads the field when it
                        // runs later; the other cases leave it null, so no background colour is
                        // applied.
                        alertType = InfoLevel.INFORMATIVE
                        isCancelable = false
                    }
                }
            }
            ErrorType.ERROR_TYPE_GENERIC -> {
                // Needs both context and activity; if either is null nothing is shown.
                context?.let {
                    activity?.let { act ->
                        AlertaCommonDialog().apply {
                            onConfirm = { cerrarDialog() }
                            setContent("Ocurrio un Error", message)
                            show(act.supportFragmentManager, "error")
                            isCancelable = false
                        }
                    }
                }
            }
            ErrorType.ERROR_TYPE_VERSION -> {
                activity?.let { activity ->
                    AlertaCommonDialog().apply {
                        // Dismisses first, then opens the market page for the host activity's own
                        // package name, then calls cerrarApp.
                        onConfirm = {
                            dismiss()
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)))
                            cerrarApp()
                        }
                        setContent("Actualizar Aplicación", message)
                        show(activity.supportFragmentManager, "error")
                        isCancelable = false
                    }
                }
            }
            ErrorType.ERROR_TYPE_TIMEOUT -> {
                activity?.let { activity ->
                    AlertaCommonDialog().apply {
                        onConfirm = { cerrarDialog() }
                        setContent("Ocurrió un Error", message)
                        show(activity.supportFragmentManager, "error")
                        isCancelable = false
                    }
                }
            }
        }

    }
}
