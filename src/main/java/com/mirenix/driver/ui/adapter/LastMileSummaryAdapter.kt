/*
 * Shows a last-mile route as a RecyclerView list with one row per waypoint, plus a leading row at
 * position 0 while no waypoint is done yet. setData and setCurrentLocation store state and rebind
 * every row. getItemViewType picks the complete or incomplete holder for each row, and
 * onBindViewHolder works out per-row flags, such as the current waypoint and the failed-parcel
 * titles, before binding. Start and contact taps from incomplete rows come back through
 * onStartClick and onContactClick to the PicupSummaryClickListener.
 */
package com.mirenix.driver.ui.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mirenix.driver.business.factory.location.Location
import com.mirenix.driver.data.model.LastMile
import com.mirenix.driver.ui.viewholder.LastMileWaypointCompleteViewHolder
import com.mirenix.driver.ui.viewholder.LastMileWaypointViewHolder
import com.mirenix.driver.ui.viewholder.LastMileWaypointViewHolder.WarehouseRoundTrip

class LastMileSummaryAdapter(private val listener: PicupSummaryClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), BindableAdapter<LastMile?> {

    private var lastMile: LastMile? = null
    private var currentLocation: Location? = null
    private var allButOneWaypointsCompleted = false
    private var roundTripInformation: WarehouseRoundTrip? = null

    override fun setData(data: LastMile?) {
        lastMile = data
        // True when exactly one waypoint is not done. For example, 4 waypoints with 3 done gives 3
        // == 3. With no data the test is -1 == 0, so it is false.
        allButOneWaypointsCompleted = ((lastMile?.waypoints?.size ?: 0) - 1) == (lastMile?.waypoints?.count { it.done } ?: 0)

        // For round trips the flag is true if the first waypoint is not a warehouse, if there is
        // only one waypoint, or if the first waypoint is a warehouse already done. Trips that are
        // not round trips get null.
        roundTripInformation = if (data?.isRoundTrip == true) {

            val newBusiness = data.waypoints!!.size == 1

            val prepareToLeaveHub = data.waypoints!!.first()

            val pickingUp = !prepareToLeaveHub.isWarehouse

            val deliveringTo = prepareToLeaveHub.isWarehouse && prepareToLeaveHub.done

            WarehouseRoundTrip(pickingUp || newBusiness || deliveringTo)
        } else {
            null
        }
        notifyDataSetChanged()
    }

    fun setCurrentLocation(currentLocation: Location) {
        this.currentLocation = currentLocation
        notifyDataSetChanged()
    }

    /**
     * This is 1 when no waypoint is done, or when there are none. That adds the leading row and
     * moves every waypoint one position down.
     */
    private val waypointPosOffset: Int
        get() = if (areAllWaypointsPreDone()) 1 else 0

    private fun getWaypointPosition(pos: Int): Int {
        return pos - waypointPosOffset
    }

    private val waypointCount: Int
        get() = lastMile?.waypoints?.size ?: 0

    override fun getItemCount(): Int {
        return waypointCount + waypointPosOffset
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == INCOMPLETE) LastMileWaypointViewHolder.createViewHolder(parent) else LastMileWaypointCompleteViewHolder.createViewHolder(parent)
    }

    /**
     * Incomplete rows hold a map, and the map is cleared before the holder is reused.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is LastMileWaypointViewHolder) {
            holder.clearMap(false)
        }
        super.onViewRecycled(holder)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val waypointPosition = getWaypointPosition(position)
        // With the offset, position 0 maps to -1, so the leading row has no waypoint.
        val waypoint = if (waypointPosition >= 0) lastMile?.waypoints?.get(waypointPosition) else null
        val contacts = waypoint?.contacts

        val failWaypoint = java.util.ArrayList<String>()
        var firstWaypointIndex = 999
        var lastWaypointIndex = -1
        // Finds the lowest waypointIndex among all waypoints and the highest among the done
        // waypoints.
        lastMile?.waypoints?.forEach {
            if (it.waypointIndex < firstWaypointIndex) {
                firstWaypointIndex = it.waypointIndex
            }
            if (it.waypointIndex > lastWaypointIndex && it.done) {
                lastWaypointIndex = it.waypointIndex
            }
        }

        // A waypoint is current if it has the lowest index and is not done, or if it comes right
        // after the last done one. For example, with indices 0 to 3 and both 0 and 1 done,
        // lastWaypointIndex is 1 and waypoint 2 is current.
        val current = if (waypoint != null) {
            (firstWaypointIndex == waypoint.waypointIndex && waypoint.done.not()) || waypoint.waypointIndex == lastWaypointIndex + 1
        } else {
            false
        }

        // Collects failure titles for every parcel of the waypoint's contacts, using the server
        // failure's title in preference to a local failure's. Parcels with neither failure add
        // nothing.
        contacts?.forEach { con ->
            (con.collectionParcels union con.deliveryParcels).forEach { parcel ->
                val failedParcel = if (parcel.serverFailure != null) {
                    waypoint!!.failureReasons.failureReasonTitleByKeyBestEffort(parcel.ownerBusinessId, parcel.serverFailure!!.reason)
                } else {
                    if (parcel.localFailure != null) {
                        parcel.localFailure!!.reasonTitle
                    } else {
                        null
                    }
                }

                if (failedParcel != null) {
                    failWaypoint.add(failedParcel)
                }
            }
        }

        // Incomplete rows need a real waypoint and contacts; the leading row is typed complete.
        if (getItemViewType(position) == INCOMPLETE) {
            (holder as LastMileWaypointViewHolder).bind(waypoint!!, waypointPosition, waypointCount, contacts!!, allButOneWaypointsCompleted, roundTripInformation, failWaypoint.distinct(), currentLocation, current, ::onStartClick, ::onContactClick)
        } else {
            (holder as LastMileWaypointCompleteViewHolder).bind(waypointPosition, waypointCount, waypoint?.address ?: "No Address Found", failWaypoint.distinct().isNotEmpty())
        }
    }

    /**
     * Passed by reference into incomplete holders so their taps reach the listener.
     */
    internal fun onStartClick(lastMileId: String, waypointIndex: Int) {
        listener.itemSelected(lastMileId, waypointIndex)
    }

    internal fun onContactClick(contacts: String) {
        listener.viewContacts(contacts)
    }

    override fun getItemViewType(position: Int): Int {
        return if (areAllWaypointsPreDone()) {
            // With the leading row present, position 0 is the current-location row (complete) and
            // later positions shift back by one.
            if (position == 0) {
                COMPLETE
            } else {
                // In this branch no waypoint is done, so every row after 0 ends up INCOMPLETE.
                if (lastMile?.waypoints?.get(getWaypointPosition(position))?.done == true) COMPLETE else INCOMPLETE
            }
        } else {
            if (lastMile?.waypoints?.get(position)?.done == true) COMPLETE else INCOMPLETE
        }
    }

    /**
     * Also true when lastMile or its waypoints are null, which leaves a single leading row.
     */
    private fun areAllWaypointsPreDone(): Boolean {
        return lastMile?.waypoints?.none { it.done } ?: true
    }

    companion object {
        private const val INCOMPLETE = 0
        private const val COMPLETE = 1
    }

    interface PicupSummaryClickListener {
        fun itemSelected(lastMileId: String, waypointIndex: Int)
        fun viewContacts(contacts: String)
    }
}
