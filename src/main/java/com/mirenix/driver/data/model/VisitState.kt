package com.mirenix.driver.data.model

/**
 * A waypoint's visit, in the order a driver goes through it.
 */
enum class VisitState {
    /**
     * ordinal and compareTo follow this declaration order.
     */
    NONE, EN_ROUTE, VISITING, FINALIZED
}
