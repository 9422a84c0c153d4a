/*
 * Lists routes the driver can take and lets one be activated through the adapter's click callback.
 * onCreateView wires a RecyclerView to AvailableRoutesAdapter, with this fragment as listener, and
 * calls viewModel.init. setupListeners feeds driver changes and the future-routes stream into the
 * view model. It also finishes the host activity when an active last-mile appears or when the view
 * model signals close. Activating an order is passed straight to viewModel.activateOrder.
 */
package com.mirenix.driver.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.mirenix.driver.R
import com.mirenix.driver.databinding.FragmentViewAvailableRoutesBinding
import com.mirenix.driver.ui.activity.ViewAvailableRoutesActivity
import com.mirenix.driver.ui.adapter.AvailableRoutesAdapter
import com.mirenix.driver.ui.viewModel.ViewAvailableRoutesFragmentViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import org.kodein.di.instance

class ViewAvailableRoutesFragment : BaseMVVMFragment<ViewAvailableRoutesFragmentViewModel, ViewAvailableRoutesActivity>(), AvailableRoutesAdapter.AvailableRoutesClickListener {

    override val viewModel: ViewAvailableRoutesFragmentViewModel by instance()

    companion object {
        val TAG by lazy { ViewAvailableRoutesFragment::class.java.simpleName }
        fun newInstance() = ViewAvailableRoutesFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentViewAvailableRoutesBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_view_available_routes,
            container,
            false
        )

        // The fragment itself is the adapter's click listener, so taps reach activateOrder below;
        // the view model is bound and initialized before the root view is returned.
        binding.routesRecyclerView.layoutManager = LinearLayoutManager(activity)
        binding.routesRecyclerView.adapter = AvailableRoutesAdapter(
            this
        )

        binding.viewModel = viewModel
        viewModel.init()

        return binding.root
    }

    override fun setupListeners() {
        rxSubs.add(viewModel.driverService.driverChange.subscribe {
            viewModel.setDriver(it.value)
        })

        // Any non-null active last-mile finishes the activity, and observeOn keeps that finish on
        // the main thread.
        rxSubs.add(viewModel.lastMileService.activeLastMile
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it.value != null) {
                    baseActivity?.finish()
                }
            })

        rxSubs.add(viewModel.lastMileService.futureRoutes
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Each emission replaces the whole list held by the view model, including a null
                // value.
                viewModel.availableRoutes = it.value
            })

        rxSubs.add(viewModel.closeActivityPublishSubject
            .subscribe {
                baseActivity?.finish()
            })
    }

    override val screenNameResourceId: Int
        get() = R.string.view_available_routes_screen_name

    /**
     * orderId may be null as the adapter passes it and is handed to the view model unchanged.
     */
    override fun activateOrder(orderId: String?) {
        viewModel.activateOrder(orderId)
    }
}
