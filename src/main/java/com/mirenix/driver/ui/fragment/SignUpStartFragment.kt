package com.mirenix.driver.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.mirenix.driver.R
import com.mirenix.driver.data.command.body.DriverSignUpModel
import com.mirenix.driver.databinding.FragmentSignUpStartBinding
import com.mirenix.driver.ui.activity.SignUpActivity
import com.mirenix.driver.ui.viewModel.BaseSignUpViewModel
import com.mirenix.driver.ui.viewModel.SignUpStartViewModel
import org.kodein.di.instance

/**
 * The first step screen in the signup process
 *
 */
class SignUpStartFragment : BaseMVVMFragment<SignUpStartViewModel, SignUpActivity>() {

    override val screenNameResourceId: Int = R.string.screen_signup

    override val viewModel: SignUpStartViewModel by instance()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Retrieve the binding for the fragment
        val binding: FragmentSignUpStartBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_sign_up_start,
                container,
                false
            )

        // Keeping an existing model means returning to this step does not discard what was already
        // entered.
        viewModel.run {
            // set a new driver signup model if there is none yet
            this.driverSignUpModel = this.driverSignUpModel ?: DriverSignUpModel()
            // bind the VM to the layout
            binding.viewModel = this
            // setup the pip bar in the layout
            binding.signupPips.setViewModel(this as BaseSignUpViewModel)
        }

        val root = binding.root

        // set the header for the screen
        baseActivity?.setHeader(R.string.sign_up_start)

        // show the back button
        baseActivity?.showHideBack(true)

        return root
    }

    override fun setupListeners() {
        // if going to the next step, start that new fragment
        rxSubs.add(viewModel.goToAreaPublishSubject.subscribe { goToArea() })

        // if going to the login, trigger the back
        rxSubs.add(viewModel.goToLoginPublishSubject.subscribe{ goToLogin()})
    }

    private fun goToArea(){
        // Committing a transaction on a fragment that is not attached would throw, so the event is
        // dropped instead.
        if(isAdded) {
            // The current model is passed on and the step goes on the back stack, so back returns
            // to this screen with its model kept.
            parentFragmentManager
                .beginTransaction()
                .replace(
                    R.id.content, SignUpAreaFragment.newInstance(viewModel.driverSignUpModel!!),
                    SignUpAreaFragment.TAG
                )
                .addToBackStack(null)
                .commit()
        }
    }

    private fun goToLogin(){
        // Login is reached through the normal back handling rather than by starting a new screen.
        baseActivity?.onBackPressedDispatcher?.onBackPressed()
    }

    companion object {
        val TAG: String by lazy { SignUpStartFragment::class.java.simpleName }
    }
}
