/*
 * Groups failed-parcel waybill numbers into four lists, one per outcome, which Moshi writes under
 * the keys Redeliver, Return, Recollect and Fail.
 */
package com.mirenix.driver.data.command.body

import com.squareup.moshi.Json

data class ActionFailedParcelsBody(
        @Json(name = "Redeliver")
        val redeliveryWaybills : List<String>,

        @Json(name = "Return")
        val returnWaybills : List<String>,

        @Json(name = "Recollect")
        val recollectionWaybills : List<String>,

        @Json(name = "Fail")
        val failedWaybills : List<String>
)
