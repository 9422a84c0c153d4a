/*
 * Draws one row's piece of a vertical timeline, a line through the centre of view plus a marker
 * icon, for rows flagged as collections or not. updateLine stores the index and flags, classifies
 * the row and invalidates. onDraw picks colours, segment ends and marker height from them and
 * passes the last colour to drawBitmap. Here a true isNotification selects the detailed coloured
 * drawing, while false selects a white line with the small manual-circle icon.
 */
package com.mirenix.driver.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat

import com.mirenix.driver.R

/**
 * isCollection decides which segments are black and which use the green colour resource. type and
 * position are public, so callers can set them without going through updateLine.
 */
class LotteryListLineView(context: Context, view: View, private val alignView: View,
                          private var isCollection: Boolean): View(context) {

    private val FIRST_POS = 0
    private val MIDDLE_POS = 1
    private val LAST_POS = 2

    private var paint = Paint()
    private var colour = 0
    private var isCompleted = false
    private var isNotification = false

    var type = 0
    var position = 0

    var view: View? = view

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        paint.color = colour
        paint.strokeWidth = 6f


        //coordinates of circle
        val x1 = view!!.width / 2f
        // Example with alignView height 120 and paddingTop 20: baseY is 60 and y1 is 70. A pending
        // row copies y1 into baseY, so only a completed row with isNotification true ends up
        // drawing at 60.
        var baseY = alignView.height.toFloat()
        baseY -= alignView.height / 2f

        var y1 = baseY + alignView.paddingTop / 2f

        //coordinates of line
        val start1 = view!!.top.toFloat()
        val stop1 = view!!.bottom.toFloat()

        if(isCompleted) {
            paint.color = Color.BLACK
        } else {
            paint.color = ResourcesCompat.getColor(resources, R.color.black, null)
            baseY = y1
        }

        // When isNotification is false, the whole row is drawn white and y1 keeps the padded
        // centre.
        if(!isNotification) {
            paint.color = ResourcesCompat.getColor(resources, R.color.white, null)
        } else {
            y1 = baseY
        }

        when(type) {
            FIRST_POS -> {
                // The downward segment is black for a collection and green otherwise. The upward
                // segment drawn next uses the reverse at index 0 and black at any other index.
                if(isNotification) {
                    paint.color = if (isCollection)
                        ResourcesCompat.getColor(resources, R.color.black, null)
                    else
                        ResourcesCompat.getColor(resources, R.color.picup_green, null)

                    // start - top (horizontal), start - left(Vertical), stop - bottom(horizontal), stop - right (vertical)
                    canvas.drawLine(x1, y1, x1, stop1, paint)

                    if (position == 0) {
                        paint.color = if (!isCollection)
                            ResourcesCompat.getColor(resources, R.color.black, null)
                        else
                            ResourcesCompat.getColor(resources, R.color.picup_green, null)

                        // start - top (horizontal), start - left(Vertical), stop - bottom(horizontal), stop - right (vertical)
                        canvas.drawLine(x1, y1, x1, start1, paint)
                    } else {
                        paint.color = ResourcesCompat.getColor(resources, R.color.black, null)
                        canvas.drawLine(x1, y1, x1, start1, paint)
                    }

                    // A pending row then repaints the downward segment black. It draws a second
                    // upward segment from 12 px below the marker, black for non-collections and
                    // green for collections, over most of the one just drawn.
                    if(!isCompleted) {
                        paint.color = ResourcesCompat.getColor(resources, R.color.black, null)
                        canvas.drawLine(x1, y1, x1, stop1, paint)

                        paint.color = if(!isCollection)
                            ResourcesCompat.getColor(resources, R.color.black, null)
                        else
                            ResourcesCompat.getColor(resources, R.color.picup_green, null)

                        canvas.drawLine(x1, y1+12, x1, start1, paint)
                    }

                    // Unlike the middle and last rows, the marker here sits 12 px above y1 even in
                    // the detailed drawing.
                    drawBitmap(x1, y1 - 12f, canvas, paint.color)
                }else{
                   // With isNotification false, both the icon and the downward line are white.
                   drawBitmap(x1, y1 - 12f, canvas, paint.color)  //ignore view layers (horizontal), draw line (vertical)
                    canvas.drawLine(x1, y1, x1, stop1, paint)
                }
            }
            MIDDLE_POS -> {
                if(isNotification) {
                    // Upward segment: collection colour at index 0, black otherwise; the downward
                    // segment and the marker are then black.
                    if (position == 0) { // first item
                        paint.color = if (!isCollection)
                            ResourcesCompat.getColor(resources, R.color.black, null)
                        else
                            ResourcesCompat.getColor(resources, R.color.picup_green, null)

                        // start - top (horizontal), start - left(Vertical), stop - bottom(horizontal), stop - right (vertical)
                        canvas.drawLine(x1, y1, x1, start1, paint)
                    } else {
                        paint.color = ResourcesCompat.getColor(resources, R.color.black, null)
                        canvas.drawLine(x1, y1, x1, start1, paint)
                    }

                    paint.color = ResourcesCompat.getColor(resources, R.color.black, null)
                    canvas.drawLine(x1, y1, x1, stop1, paint)

                    drawBitmap(x1, y1, canvas, paint.color)
                }else{
                    drawBitmap(x1, y1 - 12f, canvas, paint.color)// notification icon
                    canvas.drawLine(x1, y1, x1, start1, paint)
                    canvas.drawLine(x1, y1, x1, stop1, paint)
                }
            }
            LAST_POS -> {
                if(isNotification) {
                    // The last row draws only an upward segment, starting 12 px below the marker,
                    // in the black set at the start of onDraw.
                    canvas.drawLine(x1, y1 + 12, x1, start1, paint)
                    drawBitmap(x1, y1, canvas, paint.color)
                }else{
                    canvas.drawLine(x1, y1, x1, start1, paint)
                    drawBitmap(x1, y1 - 12f, canvas, paint.color)
                }
            }
        }
    }

    /**
     * Index 0 is FIRST, indexes strictly between 0 and listSize - 1 are MIDDLE, and listSize - 1
     * is LAST; an index above that keeps the old type.
     */
    fun updateLine(pos : Int, isCompleted : Boolean, listSize : Int, isNotification : Boolean) {
        this.isCompleted = isCompleted
        this.isNotification = isNotification

        position = pos
        if(pos == 0) {
            type = FIRST_POS
        }else if(pos > 0 && pos < (listSize - 1)) {
            type = MIDDLE_POS
        }else if(pos == (listSize - 1)) {
            type = LAST_POS
        }

        invalidate()
    }

    /**
     * A tick when completed (blue only if the colour equals colorPrimary); otherwise a circle that
     * is green only for a collection whose colour is not colorPrimary. When isNotification is
     * false, the small manual circle replaces either one.
     */
    private fun drawBitmap(x: Float, y: Float, canvas: Canvas?, color: Int) {
        val drawableIcon: Int = if (isCompleted) {
            if(color == ResourcesCompat.getColor(resources, R.color.colorPrimary, null)) {
                R.drawable.timeline_tick_blue
            }else{
                R.drawable.timeline_tick_black
            }
        } else {
            if (color == ResourcesCompat.getColor(resources, R.color.colorPrimary, null) || !isCollection) {
                R.drawable.ic_black_circle_24dp
            } else {
                R.drawable.ic_green_circle_24dp
            }
        }

        val drawable = if(!isNotification) {
            R.drawable.ic_manual_circle_small
        }else{
            drawableIcon
        }

        val myBitmap = getBitmapFromVectorDrawable(context, drawable)
        // A new bitmap is built on each call. It is centred on x, and on y only when completed;
        // otherwise its top edge hangs from y.
        canvas?.drawBitmap(myBitmap, x - (myBitmap.width / 2f), if(isCompleted) y - (myBitmap.height / 2f) else y, paint)
    }

    /**
     * Rasterises the drawable at its intrinsic size. It fails through !! on an unresolved id, and
     * in createBitmap on a non-positive intrinsic width or height.
     */
    @Suppress("SameParameterValue")
    private fun getBitmapFromVectorDrawable(context: Context, drawableId: Int): Bitmap {
        val drawable = AppCompatResources.getDrawable(context, drawableId)!!

        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(bitmap)
        // The bounds must cover the bitmap before draw, since a drawable paints only within its
        // bounds.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)

        return bitmap
    }
}
