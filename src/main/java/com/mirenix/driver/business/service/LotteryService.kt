/*
 * Forwards lottery actions. Marking an offer seen goes to Firestore, and accepting or declining
 * calls respondToOffer with code 1 or 2, returning a Single with the function's optional string.
 */
package com.mirenix.driver.business.service

import com.mirenix.driver.utils.Nullable

import io.reactivex.rxjava3.core.Single

class LotteryService
constructor(
    private val firestoreService: FirestoreService,
    private val cloudFunctionsService: CloudFunctionsService
) {

    fun setLotterySeen(lotteryId: String, driverId: String) {
        firestoreService.setLotterySeen(lotteryId, driverId)
    }

    fun acceptOffer(lotteryId: String, driverId: String): Single<Nullable<String>> {
        // 1 = accept
        return cloudFunctionsService.respondToOffer(lotteryId, driverId, 1)
    }

    fun declineOffer(lotteryId: String, driverId: String): Single<Nullable<String>> {
        // 2 = decline
        return cloudFunctionsService.respondToOffer(lotteryId, driverId, 2)
    }
}
