/*
 * Draws one row's piece of a vertical timeline: a line through the horizontal centre of view, plus
 * a marker icon. updateLine stores the row index and state flags, classifies the row as first,
 * middle or last, and invalidates. onDraw then uses those flags to pick colours, segment ends and
 * marker height. It passes the final colour to drawBitmap, which chooses the icon and rasterises
 * it.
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
 * secondaryColor is passed to ResourcesCompat.getColor, so it holds a colour resource id. view
 * gives the centre x and the top and bottom ends of the line, and alignView gives the height used
 * for the marker's y.
 */
class  ListLineView(context: Context, view: View, private val alignView: View,
                    private var isStartWaypoint: Boolean,
                    private var secondaryColor: Int): View(context) {

    private val FIRST_POS = 0
    private val MIDDLE_POS = 1
    private val LAST_POS = 2

    /**
     * One Paint is shared by every line and the marker, and drawBitmap picks the icon from
     * whatever colour was set on it last.
     */
    private var paint = Paint()
    private var colour = 0
    private var hasError = false
    private var isCompleted = false
    private var isNotification = false

    private var type = 0
    var position = 0

    var view: View? = view

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        paint.color = colour
        paint.strokeWidth = 6f


        //coordinates of circle
        val x1 = view!!.width / 2f
        // Example with alignView height 120 and paddingTop 20: waypointY is 100, five sixths of
        // the way down, and y1 is 60 + 10 = 70; a completed row moves waypointY to 60.
        var waypointY = alignView.height.toFloat()  - (alignView.height / 6f)
        var y1 = alignView.height.toFloat() - (alignView.height / 2f)
        y1 += alignView.paddingTop / 2f

        //coordinates of line
        val start1 = view!!.top.toFloat()
        val stop1 = view!!.bottom.toFloat()

        if(isCompleted) {
            paint.color = Color.BLACK
            waypointY = alignView.height.toFloat() - (alignView.height / 2f)
        } else {
            paint.color = ResourcesCompat.getColor(resources, R.color.black, null)
        }

        // Notification rows keep y1 at the padded centre (70 above) and draw in white. Other rows
        // take waypointY, so the marker sits at 100 while pending and at 60 once completed.
        if(isNotification) {
            paint.color = ResourcesCompat.getColor(resources, R.color.white, null)
        }else{
            y1 = waypointY
        }

        when(type) {
            FIRST_POS -> {
              if(!isNotification) {
                  paint.color = if (isStartWaypoint)
                      ResourcesCompat.getColor(resources, R.color.black, null)
                  else
                      ResourcesCompat.getColor(resources, secondaryColor, null)

                // start - top (horizontal), start - left(Vertical), stop - bottom(horizontal), stop - right (vertical)
                canvas.drawLine(x1, y1, x1, stop1, paint)

                // A pending first row repaints the downward segment black over the coloured one.
                // It then adds an upward segment from 12 px below the marker to the top of view,
                // in secondaryColor for the start waypoint and black otherwise.
                if(!isCompleted) {
                    paint.color = ResourcesCompat.getColor(resources, R.color.black, null)
                    canvas.drawLine(x1, y1, x1, stop1, paint)

                    paint.color = if(!isStartWaypoint)
                        ResourcesCompat.getColor(resources, R.color.black, null)
                    else
                        ResourcesCompat.getColor(resources, secondaryColor, null)

                    canvas.drawLine(x1, y1+12, x1, start1, paint)
                }

                drawBitmap(x1, y1, canvas, paint.color)
              }else{

                //ignore view layers (horizontal)
                //draw line (vertical)
                    drawBitmap(x1, y1 - 12f, canvas, paint.color)

                    canvas.drawLine(x1, y1, x1, stop1, paint)
              }
            }
            MIDDLE_POS -> {
                if(!isNotification) {
                    // Upward segment: secondaryColor only for the start waypoint at index 0, black
                    // otherwise; the downward segment and the marker are then black.
                    if (position == 0) { // first item
                        paint.color = if (!isStartWaypoint)
                            ResourcesCompat.getColor(resources, R.color.black, null)
                        else
                            ResourcesCompat.getColor(resources, secondaryColor, null)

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
                if(!isNotification) {
                    // The last row draws no downward segment; its upward one starts 12 px below
                    // the marker, in the black set at the top of onDraw.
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
     * With listSize 4, index 0 is FIRST, 1 and 2 are MIDDLE and 3 is LAST; with listSize 1, index
     * 0 is FIRST because that test runs first. An index above listSize - 1 leaves the previous
     * type in place.
     */
    fun updateLine(pos : Int, isCompleted : Boolean, hasError : Boolean, listSize : Int, isNotification : Boolean) {
        this.isCompleted = isCompleted
        this.hasError = hasError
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
     * Icon priority: the error icon first, then a tick when completed (blue only if the colour
     * equals colorPrimary), then a circle that is green only for a start waypoint whose colour is
     * not colorPrimary. Notification rows replace all of these with the small manual circle.
     */
    private fun drawBitmap(x: Float, y: Float, canvas: Canvas?, color: Int) {
        val drawableIcon: Int = if (hasError) {
            R.drawable.ic_error_red_24dp
        } else if (isCompleted) {
            if(color == ResourcesCompat.getColor(resources, R.color.colorPrimary, null)) {
                R.drawable.timeline_tick_blue
            }else{
                R.drawable.timeline_tick_black
            }
        } else {
            if (color == ResourcesCompat.getColor(resources, R.color.colorPrimary, null) || !isStartWaypoint) {
                R.drawable.ic_black_circle_24dp
            } else {
                R.drawable.ic_green_circle_24dp
            }
        }

        val drawable = if(isNotification) {
            R.drawable.ic_manual_circle_small
        }else{
            drawableIcon
        }

        val myBitmap = getBitmapFromVectorDrawable(context, drawable)
        // A new bitmap is built on every call and centred horizontally on x. It is centred
        // vertically on y only when completed; otherwise its top edge sits at y.
        canvas?.drawBitmap(myBitmap, x - (myBitmap.width / 2f), if(isCompleted) y - (myBitmap.height / 2f) else y, paint)
    }

    /**
     * Renders the drawable at its intrinsic size into an ARGB_8888 bitmap. The !! throws if the id
     * does not resolve, and createBitmap throws when the intrinsic width or height is not
     * positive.
     */
    @Suppress("SameParameterValue")
    private fun getBitmapFromVectorDrawable(context: Context, drawableId: Int): Bitmap {
        val drawable = AppCompatResources.getDrawable(context, drawableId)!!

        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)

        return bitmap
    }
}
