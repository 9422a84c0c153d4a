// Stands in for CameraX camera-core (androidx.camera.core, not served). There is no camera device here: a capture
// takes the frame its bound Preview shows (the PreviewView drawn into a bitmap) and hands it on as a JPEG image.
package androidx.camera.core

import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.media.Image
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.concurrent.Executor

object AspectRatio {
    const val RATIO_4_3 = 0
}

class CameraSelector private constructor(val lensFacing: Int?) {
    class Builder {
        private var lensFacing: Int? = null
        fun requireLensFacing(lensFacing: Int) = apply { this.lensFacing = lensFacing }
        fun build() = CameraSelector(lensFacing)
    }

    companion object {
        const val LENS_FACING_FRONT = 0
    }
}

abstract class UseCase

class Preview private constructor() : UseCase() {
    /** Where the preview is shown; gives the frame on screen. */
    fun interface SurfaceProvider {
        fun frame(): Bitmap
    }

    internal var surfaceProvider: SurfaceProvider? = null

    fun setSurfaceProvider(surfaceProvider: SurfaceProvider?) {
        this.surfaceProvider = surfaceProvider
    }

    class Builder {
        fun build() = Preview()
    }
}

/** Capture mode, target rotation and aspect ratio do not change the frame: it is the preview as shown, upright. */
class ImageCapture private constructor() : UseCase() {
    internal var preview: Preview? = null

    abstract class OnImageCapturedCallback {
        open fun onCaptureSuccess(image: ImageProxy) = image.close()
        open fun onError(exception: ImageCaptureException) {}
    }

    /** Takes the frame now (on the calling thread, which draws the preview) and reports it on [executor]. */
    fun takePicture(executor: Executor, callback: OnImageCapturedCallback) {
        val frame = preview?.surfaceProvider?.frame()
        executor.execute {
            if (frame == null) callback.onError(ImageCaptureException("Not bound together with a preview"))
            else callback.onCaptureSuccess(ImageProxy(JpegImage(frame), ImageInfo(0)))
        }
    }

    class Builder {
        /**
         * These setters ignore their argument in this stub, whereas CameraX's builder applies
         * capture mode, target rotation and aspect ratio.
         */
        fun setCaptureMode(captureMode: Int) = this
        fun setTargetRotation(rotation: Int) = this
        fun setTargetAspectRatio(aspectRatio: Int) = this
        fun build() = ImageCapture()
    }

    companion object {
        const val CAPTURE_MODE_MINIMIZE_LATENCY = 1
    }
}

class ImageCaptureException(message: String) : Exception(message)

class ImageInfo(val rotationDegrees: Int)

class ImageProxy(val image: Image?, val imageInfo: ImageInfo) : AutoCloseable {
    override fun close() {
        image?.close()
    }
}

/** One plane holding the frame's JPEG bytes, as a JPEG capture delivers it. */
private class JpegImage(frame: Bitmap) : Image() {
    private val bytes = ByteArrayOutputStream().also { frame.compress(Bitmap.CompressFormat.JPEG, 95, it) }.toByteArray()
    private val frameWidth = frame.width
    private val frameHeight = frame.height
    private val takenAt = System.nanoTime()

    override fun getFormat() = ImageFormat.JPEG
    override fun getWidth() = frameWidth
    override fun getHeight() = frameHeight
    override fun getTimestamp() = takenAt
    override fun getTransform() = 0
    override fun getScalingMode() = 0
    override fun getPlanes(): Array<Plane> = arrayOf(object : Plane() {
        override fun getRowStride() = 0
        override fun getPixelStride() = 0
        override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(bytes)
    })
    override fun close() {}
}
