/*
 * Holds one failure reason built from a Firestore item, with null or blank key and title rejected
 * by IllegalArgumentException; appliesTo is passed through without being checked against the three
 * constants.
 */
package com.mirenix.driver.business.factory.lastmile.failures

import com.mirenix.driver.business.factory.lastmile.failures.firestore.FirestoreFailureItem

data class FailureReason(
    @AppliesTo val appliesTo: Int,
    val key: String,
    val title: String
) {
    init {
        require(key.isNotBlank()) { "Developer Error! Key may not be blank." }
        require(title.isNotBlank()) { "Developer Error! Title may not be blank." }
    }

    companion object {
        const val APPLIES_TO_BOTH = 0
        const val APPLIES_TO_COLLECTION = 1
        const val APPLIES_TO_DELIVERY = 2

        /**
         * A null key or title fails here, and a blank one fails in init, so every instance carries
         * non-blank text.
         */
        fun fromFirestore(model: FirestoreFailureItem): FailureReason {
            val key = requireNotNull(model.key) { "Developer Error! No Failure Reason Key" }
            val title = requireNotNull(model.title) { "Developer Error! No Failure Reason Title" }
            return FailureReason(model.appliesTo, key, title)
        }

        @Retention(AnnotationRetention.SOURCE)
        annotation class AppliesTo
    }
}
