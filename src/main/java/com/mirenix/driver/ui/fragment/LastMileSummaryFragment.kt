/*
 * Lists the driver's last-mile waypoints in a RecyclerView and hands taps to the waypoint detail
 * screen. onCreateView inflates the layout, builds the adapter with this fragment as its click
 * listener and binds the view model. setupListeners then feeds location, active last-mile and
 * do-over updates into the adapter or view model, keeping each subscription in rxSubs. It uses the
 * adapter, so it must run only after onCreateView has set it. Every active last-mile update can
 * open the active waypoint at once, and low memory or view teardown trims or clears the map in
 * each bound waypoint holder.
 */
package com.mirenix.driver.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mirenix.driver.R
import com.mirenix.driver.databinding.FragmentLoadSummaryBinding
import com.mirenix.driver.ui.activity.DashboardActivity
import com.mirenix.driver.ui.activity.LastMileWaypointDetailActivity
import com.mirenix.driver.ui.adapter.LastMileSummaryAdapter
import com.mirenix.driver.ui.viewModel.LastMileSummaryViewModel
import com.mirenix.driver.ui.viewholder.LastMileWaypointViewHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.kodein.di.instance

/**
 * Lists all the current Last Mile deliveries.
 */
class LastMileSummaryFragment : BaseMVVMFragment<LastMileSummaryViewModel, DashboardActivity>(), LastMileSummaryAdapter.PicupSummaryClickListener {

    override val screenNameResourceId = R.string.screen_picup_dashboard

    companion object {
        val TAG by lazy {
            "LastMileSummaryFragment"
        }
        fun newInstance() = LastMileSummaryFragment()
    }

    override val viewModel by instance<LastMileSummaryViewModel>()
    lateinit var binding: FragmentLoadSummaryBinding
    lateinit var adapter: LastMileSummaryAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.i("Navigation", "onCreateView - ${LastMileSummaryFragment::class.simpleName}")
        // The binding is kept as a field so onLowMemory and onDestroyView can reach the recycler
        // view later.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_load_summary, container, false)
        binding.tripRecyclerView.layoutManager = LinearLayoutManager(activity)
        // Passing this fragment as the listener routes row taps back to itemSelected and contact
        // taps to viewContacts.
        adapter = LastMileSummaryAdapter(this)
        binding.tripRecyclerView.adapter = adapter
        binding.viewModel = viewModel
        return binding.root
    }

    override fun setupListeners() {
        // The last observeOn sets the delivery thread, so the adapter is updated on the main
        // thread.
        rxSubs.add(viewModel.locationService.locationChanged
            .observeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                adapter.setCurrentLocation(it)
            })

        rxSubs.add(viewModel.lastMileService.activeLastMile
            .observeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // A null value clears the stored last mile, and checkMoveToWaypoint then does
                // nothing.
                viewModel.lastMile = it.value
                checkMoveToWaypoint()
            })

        rxSubs.add(viewModel.lastMileService.availableDoOvers
            .observeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                viewModel.setAvailableDoOvers(it.value)
            })
    }

    // open the active waypoint directly when one is set
    private fun checkMoveToWaypoint() {
        // The detail screen opens only when there is a last mile with a non-blank id and a
        // non-null active index. For example, id "abc" with index 2 opens waypoint 2, while a
        // blank id or a null index leaves the list showing. This runs on every activeLastMile
        // emission, so each emission that meets these conditions starts the activity again.
        val waypointIndex = viewModel.activeWaypointIndex
        viewModel.lastMile?.let { lastMile ->
            lastMile.id?.let { lastMileId ->
                if (!lastMileId.isBlank() && waypointIndex != null) {
                    Log.i("Navigation", "checkMoveToWaypoint - ${LastMileSummaryFragment::class.simpleName} - itemSelected: $waypointIndex")
                    // Reuses the same path as a tapped row, so automatic and manual navigation
                    // behave alike.
                    itemSelected(lastMileId, waypointIndex)
                }
            }
        }
    }

    override fun onLowMemory() {
        binding?.let { binding ->
            lowMemMap(binding.tripRecyclerView)
        }
        super.onLowMemory()
    }

    override fun onDestroyView() {
        binding?.let { binding ->
            clearMap(binding.tripRecyclerView)
        }
        super.onDestroyView()
    }

    override fun itemSelected(lastMileId: String, waypointIndex: Int) {
        // Does nothing when the fragment is detached and has no context.
        context?.let { LastMileWaypointDetailActivity.startActivity(it, lastMileId, waypointIndex) }
    }

    override fun viewContacts(contacts: String) {
        context?.let { ctx ->
            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle(getString(R.string.waypoint_contacts_dialog_title))
                .setMessage(contacts)
                .setCancelable(true)
                .setPositiveButton(R.string.ok, null)
                .setNegativeButton(null, null)
            val alert = builder.create()
            alert.show()
        }
    }

    private fun clearMap(tripSummaryRecyclerView: RecyclerView) {
        (tripSummaryRecyclerView.adapter as LastMileSummaryAdapter?)?.let { adapter ->
            for (i in 0 until adapter.itemCount) {
                // findViewHolderForAdapterPosition returns null for rows that are not laid out,
                // and the type check skips other holder types. Only bound waypoint holders have
                // their map cleared.
                val holder: Any? = tripSummaryRecyclerView.findViewHolderForAdapterPosition(i)
                if (holder is LastMileWaypointViewHolder) {
                    (holder as LastMileWaypointViewHolder).clearMap(true)
                }
            }
        }
    }

    private fun lowMemMap(tripSummaryRecyclerView: RecyclerView) {
        (tripSummaryRecyclerView.adapter as LastMileSummaryAdapter?)?.let { adapter ->
            for (i in 0 until adapter.itemCount) {
                // Walks rows the same way as clearMap, but asks each bound waypoint holder to
                // reduce its map memory instead of clearing it.
                val holder: Any? = tripSummaryRecyclerView.findViewHolderForAdapterPosition(i)
                if (holder is LastMileWaypointViewHolder) {
                    (holder as LastMileWaypointViewHolder).lowMemMap()
                }
            }
        }
    }
}
