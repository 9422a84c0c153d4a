/*
 * Publishes the current driver's plus info, chosen by three inputs: the driver id, the
 * slots-planner setting and whether the Firestore service has started. Each distinct combination
 * of these inputs starts one fetch, and a newer combination drops the fetch still pending. The
 * fetch goes to GraphQL zones or to REST businesses. Backend errors become Nullable(null) instead
 * of ending the stream, so a failed lookup can be told apart from an empty PlusInfo.
 */
package com.mirenix.driver.business.service.driver

import com.mirenix.driver.business.service.FirestoreService
import com.mirenix.driver.business.service.GQLService
import com.mirenix.driver.business.service.RestService
import com.mirenix.driver.utils.Nullable
import com.mirenix.driver.utils.distinctReplayTimeout
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PlusDriverService(
    private val restService: RestService,
    private val gqlService: GQLService,
    driverService: DriverService,
    firestoreService: FirestoreService,
) {

    /**
     * A null businesses list maps to PlusInfo.empty(), while a failed call maps to Nullable(null).
     */
    private fun getPlusInfo(driverId: String): Single<Nullable<PlusInfo>> {
        return restService
            .getPlusInfo(driverId)
            .map { inst ->
                inst.businesses?.run { Nullable(PlusInfo.fromBusinesses(this)) }
                    ?: Nullable(PlusInfo.empty())
            }
            .onErrorReturnItem(Nullable(null))
    }

    private fun getDriverZones(driverId: String): Single<Nullable<PlusInfo>> {
        return gqlService
            .getDriverZones(driverId)
            .map { result ->
                if (result.hasErrors()) Nullable<PlusInfo>(null)
                else {
                    // A null anywhere on the data path gives an empty PlusInfo, while GraphQL
                    // errors in the result give Nullable(null), as a thrown error does.
                    val res = result.data?.zoneDrivers?.nodes?.map { it.zone }
                    res?.run { Nullable(PlusInfo.fromZones(this)) }
                        ?: Nullable(PlusInfo.empty())
                }
            }
            .onErrorReturnItem(Nullable(null))
    }

    private fun clearApolloData() {
        CoroutineScope(Dispatchers.IO).launch { gqlService.clearState() }
    }

    /**
     * The id is wrapped so that a null id can still be emitted and compared. combineLatest emits
     * only after all three sources have emitted at least once.
     */
    val plusInfo: Observable<Nullable<PlusInfo>> =
        Observable.combineLatest(
            driverService.driverChange.map { Nullable(it.value?.id) }.distinctUntilChanged(),
            driverService.configurations.map { it.useSlotsPlanner() },
            firestoreService.serviceStarted,
            Function3 { id, truthy, started -> Triple(id, truthy, started) },
        )
            .distinctUntilChanged()
            .switchMapSingle { (id, truthy, started) ->
                when {
                    // Checked first, so no backend call is made before the service starts, even
                    // when a valid id is present.
                    !started ->
                        Single.just(Nullable<PlusInfo>(null))
                    // no driver id
                    id.value.isNullOrBlank() -> Single.just(Nullable<PlusInfo>(null))

                    // slots planner enabled: zones come from GraphQL
                    truthy -> getDriverZones(id.value!!)
                    else -> getPlusInfo(id.value!!)
                }
            }
            .distinctReplayTimeout()
}
