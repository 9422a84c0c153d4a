/*
 * Collects the string constants used to talk to the backend: relative request routes grouped by
 * feature, the path-variable and query-parameter names those routes use, a currency and dialing
 * code, default location-tracking settings, and parcel action names. Routes written with braces,
 * such as {driverId}, {orderID} and {lastMileId}, carry placeholders whose names are repeated
 * exactly in the PATH_ constants, so a route and its matching constant must change together. Every
 * value is a constant string, an Int or an immutable Duration, so the object holds no changing
 * state.
 */
package com.mirenix.driver.utils

import java.time.Duration

object CommandUtils {

    const val ROUTE_SLOT_ATTENDANCE_LOCATION = "driver/add-driver-location"
    const val ROUTE_SIGN_UP_CONTRACT_DRIVER = "driver/batch-create"
    const val ROUTE_FINANCIALS_EARNINGS_DETAILS_V2 = "mobile/engagement-details/v2"
    const val ROUTE_FINANCIALS_STATEMENT_PDF_V2 = "mobile/statement-summary-pdf"
    const val ROUTE_FINANCIALS_STATEMENT_V3 = "mobile/statement-summary/v3"

    const val ROUTE_SIGNUP_UP_DRIVER = "driver/signup"

    const val ROUTE_DRIVER_LOCATION_REQUEST = "driver/set-location"
    const val ROUTE_DRIVER_LOCATION_BREADCRUMBS_REQUEST = "driver/set-location-breadcrumbs"

    const val ROUTE_ACCME_LOGIN = "login/firebase"

    const val ROUTE_REPORTING_SEND_ONLINE_STATE_CHANGE = "insert-driver-online-event"

    const val ROUTE_LAST_MILE_SET_WAYPOINT_SIGNATURE = "last-mile/set-waypoint-signature"
    const val ROUTE_LAST_MILE_SET_WAYPOINT_VERIFICATION_PHOTO =
        "last-mile/set-verification-photo"
    /**
     * The {lastMileId} segment must be replaced with a last-mile id before sending; every
     * last-mile route from here down uses it, while the signature and photo routes above do not.
     */
    const val ROUTE_LAST_MILE_DRIVER_REQUEST_WAYPOINT_ROUTE =
        "last-mile/{lastMileId}/optimize-waypoint-route"
    const val ROUTE_LAST_MILE_END_WAYPOINT_ROUTE = "last-mile/{lastMileId}/end-waypoint-route"
    const val ROUTE_LAST_MILE_DRIVER_EN_ROUTE_TO_WAYPOINT =
        "last-mile/{lastMileId}/driver-en-route-to-waypoint"
    const val ROUTE_LAST_MILE_DRIVER_ARRIVE_AT_WAYPOINT =
        "last-mile/{lastMileId}/driver-arrive-at-waypoint"
    const val ROUTE_LAST_MILE_DRIVER_UNABLE_TO_ARRIVE_AT_WAYPOINT =
        "last-mile/{lastMileId}/driver-unable-to-arrive-at-waypoint"
    const val ROUTE_LAST_MILE_DRIVER_FINALIZED_AT_WAYPOINT =
        "last-mile/{lastMileId}/driver-finalize-at-waypoint"
    const val ROUTE_LAST_MILE_ACTION_PARCELS_AT_CONTACT =
        "last-mile/{lastMileId}/driver-action-parcels-at-contact"
    const val ROUTE_LAST_MILE_ACTION_FAILED_PARCELS =
        "last-mile/{lastMileId}/action-failed-parcels"

    /**
     * Order-payment and order routes share the {orderID} placeholder, spelled with a capital ID to
     * match PATH_ORDER_ID exactly.
     */
    const val ROUTE_ORDER_PAYMENT_PREPARE_ORDER_PAYMENT =
        "order-payment/{orderID}/prepare-order-payment"
    const val ROUTE_ORDER_PAYMENT_MAKE_CASH_PAYMENT =
        "order-payment/{orderID}/make-cash-payment"
    const val ROUTE_ORDER_PAYMENT_DRIVER_ACKNOWLEDGE_PAYMENT_STATE =
        "order-payment/{orderID}/acknowledge-payment-state"

