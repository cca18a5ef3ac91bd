package pe.gob.jalvavel.appandroid.ui.home.qr

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import app.camera2.CallbackDispatcher
import app.ui.click.IndexedClickListener
import io.github.g00fy2.quickie.QRResult
import io.github.g00fy2.quickie.ScanQRCode
import pe.gob.jalvavel.appandroid.R

/**
 * The QR tab: its button opens the scanner (IndexedClickListener 8); what the scanner reads comes
 * back to CallbackDispatcher.onActivityResult, which opens a scanned URL.
 */
class QRFragment : Fragment(R.layout.fragment_qr) {
    @Suppress("UNCHECKED_CAST")
    val scanLauncher: ActivityResultLauncher<Void?> =
        registerForActivityResult(ScanQRCode(), CallbackDispatcher(DEFAULT_MODE, this) as ActivityResultCallback<QRResult>)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btn_scan_qr).setOnClickListener(IndexedClickListener(8, this))
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
