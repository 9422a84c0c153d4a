/*
 * Holds state shared by parcel-scanning list adapters: a selected parcel and an overriding parcel,
 * a warehouse flag and a barcode-button flag, plus the service given at construction.
 */
package com.mirenix.driver.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.mirenix.driver.business.service.BlockFailOnWaypointService
import com.mirenix.driver.data.model.LastMileParcel

abstract class BaseParcelScanningAdapter(val blockFailOnWaypointService: BlockFailOnWaypointService) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var selectedParcel: LastMileParcel? = null
    var overridingParcel: LastMileParcel? = null
    var isWarehouse = false
    var showEnterBarcodeButton = false

    /**
     * These setter functions rebind every row; assigning the properties directly does not.
     */
    fun setIsWarehouse(isWarehouse: Boolean) {
        this.isWarehouse = isWarehouse
        notifyDataSetChanged()
    }

    fun setShowEnterBarcodeButtonOption(showEnterBarcodeButton: Boolean) {
        this.showEnterBarcodeButton = showEnterBarcodeButton
        notifyDataSetChanged()
    }
}
