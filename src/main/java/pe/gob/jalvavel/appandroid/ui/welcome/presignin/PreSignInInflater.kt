/*
 * Builds the pre-sign-in binding. It inflates the layout detached, adds it to the container only
 * when attachToParent is true, checks that five views exist, and hands only the root and the two
 * buttons to TwoButtonBinding.
 */
package pe.gob.jalvavel.appandroid.ui.welcome.presignin

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.ui.binding.TwoButtonBinding

import com.google.android.material.button.MaterialButton

import pe.gob.jalvavel.appandroid.R

// Inflates the pre-sign-in layout and fails if a required view is missing.
object PreSignInInflater : Function3<LayoutInflater, ViewGroup?, Boolean, TwoButtonBinding> {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): TwoButtonBinding {
        // Inflating with false returns the layout root, not the container, so the root cast at the
        // end applies to this layout.
        val root = inflater.inflate(R.layout.fragment_presignin, container, false)

        if (attachToParent) {
            // A true attachToParent with a null container throws here, because of the !!.
            container!!.addView(root)
        }

        val btnRegister: MaterialButton = root.findViewById(R.id.btnRegister) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.btnRegister))
        )
        val btnSignIn: MaterialButton = root.findViewById(R.id.btnSignIn) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.btnSignIn))
        )
        // The image and the two text views are looked up only to require that the layout contains
        // them. None of them reaches the returned binding.
        val ivOnBoardingItem: ImageView = root.findViewById(R.id.ivOnBoardingItem) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.ivOnBoardingItem))
        )
        val tvDescription: TextView = root.findViewById(R.id.tvDescription) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tvDescription))
        )
        val tvTitle: TextView = root.findViewById(R.id.tvTitle) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tvTitle))
        )

        // The root must be a ConstraintLayout, or this cast throws.
        return TwoButtonBinding(root as ConstraintLayout, btnRegister, btnSignIn)
    }
}
