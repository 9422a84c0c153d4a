/*
 * A Drawable that renders its source once, at construction, onto a larger ARGB bitmap. That bitmap
 * has a transparent padding border on every side and an optional soft black shadow under the
 * image. Later draw calls only copy that cached bitmap. The reported intrinsic and minimum sizes
 * include the padding on both sides. For example, widthPixels 48, heightPixels 48 and
 * paddingPixels 4 give a 56 by 56 bitmap. The ConstantState clones it by copying the cached bitmap
 * into the private constructor, which skips rendering.
 */
package com.mirenix.driver.utils

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

class ShadowedDrawable:Drawable {

    /**
     * The finished padded image, sized (widthPixels + 2 × paddingPixels) by (heightPixels + 2 ×
     * paddingPixels).
     */
    private val backingBitmap: Bitmap

    val widthPixels: Int
    val heightPixels: Int
    val paddingPixels: Int
    val shadowLayerRadius: Int

    /**
     * The fields must be assigned before initialise runs, because initialise reads all four of
     * them to size and place the output.
     */
    constructor(source: Bitmap, resources: Resources, widthPixels: Int, heightPixels: Int, paddingPixels: Int = 0, shadowLayerRadius: Int = 0) {
        this.widthPixels = widthPixels
        this.heightPixels = heightPixels
        this.paddingPixels = paddingPixels
        this.shadowLayerRadius = shadowLayerRadius
        backingBitmap = initialise(source, resources)
    }

    /**
     * The drawable is first rasterised at widthPixels by heightPixels, then goes through the same
     * padding and shadow step as a bitmap source.
     */
    constructor(source: Drawable, resources: Resources, widthPixels: Int, heightPixels: Int, paddingPixels: Int = 0, shadowLayerRadius: Int = 0) {
        this.widthPixels = widthPixels
        this.heightPixels = heightPixels
        this.paddingPixels = paddingPixels
        this.shadowLayerRadius = shadowLayerRadius
        backingBitmap = initialise(toBitmap(source, widthPixels, heightPixels), resources)
    }

    /**
     * Takes a bitmap that is already padded and shadowed, so initialise is not run again.
     */
    private constructor (backingBitmap: Bitmap, widthPixels: Int, heightPixels: Int, paddingPixels: Int = 0, shadowLayerRadius: Int = 0){
        this.widthPixels = widthPixels
        this.heightPixels = heightPixels
        this.paddingPixels = paddingPixels
        this.shadowLayerRadius = shadowLayerRadius
        this.backingBitmap = backingBitmap
    }

    private fun initialise(source: Bitmap, resources: Resources) : Bitmap{
        // When shadowLayerRadius is 0 or below, there is no mask and no paint, and the result is
        // only the scaled source inside the padding.
        val shadowSource = if(shadowLayerRadius > 0) source.extractAlpha() else null
        val shadowPaint = if (shadowLayerRadius > 0){Paint().apply{
            color = Color.BLACK
            isAntiAlias = true
            isDither = true
            // The zero offsets centre the blur under the mask, so it spreads by the radius on
            // every side. Any blur that reaches past the padding is cut off at the bitmap edge.
            setShadowLayer(shadowLayerRadius.toFloat(), 0f, 0f, 0x55000000)
        }}else null
        //Draw the shadow and the source bitmap onto a padded bitmap
        val modifiedBitmap = Bitmap.createBitmap(widthPixels + paddingPixels * 2, heightPixels + paddingPixels * 2, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(modifiedBitmap)
        // Shifts the origin so everything drawn at (0,0) lands inside the padding border.
        canvas.translate(paddingPixels.toFloat(), paddingPixels.toFloat())
        // The shadow is drawn before the source, so the source covers it and only the blurred rim
        // stays visible.
        shadowSource?.let{ canvas.drawBitmap(it, 0f, 0f, shadowPaint) }
        BitmapDrawable(resources, source).apply {
            // These bounds make BitmapDrawable scale the source to widthPixels by heightPixels,
            // whatever its own size.
            bounds = Rect(0, 0, widthPixels, heightPixels)
        }.run {
            draw(canvas)
        }
        return modifiedBitmap
    }

    override fun draw(canvas: Canvas) {
        // Draws the cached bitmap at the canvas origin at its own size. The drawable's bounds are
        // not read.
        canvas.drawBitmap(backingBitmap, 0f, 0f, null)
    }

    override fun setAlpha(alpha: Int) {

    }

    override fun setColorFilter(colorFilter: ColorFilter?) {

    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun getIntrinsicHeight(): Int = heightPixels + paddingPixels * 2

    override fun getIntrinsicWidth(): Int = widthPixels + paddingPixels * 2

    override fun getMinimumHeight(): Int = heightPixels + paddingPixels * 2

    override fun getMinimumWidth(): Int = widthPixels + paddingPixels * 2

    override fun getConstantState(): Drawable.ConstantState = object : Drawable.ConstantState() {

        override fun newDrawable(): Drawable {
            // Each new drawable gets its own immutable copy of the bitmap, so it shares no pixels
            // with this instance.
            return ShadowedDrawable(
                backingBitmap.copy(Bitmap.Config.ARGB_8888, false),
                widthPixels,
                heightPixels,
                paddingPixels,
                shadowLayerRadius
            )
        }

        override fun getChangingConfigurations(): Int = 0

        override fun canApplyTheme(): Boolean = false
    }

    private fun toBitmap(fromDrawable: Drawable, widthPixels: Int, heightPixels: Int): Bitmap {
        // Changes the bounds of the drawable passed in, and the caller keeps that change.
        fromDrawable.setBounds(0, 0, widthPixels, heightPixels)
        val bitmap = Bitmap.createBitmap(widthPixels, heightPixels, Bitmap.Config.ARGB_8888)
        fromDrawable.draw(Canvas(bitmap))
        return bitmap
    }
}
