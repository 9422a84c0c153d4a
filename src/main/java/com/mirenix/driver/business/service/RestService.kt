/*
 * Wraps the app's REST calls in RxJava types. Each public method builds a request body from its
 * arguments, gets an authorisation header, calls an API interface made from one of RestClient's
 * adapters, and runs the result through one shared operator chain. Most calls use a Firebase ID
 * token header. Billing, slot, rating and reporting calls use the token from AccMeTokenService
 * instead, and sign-up and what3words use fixed headers or keys. Every Completable write adds
 * mapDuplicateOperationErrorToSuccess to the chain and no Single read does. Every chain ends in
 * broadcastOnError, which pushes failures into a shared subject exposed as errors.
 */
package com.mirenix.driver.business.service

import android.content.res.Resources
import com.mirenix.driver.R
import com.mirenix.driver.business.factory.lastmile.ArriveAtWaypointParameters
import com.mirenix.driver.business.factory.lastmile.EnRouteToWaypointParameters
import com.mirenix.driver.business.factory.lastmile.FailWaypointArrivalParameters
import com.mirenix.driver.business.factory.lastmile.FinaliseWaypointParameters
import com.mirenix.driver.business.factory.lastmile.RequestWaypointRouteParameters
import com.mirenix.driver.business.factory.location.Location
import com.mirenix.driver.data.client.RestClient
import com.mirenix.driver.data.client.RestClient.Companion.apiKeyHeader
import com.mirenix.driver.data.client.RestClient.Companion.authorisationHeader
import com.mirenix.driver.data.command.body.AcknowledgePaymentStateBody
import com.mirenix.driver.data.command.body.ActionFailedParcelsBody
import com.mirenix.driver.data.command.body.ActivateOrderBody
import com.mirenix.driver.data.command.body.BillingDriverEarningsBody
import com.mirenix.driver.data.command.body.BillingDriverStatementBody
import com.mirenix.driver.data.command.body.ConfirmBody
import com.mirenix.driver.data.command.body.ContactActionParcelsBody
import com.mirenix.driver.data.command.body.ContactCollectionParcel
import com.mirenix.driver.data.command.body.ContactFailCollectionParcel
import com.mirenix.driver.data.command.body.ContactFailDeliveryParcel
import com.mirenix.driver.data.command.body.ContractDriverSignup
import com.mirenix.driver.data.command.body.ContractDriverSignupBody
import com.mirenix.driver.data.command.body.DriverSignUpBody
import com.mirenix.driver.data.command.body.DriverSignUpModel
import com.mirenix.driver.data.command.body.DriverStatementBody
import com.mirenix.driver.data.command.body.DriverStatementPDFBody
import com.mirenix.driver.data.command.body.DriverUpdateProfileUrlBody
import com.mirenix.driver.data.command.body.FinancialsEarningsSummaryBody
import com.mirenix.driver.data.command.body.FinancialsEngagementDetailBody
import com.mirenix.driver.data.command.body.LastMileRequestMetadata
import com.mirenix.driver.data.command.body.LocationBreadcrumbsBody
import com.mirenix.driver.data.command.body.LocationCrumb
import com.mirenix.driver.data.command.body.LocationUpdateBody
import com.mirenix.driver.data.command.body.MakeCashPaymentBody
import com.mirenix.driver.data.command.body.PaymentOptionsBody
import com.mirenix.driver.data.command.body.PlusInfoBody
import com.mirenix.driver.data.command.body.RequestRouteBody
import com.mirenix.driver.data.command.body.RequestRouteLocation
import com.mirenix.driver.data.command.body.SendOnlineStateChangeBody
import com.mirenix.driver.data.command.body.SignatureBody
import com.mirenix.driver.data.command.body.SlotWithdrawBody
import com.mirenix.driver.data.command.body.SlotsBookBody
import com.mirenix.driver.data.command.body.SlottedDriverLocationBody
import com.mirenix.driver.data.command.body.WaypointEnRouteBody
import com.mirenix.driver.data.command.body.WaypointUnableToArriveBody
import com.mirenix.driver.data.command.response.BillingDriverStatementResponse
import com.mirenix.driver.data.command.response.BillingNotFinalizedTransactionsResponse
import com.mirenix.driver.data.command.response.ContractDriverSignupResponse
import com.mirenix.driver.data.command.response.DriverRating
import com.mirenix.driver.data.command.response.DriverStatementResponse
import com.mirenix.driver.data.command.response.EngagementDetailsResponseV2
import com.mirenix.driver.data.command.response.PlusInfoResponse
import com.mirenix.driver.data.command.response.SlotDatesResponse
import com.mirenix.driver.data.command.response.SlotWithdrawResponse
import com.mirenix.driver.data.command.response.SlotsBookResponse
import com.mirenix.driver.data.command.response.StatementFinancialResponseV3
import com.mirenix.driver.data.command.response.W3WResponse
import com.mirenix.driver.data.model.DriverEarnings
import com.mirenix.driver.data.model.FacialValidations
import com.mirenix.driver.data.model.MetaData
import com.mirenix.driver.data.model.PicupFailureRequest
import com.mirenix.driver.data.rest.AccMeApi
import com.mirenix.driver.data.rest.BillingApi
import com.mirenix.driver.data.rest.DriverApi
import com.mirenix.driver.data.rest.GenericApi
import com.mirenix.driver.data.rest.LastMileApi
import com.mirenix.driver.data.rest.OrderApi
import com.mirenix.driver.data.rest.OrderPaymentApi
import com.mirenix.driver.data.rest.ReportingApi
import com.mirenix.driver.data.rest.SignUpApi
import com.mirenix.driver.data.rest.What3WordsApi
import com.mirenix.driver.ui.model.SignatureData
import com.mirenix.driver.utils.DateTimeUtils
import com.mirenix.driver.utils.FlavorUtils
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import okhttp3.ResponseBody

