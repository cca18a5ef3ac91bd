/*
 * Turns fragment_profile into a ScrollFormBinding2. As a Function3 of inflater, container and
 * attach flag, it matches the binding-inflater parameter that the fragment bases take.
 */
package pe.gob.jalvavel.appandroid.ui.home.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import app.ui.binding.LoadingContainerBinding
import app.ui.binding.OptionItemBinding
import app.ui.binding.ScrollFormBinding2
import pe.gob.jalvavel.appandroid.R

/** Inflates fragment_profile into the binding the profile's handlers read (ScrollFormBinding2). */
object ProfileInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ScrollFormBinding2> {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): ScrollFormBinding2 {
        // Inflated unattached so the view is added only when attachToParent asks for it; that path
        // needs a non-null container.
        val root = inflater.inflate(R.layout.fragment_profile, container, false)
        if (attachToParent) {
            container!!.addView(root)
        }
        // A missing view throws at once, with the id's full resource name in the message, instead
        // of failing later on a null.
        fun <T : View> find(id: Int): T = root.findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        // Arguments follow ScrollFormBinding2's constructor order; the root cast fails unless the
        // layout's root is a ScrollView.
        return ScrollFormBinding2(
            root as ScrollView,
            find<ImageView>(R.id.iv_profile_photo),
            OptionItemBinding.bind(find(R.id.option_edit_profile)),
            OptionItemBinding.bind(find(R.id.option_history)),
            LoadingContainerBinding.bind(find(R.id.loading_profile)),
            find<TextView>(R.id.tv_profile_birthday),
            find<TextView>(R.id.tv_profile_dni),
            find<TextView>(R.id.tv_profile_email),
            find<TextView>(R.id.tv_profile_gender),
            find<TextView>(R.id.tv_profile_mobile),
            find<TextView>(R.id.tv_profile_name)
        )
    }
}