    const val ROUTE_ORDER_ACTIVATE_ORDER = "order/{orderID}/schedule-order"

    const val ROUTE_DRIVER_GET_EARNINGS = "driver/{driverId}/get-earnings"
    const val ROUTE_DRIVER_GET_RATING = "driver/rating-points"
    const val ROUTE_DRIVER_STATEMENT = "driver/{driverId}/get-statement"
    const val ROUTE_DRIVER_STATEMENT_PDF = "driver/{driverId}/get-statement-pdf"

    const val ROUTE_DRIVER_UPDATE_PROFILE_URL = "driver/{driverId}/set-profile-picture"

    const val ROUTE_BILLING_NOT_FINALIZED_TRANSACTIONS =
        "driver/get-not-finalized-count"
    const val ROUTE_BILLING_GET_EARNINGS = "driver/get-earnings-summary"
    const val ROUTE_BILLING_STATEMENT = "driver/get-ledger-entries"

    const val ROUTE_SLOTS_BOOK = "driver/bulk-slot-assignment"
    const val ROUTE_SLOT_DATES = "helper/current-next-week-dates"
    const val ROUTE_SLOT_WITHDRAW = "driver/bulk-withdrawal-from-slot"

    const val ROUTE_DRIVER_FACIAL_VALIDATION_RECORD = "/driver/{driverId}/log-verification-attempt"

    const val ROUTE_GET_PLUS_INFO = "generic/cqrs/get-picupplus-businesses-and-warehouses-for-driver"

    const val ROUTE_GET_WHAT_3_WORDS_ADDRESS = "convert-to-3wa"

    /**
     * These names must equal the text inside the braces of the routes above; for example, filling
     * PATH_DRIVER_ID with 42 in ROUTE_DRIVER_GET_EARNINGS gives driver/42/get-earnings.
     */
    const val PATH_DRIVER_ID = "driverId"
    const val PATH_ORDER_ID = "orderID"
    const val PATH_LAST_MILE_ID = "lastMileId"

    /**
     * The casing of the query-parameter names differs from key to key, so copy them exactly rather
     * than normalising them.
     */
    const val PARAM_TOKEN = "Token"
    const val PARAM_FROM_DATE = "FromDate"
    const val PARAM_COORDINATES = "coordinates"
    const val PARAM_API_KEY = "key"
    const val PARAM_DRIVER_UID = "DriverUid"

    const val CURRENCY_ZAR = "ZAR"
    const val DIALING_CODE_ZA = "+27"

    object TrackingDefaultConfigs {
        /**
         * On trip the defaults are an interval of 5 seconds and a displacement of 10 metres; off
         * trip they are 30 seconds and 0 metres. The _SECONDS names hold Duration objects, so read
         * them with toSeconds or toMillis.
         */
        val ON_TRIP_INTERVAL_SECONDS: Duration = Duration.ofSeconds(5)
        val ON_TRIP_DISPLACEMENT_METERS: Int = 10
        val OFF_TRIP_INTERVAL_SECONDS: Duration = Duration.ofSeconds(30)
        val OFF_TRIP_DISPLACEMENT_METERS: Int = 0
    }

    /**
     * These are plain String values, so any code that matches them depends on exact spelling and
     * case.
     */
    object LegParcelAction {
        const val PLANNED_RETURN = "PlannedReturn"
        const val UNPLANNED_RETURN = "UnplannedReturn"
        const val RETURN = "Return"
        const val REATTEMPT = "Reattempt"
        const val HUB_COLLECTION = "HubCollection"
        const val FIRST_COLLECTION = "FirstCollection"
        const val COLLECT = "Collect"
        const val DELIVER = "Deliver"
    }
}
