/*
 * Declares Retrofit calls for a last-mile route: optimising and ending the waypoint route,
 * reporting driver progress at a waypoint, and sending signatures, verification photos and parcel
 * actions. Most calls put the last-mile id in the URL path, but the signature and photo calls do
 * not. Every call returns a Completable, so callers learn only whether the server accepted the
 * request and never get reply data.
 */
package com.mirenix.driver.data.rest

import com.mirenix.driver.data.command.body.ActionFailedParcelsBody
import com.mirenix.driver.data.command.body.ConfirmBody
import com.mirenix.driver.data.command.body.ContactActionParcelsBody
import com.mirenix.driver.data.command.body.RequestRouteBody
import com.mirenix.driver.data.command.body.SignatureBody
import com.mirenix.driver.data.command.body.WaypointEnRouteBody
import com.mirenix.driver.data.command.body.WaypointUnableToArriveBody
import io.reactivex.rxjava3.core.Completable
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

interface LastMileApi {

    /**
     * lastMileId is URL-encoded into the path, and the route request details go in the body.
     */
    @POST("last-mile/{lastMileId}/optimize-waypoint-route")
    fun requestWaypointRoute(@HeaderMap header: Map<String, String>,
                             @Path("lastMileId") lastMileId: String,
                             @Body requestRouteBody: RequestRouteBody): Completable

    /**
     * Sends no body, so apart from headers the id in the path is all the server receives.
     */
    @POST("last-mile/{lastMileId}/end-waypoint-route")
    fun endWaypointRoute(@HeaderMap header: Map<String, String>,
                         @Path("lastMileId") lastMileId: String): Completable

    /**
     * En-route, arrive and finalise all post the same WaypointEnRouteBody type, and only the path
     * tells the server which step is being reported.
     */
    @POST("last-mile/{lastMileId}/driver-en-route-to-waypoint")
    fun driverEnRouteToWaypoint(@HeaderMap header: Map<String, String>,
                                @Path("lastMileId") lastMileId: String,
                                @Body waypointEnRouteBody: WaypointEnRouteBody): Completable

    /**
     * Uses its own WaypointUnableToArriveBody, although the parameter keeps the en-route name.
     */
    @POST("last-mile/{lastMileId}/driver-unable-to-arrive-at-waypoint")
    fun driverUnableToArriveAtWaypoint(@HeaderMap header: Map<String, String>,
            @Path("lastMileId") lastMileId: String,
            @Body waypointEnRouteBody: WaypointUnableToArriveBody): Completable
    @POST("last-mile/{lastMileId}/driver-arrive-at-waypoint")
    fun driverArriveAtWaypoint(@HeaderMap header: Map<String, String>,
            @Path("lastMileId") lastMileId: String,
            @Body waypointEnRouteBody: WaypointEnRouteBody): Completable

    @POST("last-mile/{lastMileId}/driver-finalize-at-waypoint")
    fun driverFinalisedAtWaypoint(@HeaderMap header: Map<String, String>,
                                  @Path("lastMileId") lastMileId: String,
                                  @Body waypointEnRouteBody: WaypointEnRouteBody): Completable


    /**
     * The URL carries no last-mile id, so anything linking the signature to a waypoint has to be
     * in the SignatureBody.
     */
    @POST("last-mile/set-waypoint-signature")
    fun setWaypointSignature(@HeaderMap header: Map<String, String>,
                             @Body waypointSignatureBody: SignatureBody): Completable

    @POST("last-mile/set-verification-photo")
    fun setWaypointVerificationPhoto(@HeaderMap header: Map<String, String>,
                                     @Body waypointConfirmBody: ConfirmBody): Completable

    /**
     * The method name and the path differ, and the server sees only the action-failed-parcels
     * path.
     */
    @POST("last-mile/{lastMileId}/action-failed-parcels")
    fun actionReDeliveries(@HeaderMap header: Map<String, String>,
                                     @Path("lastMileId") lastMileId: String,
                                     @Body actionFailedParcelsBody: ActionFailedParcelsBody): Completable

    @POST("last-mile/{lastMileId}/driver-action-parcels-at-contact")
    fun driverActionParcelsAtContact(@HeaderMap header: Map<String, String>,
                           @Path("lastMileId") lastMileId: String,
                           @Body contactActionParcelsBody: ContactActionParcelsBody): Completable
}
