/*
 * Immutable UI row wrapping a LastMileParcel with selection, override, collection and processing
 * flags; its nested ParcelScanningType lists the same five cases as ParcelActioningType.
 */
package com.mirenix.driver.ui.model

import com.mirenix.driver.data.model.LastMileParcel

data class ParcelScanningItem(
    val parcel: LastMileParcel,
    val selected: Boolean,
    val overriding: Boolean,
    val failed: Boolean,
    val scanned: Boolean,
    val processed: Boolean,
    val isBeingCollected: Boolean,
    val checked: Boolean
) {
    enum class ParcelScanningType {
        COLLECTION,
        DELIVERY,
        RETURN,
        WAREHOUSE_COLLECTION,
        WAREHOUSE_RETURN
    }
}
