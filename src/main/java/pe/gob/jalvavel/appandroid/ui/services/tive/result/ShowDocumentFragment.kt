/*
 * Shows a document that arrives as a Base64 string argument: once the view exists, the string is
 * decoded to bytes and passed to the content view to render.
 */
package pe.gob.jalvavel.appandroid.ui.services.tive.result

import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentTiveShowDocumentBinding

@AndroidEntryPoint
class ShowDocumentFragment :
    Hilt_ShowDocumentFragment<FragmentTiveShowDocumentBinding>(FragmentTiveShowDocumentBinding::inflate) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val image64 = arguments?.getString("image64")
        try {
            // A missing "image64" argument is decoded as empty input instead of failing on
            // null.
            val bytes = Base64.decode(image64.orEmpty(), Base64.DEFAULT)
            // Empty input decodes to an empty array, which still reaches the loader.
            binding.contentImage
                .fromBytes(bytes)
                .load()
        } catch (e: Exception) {
            // Malformed Base64 or a failing load ends here; the error is only logged.
            Log.e("Debug", "Error de render")
        }
    }
}
