/*
 * Keeps last-mile collection and delivery parcels in key-value storage under one key and exposes
 * them as a shared stream. Each mutator takes the manager's monitor, reads the stored lists with
 * fetchParcels, builds a new LocalParcels with its copy helpers, persists it through
 * overwriteParcels and pushes it into localParcelsSubject. localParcels starts each connection
 * with a storage read and then follows the subject, so subscribers see the stored state and every
 * later change. LocalParcels is an immutable value, and its structural equality decides whether a
 * save or a removal writes at all.
 */
package com.mirenix.driver.business.factory.lastmile

import com.mirenix.driver.data.model.LastMileParcel
import com.mirenix.driver.data.model.ParcelsStash
import com.mirenix.driver.stash.Stash
import com.mirenix.driver.utils.MoshiKotlinObjectSerializer
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject

internal class LocalParcelsManager(private val stash: Stash) {

    companion object {

        /**
         * clearParcels and overwriteParcels replace the whole value stored under this one key.
         */
        private const val PARCELS = "PARCELS"
    }

    /**
     * Built on first use, then reused for every read and write of the stored value.
     */
    private val serializer: MoshiKotlinObjectSerializer<ParcelsStash> by lazy {
        MoshiKotlinObjectSerializer(ParcelsStash::class.java)
    }

    /**
     * Has no initial value, so it replays nothing until a mutator pushes. After that it holds the
     * latest state for anyone who joins localParcels later.
     */
    private val localParcelsSubject: BehaviorSubject<LocalParcels> = BehaviorSubject.create()
    /**
     * The subject is subscribed only after the storage read succeeds. Its replayed latest value is
     * dropped by distinctUntilChanged when it equals what was just read. replay(1).refCount(1)
     * shares one upstream and gives late subscribers the latest value. When the last subscriber
     * leaves, the upstream is disposed, and the next subscriber triggers a fresh storage read.
     */
    val localParcels: Observable<LocalParcels> = Observable.fromSingle(fetchParcels())
        .concatWith(localParcelsSubject.hide())
        .distinctUntilChanged()
        .replay(1)
        .refCount(1)

    /**
     * The read runs on each subscription, under the manager's monitor. A default-constructed
     * ParcelsStash is passed to getObject together with the key.
     */
    private fun fetchParcels(): Single<LocalParcels> {
        return Single.create { emitter ->
            synchronized(LocalParcelsManager@this) {
                val parcelsStash = stash.storage
                    .getObject(PARCELS, ParcelsStash(), serializer)
                emitter.onSuccess(
                    LocalParcels(
                        collectionParcels = parcelsStash.collectionParcels,
                        deliveryParcels = parcelsStash.deliveryParcels,
                    )
                )
            }
        }
    }

    /**
     * Works as read-modify-write under the monitor. If the stored deliveries are [A, B], saving an
     * unchanged A gives [B, A]. That result is unequal to the stored lists, so it is written. The
     * write is skipped only when nothing changed and the saved parcel is already last.
     */
    fun saveDeliveryParcel(parcel: LastMileParcel): Completable {
        return Completable.fromAction {
            synchronized(LocalParcelsManager@this) {
                with(fetchParcels().blockingGet()) {
                    withDelivery(parcel).also { newParcels ->
                        if (this != newParcels) {
                            // overwriteParcels already pushes the same value. The repeated onNext
                            // below is dropped by distinctUntilChanged in localParcels.
                            overwriteParcels(newParcels).blockingAwait()
                            localParcelsSubject.onNext(newParcels)
                        }
                    }
                }
            }
        }
    }

    /**
     * Same steps as saveDeliveryParcel, but only the collection list is touched. A delivery entry
     * with the same waybill stays where it is.
     */
    fun saveCollectionParcel(parcel: LastMileParcel): Completable {
        return Completable.fromAction {
            synchronized(LocalParcelsManager@this) {
                with(fetchParcels().blockingGet()) {
                    withCollection(parcel).also { newParcels ->
                        if (this != newParcels) {
                            overwriteParcels(newParcels).blockingAwait()
                            localParcelsSubject.onNext(newParcels)
                        }
                    }
                }
            }
        }
    }

