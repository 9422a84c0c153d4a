/*
 * A fixed set of four headings, each with its display title string.
 */
package com.mirenix.driver.data.command.response

enum class EarningSummaryHeadings(val title:String) {
    TOTAL_EARNINGS("Total earnings"),
    TOTAL_DISTANCE("Total distance"),TOTAL_LEGS("Legs"),TOTAL_BUSINESS("Business")
}
