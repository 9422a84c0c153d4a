// Stands in for CameraX camera-lifecycle's ProcessCameraProvider (not served): binding links the image captures to
// the preview bound with them, so that a capture takes the frame that preview shows (no camera device here).
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

class ProcessCameraProvider private constructor() {
    private val bound = mutableListOf<UseCase>()

    fun bindToLifecycle(lifecycleOwner: LifecycleOwner, cameraSelector: CameraSelector, vararg useCases: UseCase?) {
        val preview = useCases.filterIsInstance<Preview>().firstOrNull()
        useCases.filterIsInstance<ImageCapture>().forEach { it.preview = preview }
        bound += useCases.filterNotNull()
    }

    fun unbindAll() {
        bound.filterIsInstance<ImageCapture>().forEach { it.preview = null }
        bound.clear()
    }

    companion object {
        /**
         * Each call makes a new provider here, unlike CameraX, whose provider is one per process.
         */
        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> =
            Futures.immediateFuture(ProcessCameraProvider())
    }
}
