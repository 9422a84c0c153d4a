/*
 * Declares one Retrofit call that posts an online-state change with caller headers and returns a
 * Completable.
 */
package com.mirenix.driver.data.rest

import com.mirenix.driver.data.command.body.SendOnlineStateChangeBody
import io.reactivex.rxjava3.core.Completable
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface ReportingApi {

    /**
     * The path has no resource prefix, so it resolves directly under the base URL's path.
     */
    @POST("insert-driver-online-event")
    fun sendOnlineStateChange(@HeaderMap header: Map<String, String>,
                              @Body body: SendOnlineStateChangeBody): Completable
}
