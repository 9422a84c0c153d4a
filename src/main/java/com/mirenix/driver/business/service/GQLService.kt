/*
 * Exposes four GraphQL queries from an Apollo client as RxJava Singles, and each one is routed
 * through flushCacheAndQuery so that a coroutine step on the IO dispatcher completes before the
 * query is subscribed. It also keeps a last-request timestamp in memory under the instance lock
 * and mirrors it to PreferenceService. clearState resets both copies.
 */
package com.mirenix.driver.business.service

import android.util.Log
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.rx3.rxSingle
import com.mirenix.driver.DriverSlotsScheduleQuery
import com.mirenix.driver.DriverZonesQuery
import com.mirenix.driver.SlotWithdrawalReasonsQuery
import com.mirenix.driver.SlotsForBookingQuery
import com.mirenix.driver.data.client.GQLClient
import io.reactivex.rxjava3.core.Single
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx3.rxCompletable

/**
 * An hour-long window that isCachedExpired measures against the last request time.
 */
private val CACHE_EXPIRY_TIME = Duration.ofHours(1)

class GQLService(
    private val gqlClient: GQLClient,
    private val preferenceService: PreferenceService
) {

    // The client is fetched from GQLClient on first use rather than when the service is
    // constructed.
    private val gqlApi: ApolloClient by lazy { gqlClient.accMeGQLClient }
    // Seeded from the stored preference so a timestamp saved earlier survives a restart; it may be
    // null.
    private var lastRequestTimeEpochMillis = preferenceService.apolloGqlLastRequestTimeEpochMillis

    fun getDriverSlotsSchedule(
        zoneId: Int,
        driverId: String,
        startDate: String,
        endDate: String) : Single<ApolloResponse<DriverSlotsScheduleQuery.Data>> {
        Log.i("GQLService", "getDriverSlotsSchedule")
        return flushCacheAndQuery {
            // Only the dates are wrapped in Optional.present, which sends them as explicit values,
            // while zoneId and driverId are passed straight through.
            gqlApi.query(DriverSlotsScheduleQuery(zoneId, driverId, Optional.present(startDate), Optional.present(endDate))).rxSingle()
        }
    }

    fun getNextWeekSlotsForBooking(
        zoneId: Int,
        startDate: String,
        endDate: String
    ) : Single<ApolloResponse<SlotsForBookingQuery.Data>> {
        Log.i("GQLService", "getNextWeekSlotsForBooking")
        return flushCacheAndQuery {
            gqlApi.query(
                SlotsForBookingQuery(
                    zoneId,
                    Optional.present(startDate),
                    Optional.present(endDate)
                )
            ).rxSingle()
        }
    }

    fun getDriverZones(driverId: String) : Single<ApolloResponse<DriverZonesQuery.Data>> {
        Log.i("GQLService", "getDriverZones")
        return flushCacheAndQuery {
            gqlApi.query(
                DriverZonesQuery(
                    driverId
                )
            ).rxSingle()
        }
    }

    fun getWithdrawalReasons() : Single<ApolloResponse<SlotWithdrawalReasonsQuery.Data>> {
        Log.i("GQLService", "getWithdrawalReasons")
        return flushCacheAndQuery {
            gqlApi.query(
                SlotWithdrawalReasonsQuery()
            ).rxSingle()
        }
    }

    suspend fun clearState() {
        // Runs on the IO dispatcher because clearing also writes the stored preference.
        withContext(Dispatchers.IO) {
            clearLastRequestTime()
        }
    }

    private fun lastRequestTime(): Instant? {
        // The lock on this is re-entrant, so isCachedExpired can call this while it already holds
        // the lock.
        synchronized(this) {
            return lastRequestTimeEpochMillis?.let {
                Instant.ofEpochMilli(it)
            }
        }
    }

    private fun updateLastRequestTimeToNow() {
        // The in-memory value is set under the lock, but the preference write happens afterwards
        // outside it, so the two copies are updated in separate steps.
        val time = Instant.now().toEpochMilli()

        synchronized(this) {
            lastRequestTimeEpochMillis = time
        }

        preferenceService.apolloGqlLastRequestTimeEpochMillis = time
    }

    private fun clearLastRequestTime() {
        synchronized(this) {
            lastRequestTimeEpochMillis = null
        }

        preferenceService.apolloGqlLastRequestTimeEpochMillis = null
    }

    private fun isCachedExpired(): Boolean {
        synchronized(this) {
            // With no recorded request, the cache counts as not expired.
            val lastRequestTime = lastRequestTime() ?: return false
            val now = Instant.now()
            // If the last request was at 10:00 and it is now 11:30, then 10:30 is after 10:00, so
            // this returns true. At exactly 11:00 the times are equal, so it returns false.
            return now.minus(CACHE_EXPIRY_TIME).isAfter(lastRequestTime)
        }
    }

    // Call this function right before making any query
    private fun <T : Any> flushCacheAndQuery(query: () -> Single<T>): Single<T> {
        // The suspend block runs only when the returned Single is subscribed.
        val clearCache = rxCompletable {
            flushCacheIfNeeded()
        }

        // query() is called at once to build the Single, but andThen subscribes to it only after
        // clearCache completes, and an error in clearCache skips the query.
        return clearCache.andThen(query())
    }

    // No cache flush is performed at present
    private suspend fun flushCacheIfNeeded() {
        withContext(Dispatchers.IO) {
        }
    }
}
