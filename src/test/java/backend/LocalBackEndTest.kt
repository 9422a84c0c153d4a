/*
 * Calls the REST service against the local back end and watches one last-mile document through a
 * Firestore snapshot listener. The test checks that requesting the waypoint route sets an active
 * route id, and that reporting en-route changes the second waypoint's visit state. Each call is
 * awaited by alternating short waits with idling the main looper.
 */
package backend

import android.content.Context
import android.os.Looper
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.mirenix.driver.business.factory.lastmile.EnRouteToWaypointParameters
import com.mirenix.driver.business.factory.lastmile.RequestWaypointRouteParameters
import com.mirenix.driver.business.factory.location.LatLon
import com.mirenix.driver.business.factory.location.Location
import com.mirenix.driver.business.service.AccMeTokenService
import com.mirenix.driver.business.service.FirebaseAuthService
import com.mirenix.driver.business.service.PreferenceService
import com.mirenix.driver.business.service.RestService
import com.mirenix.driver.data.client.RestClient
import io.reactivex.rxjava3.core.Completable
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Needed for the unchecked cast of the Firestore field to a list of maps.
 */
@Suppress("UNCHECKED_CAST")
@RunWith(RobolectricTestRunner::class)
class LocalBackEndTest {
    private fun Completable.awaitOnMainLooper() {
        val observer = test()
        // The ID token arrives through a Task listener on the main looper; the request itself runs on this thread.
        repeat(500) { if (!observer.await(10, TimeUnit.MILLISECONDS)) shadowOf(Looper.getMainLooper()).idle() }
        // Fails if the call has not completed after up to 500 waits of 10 ms each. The final idle
        // lets snapshot listeners posted to the main looper run before the next step.
        observer.assertComplete()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `starting the route and driving to a waypoint show in the last mile the app listens to`() {
        val context: Context = RuntimeEnvironment.getApplication()
        FirebaseAuth.getInstance().signInWithEmailAndPassword("thandi@example.com", "Courier#2026")
        val authService = FirebaseAuthService(PreferenceService(context))
        val restClient = RestClient(context.resources)
        val restService = RestService(context.resources, authService, restClient, AccMeTokenService(authService, restClient))
        val snapshots = mutableListOf<Pair<String?, Any?>>()
        // Each snapshot records the route id and the visit state of the waypoint at index 1.
        FirebaseFirestore.getInstance().document("last-miles/lm-001").addSnapshotListener { snapshot, _ ->
            snapshots += snapshot!!.getString("ActiveRouteId") to (snapshot.get("WaypointVisits") as List<Map<String, Any?>>)[1]["VisitState"]
        }
        val location = Location(LatLon(-25.9964, 28.1263), 0f, 5f, 0f, System.currentTimeMillis(), 0L, false)

        restService.requestWaypointRoute(RequestWaypointRouteParameters("lm-001", 0, location)).awaitOnMainLooper()
        restService.driverEnRouteWaypoint(EnRouteToWaypointParameters("lm-001", 1, 0, location)).awaitOnMainLooper()

        assertNull(snapshots.first().first)
        assertTrue(snapshots.last().first!!.startsWith("route-"))
        // Three snapshots are expected: the initial state, then one after each call.
        assertEquals(listOf("None", "None", "EnRoute"), snapshots.map { it.second })
    }
}
