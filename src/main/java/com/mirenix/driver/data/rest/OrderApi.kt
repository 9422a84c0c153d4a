/*
 * Declares one Retrofit call that posts an ActivateOrderBody for an order id in the path and
 * returns a Completable.
 */
package com.mirenix.driver.data.rest

import com.mirenix.driver.data.command.body.ActivateOrderBody
import io.reactivex.rxjava3.core.Completable
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

interface OrderApi {

    /**
     * The server sees only the schedule-order path, whatever the method is named.
     */
    @POST("order/{orderID}/schedule-order")
    fun activateOrder(@HeaderMap header: Map<String, String>,
                      @Path("orderID") orderID: String,
                      @Body activateOrder: ActivateOrderBody): Completable
}
