/*
 * Runs a front-camera face check for a driver: it either registers new face images for the driver
 * or validates the driver against the faces already stored. CameraX shows the preview, and a
 * one-second Rx interval loop triggers each capture. Each captured frame is decoded and rotated on
 * the capture executor, then pushed through imageTakenSubject to Schedulers.single(), where the
 * Azure Face client detects faces and either adds the image to the shared "drivers" face list or
 * looks for a similar face. The processing flag ties the loop to the worker: it is set when a
 * capture starts and cleared on the UI thread when that frame's handling ends. The Azure client
 * must finish initializing in onCreate, and bindPreview must have created imageCapture, before any
 * capture can succeed.
 */
package com.mirenix.driver.ui.activity

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.scale
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.Timestamp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.microsoft.azure.cognitiveservices.vision.faceapi.FaceAPI
import com.microsoft.azure.cognitiveservices.vision.faceapi.FaceAPIManager
import com.microsoft.azure.cognitiveservices.vision.faceapi.models.AddFaceFromStreamOptionalParameter
import com.microsoft.azure.cognitiveservices.vision.faceapi.models.AzureRegions
import com.microsoft.azure.cognitiveservices.vision.faceapi.models.CreateFaceListOptionalParameter
import com.microsoft.azure.cognitiveservices.vision.faceapi.models.DetectWithStreamOptionalParameter
import com.microsoft.azure.cognitiveservices.vision.faceapi.models.DetectedFace
import com.microsoft.azure.cognitiveservices.vision.faceapi.models.FindSimilarOptionalParameter
import com.mirenix.driver.R
import com.mirenix.driver.business.service.FirebaseConfigService
import com.mirenix.driver.business.service.RestService
import com.mirenix.driver.business.service.driver.DriverService
import com.mirenix.driver.data.model.DriverFacialData
import com.mirenix.driver.data.model.FacialValidations
import com.mirenix.driver.utils.PermissionUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance

/**
 * Activity that returns RESULT_OK when registration completes or a face matches, and
 * RESULT_CANCELED when client setup fails or too many validations fail.
 */
class FaceDetectionActivity : AppCompatActivity(), DIAware {

