/*
 * Listens to documents in the "app-config" Firestore collection and merges them into one stream of
 * Configuration values. On construction it opens listeners for the deduplicated warehouse and
 * business ids from ListenOn, the flavor's config document and the "global" document. It then
 * combines the latest value of each into a Configuration. The combined stream passes through
 * distinctReplayTimeout and is shared by maybe and observable. Both of those first reject ids that
 * were not part of ListenOn, then resolve a key through Configuration.get.
 */
package com.mirenix.driver.business.factory.lastmile.configuration

import android.util.Log
import com.mirenix.driver.business.factory.firestore.CloudFirestore
import com.mirenix.driver.utils.FlavorUtils
import com.mirenix.driver.utils.Nullable
import com.mirenix.driver.utils.data
import com.mirenix.driver.utils.distinctReplayTimeout
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable

class CloudFirestoreConfigurationListener(cloudFirestore: CloudFirestore, listenOn: ListenOn) {

    companion object {

        const val APP_CONFIG_COLLECTION_PATH = "app-config"
    }


    /**
     * Null when the matching id list in ListenOn is empty, in which case combineConfigurations
     * leaves that source out of the combination.
     */
    private val warehouseConfiguration: Observable<Map<String, Nullable<Map<String, Any>>>>?
    private val businessConfiguration: Observable<Map<String, Nullable<Map<String, Any>>>>?
    private val appConfiguration: Observable<Nullable<Map<String, Any>>>
    private val globalConfiguration: Observable<Nullable<Map<String, Any>>>

    /**
     * Holds the ids exactly as given, duplicates included; maybe and observable check requested
     * ids against these lists.
     */
    private val warehouseIds: List<String>
    private val businessIds: List<String>
    val configurations: Observable<Configuration>

    init {
        Log.i(
            this::class.simpleName,
            "New ${this::class.simpleName} instance for $listenOn."
        )
        warehouseIds = listenOn.warehouseIds
        businessIds = listenOn.businessIds

        // toSet().toList() removes duplicate ids before listening while keeping first-seen order,
        // so ["w1", "w1", "w2"] opens listeners only for w1 and w2.
        warehouseConfiguration = if (warehouseIds.isNotEmpty()) {
            cloudFirestore.multiDocumentListenAsMap(
                APP_CONFIG_COLLECTION_PATH,
                warehouseIds.toSet().toList(),
                this::class.simpleName.toString()
            )
        } else {
            null
        }

        businessConfiguration = if (businessIds.isNotEmpty()) {
            cloudFirestore.multiDocumentListenAsMap(
                APP_CONFIG_COLLECTION_PATH,
                businessIds.toSet().toList(),
                this::class.simpleName.toString()
            )
        } else {
            null
        }

        // The app document id comes from FlavorUtils.configDocument, so each flavor reads its own
        // document; data() yields the document content as a Nullable map.
        appConfiguration = cloudFirestore.documentListen(
            APP_CONFIG_COLLECTION_PATH,
            FlavorUtils.configDocument,
            this::class.simpleName.toString()
        ).data()

        globalConfiguration = cloudFirestore.documentListen(
            APP_CONFIG_COLLECTION_PATH,
            "global",
            this::class.simpleName.toString()
        ).data()

        // combineLatest emits only after every included source has emitted at least once, so
        // configurations stays silent until all listened documents have arrived; after that, a
        // change to any one of them produces a new Configuration.
        configurations = combineConfigurations(
            warehouseConfiguration = warehouseConfiguration,
            businessConfiguration = businessConfiguration,
            appConfiguration = appConfiguration,
            globalConfiguration = globalConfiguration,
        ).distinctReplayTimeout()
    }

