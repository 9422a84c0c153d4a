/*
 * The fragment takes the sign-up model from its arguments, which newInstance puts there, and gives
 * it to the view model before binding. Without the model it shows a toast and creates no view. The
 * view model drives everything after that through three subjects: open a URL, close, or continue
 * to the images step with the same model.
 */
package com.mirenix.driver.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.mirenix.driver.R
import com.mirenix.driver.data.command.body.DriverSignUpModel
import com.mirenix.driver.databinding.FragmentSignUpSuccessBinding
import com.mirenix.driver.ui.activity.SignUpActivity
import com.mirenix.driver.ui.viewModel.SignUpSuccessViewModel
import org.kodein.di.instance

/**
 * The last sign-up step: thanks the driver, links to the socials and, where the flavour asks for
 * documents, continues to the images step.
 */
class SignUpSuccessFragment : BaseMVVMFragment<SignUpSuccessViewModel, SignUpActivity>() {

    override val viewModel: SignUpSuccessViewModel by instance()

    override val screenNameResourceId = R.string.screen_signup

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: FragmentSignUpSuccessBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up_success, container, false)

        // Present only when the fragment was created with newInstance.
        val model = arguments?.getParcelable<DriverSignUpModel>(SignUpActivity.DRIVER_SIGNUP_MODEL)
        // The messages are built from the model, so without it no view is created.
        if (model == null) {
            Toast.makeText(context, context?.getString(R.string.signup_model_error), Toast.LENGTH_LONG).show()
            // Returning null leaves the fragment with no view, so nothing is bound.
            return null
        }
        // Set before binding, so the bound expressions read the model from the start.
        viewModel.driverSignUpModel = model

        binding.viewModel = viewModel

        baseActivity?.setHeader(R.string.sign_up_start)

        return binding.root
    }

    override fun setupListeners() {
        // Each URL is opened with ACTION_VIEW, so whichever app handles the link shows it.
        rxSubs.add(viewModel.openBrowserPublishSubject.subscribe { url ->
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        })
        // Finishes the whole sign-up activity, not just this step.
        rxSubs.add(viewModel.closePublishSubject.subscribe { baseActivity?.finish() })
        rxSubs.add(viewModel.continuePublishSubject.subscribe { showImagesFragment() })
    }

    private fun showImagesFragment() {
        if (isAdded) {
            // The same model goes to the images step, which gets its own back-stack entry.
            parentFragmentManager.beginTransaction().replace(R.id.content, SignUpImagesFragment.newInstance(viewModel.driverSignUpModel), SignUpImagesFragment.TAG).addToBackStack(null).commit()
        }
    }

    companion object {

        val TAG: String by lazy { "SignUpSuccessFragment" }

        /**
         * The only way shown here to supply the model this fragment requires.
         */
        fun newInstance(driverSignUpModel: DriverSignUpModel): SignUpSuccessFragment {
            val args = Bundle()
            args.putParcelable(SignUpActivity.DRIVER_SIGNUP_MODEL, driverSignUpModel)
            val fragment = SignUpSuccessFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
