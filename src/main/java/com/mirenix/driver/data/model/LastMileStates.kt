/*
 * Defines string constants for two visit types: waypoint and warehouse.
 */
package com.mirenix.driver.data.model

const val VISIT_TYPE_WAYPOINT = "Waypoint"
const val VISIT_TYPE_WAREHOUSE = "Warehouse"
