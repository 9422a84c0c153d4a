/*
 * Merges a shared default document and optional per-business documents from the failure-reasons
 * collection into one stream of FailureReasonsByBusiness. The default document is followed on its
 * own, and its parsed value gates every emission. Business documents are followed together only
 * when ids are given. combineFailureLists joins the two, or wraps the default alone, and
 * distinctReplayTimeout is applied to the result. defaultFailureReasons is a property initializer
 * placed above init, so it is already set when init reads it.
 */
package com.mirenix.driver.business.factory.lastmile.failures

import com.mirenix.driver.business.factory.firestore.CloudFirestore
import com.mirenix.driver.business.factory.lastmile.failures.firestore.FirestoreFailureLists
import com.mirenix.driver.utils.Nullable
import com.mirenix.driver.utils.distinctReplayTimeout
import com.mirenix.driver.utils.toObject
import io.reactivex.rxjava3.core.Observable

/**
 * Subscribes and transforms all updates from Firestore Failure Reasons collection.
 */
class FailureReasonsListener(cloudFirestore: CloudFirestore, listenOn: ListenOn) {
    data class ListenOn(val businessIds: List<String> = emptyList())

    private val businessIds = listenOn.businessIds
    /**
     * Emits Nullable(null) while the default document is missing or fails to parse, so consumers
     * must filter it.
     */
    private val defaultFailureReasons: Observable<Nullable<FailureReasons>> =
        cloudFirestore.documentListen(FAILURE_REASONS_COLLECTION_PATH, "default",
            FailureReasonsListener::class.simpleName.toString())
            .toObject(FirestoreFailureLists::class.java)
            .map { nullable ->
                nullable.value
                    ?.let { FailureReasons.fromFirestore(it) }
                    .let { Nullable(it) }
            }

    private val businessFailureReasons: Observable<Map<String, Nullable<FailureReasons>>>?
    val failureReasonsByBusiness: Observable<FailureReasonsByBusiness>

    init {
        businessFailureReasons = if (businessIds.isNotEmpty()) {
            // Removes repeated ids while keeping first-seen order, e.g. [a, a, b] becomes [a, b].
            val businessListeners = businessIds.toSet().toList()

            cloudFirestore.multiDocumentListenAsObject(FAILURE_REASONS_COLLECTION_PATH,
                businessListeners, FirestoreFailureLists::class.java, FailureReasonsListener::class.simpleName.toString())
                .map { failureLists ->
                    // Businesses without a document keep an empty entry
                    failureLists.mapValues { (_, nullableLists) ->
                        Nullable(nullableLists.value?.let { FailureReasons.fromFirestore(it) })
                    }
                }
        } else {
            // Null tells combineFailureLists to build output from the default reasons alone.
            null
        }

        // Null default values are dropped, so nothing is emitted until the default document
        // parses.
        failureReasonsByBusiness = defaultFailureReasons
            .filter { it.isNotNull }
            .map { it.requireValue }
            .let {
                combineFailureLists(businessFailureReasons, it)
            }
            .distinctReplayTimeout()
    }

    private fun combineFailureLists(businessFailureReasons: Observable<Map<String, Nullable<FailureReasons>>>?,
                                    defaultFailureReasons: Observable<FailureReasons>
    ): Observable<FailureReasonsByBusiness> {
        return businessFailureReasons?.let {
            // combineLatest waits for one value from each side, then re-emits on any later update
            // from either.
            Observable.combineLatest(it, defaultFailureReasons
            ) { business, default ->
                FailureReasonsByBusiness(
                    mutableMapOf<String, FailureReasons>().apply {
                        // Businesses with null reasons are left out, e.g. {a: reasons, b: null}
                        // gives {a: reasons}; if none remain, ifEmpty substitutes emptyMap().
                        business.forEach { (id, nullableReasons) ->
                            if (nullableReasons.isNotNull) {
                                put(id, nullableReasons.requireValue)
                            }
                        }
                    }
                        .ifEmpty { emptyMap() },
                    default
                )
            }
        } ?: defaultFailureReasons.map { default ->
                FailureReasonsByBusiness(default = default)
            }
    }

    companion object {
        private const val FAILURE_REASONS_COLLECTION_PATH = "failure-reasons"
    }
}
