/*
 * Gives a ViewPager2 one page per onboarding item: the page count is the list size, and each
 * position gets a new OnBoardingItemFragment holding its item.
 */
package pager

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import onboarding.OnBoardingItem

import pe.gob.jalvavel.appandroid.ui.welcome.onboarding.items.OnBoardingItemFragment

/** One OnBoardingItemFragment per item, in list order. */
class OnBoardingAdapter(
    activity: FragmentActivity,
    private val items: List<OnBoardingItem>
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = items.size

    /**
     * bundleOf stores the item under the key "item", which the page reads back; bundleOf throws
     * IllegalArgumentException for a value type a Bundle cannot hold.
     */
    override fun createFragment(position: Int): Fragment =
        OnBoardingItemFragment().apply { arguments = bundleOf("item" to items[position]) }
}
