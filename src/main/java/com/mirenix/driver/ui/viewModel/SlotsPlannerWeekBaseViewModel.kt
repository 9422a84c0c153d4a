package com.mirenix.driver.ui.viewModel

/**
 * Log tags shared by the slot planner view models.
 */
const val SLOT_SCHEDULE_TAG = "SLOTS ERROR"
const val DRIVER_SLOT_SCHEDULE_TAG = "DRIVER SLOTS ERROR"
