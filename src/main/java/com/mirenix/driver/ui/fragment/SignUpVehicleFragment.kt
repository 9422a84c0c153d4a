/*
 * Runs the vehicle step of driver sign-up. The sign-up model that newInstance puts in the
 * arguments is handed to the view model. The layout and its pips view are then bound to that same
 * view model. When the view model's success subject emits, the screen moves on to the success
 * fragment, reading the model back from the view model rather than from the arguments.
 */
package com.mirenix.driver.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.mirenix.driver.R
import com.mirenix.driver.data.command.body.DriverSignUpModel
import com.mirenix.driver.databinding.FragmentSignUpVehicleBinding
import com.mirenix.driver.ui.activity.SignUpActivity
import com.mirenix.driver.ui.viewModel.SignUpVehicleViewModel
import org.kodein.di.instance

class SignUpVehicleFragment : BaseMVVMFragment<SignUpVehicleViewModel, SignUpActivity>() {

    override val viewModel: SignUpVehicleViewModel by instance()

    override val screenNameResourceId = R.string.screen_signup

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val binding: FragmentSignUpVehicleBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up_vehicle, container, false)

        // The key must match the one written in newInstance. If the model is absent, the user gets
        // an error toast and no view is returned.
        val model = arguments?.getParcelable<DriverSignUpModel>("DRIVER_SIGNUP_MODEL")
        if (model == null) {
            Toast.makeText(context, context?.getString(R.string.signup_model_error), Toast.LENGTH_LONG).show()
            return null
        }
        // This must happen before binding, and showSuccessFragment later relies on it being set.
        viewModel.driverSignUpModel = model

        binding.viewModel = viewModel
        binding.signupPips.viewModel = viewModel
        // When the view model has no vehicleType yet, -1 is passed so no option starts checked.
        binding.signupVehicleType.check(viewModel.vehicleType ?: -1)

        baseActivity?.setHeader(R.string.sign_up_start)

        return binding.root
    }

    override fun setupListeners() {
        rxSubs.add(viewModel.showSuccessPublishSubject.subscribe { showSuccessFragment() })
    }

    private fun showSuccessFragment() {
        // The isAdded check skips the transaction if the subject emits after the fragment has left
        // its manager, since parentFragmentManager would then throw. requireNotNull relies on
        // onCreateView having stored the model.
        if (isAdded) {
            parentFragmentManager.beginTransaction().replace(R.id.content, SignUpSuccessFragment.newInstance(requireNotNull(viewModel.driverSignUpModel)), SignUpSuccessFragment.TAG).addToBackStack(null).commit()
        }
    }

    companion object {

        val TAG by lazy { SignUpVehicleFragment::class.java.simpleName!! }

        fun newInstance(driverSignUpModel: DriverSignUpModel): SignUpVehicleFragment {
            val args = Bundle()
            // This key is the one onCreateView reads back.
            args.putParcelable("DRIVER_SIGNUP_MODEL", driverSignUpModel)
            val fragment = SignUpVehicleFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
