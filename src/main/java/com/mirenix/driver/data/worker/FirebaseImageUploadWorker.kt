/*
 * Waits up to five seconds for a location fix, then loads every stored image once from the local
 * database and passes the list, the driver's acting_as value and that location to
 * FirebaseImageUploadUtils.processImagesForUpload. The upload runs on the io scheduler, so doWork
 * blocks its own thread on a one-count latch. That latch is released after the per-batch latch
 * reaches zero, or on a stream error or stop. The work fails only when no location arrives.
 */
package com.mirenix.driver.data.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mirenix.driver.business.service.FirestoreService
import com.mirenix.driver.business.service.LocationService
import com.mirenix.driver.business.service.RestService
import com.mirenix.driver.data.db.PicupDriverDatabase
import com.mirenix.driver.utils.FirebaseImageUploadUtils
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance

class FirebaseImageUploadWorker(context: Context, workerParams: WorkerParameters): Worker(context, workerParams), DIAware {
    
    override val di: DI by closestDI(applicationContext)

    private val driverDatabase: PicupDriverDatabase by instance()
    private val restService: RestService by instance()
    private val locationService: LocationService by instance()
    private val firestoreService: FirestoreService by instance()
    private var disposable: Disposable? = null

    /**
     * One-count gate that doWork waits on; extra countDown calls after it reaches zero have no
     * effect, so onStopped can release it at any time.
     */
    private val countDownLatch = CountDownLatch(1)

    companion object {
        const val FIREBASE_IMAGE_UPLOAD_WORK_NAME = "FIREBASE_IMAGE_UPLOAD_WORK_NAME"
    }

    override fun doWork(): Result {
        val currentLocation = try {
            // A timeout or stream error throws here, is recorded and becomes null.
            locationService.locationChanged.firstOrError().timeout(5, TimeUnit.SECONDS).blockingGet()
        } catch (t: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(t)
            null
        }

        // Without a current location the images cannot be uploaded, so the work fails
        if (currentLocation == null) {
            return Result.failure()
        }

        disposable = driverDatabase.firebaseImagesDao().getAllOnce()
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .subscribe({ imagesList ->
                val localCountDownLatch = CountDownLatch(imagesList.size)
                FirebaseImageUploadUtils.processImagesForUpload(
                    imagesList,
                    restService,
                    driverDatabase,
                    firestoreService.driverStateBehaviorSubject.value?.value?.acting_as ?: 0,
                    currentLocation,
                    localCountDownLatch
                )

                try {
                    localCountDownLatch.await()
                    countDownLatch.countDown()
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                    countDownLatch.countDown()
                }
            }, { t ->
                FirebaseCrashlytics.getInstance().recordException(t)
                countDownLatch.countDown()
            })

        try {
            countDownLatch.await()
        } catch (e: InterruptedException) {
            // ignored
        }

        // Reached after success, stream error, interruption or stop alike, so all of these report
        // success.
        return Result.success()
    }

    override fun onStopped() {
        // Stopping disposes the subscription and releases the outer latch so doWork can return.
        disposable?.dispose()
        countDownLatch.countDown()
        super.onStopped()
    }
    
    
}
