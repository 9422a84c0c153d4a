/*
 * Converts dp and sp values to pixels and classifies the screen by density or height, using real
 * display metrics read through the Activity behind a View. The density checks and the height
 * lookup all find that Activity with getActivityFromView; if none is found, they return false or
 * 0. The density checks start from a copy of the resources' metrics, so the resource density still
 * applies when real metrics cannot be read.
 */
package com.mirenix.driver.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View

object ViewUtils {



    /**
     * applyDimension multiplies by the display density and toInt truncates, e.g. 10 dip at density
     * 1.33 gives 13.3, then 13.
     */
    fun dipToPixels(dipValue: Int, context: Context): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dipValue.toFloat(),
            context.resources.displayMetrics
        ).toInt()
    }
    fun isLowDensityCheck(view: View): Boolean {
        // setTo copies the values, so getRealMetrics writes into this copy rather than the
        // resources' own metrics object.
        val displayMetrics = DisplayMetrics().apply { setTo(view.resources.displayMetrics) }
        val activity = getActivityFromView(view)
        activity?.let {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                @Suppress("DEPRECATION")
                it.windowManager.defaultDisplay.getRealMetrics(displayMetrics)
            } else {
                // On API 30+ the Activity's display can be null, leaving the copy of the
                // resources' metrics unchanged.
                it.display?.getRealMetrics(displayMetrics)
            }
            // DENSITY_XHIGH is 320 dpi, so a 480 dpi screen returns false here.
            if (displayMetrics.densityDpi <= DisplayMetrics.DENSITY_XHIGH) {
                return true
            }
        }
        return false
    }
    fun isMediumDensityCheck(view: View): Boolean {
        val displayMetrics = DisplayMetrics().apply { setTo(view.resources.displayMetrics) }
        val activity = getActivityFromView(view)
        activity?.let {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                @Suppress("DEPRECATION")
                it.windowManager.defaultDisplay.getRealMetrics(displayMetrics)
            } else {
                it.display?.getRealMetrics(displayMetrics)
            }
            // The cut-off is DENSITY_XXHIGH (480 dpi), so any screen that passes the low check
            // also passes this one.
            if (displayMetrics.densityDpi <= DisplayMetrics.DENSITY_XXHIGH) {
                return true
            }
        }
        return false
    }

    private fun getActivityFromView(view: View?): Activity? {
        if (view == null) return null
        var context: Context = view.context
        return when (context) {
            is Activity -> {
                context
            }
            is ContextWrapper -> {
                // Only one level of wrapping is unwrapped; any other base context gives null.
                context.baseContext as? Activity
            }
            else -> {
                null
            }
        }
    }
    fun getScreenHeightInPx(view: View): Int {
        // A fresh DisplayMetrics has zero fields, so a null display on API 30+ makes this return
        // 0.
        val metrics = DisplayMetrics()
        val activity = getActivityFromView(view)
        activity?.let { act ->
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                @Suppress("DEPRECATION")
                act.windowManager.defaultDisplay.getRealMetrics(metrics)
            } else {
                act.display?.getRealMetrics(metrics)
            }
            // Real metrics give the full display height, with no system bars subtracted.
            return metrics.heightPixels
        }
        return 0

    }
    fun dpToPx(view: View, dp: Int): Int {
        val metrics = view.resources.displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), metrics)
            .toInt()
    }

    /**
     * SP scaling also includes the user's font scale, so the result can differ from dpToPx for the
     * same number.
     */
    fun spToPx(view: View, sp: Int): Int {
        val metrics = view.resources.displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), metrics).toInt()
    }



}
