package com.mirenix.driver.data.model

/**
 * A failure the back end has recorded on a parcel; reason is the failure reason key.
 */
data class LastMileFailure(val reason: String)
