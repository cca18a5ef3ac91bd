/*
 * Dialog fragment base over a view binding type whose onCreateView throws a NullPointerException
 * instead of returning a view; onDestroyView only calls the superclass.
 */
package pe.gob.jalvavel.appandroid.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.viewbinding.ViewBinding

abstract class BaseDialog<VB : ViewBinding> : AppCompatDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        throw NullPointerException()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
