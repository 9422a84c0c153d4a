/*
 * Calls two HTTPS callable Cloud Functions, with the arguments nested under a "body" key. Each
 * Task becomes a Single that reports problems as a success value carrying a message rather than as
 * an error.
 */
package com.mirenix.driver.business.service

import com.google.firebase.functions.FirebaseFunctions
import com.mirenix.driver.utils.Nullable
import io.reactivex.rxjava3.core.Single

class CloudFunctionsService {

  fun respondToOffer(lotteryId: String, driverId: String, response: Int): Single<Nullable<String>> {
    val data: HashMap<String, Any> = hashMapOf(
      "lottery_id" to lotteryId,
      "driver_id" to driverId,
      "response" to response
    )
    val requestBody: Map<String, Any> = hashMapOf(
      "body" to data
    )
    // Both listeners call onSuccess, but the emitter keeps only the first value, so whichever
    // emits first decides the result.
    return Single.create { singleEmitter ->
      try {
        FirebaseFunctions.getInstance().getHttpsCallable("driverLotteryResponseMobile").call(requestBody)
          .addOnFailureListener {
            singleEmitter.onSuccess(Nullable(it.message))
          }
          .addOnCompleteListener { result ->
            try {
              if (result.isSuccessful) {
                // An empty Nullable means the response was accepted; a non-null string is an error
                // message.
                singleEmitter.onSuccess(Nullable(null))
              } else {
                // Reading the result of a failed Task throws, so this branch normally ends in the
                // catch below.
                singleEmitter.onSuccess(Nullable(result.result?.data?.toString()))
              }
            } catch (e: Exception) {
              singleEmitter.onSuccess(Nullable("Unable to Respond to Lottery. ${e.message}"))
            }
          }
      } catch (e: Exception) {
        // Covers exceptions thrown while creating or starting the call itself.
        singleEmitter.onSuccess(Nullable("Unable to Respond to Lottery. ${e.message}"))
      }
    }
  }

  fun sendSOS(w2wAddress: String, driverId: String): Single<Nullable<String>> {
    val data: HashMap<String, Any> = hashMapOf(
      "address" to w2wAddress,
      "driver_id" to driverId
    )
    val requestBody: Map<String, Any> = hashMapOf(
      "body" to data
    )
    return Single.create { singleEmitter ->
      FirebaseFunctions.getInstance().getHttpsCallable("sendSOS").call(requestBody)
        .addOnFailureListener {
          singleEmitter.onSuccess(Nullable(it.message))
        }
        .addOnCompleteListener {
          try {
            // Any data the function returns is passed back as the message; if reading a failed
            // Task's result throws, the message becomes "Response incorrect".
            singleEmitter.onSuccess(Nullable(it.result?.data?.toString()))
          } catch (e: Exception) {
            singleEmitter.onSuccess(Nullable("Response incorrect"))
          }
        }
    }
  }
}
