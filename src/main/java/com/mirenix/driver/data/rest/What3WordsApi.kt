/*
 * Declares one Retrofit call that converts a coordinates string to a What3Words address.
 */
package com.mirenix.driver.data.rest

import com.mirenix.driver.data.command.response.W3WResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface What3WordsApi {

    /**
     * The API key goes in the query string, so it is part of the request URL, and no header map is
     * taken.
     */
    @GET("convert-to-3wa")
    fun getW3WAddress(@Query("key") apiKey: String, @Query("coordinates") coordinates: String): Single<W3WResponse>


}
