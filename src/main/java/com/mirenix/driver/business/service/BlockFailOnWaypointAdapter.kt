package com.mirenix.driver.business.service

/**
 * Converts the block-fail duration that the configuration gives in minutes into the seconds that
 * BlockFailOnWaypointService counts down.
 */
object BlockFailOnWaypointAdapter {
  /**
   * Multiply configured minutes by this: 5 minutes gives 300 seconds.
   */
  const val SECONDS_IN_MINUTE = 60L
}
