/*
 * Statement categories, each with a title string, split into earning and deduction kinds.
 */
package com.mirenix.driver.data.command.response

enum class StatementCategory(val title: String) {
    //Earnings
    MANUAL_FINALIZED("ManuallyFinalizedEngagement"),
    AUTO_FINALIZED("AutoFinalizedEngagement"),
    TIPS("Tips"),
    INCENTIVE("BoostIncentive"),
    MANUAL_ENTRY("ManualEntry"),
    /**
     * These titles contain spaces or an apostrophe, unlike the camel-case titles above.
     */
    EXTRA_KMS("Extra km's"),
    STIPENDS("Stipends"),
    VEHICLE_CHANGE("Vehicle change"),
    CANCELLATION("Cancellation"),

    //Deductions
    DEDUCTION("Deduction"),
    DEDUCTION_GEAR("Gear Deduction"),
    MANUAL_PAYMENT("Payout"),
    RETURNS("Return")
}
