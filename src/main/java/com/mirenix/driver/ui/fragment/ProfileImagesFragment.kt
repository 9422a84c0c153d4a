/*
 * Lets a driver view and upload profile images and documents. On creation it checks for a driver
 * id and loads the already uploaded URLs; if either step fails, it shows a message and goes back.
 * Listeners link view model and FirebaseImageUploadUtils subjects to UI actions: opening the
 * picture selection dialog, handling upload results, opening a file's URL, and showing the warning
 * or bank-details dialogs. Upload results are moved to the main thread before they touch views or
 * the view model.
 */
package com.mirenix.driver.ui.fragment

import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.mirenix.driver.R
import com.mirenix.driver.databinding.FragmentProfileImagesBinding
import com.mirenix.driver.ui.activity.ProfileActivity
import com.mirenix.driver.ui.viewModel.ProfileImagesViewModel
import com.mirenix.driver.utils.FirebaseImageUploadUtils
import com.mirenix.driver.utils.FlavorUtils
import com.mirenix.driver.utils.invoke
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.kodein.di.instance

class ProfileImagesFragment() : BaseImageUploadFragment<ProfileImagesViewModel, ProfileActivity>() {
    companion object {
        val TAG by lazy { ProfileImagesFragment::class.java.simpleName }
    }

    /**
     * Resolved from the Kodein container through instance().
     */
    override val viewModel: ProfileImagesViewModel by instance()

    /**
     * Set once at construction rather than through a getter.
     */
    override val screenNameResourceId = R.string.screen_profile

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val bindings: FragmentProfileImagesBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_profile_images,
            container,
            false
        )

        bindings.viewModel = viewModel

        // The logo is tinted with the primary colour only in flavours where applyTint is true.
        if (FlavorUtils.applyTint) {
            bindings.logo.imageTintList =
                ColorStateList.valueOf(
                    if (Build.VERSION.SDK_INT >= 23) resources.getColor(R.color.colorPrimary, null)
                    else resources.getColor(R.color.colorPrimary)
                )
        }

        baseActivity?.showHideBack(true)

        // With no driver id, the screen cannot load anything, so it leaves again right away.
        if (viewModel.driverService.driverId == null) {
            showMessage("Driver Id not found, Please Close the app and Reopen")
            // The back press is posted to the main looper with a 100 ms delay, not run inline, so
            // it happens after onCreateView has returned its view.
            Handler(Looper.getMainLooper()).postDelayed({
                baseActivity?.onBackPressedDispatcher?.onBackPressed()
            }, 100)
        } else {
            // The id is passed to the view model before getUploadedUrls runs on the next line.
            viewModel.setDriverId(viewModel.driverService.driverId!!)
            // A false result from getUploadedUrls takes the same exit path as a missing id.
            if (viewModel.getUploadedUrls().not()) {
                showMessage("Driver Id not found")
                Handler(Looper.getMainLooper()).postDelayed({
                    baseActivity?.onBackPressedDispatcher?.onBackPressed()
                }, 100)
            }
        }

        return bindings.root
    }

    override fun setupListeners() {
        rxSubs {
            // true means uploads are still running, so the driver is asked to confirm; false
            // leaves at once.
            viewModel.warnOrClosePublishSubject.subscribe {
                if (it) {
                    showWarning()
                } else {
                    baseActivity?.onBackPressedDispatcher?.onBackPressed()
                }
            }
        }

        rxSubs {
            FirebaseImageUploadUtils
                .showPictureDialogPublishSubject
                .subscribe { (collection, types, shouldShowDelete) ->
                    findingItem = collection to types
                    // The second argument is true only when PDF is among the allowed types;
                    // shouldShowDelete is passed through unchanged.
                    showSelectionDialog(
                        collection.path,
                        types.contains(FirebaseImageUploadUtils.FileType.PDF),
                        shouldShowDelete
                    )
                }
        }
        rxSubs {
            FirebaseImageUploadUtils
                .imageUploadPublishSubject
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { (collection, url, fileType) ->
                        hideLoading()

                        when (url) {
                            "UploadFailed" -> {
                                Toast.makeText(context, url, Toast.LENGTH_LONG).show()
                            }
                            else -> {
                                viewModel.handleImageReturn(collection, url, fileType)
                            }
                        }
                    },
                    {
                        // Loading is hidden on error too; after onError this subscription gets no
                        // further uploads.
                        hideLoading()
                        Toast.makeText(context, "Error: ${it.message}", Toast.LENGTH_LONG).show()
                    }
                )
        }

        rxSubs {
            viewModel.viewItemPublishSubject
                .subscribe {
                    // Emitted URLs are opened in an external viewer.
                    openItem(it)
                }
        }

        rxSubs {
            viewModel.pOBankDetailsNoUpdatePublishSubject.subscribe {
                // The subject's value is ignored; each emission just shows the dialog.
                showPoBankDetailsNoUpdateDialog()
            }
        }

    }

    private fun showWarning() {
        // Yes finishes the whole activity, not just this fragment; No only dismisses the dialog.
        AlertDialog.Builder(requireContext(), R.style.Theme_AppCompat_Light_Dialog_Alert)
            .setMessage("You have selected images for upload which are still uploading. Are you sure you want to leave?")
            .setPositiveButton(getString(R.string.yes)) { dialogInterface, _ ->
                baseActivity?.finish()
            }
            .setNegativeButton(getString(R.string.no)) { dialogInterface, _ ->
                // Just close the box
            }
            .show()
    }

    private fun openItem(url: String) {
        // ACTION_VIEW with the parsed URI lets the system pick an app that can show it, such as a
        // browser or PDF viewer.
        val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        requireContext().startActivity(webIntent)
    }

    private fun showPoBankDetailsNoUpdateDialog() {
        // Informational only: the single OK button dismisses the dialog and changes nothing.
        AlertDialog.Builder(requireContext(), R.style.Theme_AppCompat_Light_Dialog_Alert)
            .setMessage("Proof of Bank Details can only be changed by a support representative. \nPlease contact a representative via intercom to change your banking details.")
            .setPositiveButton(getString(R.string.ok)) { dialogInterface, _ ->
                // Just close the box
            }
            .show()
    }

}
