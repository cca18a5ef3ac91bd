/*
 * Shows a three-page onboarding pager with tab indicators and a skip button, and moves to the
 * pre-sign-in screen whenever the view model's flag event fires. The page list is rebuilt on each
 * view creation and handed, with the host activity, to OnBoardingAdapter, while TabLayoutMediator
 * keeps the tabs and pager in step.
 */
package pe.gob.jalvavel.appandroid.ui.welcome.onboarding

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.tabs.TabLayoutMediator
import pe.gob.jalvavel.appandroid.databinding.FragmentOnboardingBinding
import alerta.login.NavClickListener
import onboarding.OnBoardingItem
import pager.OnBoardingAdapter
import pe.gob.jalvavel.appandroid.R

class OnBoardingFragment :
        Hilt_OnBoardingFragment<FragmentOnboardingBinding>(FragmentOnboardingBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All three pages use the same title and description strings, so they differ only by
        // position.
        val items = mutableListOf<OnBoardingItem>()
        items.add(
                OnBoardingItem(
                        getString(R.string.certificate_request),
                        getString(R.string.certificate_description)
                )
        )
        items.add(
                OnBoardingItem(
                        getString(R.string.certificate_request),
                        getString(R.string.certificate_description)
                )
        )
        items.add(
                OnBoardingItem(
                        getString(R.string.certificate_request),
                        getString(R.string.certificate_description)
                )
        )

        // When the fragment has no activity, adapter setup is skipped and the pager stays empty.
        activity?.also { activity ->
            val adapter = OnBoardingAdapter(activity, items)
            binding.viewpager.adapter = adapter
            // The empty configurator leaves every tab without text, so tabs act only as page dots.
            // attach() throws if the pager has no adapter, so it must follow the assignment above.
            TabLayoutMediator(
                            binding.intoTabLayout,
                            binding.viewpager
                    ) { _, _ -> }
                    .attach()
        }

        with(binding) {
            btnSkip.setOnClickListener(NavClickListener(this@OnBoardingFragment, 10))
        }

        // Bound to the view lifecycle, so the observer is removed when the view is destroyed.
        // Once the onboarding flag is stored, the pre-sign-in screen follows.
        viewModel.flag.observe(viewLifecycleOwner, Observer {
            NavHostFragment.findNavController(this).navigate(R.id.action_onBoardingFragment_to_preSignInFragment)
        })
    }

    /**
     * The view model is scoped to this fragment, so each fragment instance gets its own flag.
     */
    val viewModel by viewModels<OnBoardingViewModel>()

    companion object {
        private const val INITIAL_INDEX = 0
    }
}
