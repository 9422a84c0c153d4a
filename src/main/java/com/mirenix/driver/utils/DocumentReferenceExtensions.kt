/*
 * Turns Firestore document reads into RxJava streams: one-shot reads become Singles and live
 * snapshot listeners become Observables. Further extensions map snapshots to raw data maps or
 * typed objects. A missing document becomes an empty Maybe, or a Nullable built with no argument.
 * A map of ReferenceCount values per key is guarded by a lock on itself and can be written to the
 * log with logAllReferenceCounts.
 */
package com.mirenix.driver.utils

import android.util.Log

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

fun DocumentReference.single(): Single<DocumentSnapshot> = get().single()

/**
 * Each subscription registers its own snapshot listener. Callbacks run under a lock on the emitter
 * and are dropped once it is disposed. An error ends the stream through tryOnError, and disposing
 * the stream removes the listener registration.
 */
fun DocumentReference.observable(tag: String): Observable<DocumentSnapshot> {
    return Observable.create<DocumentSnapshot> { emitter ->
        val registration = this.addSnapshotListener { value, error ->
            synchronized(emitter) {
                if (!emitter.isDisposed) {
                    if (error != null) {
                        emitter.tryOnError(error)
                    } else {
                        emitter.onNext(requireNotNull(value))
                    }
                }
            }
        }
        emitter.setCancellable {
            registration.remove()
        }
    }
}

fun Observable<DocumentSnapshot>.data(): Observable<Nullable<Map<String, Any>>> {
    return map {
        if (it.exists()) {
            Nullable(requireNotNull(it.data))
        } else {
            Nullable()
        }
    }
}

fun Single<DocumentSnapshot>.data(): Maybe<Map<String, Any>> {
    return flatMapMaybe {
        if (it.exists()) {
            Maybe.just(requireNotNull(it.data))
        } else {
            Maybe.empty()
        }
    }
}

fun <T : Any> Observable<DocumentSnapshot>.toObject(
    valueType: Class<T>
): Observable<Nullable<T>> {
    return map {
        // Unlike the Single version, this does not check exists(), so whatever toObject returns is
        // wrapped, including null for a missing document.
        val obj = it.toObject(valueType)
        Nullable(obj)
    }
}

fun <T : Any> Single<DocumentSnapshot>.toObject(valueType: Class<T>): Maybe<T> {
    return this.flatMapMaybe {
        if (it.exists()) {
            Maybe.just(requireNotNull(it.toObject(valueType)))
        } else {
            Maybe.empty()
        }
    }
}

private val referenceCountMap = mutableMapOf<String, ReferenceCount>()
private fun countCreation(key: String) {
    synchronized(referenceCountMap) {
        referenceCountMap[key] = (referenceCountMap[key] ?: ReferenceCount()).creation()
    }
}

private fun countCancellation(key: String) {
    synchronized(referenceCountMap) {
        referenceCountMap[key] = (referenceCountMap[key] ?: ReferenceCount()).cancellation()
    }
}

/**
 * Holding the lock while iterating stops concurrent count updates from changing the map mid-loop.
 * It logs one "key: value" line per entry, tagged with the DocumentReference class name.
 */
fun logAllReferenceCounts() {
    synchronized(referenceCountMap) {
        val sb = StringBuilder()
        for ((key, value) in referenceCountMap) {
            sb.append(key).append(": ").append(value).append("\n")
        }
        Log.i(DocumentReference::class.simpleName, sb.toString())
    }
}
