/*
 * Firestore mapping for one failure reason entry. Each public field reads the snake_case property
 * named in its annotation, and the defaults give the no-argument constructor Firestore's object
 * mapper needs.
 */
package com.mirenix.driver.business.factory.lastmile.failures.firestore

import com.google.firebase.firestore.PropertyName

data class FirestoreFailureItem(
    @JvmField
    @field:PropertyName("applies_to")
    var appliesTo: Int = 0,
    @JvmField
    @field:PropertyName("contract_strategies")
    var contractStrategies: List<Int>? = null,
    @JvmField
    @field:PropertyName("key")
    var key: String? = null,
    @JvmField
    @field:PropertyName("picup_strategies")
    var picupStrategies: List<Int>? = null,
    @JvmField
    @field:PropertyName("title")
    var title: String? = null,

    ) {
}
