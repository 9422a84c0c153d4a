/*
 * Shows lottery waypoints in a RecyclerView, one row per waypoint, and gives each holder its
 * waypoint, the total count and its own position.
 */
package com.mirenix.driver.ui.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mirenix.driver.data.model.firestore.FirestoreLotteryWaypoint
import com.mirenix.driver.ui.viewholder.LotteryWaypointViewHolder

class LotteryWaypointAdapter : RecyclerView.Adapter<LotteryWaypointViewHolder>() {

    private var waypoints: List<FirestoreLotteryWaypoint> = listOf()

    fun updateWaypoints(lotteryWaypointList: List<FirestoreLotteryWaypoint>) {
        waypoints = lotteryWaypointList
    }

    private val waypointCount: Int
        get() = waypoints.size

    override fun getItemCount(): Int {
        return waypoints.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LotteryWaypointViewHolder {
        return LotteryWaypointViewHolder(LotteryWaypointViewHolder.createView(parent))
    }

    /**
     * Each holder gets the list size and its row position. For example, row 2 of 5 gets count 5
     * and position 2.
     */
    override fun onBindViewHolder(holder: LotteryWaypointViewHolder, position: Int) {
        holder.update(waypoints[position], waypointCount, position)
    }

}
