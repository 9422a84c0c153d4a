package com.mirenix.driver.switchButton

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.CompoundButton

import androidx.core.content.res.ResourcesCompat

import com.mirenix.driver.R

/**
 * A two-state switch: a rounded track with a round thumb, the thumb on the right and the track in
 * the accent colour when checked. A tap toggles it and reports through the checked-change
 * listener, as any CompoundButton does.
 */
class SwitchButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : CompoundButton(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val track = RectF()
    private val density = resources.displayMetrics.density

    init {
        // Clickable, so a tap reaches CompoundButton's toggle and fires the checked-change
        // listener.
        isClickable = true
        isFocusable = true
    }

    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
        // No drawable redraws on the state change, so the switch redraws itself.
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The default size is 52 by 30 dp. At density 2 that is 104 by 60 px, unless the parent's
        // spec overrides it.
        setMeasuredDimension(resolveSize((52 * density).toInt(), widthMeasureSpec), resolveSize((30 * density).toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        // A 2 dp gap between the view edge and the track, and again between the track and the
        // thumb.
        val inset = 2 * density
        track.set(paddingLeft + inset, paddingTop + inset, width - paddingRight - inset, height - paddingBottom - inset)
        // A half-height radius gives fully rounded ends. At 30 dp high with no padding, density 1:
        // track 26, radius 13, thumb 11.
        val radius = track.height() / 2f
        paint.color = ResourcesCompat.getColor(resources, if (isChecked) R.color.colorAccent else R.color.grey_4, null)
        canvas.drawRoundRect(track, radius, radius, paint)

        paint.color = ResourcesCompat.getColor(resources, R.color.white, null)
        // The thumb's centre sits one radius in from the track end, so the circle stays inside the
        // rounded cap.
        val thumbX = if (isChecked) track.right - radius else track.left + radius
        canvas.drawCircle(thumbX, track.centerY(), radius - inset, paint)
    }
}
