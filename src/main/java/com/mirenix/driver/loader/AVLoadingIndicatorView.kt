package com.mirenix.driver.loader

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View

import androidx.core.content.res.ResourcesCompat

import com.mirenix.driver.R

/**
 * A loading indicator: three dots in a row that pulse one after the other while the view is shown.
 */
class AVLoadingIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ResourcesCompat.getColor(resources, R.color.colorPrimary, null)
    }
    private val density = resources.displayMetrics.density

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Asks for 60×20 dp; resolveSize lets an exact or smaller at-most spec win. At density 2
        // that is 120×40 px.
        setMeasuredDimension(resolveSize((60 * density).toInt(), widthMeasureSpec), resolveSize((20 * density).toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val gap = width / 3f
        // Each dot sits in a third of the width; the radius fits both that cell and the height.
        val maxRadius = minOf(gap, height.toFloat()) / 2f
        // One pulse every 750 ms; each dot a third of a pulse behind the one before it.
        val phase = (SystemClock.uptimeMillis() % 750) / 750f
        for (i in 0 until 3) {
            // The radius runs from 30% to 100% of maxRadius. At phase 0.5, dot 0 has sin(π/2)=1
            // (full size) and dot 1 has sin(π/6)=0.5 (0.65×).
            val scale = Math.abs(Math.sin(Math.PI * (phase - i / 3f))).toFloat()
            canvas.drawCircle(gap * i + gap / 2f, height / 2f, maxRadius * (0.3f + 0.7f * scale), paint)
        }
        // Stops redrawing while the view is not shown; the loop resumes only on the next draw.
        if (isShown) {
            postInvalidateOnAnimation()
        }
    }
}
