/*
 * Backs the signing screen for one contact at a waypoint. It holds the signee name, relationship,
 * optional OTP, signature state and confirmation photo, exposes them to data binding, and signals
 * the view through publish subjects. Call init(contactId) before showing a contact, because
 * contact, the parcel lists and the relationship items are all looked up through contactId on the
 * current waypoint. doneClick validates the form and sends the parcel outcomes to LastMileService
 * with one location fix. Only after that call completes does it save the signature and, if
 * present, the confirmation photo. The setters for waypoint, driver, allParcels and driver
 * location call notifyChange so bound getters are re-read.
 */
package com.mirenix.driver.ui.viewModel

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.View
import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mirenix.driver.BR
import com.mirenix.driver.R
import com.mirenix.driver.business.factory.location.Location
import com.mirenix.driver.business.service.LastMileService
import com.mirenix.driver.business.service.driver.Driver
import com.mirenix.driver.business.service.driver.DriverService
import com.mirenix.driver.data.model.LastMileContact
import com.mirenix.driver.data.model.LastMileParcel
import com.mirenix.driver.data.model.LastMileWaypoint
import com.mirenix.driver.data.model.Parcel
import com.mirenix.driver.data.model.ParcelState
import com.mirenix.driver.signaturePad.views.SignaturePad
import com.mirenix.driver.ui.adapter.RelationshipOfSigneeArrayAdapter
import com.mirenix.driver.ui.model.SignatureData
import com.mirenix.driver.utils.BitmapUtils
import com.mirenix.driver.utils.ValidationUtils
import com.mirenix.driver.utils.suppressDisposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.CompletableSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class SignatureViewModel(
    appContext: Context,
    val lastMileService: LastMileService,
    driverService: DriverService) : BaseImageUploadViewModel(appContext, driverService) {

    /**
     * Failures from saveWaypointSignature are pushed here. The view only sees the read-only hidden
     * observable below.
     */
    private val signatureUploadErrorSubject = PublishSubject.create<String>()
    val signatureUploadError: Observable<String> = signatureUploadErrorSubject.hide()

    /**
     * Each emission on these Int subjects made in this class is 0. The value is a bare signal to
     * the view, not data.
     */
    val clearSignaturePadPublishSubject = PublishSubject.create<Int>()
    val signaturePadChangedPublishSubject = PublishSubject.create<Int>()
    val takePhotoFromCameraPublishSubject = PublishSubject.create<Int>()
    val onErrorSnackBarPublishSubject = PublishSubject.create<String>()
    val openParcelRefDialogPublishSubject = PublishSubject.create<List<LastMileParcel>>()

    val photoPath: ObservableField<Uri> = ObservableField()
    var signatureBitmap: Bitmap? = null
    var contactId: String? = null

    private var _personName: String? = null

    /**
     * Index into getRelationshipItems. Indexes 1 and size - 2 have special handling in
     * setRelationshipSelected.
     */
    private var _selectedRelationship: Int = 0

    /**
     * Set when the pad reports a first stroke and cleared when the pad is cleared. While true, the
     * sign-with prompt is hidden.
     */
    var signed: Boolean = false

    var relationshipAdapter: RelationshipOfSigneeArrayAdapter? = null

    var waypoint: LastMileWaypoint? = null
        set(value) {
            field = value
            notifyChange()
        }

    /**
     * Checked against the waypoint's block distance to decide whether the radius overlay blocks
     * signing.
     */
    private var driverLocation: Location? = null

    fun setDriverLocation(location: Location) {
        driverLocation = location
        notifyChange()
    }

    var driver: Driver? = null
        set(value) {
            field = value
            notifyChange()
        }

    /**
     * Null until the return question is answered. addReturnParcel sets it to true and
     * setNotReturningParcel sets it to false.
     */
    private var isReturningParcel: Boolean? = null

    var allParcels: List<LastMileParcel>? = null
        set(value) {
            field = value
            notifyChange()
        }

    /**
     * Resets only contactId and the return answer. The form fields are cleared by init(contactId).
     */
    override fun init() {
        contactId = null
        isReturningParcel = null
    }

    /**
     * Clears name, relationship, photo, OTP, signature and signed state so a new contact starts
     * with an empty form.
     */
    fun init(contactId: String) {
        this.contactId = contactId
        _personName = null
        _otp = null
        otpValidated = null
        signatureBitmap = null
        setRelationshipSelected(0)
        photoPath.set(null)
        signed = false
        notifyChange()
    }

    /**
     * Looked up on every access. It is null until waypoint and contactId are both set and match
     * one of the waypoint's contacts.
     */
    val contact: LastMileContact?
        get() = waypoint
            ?.contacts
            ?.firstOrNull { contact -> contact.contactId == contactId }

    @Bindable
    fun getPersonName() = _personName

    fun setPersonName(value: String?) {
        _personName = value
        notifyPropertyChanged(BR.personName)
    }

    /**
     * Declared as depending on personName, so bindings re-read it whenever the name changes. It
     * always returns true.
     */
    @Bindable("personName")
    fun getSpinnerEnabled() = true

    @Bindable
    fun getRelationshipSelected(): Int = _selectedRelationship

    /**
     * When there are no relationship items, for example before waypoint is set, this does nothing
     * at all, not even storing value.
     */
    fun setRelationshipSelected(value: Int) {
        val selectedRelationshipItems = getRelationshipItems()
        if (selectedRelationshipItems.isNullOrEmpty()) return

        // Index 1 prefills the contact's name and index size - 2 prefills the driver's name.
        // Leaving either index clears the name. With six items, picking 4 fills in the driver
        // name, and then picking 2 sets it to an empty string. Re-selecting the current index
        // leaves a typed name untouched.
        if (value == 1 && _selectedRelationship != 1) {
            setPersonName(contact?.name)
        } else if (value == selectedRelationshipItems.size - 2 && _selectedRelationship != selectedRelationshipItems.size - 2) {
            setPersonName(getDriverName())
        } else if (value != 1 && _selectedRelationship == 1 || value != selectedRelationshipItems.size - 2 && _selectedRelationship == selectedRelationshipItems.size - 2) {
            setPersonName("")
        }

        _selectedRelationship = value
        notifyPropertyChanged(BR.relationshipSelected)
    }

    /**
     * Chooses the suffix passed into the string. Exactly one parcel gives an empty suffix; zero or
     * more than one gives "s".
     */
    @Bindable
    fun getFailedParcels(): String =
        appContext.getString(R.string.parcels_failed, failedParcelList.count(), if (failedParcelList.isNotEmpty() && failedParcelList.count() <= 1) "" else "s")

    @Bindable
    fun getSuccessParcels(): String =
        appContext.getString(R.string.parcels_success, successParcelList.count(), if (successParcelList.isNotEmpty() && successParcelList.count() <= 1) "" else "s")

    @Bindable
    fun getPhotoLayoutVisibility(): Int = View.VISIBLE

    /**
     * Parcel summaries are hidden while the OTP entry is showing.
     */
    @Bindable
    fun getParcelsVisibility(): Int = if (getOtpVisibility() == View.VISIBLE) View.GONE else View.VISIBLE

    /**
     * Recomputed on each access. A COLLECTION_SCANNED or DELIVERY_SCANNED parcel with no
     * localFailure counts as a success. The same states with a localFailure count as failed in the
     * list below.
     */
    private val successParcelList: List<LastMileParcel>
        get() {
            return contact?.allParcels()
                ?.filter { (it.parcelState == ParcelState.COLLECTION_SCANNED || it.parcelState == ParcelState.DELIVERY_SCANNED) && it.localFailure == null }
                ?: emptyList()
        }

    private val failedParcelList: List<LastMileParcel>
        get() {
            return contact?.allParcels()
                ?.filter { (it.parcelState == ParcelState.COLLECTION_SCANNED || it.parcelState == ParcelState.DELIVERY_SCANNED) && it.localFailure != null }
                ?: emptyList()
        }

    @Bindable
    fun getDriverName(): String = driver?.name ?: "Driver Not Found"

    @Bindable
    fun getDriverPhotoUrl(): String? = driver?.profileUrl

    /**
     * Re-read when photoPath changes. A taken photo shows the green check. Without a photo, the
     * red error icon marks a photo as still needed, either because the contact demands one or
     * because the OTP was skipped for a contact that has an OTP.
     */
    @Bindable("photoPath")
    fun getImageCapturedIcon(): Int? {
        return when {
            photoPath.get() != null -> R.drawable.ic_check_circle_green_24dp
            contact?.requiresConfirmPhoto == true || otpValidated == false && contact?.otp != null -> R.drawable.ic_error_red_24dp
            else -> null
        }
    }

    @Bindable
    fun getSignWithVisibility(): Int = if (!signed && getOtpVisibility() == View.GONE) View.VISIBLE else View.GONE

    /**
     * Null means the OTP step is unanswered, true means confirmed and false means skipped.
     * Skipping makes a confirmation photo mandatory in doneClick.
     */
    private var otpValidated: Boolean? = null

    @Bindable
    fun getOtpVisibility(): Int {
        return when {
            // The OTP entry shows only for contacts that have an OTP, and only until it is
            // confirmed or skipped. The signature and parcel sections are hidden meanwhile.
            contact?.otp != null && otpValidated == null -> View.VISIBLE
            else -> View.GONE
        }
    }

    @Bindable
    fun getSignatureVisibility(): Int {
        return when {
            getOtpVisibility() == View.VISIBLE -> View.GONE
            else -> View.VISIBLE
        }
    }

    /**
     * A missing waypoint or location counts as outside the radius. The overlay then stays visible
     * and doneClick refuses to proceed.
     */
    @Bindable
    private fun getDriverInRadius(): Boolean {
        val waypint = waypoint ?: return false
        val location = driverLocation ?: return false
        return waypint.isDriverWithinBlockDistance(location)
    }


    @Bindable
    fun getOverlayVisibility(): Int {
        // In range the overlay becomes INVISIBLE rather than GONE, so it keeps its layout space.
        return if (getDriverInRadius()) View.INVISIBLE else View.VISIBLE
    }

    private val radiusBlockerShowing: Boolean
        get() {
            return getOverlayVisibility() == View.VISIBLE
        }

    private var _otp: String? = null

    val otp: String?
        @Bindable
        get() = _otp

    fun setOtp(value: String?) {
        _otp = value
        notifyPropertyChanged(BR.otp)
    }

    /**
     * Null while the field is untouched. Otherwise the first non-null result wins: the blank
     * check, then ValidationUtils.limit with 4 and 100, then a comparison with the contact's OTP.
     */
    val otpError: String?
        get() {
            val rawOtp = otp ?: return null

            return ValidationUtils.notBlank(rawOtp)
                ?: ValidationUtils.limit(rawOtp, 4, 100)
                ?: if (rawOtp != contact?.otp) "One Time Password Incorrect" else null
        }

    fun confirmOtp() {
        // Turns an untouched null field into an empty string, so otpError is evaluated and its
        // message can appear.
        setOtp(otp ?: "")
        notifyChange()

        // Only a passing OTP hides the keyboard and marks the step confirmed. A failure leaves
        // otpValidated null, so the entry stays visible.
        if (otpError == null) {
            hideKeyboardPublishSubject.onNext(0)
            otpValidated = true
            notifyChange()
        }
    }

    fun skipOtp() {
        otpValidated = false
        notifyChange()
    }

    /**
     * Relationship options come from the waypoint configuration, keyed by the ownerBusinessId of
     * the contact's first parcel.
     */
    fun getRelationshipItems() = waypoint
        ?.configuration
        ?.relationshipWithContact(contact?.allParcels()?.first()?.ownerBusinessId)

    /**
     * Unlike init(contactId), this keeps contactId and the OTP state, and it also asks the view to
     * clear the signature pad.
     */
    fun clearDetails() {
        clearSignaturePadPublishSubject.onNext(0)
        _personName = null
        setRelationshipSelected(0)
        photoPath.set(null)
        notifyChange()
    }

    /**
     * The signed flag drives getSignWithVisibility. onSigned and onClear also notify the view
     * through signaturePadChangedPublishSubject.
     */
    val signingListener = object : SignaturePad.OnSignedListener {
        override fun onStartSigning() {
            signed = true
            notifyPropertyChanged(BR.signWithVisibility)
        }

        override fun onSigned() {
            signaturePadChangedPublishSubject.onNext(0)
        }

        override fun onClear() {
            signed = false
            signaturePadChangedPublishSubject.onNext(0)
        }
    }

    fun takePhotoFromCameraPermission(){
        takePhotoFromCameraPublishSubject.onNext(0)
    }

    fun imageFound(path: Uri?) {
        photoPath.set(path)
    }

    fun doneClick() {
        // A missing driver or waypoint, or a visible radius overlay, makes this return silently
        // before loading is shown.
        val driver = driver ?: return
        val waypoint = waypoint ?: return

        if (radiusBlockerShowing) return
        showLoading()

        // With more than one item, choosing the last entry uses the adapter's free-text otherText
        // instead of the item's label.
        val relationship = relationshipAdapter?.run {
            when {
                count > 1 && getRelationshipSelected() == count - 1 -> otherText!!
                else -> textOfSelected(getRelationshipSelected())
            }
        }

        // Before Android Q the photo is read with MediaStore.getBitmap; from Q on it is read with
        // ImageDecoder. A read failure shows a message and leaves the bitmap null, which the photo
        // check below rejects whenever a photo is required.
        val preConfirmBitmap = photoPath.get()?.let {
            try {
                when {
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.Q -> MediaStore.Images.Media.getBitmap(appContext.contentResolver, it)
                    else -> ImageDecoder.decodeBitmap(ImageDecoder.createSource(appContext.contentResolver, it))
                }
            } catch (e: Exception) {
                showMessage("Confirm Photo Not Found")
                null
            }
        }

        // Scaled by BitmapUtils using the waypoint's shortest-side pixel setting before upload.
        val confirmBitmap =
            preConfirmBitmap?.let{ BitmapUtils.scaleByShortestSide(it, waypoint.confirmationPhotoShortestSidePixels()) }

        // Checks run in order and only the first failure is reported. The order is name,
        // relationship (the placeholder labels count as unset), signature, and then a photo when
        // requiresConfirmPhoto is true or the OTP was skipped.
        val error =
            when {
                getPersonName().isNullOrBlank() -> "Please enter a signee Name."
                relationship.isNullOrBlank() || relationship == "Other" || relationship == "Please Select Relationship" -> "Please select or enter a Relationship."
                signatureBitmap == null -> "Please provide a Signature."
                requiresConfirmPhoto() || otpValidated == false && contact?.otp != null ->
                    when {
                        photoPath.get() == null || confirmBitmap == null -> when {
                            otpValidated == false -> "OTP was skipped. Photo Confirmation required."
                            contact?.confirmPhotoDescription != null -> "Please provide ${contact?.confirmPhotoDescription} photo."
                            else -> "Photo Confirmation required."
                        }
                        else -> null
                    }
                else -> null
            }

        if (error != null) {
            hideLoading()
            onErrorSnackBarPublishSubject.onNext(error)
            return
        }

        // The non-null assertions hold because the checks above already rejected a blank name and
        // a null or blank relationship.
        val signature = SignatureData(getPersonName()!!, relationship!!, signatureBitmap)

        // Only parcels without a localFailure are sent as successes. Collections are sent as
        // waybill and barcode pairs.
        val collectedBarcodes = contact
            ?.collectionParcels
            ?.toList()
            ?.mapNotNull { if (it.localFailure != null) null else Pair(it.waybill, it.barcode!!) }
                ?: emptyList()

        val deliveredWaybills = contact
            ?.deliveryParcels
            ?.toList()
            ?.mapNotNull { if (it.localFailure != null) null else it.waybill }
                ?: emptyList()

        val returned = contact
            ?.returnParcels
            ?.toList()
            ?.mapNotNull { if (it.localFailure != null) null else it.waybill }
                ?: emptyList()

        // Failed parcels are grouped by their localFailure value, each group mapping to its
        // waybills.
        val failCollectionParcels = (contact
            ?.collectionParcels
            ?.toList()
            ?.filter { it.localFailure != null }
            ?.groupBy { it.localFailure!! }
        ?.mapValues { it.value.map{ it.waybill } })
            ?: emptyMap()
        val failDeliveryParcels = (contact
            ?.deliveryParcels
            ?.toList()
            ?.filter { it.localFailure != null }
            ?.groupBy { it.localFailure!! }
            ?.mapValues { it.value.map{ it.waybill } })
            ?: emptyMap()

        // Holds every waybill sent in this action, in this order: successes, failed collections,
        // failed deliveries, then returns. The same list is attached to the signature and photo
        // uploads.
        val uids = mutableListOf<String>()
        // Completes once the parcels are actioned; the signature and photo are saved only then.
        val actioned = CompletableSubject.create()

        // When every list is empty, nothing is sent to the service and hasUids is false, which
        // leads to the message at the end.
        val hasUids = when {
            collectedBarcodes.isEmpty()
                && deliveredWaybills.isEmpty()
                && failCollectionParcels.isEmpty()
                && failDeliveryParcels.isEmpty()
                && returned.isEmpty() -> false
            else -> {
                uids.addAll(collectedBarcodes.map { it.first })
                uids.addAll(deliveredWaybills)
                failCollectionParcels.forEach { uids.addAll(it.value) }
                failDeliveryParcels.forEach { uids.addAll(it.value) }
                uids.addAll(returned)


                // The action is sent with a single location fix: the first one emitted after
                // subscribing. If none arrives within 5 seconds the chain errors, the failure is
                // recorded, loading is hidden and the driver is shown a message.
                lastMileService.getLocationChanged()
                    .firstOrError()
                    .timeout(5, TimeUnit.SECONDS)
                    .flatMapCompletable { location ->
                        lastMileService.driverActionParcelsAtContact(
                            driver.actingAs,
                            waypoint.waypointIndex,
                            signature,
                            deliveredWaybills,
                            failDeliveryParcels,
                            collectedBarcodes,
                            failCollectionParcels,
                            returned,
                            location
                        )
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ actioned.onComplete() }, {
                        FirebaseCrashlytics.getInstance().recordException(it)
                        hideLoading()
                        onErrorSnackBarPublishSubject.onNext("Parcels could not be actioned. Please try again.")
                    })

                true
            }
        }
        if (hasUids) {

            val collectionFailWaybills = failCollectionParcels.values.flatten()
            val deliveryFailWaybills = failDeliveryParcels.values.flatten()
            // The union drops a waybill that appears in both failure lists.
            val failedContactUids =
                collectionFailWaybills.union(deliveryFailWaybills)
                    .toList()

            // Traced through the branches: parcels on both the collection side and the delivery
            // side give 5, only the delivery side gives 2, neither side (returns only) gives 3,
            // and only the collection side falls through to 1.
            val signatureType = when {
                !(failCollectionParcels.isEmpty()
                    && collectedBarcodes.isEmpty())
                    && !(failDeliveryParcels.isEmpty()
                    && deliveredWaybills.isEmpty())
                -> 5

                failCollectionParcels.isEmpty()
                    && collectedBarcodes.isEmpty()
                    && (failDeliveryParcels.isNotEmpty()
                    || deliveredWaybills.isNotEmpty())
                -> 2

                failCollectionParcels.isEmpty()
                    && collectedBarcodes.isEmpty()
                    || failDeliveryParcels.isNotEmpty()
                    || deliveredWaybills.isNotEmpty() -> {
                    if (returned.isEmpty())
                        throw IllegalStateException("No Signature Type Available")
                    3
                }
                else -> 1
            }

            // Falls back to contactId, then to a fixed string, when the contact has no
            // orderWaybill.
            val orderWaybill = contact?.orderWaybill ?: contactId ?: "NoOrderWaybill"
            // andThen with defer starts the save only after actioned completes. If the action call
            // errors, actioned never completes and neither save runs. Errors from this save are
            // reported through signatureUploadError.
            actioned.andThen(Completable.defer {
                lastMileService.saveWaypointSignature(orderWaybill, signature, uids, failedContactUids, signatureType) })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({},
{ signatureUploadErrorSubject.onNext(it.message ?: "Signature upload failed.")
                })
                .suppressDisposable()

            if (confirmBitmap != null) {
                val orderWaypoint = contact?.orderWaybill ?: contactId ?: "NoOrderWaybill"
                // onErrorComplete drops photo upload errors, so a failed photo save produces no
                // message.
                actioned.andThen(Completable.defer { lastMileService.saveConfirmationImage(
                    orderWaypoint,
                    confirmBitmap,
                    uids,
                    signatureType,
                    waypoint.waypointIndex) }).onErrorComplete().subscribe().suppressDisposable()
            }
        }


        // Loading is hidden here only when nothing was sent. When something was sent, the error
        // path of the action call hides it.
        if (!hasUids) {
            hideLoading()
            onErrorSnackBarPublishSubject.onNext("Signing is Done but not All Contact Parcels have been Actioned")
        }
    }

    /**
     * Reads this view model's allParcels, not the contact's parcels. The first matching rule
     * decides: the contact's all-photos flag, then any failed collection, then any failed
     * delivery, then every parcel being DELIVERY_SCANNED. For an empty list that last check is
     * true, so the delivery flag decides.
     */
    private fun requiresConfirmPhoto(): Boolean {
        val thisContact = contact ?:  return false
        val parcelStateAndFailure = allParcels?.map { Pair(it.parcelState, it.localFailure) }
        fun hasParcelStateAndFailure(state: ParcelState) =
            parcelStateAndFailure?.any { it.first == state && it.second != null } ?: false
        return when {
            thisContact.requiresConfirmPhotoAll -> true
            hasParcelStateAndFailure(ParcelState.COLLECTION_SCANNED) -> thisContact.requiresConfirmPhotoFailedCollection
            hasParcelStateAndFailure(ParcelState.DELIVERY_SCANNED) -> thisContact.requiresConfirmPhotoFailedDelivery
            parcelStateAndFailure?.all { it.first == ParcelState.DELIVERY_SCANNED } ?: false -> thisContact.requiresConfirmPhotoDelivery
            else -> false
        }
    }

    /**
     * Opens the parcel reference dialog only when there is something to list.
     */
    fun successClick() {
        if (successParcelList.any())
            openParcelRefDialogPublishSubject.onNext(successParcelList)
    }

    fun failedClick() {
        if (failedParcelList.any())
            openParcelRefDialogPublishSubject.onNext(failedParcelList)
    }

    /**
     * Returns null until the driver has answered whether a parcel is being returned.
     */
    fun returnParcelAnswered() = isReturningParcel

    fun setNotReturningParcel() {
        isReturningParcel = false
    }

    fun addReturnParcel(parcel: Parcel) {
        isReturningParcel = true
    }
}
