package onboarding

import java.io.Serializable

import pe.gob.jalvavel.appandroid.R

/**
 * One onboarding page. The pager passes it to OnBoardingItemFragment as the "item" argument, which
 * shows its image.
 */
data class OnBoardingItem(
    val title: String,
    val description: String,
    val imageRes: Int = R.drawable.onboarding_item
) : Serializable
