/*
 * Runs the area step of driver sign-up, where the driver picks a country and a city. It receives a
 * DriverSignUpModel built by newInstance, hands it to SignUpAreaViewModel and binds the layout to
 * that view model. After that, the view model drives the screen through two subjects. One emits a
 * flag that either opens a warning dialog or goes straight on to SignUpVehicleFragment with the
 * same model. The other asks the fragment to open the city spinner. The spinner must be set up in
 * onCreateView before either subject can fire.
 */
package com.mirenix.driver.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.mirenix.driver.R
import com.mirenix.driver.data.command.body.DriverSignUpModel
import com.mirenix.driver.databinding.FragmentSignUpAreaBinding
import com.mirenix.driver.ui.activity.SignUpActivity
import com.mirenix.driver.ui.adapter.CityArrayAdapter
import com.mirenix.driver.ui.viewModel.SignUpAreaViewModel
import org.kodein.di.instance

class SignUpAreaFragment : BaseMVVMFragment<SignUpAreaViewModel, SignUpActivity>() {

    companion object {
        val TAG: String by lazy { "SignUpAreaFragment" }
        private const val DRIVER_SIGNUP_MODEL = "DRIVER_SIGNUP_MODEL"
        /**
         * Stores the model as a Parcelable argument, so it is kept with the fragment and read back
         * in onCreateView.
         */
        fun newInstance(driverSignUpModel: DriverSignUpModel): SignUpAreaFragment {
            val bundle = Bundle()
            bundle.putParcelable(DRIVER_SIGNUP_MODEL, driverSignUpModel)
            val signInFragment = SignUpAreaFragment()
            signInFragment.arguments = bundle
            return signInFragment
        }
    }

    override val viewModel: SignUpAreaViewModel by instance()
    override val screenNameResourceId = R.string.screen_signup
    private lateinit var spinner: Spinner
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<FragmentSignUpAreaBinding>(inflater, R.layout.fragment_sign_up_area, container, false)

        // If the argument is missing, the fragment shows an error toast and returns null, so it
        // creates no view.
        arguments?.getParcelable<DriverSignUpModel>(DRIVER_SIGNUP_MODEL)?.let {
            viewModel.driverSignUpModel = it
        } ?: kotlin.run {
            Toast.makeText(context, context?.getString(R.string.signup_model_error), Toast.LENGTH_LONG).show()
            return null
        }
        binding.viewModel = viewModel

        binding.signupPips.setViewModel(viewModel)
        setupCitySpinner(binding.citySpinner)

        // countrySelected is null when no country has been chosen, and then -1 is passed.
        binding.signupCountry.check(viewModel.countrySelected
                ?: -1)
        // Calls the view model's listener directly with a null group, so the stored selection is
        // applied now rather than on the next user change.
        viewModel.countrySelect().onCheckedChanged(null, viewModel.countrySelected
                ?: -1)
        // Refreshes every bound property once the model and the country have been applied.
        viewModel.notifyChange()
        baseActivity?.setHeader(R.string.sign_up_start)

        return binding.root
    }

    /**
     * The lateinit spinner field is assigned here, and the openSpinnerPublishSubject handler
     * depends on it being set first.
     */
    private fun setupCitySpinner(citySpinner: Spinner) {
        spinner = citySpinner
        // The items start as the please_select_city string array. The view model keeps the adapter
        // that shows them.
        val items = resources.getTextArray(R.array.please_select_city)
                .map { it.toString() }.toCollection(ArrayList())
        viewModel.cityAdapter = CityArrayAdapter(requireContext())
        citySpinner.adapter = viewModel.cityAdapter
        viewModel.cityAdapter!!.updateItems(items)
    }

    override fun setupListeners() {

        // true: the selected area is not served yet, so warn before continuing
        rxSubs.add(viewModel.goToPhoneVehiclePublishSubject.subscribe {
            if (it) {
                showCityMessage()
            } else {
                goToPhoneVehicle()
            }
        })

        rxSubs.add(viewModel.openSpinnerPublishSubject.subscribe {
            spinner.performClick()
        })

    }

    private fun goToPhoneVehicle() {
        // Emissions and dialog clicks can arrive after the fragment is detached, and
        // parentFragmentManager must not be used then.
        if (!isAdded) {
            return
        }
        // Adds the transaction to the back stack, so pressing back returns to the area step.
        parentFragmentManager.beginTransaction()
                .replace(R.id.content,
                        SignUpVehicleFragment.newInstance(viewModel.driverSignUpModel), SignUpVehicleFragment.TAG)
                .addToBackStack(null).commit()
    }

    /**
     * Pressing OK still continues to the vehicle step, so the warning informs the driver without
     * blocking sign-up.
     */
    private fun showCityMessage() {
        AlertDialog.Builder(requireContext(), R.style.Theme_AppCompat_Light_Dialog_Alert)
                .setMessage(getString(R.string.not_active_in_this_area))
                .setPositiveButton(getString(R.string.ok)) { _, _ -> goToPhoneVehicle() }.show()
    }

}
