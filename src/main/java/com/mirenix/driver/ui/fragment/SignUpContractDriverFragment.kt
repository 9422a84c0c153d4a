/*
 * Starts contract-driver sign-up. Each time the view is created, it gives the view model a fresh
 * ContractDriverSignup tagged with the flavor's business id, binds the layout, may tint the logo
 * and sets the header. When the view model emits a phone number on its completion subject, the
 * fragment moves to SignUpSuccessFragment. It builds that screen's model from the entered names
 * and the emitted phone.
 */
package com.mirenix.driver.ui.fragment

import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.mirenix.driver.R
import com.mirenix.driver.data.command.body.ContractDriverSignup
import com.mirenix.driver.data.command.body.DriverSignUpModel
import com.mirenix.driver.databinding.FragmentSignUpContractDriverBinding
import com.mirenix.driver.ui.activity.SignUpActivity
import com.mirenix.driver.ui.viewModel.SignUpContractDriverFragmentViewModel
import com.mirenix.driver.utils.FlavorUtils
import org.kodein.di.instance

class SignUpContractDriverFragment : BaseMVVMFragment<SignUpContractDriverFragmentViewModel, SignUpActivity>() {

    companion object {
        val TAG: String by lazy { "SignUpContractDriverFragment" }
    }

    override val viewModel: SignUpContractDriverFragmentViewModel by instance()

    override val screenNameResourceId = R.string.screen_signup
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentSignUpContractDriverBinding>(inflater, R.layout.fragment_sign_up_contract_driver, container, false)
        // This runs on every onCreateView, so coming back to this screen replaces any earlier
        // model with an empty one.
        viewModel.driverSignUpModel = ContractDriverSignup(businessId = FlavorUtils.flavorBusinessId)
        binding.viewModel = viewModel

        if (FlavorUtils.applyTint) {
            // The getColor overload that takes a theme exists from API 23, and older devices use
            // the one-argument form.
            binding.signupLogo.imageTintList = ColorStateList.valueOf(if (Build.VERSION.SDK_INT >= 23) {
                resources.getColor(R.color.colorPrimary, null)
            } else {
                resources.getColor(R.color.colorPrimary)
            })
        }

        // Puts the app name into the contract_driver_sign_up string.
        baseActivity?.setHeader(getString(R.string.contract_driver_sign_up, getString(R.string.app_name)))
        baseActivity?.showHideBack(true)
        return binding.root
    }

    override fun setupListeners() {
        // The emitted value is the phone number placed in the success screen's model.
        rxSubs.add(viewModel.showCompleteFragmentPublishSubject.subscribe {
            // Ignores the emission if the fragment is no longer attached.
            if (!isAdded) {
                return@subscribe
            }
            parentFragmentManager.beginTransaction()
                    .replace(R.id.content, SignUpSuccessFragment.newInstance(
                            DriverSignUpModel(viewModel.getFirstName(), viewModel.getLastName(), phone = it)), SignUpSuccessFragment.TAG)
                    .addToBackStack(null).commit()
        })
    }

}
