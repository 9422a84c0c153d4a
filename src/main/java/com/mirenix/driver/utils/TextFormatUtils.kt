/*
 * Turns names, addresses, amounts, waypoint data and HTML into display text. Every function is
 * stateless. getDistanceDurationString is the only caller of the private time formatter, which
 * turns an arrival timestamp into relative text such as "in 5 minutes".
 */
package com.mirenix.driver.utils

import android.os.Build
import android.text.Html
import android.text.Spanned
import android.text.format.DateUtils
import com.mirenix.driver.data.model.LastMileWaypoint
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object TextFormatUtils {

    /**
     * Keeps the first word whole and cuts each later word to its initial plus a dot. Empty pieces
     * from repeated spaces are skipped, so "Ann  Marie Smith" becomes "Ann M. S.".
     */
    fun shortenName(name: String): String {
        val namesList = name.trim().split(" ")
        val firstName = namesList[0]
        var lastNames = ""
        if(namesList.isNotEmpty()) {
            for (index in 1 until namesList.size) {
                if (namesList[index].isNotEmpty()) {
                    lastNames += "${namesList[index].substring(0, 1)}. "
                }
            }
        }
        return "$firstName $lastNames".trim()
    }

    /**
     * Keeps the first two comma-separated parts, or three when includeBuilding is set and at least
     * three exist. For example, "1 Main St, Town, City" gives "1 Main St, Town". Null yields "",
     * and input without a comma is returned untrimmed.
     */
    fun formatAddress(address: String?, includeBuilding: Boolean = false): String {
        var addressFormatted = address ?: ""
        if (address != null) {
            val addressArray = address.trim().split(",")
            if (includeBuilding && addressArray.size > 2) {
                addressFormatted = "${addressArray[0].trim()}, ${addressArray[1].trim()}, ${addressArray[2].trim()}"
            } else if (addressArray.size > 1) {
                addressFormatted = "${addressArray[0].trim()}, ${addressArray[1].trim()}"
            }
        }
        return addressFormatted
    }

    private fun formatSimpleDateTimeStringToHrMinTime(inputTime: String): String {
        val formattedDate = inputTime
        // The pattern only accepts times with exactly ".000" milliseconds and a literal Z, read as
        // UTC.
        val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.000'Z'", Locale.getDefault())
        df.timeZone = TimeZone.getTimeZone("UTC")
        // An unparseable or differently shaped timestamp leaves newDate null, so the raw input
        // string is returned instead.
        val newDate = try {
            df.parse(formattedDate)?.time
        } catch (e: Exception) { null }

        val leaveTime = if(newDate != null) {
            // The one-second minimum resolution lets the relative text count down to seconds
            // rather than rounding to minutes.
            DateUtils.getRelativeTimeSpanString(newDate, System.currentTimeMillis(), 1 * DateUtils.SECOND_IN_MILLIS)
        } else { inputTime }
        return leaveTime.toString()
    }

    fun formatCurrency(inputCurrency: Double): String {
        // Rounds to a whole number in the default locale with no separators, so 12.4 gives "R12".
        return "R${String.format("%.0f", inputCurrency)}"
    }

    fun getDistanceDurationString(waypoint: LastMileWaypoint): String {
        // Kilometres are shown once distanceInKm reaches 1. Below that, the separate distance
        // field is shown in metres. The ETA part is added only when arrival is non-blank.
        val distanceString = if(waypoint.distanceInKm >= 1) { "${waypoint.distanceInKm}km" } else { "${waypoint.distance}m" }
        val etaString = if(!waypoint.arrival.isNullOrBlank()) {
            " | ${formatSimpleDateTimeStringToHrMinTime(
                waypoint.arrival
            )}"
        } else { "" }
        return distanceString + etaString
    }

    fun formatHtml(htmlString: String): Spanned {
        // FROM_HTML_MODE_COMPACT exists only from API 24, so older devices use the deprecated
        // one-argument form.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(htmlString, Html.FROM_HTML_MODE_COMPACT)
        } else {
            @Suppress("DEPRECATION") // we're checking.
            Html.fromHtml(htmlString)
        }
    }
}
