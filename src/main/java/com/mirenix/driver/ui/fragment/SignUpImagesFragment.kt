package com.mirenix.driver.ui.fragment

import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.mirenix.driver.R
import com.mirenix.driver.data.command.body.DriverSignUpModel
import com.mirenix.driver.databinding.FragmentSignUpImagesBinding
import com.mirenix.driver.ui.activity.SignUpActivity
import com.mirenix.driver.ui.viewModel.SignUpImagesViewModel
import com.mirenix.driver.utils.FirebaseImageUploadUtils
import com.mirenix.driver.utils.FlavorUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.kodein.di.instance

/**
 * The screen for signing up a driver where the documents are uploaded
 *
 */
class SignUpImagesFragment :
    BaseImageUploadFragment<SignUpImagesViewModel, SignUpActivity>() {

    override val screenNameResourceId: Int = R.string.screen_signup

    override val viewModel: SignUpImagesViewModel by instance()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Retrieve the binding
        val binding: FragmentSignUpImagesBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_sign_up_images,
                container,
                false
            )

        // Check if the driver id exists, if not, probably an issue, so just show error and give up
        val driverSignUpModel: DriverSignUpModel? = arguments?.getParcelable("DRIVER_SIGNUP_MODEL")
        // If the driver ID is not null, then start initial setup
        if(driverSignUpModel?.driverId != null){
            // set the driver id in the VM
            viewModel.setDriverId(driverSignUpModel.driverId!!)

            // bind the viewmodel to the layout
            binding.viewModel = viewModel

            // If we want to tint the logo, then you need to set it here
            if(FlavorUtils.applyTint){
                // The tint is applied only for flavors that ask for it; otherwise the logo keeps
                // its own colours.
                binding.signupLogo.imageTintList = ColorStateList.valueOf(
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Resources.getColor with a theme argument exists from API 23 on, so older
                        // devices fall back to the single-argument overload.
                        resources.getColor(R.color.colorPrimary, null)
                    } else {
                        resources.getColor(R.color.colorPrimary)
                    }
                )
            }

            // set the header for the screen
            baseActivity?.setHeader(R.string.sign_up_start)

            // Hide the back button
            baseActivity?.showHideBack(false)
        }else {
            // If there is an issue with the model, then just show an error and give up
            Toast.makeText(
                context,
                context?.getString(R.string.signup_model_error),
                Toast.LENGTH_LONG
            ).show()
            // Returning no view leaves the screen empty after the toast; no listener or header
            // setup happens for a model without a driver id.
            return null
        }

        return binding.root
    }

    override fun setupListeners() {
        // listen for when the viewModel wants to warn if there are images uploading, or close it
        rxSubs.add(
            viewModel.warnOrClosePublishSubject.subscribe { shouldWarn ->
                if(shouldWarn){
                    // A true value means uploads are still running, so the user must confirm
                    // before the activity is closed.
                    showWarning()
                }else{
                    baseActivity?.finish()
                }
            }
        )

        // Once we want to show the gallery, then show this dialog
        rxSubs.add(
            FirebaseImageUploadUtils.showPictureDialogPublishSubject.subscribe { (type, fileTypes, extra) ->
                findingItem = Pair(type, fileTypes)
                // PDF is offered in the selection dialog only when the requested file types
                // include it.
                showSelectionDialog(type.path, fileTypes.contains(FirebaseImageUploadUtils.FileType.PDF), extra)
            }
        )

        // Once we have a result from a picture/doc, then this will handle putting it into the VM
        rxSubs.add(
            FirebaseImageUploadUtils.imageUploadPublishSubject
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // trigger loading to hide after we got the result
                    hideLoading()
                    // A failed upload arrives with "UploadFailed" as its second value; it is shown
                    // as a toast and never passed to the view model.
                    if (it.second == "UploadFailed") {
                        Toast.makeText(
                            context,
                            it.second,
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        // The three values of the result are handed on unchanged, so their order
                        // must match what handleImageReturn expects.
                        viewModel.handleImageReturn(
                            it.first, it.second, it.third
                        )
                    }
                }, {
                    // An error ends this subscription, so later upload results are no longer
                    // handled on this screen.
                    hideLoading()
                    Toast.makeText(
                        context,
                        "Error: ${it.message}",
                        Toast.LENGTH_LONG
                    ).show()
                })
        )
    }

    /**
     * Shows a warning to confirm if the user wants to cancel while there are still images being uploaded
     */
    private fun showWarning(){
        // The dialog needs an attached context; requireContext throws if the fragment has been
        // detached.
        AlertDialog.Builder(requireContext(), com.google.android.material.R.style.Theme_AppCompat_Light_Dialog_Alert)
            .setMessage("You have selected images for upload which are still uploading. Are you sure you want to leave?")
            .setPositiveButton(
                getString(R.string.yes)
            ) { _, _ -> baseActivity?.finish() }
            .setNegativeButton(
                getString(R.string.no)
            ) { _, _ -> }
            .show()
    }

    companion object {
        val TAG: String by lazy { SignUpImagesFragment::class.java.simpleName }

        // Instance method to set up the fragment previous data for the arguments
        fun newInstance(driverSignUpModel: DriverSignUpModel): SignUpImagesFragment {
            val args = Bundle()
            // The key must match the one read in onCreateView, or the screen shows the model error
            // and no view.
            args.putParcelable("DRIVER_SIGNUP_MODEL", driverSignUpModel)

            val fragment = SignUpImagesFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
