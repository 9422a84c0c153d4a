/*
 * Manages nine driver image and document slots, each held as a locally picked file (a Uri with its
 * FileType) and, separately, an uploaded file (a download URL string with its FileType). Setting a
 * slot's Uri starts an upload through FirebaseImageUploadUtils and clears that slot's URL.
 * handleImageReturn fills the URL back in when a result arrives, and getUploadedUrls loads URLs
 * already stored for the driver. Uri.EMPTY marks a slot the user removed. setDriverId must run
 * before any non-empty Uri is set or URLs are loaded, and validate compares each Uri with its URL
 * to decide whether leaving the screen needs a warning.
 */
package com.mirenix.driver.ui.viewModel

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.databinding.Bindable
import com.mirenix.driver.business.service.driver.DriverService
import com.mirenix.driver.utils.FirebaseImageUploadUtils
import com.mirenix.driver.utils.FirebaseImageUploadUtils.FileType
import com.mirenix.driver.utils.FirebaseImageUploadUtils.ImageType
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Subclass type is checked at runtime in two places. ProfileImagesViewModel may not clear the
 * proof of banking slot, and SignUpImagesViewModel saves the profile URL for after login instead
 * of updating it straight away.
 */
abstract class BaseImageUploadViewModel(
    val appContext: Context, val driverService: DriverService
) : BaseViewModel() {

    // PublishSubject<Boolean> to indicate if we need to warn before exiting this view
    val warnOrClosePublishSubject = PublishSubject.create<Boolean>()
    /**
     * Emits a slot's download URL when onViewItemClick finds one, so the view can open the
     * uploaded file.
     */
    val viewItemPublishSubject = PublishSubject.create<String>()
    /**
     * Emits 0 each time removal of the proof of banking slot is refused on the profile screen;
     * only the event matters, not the value.
     */
    val pOBankDetailsNoUpdatePublishSubject = PublishSubject.create<Int>()

    /**
     * Clears all nine Uri slots and all nine URL fields straight into the backing fields, so no
     * uploads start and no bindings are notified here. driverId is kept.
     */
    override fun init() {
        // When re-initialized, set all to null
        _profilePhoto = null
        _vehiclePhoto = null
        _idDoc = null
        _driversLic = null
        _pOBankDetails = null
        _pOAddress = null
        _thirdPartyIns = null
        _vehicleAss = null
        _carrierAggr = null
        profilePhotoUrl = null
        vehiclePhotoUrl = null
        idDocUrl = null
        driversLicUrl = null
        pOBankDetailsUrl = null
        pOAddressUrl = null
        thirdPartyInsUrl = null
        vehicleAssUrl = null
        carrierAggrUrl = null
    }

    /**
     * Read with !! by every setter that uploads and by getUploadedUrls after its null check, so it
     * must be set before either is used.
     */
    private var driverId: String? = null

    fun setDriverId(driverId: String) {
        this.driverId = driverId
        notifyChange()
    }

    /**
     * null means the slot was never touched; Pair(Uri.EMPTY, null) means the user removed it; any
     * other Uri is a local file waiting for, or finished with, its upload.
     */
    private var _profilePhoto: Pair<Uri, FileType?>? = null
    @get:Bindable
    var profilePhoto: Pair<Uri, FileType?>?
        get() = _profilePhoto
        set(value) {
            _profilePhoto = value
            // Uri.EMPTY only stores and notifies, with no upload. A real Uri clears the URL first,
            // so validate counts the slot as unsaved until handleImageReturn sets a new URL. The
            // upload needs a non-null FileType and driverId.
            if (value != null && value.first != Uri.EMPTY) {
                profilePhotoUrl = null
                // The getter returns the value stored just above, so these reads use the new pair.
                FirebaseImageUploadUtils.uploadFile(
                    profilePhoto!!.first, profilePhoto!!.second!!, driverId!!,
                    ImageType.PROFILE_PIC
                )
            }
            notifyPropertyChanged(338)
        }

    private var _vehiclePhoto: Pair<Uri, FileType?>? = null
    /**
     * Same flow as profilePhoto, tagged VEHICLE_IMAGE for the upload.
     */
    @get:Bindable
    var vehiclePhoto: Pair<Uri, FileType?>?
        get() = _vehiclePhoto
        set(value) {
            _vehiclePhoto = value
            if (value != null && value.first != Uri.EMPTY) {
                vehiclePhotoUrl = null
                FirebaseImageUploadUtils.uploadFile(
                    vehiclePhoto!!.first, vehiclePhoto!!.second!!, driverId!!,
                    ImageType.VEHICLE_IMAGE
                )
            }
            notifyPropertyChanged(338)
        }

    private var _idDoc: Pair<Uri, FileType?>? = null
    /**
     * Same flow as profilePhoto for the ID document; the remaining six slots repeat it with their
     * own ImageType and notify id.
     */
    @get:Bindable
    var idDoc: Pair<Uri, FileType?>?
        get() = _idDoc
        set(value) {
            _idDoc = value
            if (value != null && value.first != Uri.EMPTY) {
                idDocUrl = null
                FirebaseImageUploadUtils.uploadFile(
                    idDoc!!.first, idDoc!!.second!!, driverId!!, ImageType.ID_DOC
                )
            }
            notifyPropertyChanged(147)
        }

    private var _driversLic: Pair<Uri, FileType?>? = null
    @get:Bindable
    var driversLic: Pair<Uri, FileType?>?
        get() = _driversLic
        set(value) {
            _driversLic = value
            if (value != null && value.first != Uri.EMPTY) {
                driversLicUrl = null
                FirebaseImageUploadUtils.uploadFile(
                    driversLic!!.first, driversLic!!.second!!, driverId!!, ImageType.DRIVERS_LIC
                )
            }
            notifyPropertyChanged(102)
        }

    private var _pOBankDetails: Pair<Uri, FileType?>? = null
    @get:Bindable
    var pOBankDetails: Pair<Uri, FileType?>?
        get() = _pOBankDetails
        set(value) {
            _pOBankDetails = value
            if (value != null && value.first != Uri.EMPTY) {
                pOBankDetailsUrl = null
                FirebaseImageUploadUtils.uploadFile(
                    pOBankDetails!!.first, pOBankDetails!!.second!!, driverId!!,
                    ImageType.PROOF_OF_BANKING
                )
            }
            notifyPropertyChanged(200)
        }

    private var _pOAddress: Pair<Uri, FileType?>? = null
    @get:Bindable
    var pOAddress: Pair<Uri, FileType?>?
        get() = _pOAddress
        set(value) {
            _pOAddress = value
            if (value != null && value.first != Uri.EMPTY) {
                pOAddressUrl = null
                FirebaseImageUploadUtils.uploadFile(
                    pOAddress!!.first, pOAddress!!.second!!, driverId!!, ImageType.PROOF_OF_ADDRESS
                )
            }
            notifyPropertyChanged(199)
        }

    private var _thirdPartyIns: Pair<Uri, FileType?>? = null
    @get:Bindable
    var thirdPartyIns: Pair<Uri, FileType?>?
        get() = _thirdPartyIns
        set(value) {
            _thirdPartyIns = value
            if (value != null && value.first != Uri.EMPTY) {
                thirdPartyInsUrl = null
                FirebaseImageUploadUtils.uploadFile(
                    thirdPartyIns!!.first, thirdPartyIns!!.second!!, driverId!!, ImageType.THIRD_PARTY
                )
            }
            notifyPropertyChanged(309)
        }

    private var _vehicleAss: Pair<Uri, FileType?>? = null
    @get:Bindable
    var vehicleAss: Pair<Uri, FileType?>?
        get() = _vehicleAss
        set(value) {
            _vehicleAss = value
            if (value != null && value.first != Uri.EMPTY) {
                vehicleAssUrl = null
                FirebaseImageUploadUtils.uploadFile(
                    vehicleAss!!.first, vehicleAss!!.second!!, driverId!!, ImageType.VEHICLE_ASS
                )
            }
            notifyPropertyChanged(334)
        }

    private var _carrierAggr: Pair<Uri, FileType?>? = null
    @get:Bindable
    var carrierAggr: Pair<Uri, FileType?>?
        get() = _carrierAggr
        set(value) {
            _carrierAggr = value
            if (value != null && value.first != Uri.EMPTY) {
                carrierAggrUrl = null
                FirebaseImageUploadUtils.uploadFile(
                    carrierAggr!!.first, carrierAggr!!.second!!, driverId!!, ImageType.AGREEMENT
                )
            }
            notifyPropertyChanged(48)
        }

    /**
     * Check the parameters for any unusual combination of values and send that to the warnOrClosePublishSubject
     */
    // Parameters will not violate the rules if: 1. We have Uri and Url, or 2. We have been put to Empty
    fun validate() {
        // A slot warns only when it holds a real Uri but no URL, meaning a pick whose upload
        // result has not come back. Example: profilePhoto = (content Uri, JPG) with
        // profilePhotoUrl null gives true. After removal the Uri is Uri.EMPTY and the slot gives
        // false. A slot with only a loaded URL and a null Uri also gives false.
        val warn = (profilePhoto != null && profilePhoto?.first != Uri.EMPTY && profilePhotoUrl == null)
                || (vehiclePhoto != null && vehiclePhoto?.first != Uri.EMPTY && vehiclePhotoUrl == null)
                || (idDoc != null && idDoc?.first != Uri.EMPTY && idDocUrl == null)
                || (driversLic != null && driversLic?.first != Uri.EMPTY && driversLicUrl == null)
                || (pOBankDetails != null && pOBankDetails?.first != Uri.EMPTY && pOBankDetailsUrl == null)
                || (pOAddress != null && pOAddress?.first != Uri.EMPTY && pOAddressUrl == null)
                || (thirdPartyIns != null && thirdPartyIns?.first != Uri.EMPTY && thirdPartyInsUrl == null)
                || (vehicleAss != null && vehicleAss?.first != Uri.EMPTY && vehicleAssUrl == null)
                || (carrierAggr != null && carrierAggr?.first != Uri.EMPTY && carrierAggrUrl == null)

        // Tell the activity if we should warn the driver that they aren't saving any changes they've made
        warnOrClosePublishSubject.onNext(warn)
    }

    /**
     * The when has no else branch, so every ImageType value must be listed here and in
     * getUrlByType.
     */
    private fun getUriByType(imageType: ImageType): Pair<Uri, FileType?>? {
        return when(imageType) {
            ImageType.PROFILE_PIC -> profilePhoto
            ImageType.VEHICLE_IMAGE -> vehiclePhoto
            ImageType.ID_DOC -> idDoc
            ImageType.DRIVERS_LIC -> driversLic
            ImageType.PROOF_OF_BANKING -> pOBankDetails
            ImageType.PROOF_OF_ADDRESS -> pOAddress
            ImageType.THIRD_PARTY -> thirdPartyIns
            ImageType.AGREEMENT -> carrierAggr
            ImageType.VEHICLE_ASS -> vehicleAss
        }
    }
    private fun getUrlByType(imageType: ImageType): Pair<String, FileType?>? {
        return when(imageType) {
            ImageType.PROFILE_PIC -> profilePhotoUrl
            ImageType.VEHICLE_IMAGE -> vehiclePhotoUrl
            ImageType.ID_DOC -> idDocUrl
            ImageType.DRIVERS_LIC -> driversLicUrl
            ImageType.PROOF_OF_BANKING -> pOBankDetailsUrl
            ImageType.PROOF_OF_ADDRESS -> pOAddressUrl
            ImageType.THIRD_PARTY -> thirdPartyInsUrl
            ImageType.AGREEMENT -> carrierAggrUrl
            ImageType.VEHICLE_ASS -> vehicleAssUrl
        }
    }

    /**
     * Each pair is a download URL and its FileType. They are set by handleImageReturn and
     * getUploadedUrls, and cleared by init, the Uri setters and onFindClick.
     */
    private var driversLicUrl: Pair<String, FileType?>? = null
    private var pOBankDetailsUrl: Pair<String, FileType?>? = null
    private var carrierAggrUrl: Pair<String, FileType?>? = null
    private var profilePhotoUrl: Pair<String, FileType?>? = null
    private var thirdPartyInsUrl: Pair<String, FileType?>? = null
    private var vehicleAssUrl: Pair<String, FileType?>? = null
    private var vehiclePhotoUrl: Pair<String, FileType?>? = null
    private var idDocUrl: Pair<String, FileType?>? = null
    private var pOAddressUrl: Pair<String, FileType?>? = null

    /**
     * Invokes the FirebaseImageUtil to start a dialog where image will be uploaded
     * if the item has neither a Url nor a Uri. Otherwise removes the Uri and Url from the item.
     * This means that they had added it but now removed it. So removing the photo here
     * will put it back to the 'Add' status.
     *
     * In ProfileImagesViewModel the proof of banking document (pOBankDetails) cannot be removed.
     */
    fun onFindClick(imageType: ImageType) {
        val uri = getUriByType(imageType)
        val url = getUrlByType(imageType)
        // JPG is always offered. PDF is added for the seven document types but not for PROFILE_PIC
        // or VEHICLE_IMAGE, so three of the nine types never get PDF only if listed here, and the
        // list sent has one or two entries.
        val fileTypes = mutableListOf(FileType.JPG) // Default includes JPG
        if (!listOf(ImageType.PROFILE_PIC, ImageType.VEHICLE_IMAGE).contains(imageType)) {
            fileTypes.add(FileType.PDF)
        } // Don't add pdf for images

        // A slot counts as empty when it has no URL and its Uri is null or has no path. Only then
        // does the picker open. A filled slot is cleared instead, so a second click on the same
        // item removes it.
        if (url == null && uri?.first?.path.isNullOrEmpty()) {
            // If we don't have Uri or Url, start dialog for first picture pick
            FirebaseImageUploadUtils.showPictureDialogPublishSubject.onNext(
                Triple(imageType, fileTypes, if (imageType == ImageType.AGREEMENT) 2 else null)
            )
            return // Do not set as empty if first run, when first option is choosing file
        }

        // If either exists, cause removal of the item
        when(imageType) {
            ImageType.PROFILE_PIC -> {
                profilePhoto = Pair(Uri.EMPTY, null)
                profilePhotoUrl = null
            }
            ImageType.VEHICLE_IMAGE -> {
                vehiclePhoto = Pair(Uri.EMPTY, null)
                vehiclePhotoUrl = null
            }
            ImageType.ID_DOC -> {
                idDoc = Pair(Uri.EMPTY, null)
                idDocUrl = null
            }
            ImageType.DRIVERS_LIC -> {
                driversLic = Pair(Uri.EMPTY, null)
                driversLicUrl = null
            }
            ImageType.PROOF_OF_BANKING -> {
                // Outside the profile screen, pOBankDetails can be set to empty
                if (this !is ProfileImagesViewModel) {
                    pOBankDetails = Pair(Uri.EMPTY, null)
                    pOBankDetailsUrl = null
                } else { // otherwise send alert to tell the driver that they cannot delete it
                    pOBankDetailsNoUpdatePublishSubject.onNext(0)
                }
            }
            ImageType.PROOF_OF_ADDRESS -> {
                pOAddress = Pair(Uri.EMPTY, null)
                pOAddressUrl = null
            }
            ImageType.THIRD_PARTY -> {
                thirdPartyIns = Pair(Uri.EMPTY, null)
                thirdPartyInsUrl = null
            }
            ImageType.AGREEMENT -> {
                carrierAggr = Pair(Uri.EMPTY, null)
                carrierAggrUrl = null
            }
            ImageType.VEHICLE_ASS -> {
                vehicleAss = Pair(Uri.EMPTY, null)
                vehicleAssUrl = null
            }
        }
        // Refreshes every binding, since the setters notify only their own property and the URL
        // fields notify nothing.
        notifyChange()
    }

    /**
     * Both sources are passed, so FirebaseImageUploadUtils can choose a drawable from a local pick
     * or an uploaded file.
     */
    fun getItemStartDrawable(imageType: ImageType) : Drawable? {
        val uri = getUriByType(imageType)
        val url = getUrlByType(imageType)
        return FirebaseImageUploadUtils.startDrawable(appContext, uri?.first, url?.first)
    }
    fun getItemString(imageType: ImageType) : String? {
        val uri = getUriByType(imageType)
        val url = getUrlByType(imageType)
        // The local pick's FileType wins over the uploaded one. For example, a new PDF Uri over an
        // older JPG URL reports PDF.
        val type = uri?.second ?: url?.second
        return FirebaseImageUploadUtils.photoString(
            appContext, uri?.first, url?.first, type)
    }

    fun getItemDrawable(imageType: ImageType) : Drawable? {
        val uri = getUriByType(imageType)
        val url = getUrlByType(imageType)
        return FirebaseImageUploadUtils.findDrawable(appContext, uri?.first, url?.first)
    }

    /**
     * Only an uploaded URL can be viewed. A file picked but not yet uploaded, or a removed slot,
     * shows the message.
     */
    fun onViewItemClick(imageType: ImageType) {
        val url = getUrlByType(imageType)
        if (url?.first != null) {
            viewItemPublishSubject.onNext(url.first)
        } else {
            showMessage("No File Found. Cannot Open.")
        }
    }

    /**
     * Receives the result of an upload started by a slot setter and stores it as that slot's URL.
     * Once the URL is set, validate stops warning for the slot.
     */
    fun handleImageReturn(
        imageType: ImageType,
        uploadedUrl: String,
        fileType: FileType
    ) {
        when (imageType) {
            ImageType.PROFILE_PIC -> {
                profilePhotoUrl = Pair(uploadedUrl, fileType)
                // The URL is assigned first because both save paths read profilePhotoUrl!!.
                // Sign-up stores it against driverId for later; every other subclass updates the
                // profile photo URL now.
                if (this is SignUpImagesViewModel) saveProfileUrlForUpdateOnLogin()
                else updateProfileUrl()
            }
            ImageType.VEHICLE_IMAGE -> vehiclePhotoUrl = Pair(uploadedUrl, fileType)
            ImageType.ID_DOC -> idDocUrl = Pair(uploadedUrl, fileType)
            ImageType.DRIVERS_LIC -> driversLicUrl = Pair(uploadedUrl, fileType)
            ImageType.PROOF_OF_BANKING -> pOBankDetailsUrl = Pair(uploadedUrl, fileType)
            ImageType.PROOF_OF_ADDRESS -> pOAddressUrl = Pair(uploadedUrl, fileType)
            ImageType.THIRD_PARTY -> thirdPartyInsUrl = Pair(uploadedUrl, fileType)
            ImageType.AGREEMENT -> carrierAggrUrl = Pair(uploadedUrl, fileType)
            ImageType.VEHICLE_ASS -> vehicleAssUrl = Pair(uploadedUrl, fileType)
        }
        notifyChange()
    }

    /**
     * Returns false at once when driverId is unset. Otherwise it starts nine fetches and returns
     * true before any of them finish. Each callback sets or clears one URL field, notifies
     * bindings and counts toward hiding the loader.
     */
    fun getUploadedUrls() : Boolean {
        showLoading()
        // Captured by all nine callbacks and increased once per emission, so the loader hides only
        // after the ninth callback runs.
        var loadedCount = 0

        if (driverId == null) {
            hideLoading()
            return false // Return false if driver ID not found since nothing else will work
        }

        FirebaseImageUploadUtils.getDownloadUrl(driverId!!, ImageType.PROFILE_PIC)
            .subscribe {
                // Only a result with both URL and FileType fills the field. Either one missing
                // leaves the slot with no uploaded file, which onFindClick treats as empty.
                profilePhotoUrl = if (it.first != null && it.second != null) {
                    Pair(it.first!!, it.second!!)
                } else null
                notifyChange()
                loaded(++loadedCount)
            }
        FirebaseImageUploadUtils.getDownloadUrl(driverId!!, ImageType.VEHICLE_IMAGE)
            .subscribe {
                vehiclePhotoUrl = if (it.first != null && it.second != null) {
                    Pair(it.first!!, it.second!!)
                } else null
                notifyChange()
                loaded(++loadedCount)
            }
        FirebaseImageUploadUtils.getDownloadUrl(driverId!!, ImageType.ID_DOC)
            .subscribe {
                idDocUrl = if (it.first != null && it.second != null) {
                    Pair(it.first!!, it.second!!)
                } else null
                notifyChange()
                loaded(++loadedCount)
            }
        FirebaseImageUploadUtils.getDownloadUrl(driverId!!, ImageType.DRIVERS_LIC)
            .subscribe {
                driversLicUrl = if (it.first != null && it.second != null) {
                    Pair(it.first!!, it.second!!)
                } else null
                notifyChange()
                loaded(++loadedCount)
            }
        FirebaseImageUploadUtils.getDownloadUrl(driverId!!, ImageType.PROOF_OF_BANKING)
            .subscribe {
                pOBankDetailsUrl = if (it.first != null && it.second != null) {
                    Pair(it.first!!, it.second!!)
                } else null
                notifyChange()
                loaded(++loadedCount)
            }
        FirebaseImageUploadUtils.getDownloadUrl(driverId!!, ImageType.PROOF_OF_ADDRESS)
            .subscribe {
                pOAddressUrl = if (it.first != null && it.second != null) {
                    Pair(it.first!!, it.second!!)
                } else null
                notifyChange()
                loaded(++loadedCount)
            }
        FirebaseImageUploadUtils.getDownloadUrl(driverId!!, ImageType.THIRD_PARTY)
            .subscribe {
                thirdPartyInsUrl = if (it.first != null && it.second != null) {
                    Pair(it.first!!, it.second!!)
                } else null
                notifyChange()
                loaded(++loadedCount)
            }
        FirebaseImageUploadUtils.getDownloadUrl(driverId!!, ImageType.VEHICLE_ASS)
            .subscribe {
                vehicleAssUrl = if (it.first != null && it.second != null) {
                    Pair(it.first!!, it.second!!)
                } else null
                notifyChange()
                loaded(++loadedCount)
            }
        FirebaseImageUploadUtils.getDownloadUrl(driverId!!, ImageType.AGREEMENT)
            .subscribe {
                carrierAggrUrl = if (it.first != null && it.second != null) {
                    Pair(it.first!!, it.second!!)
                } else null
                notifyChange()
                loaded(++loadedCount)
            }

        return true
    }

    /**
     * Nine matches the number of getDownloadUrl subscriptions above. Any count at or past it hides
     * the loader.
     */
    private fun loaded(loaded: Int) {
        // Hide loading once all nine downloads have returned
        if (loaded >= 9) {
            hideLoading()
        }
    }

    /**
     * Without a driverId nothing is saved and the driver is told to set the photo from the Profile
     * screen.
     */
    private fun saveProfileUrlForUpdateOnLogin() {
        if (driverId == null) {
            showMessage("Driver Id not found. Please login and update profile picture from Profile screen.")
        } else {
            // For sign up, save the url so it can be updated after login
            driverService.saveProfileUrlForUpdateOnLogin(driverId!!, profilePhotoUrl!!.first)
        }
    }

    private fun updateProfileUrl() {
        // Relies on handleImageReturn having just set profilePhotoUrl. Called from anywhere else
        // while it is null, the !! throws.
        driverService.updateProfilePhotoUrl(profilePhotoUrl!!.first)
    }
}
