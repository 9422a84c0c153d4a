/*
 * Response holding an error number and businesses read from Moshi's "output" key.
 */
package com.mirenix.driver.data.command.response

import com.squareup.moshi.Json

data class PlusInfoResponse(
    val error_number: Int,
    @Json(name = "output")
    val businesses: List<PlusInfoBusiness>?
)
