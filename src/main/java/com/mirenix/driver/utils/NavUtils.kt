/*
 * Holds two process-wide mutable flags about deep-link handling, kept in a singleton object.
 */
package com.mirenix.driver.utils

@Deprecated("No, just no. I SAID NO!")
object NavUtils {
    @Deprecated("No, just no. I SAID NO!")
    var deepLinkAvailableRoutesActioned = false
    @Deprecated("No, just no. I SAID NO!")
    var deepLinkLotteryActioned = false

}
