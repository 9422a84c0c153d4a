/*
 * Drives the last-mile listener against Firestore under Robolectric. Each step writes documents to
 * the collections the listener watches, then idles the main looper so the snapshots arrive. It
 * then checks the latest values recorded on the listener's LastMiles and route-history streams. A
 * second test holds the parcel cache's monitor while another thread makes its first read, and
 * checks that a cache change made meanwhile still finishes. After each test, persistence is
 * cleared.
 */
package com.mirenix.driver.business.factory.lastmile

import android.content.Context
import android.os.Looper
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.mirenix.driver.business.factory.firestore.CloudFirestore
import com.mirenix.driver.business.service.AccMeTokenService
import com.mirenix.driver.business.service.FirebaseAuthService
import com.mirenix.driver.business.service.PreferenceService
import com.mirenix.driver.business.service.RestService
import com.mirenix.driver.data.client.RestClient
import com.mirenix.driver.data.model.ParcelState
import com.mirenix.driver.stash.Stash
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FirestoreLastMileListenerTest {
    private val firestore = FirebaseFirestore.getInstance()
    private val context: Context = RuntimeEnvironment.getApplication()

    @After
    fun clear() {
        firestore.clearPersistence()
    }

    /**
     * Builds the last-mile document as it is stored: parcel WB1 in [parcelState], and one waypoint
     * visit whose only contact collects WB1. The test passes a null [activeRouteId] both before
     * the route starts and after it ends.
     */
    private fun lastMile(parcelState: String, activeRouteId: String?) = mapOf(
        "Id" to "lm1", "BusinessIds" to listOf("b1"), "ActiveRouteId" to activeRouteId,
        "Parcels" to mapOf(
            "WB1" to mapOf(
                "ParcelWaybill" to "WB1", "LastMileParcelState" to parcelState, "BusinessId" to "b1",
                "Origin" to mapOf("CollectionDate" to Timestamp(1_700_000_000, 0), "Latitude" to -33.92, "Longitude" to 18.42)
            )
        ),
        "WaypointVisits" to listOf(
            mapOf(
                "WaypointIndex" to 0L, "VisitType" to "Waypoint", "VisitState" to "None", "Address" to "1 Main Rd",
                "Location" to mapOf("Latitude" to -33.92, "Longitude" to 18.42),
                "Contacts" to listOf(mapOf("ContactUid" to "c1", "Name" to "Ann", "Collections" to listOf("WB1")))
            )
        )
    )

    @Test
    fun `the driver's assigned last mile becomes LastMiles and route history, with cached scans until Firestore actions them`() {
        val auth = FirebaseAuthService(PreferenceService(context))
        val restClient = RestClient(context.resources)
        // Driver "d1" is the id whose driver-assigned-orders document is written below, pointing
        // it at lm1.
        val listener = FirestoreLastMileListener(
            DriverDetails("d1", 0), CloudFirestore(), RestService(context.resources, auth, restClient, AccMeTokenService(auth, restClient)),
            LocalParcelsManager(Stash(context)), context
        )
        // Runs the main looper's queued work, which is where the snapshot callbacks are handled;
        // every assertion below comes after a call to it.
        val idle = { shadowOf(Looper.getMainLooper()).idle() }
        // The test observers record every emission, so values().last() is the state after the
        // latest write.
        val lastMiles = listener.lastMiles.test()
        val routes = listener.activeRouteId.test()
        firestore.collection("failure-reasons").document("default").set(mapOf("failure_reason_parcel" to mapOf("reasons" to emptyList<Any>())))
        firestore.collection("driver-assigned-orders").document("d1").set(mapOf("LastMileId" to "lm1"))
        firestore.collection("last-miles").document("lm1").set(lastMile("Assigned", null))
        idle()

        val assigned = lastMiles.values().last().currentLastMile!!
        val parcel = assigned.waypoints.single().contacts.single().collectionParcels.single()
        assertEquals(listOf("lm1", "WB1", ParcelState.ASSIGNED), listOf(assigned.id, parcel.waybill, parcel.parcelState))
        assertTrue(assigned.isRouteNotStartedYet)
        assertEquals(RouteHistory("d1"), routes.values().last())

        // The scanned state goes only to the local cache, and blockingAwait waits for that write.
        // The next emission shows COLLECTION_SCANNED even though the document still says Assigned.
        listener.mutateAndCacheProvidedParcels(listOf(parcel)) { it.copy(parcelState = ParcelState.COLLECTION_SCANNED) to FoundAs.FOUND_AS_COLLECTION }
            .blockingAwait()
        idle()
        assertEquals(ParcelState.COLLECTION_SCANNED, lastMiles.values().last().currentLastMile!!.allParcels.single().parcelState)

        // Once the document itself moves to Collected with route-7, it decides the parcel's state.
        // The previous last mile is the earlier emission's lm1, and route-7 appears as
        // RouteHistory's third argument.
        firestore.collection("last-miles").document("lm1").set(lastMile("Collected", "route-7"))
        idle()
        val started = lastMiles.values().last()
        assertEquals(listOf("route-7", ParcelState.COLLECTED), started.currentLastMile!!.let { listOf(it.activeRouteId, it.allParcels.single().parcelState) })
        assertTrue(started.currentLastMile!!.isRouteStarted)
        assertEquals("lm1", started.previousLastMile!!.id)
        assertEquals(RouteHistory("d1", null, "route-7"), routes.values().last())

        // Clearing ActiveRouteId moves route-7 from RouteHistory's third argument to its second,
        // and the last mile reads as ended.
        firestore.collection("last-miles").document("lm1").set(lastMile("Collected", null))
        idle()
        assertEquals(RouteHistory("d1", "route-7", null), routes.values().last())
        assertTrue(lastMiles.values().last().currentLastMile!!.isRouteEnded)
    }

    // A deadlock fails the test instead of hanging it.
    @Test(timeout = 10_000)
    fun `a cache change made while another thread's first read of the cache waits on it completes`() {
        val parcels = LocalParcelsManager(Stash(context))
        // The first subscription to localParcels runs on this thread, which must wait for the
        // cache's monitor held below.
        val firstRead = Thread { parcels.localParcels.firstOrError().blockingGet() }
        // The change holds the cache's monitor when the other thread's first read starts and waits for it.
        synchronized(parcels) {
            firstRead.start()
            // Spins until the reader is BLOCKED waiting on a monitor, so the change below runs
            // exactly while the reader waits.
            while (firstRead.state != Thread.State.BLOCKED) Thread.sleep(5)
            // blockingAwait returns only if removing WB1 does not need the blocked reader to
            // finish first.
            parcels.removeParcel("WB1").blockingAwait()
        }
        // Once the monitor is released, the reader gets 5 s to finish; if it is still alive, its
        // first read never completed.
        firstRead.join(5_000)
        assertTrue(!firstRead.isAlive)
    }
}
