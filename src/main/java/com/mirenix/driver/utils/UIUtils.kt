/*
 * Renders vector and layer drawables into bitmaps, mostly for map markers, and loads remote or
 * local images into ImageViews through Picasso with a resource placeholder. The marker helpers
 * resolve a drawable and pass it to the private renderer. That renderer converts the dp size to
 * pixels via ViewUtils.dipToPixels, draws into an ARGB_8888 bitmap and wraps it as a
 * BitmapDescriptor. Each image loader turns Picasso logging on and ignores the load result.
 */
package com.mirenix.driver.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.util.DisplayMetrics
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatDrawableManager
import androidx.core.content.res.ResourcesCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.mirenix.driver.R
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

object UIUtils {

    fun getBitmapDescriptorFromVector(id: Int, w: Int, h: Int, context: Context): BitmapDescriptor {
        val drawable = AppCompatDrawableManager.get().getDrawable(context, id)
        // The !! throws NullPointerException if the ID does not resolve to a drawable.
        return getBitmapDescriptorFromVector(drawable!!, w, h, context)
    }

    private fun getBitmapDescriptorFromVector(vectorDrawable: Drawable, w: Int, h: Int, context: Context, rotation: Float = 0f): BitmapDescriptor {
        val height = ViewUtils.dipToPixels(h, context)
        val width = ViewUtils.dipToPixels(w, context)
        // The bounds match the bitmap size, so the drawable fills the whole bitmap.
        vectorDrawable.setBounds(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The rotation is in degrees about the bitmap centre. The default of 0 skips it.
        if (rotation != 0f) {
            canvas.rotate(rotation, bitmap.width / 2f, bitmap.height / 2f)
        }
        vectorDrawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * Unlike the marker renderer, this always rotates -90 degrees about the centre and returns the
     * raw Bitmap rather than a descriptor.
     */
    fun getBitmapFromVector(drawable: Drawable, w: Int, h: Int, context: Context): Bitmap {
        val height = ViewUtils.dipToPixels(h, context)
        val width = ViewUtils.dipToPixels(w, context)
        drawable.setBounds(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Rotate to normal View angle
        canvas.rotate(-90f, bitmap.width / 2f, bitmap.height / 2f)
        drawable.draw(canvas)
        return bitmap
    }

    fun setImageFromUrlFit(imgView: ImageView, url: String?, backupImageResource: Int, context: Context) {
        Picasso.get().isLoggingEnabled = true
        val defaultDrawable = AppCompatResources.getDrawable(context, backupImageResource)
        // fit() sizes the image to the view's measured bounds, so Picasso waits until the view has
        // been laid out.
        val picassoImageCreator = Picasso.get().load(url).fit()
        (if (defaultDrawable != null) { picassoImageCreator.placeholder(defaultDrawable) } else { picassoImageCreator })
            .into(imgView, object : Callback {
                override fun onSuccess() { }
                override fun onError(e: Exception) {}
            })
    }

    fun setImageFromUrl(imgView: ImageView, url: String?, backupImageResource: Int, context: Context) {
        Picasso.get().isLoggingEnabled = true
        val defaultDrawable = AppCompatResources.getDrawable(context, backupImageResource)
        // Height 0 keeps the aspect ratio at the view's current width. If the view is not yet
        // measured, both sizes are 0 and Picasso rejects the resize.
        val picassoImageCreator = Picasso.get().load(url).resize(imgView.width, 0)
        (if (defaultDrawable != null) { picassoImageCreator.placeholder(defaultDrawable) } else { picassoImageCreator })
            .into(imgView, object : Callback {
                override fun onSuccess() { }
                override fun onError(e: Exception) {}
            })
    }

    fun setImageFromUri(imgView: ImageView, uri: Uri?, backupImageResource: Int, context: Context) {
        Picasso.get().isLoggingEnabled = true
        val defaultDrawable = AppCompatResources.getDrawable(context, backupImageResource)
        // Uses the same width-based sizing as setImageFromUrl, but loads from a Uri.
        val picassoImageCreator = Picasso.get().load(uri).resize(imgView.width, 0)
        (if (defaultDrawable != null) { picassoImageCreator.placeholder(defaultDrawable) } else { picassoImageCreator })
            .into(imgView, object : Callback {
                override fun onSuccess() { }
                override fun onError(e: Exception) {}
            })
    }

    fun getDriverMapMarkerIcon(context: Context): BitmapDescriptor {
        val drawable = AppCompatDrawableManager.get().getDrawable(context, R.drawable.ic_car_top)
        // The tint is applied before rendering, so the 32x32 dp marker is drawn in picup_blue.
        drawable.setTint(ResourcesCompat.getColor(context.resources, R.color.picup_blue, null))
        return getBitmapDescriptorFromVector(drawable!!, 32, 32, context)
    }

    fun getBitmapFromLayerDrawable(drawable: LayerDrawable): Bitmap {
        // The output is a fixed 50x50 pixels regardless of density, and the drawable is stretched
        // to fill it.
        val bitmap = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    fun dpiToPixel(dp: Float, context: Context): Int {
        val displayDensity = context.resources.displayMetrics.densityDpi
        // Scales dp by densityDpi over 160 and truncates the result. For example, at 480 dpi 10 dp
        // gives 30 px, and at 240 dpi 2.5 dp gives 3.
        return (dp * (displayDensity / DisplayMetrics.DENSITY_DEFAULT.toFloat())).toInt()
    }
}
