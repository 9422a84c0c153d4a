/*
 * Shows the driver header on the dashboard and keeps its view model in step with the driver record
 * and with whether a last-mile job is active. Both service streams are switched to the main thread
 * before they update the view model, because those updates feed bound views. Online toggles from
 * the view model go first to the hosting DashboardActivity, and then the view model is told to
 * notify its bindings.
 */
package com.mirenix.driver.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.mirenix.driver.R
import com.mirenix.driver.business.service.AnalyticsService
import com.mirenix.driver.databinding.FragmentDriverHeaderBinding
import com.mirenix.driver.ui.activity.DashboardActivity
import com.mirenix.driver.ui.viewModel.DriverHeaderViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.kodein.di.instance

class DriverHeaderFragment : BaseMVVMFragment<DriverHeaderViewModel, DashboardActivity>() {
    companion object {
        val TAG: String by lazy { "DriverHeaderFragment" }
    }

    override val viewModel by instance<DriverHeaderViewModel>()
    override val screenNameResourceId = AnalyticsService.SCREEN_IGNORE

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: FragmentDriverHeaderBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_driver_header, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    public override fun setupListeners() {
        rxSubs.add(viewModel.driverService.driverChange
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    viewModel.setDriver(it.value)
                })

        rxSubs.add(viewModel.lastMileService.hasActiveLastMile
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    viewModel.setLastMileActive(it)
                })

        rxSubs.add(viewModel.driverOnlineChangedPublishSubject.subscribe {
            // If baseActivity is null, the safe call skips the activity, but notifyChange on the
            // next line still runs.
            baseActivity?.driverOnlineChanged(it)
            viewModel.notifyChange()
        })
    }

}
