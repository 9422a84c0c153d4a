/*
 * Declares Retrofit calls for login, driver rating and slot booking. Each returns an RxJava3
 * Single or Completable that sends nothing until subscribed. Every call except login takes a
 * header map built by the caller, so the caller must supply request headers on each call.
 */
package com.mirenix.driver.data.rest

import com.mirenix.driver.data.command.body.SlotWithdrawBody
import com.mirenix.driver.data.command.body.SlotsBookBody
import com.mirenix.driver.data.command.body.SlottedDriverLocationBody
import com.mirenix.driver.data.command.response.AccMeLoginResponse
import com.mirenix.driver.data.command.response.DriverRating
import com.mirenix.driver.data.command.response.SlotDatesResponse
import com.mirenix.driver.data.command.response.SlotWithdrawResponse
import com.mirenix.driver.data.command.response.SlotsBookResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PUT
import retrofit2.http.Query

interface AccMeApi {

    /**
     * This is the only call here with no header map, and the token travels in the URL query
     * string.
     */
    @GET("login/firebase")
    fun accMeLogin(@Query("Token") token: String): Single<AccMeLoginResponse>

    /**
     * DriverUid and FromDate are both added as query parameters, and the date string is sent as
     * given, so the caller sets its format.
     */
    @GET("driver/rating-points")
    fun getRating(
        @HeaderMap header : Map<String, String>,
        @Query("DriverUid") driverId: String,
        @Query("FromDate") fromDate: String): Single<DriverRating>

    @GET("helper/current-next-week-dates")
    fun getSlotDates(
        @HeaderMap header: Map<String, String>): Single<SlotDatesResponse>

    /**
     * Retrofit serialises the body with the configured converter, and the Single errors on a
     * non-2xx reply.
     */
    @PUT("driver/bulk-withdrawal-from-slot")
    fun slotWithdraw(
        @HeaderMap header : Map<String, String>,
        @Body slotWithdrawBody: SlotWithdrawBody): Single<SlotWithdrawResponse>

    /**
     * Unlike withdrawal, the reply is decoded as a list of SlotsBookResponse items.
     */
    @PUT("driver/bulk-slot-assignment")
    fun slotsBook(
        @HeaderMap header: Map<String, String>,
        @Body slotsBookBody: SlotsBookBody): Single<List<SlotsBookResponse>>

    /**
     * The Completable discards any response body and only signals success on a 2xx status or an
     * error otherwise.
     */
    @PUT("driver/add-driver-location")
    fun sendSlottedDriverLocation(
        @HeaderMap header: Map<String, String>,
        @Body slotAttendanceLocationBody: SlottedDriverLocationBody): Completable
}
