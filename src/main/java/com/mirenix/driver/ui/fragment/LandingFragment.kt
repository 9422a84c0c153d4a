/*
 * Runs the landing screen, which has a three-page pager that pages itself plus sign-up and sign-in
 * actions. The current page is held in the view model, so a recreated view restores the pager to
 * it and the timer updates it before scrolling. The timer subscription is also stored in the view
 * model and is disposed in onDestroyView. Sign-in opens either from a click or from the goToLogin
 * flag checked in onResume. Either way it replaces R.id.content with SignInFragment and adds that
 * step to the back stack.
 */
package com.mirenix.driver.ui.fragment

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.mirenix.driver.R
import com.mirenix.driver.databinding.FragmentLandingBinding
import com.mirenix.driver.ui.activity.LandingActivity
import com.mirenix.driver.ui.activity.SignUpActivity
import com.mirenix.driver.ui.adapter.LandingPagerAdapter
import com.mirenix.driver.ui.viewModel.LandingViewModel
import com.mirenix.driver.utils.FlavorUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import org.kodein.di.instance
import java.util.concurrent.TimeUnit

class LandingFragment : BaseMVVMFragment<LandingViewModel, LandingActivity>() {

    override val viewModel: LandingViewModel by instance()

    companion object {
        val TAG by lazy { "LandingFragment" }
    }

    override val screenNameResourceId: Int = R.string.screen_landing

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentLandingBinding>(
            inflater,
            R.layout.fragment_landing,
            container,
            false
        )

        binding.viewModel = viewModel
        binding.pagerPips.setViewModel(viewModel)
        binding.landingViewPager.adapter = LandingPagerAdapter(this)
        // Restores the saved page without animation so a recreated view does not visibly scroll.
        binding.landingViewPager.setCurrentItem(viewModel.getCurrentPage(), false)
        // Tinting depends on the build flavor; from API 23 the theme-aware getColor overload is
        // used, and the older overload is used below that.
        if (FlavorUtils.applyTint) {
            binding.contractLandingLogo.imageTintList = ColorStateList.valueOf(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    resources.getColor(R.color.colorPrimary, null)
                } else {
                    resources.getColor(R.color.colorPrimary)
                })
        }

        // Advance the landing pager every 5 seconds, wrapping after the last page
        viewModel.autoPageDisposable =
            Observable.interval(5000, 5000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe {
                viewModel.setCurrentPage(viewModel.getCurrentPage() + 1)
                // From page 2 the increment gives 3, which is reset to 0 before the pager moves,
                // so the pager only ever receives pages 0 to 2.
                if (viewModel.getCurrentPage() > 2) {
                    viewModel.setCurrentPage(0)
                }
                binding.landingViewPager.setCurrentItem(viewModel.getCurrentPage(), true)
            }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if (viewModel.goToLogin) {
            // The flag is cleared before navigating so a later resume, such as returning from the
            // back stack, does not push SignInFragment a second time.
            viewModel.goToLogin = false
            goToSignIn()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stopping the interval here keeps it from calling setCurrentItem on a binding whose view
        // has been destroyed.
        viewModel.autoPageDisposable?.dispose()
    }

    override fun setupListeners() {
        rxSubs.add(viewModel.signUpClickPublishSubject.subscribe {
            startActivity(Intent(context, SignUpActivity::class.java))
        })
        rxSubs.add(viewModel.signInClickPublishSubject.subscribe {
            goToSignIn()
        })
    }

    private fun goToSignIn() {
        // parentFragmentManager throws when the fragment is not attached, so navigation is skipped
        // in that case.
        if (isAdded) {
            parentFragmentManager
                .beginTransaction()
                .replace(
                    R.id.content,
                    SignInFragment(),
                    SignInFragment.TAG
                )
                .addToBackStack(null)
                .commit()
        }
    }
}
