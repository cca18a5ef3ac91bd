/*
 * Runs the splash screen. It observes the view model's navigation state through ActionDispatcher,
 * then starts two frame animations on the logo and the background, shows the background logo after
 * a delay, and finally asks the view model to check the session and load navigation.
 */
package pe.gob.jalvavel.appandroid.ui.welcome.splash

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.fragment.app.viewModels

import app.ui.binding.ImageItemBinding

import app.camera2.ActionDispatcher

import startup.checkSession
import startup.loadNavigation

import pe.gob.jalvavel.appandroid.R

class SplashFragment : Hilt_SplashFragment<ImageItemBinding>(SplashInflater) {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val viewModel: SplashViewModel by viewModels()

    /**
     * Assigned in onViewCreated from the views' backgrounds. Reading either one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var logoAnimation: AnimationDrawable
    lateinit var bgAnimation: AnimationDrawable

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.navigationState.observe(viewLifecycleOwner, ActionDispatcher(0, this@SplashFragment))

        binding.imageView.apply {
            setBackgroundResource(R.drawable.logo_change)
            // The background must be set first so it can be read back. The cast requires
            // logo_change to be an AnimationDrawable.
            logoAnimation = background as AnimationDrawable
        }
        binding.sectionBinding.secondaryLayout.apply {
            setBackgroundResource(R.drawable.bg_change)
            bgAnimation = background as AnimationDrawable
        }
        // Hidden here so that only the delayed callback below makes it visible, 900 ms after
        // posting.
        binding.sectionBinding.imageView.visibility = View.GONE

        // Schedules the delayed splash step: the background logo shows once the first frames ran.
        Handler(Looper.getMainLooper()).postDelayed({ binding.sectionBinding.imageView.visibility = View.VISIBLE }, 900)
        // Both drawables are assigned above, so starting them here cannot hit an uninitialized
        // property.
        logoAnimation.start()
        bgAnimation.start()
        viewModel.checkSession()
        viewModel.loadNavigation()
    }
}
