/*
 * Relays maintenance-mode values pushed by syncMaintenanceMode; the BehaviorSubject replays the
 * latest to new observers and emits nothing before the first sync.
 */
package com.mirenix.driver.business.service

import com.mirenix.driver.data.model.firestore.MaintenanceMode

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class MaintenanceModeService {

    private val maintenanceModeChangePublisher: BehaviorSubject<MaintenanceMode> = BehaviorSubject.create()

    val maintenanceModeChangeObserver get(): Observable<MaintenanceMode> {
        return maintenanceModeChangePublisher.hide()
    }

    fun syncMaintenanceMode(maintenanceMode: MaintenanceMode) {
        maintenanceModeChangePublisher.onNext(maintenanceMode)
    }
}
