/*
 * Describes one extra parcel: its collection and delivery points, both PicupIndex values, plus
 * tracking number, reference number and size.
 */
package com.mirenix.driver.data.command.body

import com.mirenix.driver.data.model.PicupIndex

data class AdditionalParcelsBody(
        val collection_from: PicupIndex,
        val deliver_to: PicupIndex,
        val tracking_number: String,
        val reference_number: String,
        val size: String
)
