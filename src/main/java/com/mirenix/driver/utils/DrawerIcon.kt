/*
 * Draws one text string in grey, sized to its bounds. createIcon places it in the R.id.text layer
 * of a layered drawable, reusing the existing layer object when it already is one. Instances are
 * made only through createIcon, which always sets the text before returning, so draw never sees
 * null text.
 */
package com.mirenix.driver.utils

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable

import com.mirenix.driver.R

class DrawerIcon private constructor() : Drawable() {

    private var firstCharacter: String? = null
    private val mTextPaint = Paint(Paint.FAKE_BOLD_TEXT_FLAG)

    init {
        mTextPaint.color = Color.GRAY
    }

    private fun setText(character: String) {
        firstCharacter = character
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        // The text height is the bounds height less 20 px, centred horizontally, with the baseline
        // 12 px above the bottom. For example, bounds of 48x60 at the origin give size 40, drawn
        // at x 24 and baseline y 48.
        mTextPaint.textSize = (bounds.height() - 20).toFloat()
        mTextPaint.textAlign = Paint.Align.CENTER
        canvas.drawText(firstCharacter!!, bounds.width()/2F, (bounds.bottom - 12).toFloat(), mTextPaint)
    }

    override fun getOpacity(): Int {
        return PixelFormat.UNKNOWN
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    companion object {
        fun createIcon(icon: LayerDrawable, character: String): LayerDrawable {
            // Reuse the existing text layer when it is already a DrawerIcon
            val text = icon.findDrawableByLayerId(R.id.text) as? DrawerIcon ?: DrawerIcon()
            text.setText(character)
            // mutate() keeps the layer swap from reaching other drawables that share the same
            // constant state.
            icon.mutate()
            icon.setDrawableByLayerId(R.id.text, text)
            return icon
        }
    }
}
