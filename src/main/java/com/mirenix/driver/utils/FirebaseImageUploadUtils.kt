/*
 * Keeps delivery signatures and confirmation photos in the local database until they are uploaded
 * to Firebase Storage and their download URLs are reported to the REST backend; it also uploads
 * driver documents and picks status icons and labels for them. The save methods insert a
 * FirebaseImage row with the bytes, storage path, urlPath route key and request fields as JSON,
 * then enqueue unique background work. processImagesForUpload uploads each row, fetches its URL
 * and dispatches by urlPath to a handler that rebuilds the request and calls the API. Success
 * deletes the row, failures raise its fail count, and the handling branches count down the
 * caller's latch per image.
 */
package com.mirenix.driver.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import com.google.gson.JsonObject
import com.mirenix.driver.R
import com.mirenix.driver.business.factory.location.Location
import com.mirenix.driver.business.service.NoResponseError
import com.mirenix.driver.business.service.RestService
import com.mirenix.driver.data.db.PicupDriverDatabase
import com.mirenix.driver.data.db.entity.FirebaseImage
import com.mirenix.driver.data.model.ImageUploadError
import com.mirenix.driver.data.worker.FirebaseImageUploadWorker
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.CountDownLatch
import org.json.JSONException
import org.json.JSONObject

object FirebaseImageUploadUtils {

    /**
     * Root folders for delivery uploads; each row's storagePath is appended as a child, so a
     * signature with storagePath "a/b.png" is stored at signature/a/b.png.
     */
    private val signatureStorageRef: StorageReference by lazy { FirebaseStorage.getInstance().getReference("signature") }
    private val photoConfirmStorageRef: StorageReference by lazy { FirebaseStorage.getInstance().getReference("photo-confirmation") }

    /**
     * Queues a signature for upload instead of sending it at once: the returned Completable
     * finishes once the row is stored and the work is enqueued, not when the upload itself
     * happens.
     */
    fun saveSignatureImage(
        driverDatabase: PicupDriverDatabase,
        workManager: WorkManager,
        image: ByteArray,
        storagePath: String,
        urlPath: String,
        waybills: List<String>,
        failedWaybills: List<String>,
        signatureType: Int,
        relationship: String,
        signee: String,
        routeNumber: String
    ): Completable {
        val params = JsonObject().apply {
            // Lists are stored as comma-joined strings, e.g. ["W1","W2"] becomes "W1,W2" and an
            // empty list becomes ""; processSignatureUploadSuccess splits them again and drops
            // empty entries, so "" comes back as an empty list.
            addProperty("waybills", waybills.joinToString(","))
            addProperty("failedWaybills", failedWaybills.joinToString(","))
            addProperty("signatureType", signatureType)
            addProperty("relationship", relationship)
            addProperty("signee", signee)
            addProperty("routeNumber", routeNumber)
            // The timestamp is taken when the row is saved, so the API later receives the capture
            // time rather than the time the upload finally succeeds.
            addProperty("timestamp", DateTimeUtils.getCurrentDateTime())
        }

        val firebaseImage = FirebaseImage().apply {
            this.image = image
            this.storagePath = storagePath
            this.urlPath = urlPath
            // Only the JSON text is persisted; processSignatureUploadSuccess reads these exact
            // keys back, so renaming most of them makes that parse throw a JSONException.
            this.params = params.toString()
        }

        // andThen subscribes to the enqueue step only after the insert completes, so the row is in
        // the database before any upload work is scheduled, and a failed insert enqueues nothing.
        return driverDatabase
            .firebaseImagesDao()
            .insertAll(firebaseImage)
            .andThen(
                Completable.fromAction {
                    // The job is held back until a network connection is available.
                    val constraints = Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()

                    val workRequest = OneTimeWorkRequestBuilder<FirebaseImageUploadWorker>()
                        .setConstraints(constraints)
                        .build()

                    // Both save methods use this one unique name with KEEP, so while an earlier
                    // job under that name is still enqueued or running, the new request is
                    // discarded rather than stacked.
                    workManager.enqueueUniqueWork(
                        "FIREBASE_IMAGE_UPLOAD_WORK_NAME",
                        ExistingWorkPolicy.KEEP,
                        workRequest
                    )
                }
            )
            .onErrorResumeNext { error ->
                Completable.error(
                    ImageUploadError(
                        "Error saving signature to database. $params. ${error.message}",
                        error
                    )
                )
            }
    }

