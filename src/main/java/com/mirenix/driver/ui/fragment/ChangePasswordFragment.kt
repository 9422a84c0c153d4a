/*
 * The view model holds the bound current and new password fields and publishes on a subject when
 * the driver asks to change. Each emission starts a chain: loading is shown, the auth service
 * re-authenticates, then updates the password. On success the fragment pops itself off the back
 * stack; on failure it shows the error text.
 */
package com.mirenix.driver.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.mirenix.driver.R
import com.mirenix.driver.databinding.FragmentChangePasswordBinding
import com.mirenix.driver.ui.activity.ProfileActivity
import com.mirenix.driver.ui.viewModel.ChangePasswordViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import org.kodein.di.instance

/**
 * Changes the signed-in driver's password: re-authenticates with the current password, then sets the new one.
 */
class ChangePasswordFragment : BaseMVVMFragment<ChangePasswordViewModel, ProfileActivity>() {
    companion object {
        /**
         * Tag used when this fragment is placed in the content container.
         */
        val TAG: String by lazy { "ChangePasswordFragment" }
    }

    override val viewModel: ChangePasswordViewModel by instance()

    override val screenNameResourceId = R.string.fragment_change_password

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: FragmentChangePasswordBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_password, container, false)
        binding.viewModel = viewModel

        baseActivity?.showHideBack(true)

        return binding.root
    }

    override fun setupListeners() {
        // Each emission starts a new chain, so repeated taps can start overlapping requests.
        rxSubs.add(viewModel.doChangePasswordPublishSubject.subscribe { changePassword() })
    }

    private fun changePassword() {
        showLoading()
        // Both fields must hold text: a null value throws at the !! before any request starts.
        rxSubs.add(
            viewModel.authService.reauthoriseUser(viewModel.password.get()!!)
                // Deferred: the update starts as soon as it is asked for, so only after re-authentication succeeds.
                .andThen(Completable.defer { viewModel.authService.changePassword(viewModel.newPassword.get()!!) })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        hideLoading()
                        // The result may arrive after the fragment has left its manager, and
                        // popping then would throw.
                        if (isAdded) parentFragmentManager.popBackStack()
                    },
                    {
                        hideLoading()
                        // Falls back to the exception's own text when it carries no message.
                        showMessage(it.message ?: it.toString())
                    }
                )
        )
    }
}
