package com.mirenix.driver.utils

import java.text.SimpleDateFormat
import java.time.Duration
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.temporal.TemporalAccessor
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Date strings sent to and read from the back end. Date-times are ISO-8601 UTC (e.g.
 * "2024-03-01T12:30:00.000Z"), days are "yyyy-MM-dd" in the device zone.
 */
object DateTimeUtils {

    /**
     * A new formatter per call, since SimpleDateFormat is not thread-safe.
     */
    private fun utcDateTimeFormat() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
        // The 'Z' in the pattern is a literal, so only a UTC zone makes it true.
        timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * No zone is set, so days are read and written in the device zone.
     */
    private fun dayFormat() = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    val currentDateTime: String
        /**
         * A getter, so each read gives the time of that read, not of first use.
         */
        @JvmName("currentDateTime") get() = getFutureDateTime(0L)

    fun getCurrentDateTime(): String = currentDateTime

    /**
     * Now moved by the given milliseconds (negative for the past), as a UTC date-time string.
     */
    fun getFutureDateTime(millis: Long): String = utcDateTimeFormat().format(Date(System.currentTimeMillis() + millis))

    /**
     * Local date-time without the UTC marker, e.g. "2024-03-01T14:30:00".
     */
    fun getDateTimeStringNoUCT(date: Date): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(date)

    /**
     * Reads the leading "yyyy-MM-dd" of a day or date-time string; the time part is ignored.
     */
    fun getDate(date: String): Date = requireNotNull(dayFormat().parse(date))

    fun getDayString(date: Date): String = dayFormat().format(date)

    fun getCurrentDay(): String = getDayString(Date())

    /**
     * The day the given number of days before today, e.g. the start of a rating period.
     */
    fun getOffSet(days: Int): LocalDate = LocalDate.now().minusDays(days.toLong())

    val shortFormatter: SimpleDateFormat
        /**
         * Uses the device locale for month names, unlike the back-end formats above.
         */
        @JvmName("shortFormatter") get() = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())

    fun getShortFormatter(): SimpleDateFormat = shortFormatter

    /**
     * A slot time is sent as an ISO-8601 duration since midnight UTC (e.g. "PT8H"); this gives that
     * time of today in the device zone.
     */
    fun getCorrectedTimeForDuration(duration: String): TemporalAccessor =
        LocalTime.MIDNIGHT.plus(Duration.parse(duration)).atDate(LocalDate.now()).atOffset(ZoneOffset.UTC)
            .atZoneSameInstant(ZoneId.systemDefault())
}
