package com.mirenix.driver.data.event_bus

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * An event bus to notify client of requests to enable the use of a LocationProvider.
 */
object RequestEnableLocationProviderBus {
	/**
	 * PublishSubject replays nothing, so a subscriber only sees requests made after it subscribes.
	 */
	private val publisher: PublishSubject<Unit> by lazy { PublishSubject.create<Unit>() }

	fun onNext() = publisher.onNext(Unit)

	/**
	 * hide() exposes only the Observable so callers cannot push events through a cast.
	 */
	val observable: Observable<Unit> by lazy { publisher.hide() }
}
