package com.mirenix.driver.business.factory.lastmile

import com.mirenix.driver.data.model.LastMileFutureRoute
import com.mirenix.driver.data.model.LastMileParcel
import com.mirenix.driver.utils.Nullable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * The last miles, route history and future routes of one driver (DriverDetails), and the local
 * cache of the parcels the driver has scanned or failed but not yet reported.
 */
interface LastMileListener {
    /**
     * Each value holds the previous and the current last mile, either of which may be null.
     */
    val lastMiles: Observable<LastMiles>
    /**
     * Each value holds the current active route id and the one held before it.
     */
    val activeRouteId: Observable<RouteHistory>
    /**
     * Null when the driver's assigned-orders document is missing.
     */
    val futureRoutes: Observable<Nullable<List<LastMileFutureRoute>>>

    /**
     * The mutator says for each parcel whether it is cached as a collection or a delivery.
     */
    fun mutateAndCacheProvidedParcels(
        parcels: List<LastMileParcel>,
        mutator: (LastMileParcel) -> Pair<LastMileParcel, FoundAs>
    ): Completable

    /**
     * The cache says how each parcel was found; with periodicUpdate the parcels leave the cache,
     * so the last mile shows them as Firestore has them again.
     */
    fun mutateParcelsInCache(
        parcels: List<LastMileParcel>,
        mutator: (LastMileParcel, FoundAs) -> LastMileParcel,
        periodicUpdate: Boolean = false
    ): Completable
}