    /**
     * Same flow as saveSignatureImage for a confirmation photo, with waypoint fields in place of
     * signee details; the keys written here are the ones processVerificationPhotoUploadSuccess
     * reads back.
     */
    fun saveConfirmationImage(
        driverDatabase: PicupDriverDatabase,
        workManager: WorkManager,
        image: ByteArray,
        storagePath: String,
        urlPath: String,
        waybills: List<String>,
        lastMileId: String,
        routeNumber: String,
        waypointIndex: Int
    ): Completable {
        val params = JsonObject().apply {
            addProperty("waybills", waybills.joinToString(","))
            addProperty("lastMileId", lastMileId)
            addProperty("routeNumber", routeNumber)
            addProperty("waypointIndex", waypointIndex)
            addProperty("timestamp", DateTimeUtils.getCurrentDateTime())
        }

        val firebaseImage = FirebaseImage().apply {
            this.image = image
            this.storagePath = storagePath
            this.urlPath = urlPath
            this.params = params.toString()
        }

        return driverDatabase
            .firebaseImagesDao()
            .insertAll(firebaseImage)
            .andThen(
                Completable.fromAction {
                    val constraints = Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()

                    val workRequest = OneTimeWorkRequestBuilder<FirebaseImageUploadWorker>()
                        .setConstraints(constraints)
                        .build()

                    workManager.enqueueUniqueWork(
                        "FIREBASE_IMAGE_UPLOAD_WORK_NAME",
                        ExistingWorkPolicy.KEEP,
                        workRequest
                    )
                }
            )
            .onErrorResumeNext { error ->
                Completable.error(
                    ImageUploadError(
                        "Error saving confirmation photo to database. $params. ${error.message}",
                        error
                    )
                )
            }
    }

