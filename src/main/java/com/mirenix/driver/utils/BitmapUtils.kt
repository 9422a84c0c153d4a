package com.mirenix.driver.utils

import android.graphics.Bitmap

object BitmapUtils {
    /**
     *
     * @param bitmap The bitmap object that will be scaled
     *
     * @param shortestSide The shortest side that the returned bitmap must be
     *
     * @return A bitmap that has its shortest side set to shortestSide, if the parameter bitmap's shortest side is bigger than shortestSide. Otherwise the bitmap parameter will be returned without any scaling!
     */
    fun scaleByShortestSide(bitmap: Bitmap, shortestSide: Int): Bitmap {
        val width: Int = bitmap.getWidth()
        val height: Int = bitmap.getHeight()

        // Only scales down, and only when both sides exceed the target.
        if (width > shortestSide && height > shortestSide) {
            if (width > height) {
                // Width follows the aspect ratio; for example 2000x1000 scaled to 500 gives
                // 1000x500.
                val newWidth = (width * (shortestSide.toFloat() / height)).toInt()
                return Bitmap.createScaledBitmap(bitmap, newWidth, shortestSide, true)
            } else if (height > width) {
                val newHeight = (height * (shortestSide.toFloat() / width)).toInt()
                return Bitmap.createScaledBitmap(bitmap, shortestSide, newHeight, true)
            } else {
                return Bitmap.createScaledBitmap(bitmap, shortestSide, shortestSide, true)
            }
        } else {
            return bitmap
        }
    }

    /**
     * The longer side takes its maximum and the other follows the exact ratio; for example a width
     * of 1900 with maxWidth 800 gives ratio 2.375, and a height of 1000 becomes 421.
     */
    fun scaleBitmap(bitmap: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
        val width = bitmap.getWidth()
        val height = bitmap.getHeight()
        var scaledWidth = maxWidth
        var scaledHeight = maxHeight
        if (width > height) {
            val ratio = width.toFloat() / maxWidth
            scaledHeight = (height / ratio).toInt()
        } else if (height > width) {
            val ratio = height.toFloat() / maxHeight
            scaledWidth = (width / ratio).toInt()
        }
        return Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true)
    }
}
