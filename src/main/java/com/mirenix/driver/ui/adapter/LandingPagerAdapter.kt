/*
 * Supplies a ViewPager2 with three pages, each a LandingPagerFragment built for its own position
 * from 0 to 2.
 */
package com.mirenix.driver.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.mirenix.driver.ui.fragment.LandingPagerFragment

class LandingPagerAdapter(fm: Fragment) : FragmentStateAdapter(fm) {

    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment = LandingPagerFragment.newInstance(position)

}