    /**
     * distinctBy keeps the first entry per waybill. For example, [A(w1), B(w2), C(w1)] is stored
     * as [A, B]. The subject still receives the value as passed in. The action runs on the thread
     * that subscribes, so callers that use blockingAwait while holding the monitor re-enter it.
     */
    private fun overwriteParcels(localParcels: LocalParcels): Completable {
        return Completable.fromAction {
            // Only one parcel per waybill is persisted
            val parcelsStash = ParcelsStash(
                collectionParcels = localParcels.collectionParcels
                    .distinctBy { it.waybill },
                deliveryParcels = localParcels.deliveryParcels
                    .distinctBy { it.waybill },
            )
            synchronized(LocalParcelsManager@this) {
                stash.storage.putObject(PARCELS, parcelsStash, serializer)
                localParcelsSubject.onNext(localParcels)
            }
        }
    }

    /**
     * Does not read first and always writes. Subscribers then receive LocalParcels with both lists
     * empty.
     */
    fun clearParcels(): Completable {
        return Completable.fromAction {
            synchronized(LocalParcelsManager@this) {
                stash.storage.putObject(PARCELS, ParcelsStash(), serializer)
                localParcelsSubject.onNext(LocalParcels())
            }
        }
    }

    /**
     * Drops the waybill from both lists. If no entry matched, the new value equals the old one,
     * and nothing is written or pushed.
     */
    fun removeParcel(parcelWaybill: String): Completable {
        return Completable.fromAction {
            synchronized(LocalParcelsManager@this) {
                with(fetchParcels().blockingGet()) {
                    withRemoved(parcelWaybill).also { newParcels ->
                        if (this != newParcels) {
                            overwriteParcels(newParcels).blockingAwait()
                            // Every cache mutator runs inside the same monitor, read-modify-write
                            // included, so two saves can never interleave and drop each other's
                            // change. The current value is read from storage with fetchParcels,
                            // which takes the same monitor; the JVM lock is reentrant, and no save
                            // waits inside it for another thread's first read of localParcels.
                            localParcelsSubject.onNext(newParcels)
                        }
                    }
                }
            }
        }
    }

    /**
     * Input parcels are deduplicated by waybill, keeping the first. Each parcel is classified
     * against the lists as read at the start, and the mutated result replaces that entry at the
     * end of its list. If the collection holds [W1] and the deliveries hold [W2], passing [W1, W3]
     * replaces W1 in the collection and appends W3 to the deliveries. With ensureRemovedFromCache
     * set, W1 is removed and W3 is not added.
     */
    fun mutateParcelsInCache(
        parcels: List<LastMileParcel>,
        mutate: (LastMileParcel, FoundAs) -> LastMileParcel,
        ensureRemovedFromCache: Boolean,
    ): Completable {
        return Completable.fromAction {
            synchronized(LocalParcelsManager@this) {
                with(fetchParcels().blockingGet()) {
                    val newCollectionList = collectionParcels.toMutableList()
                    val newDeliveryList = deliveryParcels.toMutableList()
                    parcels.distinctBy { it.waybill }
                        .forEach { parcel ->
                            val foundAs = when {
                                isForCollection(parcel.waybill) -> FoundAs.FOUND_AS_COLLECTION
                                isForDelivery(parcel.waybill) -> FoundAs.FOUND_AS_DELIVERY
                                else -> FoundAs.NOT_FOUND
                            }
                            // mutate is called for every parcel, even when ensureRemovedFromCache
                            // discards its result.
                            val mutatedParcel = mutate(parcel, foundAs)

                            when (foundAs) {
                                FoundAs.FOUND_AS_COLLECTION -> {
                                    newCollectionList.removeIf { it.waybill == parcel.waybill }
                                    if (!ensureRemovedFromCache) {
                                        newCollectionList.add(mutatedParcel)
                                    }
                                }
                                FoundAs.FOUND_AS_DELIVERY -> {
                                    newDeliveryList.removeIf { it.waybill == parcel.waybill }
                                    if (!ensureRemovedFromCache) {
                                        newDeliveryList.add(mutatedParcel)
                                    }
                                }
                                // Parcels not yet in the cache are kept as deliveries
                                FoundAs.NOT_FOUND -> {
                                    newDeliveryList.removeIf { it.waybill == parcel.waybill }
                                    if (!ensureRemovedFromCache) {
                                        newDeliveryList.add(mutatedParcel)
                                    }
                                }
                            }
                        }

                    // There is no equality check here, so storage is rewritten even when no parcel
                    // changed.
                    LocalParcels(
                        collectionParcels = newCollectionList,
                        deliveryParcels = newDeliveryList,
                    ).also { newLocalParcels ->
                        overwriteParcels(newLocalParcels).blockingAwait()
                        localParcelsSubject.onNext(newLocalParcels)
                    }
                }
            }
        }
    }

