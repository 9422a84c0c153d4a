/*
 * Immutable UI row pairing a LastMileParcel with status flags and one of five ParcelActioningType
 * cases; changing a flag means building a new instance, such as with copy().
 */
package com.mirenix.driver.ui.model

import com.mirenix.driver.data.model.LastMileParcel

data class ParcelActioningItem(
    val parcel: LastMileParcel,
    val failed: Boolean,
    val scanned: Boolean,
    val processed: Boolean,
    val type: ParcelActioningType,
    val checked: Boolean
) {
    enum class ParcelActioningType {
        COLLECTION,
        DELIVERY,
        RETURN,
        WAREHOUSE_COLLECTION,
        WAREHOUSE_RETURN
    }
}
