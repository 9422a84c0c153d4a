/*
 * Small drawable and unit helpers. One tints a drawable, two convert between dp and pixels using
 * the system display metrics, and one loads a vector resource wrapped for DrawableCompat.
 */
package com.mirenix.driver.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

internal fun tintDrawable(context: Context, drawable: Drawable, @ColorInt tintColorPackedInt: Int): Drawable {

    // mutate() lets the tint apply to this instance only, not to other drawables loaded from the
    // same resource.
    val wrappedDrawable = DrawableCompat.wrap(drawable.mutate())

    DrawableCompat.setTint(wrappedDrawable, tintColorPackedInt)

    return wrappedDrawable

}
/**
 * Uses system metrics, not a Context's. At density 2.0, 8f.dpToPx() returns 16f.
 */
internal fun Float.dpToPx(): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().displayMetrics
    )
}

/**
 * Reverses dpToPx: at density 2.0, 16f becomes 8f.
 */
internal fun pxToDp(px: Float): Float {
    return px / Resources.getSystem().displayMetrics.density
}

internal fun getVectorDrawable(context: Context, vectorDrawableResourceId: Int):Drawable? {
    // Returns null when VectorDrawableCompat cannot create the resource. Otherwise the result is
    // wrapped so that DrawableCompat tint calls apply to it.
    return VectorDrawableCompat.create(context.resources, vectorDrawableResourceId, context.theme)?.run{
        DrawableCompat.wrap(this)
    }
}
