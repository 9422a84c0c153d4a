/*
 * Enumerates four leg detail headings, each carrying its display title text.
 */
package com.mirenix.driver.data.command.response

enum class LegDetialHeadings(val title: String) {
    DISTANCE("Distance"),
    NO_PARCELS("No. parcels"),
    ADJUSTMENTS("Adjustments"),
    EARNINGS("Earnings")
}