    // Only the warehouse/business sources that are actually listened to take part in the combination.
    private fun combineConfigurations(
        warehouseConfiguration: Observable<Map<String, Nullable<Map<String, Any>>>>?,
        businessConfiguration: Observable<Map<String, Nullable<Map<String, Any>>>>?,
        appConfiguration: Observable<Nullable<Map<String, Any>>>,
        globalConfiguration: Observable<Nullable<Map<String, Any>>>
    ): Observable<Configuration> {

        // The branch depends on which optional sources exist: with warehouseIds ["w1"] and no
        // businessIds, the second branch runs and businesses is left to Configuration's default.
        return when {
            warehouseConfiguration != null && businessConfiguration != null -> {
                Observable.combineLatest(
                    warehouseConfiguration,
                    businessConfiguration,
                    appConfiguration,
                    globalConfiguration,
                    { warehouse, business, app, global ->
                        val warehouseMap = linkedMapOf<String, Map<String, Any>>()
                        // Entries whose value is null or an empty map are dropped, so a missing or
                        // empty warehouse document has no key in warehouses; linkedMapOf keeps the
                        // listener's entry order.
                        warehouse.entries.forEach { (warehouseId, configReference) ->
                            if (configReference.isNotNull && configReference.requireValue.isNotEmpty()) {
                                warehouseMap.put(warehouseId, configReference.requireValue)
                            }
                        }

                        val businessMap = linkedMapOf<String, Map<String, Any>>()
                        // Filters business entries by the same rule as warehouses: only non-null,
                        // non-empty documents are kept.
                        business.entries.forEach { (businessId, configReference) ->
                            if (configReference.isNotNull && configReference.requireValue.isNotEmpty()) {
                                businessMap.put(businessId, configReference.requireValue)
                            }
                        }
                        return@combineLatest Configuration(
                            warehouses = warehouseMap.toMap(),
                            businesses = businessMap.toMap(),
                            app = app.value.orEmpty(),
                            global = global.value.orEmpty()
                        )
                    }
                )
            }
            warehouseConfiguration != null -> {
                Observable.combineLatest(
                    warehouseConfiguration,
                    appConfiguration,
                    globalConfiguration,
                    { warehouse, app, global ->
                        val warehouseMap = linkedMapOf<String, Map<String, Any>>()
                        warehouse.entries.forEach { (warehouseId, configReference) ->
                            if (configReference.isNotNull && configReference.requireValue.isNotEmpty()) {
                                warehouseMap.put(warehouseId, configReference.requireValue)
                            }
                        }
                        return@combineLatest Configuration(
                            warehouses = warehouseMap.toMap(),
                            app = app.value.orEmpty(),
                            global = global.value.orEmpty()
                        )
                    }
                )
            }
            businessConfiguration != null -> {
                Observable.combineLatest(
                    businessConfiguration,
                    appConfiguration,
                    globalConfiguration,
                    { business, app, global ->
                        val businessMap = linkedMapOf<String, Map<String, Any>>()
                        business.entries.forEach { (businessId, configReference) ->
                            if (configReference.isNotNull && configReference.requireValue.isNotEmpty()) {
                                businessMap.put(businessId, configReference.requireValue)
                            }
                        }
                        return@combineLatest Configuration(
                            businesses = businessMap.toMap(),
                            app = app.value.orEmpty(),
                            global = global.value.orEmpty()
                        )
                    }
                )
            }
            else -> Observable.combineLatest(
                appConfiguration,
                globalConfiguration,
                { app, global ->
                    return@combineLatest Configuration(
                        app = app.value.orEmpty(),
                        global = global.value.orEmpty(),
                    )
                }
            )
        }
    }

    /**
     * Resolves the key against the current Configuration only: firstOrError takes one emission,
     * and a null result completes the Maybe empty instead of emitting.
     */
    fun <T : Any> maybe(
        key: String,
        warehouseId: String?,
        businessId: String?
    ): Maybe<T> {
        // Null or blank ids skip this check and are passed to get unchanged; a non-blank id
        // outside ListenOn fails at once, for example warehouseIds ["w1"] with a request for "w2"
        // gives IllegalArgumentException.
        if (!warehouseId.isNullOrBlank() && !warehouseIds.contains(warehouseId)) {
            return Maybe.error(IllegalArgumentException("Not listening for changes on warehouse ID $warehouseId"))
        }
        if (!businessId.isNullOrBlank() && !businessIds.contains(businessId)) {
            return Maybe.error(IllegalArgumentException("Not listening for changes on business ID $businessId"))
        }
        // If configurations completes without emitting, firstOrError turns that into an error
        // rather than an empty result.
        return configurations
            .firstOrError()
            .flatMapMaybe { (it.get(key, warehouseId, businessId) as T?)?.let { Maybe.just(it) } ?: Maybe.empty() }
    }

    /**
     * Unlike maybe, keeps emitting: every Configuration is mapped to the key's value, wrapped in
     * Nullable so an absent key is emitted as an empty Nullable rather than skipped.
     */
    fun <T : Any> observable(
        key: String,
        warehouseId: String?,
        businessId: String?
    ): Observable<Nullable<T>> {
        // Applies the same id checks as maybe, but reports them as an erroring Observable.
        if (!warehouseId.isNullOrBlank() && !warehouseIds.contains(warehouseId)) {
            return Observable.error(IllegalArgumentException("Not listening for changes on warehouse ID $warehouseId"))
        }
        if (!businessId.isNullOrBlank() && !businessIds.contains(businessId)) {
            return Observable.error(IllegalArgumentException("Not listening for changes on business ID $businessId"))
        }
        return configurations
            .map { Nullable(it.get(key, warehouseId, businessId) as T?) }
    }


    /**
     * With both lists left at their empty defaults, only the app and global documents are listened
     * to.
     */
    data class ListenOn(
        val warehouseIds: List<String> = emptyList(),
        val businessIds: List<String> = emptyList(),
    ) {
        /**
         * Used by the log line in init to show which ids an instance listens on.
         */
        override fun toString(): String {
            return "warehouseIds: $warehouseIds - businessIds: $businessIds"
        }
    }
}
