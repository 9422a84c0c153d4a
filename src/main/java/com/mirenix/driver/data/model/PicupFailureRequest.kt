/*
 * Pairs a failure reason's title with its key in one immutable value.
 */
package com.mirenix.driver.data.model

data class PicupFailureRequest(val reasonTitle: String, val reasonKey: String)
