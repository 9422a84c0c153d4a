/*
 * Groups parcels under an optional owner and title, with a nullable failure request that can be
 * replaced later.
 */
package com.mirenix.driver.data.model

data class FailureItem(
    val owner: String?,
    val title: String?,
    val parcels: List<LastMileParcel>,
    var failureRequest: PicupFailureRequest?
)
