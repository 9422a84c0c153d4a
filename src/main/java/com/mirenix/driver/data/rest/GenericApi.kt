/*
 * Declares one Retrofit call that posts a PlusInfoBody and returns a PlusInfoResponse in a Single.
 */
package com.mirenix.driver.data.rest

import com.mirenix.driver.data.command.body.PlusInfoBody
import com.mirenix.driver.data.command.response.PlusInfoResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface GenericApi {
    /**
     * Headers come from the caller, and the Single emits one decoded response or an error.
     */
    @POST("generic/cqrs/get-picupplus-businesses-and-warehouses-for-driver")
    fun getPlusInfo(@HeaderMap header: Map<String, String>,
                    @Body body: PlusInfoBody): Single<PlusInfoResponse>
}