    /**
     * Takes one photo and delivers it as an upright Bitmap to imageTakenSubject; every failure
     * path goes through stopProcessing so the loop can capture again. It needs bindPreview to have
     * run first, because imageCapture is created there.
     */
    private fun takeImage() {
        imageCapture!!.takePicture(executor, object : ImageCapture.OnImageCapturedCallback() {

            override fun onCaptureSuccess(imageProxy: ImageProxy) {
                // With the in-memory callback, plane 0 holds the encoded photo bytes, which
                // BitmapFactory can decode directly.
                if (imageProxy.image != null) {
                    val rotationDegrees = imageProxy.imageInfo.rotationDegrees
                    val byteBuffer: ByteBuffer = imageProxy.image!!.planes[0].buffer
                    // Rewinding makes the copy start at the first byte whatever the buffer's
                    // current position is, and capacity is used as the size of the data.
                    byteBuffer.rewind()
                    val byteArray = ByteArray(byteBuffer.capacity())
                    byteBuffer.get(byteArray)
                    // The sensor frame is not rotated to match the device, so the bitmap is turned
                    // by the reported angle; a 90 gives a portrait bitmap from a landscape frame.
                    if (rotationDegrees != 0) {
                        var bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
                        val matrix = Matrix()
                        matrix.postRotate(rotationDegrees.toFloat())
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                        imageTakenSubject.onNext(bitmap)
                    } else {
                        imageTakenSubject.onNext(BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size))
                    }
                    // The proxy is closed only after the bytes have been copied out; CameraX needs
                    // it closed before it can hand out more images.
                    imageProxy.close()
                } else {
                    imageProxy.close()
                    stopProcessing("No Image Found")
                }
            }

            override fun onError(exception: ImageCaptureException) {
                stopProcessing(exception.message ?: exception.toString())
            }

        })
    }

    /**
     * Binds a front-camera preview and a still-capture use case to this activity's lifecycle, so
     * the camera follows the activity's start and stop.
     */
    private fun bindPreview(cameraProvider: ProcessCameraProvider) {

        val preview: Preview = Preview.Builder().build()

        val cameraSelector: CameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_FRONT)
            .build()

        preview.setSurfaceProvider(previewView!!.surfaceProvider)

        imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setTargetRotation(previewView?.display?.rotation ?: 0)
            .setTargetAspectRatio(AspectRatio.RATIO_4_3)
            .build()

        // Unbinding first keeps a repeated call from binding the same use cases twice.
        cameraProvider.unbindAll()
        cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture)

    }

    override val di by closestDI()

    private val driverService: DriverService by instance()
    private val configService: FirebaseConfigService by instance()
    private val restService: RestService by instance()

    /**
     * Single thread on which CameraX runs the capture callbacks in takeImage.
     */
    private val executor: ExecutorService by lazy { Executors.newSingleThreadExecutor() }
    private val detectedExecutor: ExecutorService by lazy { Executors.newSingleThreadExecutor() }
    /**
     * Carries captured bitmaps from the capture thread to the Azure worker that is subscribed in
     * onCreate.
     */
    private val imageTakenSubject = PublishSubject.create<Bitmap>()
    /**
     * Loader visibility requests; any thread may emit, and the subscriber applies them on the main
     * thread.
     */
    private val loaderPublishSubject = PublishSubject.create<Boolean>()

    private var processingSubject: Disposable? = null
    private var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>? = null
    private var previewView: PreviewView? = null
    private var imageCapture: ImageCapture? = null
    private lateinit var infoText: TextView
    private lateinit var loader: ConstraintLayout
    /**
     * True from the start of a capture until that frame has been handled. It is read and written
     * on the main thread by the loop and by runOnUiThread blocks.
     */
    private var processing: Boolean = false
    /**
     * Interval tick at which the last capture began or at which processing was last seen running;
     * the countdown is measured from it.
     */
    private var lastProcessed = 0L

    /**
     * Validation attempts in this activity instance where exactly one face was found but it did
     * not match.
     */
    private var failedCount = 0

    /**
     * Stays null until the initialization task in onCreate authenticates; onDestroy clears it.
     */
    private var azureClient: FaceAPI? = null

    /**
     * Registered as a property initializer so the launcher exists before the activity starts, as
     * the result API requires.
     */
    private val requestCameraPermission = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissionResults ->
        var granted = false
        // Only the CAMERA entry decides the outcome; if it is missing from the results, granted
        // stays false.
        permissionResults.entries.forEach {
            when (it.key) {
                Manifest.permission.CAMERA -> {
                    // Got camera permission
                    granted = it.value
                }
            }
        }
        if (!granted) {
            Toast.makeText(
                this,
                PermissionUtils.barcodePermissionRationalMessages(this),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_face_detection)
        // Both the detection worker and the client setup below run on Schedulers.single(), which
        // has one thread. Setup is queued during onCreate, so it runs before any image is handled,
        // and the network calls stay off the main thread.
        imageTakenSubject
            .observeOn(io.reactivex.rxjava3.schedulers.Schedulers.single())
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.single())
            .subscribe(
                {
                    // Exceptions from the Azure calls are caught here so the subscription
                    // survives, and the next capture can still reach this subscriber.
                    try {
                        onFacesDetectedAzure(it)
                    } catch (e: Exception) {
                        stopProcessing(e.message ?: e.toString())
                    }
                }, {
                    stopProcessing(it.message ?: it.toString())
                })
        previewView = findViewById(R.id.bio_cam)
        cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main executor, where CameraX binding has to happen.
        cameraProviderFuture!!.addListener(Runnable {
            val cameraProvider: ProcessCameraProvider = cameraProviderFuture!!.get()
            bindPreview(cameraProvider)
        }, ContextCompat.getMainExecutor(this))
        infoText = findViewById<TextView>(R.id.info_text_bio)
        loader = findViewById<ConstraintLayout>(R.id.loader)
        loaderPublishSubject.observeOn(AndroidSchedulers.mainThread()).subscribe {
            loader.visibility = if (it) View.VISIBLE else View.GONE
        }
        val bioRegister = findViewById<Button>(R.id.register_bio)
        val bioValidate = findViewById<Button>(R.id.validate_bio)
        // Only one of the two buttons stays visible: register when no facial data is recorded, and
        // validate once it is.
        if (!driverService.facialDataRegistered) {
            infoText.text =
                "Please tap register to start registration process.\n\nThere will be a counter on screen showing when each image will be captured.\nPlease make sure your face is in view and move your head to a different position each time."
            bioRegister.setOnClickListener {
                startProcessingLoop(true)
            }
        } else {
            bioRegister.visibility = View.GONE
        }
        if (driverService.facialDataRegistered) {
            bioValidate.setOnClickListener {
                startProcessingLoop(false)
            }
            infoText.text =
                "Please tap validate to start validation process.\n\nOnce we validate your face this view will close automatically."
        } else {
            bioValidate.visibility = View.GONE
        }
        // One-shot background task that builds the Azure client and makes sure the shared face
        // list exists; any failure closes the activity with RESULT_CANCELED.
        io.reactivex.rxjava3.core.Observable.just(1)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.single())
            .observeOn(io.reactivex.rxjava3.schedulers.Schedulers.single())
            .subscribe(
                {
                    try {
                        azureClient = FaceAPIManager.authenticate(
                            AzureRegions.EASTUS,
                            getString(R.string.azure_face_api_key)
                        )
                        // The "drivers" list is shared by all drivers and is created only if the
                        // lookup returns null.
                        if (azureClient!!.faceLists().get("drivers") == null) {
                            azureClient!!.faceLists()
                                .createFaceList("drivers", CreateFaceListOptionalParameter().withName("drivers"))
                        }
                        // Hides the loader only after setup succeeds.
                        loaderPublishSubject.onNext(false)
                    } catch (e: Exception) {
                        runOnUiThread {
                            Toast.makeText(
                                applicationContext,
                                "Classifier could not be initialized",
                                Toast.LENGTH_LONG
                            ).show()
                            setResult(RESULT_CANCELED)
                            this.finish()
                        }
                    }
                },
                {
                    runOnUiThread {
                        Toast.makeText(applicationContext, it.message ?: it.toString(), Toast.LENGTH_LONG).show()
                        setResult(RESULT_CANCELED)
                        this.finish()
                    }
                }
            )
    }

    override fun onResume() {
        super.onResume()
        // Checks the permission on every resume, so a permission revoked while the activity was
        // paused is asked for again.
        requestPermission()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the capture threads and the loop, then drops the client so no further Azure calls
        // can start from this instance.
        executor.shutdown()
        detectedExecutor.shutdown()
        processingSubject?.dispose()
        processingSubject = null
        azureClient = null
        // Other code can read isOpen; it is cleared here whenever the activity is destroyed.
        isOpen = false
    }

    /**
     * Does nothing if the camera is already granted. Otherwise it shows the rationale dialog first
     * when the system asks for one, and launches the request from its OK button.
     */
    fun requestPermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                androidx.appcompat.app.AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert)
                    .setMessage(PermissionUtils.barcodePermissionRationalMessages(this))
                    .setPositiveButton("OK") { dialog, which ->
                        requestCameraPermission.launch(arrayOf(Manifest.permission.CAMERA))
                    }
                    .show()
            } else {
                requestCameraPermission.launch(arrayOf(Manifest.permission.CAMERA))
            }
        }
    }

    // Ticks every second; a new image is captured once the previous one is processed and 3 seconds have passed.
    private fun startProcessingLoop(registering: Boolean) {
        // The interval emits 0, 1, 2 and so on. With lastProcessed at 0, the countdown shows 3, 2,
        // 1, 0 on ticks 0 to 3, and the capture fires on tick 4, since 4 - 0 > 3.
        processingSubject = io.reactivex.rxjava3.core.Observable.interval(1, TimeUnit.SECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe() {
                // While a frame is in flight, lastProcessed keeps moving, so the countdown only
                // starts once processing has finished. If the last busy tick is 9, the next
                // capture is at tick 13.
                if (processing) {
                    lastProcessed = it
                }
                if (!processing && it - lastProcessed > 3) {
                    processing = true
                    loaderPublishSubject.onNext(true)
                    lastProcessed = it
                    takeImage()
                }
                if (registering) {
                    infoText.text = if (processing) {
                        "Processing Image"
                    } else {
                        "Next Registration in ${3 - (it - lastProcessed)}"
                    }

                    // Checked on every tick, so registration ends as soon as the service reports
                    // facial data as registered. The loop is disposed at once, and the activity
                    // finishes 500 ms later so the message stays visible.
                    if (driverService.facialDataRegistered) {
                        infoText.text = "Registration Complete"
                        Handler(Looper.getMainLooper()).postDelayed({
                            setResult(RESULT_OK)
                            this.finish()
                        }, 500)
                        processingSubject?.dispose()
                        processingSubject = null
                    }
                } else {
                    infoText.text = if (processing) {
                        "Processing Image"
                    } else {
                        "Next Validation in ${3 - (it - lastProcessed)}"
                    }
                }
            }
    }

    companion object {
        /**
         * Shared flag on the class; this file only resets it, in onDestroy.
         */
        var isOpen: Boolean = false
    }

    /**
     * Runs on the single Rx thread and makes blocking Azure calls. It needs exactly one face in
     * the frame: with a registered driver it validates against that driver's stored faces, and
     * otherwise it adds the frame as a new registration face.
     */
    private fun onFacesDetectedAzure(image: Bitmap) {
        // Fits the image inside 1920x1080 when it is landscape, or 1080x1920 when it is portrait
        // or square. A 3000x4000 frame becomes 1080x1440, and a 640x480 frame is enlarged to
        // 1440x1080.
        val faceImage = resize(
            image,
            if (image.width > image.height) 1920 else 1080,
            if (image.height > image.width) 1920 else 1080
        )
        val bs = ByteArrayOutputStream()
        // PNG is lossless, so the quality argument has no effect; both bitmaps are recycled once
        // the bytes are taken.
        faceImage.compress(Bitmap.CompressFormat.PNG, 100, bs)
        val array = bs.toByteArray()
        faceImage.recycle()
        image.recycle()
        val firstResults: List<DetectedFace> =
            azureClient!!.faces().detectWithStream(array, DetectWithStreamOptionalParameter())
        if (firstResults.size == 1) {
            if (driverService.facialDataRegistered) {
                val similarFaces = azureClient!!.faces().findSimilar(
                    firstResults[0].faceId(),
                    FindSimilarOptionalParameter().withFaceListId("drivers")
                )
                // The face list holds every driver's faces; only those registered by this driver count.
                val ownFaces = azureClient!!.faceLists().get("drivers").persistedFaces()
                    .filter { it.userData() == driverService.driverId }.map { it.persistedFaceId() }
                // A match needs a face that is both one of this driver's own and above the
                // configured minimum confidence; the first such entry wins.
                val result = similarFaces.firstOrNull {
                    it.persistedFaceId() in ownFaces && it.confidence() > configService.facialMinConfidence
                }
                if (result != null) {
                    //match
                    val current = driverService.driverFacialData ?: DriverFacialData(driverService.driverId)
                    current.lastFailedAttempt = null
                    // A success also clears lastFailedAttempt, so an earlier lockout timestamp
                    // does not stay on the record.
                    writeToValidationDB(FacialValidations(Timestamp.now(), true, result.confidence()))
                    driverService.updateDriverFacialData(current)
                    runOnUiThread {
                        Toast.makeText(
                            this,
                            "Found Match: ${result.confidence()}",
                            Toast.LENGTH_LONG
                        ).show()
                        setResult(RESULT_OK)
                        this.finish()
                    }
                } else {
                    // The first result below the minimum, possibly another driver's face, supplies
                    // the confidence that is logged. It is null when no result falls below the
                    // minimum.
                    val noMatch = similarFaces.firstOrNull {
                        it.confidence() < configService.facialMinConfidence
                    }
                    failedCount += 1
                    // With an allowance of 3, the third non-matching single-face attempt records
                    // lastFailedAttempt and a failed validation, and then closes the activity.
                    // Frames with no face or several faces do not count.
                    if (failedCount >= configService.facialFailCountAllowed) {
                        val current =
                            driverService.driverFacialData ?: DriverFacialData(driverService.driverId)
                        current.lastFailedAttempt = Timestamp.now()
                        writeToValidationDB(
                            FacialValidations(
                                Timestamp.now(),
                                false,
                                noMatch?.confidence()
                            )
                        )
                        driverService.updateDriverFacialData(current)
                    }
                    loaderPublishSubject.onNext(false)
                    runOnUiThread {
                        processing = false
                        Toast.makeText(
                            this,
                            "No Match",
                            Toast.LENGTH_LONG
                        ).show()
                        if (failedCount >= configService.facialFailCountAllowed) {
                            setResult(RESULT_CANCELED)
                            this.finish()
                        }
                    }
                }
            } else {
                // The driver id goes with the face as user data; the validation filter relies on
                // it to tell this driver's faces from the rest of the shared list.
                azureClient!!.faceLists().addFaceFromStream(
                    "drivers", array,
                    AddFaceFromStreamOptionalParameter().withUserData(driverService.driverId)
                )
                // The first registered image starts from a count of 0, so the count becomes 1.
                val current = driverService.driverFacialData ?: DriverFacialData(driverService.driverId, 0)
                current.facialDataCount += 1
                driverService.updateDriverFacialData(current)
                loaderPublishSubject.onNext(false)
                runOnUiThread {
                    // Clearing processing on the main thread lets the loop schedule the next
                    // registration capture.
                    processing = false
                }
            }
        } else {
            // Frames with zero faces or several faces are rejected without touching the counters,
            // and the loop tries again.
            loaderPublishSubject.onNext(false)
            runOnUiThread {
                processing = false
                Toast.makeText(
                    this,
                    if (firstResults.size > 1) "More than one face found" else "No Faces Found",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /** Hides the loader, lets the next image be processed and shows [message]. */
    private fun stopProcessing(message: String) {
        // Can be called from any thread: the loader goes through its subject, and the processing
        // flag and toast are set on the main thread.
        loaderPublishSubject.onNext(false)
        runOnUiThread {
            processing = false
            Toast.makeText(applicationContext, message, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Scales the image to the largest size with its own aspect ratio that fits in maxWidth by
     * maxHeight; it scales up as well as down. A non-positive bound returns the image unchanged.
     */
    private fun resize(image: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
        if (maxHeight > 0 && maxWidth > 0) {
            val width = image.width
            val height = image.height
            val ratioBitmap = width.toFloat() / height.toFloat()
            val ratioMax = maxWidth.toFloat() / maxHeight.toFloat()

            var finalWidth = maxWidth
            var finalHeight = maxHeight
            // When the box is wider than the image, height is the limit and width is derived from
            // it. Otherwise width is the limit, as in 3000x4000 into 1080x1920: 0.5625 < 0.75
            // gives 1080x1440.
            if (ratioMax > ratioBitmap) {
                finalWidth = (maxHeight.toFloat() * ratioBitmap).toInt()
            } else {
                finalHeight = (maxWidth.toFloat() / ratioBitmap).toInt()
            }
            return image.scale(finalWidth, finalHeight)
        }
        return image
    }

    /**
     * Sends the validation record on the IO scheduler and ignores the response; errors are only
     * reported to Crashlytics. Without a driver id, nothing is sent.
     */
    private fun writeToValidationDB(validation: FacialValidations) {
        if (driverService.driverId == null) return
        val id = driverService.driverId!!
        restService.driverValidationRecord(id, validation)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                {
                },
                {
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
            )
    }

}
