/*
 * Shows one page of the landing pager, choosing an icon and a text from the page number stored in
 * its arguments. newInstance is the constructor path that stores that number, so it is restored
 * with the arguments when the fragment is recreated.
 */
package com.mirenix.driver.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.mirenix.driver.R
import com.mirenix.driver.databinding.FragmentLandingPagerBinding

class LandingPagerFragment : Fragment() {

    companion object {
        private const val PAGE_NUMBER = "PAGE_NUMBER"

        /**
         * The page number goes into the arguments bundle rather than a constructor parameter, so
         * the framework can recreate the fragment with the same page.
         */
        fun newInstance(pageNumber: Int): LandingPagerFragment {
            val args = Bundle()
            args.putInt(PAGE_NUMBER, pageNumber)
            val fragment = LandingPagerFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentLandingPagerBinding.inflate(inflater, container, false)
        when {
            // Bundle.getInt returns 0 when the key is missing, so arguments without PAGE_NUMBER
            // show page 0. Null arguments make every comparison false and reach the else branch,
            // as any number outside 0 to 2 does, and that branch shows the same content as page 0.
            arguments?.getInt(PAGE_NUMBER) == 0 -> {
                binding.landingPagerIcon.setImageResource(R.drawable.ic_phone_notifications)
                binding.landingPagerText.text = getString(R.string.landing_pager_work)
            }
            arguments?.getInt(PAGE_NUMBER) == 1 -> {
                binding.landingPagerIcon.setImageResource(R.drawable.ic_business_credit_wallet)
                binding.landingPagerText.text = getString(R.string.landing_pager_online)
            }
            arguments?.getInt(PAGE_NUMBER) == 2 -> {
                binding.landingPagerIcon.setImageResource(R.drawable.ic_vehicle_car_blue)
                binding.landingPagerText.text = getString(R.string.landing_pager_choose)
            }
            else -> {
                binding.landingPagerIcon.setImageResource(R.drawable.ic_phone_notifications)
                binding.landingPagerText.text = getString(R.string.landing_pager_work)
            }
        }
        return binding.root
    }
}
