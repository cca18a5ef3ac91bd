/*
 * Inflates the services layout and wraps its root and its RecyclerView in a ConstraintListBinding,
 * acting as the three-argument inflate function that BaseFragment expects.
 */
package pe.gob.jalvavel.appandroid.ui.services.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.ConstraintListBinding
import pe.gob.jalvavel.appandroid.R

class ServiceFragmentInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ConstraintListBinding> {

    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): ConstraintListBinding {
        // Inflates without attaching and then adds the root by hand when attachToRoot is true. In
        // that case container must be non-null, or the !! throws.
        val root = inflater.inflate(R.layout.fragment_services, container, false)
        if (attachToRoot) {
            container!!.addView(root)
        }
        // Fails early with the resource name when the layout has no rv_services child, rather than
        // returning a binding with a missing list.
        val rvServices = ViewBindings.findChildViewById<RecyclerView>(root, R.id.rv_services)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(
                        R.id.rv_services
                    )
                )
            )
        return ConstraintListBinding(root as ConstraintLayout, rvServices)
    }

    companion object {
        /**
         * This one shared instance holds no state, so every fragment can reuse it.
         */
        val INFLATER: ServiceFragmentInflater =
            ServiceFragmentInflater()
    }
}
