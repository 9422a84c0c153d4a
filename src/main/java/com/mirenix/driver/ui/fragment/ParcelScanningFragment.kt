/*
 * Runs the parcel-scanning screen for one contact, taking barcodes from the camera or as text
 * typed into a hidden input field. Both sources push into one PublishSubject; onResume subscribes
 * to it and passes each code to the view model's scanSuccess. setupListeners subscribes to the
 * view model's subjects and services, opening dialogs, scrolling the list, toggling the torch or
 * leaving the screen in response. The camera reader starts on resume once permission is granted,
 * stops on pause and while the incorrect-parcel warning is open. Nullable dialog fields and a
 * snackbar flag act as guards so the same prompt is never stacked.
 */
package com.mirenix.driver.ui.fragment

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.zxing.BarcodeFormat
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import com.mirenix.driver.R
import com.mirenix.driver.business.service.LocationService
import com.mirenix.driver.data.model.LastMileParcel
import com.mirenix.driver.databinding.DialogParcelOverrideBinding
import com.mirenix.driver.databinding.FragmentParcelScanningBinding
import com.mirenix.driver.ui.activity.AdditionalParcelsActivity
import com.mirenix.driver.ui.activity.LastMileWaypointDetailActivity
import com.mirenix.driver.ui.viewModel.ParcelScanningViewModel
import com.mirenix.driver.ui.viewModel.WaypointContactsListViewModel
import com.mirenix.driver.utils.FailureReasonUtils
import com.mirenix.driver.utils.PermissionUtils
import com.mirenix.driver.utils.dpToPx
import com.mirenix.driver.utils.setImage
import de.mateware.snacky.Snacky
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import org.kodein.di.instance

/**
 * Implementing TorchListener lets the scanner view report torch changes back, which onTorchOn and
 * onTorchOff use to swap the flash icon.
 */
class ParcelScanningFragment : BaseMVVMFragment<ParcelScanningViewModel, LastMileWaypointDetailActivity>(), DecoratedBarcodeView.TorchListener {
    companion object {
        val TAG by lazy { ParcelScanningFragment::class.java.simpleName }
        /**
         * In milliseconds, because canShowAlreadyScannedSnackBar compares it to a difference of
         * System.currentTimeMillis values.
         */
        private const val LAST_SCAN_WAIT_TIME = 2000

        /**
         * The contact id is stored under "KEY_CONTACT_ID", the same key the contactId property
         * reads back.
         */
        fun createInstance(contactId: String) = ParcelScanningFragment().apply {
            arguments = Bundle().also { bundle ->
                bundle.putString("KEY_CONTACT_ID", contactId)
            }
        }
    }

    override val viewModel: ParcelScanningViewModel by instance()
    private val contactsViewModel: WaypointContactsListViewModel by instance()

    override val screenNameResourceId: Int = R.string.screen_barcode

    /**
     * Lazy, so it is first read in onCreateView through viewModel.init; a missing or blank id
     * makes require throw IllegalArgumentException there, so the fragment must be built with
     * createInstance.
     */
    private val contactId by lazy {
        val id = requireArguments().getString("KEY_CONTACT_ID", null)
        require(!id.isNullOrBlank())
        id!!
    }

