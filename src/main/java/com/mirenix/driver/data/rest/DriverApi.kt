/*
 * Declares Retrofit calls keyed by driver id for earnings, statements, location updates, the
 * profile picture and verification logging. Where a call needs the id, it goes into the URL path,
 * and headers come from the caller on every call. Calls that need no reply data return a
 * Completable that signals only success or failure.
 */
package com.mirenix.driver.data.rest

import com.mirenix.driver.data.command.body.DriverStatementBody
import com.mirenix.driver.data.command.body.DriverStatementPDFBody
import com.mirenix.driver.data.command.body.DriverUpdateProfileUrlBody
import com.mirenix.driver.data.command.body.LocationBreadcrumbsBody
import com.mirenix.driver.data.command.body.LocationUpdateBody
import com.mirenix.driver.data.command.response.DriverStatementResponse
import com.mirenix.driver.data.model.DriverEarnings
import com.mirenix.driver.data.model.FacialValidations
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Streaming

interface DriverApi {

    /**
     * Retrofit URL-encodes driverId into the path segment before the request is made.
     */
    @GET("driver/{driverId}/get-earnings")
    fun getEarnings(@HeaderMap header: Map<String, String>,
                    @Path("driverId") driverId: String): Single<DriverEarnings>

    @POST("driver/{driverId}/get-statement")
    fun getStatement(
        @HeaderMap header: Map<String, String>,
        @Path("driverId") driverId: String,
        @Body body: DriverStatementBody): Single<DriverStatementResponse>

    @POST("driver/set-location")
    fun location(@HeaderMap header: Map<String, String>,
                 @Body body: LocationUpdateBody): Completable

    @POST("driver/set-location-breadcrumbs")
    fun setLocationBreadcrumbs(
        @HeaderMap header: Map<String, String>,
        @Body body: LocationBreadcrumbsBody
    ): Completable

    @Streaming
    @POST("driver/{driverId}/get-statement-pdf")
    fun getStatementPDF(
        @HeaderMap header: Map<String, String>,
        @Path("driverId") driverId: String,
        @Body body: DriverStatementPDFBody): Single<ResponseBody>

    /**
     * Only a body holding a URL is posted, and no image bytes travel in this request.
     */
    @POST("driver/{driverId}/set-profile-picture")
    fun updateProfileUrl(@HeaderMap header: Map<String, String>,
                         @Path("driverId") driverId: String,
                         @Body body: DriverUpdateProfileUrlBody): Completable

    /**
     * Unlike every other path in this interface, this one has a leading slash, so Retrofit
     * resolves it from the host root and drops any path segments in the base URL.
     */
    @POST("/driver/{driverId}/log-verification-attempt")
    fun driverValidationRecord(@HeaderMap header: Map<String, String>,
                               @Path("driverId") driverId: String,
                               @Body body: FacialValidations): Completable
}
