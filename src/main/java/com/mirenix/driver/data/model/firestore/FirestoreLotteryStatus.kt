/*
 * Seven status values, from NONE to CANCELLED, in declaration order.
 */
package com.mirenix.driver.data.model.firestore

enum class FirestoreLotteryStatus {
    NONE,

    NEW,

    WAITING,

    ASSIGNING,

    COMPLETE,

    ALERT,

    CANCELLED
}
