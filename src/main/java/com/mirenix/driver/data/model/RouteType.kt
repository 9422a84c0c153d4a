package com.mirenix.driver.data.model

import androidx.annotation.StringRes
import com.mirenix.driver.R

/**
 * The waypoint screen's proceed button text for each visit state: start the trip (none), arrive
 * (enRoute, or notCloseEnough outside the block distance), finish (visiting), and error for any
 * other state. Waypoint words it for a customer stop, Warehouse for a warehouse.
 */
open class RouteType(
    @StringRes val none: Int = R.string.route_type_none,
    @StringRes val enRoute: Int = R.string.route_type_en_route,
    @StringRes val notCloseEnough: Int = R.string.route_type_not_close_enough,
    @StringRes val visiting: Int = R.string.route_type_visiting,
    @StringRes val error: Int = R.string.route_type_error,
)

/**
 * Waypoint keeps every default text.
 */
object Waypoint : RouteType()

/**
 * Warehouse overrides all but error, so both types share the error text.
 */
object Warehouse : RouteType(
    none = R.string.route_type_warehouse_none,
    enRoute = R.string.route_type_warehouse_en_route,
    notCloseEnough = R.string.route_type_warehouse_not_close_enough,
    visiting = R.string.route_type_warehouse_visiting,
)
