package com.mirenix.driver.business.service

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class ForceUpdateService {
    /**
     * BehaviorSubject replays the latest flag to new subscribers.
     */
    private val minVersionCodeChangePublisher = BehaviorSubject.create<Boolean>()

    val minVersionCodeChangeObserver: Observable<Boolean> get() = minVersionCodeChangePublisher.hide()

    // Emits true when the required minimum version code is above 191
    fun syncForceUpdate(minVersionCode: Int) = minVersionCodeChangePublisher.onNext(minVersionCode > 191)
}
