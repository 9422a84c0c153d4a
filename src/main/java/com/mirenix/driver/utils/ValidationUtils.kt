package com.mirenix.driver.utils

import kotlin.text.Regex

object ValidationUtils {
    /**
     *   @param value The value to be checked and validated
     *   @param message The string to be returned if validation fails
     *   @return If validation fails, returns the message specified. Otherwise, null
     */
    fun notBlank(value: String, message: String = "Please enter a value"): String? {
        return if (value.isBlank()) {
            message
        } else {
            null
        }
    }

    /**
     *   @param value The value to be checked and validated
     *   @param low The minimum allowed length
     *   @param high The maximum allowed length
     *   @return If validation fails, returns a message describing the allowed length. Otherwise, null
     */
    fun limit(value: String, low: Int = 0, high: Int = Int.MAX_VALUE): String? {
        // Calling with both defaults throws, so at least one bound must be passed.
        if ((low == 0 && high == Int.MAX_VALUE) || low < 0 || low > Int.MAX_VALUE || high < 1 || high > Int.MAX_VALUE)
            throw RuntimeException("Low or High Value must be set to valid values. (0 >= low <= Int.MAX_VALUE and 1 >= high <= Int.MAX_VALUE")

        // Both bounds are inclusive, e.g. low 2 and high 5 accept lengths 2 through 5.
        return if(value.length in low..high) {
            null
        } else {
            when {
                // Message wording depends on which bound was left at its default.
                low == 0 -> "Length cannot be more than $high characters"
                high == Int.MAX_VALUE -> "Length cannot be less than $low characters"
                else -> "Length must be between $low and $high characters"
            }

        }
    }

    /**
     *   @param value The value to be checked and validated
     *   @param message The string to be returned if validation fails
     *   @return If validation fails, returns the message specified. Otherwise, null
     */
    fun email(value: String, message: String = "Please enter a valid email address"): String? {
        val pattern = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,8}\$")

        return if(pattern.matches(value)) {
            null
        } else {
            message
        }
    }
}