/**
 * Holds no per-request state: each method returns a cold-built Rx chain, and only the lazily
 * created API interfaces and the error subject are shared between calls.
 */
class RestService(
    private val resources: Resources,
    private val firebaseAuthService: FirebaseAuthService,
    private val restClient: RestClient,
    private val accMeTokenService: AccMeTokenService,
) {

    /**
     * Each API interface is created on first use and then reused. The lazy delegate is thread-safe
     * by default, so concurrent first calls still create one instance.
     */
    private val driverApi by lazy { restClient.restAdapter.create(DriverApi::class.java) }
    private val signUpApi by lazy { restClient.restAdapter.create(SignUpApi::class.java) }
    private val lastMileApi by lazy { restClient.restAdapter.create(LastMileApi::class.java) }
    private val orderPaymentApi by lazy { restClient.restAdapter.create(OrderPaymentApi::class.java) }
    private val orderApi by lazy { restClient.restAdapter.create(OrderApi::class.java) }
    /**
     * The what3words, AccMe, billing and reporting interfaces come from their own adapters on
     * RestClient. The remaining interfaces share restAdapter.
     */
    private val w3wApi by lazy { restClient.w3wRestAdapter.create(What3WordsApi::class.java) }
    private val genericApi by lazy { restClient.restAdapter.create(GenericApi::class.java) }
    private val accMeApi by lazy { restClient.accMeRestAdapter.create(AccMeApi::class.java) }
    private val billingApi by lazy { restClient.billingRestAdapter.create(BillingApi::class.java) }
    private val reportingApi by lazy { restClient.reportingRestAdapter.create(ReportingApi::class.java) }

    /**
     * Maps the Firebase ID token into the header map. It is used for driverApi, lastMileApi,
     * orderPaymentApi, orderApi and genericApi calls. Because every chain calls this inside its
     * own pipeline, a token is requested for each call rather than cached here.
     */
    private fun firebaseAuthHeader(): Single<Map<String, String>> = firebaseAuthService.firebaseAuthIdToken().map { idToken ->
        authorisationHeader(idToken)
    }

    /**
     * Same shape as firebaseAuthHeader but with the AccMeTokenService token. It is used for every
     * accMeApi, billingApi and reportingApi call in this class.
     */
    private fun billingHeader(): Single<Map<String, String>> = accMeTokenService.getToken().map { idToken ->
        authorisationHeader(idToken)
    }

    /**
     * PublishSubject keeps no history, so an error pushed before anyone subscribes to errors is
     * lost to later subscribers.
     */
    @Deprecated("Do not use this. There is no alternative, and there never should be.")
    private val errorsSubject = PublishSubject.create<Error>()

    /**
     * hide() stops callers from casting this back to the subject and emitting into it.
     * distinctUntilChanged drops an error that equals the previous one under Error's equals.
     * throttleWithTimeout then emits only the latest error once 5 seconds pass with no newer one.
     * For example, errors at 0 s, 1 s and 2 s yield just the third, at about 7 s.
     */
    @Deprecated("Do not use this. There is no alternative, and there never should be.")
    val errors: Observable<Error> = errorsSubject.hide().distinctUntilChanged().throttleWithTimeout(5, TimeUnit.SECONDS)

    /**
     * Lets code outside this class feed the same stream that failed REST calls use, so its errors
     * share the deduplication and 5-second debounce.
     */
    @Deprecated("Do not use this. There is no alternative, and there never should be.")
    fun onExternalError(payload: Pair<String, Boolean>) {
        // The pair's first value becomes the message, and the Boolean is passed through to
        // Error.fromMessage as given.
        errorsSubject.onNext(Error.fromMessage(payload.first, payload.second))
    }

    /**
     * The body is built eagerly when this method is called, not on subscription. Any null field in
     * the model therefore throws NullPointerException from the !! right away instead of reaching
     * onError. The name is "first last" joined by one space, and the email is trimmed.
     */
    fun signupDriver(
        drivers: DriverSignUpModel
    ): Single<String> = signUpApi.signupDriver(
        header = authorisationHeader(),
        body = DriverSignUpBody(
            name = "${drivers.firstName!!} ${drivers.lastName!!}",
            phone = drivers.phone!!,
            email = drivers.email!!.trim(),
            password = drivers.password!!,
            city = drivers.city!!,
            suburb = drivers.suburb!!,
            vehicle = drivers.vehicleType!!
        )
    ).mapNetworkErrors().retryBackingOff().logProblemDetails().broadcastOnError()

    /**
     * Sends a one-element drivers list authenticated by an API-key header built from the flavour's
     * business id rather than a user token. Like signupDriver, it has no duplicate-operation
     * mapping.
     */
    fun signUpContractDriver(
        drivers: ContractDriverSignup,
    ): Single<ContractDriverSignupResponse> =
        signUpApi.signUpContractDriver(
            header = apiKeyHeader(FlavorUtils.flavorBusinessId),
            body = ContractDriverSignupBody(
                drivers = listOf(
                    with(drivers) {
                        // Copies the caller's fields but replaces the name with first and last
                        // name joined by a space.
                        ContractDriverSignup(
                            businessId = businessId,
                            email = email,
                            password = password,
                            name = "$firstName $lastName",
                            phone = phone,
                            vehicle = vehicle,
                            accountNumber = accountNumber,
                            branchCode = branchCode
                        )
                    }
                )
            )
        ).mapNetworkErrors().retryBackingOff().logProblemDetails().broadcastOnError()

    /**
     * Converts the business Location into the data-layer Location before sending. The body is
     * built at call time, so every retry or re-subscription sends the same coordinates.
     */
    fun sendDriverLocation(routeNumber: String, driverId: String, location: Location): Completable {
        val body = LocationUpdateBody(
            routeNumber = routeNumber,
            metadata = MetaData(driverId = driverId, location = com.mirenix.driver.data.model.Location.from(location))
        )
        // The header fetch sits upstream of every operator below. So any resubscription made by
        // retryBackingOff also asks for a fresh token before resending.
        return firebaseAuthHeader().flatMapCompletable { header ->
            driverApi.location(
                body = body,
                header = header
            )
        }
            .mapNetworkErrors()
            .mapDuplicateOperationErrorToSuccess()
            .retryBackingOff()
            .logProblemDetails()
            .broadcastOnError()
    }

    /**
     * Uploads a batch of recorded crumbs in one request. The list is passed as given, so an empty
     * list is still sent.
     */
    fun sendLocationBreadCrumbs(
        driverId: String,
        routeNumber: String,
        breadcrumbs: List<LocationCrumb>,
    ): Completable {
        val body = LocationBreadcrumbsBody(
            driverId = driverId, routeNumber = routeNumber, crumbs = breadcrumbs
        )
        return firebaseAuthHeader().flatMapCompletable { header ->
            driverApi.setLocationBreadcrumbs(
                header = header,
                body = body
            )
        }.mapNetworkErrors().mapDuplicateOperationErrorToSuccess().retryBackingOff().logProblemDetails().broadcastOnError()
    }

    /**
     * Unlike sendDriverLocation, the body is built inside the lambda, after the header arrives, on
     * each subscription. LastMileRequestMetadata.create combines the acting-as role with the
     * location.
     */
    fun driverEnRouteWaypoint(parameters: EnRouteToWaypointParameters): Completable =
        firebaseAuthHeader().flatMapCompletable { header ->
            lastMileApi.driverEnRouteToWaypoint(
                header = header,
                lastMileId = parameters.lastMileId,
                waypointEnRouteBody = WaypointEnRouteBody(
                    waypoint_index = parameters.waypointIndex,
                    driver_location = LastMileRequestMetadata.create(parameters.driverActingAs, parameters.location)
                )
            )
        }.mapNetworkErrors().mapDuplicateOperationErrorToSuccess().retryBackingOff().logProblemDetails().broadcastOnError()

    /**
     * Same request shape as driverEnRouteWaypoint (a waypoint index plus driver location) sent to
     * the arrive endpoint. The body type name is shared even though the action differs.
     */
    fun driverArrivedWaypoint(parameters: ArriveAtWaypointParameters): Completable =
        firebaseAuthHeader().flatMapCompletable { header ->
            lastMileApi.driverArriveAtWaypoint(
                header = header,
                lastMileId = parameters.lastMileId,
                waypointEnRouteBody = WaypointEnRouteBody(
                    waypoint_index = parameters.waypointIndex,
                    driver_location = LastMileRequestMetadata.create(parameters.driverActingAs, parameters.location)
                )
            )
        }.mapNetworkErrors().mapDuplicateOperationErrorToSuccess().retryBackingOff().logProblemDetails().broadcastOnError()

    /**
     * The body is built positionally, so the argument order must match
     * WaypointUnableToArriveBody's constructor: reason key, the literal 0, waypoint index, then
     * location metadata.
     */
    fun driverUnableToArriveAtWaypoint(parameters: FailWaypointArrivalParameters): Completable =
        firebaseAuthHeader().flatMapCompletable { header ->
            lastMileApi.driverUnableToArriveAtWaypoint(
                header = header,
                lastMileId = parameters.lastMileId,
                waypointEnRouteBody = WaypointUnableToArriveBody(
                    parameters.reasonKey,
                    0,
                    parameters.waypointIndex,
                    LastMileRequestMetadata.create(parameters.driverActingAs, parameters.location)
                )
            )
        }
            .mapNetworkErrors()
            .mapDuplicateOperationErrorToSuccess()
            .retryBackingOff()
            .logProblemDetails().broadcastOnError()

    /**
     * Reports every parcel outcome at one waypoint in a single request. Empty delivery, failure
     * and collection inputs are sent as null fields, but returns is sent as-is even when empty.
     * Failure maps are keyed by failure reason, so each reason appears once with all of its
     * waybills.
     */
    fun driverActionParcelsAtContact(
        lastMileId: String,
        waypointIndex: Int,
        signatureData: SignatureData,
        deliveries: List<String>,
        deliveryFailures: Map<PicupFailureRequest, List<String>>,
        collections: List<Pair<String, String>>,
        collectionFailures: Map<PicupFailureRequest, List<String>>,
        returns: List<String>,
        actingAs: Int,
        location: Location,
    ): Completable =
        firebaseAuthHeader().flatMapCompletable { header ->
            lastMileApi.driverActionParcelsAtContact(
                header = header,
                lastMileId = lastMileId,
                contactActionParcelsBody = with(signatureData) {
                    // Example: deliveryFailures of {reasonA: [w1, w2]} becomes one
                    // ContactFailDeliveryParcel(0, reasonA.reasonKey, [w1, w2]). Collections pairs
                    // are read as (waybill, barcode). Here the location metadata is built by the
                    // constructor from actingAs, not through create.
                    ContactActionParcelsBody(
                        waypointIndex = waypointIndex,
                        signee = name,
                        relationship = relationship,
                        deliveries = deliveries.ifEmpty { null },
                        deliveryFailures = if (deliveryFailures.isNotEmpty()) deliveryFailures.map { (k, v) ->
                            ContactFailDeliveryParcel(0, k.reasonKey, v)
                        } else null,
                        collections = if (collections.isNotEmpty()) collections.map { (k, v) ->
                            ContactCollectionParcel(
                                parcelWaybill = k,
                                barcode = v
                            )
                        } else null,
                        collectionFailures = if (collectionFailures.isNotEmpty()) collectionFailures.map { (k, v) ->
                            ContactFailCollectionParcel(0, k.reasonKey, v)
                        } else null,
                        returns = returns,
                        driverLocation = LastMileRequestMetadata(
                            driverRole = actingAs,
                            latitude = location.latitude,
                            longitude = location.longitude
                        )
                    )
                }
            )
        }.mapNetworkErrors().mapDuplicateOperationErrorToSuccess().retryBackingOff().logProblemDetails().broadcastOnError()

    /**
     * Sends signature metadata that refers to an image already at signatureUrl. This call only
     * posts the URL, waybills and context. The caller supplies timestamp as a string, so its
     * format is whatever the caller produces.
     */
    fun setWaypointSignature(
        signatureType: Int,
        signatureUrl: String,
        waybills: List<String>,
        failedWaybills: List<String>,
        relationship: String,
        signee: String,
        routeNumber: String,
        timestamp: String,
        actingAs: Int,
        location: Location,
    ): Completable =
        firebaseAuthHeader().flatMapCompletable { header ->
            lastMileApi.setWaypointSignature(
                header = header,
                waypointSignatureBody = SignatureBody(
                    signatureType = signatureType,
                    signatureUrl = signatureUrl,
                    waybills = waybills,
                    failedWaybills = failedWaybills,
                    relationship = relationship,
                    signee = signee,
                    routeNumber = routeNumber,
                    timestamp = timestamp,
                    driverLocation = LastMileRequestMetadata(actingAs, location.latitude, location.longitude)
                )
            )
        }.mapNetworkErrors().mapDuplicateOperationErrorToSuccess().retryBackingOff().logProblemDetails().broadcastOnError()

    /**
     * Parallel to setWaypointSignature for the confirmation photo. The photo must already be at
     * confirmUrl, and only the URL and context are posted.
     */
    fun setWaypointVerificationPhoto(
        confirmUrl: String,
        waybills: List<String>,
        routeNumber: String,
        waypointIndex: Int,
        timestamp: String,
        actingAs: Int,
        location: Location,
    ): Completable =
        firebaseAuthHeader().flatMapCompletable { header ->
            lastMileApi.setWaypointVerificationPhoto(
                header = header,
                waypointConfirmBody = ConfirmBody(
                    confirmUrl = confirmUrl,
                    waybills = waybills,
                    routeNumber = routeNumber,
                    waypointIndex = waypointIndex,
                    timestamp = timestamp,
                    driverLocation = LastMileRequestMetadata(actingAs, location.latitude, location.longitude)
                )
            )
        }.mapNetworkErrors().mapDuplicateOperationErrorToSuccess().retryBackingOff().logProblemDetails().broadcastOnError()

    /**
     * Same body shape as the en-route and arrive calls, sent to the finalise endpoint for the
     * given waypoint.
     */
    fun driverFinalisedWaypoint(parameters: FinaliseWaypointParameters): Completable =
        firebaseAuthHeader().flatMapCompletable { header ->
            lastMileApi.driverFinalisedAtWaypoint(
                header = header,
                lastMileId = parameters.lastMileId,
                waypointEnRouteBody = WaypointEnRouteBody(
                    waypoint_index = parameters.waypointIndex,
                    driver_location = LastMileRequestMetadata.create(parameters.driverActingAs, parameters.location)
                )
            )
        }.mapNetworkErrors().mapDuplicateOperationErrorToSuccess().retryBackingOff().logProblemDetails().broadcastOnError()

    /**
     * Only the driver's current position and role are filled in. The two trailing RequestRouteBody
     * fields are always null here.
     */
    fun requestWaypointRoute(parameters: RequestWaypointRouteParameters): Completable {
        // Built once at call time, so every retry sends the position the driver had when the
        // method was called.
        val body = RequestRouteBody(
            RequestRouteLocation(parameters.driverActingAs, parameters.location.latitude, parameters.location.longitude),
            null, null
        )
        // The route is requested for the whole last-mile id, and no waypoint index is sent.
        return firebaseAuthHeader().flatMapCompletable { header ->
            lastMileApi.requestWaypointRoute(
                header = header,
                lastMileId = parameters.lastMileId,
                requestRouteBody = body
            )
        }.mapNetworkErrors().mapDuplicateOperationErrorToSuccess().retryBackingOff().logProblemDetails().broadcastOnError()
    }

    /**
     * Passes the last-mile id and the waybills to pay for. The order id goes in the path
     * parameter, not the body.
     */
    fun prepareOrderPayment(orderId: String, lastMileId: String, parcelWaybills: List<String>): Completable =
        firebaseAuthHeader().flatMapCompletable { header ->
            orderPaymentApi.prepareOrderPayment(
                header = header,
                orderID = orderId,
                paymentOptionsBody = PaymentOptionsBody(
                    last_mile_id = lastMileId,
                    parcel_waybills = parcelWaybills
                )
            )
        }
            .mapNetworkErrors()
            .mapDuplicateOperationErrorToSuccess()
            .retryBackingOff().logProblemDetails().broadcastOnError()

    /**
     * The amount is sent as a Double exactly as given, with no rounding or currency handling here.
     */
    fun makeCashPayment(orderId: String, paymentRef: String, amount: Double): Completable =
        firebaseAuthHeader().flatMapCompletable { header ->
            orderPaymentApi.makeCashPayment(
                header = header,
                orderID = orderId,
                makeCashPaymentBody = MakeCashPaymentBody(
                    payment_reference = paymentRef,
                    amount = amount
                )
            )
        }
            .mapNetworkErrors()
            .mapDuplicateOperationErrorToSuccess()
            .retryBackingOff()
            .logProblemDetails()
            .broadcastOnError()

    /**
     * paymentState is forwarded as a raw Int, and this method does not check its range.
     */
    fun acknowledgePaymentState(orderId: String, lastMileId: String, paymentRef: String, paymentState: Int): Completable =
        firebaseAuthHeader().flatMapCompletable { header ->
            orderPaymentApi.acknowledgePaymentState(
                header = header,
                orderID = orderId,
                acknowledgePaymentStateBody = AcknowledgePaymentStateBody(
                    last_mile_id = lastMileId,
                    payment_reference = paymentRef,
                    payment_state = paymentState
                )
            )
        }
            .mapNetworkErrors()
            .mapDuplicateOperationErrorToSuccess()
            .retryBackingOff()
            .logProblemDetails()
            .broadcastOnError()

    /**
     * Sends an empty ActivateOrderBody. All the information is in the order id path parameter.
     */
    fun activateOrder(orderId: String): Completable =
        firebaseAuthHeader().flatMapCompletable { header ->
            orderApi.activateOrder(
                header = header,
                orderID = orderId,
                activateOrder = ActivateOrderBody()
            )
        }
            .mapNetworkErrors()
            .mapDuplicateOperationErrorToSuccess()
            .retryBackingOff()
            .logProblemDetails()
            .broadcastOnError()

    /**
     * Sends no body, only the header and last-mile id.
     */
    fun endWaypointRoute(lastMileId: String): Completable = firebaseAuthHeader().flatMapCompletable { header ->
        lastMileApi.endWaypointRoute(header, lastMileId)
    }
        .mapNetworkErrors()
        .mapDuplicateOperationErrorToSuccess()
        .retryBackingOff()
        .logProblemDetails()
        .broadcastOnError()

    /**
     * failedWaybills is always sent empty from here. Only the redelivery, return and recollection
     * lists carry caller data, and empty lists are still sent, not turned into null.
     */
    fun actionReDeliveries(
        lastMileId: String,
        redeliveryWaybills: List<String>,
        returnWaybills: List<String>,
        recollectionWaybills: List<String>,
    ): Completable = firebaseAuthHeader().flatMapCompletable { header ->
        lastMileApi.actionReDeliveries(
            header, lastMileId,
            actionFailedParcelsBody = ActionFailedParcelsBody(
                redeliveryWaybills = redeliveryWaybills,
                returnWaybills = returnWaybills,
                recollectionWaybills = recollectionWaybills,
                failedWaybills = emptyList()
            )
        )
    }
        .mapNetworkErrors()
        .mapDuplicateOperationErrorToSuccess()
        .retryBackingOff()
        .logProblemDetails()
        .broadcastOnError()

    /**
     * Goes through driverApi with the Firebase header. getBillingStatement and
     * getFinancialsStatement reach the billing backend instead. The dates are passed through as
     * strings.
     */
    fun getStatement(driverId: String, startDate: String, endDate: String): Single<DriverStatementResponse> =
        firebaseAuthHeader().flatMap { header ->
            driverApi.getStatement(
                header = header,
                driverId = driverId,
                body = DriverStatementBody(startDate, endDate)
            )
        }
            .mapNetworkErrors()
            .retryBackingOff()
            .logProblemDetails()
            .broadcastOnError()

    /**
     * Returns the raw ResponseBody. The caller must read and close the PDF stream itself.
     */
    fun getStatementPDF(driverId: String, driverName: String, startDate: String, endDate: String, template: String): Single<ResponseBody> =
        firebaseAuthHeader().flatMap { header ->
            driverApi.getStatementPDF(
                header = header,
                driverId = driverId,
                body = DriverStatementPDFBody(driverName, startDate, endDate, template)
            )
        }
            .mapNetworkErrors()
            .retryBackingOff()
            .logProblemDetails()
            .broadcastOnError()

    /**
     * The parameter order (start, end, driver) differs from the body's positional order (driver,
     * start, end), which matches getFinancialsStatement's named DriverUid, StartDate, EndDate.
     * Keep it so if either side changes.
     */
    fun downloadStatementPdf(startDate: String, endDate: String, driverId: String): Single<ResponseBody> =
        billingHeader().flatMap { header ->
            billingApi.getStatementPDF(
                header = header,
                body = FinancialsEarningsSummaryBody(driverId, startDate, endDate)
            )
        }
            .mapNetworkErrors().retryBackingOff().logProblemDetails().broadcastOnError()

    /**
     * The same URL, possibly null, is written to both the profile picture and thumbnail fields.
     */
    fun updateProfileUrl(driverId: String, url: String?): Completable =
        firebaseAuthHeader().flatMapCompletable { header ->
            driverApi.updateProfileUrl(
                header = header,
                driverId = driverId,
                body = DriverUpdateProfileUrlBody(profile_picture_url = url, thumbnail_url = url)
            )
        }
            .mapNetworkErrors()
            .mapDuplicateOperationErrorToSuccess()
            .retryBackingOff()
            .logProblemDetails()
            .broadcastOnError()

    /**
     * Read-only fetch, so there is no duplicate-operation mapping. It uses driverApi and the
     * Firebase header, unlike getBillingDriverEarnings.
     */
    fun getDriverEarnings(
        driverId: String,
    ): Single<DriverEarnings> = firebaseAuthHeader().flatMap { header ->
        driverApi.getEarnings(
            header = header,
            driverId = driverId,
        )
    }
        .mapNetworkErrors().retryBackingOff().logProblemDetails().broadcastOnError()

    /**
     * Even though it uses accMeApi, the header comes from billingHeader, the AccMeTokenService
     * token shared by all AccMe and billing calls.
     */
    fun getRating(
        driverId: String,
        fromDate: String,
    ): Single<DriverRating> = billingHeader().flatMap { header ->
        accMeApi.getRating(
            header = header,
            driverId = driverId,
            fromDate = fromDate
        )
    }
        .mapNetworkErrors().retryBackingOff().logProblemDetails().broadcastOnError()

    /**
     * Wraps the single driver id in a request body rather than a path parameter.
     */
    fun getPlusInfo(
        driverId: String,
    ): Single<PlusInfoResponse> = firebaseAuthHeader().flatMap { header ->
        genericApi.getPlusInfo(
            header = header,
            body = PlusInfoBody(driver_id = driverId)
        )
    }
        .mapNetworkErrors().retryBackingOff().logProblemDetails().broadcastOnError()

    /**
     * The only call here with no user token. The key is read from string resources on every call.
     * Coordinates go out as "lat,lng" using Double's default text form, for example -33.9 and 18.4
     * give "-33.9,18.4".
     */
    fun getW3WAddress(location: Location): Single<W3WResponse> =
        w3wApi.getW3WAddress(
            apiKey = resources.getString(R.string.w3w_api_key),
            coordinates = "${location.latitude},${location.longitude}"
        )
            .mapNetworkErrors()
            .retryBackingOff()
            .logProblemDetails()
            .broadcastOnError()

    /**
     * Forwards the caller's FacialValidations object directly as the body, with no mapping.
     */
    fun driverValidationRecord(driverId: String, validation: FacialValidations): Completable = firebaseAuthHeader().flatMapCompletable { header ->
        driverApi.driverValidationRecord(
            header = header, driverId = driverId,
            body = validation
        )
    }
        .mapNetworkErrors()
        .mapDuplicateOperationErrorToSuccess()
        .retryBackingOff().logProblemDetails().broadcastOnError()

    /**
     * Takes no arguments besides the header, so the result does not depend on a driver id passed
     * from here.
     */
    fun getSlotDates(): Single<SlotDatesResponse> =
        billingHeader().flatMap { header -> accMeApi.getSlotDates(header = header) }
            .mapNetworkErrors().retryBackingOff().logProblemDetails().broadcastOnError()

    /**
     * Books for one driver, wrapped in a one-element DriverUids list, across all the given slot
     * ids.
     */
    fun slotsBook(driverId: String, slotIds: List<String>): Single<List<SlotsBookResponse>> =
        billingHeader().flatMap { header ->
            accMeApi.slotsBook(
                header = header,
                slotsBookBody = SlotsBookBody(DriverUids = listOf(driverId), SlotUids = slotIds)
            )
        }
            .mapNetworkErrors()
            .retryBackingOff()
            .logProblemDetails()
            .broadcastOnError()

    /**
     * The free-text detail is sent as AdditionalNotes next to the reason.
     */
    fun slotWithdraw(driverId: String, slotIds: List<String>, reason: String, reasonDetail: String): Single<SlotWithdrawResponse> =
        billingHeader().flatMap { header ->
            accMeApi.slotWithdraw(
                header = header,
                slotWithdrawBody = SlotWithdrawBody(
                    DriverUid = driverId, SlotUids = slotIds, Reason = reason, AdditionalNotes = reasonDetail
                )
            )
        }
            .mapNetworkErrors().retryBackingOff().logProblemDetails().broadcastOnError()

    /**
     * The response type is Any, so callers must cast or parse it themselves.
     */
    fun getBillingDriverEarnings(driverId: String): Single<Any> =
        billingHeader().flatMap { header ->
            billingApi.getEarnings(
                header = header,
                body = BillingDriverEarningsBody(DriverUid = driverId)
            )
        }
            .mapNetworkErrors().retryBackingOff().logProblemDetails().broadcastOnError()

    /**
     * Location is sent as separate lat and lng doubles to the AccMe endpoint, unlike
     * sendDriverLocation, which goes through driverApi with the Firebase header.
     */
    fun sendSlottedDriverLocation(driverId: String, locationLat: Double, locationLng: Double, isOnActiveRoute: Boolean): Completable =
        billingHeader().flatMapCompletable { header ->
            accMeApi.sendSlottedDriverLocation(
                header = header,
                slotAttendanceLocationBody = SlottedDriverLocationBody(
                    driverId = driverId, lat = locationLat, lng = locationLng, isOnActiveRoute = isOnActiveRoute
                )
            )
        }
            .mapNetworkErrors()
            .mapDuplicateOperationErrorToSuccess()
            .retryBackingOff().logProblemDetails().broadcastOnError()

    /**
     * Returns a list of statement entries from the billing backend. The dates are passed through
     * unparsed.
     */
    fun getBillingStatement(driverId: String, startDate: String, endDate: String): Single<List<BillingDriverStatementResponse>> =
        billingHeader().flatMap { header ->
            billingApi.getStatement(
                header = header,
                body = BillingDriverStatementBody(DriverUid = driverId, FromDate = startDate, ToDate = endDate)
            )
        }
            .mapNetworkErrors()
            .retryBackingOff()
            .logProblemDetails()
            .broadcastOnError()

    /**
     * The driver id is passed as its own parameter, not in a body.
     */
    fun getNotFinalizedTransactions(driverId: String): Single<BillingNotFinalizedTransactionsResponse> =
        billingHeader().flatMap { header ->
            billingApi.getNotFinalizedTransactions(
                header = header,
                driverId = driverId
            )
        }
            .mapNetworkErrors()
            .retryBackingOff()
            .logProblemDetails()
            .broadcastOnError()

    /**
     * Looks up one engagement by its Int id. No driver id is sent.
     */
    fun getFinancialsEarningsDetail(id: Int): Single<EngagementDetailsResponseV2> =
        billingHeader().flatMap { header ->
            billingApi.getFinancialsEarningsDetail(
                header = header,
                body = FinancialsEngagementDetailBody(EngagementId = id)
            )
        }
            .mapNetworkErrors()
            .retryBackingOff()
            .logProblemDetails()
            .broadcastOnError()

    /**
     * Uses the same body class as downloadStatementPdf but returns the parsed V3 statement, not a
     * file.
     */
    fun getFinancialsStatement(driverId: String, startDate: String, endDate: String): Single<StatementFinancialResponseV3> =
        billingHeader().flatMap { header ->
            billingApi.getFinancialsStatement(
                header = header,
                body = FinancialsEarningsSummaryBody(DriverUid = driverId, StartDate = startDate, EndDate = endDate)
            )
        }
            .mapNetworkErrors()
            .retryBackingOff()
            .logProblemDetails()
            .broadcastOnError()

    /**
     * The default timestamp is evaluated when this method is called, not on subscription. A
     * delayed subscription or a retry therefore still reports the original time.
     */
    fun sendOnlineStateChange(driverId: String, online: Boolean, timestamp: String = DateTimeUtils.getCurrentDateTime()): Completable =
        billingHeader().flatMapCompletable { header ->
            reportingApi.sendOnlineStateChange(
                header = header,
                body = SendOnlineStateChangeBody(driverId = driverId, isOnline = online, timestamp = timestamp)
            )
        }
            .mapNetworkErrors()
            .mapDuplicateOperationErrorToSuccess()
            .retryBackingOff()
            .logProblemDetails()
            .broadcastOnError()

    /**
     * doOnError only observes. The error still reaches the subscriber after being pushed to the
     * subject. Because this sits last in each chain, it sees only errors that got past the earlier
     * operators.
     */
    private fun Completable.broadcastOnError() = this.doOnError { error: Throwable ->
        if (error is PicupRestError) {
            // PicupRestError gets its own conversion, so it keeps its REST-specific details. Any
            // other Throwable goes through the generic fromError.
            errorsSubject.onNext(Error.fromPicupError(error))
        } else {
            errorsSubject.onNext(Error.fromError(error))
        }
    }

    /**
     * Same logic as the Completable version. A separate overload is needed because Single and
     * Completable each define their own doOnError.
     */
    private fun <T : Any> Single<T>.broadcastOnError() = this.doOnError { error: Throwable ->
        if (error is PicupRestError) {
            // Mirrors the Completable branch so that Singles and Completables report a
            // PicupRestError in the same way.
            errorsSubject.onNext(Error.fromPicupError(error))
        } else {
            // Every other Throwable is broadcast through fromError, the same fallback the
            // Completable overload uses.
            errorsSubject.onNext(Error.fromError(error))
        }
    }

}
