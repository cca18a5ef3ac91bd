/*
 * Shows one onboarding page: the fragment inflates its image card through OnBoardingItemInflater
 * and, once the view exists, sets the image from the serializable "item" argument.
 */
package pe.gob.jalvavel.appandroid.ui.welcome.onboarding.items

import android.os.Bundle
import android.view.View

import app.ui.binding.ImageCardBinding

import pe.gob.jalvavel.appandroid.ui.base.BaseFragment

import onboarding.OnBoardingItem

class OnBoardingItemFragment : BaseFragment<ImageCardBinding>(OnBoardingItemInflater) {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing or wrongly typed "item" argument becomes null, so the image stays as the
        // layout defines it.
        val item = arguments?.getSerializable("item") as? OnBoardingItem
        item?.let {
            binding.imageView.setImageResource(it.imageRes)
        }
    }
}
