/*
 * Builds the MapBinding for OfficeSearchFragment in the shape of a view binding's
 * inflate(inflater, parent, attach) function, finding each child view by its id.
 */
package pe.gob.jalvavel.appandroid.ui.office

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.LoadingContainerBinding
import app.ui.binding.MapBinding
import pe.gob.jalvavel.appandroid.R

/**
 * Inflates fragment_office_search into the binding its handlers read (MapBinding). The binding's
 * two round buttons are the screen's "my location" and "filter" buttons.
 */
object OfficeSearchInflater : Function3<LayoutInflater, ViewGroup?, Boolean, MapBinding> {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): MapBinding {
        // Inflated without attaching, then added by hand when asked. Passing attachToParent as
        // true with a null container throws NullPointerException.
        val root = inflater.inflate(R.layout.fragment_office_search, container, false)
        if (attachToParent) {
            container!!.addView(root)
        }
        // A missing id fails at once with the resource's name, rather than leaving a null view
        // inside the binding.
        fun <T : View> find(id: Int): T = root.findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        // MapBinding takes its views by position, so this argument order matters.
        return MapBinding(
            root as ConstraintLayout,
            find(R.id.pre_detail_office),
            find(R.id.fab_my_location),
            find(R.id.fab_filter),
            find(R.id.btn_search_office),
            find(R.id.et_search_office),
            LoadingContainerBinding.bind(find(R.id.loading_offices)),
            find(R.id.map_container)
        )
    }
}
