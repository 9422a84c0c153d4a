/*
 * Backs a two-page ViewPager2 with a route map page and a waypoint list page, and keeps one
 * instance of each page. Callers push polyline points, marker points and waypoints through the
 * setters. Each setter runs updateFragments, which passes the stored data on to the pages.
 */
package com.mirenix.driver.ui.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.gms.maps.model.LatLng
import com.mirenix.driver.R
import com.mirenix.driver.data.model.firestore.FirestoreLotteryWaypoint
import com.mirenix.driver.ui.fragment.LotteryMapFragment
import com.mirenix.driver.ui.fragment.LotteryWaypointsFragment

class LotteryDetailAdapter(val context: Context, fm: Fragment) : FragmentStateAdapter(fm) {

    // A recreated pager shows the pages it restored (tagged "f" and the page's id), so those are the
    // ones updated; new pages are made only when none was restored.
    private val routeFragment = fm.childFragmentManager.findFragmentByTag("f$ROUTE") as? LotteryMapFragment ?: LotteryMapFragment()
    private val waypointFragment = fm.childFragmentManager.findFragmentByTag("f$WAYPOINTS") as? LotteryWaypointsFragment ?: LotteryWaypointsFragment()

    private var polylinePoints: List<LatLng>? = null
    private var mapMarkerPoints: List<LatLng>? = null
    private var linesAdded = false

    private var waypointList: List<FirestoreLotteryWaypoint> = listOf()

    /**
     * The map is drawn once, on the first call where both polyline and marker points are set,
     * whichever of the two setters runs last. After that, linesAdded blocks any redraw. The
     * waypoint page is initialised again and refreshed on every call.
     */
    private fun updateFragments() {
        if (linesAdded.not() && polylinePoints != null && mapMarkerPoints != null) {
            routeFragment.apply {
                this.polylinePoints = this@LotteryDetailAdapter.polylinePoints!!
                this.mapMarkerPoints = this@LotteryDetailAdapter.mapMarkerPoints!!
                updateMap()
            }
            linesAdded = true
        }
        waypointFragment.apply {
            initWaypointsList()
            updateWaypoints(waypointList)
        }
    }

    override fun getItemCount(): Int = NUM_PAGES

    /**
     * Returns the held instances rather than new ones, so the data given to the setters reaches
     * the pages on screen.
     */
    override fun createFragment(position: Int): Fragment {
        return if (position == ROUTE) routeFragment else waypointFragment
    }

    /**
     * Positions other than the two pages get an empty title.
     */
    fun getPageTitle(pos: Int): String {
        return when (pos) {
            ROUTE -> context.resources.getString(R.string.routes)
            WAYPOINTS -> context.resources.getString(R.string.waypoints)
            else -> ""
        }
    }

    fun setPolyLinePoints(polylinePoints: List<LatLng>) {
        this.polylinePoints = polylinePoints
        updateFragments()
    }

    fun setupMapMarkerPoints(mapMarkerPoints: List<LatLng>) {
        this.mapMarkerPoints = mapMarkerPoints
        updateFragments()
    }

    fun updateWaypoints(waypointList: List<FirestoreLotteryWaypoint>) {
        this.waypointList = waypointList
        updateFragments()
    }

    companion object {
        /**
         * Page positions: the route page comes first and the waypoints page second, out of
         * NUM_PAGES in total.
         */
        const val ROUTE = 0
        const val WAYPOINTS = 1
        const val NUM_PAGES = 2
    }

}