    /**
     * Returns right after starting the uploads; for images that reach Firebase, the countdowns
     * happen later in Task listeners and RxJava callbacks, so the latch, not this return, marks
     * when processing has ended.
     */
    fun processImagesForUpload(
        firebaseImages: List<FirebaseImage>,
        restService: RestService,
        driverDatabase: PicupDriverDatabase,
        driverActingAs: Int,
        lastKnownLatLng: Location,
        innerCountDownLatch: CountDownLatch
    ) {
        firebaseImages.forEach { firebaseImage ->
            val storageRef = when (firebaseImage.urlPath) {
                "last-mile/set-waypoint-signature" -> {
                    signatureStorageRef.child(firebaseImage.storagePath!!)
                }
                "last-mile/set-verification-photo" -> {
                    photoConfirmStorageRef.child(firebaseImage.storagePath!!)
                }
                else -> {
                    innerCountDownLatch.countDown()
                    return@forEach
                }
            }

            // A row without bytes can never upload, so it is deleted at once instead of going
            // through the fail counter.
            if (firebaseImage.image == null) {
                driverDatabase.firebaseImagesDao().delete(firebaseImage)

                FirebaseCrashlytics.getInstance().recordException(
                    ImageUploadError(
                        "Image saved in Database was NULL when processing. (${storageRef.path}) ${firebaseImage.params ?: "No Params Available"}",
                        null
                    )
                )
                innerCountDownLatch.countDown()
                return@forEach
            }

            // Upload then URL lookup: a failed putBytes is only logged inside continueWithTask,
            // and the chain still asks for the download URL of the same path.
            storageRef.putBytes(firebaseImage.image!!)
                .continueWithTask { task ->
                    if (!task.isSuccessful) {
                        task.exception?.let {
                            FirebaseCrashlytics.getInstance().recordException(
                                ImageUploadError(
                                    "Error Saving Image to Firebase Storage. (${storageRef.path}) ${firebaseImage.params ?: "No Params Available"}. ${it.message}",
                                    it
                                )
                            )
                        }
                    }

                    storageRef.downloadUrl
                }.addOnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        innerCountDownLatch.countDown()
                        return@addOnCompleteListener
                    }

                    val imageUrl = task.result.toString()
                    // This second switch on urlPath mirrors the first, so the handler chosen
                    // matches the folder the bytes went to.
                    when (firebaseImage.urlPath) {
                        "last-mile/set-waypoint-signature" -> processSignatureUploadSuccess(restService, firebaseImage, imageUrl, driverDatabase, driverActingAs, lastKnownLatLng, innerCountDownLatch)
                        "last-mile/set-verification-photo" -> processVerificationPhotoUploadSuccess(restService, firebaseImage, imageUrl, driverDatabase, driverActingAs, lastKnownLatLng, innerCountDownLatch)
                        else -> {
                            innerCountDownLatch.countDown()
                            throw Throwable("Route not valid")
                        }
                    }
                }
        }
    }

    /**
     * Parses the stored params JSON back into setWaypointSignature arguments, subscribes to the
     * request, and settles the row: deleted on success, fail count raised on most API errors.
     */
    private fun processSignatureUploadSuccess(
        restService: RestService,
        firebaseImage: FirebaseImage,
        imageUrl: String,
        driverDatabase: PicupDriverDatabase,
        driverActingAs: Int,
        lastKnownLatLng: Location,
        innerCountDownLatch: CountDownLatch
    ) {
        try {
            val params = JSONObject(firebaseImage.params!!)
            // The caller has already matched this urlPath; a mismatch would leave observable null
            // and reach the NULL Observable branch below.
            val observable = if (firebaseImage.urlPath == "last-mile/set-waypoint-signature") {
                try {
                    val signatureType = params.getInt("signatureType")
                    // Splitting and then filtering turns "W1,W2" into [W1, W2] and "" into an
                    // empty list rather than a list holding one empty string.
                    val waybills = params.getString("waybills").split(",").filter { it.isNotEmpty() }
                    val failedWaybills = params.getString("failedWaybills").split(",").filter { it.isNotEmpty() }
                    val relationship = params.getString("relationship")
                    val signee = params.getString("signee")
                    val routeNumber = params.getString("routeNumber")
                    val timestamp = params.getString("timestamp")

                    restService.setWaypointSignature(
                        signatureType, imageUrl, waybills, failedWaybills, relationship, signee,
                        routeNumber, timestamp, driverActingAs, lastKnownLatLng
                    )
                } catch (e: JSONException) {
                    // Records stored without a timestamp or failedWaybills are sent with defaults instead
                    when {
                        // org.json reports a missing key as "No value for <key>", and the getters
                        // above run in order, so the first absent key decides the branch; here the
                        // current time stands in for the stored one.
                        e.message?.contains("No value for timestamp") == true -> {
                            val signatureType = params.getInt("signatureType")
                            val waybills = params.getString("waybills").split(",").filter { it.isNotEmpty() }
                            val failedWaybills = params.getString("failedWaybills").split(",").filter { it.isNotEmpty() }
                            val relationship = params.getString("relationship")
                            val signee = params.getString("signee")
                            val routeNumber = params.getString("routeNumber")

                            restService.setWaypointSignature(
                                signatureType, imageUrl, waybills, failedWaybills, relationship, signee,
                                routeNumber, DateTimeUtils.getCurrentDateTime(), driverActingAs, lastKnownLatLng
                            )
                        }
                        // Reached when failedWaybills is absent, since it is read before
                        // timestamp; if timestamp is also absent, the lookup in this branch throws
                        // and the outer catch logs it without touching the row.
                        e.message?.contains("No value for failedWaybills") == true -> {
                            val signatureType = params.getInt("signatureType")
                            val waybills = params.getString("waybills").split(",").filter { it.isNotEmpty() }
                            val failedWaybills = emptyList<String>()
                            val relationship = params.getString("relationship")
                            val signee = params.getString("signee")
                            val routeNumber = params.getString("routeNumber")
                            val timestamp = params.getString("timestamp")

                            restService.setWaypointSignature(
                                signatureType, imageUrl, waybills, failedWaybills, relationship, signee,
                                routeNumber, timestamp, driverActingAs, lastKnownLatLng
                            )
                        }
                        else -> throw e
                    }
                }
            } else null

            // The network call runs on the io scheduler and its callbacks stay there, so the
            // database delete and fail count update run off the main thread.
            observable?.subscribeOn(Schedulers.io())?.observeOn(Schedulers.io())?.subscribe({
                driverDatabase.firebaseImagesDao().delete(firebaseImage)
                innerCountDownLatch.countDown()
            }, { throwable ->
                when (throwable) {
                    is NoResponseError -> if (!throwable.timedOut && !throwable.unreachable) {
                        upFailCount(driverDatabase, firebaseImage)
                    }
                    else -> upFailCount(driverDatabase, firebaseImage)
                }

                FirebaseCrashlytics.getInstance().recordException(
                    ImageUploadError(
                        "Error Calling Signature API - API Error. ${firebaseImage.params ?: "No Params Available"}. ${throwable.message ?: "No Error Message"}",
                        throwable
                    )
                )

                innerCountDownLatch.countDown()
            }) ?: run {
                FirebaseCrashlytics.getInstance().recordException(
                    ImageUploadError(
                        "Error Calling Signature API - NULL Observable. ${firebaseImage.params ?: "No Params Available"}",
                        null
                    )
                )
                innerCountDownLatch.countDown()
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(
                ImageUploadError(
                    "Error Calling Signature API - Catch Block. ${firebaseImage.params ?: "No Params Available"}. ${e.message}",
                    e
                )
            )
            innerCountDownLatch.countDown()
        }
    }

    /**
     * Same settle rules as processSignatureUploadSuccess, but with no fallback for missing keys:
     * any absent field goes straight to the catch below.
     */
    private fun processVerificationPhotoUploadSuccess(
        restService: RestService,
        firebaseImage: FirebaseImage,
        imageUrl: String,
        driverDatabase: PicupDriverDatabase,
        driverActingAs: Int,
        lastKnownLatLng: Location,
        innerCountDownLatch: CountDownLatch
    ) {
        try {
            val params = JSONObject(firebaseImage.params!!)
            val observable = if (firebaseImage.urlPath == "last-mile/set-verification-photo") {
                val waybills = params.getString("waybills").split(",")
                val routeNumber = params.getString("routeNumber")
                val waypointIndex = params.getInt("waypointIndex")
                val timestamp = params.getString("timestamp")

                restService.setWaypointVerificationPhoto(
                    imageUrl, waybills, routeNumber, waypointIndex, timestamp, driverActingAs, lastKnownLatLng
                )
            } else null

            observable?.subscribeOn(Schedulers.io())?.observeOn(Schedulers.io())?.subscribe({
                driverDatabase.firebaseImagesDao().delete(firebaseImage)
                innerCountDownLatch.countDown()
            }, { throwable ->
                when (throwable) {
                    is NoResponseError -> if (!throwable.timedOut && !throwable.unreachable) {
                        upFailCount(driverDatabase, firebaseImage)
                    }
                    else -> upFailCount(driverDatabase, firebaseImage)
                }

                FirebaseCrashlytics.getInstance().recordException(
                    ImageUploadError(
                        "Error Calling Confirm Photo API - API Error. ${firebaseImage.params ?: "No Params Available"}. ${throwable.message}",
                        throwable
                    )
                )

                innerCountDownLatch.countDown()
            }) ?: run {
                FirebaseCrashlytics.getInstance().recordException(
                    ImageUploadError(
                        "Error Calling Confirm Photo API - NULL Observable. ${firebaseImage.params ?: "No Params Available"}",
                        null
                    )
                )
                innerCountDownLatch.countDown()
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(
                ImageUploadError(
                    "Error Calling Confirm Photo API - Catch Block. ${firebaseImage.params ?: "No Params Available"}. ${e.message}",
                    e
                )
            )
            innerCountDownLatch.countDown()
        }
    }

    // Drops the image once it has failed five times, otherwise stores the new count
    private fun upFailCount(db: PicupDriverDatabase, firebaseImage: FirebaseImage) {
        val newCount: Int = firebaseImage.failCount + 1
        // With failCount 3 the new count 4 is stored; with failCount 4 the new count 5 removes the
        // row instead.
        if (newCount >= 5) {
            db.firebaseImagesDao().delete(firebaseImage)
        } else {
            // Updates by uid with the computed count rather than saving the object, so the
            // in-memory firebaseImage keeps its old failCount.
            db.firebaseImagesDao().updateFailCount(firebaseImage.uid, newCount)
        }
    }

    private val driverImagesStorageRef: StorageReference by lazy { FirebaseStorage.getInstance().getReference("drivers") }
    /**
     * Emits one Triple per uploadFile call: the type, then either the download URL or the literal
     * "UploadFailed", then the file type; as a PublishSubject it reaches only observers subscribed
     * at emission time.
     */
    val imageUploadPublishSubject: PublishSubject<Triple<ImageType, String, FileType>> by lazy { PublishSubject.create() }
    val showPictureDialogPublishSubject = PublishSubject.create<Triple<ImageType, List<FileType>, Int?>>()

    fun uploadFile(file: Uri, fileType: FileType, uid: String, type: ImageType) {
        // The path is uid/type.path.extension, e.g. uid d42 with ID_DOC as JPG gives
        // d42/id_document.jpg; re-uploading the same type and extension overwrites that object,
        // while a JPG and a PDF of one type are separate objects.
        val fileRef = driverImagesStorageRef.
            child("$uid/${type.path}.${if (fileType == FileType.JPG) "jpg" else "pdf"}"
        )

        fileRef.putFile(file).continueWithTask { task ->
            if (!task.isSuccessful) {
                // The failure is passed on so the listener below announces it once, without
                // looking up the URL of any object already stored at this path.
                throw task.exception ?: Exception("UploadFailed")
            }
            fileRef.downloadUrl
        }.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val downloadUri = task.result
                imageUploadPublishSubject.onNext(Triple(type, downloadUri.toString(), fileType))
            } else {
                // Failures reuse the URL slot, so observers must compare the string with
                // "UploadFailed" before treating it as a link.
                imageUploadPublishSubject.onNext(Triple(type, "UploadFailed", fileType))
            }
        }
    }

    /**
     * A URL takes precedence and shows the check icon; with no URL, a missing or empty uri path
     * shows nothing and a local file shows the clock icon.
     */
    fun startDrawable(context: Context, uri: Uri?, url: String? = null): Drawable? {
        return when {
            url != null -> ContextCompat.getDrawable(context, R.drawable.ic_check_circle_green_24dp)
            uri?.path.isNullOrEmpty() -> null
            else -> ContextCompat.getDrawable(context, R.drawable.ic_clock_green_24dp)
        }
    }

    /**
     * Four states: a URL with no local file reads as uploaded, a URL with a local file as
     * selected, neither gives null, and a local file alone as selected and uploading; a null
     * fileType picks the generic string in each case.
     */
    fun photoString(context: Context, uri: Uri?, url: String?, fileType: FileType?): String? {
        return when {
            url != null && uri?.path.isNullOrEmpty() -> context.getString(
                when (fileType) {
                    FileType.JPG -> R.string.image_uploaded
                    FileType.PDF -> R.string.pdf_uploaded
                    else -> R.string.something_uploaded
                })
            url != null -> context.getString(
                when (fileType) {
                    FileType.JPG -> R.string.image_selected
                    FileType.PDF -> R.string.pdf_selected
                    else -> R.string.something_selected
                })
            uri?.path.isNullOrEmpty() -> null
            else -> context.getString(
                when (fileType) {
                    FileType.JPG -> R.string.image_selected_uploading
                    FileType.PDF -> R.string.pdf_selected_uploading
                    else -> R.string.something_selected_uploading
                })
        }
    }

    fun findDrawable(context: Context, uri: Uri?, url: String?): Drawable? {
        // The add icon appears only when there is neither a URL nor a local file; any chosen or
        // uploaded file shows the clear icon.
        return if (url == null && uri?.path.isNullOrEmpty())
            ContextCompat.getDrawable(context, R.drawable.add_button)
        else
            ContextCompat.getDrawable(context, R.drawable.clear_button)
    }

    /**
     * Never emits an error: the JPG object is tried first, then the PDF, and Pair(null, null)
     * results when neither lookup succeeds, whether the file is absent or the request failed for
     * another reason.
     */
    fun getDownloadUrl(driverId: String, type: ImageType): Single<Pair<String?, FileType?>> {
        return Single.create<Pair<String?, FileType?>> { emitter ->
            val jpgRef = driverImagesStorageRef.child("$driverId/${type.path}.jpg")

            jpgRef.downloadUrl.addOnCompleteListener {
                try {
                    // Reading result from a failed Task throws, which is how a missing JPG reaches
                    // the catch and the PDF fallback.
                    emitter.onSuccess(Pair(it.result.toString(), FileType.JPG))
                } catch (e: Exception) {
                    // No JPG stored for this type, fall back to a PDF
                    val pdfRef = driverImagesStorageRef.child("$driverId/${type.path}.pdf")
                    pdfRef.downloadUrl.addOnCompleteListener {
                        try {
                            emitter.onSuccess(Pair(it.result.toString(), FileType.PDF))
                        } catch (e: Exception) {
                            emitter.onSuccess(Pair(null, null))
                        }
                    }
                }
            }
        }
    }

    /**
     * path is the file name under the driver's folder, so changing a value moves where uploadFile
     * writes and where getDownloadUrl looks; names and paths differ, as THIRD_PARTY stores
     * vehicle_insurance.
     */
    enum class ImageType(val path: String) {
        PROFILE_PIC("profile_pic"),
        VEHICLE_IMAGE("vehicle_image"),
        ID_DOC("id_document"),
        DRIVERS_LIC("drivers_license"),
        PROOF_OF_BANKING("proof_of_banking"),
        PROOF_OF_ADDRESS("proof_of_address"),
        THIRD_PARTY("vehicle_insurance"),
        AGREEMENT("carrier_agreement"),
        VEHICLE_ASS("vehicle_assessment")
    }

    /**
     * uploadFile writes the jpg extension only for JPG and pdf for anything else.
     */
    enum class FileType {
        JPG, PDF
    }


}
