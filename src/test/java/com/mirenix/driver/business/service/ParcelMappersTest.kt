/*
 * Checks the three parcel mappers on one contact that holds one collection parcel and one delivery
 * parcel. Scanning sets the scanned state and barcode and reports whether the parcel was found as
 * a collection or a delivery. Failing also scans the parcel, with the failure attached as its
 * local failure. Rolling back restores the state the parcel was scanned from. Results are compared
 * whole against copy() of the input, so a change to any other field would break the equality.
 */
package com.mirenix.driver.business.service

import com.google.firebase.Timestamp
import com.mirenix.driver.business.factory.lastmile.FoundAs
import com.mirenix.driver.business.factory.lastmile.configuration.Configuration
import com.mirenix.driver.business.factory.lastmile.failures.FailureReasonsByBusiness
import com.mirenix.driver.business.factory.location.LatLon
import com.mirenix.driver.data.model.LastMileContact
import com.mirenix.driver.data.model.LastMileParcel
import com.mirenix.driver.data.model.ParcelState
import com.mirenix.driver.data.model.PicupFailureRequest
import com.mirenix.driver.data.model.USE_TRACKING_NUMBER
import com.mirenix.driver.data.model.VisitType
import com.mirenix.driver.data.model.WaypointType
import org.junit.Assert.assertEquals
import org.junit.Test

class ParcelMappersTest {
    /**
     * One location shared by both parcels and the contact.
     */
    private val here = LatLon(-33.92, 18.42)

    /**
     * Only state, waybill and barcode vary between the two parcels; the waybill fills two
     * positional arguments.
     */
    private fun parcel(waybill: String, state: ParcelState, barcode: String?) = LastMileParcel(
        state, waybill, waybill, null, barcode, null, null, null, false, null, null, null, "b1",
        USE_TRACKING_NUMBER, USE_TRACKING_NUMBER, null, Timestamp(0, 0), here
    )

    private val collection = parcel("C1", ParcelState.ASSIGNED, null)
    private val delivery = parcel("D1", ParcelState.COLLECTED, "BC-D1")
    /**
     * The collection sits in the contact's first parcel list and the delivery in its second, and
     * the tests expect them reported as collection and delivery accordingly.
     */
    private val contact = LastMileContact(
        "c1", "Ann", null, null, null, listOf(collection), listOf(delivery), emptyList(),
        false, false, true, false, false, false, false, false, null, null, null, null, here,
        WaypointType.BOTH, VisitType.WAYPOINT, Configuration(), FailureReasonsByBusiness(default = null)
    )

    @Test
    fun `a scanned collection takes the scanned barcode (DoNotScan without one) and a scanned delivery keeps its barcode`() {
        val scans = listOf(collection to "NEW-1", delivery to "BC-D1")
        // The barcode map is keyed by waybill, so C1 maps to NEW-1 and D1 to BC-D1.
        val mapper = ScanParcelMapper(contact, scans, scans.associate { (parcel, barcode) -> parcel.waybill to barcode }, Configuration())

        assertEquals(collection.copy(parcelState = ParcelState.COLLECTION_SCANNED, originalBarcode = "NEW-1") to FoundAs.FOUND_AS_COLLECTION, mapper(collection))
        assertEquals(delivery.copy(parcelState = ParcelState.DELIVERY_SCANNED, originalBarcode = "BC-D1") to FoundAs.FOUND_AS_DELIVERY, mapper(delivery))
        // With an empty waybill map the collection's barcode becomes "DoNotScan".
        assertEquals("DoNotScan", ScanParcelMapper(contact, scans, emptyMap(), Configuration())(collection).first.originalBarcode)
    }

    @Test
    fun `a failed parcel is scanned with the failure as its local failure`() {
        val failure = PicupFailureRequest("Damaged", "damaged")

        assertEquals(
            delivery.copy(parcelState = ParcelState.DELIVERY_SCANNED, localFailure = failure) to FoundAs.FOUND_AS_DELIVERY,
            FailParcelMapper(contact, failure)(delivery)
        )
        // The same failure on the collection parcel gives COLLECTION_SCANNED instead.
        assertEquals(ParcelState.COLLECTION_SCANNED, FailParcelMapper(contact, failure)(collection).first.parcelState)
    }

    @Test
    fun `a rolled-back parcel returns to the state it was scanned from`() {
        val scannedCollection = collection.copy(parcelState = ParcelState.COLLECTION_SCANNED, originalBarcode = "NEW-1")

        // Rolling back from COLLECTION_SCANNED gives ASSIGNED but keeps the scanned barcode NEW-1.
        assertEquals(collection.copy(originalBarcode = "NEW-1"), RollBackParcelMapper(scannedCollection, FoundAs.FOUND_AS_COLLECTION))
        // A scanned delivery goes back to COLLECTED, equal to the original parcel.
        assertEquals(delivery, RollBackParcelMapper(delivery.copy(parcelState = ParcelState.DELIVERY_SCANNED), FoundAs.FOUND_AS_DELIVERY))
    }
}