    /**
     * Callback for continuous camera decoding; null results, null text and blank text are dropped,
     * as is any result that arrives after the fragment lost its context.
     */
    private val barcodeListener = object : BarcodeCallback {
        override fun barcodeResult(result: BarcodeResult?) {
            context?.apply {
                result?.let { barcode ->
                    barcode.text?.let { code ->
                        if (code.isNotBlank()) {
                            // Flashes the border first, then emits the code into the same stream
                            // the hidden text field feeds, so both input paths share one pipeline.
                            scannerBlink(this)
                            // barcodesEmitter is declared further down, but it is only read when a
                            // result arrives, after construction has finished.
                            barcodesEmitter.onNext(barcode.text)
                        }
                    }
                }
            }
        }

        // Candidate points are not drawn or used.
        override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>?) {}
    }

    private lateinit var parcelRefRecyclerView: RecyclerView
    /**
     * Each of these four dialog fields is non-null only while its dialog is open; the open methods
     * check for null to avoid showing a second copy.
     */
    private var incorrectScannedDialog: AlertDialog? = null
    private var overriddenParcelScannedDialog: AlertDialog? = null
    private var overridingParcelScannedDialog: AlertDialog? = null
    private var failedParcelScannedDialog: AlertDialog? = null
    private var cameraScannerView: DecoratedBarcodeView? = null
    private var cameraScannerBorder: FrameLayout? = null
    private lateinit var dummyScanningView: EditText
    private var flashIcon: ImageView? = null
    /**
     * Set before the snackbar actually appears, so repeated triggers in quick succession produce
     * one snackbar; reset only when it is dismissed.
     */
    private var snackBarAlreadyShowing: Boolean = false

    /**
     * Builds the views, attaches the adapter and data binding, starts listening on the hidden
     * field, then initialises the view model with the contact id as the last step.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentParcelScanningBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_parcel_scanning, container, false)

        cameraScannerView = binding.barcodeScanner
                .apply {
                    // The status view is the text overlay that the DecoratedBarcodeView draws over
                    // the camera preview.
                    statusView.apply {
                        // Center the status text
                        gravity = Gravity.CENTER_HORIZONTAL
                    }
                }

        // 8dp of padding on the left, right and bottom, none on top.
        cameraScannerView?.statusView?.setPadding(8f.dpToPx().toInt(), 0,
                8f.dpToPx().toInt(), 8f.dpToPx().toInt())

        cameraScannerBorder = binding.barcodeBorder

        parcelRefRecyclerView = binding.parcelRefList

        parcelRefRecyclerView.layoutManager = LinearLayoutManager(context)
        parcelRefRecyclerView.adapter = viewModel.adapter
        binding.viewModel = viewModel

        val screenView = binding.root

        dummyScanningView = binding.scanParcelDummyView
        // Attaches the text watcher and gives the hidden field focus, so text typed into the
        // screen lands there.
        startBarcodeListening(dummyScanningView)

        // Returning true consumes every touch on the cover view.
        binding.scanParcelDummyViewCover.setOnTouchListener { _, _ -> true }

        flashIcon = screenView.findViewById(R.id.switch_flashlight)

        // Hidden for the lifetime of this view; onDestroyView shows it again.
        baseActivity?.supportActionBar?.hide()

        viewModel.init(contactId)

        return screenView
    }

    /**
     * Subscriptions made here run on every resume, alongside the permission request that starts
     * the camera once access is granted.
     */
    override fun onResume() {
        super.onResume()
        rxSubs.add(viewModel.scanModeChanged
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { scanMode ->
                    if (scanMode == ParcelScanningViewModel.ScanMode.CAMERA) {
                        // Switching to CAMERA mode starts decoding; any other mode pauses the
                        // camera.
                        startCameraReader()

                        // Force the barcode scanner view to redraw
                        cameraScannerView?.invalidate()
                    } else {
                        stopCameraReader()
                    }
                })

        rxSubs.add(barcodes.observeOn(AndroidSchedulers.mainThread())
                .subscribe { barcode ->
                    viewModel.scanSuccess(barcode)
                    // Only camera and hidden-field scans pass through here; barcodes typed into
                    // the enter-barcode dialog go straight to scanSuccess and show no toast.
                    Toast.makeText(requireContext(), barcode, Toast.LENGTH_SHORT).show()
                })

        // The lambda runs startCameraReader when permission is already available;
        // requestCameraPermission handles the result of an actual prompt.
        requestPermission(
                arrayOf(Manifest.permission.CAMERA),
                arrayOf(PermissionUtils.barcodePermissionRationalMessages(requireContext())), requestCameraPermission) {
            startCameraReader()
        }
    }

    override fun onPause() {
        // The camera is released before the base class pauses.
        stopCameraReader()
        super.onPause()
    }

    /**
     * Stops the camera, clears view-model resources, restores the action bar and detaches the text
     * watcher before the base class tears the view down.
     */
    override fun onDestroyView() {
        stopCameraReader()

        viewModel.clearAdapter()
        viewModel.releasePlayer()

        baseActivity?.supportActionBar?.show()

        stopBarcodeListening(dummyScanningView)
        super.onDestroyView()
    }

    /**
     * Wires the location, driver, last-mile, dialog, navigation, torch and remote-config streams
     * to the view model and UI; every subscriber is moved to the main thread before touching
     * views.
     */
    override fun setupListeners() {
        val locationService: LocationService by instance()

        rxSubs.add(locationService.locationChanged
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { location ->
                    viewModel.setDriverLocation(location)
                })

        rxSubs.add(viewModel.driverService.driverChange
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { driver -> viewModel.setDriver(driver.value) })

        // Each emission re-resolves this contact within the active last mile, refreshes the view
        // model and closes the screen when nothing is left to scan.
        rxSubs.add(viewModel.lastMileService.activeLastMile
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { mile ->
                    mile.value?.also { viewModel.setLastMile(it) }
                    // The waypoint is the first one that has a contact with the view model's
                    // contact id.
                    val waypoint = mile.value?.waypoints?.find {
                        it.contacts.any { contact -> contact.contactId == viewModel.getContactId() }
                    }
                    val contact = waypoint?.contacts?.find { it.contactId == viewModel.getContactId() }

                    // Parcels come from every contact at that waypoint, not just this one; a
                    // waypoint with contacts holding 2 and 3 parcels yields a list of 5.
                    val allParcels: List<LastMileParcel>? = waypoint?.contacts?.flatMap { it.allParcels() }

                    // A null last mile, or no waypoint or contact with this id, leads to the
                    // not-found toast and finishing the activity.
                    if (null != contact && null != waypoint) {
                        viewModel.setContact(contact)
                        viewModel.setWaypoint(waypoint)
                        // The adapter is reassigned so the list shows the view model's current
                        // adapter.
                        parcelRefRecyclerView.adapter = viewModel.adapter

                        viewModel.setAllParcels(allParcels)

                        viewModel.adapter.setIsWarehouse(waypoint.isWarehouse)
                        // When everything is already scanned, the screen is popped and the
                        // contacts view model is told to continue to scan-sign for this contact.
                        if (viewModel.areAllParcelsScanned()) {
                            baseActivity?.onBackPressedDispatcher?.onBackPressed()
                            contactsViewModel.onScanSignClick(viewModel.contact.contactId)
                        }
                    } else {
                        showNoContactToastAndClose()
                    }
                })

        // hide() subscribes through a read-only view of the view model's subject.
        rxSubs.add(viewModel.openFailedParcelNowScannedDialogPublishSubject.hide()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { p: LastMileParcel ->
                    openFailedParcelNowScannedDialog(p)
                })

        rxSubs.add(viewModel.openOverridingParcelNowScannedDialogPublishSubject.hide()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    openOverridingParcelNowScannedDialog()
                })

        rxSubs.add(viewModel.openOverriddenParcelNowScannedDialogPublishSubject.hide()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { p: LastMileParcel ->
                    openOverriddenParcelNowScannedDialog(p)
                })

        rxSubs.add(viewModel.showSnackBarPublishSubject.hide()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { p -> showSnackBar(p.first, p.second) })

        rxSubs.add(viewModel.openFailDialogPublishSubject.hide()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { p -> openFailDialog(p.first, p.second) })

        rxSubs.add(viewModel.openOverrideDialogPublishSubject.hide()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { parcel -> openOverrideDialog(parcel) })

        rxSubs.add(viewModel.scrollToPositionPublishSubject.hide()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { position -> scrollToPosition(position) })


        // The screen is always popped; onScanSignClick follows only when the emitted flag is true.
        rxSubs.add(viewModel.closePublishSubject.hide()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { complete ->
                    baseActivity?.onBackPressedDispatcher?.onBackPressed()
                    if (complete) {
                        contactsViewModel.onScanSignClick(viewModel.contact.contactId)
                    }
                })

        // Opens the additional-parcels screen, passing whether this is a round trip as the
        // "FOR_ROUND_TRIP" extra.
        rxSubs.add(viewModel.openAdditionalParcelsPublishSubject.hide()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { isRoundTrip ->
                    // Skip if the fragment is no longer attached
                    if (null != context) {
                        startActivity(Intent(requireContext(), AdditionalParcelsActivity::class.java)
                                .apply {
                                    putExtra("FOR_ROUND_TRIP", isRoundTrip)
                                })
                    }
                })

        rxSubs.add(viewModel.showEnterBarcodeDialogPublishSubject.hide()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { parcel ->
                    showEnterBarcode(parcel)
                })

        rxSubs.add(viewModel.showBlockingIncorrectParcelScanDialogPublishSubject.hide()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { scannedBarcode ->
                    showIncorrectParcelDialog(scannedBarcode)
                })

        // Only switches the hardware torch; the icon changes later through the TorchListener
        // callbacks.
        rxSubs.add(viewModel.flashOn
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it) {
                        cameraScannerView?.setTorchOn()
                    } else {
                        cameraScannerView?.setTorchOff()
                    }
                })

        // The remote config decides whether the adapter offers the enter-barcode button;
        // notifyChange refreshes the bound views.
        rxSubs.add(viewModel.firebaseConfigService.config
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    viewModel.adapter.setShowEnterBarcodeButtonOption(it.showEnterBarcodeButton)
                    viewModel.notifyChange()
                })
    }

    /**
     * Blocks scanning until the driver acknowledges the wrong parcel.
     */
    private fun showIncorrectParcelDialog(scannedBarcode: String) {
        // If not already showing and the context hasn't gone away
        if (incorrectScannedDialog == null && context != null) {
            // The camera is paused while the warning is open so no further barcodes are decoded
            // behind it.
            stopCameraReader()

            // Not cancelable, so OK is the only exit, and it is where both the field is cleared
            // and the camera restarted.
            incorrectScannedDialog = AlertDialog.Builder(requireContext())
                    .setTitle(R.string.warning)
                    .setIcon(R.drawable.ic_error_red_24dp)
                    .setCancelable(false)
                    .setMessage(getString(R.string.incorrect_parcel_scanned, scannedBarcode))
                    .setPositiveButton(R.string.ok) { dialog, _ ->
                        incorrectScannedDialog = null
                        dialog.dismiss()
                        startCameraReader()
                    }
                    .create()
                    .apply { show() }
        }
    }

    /**
     * Asks the package manager whether the device reports a camera flash.
     */
    private fun hasFlash(): Boolean {
        return requireContext().packageManager.hasSystemFeature(
                PackageManager.FEATURE_CAMERA_FLASH)
    }

    /**
     * Does nothing before onCreateView has set cameraScannerView; otherwise restricts decoding to
     * QR, Code 39, Code 128 and ITF, attaches the torch listener only on devices with a flash,
     * then starts continuous decoding and resumes the camera.
     */
    fun startCameraReader() {
        cameraScannerView?.also {
            // The barcode view may not be available yet
            it.barcodeView?.apply {
                // Make sure we only use the formats we expect to be scanning
                decoderFactory = DefaultDecoderFactory(listOf(BarcodeFormat.QR_CODE, BarcodeFormat.CODE_39, BarcodeFormat.CODE_128, BarcodeFormat.ITF))
            }

            // Prevent setting up the torch listener if we don't have a flash light
            if (hasFlash()) {
                it.setTorchListener(this)
            }

            // Decoding is set up before resume so frames from the restarted camera are already
            // handled by barcodeListener.
            it.decodeContinuous(barcodeListener)
            it.resume()
        }
    }

    /**
     * Pauses the camera preview and then stops decoding.
     */
    private fun stopCameraReader() {
        cameraScannerView?.also {
            it.pause()
            it.barcodeView.stopDecoding()
        }
    }

    /**
     * Registered as a property initializer so it exists before the fragment is created, as
     * registerForActivityResult requires.
     */
    private val requestCameraPermission = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        var hasCamera = false

        // Only the CAMERA entry counts; if it is missing from the result map, hasCamera stays
        // false and the rationale toast is shown.
        permissions.forEach {
            if(it.key == Manifest.permission.CAMERA) {
                hasCamera = it.value
            }
        }

        if(hasCamera) {
            startCameraReader()
        } else {
            Toast.makeText(context, PermissionUtils.barcodePermissionRationalMessages(requireContext()),
                Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Shows the already-scanned message only when no snackbar is visible and
     * canShowAlreadyScannedSnackBar allows it for this tracking number.
     */
    private fun showSnackBar(message: String, trackingNumber: String) {
        if (!snackBarAlreadyShowing && canShowAlreadyScannedSnackBar(trackingNumber)) {
            snackBarAlreadyShowing = true
            Snacky.builder()
                    .setActivity(activity)
                    .setText(message)
                    .setDuration(Snackbar.LENGTH_LONG)
                    .setBackgroundColor(ResourcesCompat.getColor(resources, R.color.transparent_red, null))
                    .build()
                    .addCallback(object : Snackbar.Callback() {
                        override fun onShown(sb: Snackbar) {
                            snackBarAlreadyShowing = true
                        }

                        override fun onDismissed(sb: Snackbar, event: Int) {
                            snackBarAlreadyShowing = false
                        }
                    })
                    .show()
        }
    }

    /**
     * With lastScannedParcel "X" scanned 500 ms ago, "X" gives false because it matches and 500 is
     * not above 2000; "Y" gives true; "X" after 2500 ms gives true; an empty number falls back to
     * the time test alone.
     */
    private fun canShowAlreadyScannedSnackBar(trackingNumber: String): Boolean {
        // A different parcel, or enough time has passed since the last scan
        return (trackingNumber.isNotEmpty() && trackingNumber != viewModel.lastScannedParcel) ||
                System.currentTimeMillis() - viewModel.lastScannedTime > LAST_SCAN_WAIT_TIME
    }

    /**
     * Swaps in the flash drawable on every call and starts it as an AnimationDrawable, so each
     * scan replays the border animation from the start.
     */
    fun scannerBlink(context: Context) {
        cameraScannerBorder?.background = ContextCompat.getDrawable(context, R.drawable.barcode_border_flash)

        (cameraScannerBorder?.background as AnimationDrawable?)?.start()
    }

    /**
     * Scrolls the parcel list smoothly to the position the view model emits.
     */
    private fun scrollToPosition(position: Int) {
        parcelRefRecyclerView.smoothScrollToPosition(position)
    }

    /**
     * The reference is cleared in both button handlers. Because the dialog is not
     * cancelable-restricted, it is also cleared on any other dismissal so later dialogs can show.
     */
    private fun openFailedParcelNowScannedDialog(p: LastMileParcel) {
        // If not already showing and the context hasn't gone away
        if (failedParcelScannedDialog == null && context != null) {
            // Choosing yes dismisses the dialog first and only then asks the view model to accept
            // the failed parcel; no leaves the scan unaccepted.
            failedParcelScannedDialog = AlertDialog.Builder(requireContext())
                    .setTitle("Failed Parcel Scanned")
                    .setIcon(R.drawable.ic_error_red_24dp)
                    .setMessage("You have scanned a parcel which you already failed.\n" +
                            "Are you sure this is now a valid scan?")
                    .setNegativeButton(R.string.no) { dialog, _ ->
                        // Keep the driver on this activity and allow them to scan again
                        failedParcelScannedDialog = null
                        dialog.dismiss()
                    }
                    .setPositiveButton(R.string.yes) { dialog, _ ->
                        failedParcelScannedDialog = null
                        dialog.dismiss()

                        viewModel.scanFailedParcel(p)
                    }
                    .setOnDismissListener { failedParcelScannedDialog = null }
                    .create()
                    .apply { show() }
        }
    }

    /**
     * Same guard and dismissal handling as the failed-parcel dialog, but yes calls
     * scanOverridingParcel, which takes no parcel argument.
     */
    private fun openOverridingParcelNowScannedDialog() {
        // If not already showing and the context hasn't gone away
        if (overridingParcelScannedDialog == null && context != null) {
            overridingParcelScannedDialog = AlertDialog.Builder(requireContext())
                    .setTitle("Overriding Parcel Scanned")
                    .setIcon(R.drawable.ic_error_red_24dp)
                    .setMessage("You have scanned a parcel which you are currently trying to override.\n" +
                            "Are you sure this is now a valid scan?")
                    .setNegativeButton(R.string.no) { dialog, _ ->
                        // Keep the driver on this activity and allow them to scan again
                        overridingParcelScannedDialog = null
                        dialog.dismiss()
                    }
                    .setPositiveButton(R.string.yes) { dialog, _ ->
                        overridingParcelScannedDialog = null
                        dialog.dismiss()

                        viewModel.scanOverridingParcel()
                    }
                    .setOnDismissListener { overridingParcelScannedDialog = null }
                    .create()
                    .apply { show() }
        }
    }

    /**
     * Keep override leaves the overridden tracking number alone; assign passes the parcel to
     * scanOverriddenParcel so the scanned number replaces it.
     */
    private fun openOverriddenParcelNowScannedDialog(p: LastMileParcel) {
        // If not already showing and the context hasn't gone away
        if (overriddenParcelScannedDialog == null && context != null) {
            overriddenParcelScannedDialog = AlertDialog.Builder(requireContext())
                    .setTitle("Overridden Parcel Scanned")
                    .setIcon(R.drawable.ic_error_red_24dp)
                    .setMessage("You have scanned a parcel which you have already overridden.\n" +
                            "Do you want to assign the scanned tracking number or keep the overridden tracking number in place?")
                    .setNegativeButton(R.string.keep_override) { dialog, _ ->
                        // Keep the driver on this activity and allow them to scan again
                        overriddenParcelScannedDialog = null
                        dialog.dismiss()
                    }
                    .setPositiveButton(R.string.assign) { dialog, _ ->
                        overriddenParcelScannedDialog = null
                        dialog.dismiss()

                        viewModel.scanOverriddenParcel(p)
                    }
                    .setOnDismissListener { overriddenParcelScannedDialog = null }
                    .create()
                    .apply { show() }
        }
    }

    /**
     * Skipped when there is no base activity; failure reasons are looked up by partner id and the
     * view model is passed to the failure dialog helper.
     */
    private fun openFailDialog(partnerId: String?, isCollection: Boolean) {
        if (baseActivity != null) {
            FailureReasonUtils.openPicupFailureDialog(requireContext(), FailureReasonUtils.FailureType.PARCEL,
                    viewModel, viewModel.getParcelFailureReasons(partnerId), isCollection)
        }
    }

    /**
     * Uses the base activity as the context and does nothing without one; "cannot scan" opens the
     * failure dialog as a collection using the parcel's owner business id, while "override" asks
     * the view model to override the scan.
     */
    fun openOverrideDialog(parcel: LastMileParcel) {
        baseActivity?.also { context ->
            val binding = DialogParcelOverrideBinding.inflate(LayoutInflater.from(context))
            val dialog = AlertDialog.Builder(context)
                    .setView(binding.root)
                    .setNegativeButton(R.string.cancel) { dialog: DialogInterface, _: Int ->
                        dialog.dismiss()
                    }.create()

            // The buttons are wired after show, and each one closes the dialog after its action.
            dialog.show()

            binding.cannotScanBtn.setOnClickListener {
                openFailDialog(parcel.ownerBusinessId, true)
                dialog.dismiss()
            }

            binding.overrideBtn.setOnClickListener {
                viewModel.overrideScan(parcel)
                dialog.dismiss()
            }
        }
    }

    /**
     * Shows the parcel reference and a field for typing its barcode by hand; a non-empty entry is
     * sent to scanSuccess directly, skipping the barcode stream.
     */
    private fun showEnterBarcode(parcel: LastMileParcel) {
        if (context != null) {
            val content = LayoutInflater.from(context).inflate(R.layout.dialog_enter_barcode, null)
            content.findViewById<TextView>(R.id.enter_barcode_waybill).text = parcel.reference
            val editText = content.findViewById<TextInputEditText>(R.id.enter_barcode_barcode)
            // Posting to the field's queue lets the keyboard request run after the field is laid
            // out.
            editText.setOnFocusChangeListener { _, _ ->
                editText.post {
                    val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
                }
            }
            editText.requestFocus()

            val alertDialog = AlertDialog.Builder(requireContext())
                    .setView(content)
                    .setCancelable(false)
                    .setNegativeButton(getString(R.string.cancel)) { _, _ ->
                        viewModel.adapter.selectedParcel = null
                        viewModel.notifyChange()
                    }
                    .setPositiveButton("Continue") { _, _ -> }
                    .show()

            // Replacing the positive button's listener after show keeps the dialog open on empty
            // input; it dismisses only after a barcode has been sent.
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                val text = editText.text
                if (text.isNullOrEmpty()) {
                    showMessage("Please enter a barcode")
                } else {
                    viewModel.scanSuccess(text.toString())
                    alertDialog.dismiss()
                }
            }
        }
    }

    /**
     * With the torch on, the icon offers the flash-off action.
     */
    override fun onTorchOn() {
        flashIcon?.setImage(R.drawable.ic_flash_off)
    }

    /**
     * With the torch off, the icon offers the flash-on action.
     */
    override fun onTorchOff() {
        flashIcon?.setImage(R.drawable.ic_flash_on)
    }

    // Barcodes arriving as text in the hidden scanning view
    private var barcodeTextWatcher: TextWatcher? = null

    /**
     * The whole current content of the field is emitted as one barcode; blank content is ignored.
     */
    private fun onAfterTextChanged(editable: Editable?) {
        editable?.toString()
            ?.takeIf { it.isNotBlank() }
            ?.let { barcodesEmitter.onNext(it) }
    }

    /**
     * Each text change emits the field's content and then empties it, so the next input starts
     * from an empty field.
     */
    private inner class BarcodeWatcher(private val editText: EditText): TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            // The watcher removes itself before clearing because clearing is itself a text change
            // and would otherwise call afterTextChanged again; it is re-added once the field is
            // empty.
            barcodeTextWatcher?.apply { editText.removeTextChangedListener(this) }
            onAfterTextChanged(editable)
            editable?.clear()
            barcodeTextWatcher?.apply { editText.addTextChangedListener(this) }
        }
        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) { }
        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) { }
    }

    /**
     * The null check keeps the field at a single watcher even if this is called again; focus goes
     * to the field either way.
     */
    private fun startBarcodeListening(editText: EditText) {
        if (barcodeTextWatcher == null) {
            barcodeTextWatcher = BarcodeWatcher(editText).also(editText::addTextChangedListener)
        }
        editText.requestFocus()
    }

    /**
     * The field is cleared first, so a BarcodeWatcher still running does not re-add itself.
     */
    private fun stopBarcodeListening(editText: EditText) {
        barcodeTextWatcher?.apply {
            barcodeTextWatcher = null
            editText.removeTextChangedListener(this)
        }
    }

    /**
     * Finishes the whole activity, not only this fragment.
     */
    private fun showNoContactToastAndClose() {
        Toast.makeText(context, "Contact not found. Please try again.", Toast.LENGTH_LONG).show()
        baseActivity?.finish()
    }

    /**
     * A PublishSubject keeps no backlog, so barcodes emitted while nothing is subscribed are lost.
     */
    private val barcodesEmitter = PublishSubject.create<String>()
    /**
     * Subscribers get a read-only view and cannot push barcodes themselves.
     */
    private val barcodes = barcodesEmitter.hide()
}
