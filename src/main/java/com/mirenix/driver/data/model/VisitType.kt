package com.mirenix.driver.data.model

/**
 * Whether a waypoint is a customer stop or a warehouse (VISIT_TYPE_WAYPOINT, VISIT_TYPE_WAREHOUSE).
 */
enum class VisitType {
    /**
     * Renaming a constant changes its name() and valueOf lookups.
     */
    WAYPOINT, WAREHOUSE
}
