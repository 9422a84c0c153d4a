/*
 * Holds the zone list for the slots main screen and turns zone clicks into navigation events.
 * setZones stores the list and calls notifyChange so the bound adapterZones is re-read.
 * plannerAdapter is built lazily with the PLANNER click type and this view model as its listener.
 * A planner click hands the zone to the shared planner view model before emitting, so the planner
 * screen has its zone when navigation runs.
 */
package com.mirenix.driver.ui.viewModel

import androidx.databinding.Bindable

import com.mirenix.driver.DriverZonesQuery
import com.mirenix.driver.business.service.GQLService
import com.mirenix.driver.business.service.driver.DriverService
import com.mirenix.driver.business.service.driver.PlusDriverService
import com.mirenix.driver.ui.adapter.SlotsZonesAdapter

import io.reactivex.rxjava3.subjects.PublishSubject

class SlotsMainFragmentViewModel(
    val driverService: DriverService,
    private val gqlService: GQLService,
    val plusDriverService: PlusDriverService,
    private val slotsPlannerMainFragmentViewModel: SlotsPlannerMainFragmentViewModel
) : BaseViewModel(), SlotsZonesAdapter.ZoneClickListener {
    /**
     * Cached adapter. It is null until plannerAdapter is first read, and null again after
     * clearAdapter, so the next read builds a fresh one.
     */
    private var _plannerAdapter: SlotsZonesAdapter? = null
    /**
     * Each click emits a placeholder 0, so subscribers react to the event and not to the value.
     */
    val goToPlannerPublishSubject: PublishSubject<Int> = PublishSubject.create()
    val goToDetailPublishSubject: PublishSubject<Int> = PublishSubject.create()

    private var zones: List<DriverZonesQuery.Zone> = listOf()

    fun setZones(zones: List<DriverZonesQuery.Zone>?) {
        // A null list is stored as empty, so adapterZones never returns null.
        this.zones = zones ?: emptyList()

        notifyChange()
    }

    @get:Bindable
    val adapterZones: List<DriverZonesQuery.Zone>
        get() = zones

    @get:Bindable
    val plannerAdapter: SlotsZonesAdapter
        get() {
            if (_plannerAdapter == null) {
                _plannerAdapter =
                    SlotsZonesAdapter(SlotsZonesAdapter.ZoneClickListener.ZoneClickType.PLANNER, this)
            }
            return _plannerAdapter!!
        }

    override fun init() {

    }

    fun clearAdapter() {
        _plannerAdapter = null
    }

    override fun plannerZoneClicked(zone: DriverZonesQuery.Zone) {
        slotsPlannerMainFragmentViewModel.setSelectedZone(zone)
        goToPlannerPublishSubject.onNext(0)
    }

    override fun detailZoneClicked(zone: DriverZonesQuery.Zone) {
        // The clicked zone is not stored or passed on; only the event is emitted.
        goToDetailPublishSubject.onNext(0)
    }
}
