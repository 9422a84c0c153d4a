/*
 * Holds a driver's last-mile record as read from Firestore and answers route questions from its
 * parcel map and waypoint visits. Most queries work by filtering the parcel map's values by parcel
 * state or by waybill. getParcels resolves a contact's waybill lists into parcels, and the contact
 * checks build on it. isParcelOnRoute limits the reference and business lists to waybills named by
 * some waypoint contact. No state is kept between calls, so every method recomputes its answer
 * from the current field values.
 */
package com.mirenix.driver.data.model.firestore

import android.content.Context
import com.google.firebase.firestore.PropertyName
import com.mirenix.driver.data.model.AvailableDoOvers
import com.mirenix.driver.data.model.AvailableRouteInformation
import com.mirenix.driver.data.model.ParcelState
import com.mirenix.driver.freshworks.FreshWorksMetaData
import com.mirenix.driver.utils.BatteryUtils

/**
 * Each PropertyName maps a capitalised Firestore field onto a nullable property, and every
 * property has a default, so documents with missing fields still load.
 */
data class FirestoreLastMile(
    @PropertyName(("Id")) val id: String? = null,
    @PropertyName(("WarehouseIds")) val warehouseIds: List<String>? = null,
    @PropertyName(("Parcels")) val parcels: Map<String, FirestoreParcel>? = null,
    @PropertyName(("BusinessIds")) val businessIds: List<String>? = null,
    @PropertyName(("WaypointVisits")) val waypointVisits: List<FirestoreWaypoint>? = null,
    @PropertyName(("ActiveRouteId")) val activeRouteId: String? = null,
    @PropertyName(("RoundTripWarehouseId")) val roundTripWarehouseId: String? = null
) {

    /**
     * An active route takes priority and gives no available route even if parcels are waiting.
     * Otherwise the three counts are passed along, for example 2 ASSIGNED, 1 PENDING_REDELIVERY
     * and no PENDING_RETURN gives availableRoute(2, 1, 0).
     */
    fun availableRouteInformation(): AvailableRouteInformation {
        if (activeRouteId != null) {
            return AvailableRouteInformation.noAvailableRoute()
        }

        val collectionParcels = collectionParcelsForWaypointRouteInfo().size

        val deliveryParcels = deliveryParcelsForWaypointRouteInfo().size

        var returnParcels = returnParcelsForWaypointRouteInfo().size

        return if ((collectionParcels > 0) || (deliveryParcels > 0) || (returnParcels > 0)) {
            AvailableRouteInformation.availableRoute(
                collectionParcels,
                deliveryParcels,
                returnParcels
            )
        } else {
            AvailableRouteInformation.noAvailableRoute()
        }
    }


    /**
     * Gathers the waybills of parcels whose collection or delivery failed. An empty list becomes
     * null through takeIf, and requireNotNull throws when id or any matching parcel's waybill is
     * null.
     */
    fun availableDoOvers(): AvailableDoOvers {

        val collectionDoOver: List<String>? = parcels
            ?.values?.filter { it.parcelState == ParcelState.FAILED_COLLECTION }
            ?.map { requireNotNull(it.ParcelWaybill) }
        val deliveryDoOver: List<String>? = parcels
            ?.values?.filter { it.parcelState == ParcelState.FAILED_DELIVERY }
            ?.map { requireNotNull(it.ParcelWaybill) }

        return AvailableDoOvers(
            requireNotNull(id),
            deliveryDoOver?.takeIf { it.isNotEmpty() },
            collectionDoOver?.takeIf { it.isNotEmpty() },
            deliveryDoOver?.takeIf { it.isNotEmpty() }
        )
    }

    /**
     * Parcels that are ASSIGNED or PENDING_RECOLLECTION count as still needing collection. A null
     * parcel map gives an empty list.
     */
    private fun collectionParcelsForWaypointRouteInfo(): MutableList<FirestoreParcel> {
        val collectionParcels = mutableListOf<FirestoreParcel>()

        parcels?.values?.forEach { parcel ->
            when (parcel.parcelState) {
                ParcelState.ASSIGNED -> collectionParcels.add(parcel)
                ParcelState.PENDING_RECOLLECTION -> collectionParcels.add(parcel)
                else -> {
                }
            }
        }

        return collectionParcels
    }

    /**
     * Parcels that are COLLECTED or PENDING_REDELIVERY count as waiting for delivery.
     */
    private fun deliveryParcelsForWaypointRouteInfo(): MutableList<FirestoreParcel> {
        val deliveryParcels = mutableListOf<FirestoreParcel>()

        parcels?.values?.forEach { parcel ->
            when (parcel.parcelState) {
                ParcelState.COLLECTED -> deliveryParcels.add(parcel)
                ParcelState.PENDING_REDELIVERY -> deliveryParcels.add(parcel)
                else -> {
                }
            }
        }

        return deliveryParcels
    }

    /**
     * Only parcels in the PENDING_RETURN state are counted as returns.
     */
    private fun returnParcelsForWaypointRouteInfo(): MutableList<FirestoreParcel> {
        val returnParcels = mutableListOf<FirestoreParcel>()

        parcels?.values?.forEach { parcel ->
            when (parcel.parcelState) {
                ParcelState.PENDING_RETURN -> returnParcels.add(parcel)
                else -> {
                }
            }
        }

        return returnParcels
    }

    /**
     * When Contacts is null the result is false, but an empty contact list counts as done.
     * Otherwise every contact must resolve at least one parcel from its Deliveries, and each of
     * those parcels must be in FAILED_COLLECTION or FINAL_COLLECTION_ATTEMPT_FAILED.
     */
    fun checkWaypointDone(waypoint: FirestoreWaypoint): Boolean {

        // Waypoint manually done
        if (waypoint.FinalizedAt != null)
            return true

        // Waypoint completed
        val contacts = waypoint.Contacts ?: return false
        if (contacts.isEmpty())
            return true

        return contacts.all {
            val parcels = getParcels(it.Deliveries.orEmpty())
            if (parcels.isEmpty())
                return@all false
            parcels.all { parcel ->
                parcel.parcelState == ParcelState.FAILED_COLLECTION ||
                        parcel.parcelState == ParcelState.FINAL_COLLECTION_ATTEMPT_FAILED
            }
        }
    }

    /**
     * Results follow the parcel map's iteration order, not the order of the waybills passed in.
     * Waybills with no parcel are skipped.
     */
    fun getParcels(waybills: List<String>): List<FirestoreParcel> {
        return parcels
            ?.values
            ?.filter { waybills.contains(it.ParcelWaybill) }
            ?: emptyList()
    }

    /**
     * True when any parcel referenced by the contact, whether a collection, delivery or return,
     * has CanCollectReturnParcel set.
     */
    fun contactAskReturns(contact: FirestoreWaypointContact): Boolean {
        val areCollectsReturned = getParcels(contact.Collections.orEmpty())
            .any { it.CanCollectReturnParcel }
        val areDeliveriesReturned = getParcels(contact.Deliveries.orEmpty())
            .any { it.CanCollectReturnParcel }
        val areReturnsReturned = getParcels(contact.Returns.orEmpty())
            .any { it.CanCollectReturnParcel }

        return areCollectsReturned || areDeliveriesReturned || areReturnsReturned
    }

    /**
     * all() is true on an empty list, so a contact whose waybills resolve to no parcels counts as
     * actioned. Each group needs every parcel in a finished or failed state.
     */
    fun isContactActioned(contact: FirestoreWaypointContact): Boolean {
        val areCollectsDone = getParcels(contact.Collections.orEmpty())
            .all {
                it.parcelState == ParcelState.COLLECTED ||
                        it.parcelState == ParcelState.FAILED_COLLECTION ||
                        it.parcelState == ParcelState.FINAL_COLLECTION_ATTEMPT_FAILED
            }

        val areDeliveriesDone = getParcels(contact.Deliveries.orEmpty())
            .all {
                it.parcelState == ParcelState.DELIVERED ||
                        it.parcelState == ParcelState.FAILED_DELIVERY
            }

        val areReturnsDone = getParcels(contact.Returns.orEmpty())
            .all {
                it.parcelState == ParcelState.RETURNED ||
                        it.parcelState == ParcelState.FAILED_RETURN
            }

        return areCollectsDone && areDeliveriesDone && areReturnsDone
    }

    /**
     * Warehouse stops and contacts without deliveries give null. Otherwise the OTP comes from the
     * first matching parcel in map order.
     */
    fun getContactOtp(contact: FirestoreWaypointContact, isWarehouse: Boolean): String? {
        return if (isWarehouse || contact.Deliveries.isNullOrEmpty()) {
            null
        } else {
            getParcels(contact.Deliveries).firstOrNull()?.OneTimePin
        }
    }

    /**
     * Only parcels named by some waypoint contact are used. A null reference is stored as the
     * placeholder text, and the contains check is made against the raw value.
     */
    fun getReferences(): List<String> {
        val references = mutableListOf<String>()
        parcels?.values?.filter { isParcelOnRoute(it.ParcelWaybill) }?.forEach { p ->
            if (!references.contains(p.CustomerReference))
                references.add(p.CustomerReference ?: "No Customer Ref")
        }

        return references
    }

    /**
     * Follows the same on-route filter and placeholder approach as getReferences, but for business
     * names.
     */
    fun getBusinessNames(): List<String> {
        val businesses = mutableListOf<String>()
        parcels?.values?.filter { isParcelOnRoute(it.ParcelWaybill) }?.forEach { p ->
            if (!businesses.contains(p.BusinessName)) businesses.add(p.BusinessName ?: "Business Name")
        }
        return businesses
    }

    /**
     * Returns null when there are no parcels or no warehouse ids. Otherwise it adds one name per
     * matching parcel, grouped by warehouse id order, so the same name can appear more than once.
     */
    fun getWarehouseNames(): List<String>? {
        if (parcels?.values.isNullOrEmpty() || warehouseIds.isNullOrEmpty()) return null
        val warehouseNames: MutableList<String> = ArrayList()
        for (warehouseId in warehouseIds) {
            for (key in parcels!!.keys) {
                val parcel = parcels[key]
                if (parcel?.OriginWarehouse?.WarehouseId == warehouseId) {
                    if (parcel.OriginWarehouse.WarehouseName != null) {
                        warehouseNames.add(parcel.OriginWarehouse.WarehouseName)
                    }
                }
            }

        }
        return warehouseNames
    }

    /**
     * Searches the Collections, Deliveries and Returns lists of every contact at every visit. Null
     * visits or contacts give false, and a null waybill matches nothing.
     */
    private fun isParcelOnRoute(parcelWaybill: String?): Boolean {
        return waypointVisits?.any { wp ->
            wp.Contacts?.any { contact ->
                contact.Collections.orEmpty().contains(parcelWaybill) ||
                        contact.Deliveries.orEmpty().contains(parcelWaybill) ||
                        contact.Returns.orEmpty().contains(parcelWaybill)
            } ?: false
        } ?: false
    }
    /**
     * Copies the shared base map before adding keys, so the base map is left unchanged. The
     * customer references are joined with ", ". requireNotNull throws if id is null, and a missing
     * active route gives an empty order id.
     */
    fun freshWorksMetaData(context: Context): Map<String, String> {
        return FreshWorksMetaData.lastMile.toMutableMap().apply {
            put("cf_current_last_mile", requireNotNull(id))
            put("cf_current_customer_reference", getReferences().joinToString())
            put("cf_current_order_id", activeRouteId.orEmpty())
            put("cf_battery_percentage", BatteryUtils.getBatteryPercent(context.applicationContext).toString())
        }.toMap()
    }
}
