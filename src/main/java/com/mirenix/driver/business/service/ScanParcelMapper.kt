/*
 * Scans one parcel at a contact: it decides how the parcel was found, sets its scanned state and
 * picks the barcode to record. LastMileService.scanParcels builds one per parcel from the contact,
 * the scanned parcel-barcode pairs, their waybill map and the active configuration. The listener
 * then uses the returned pair.
 */
package com.mirenix.driver.business.service

import com.mirenix.driver.business.factory.lastmile.FoundAs
import com.mirenix.driver.business.factory.lastmile.configuration.Configuration
import com.mirenix.driver.data.model.LastMileContact
import com.mirenix.driver.data.model.LastMileParcel
import com.mirenix.driver.data.model.ParcelState

internal class ScanParcelMapper(
    private val contact: LastMileContact,
    private val parcelsAndBarcodes: List<Pair<LastMileParcel, String?>>,
    private val waybillToBarcode: Map<String, String?>,
    private val configuration: Configuration,
) : (LastMileParcel) -> Pair<LastMileParcel, FoundAs> {

    override fun invoke(parcel: LastMileParcel): Pair<LastMileParcel, FoundAs> {
        // Matched by equality against the contact's lists, collections first, so a parcel in both
        // lists counts as a collection.
        val foundAs = when {
            contact.collectionParcels.contains(parcel) -> FoundAs.FOUND_AS_COLLECTION
            contact.deliveryParcels.contains(parcel) -> FoundAs.FOUND_AS_DELIVERY
            else -> FoundAs.NOT_FOUND
        }

        // Warehouse comes from the parcel being scanned, the customer from each listed parcel
        val dontScanNullBarcodes = parcelsAndBarcodes.associate { (listedParcel, _) ->
            listedParcel.waybill to configuration.dontScanNullBarcodes(
                warehouseId = parcel.warehouseId,
                businessId = listedParcel.ownerBusinessId,
            )
        }[parcel.waybill] ?: true

        // A waybill absent from the scan list gets dontScanNullBarcodes = true above and a null
        // newBarcode here.
        val newBarcode = waybillToBarcode[parcel.waybill]

        // Only collections record a scanned barcode. Example: with no barcode scanned and
        // dontScanNullBarcodes true, the result is DoNotScan; with it false, the result is the
        // parcel's barcode, or its waybill when that is null.
        val originalBarcode = when (foundAs) {
            FoundAs.FOUND_AS_COLLECTION -> when {
                newBarcode == null && dontScanNullBarcodes -> "DoNotScan"
                newBarcode == null -> requireNotNull(parcel.barcode ?: parcel.waybill)
                else -> newBarcode
            }
            FoundAs.FOUND_AS_DELIVERY -> parcel.barcode
            FoundAs.NOT_FOUND -> parcel.barcode
        }

        // Parcels on neither of the contact's lists are treated as delivery scans.
        val newState = when (foundAs) {
            FoundAs.FOUND_AS_COLLECTION -> ParcelState.COLLECTION_SCANNED
            FoundAs.FOUND_AS_DELIVERY -> ParcelState.DELIVERY_SCANNED
            FoundAs.NOT_FOUND -> ParcelState.DELIVERY_SCANNED
        }

        return parcel.copy(
            parcelState = newState,
            originalBarcode = originalBarcode,
        ) to foundAs
    }
}
