/*
 * Maps each statement section to the string resource used as its title; each constant holds only
 * that resource ID.
 */
package com.mirenix.driver.utils

import androidx.annotation.StringRes
import com.mirenix.driver.R

enum class StatementHeading(@StringRes val titleRes: Int) {
    PAID_TO_YOU(R.string.statement_heading_paid_to_you),
    ROUTE_EARNINGS(R.string.statement_heading_route_earnings),
    TIPS(R.string.statement_heading_tips),
    ADJUSTMENTS(R.string.statement_heading_adjustments),
    DEDUCTIONS(R.string.statement_heading_deductions),
    GEAR(R.string.statement_heading_gear),
    RETURNS(R.string.statement_heading_returns),
    PENDING(R.string.statement_heading_pending),
    PENDING_DESC(R.string.statement_heading_pending_desc),
    /**
     * UNKNOWN reuses the adjustments string, so it shows the same title as ADJUSTMENTS.
     */
    UNKNOWN(R.string.statement_heading_adjustments)
}
