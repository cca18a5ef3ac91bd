/*
 * Builds the splash binding from fragment_splash: the root, a background layout that holds its own
 * logo image, and a separate top-level logo image.
 */
package pe.gob.jalvavel.appandroid.ui.welcome.splash

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import app.ui.binding.DualLayoutBinding
import app.ui.binding.ImageItemBinding

import pe.gob.jalvavel.appandroid.R

// Inflates the splash layout and fails if a required view is missing.
object SplashInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ImageItemBinding> {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): ImageItemBinding {
        val root = inflater.inflate(R.layout.fragment_splash, container, false)

        if (attachToParent) {
            container!!.addView(root)
        }

        // The background layout is looked up in the root, and a missing one throws before bglogo
        // is searched.
        val background: ConstraintLayout = root.findViewById(R.id.background) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.background))
        )
        // bglogo is searched only inside background, so it must be a descendant of that layout.
        val bglogo: ImageView = background.findViewById(R.id.bglogo)
            ?: throw NullPointerException("Missing required view with ID: ".plus(background.resources.getResourceName(R.id.bglogo)))
        val imageView: ImageView = root.findViewById(R.id.logo) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.logo))
        )

        // The same background layout fills both layout slots of DualLayoutBinding, and the
        // top-level logo becomes the image view that SplashFragment animates.
        return ImageItemBinding(root as ConstraintLayout, DualLayoutBinding(background, background, bglogo), imageView)
    }
}
