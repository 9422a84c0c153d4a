/*
 * Binds the layout to ProfileViewModel and keeps the view model's driver up to date from the
 * driver service. Each driver update also triggers a new earnings fetch. Change password and edit
 * documents each open a fragment over this one in the content container, with a back-stack entry
 * so back returns here.
 */
package com.mirenix.driver.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.mirenix.driver.R
import com.mirenix.driver.databinding.FragmentProfileBinding
import com.mirenix.driver.ui.activity.ProfileActivity
import com.mirenix.driver.ui.viewModel.ProfileViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.kodein.di.instance

/**
 * The driver's profile: details, vehicle and earnings; edit opens the documents and images.
 */
class ProfileFragment : BaseMVVMFragment<ProfileViewModel, ProfileActivity>() {
    companion object {
        val TAG: String by lazy { "ProfileFragment" }
    }

    override val viewModel: ProfileViewModel by instance()

    override val screenNameResourceId = R.string.screen_profile

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: FragmentProfileBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false)
        binding.viewModel = viewModel
        // Change password is handled in the view here rather than through the view model.
        binding.changePasswordTxt.setOnClickListener { show(ChangePasswordFragment(), ChangePasswordFragment.TAG) }

        baseActivity?.setHeader(R.string.screen_profile)
        baseActivity?.showHideBack(true)

        return binding.root
    }

    override fun setupListeners() {
        rxSubs.add(
            viewModel.driverService.driverChange
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Earnings are fetched for each driver update, as they belong to the driver id.
                    viewModel.driver = it.value
                    viewModel.fetchDriverEarnings()
                })

        // The edit request comes from the view model; the fragment only does the navigation.
        rxSubs.add(viewModel.editDocsPublishSubject.subscribe { show(ProfileImagesFragment(), ProfileImagesFragment.TAG) })
    }

    /**
     * parentFragmentManager throws when the fragment is not added, hence the guard; a tap that
     * arrives while detached is dropped.
     */
    private fun show(fragment: Fragment, tag: String) {
        if (isAdded) {
            parentFragmentManager.beginTransaction()
                .replace(R.id.content, fragment, tag)
                .addToBackStack(null)
                .commit()
        }
    }
}
