/*
 * Records touch input into one Path and draws it with a black, round-capped stroke three
 * density-independent pixels wide. A touch down starts a new subpath, and each move adds every
 * batched point before the current one. A touch up ends the stroke, marks the pad as signed and
 * notifies the listener. clear resets the path and the empty flag, and signatureBitmap replays the
 * same path onto a white bitmap.
 */
package com.mirenix.driver.signaturePad.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Draws the path of the finger as a signature. The listener hears when a stroke starts, when it
 * ends and when the pad is cleared.
 */
class SignaturePad @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface OnSignedListener {
        fun onStartSigning()
        fun onSigned()
        fun onClear()
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        strokeWidth = 3 * resources.displayMetrics.density
    }
    private val path = Path()
    private var listener: OnSignedListener? = null

    var isEmpty = true
        private set

    /**
     * The signature drawn in black on a white background, the size of the pad.
     */
    val signatureBitmap: Bitmap
        get() {
            // Needs the pad laid out first: createBitmap throws for a zero width or height.
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE)
            canvas.drawPath(path, paint)
            return bitmap
        }

    fun setOnSignedListener(listener: OnSignedListener) {
        this.listener = listener
    }

    fun clear() {
        path.reset()
        isEmpty = true
        invalidate()
        listener?.onClear()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Keeps a scrolling parent from taking over the gesture once the finger is down.
                parent?.requestDisallowInterceptTouchEvent(true)
                path.moveTo(event.x, event.y)
                // A dot, so a tap alone still leaves a mark.
                path.lineTo(event.x + 0.1f, event.y)
                listener?.onStartSigning()
            }
            MotionEvent.ACTION_MOVE -> {
                // Points batched into one move event are added first, so fast strokes follow the
                // finger instead of jumping between samples.
                for (i in 0 until event.historySize) {
                    path.lineTo(event.getHistoricalX(i), event.getHistoricalY(i))
                }
                path.lineTo(event.x, event.y)
            }
            MotionEvent.ACTION_UP -> {
                path.lineTo(event.x, event.y)
                // isEmpty turns false only when a stroke ends, so it stays true while the first
                // stroke is still being drawn.
                isEmpty = false
                listener?.onSigned()
            }
            else -> return false
        }
        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(path, paint)
    }
}
