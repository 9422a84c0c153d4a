/*
 * Shows a list of lottery waypoints. The adapter is created with the fragment and kept across view
 * recreation, so updateWaypoints only touches the adapter and can run whether or not the view
 * exists; onCreateView attaches it to the freshly inflated RecyclerView.
 */
package com.mirenix.driver.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mirenix.driver.data.model.firestore.FirestoreLotteryWaypoint
import com.mirenix.driver.databinding.FragmentLotteryWaypointsBinding
import com.mirenix.driver.ui.adapter.LotteryWaypointAdapter

class LotteryWaypointsFragment : Fragment() {
    private var binding: FragmentLotteryWaypointsBinding? = null
    /**
     * This is read from the current binding, so after the view is recreated it points at the
     * new RecyclerView.
     */
    private val waypointsRecyclerView: RecyclerView get() = binding!!.waypointsRecyclerView
    /**
     * Created once per fragment instance rather than per view, so waypoints given earlier survive
     * a view rebuild.
     */
    private var tripSummaryAdapter: LotteryWaypointAdapter = LotteryWaypointAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLotteryWaypointsBinding.inflate(inflater, container, false)

        initWaypointsList()

        return binding!!.root
    }

    fun initWaypointsList() {
        if (context != null) {
            waypointsRecyclerView.layoutManager =
                LinearLayoutManager(requireContext())
            waypointsRecyclerView.adapter = tripSummaryAdapter
            // Redraws the newly attached list with any waypoints the adapter already holds.
            tripSummaryAdapter.notifyDataSetChanged()
        }
    }

    fun updateWaypoints(
        waypointList: List<FirestoreLotteryWaypoint>
    ) {
        tripSummaryAdapter.updateWaypoints(waypointList)

        tripSummaryAdapter.notifyDataSetChanged()
    }
}
