/*
 * Builds the image card binding for one onboarding page. It inflates the layout without attaching
 * it, adds it to the container only when asked, then wraps the root and its single image view in
 * ImageCardBinding.
 */
package pe.gob.jalvavel.appandroid.ui.welcome.onboarding.items

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import app.ui.binding.ImageCardBinding

import pe.gob.jalvavel.appandroid.R

// Inflates the onboarding item layout and fails if a required view is missing.
object OnBoardingItemInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ImageCardBinding> {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): ImageCardBinding {
        // Passing false makes inflate return the layout root itself rather than the container,
        // which the cast to ConstraintLayout below relies on.
        val root = inflater.inflate(R.layout.fragment_onboardingitem, container, false)

        if (attachToParent) {
            // Attaching requires a non-null container, and the !! throws if none was given.
            container!!.addView(root)
        }
        val ivOnBoardingItem: ImageView = root.findViewById(R.id.ivOnBoardingItem)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.ivOnBoardingItem)))

        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        return ImageCardBinding(root as ConstraintLayout, ivOnBoardingItem)
    }
}
