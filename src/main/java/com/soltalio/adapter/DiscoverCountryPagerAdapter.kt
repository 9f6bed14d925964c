/*
 * Pages a country's discover feed in ViewPager2 with one fragment per category, in the given
 * order, and a last page created without a category id.
 */
package com.soltalio.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.soltalio.data.FeedCategory
import com.soltalio.fragments.DiscoverCountryPageFragment

class DiscoverCountryPagerAdapter(
    fa: FragmentActivity,
    val countryId: String,
    private val categories: List<FeedCategory>
) : FragmentStateAdapter(fa) {

    /**
     * The extra page sits at index categories.size; with two categories there are three pages, and
     * position 2 gets the page without a category.
     */
    override fun getItemCount(): Int = categories.size + 1

    override fun createFragment(position: Int): Fragment {
        return when {
            position < categories.size -> DiscoverCountryPageFragment.create(countryId, categories[position].id)
            else -> DiscoverCountryPageFragment.create(countryId)
        }
    }
}