    /**
     * Here mutate decides the target list itself, and nothing is only removed. NOT_FOUND results
     * go to the deliveries. An entry with the same waybill in the other list is left untouched, so
     * one waybill can end up in both lists.
     */
    fun mutateAndCacheProvidedParcels(
        parcels: List<LastMileParcel>,
        mutate: (LastMileParcel) -> Pair<LastMileParcel, FoundAs>,
    ): Completable {
        return Completable.fromAction {
            synchronized(LocalParcelsManager@this) {
                with(fetchParcels().blockingGet()) {
                    val newCollectionList = collectionParcels.toMutableList()
                    val newDeliveryList = deliveryParcels.toMutableList()
                    parcels.distinctBy { it.waybill }
                        .forEach { parcel ->
                            mutate(parcel).also { (mutatedParcel, foundAs) ->
                                when (foundAs) {
                                    FoundAs.FOUND_AS_COLLECTION -> {
                                        newCollectionList.removeIf { it.waybill == parcel.waybill }
                                        newCollectionList.add(mutatedParcel)
                                    }
                                    FoundAs.FOUND_AS_DELIVERY -> {
                                        newDeliveryList.removeIf { it.waybill == parcel.waybill }
                                        newDeliveryList.add(mutatedParcel)
                                    }
                                    FoundAs.NOT_FOUND -> {
                                        newDeliveryList.removeIf { it.waybill == parcel.waybill }
                                        newDeliveryList.add(mutatedParcel)
                                    }
                                }
                            }
                        }
                    LocalParcels(
                        collectionParcels = newCollectionList,
                        deliveryParcels = newDeliveryList,
                    ).also { newLocalParcels ->
                        overwriteParcels(newLocalParcels).blockingAwait()
                        localParcelsSubject.onNext(newLocalParcels)
                    }
                }
            }
        }
    }

    /**
     * Each copy helper returns a new instance, and data-class equality compares both lists element
     * by element. The mutators rely on that comparison to skip writes that change nothing.
     */
    data class LocalParcels(
        val collectionParcels: List<LastMileParcel> = emptyList(),
        val deliveryParcels: List<LastMileParcel> = emptyList()
    ) {
        fun isForCollection(parcelWaybill: String): Boolean {
            // A blank waybill throws IllegalArgumentException instead of returning false.
            require(parcelWaybill.isNotBlank())
            return findCollectionParcel(parcelWaybill) != null
        }

        fun isForDelivery(parcelWaybill: String): Boolean {
            require(parcelWaybill.isNotBlank())
            return findDeliveryParcel(parcelWaybill) != null
        }

        fun findCollectionParcel(parcelWaybill: String): LastMileParcel? {
            return collectionParcels.firstOrNull { it.waybill == parcelWaybill }
        }

        fun findDeliveryParcel(parcelWaybill: String): LastMileParcel? {
            return deliveryParcels.firstOrNull { it.waybill == parcelWaybill }
        }

        /**
         * Removes every entry with the waybill from both lists. An unknown waybill yields a value
         * equal to this one.
         */
        fun withRemoved(parcelWaybill: String): LocalParcels {
            return LocalParcels(
                collectionParcels = collectionParcels.let {
                    it.toMutableList()
                        .apply { removeIf { item -> item.waybill == parcelWaybill } }
                        .apply { toList() }
                },
                deliveryParcels = deliveryParcels.let {
                    it.toMutableList()
                        .apply { removeIf { item -> item.waybill == parcelWaybill } }
                        .apply { toList() }
                },
            )
        }

        /**
         * Replaces any entry with the same waybill and appends the parcel last. The delivery list
         * is carried over unchanged by copy.
         */
        fun withCollection(parcel: LastMileParcel): LocalParcels {
            return copy(
                collectionParcels = collectionParcels.let {
                    it.toMutableList()
                        .apply { removeIf { item -> item.waybill == parcel.waybill } }
                        .apply { add(parcel) }
                        .toList()
                },
            )
        }

        fun withDelivery(parcel: LastMileParcel): LocalParcels {
            return copy(
                deliveryParcels = deliveryParcels.let {
                    it.toMutableList()
                        .apply { removeIf { item -> item.waybill == parcel.waybill } }
                        .apply { add(parcel) }
                        .toList()
                },
            )
        }
    }
}
