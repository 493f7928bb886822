/*
 * Feeds a ViewPager2 with the caller's list of fragments, one page per entry, in list order.
 */
package com.syneza.pdf.reader.lite.presentation.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class MyPagerAdapter(fragmentActivity: FragmentActivity,private val fragments: List<Fragment>) :
    FragmentStateAdapter(fragmentActivity) {

    /**
     * Returns the stored instance, not a new one.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

}
