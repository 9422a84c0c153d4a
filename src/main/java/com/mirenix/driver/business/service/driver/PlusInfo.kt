/*
 * Holds the plus data for a driver, either as businesses from REST or as zones from GraphQL, with
 * flags and accessors that assume one source or the other.
 */
package com.mirenix.driver.business.service.driver

import com.mirenix.driver.DriverZonesQuery
import com.mirenix.driver.data.command.response.PlusInfoBusiness
import com.mirenix.driver.data.command.response.mapToPlusBusiness

data class PlusInfo(val businesses: List<PlusInfoBusiness>?, val zones: List<DriverZonesQuery.Zone>?) {
    /**
     * Both flags are false for a null list and for an empty one.
     */
    val hasZones = zones?.isNotEmpty() == true
    val hasBusinesses = businesses?.isNotEmpty() == true

    /**
     * Throws IllegalArgumentException when the list is null; for example, requireZones fails on
     * fromBusinesses results and on empty().
     */
    val requireZones: List<DriverZonesQuery.Zone> get() = requireNotNull(zones)
    val requireBusinesses: List<PlusInfoBusiness> get() = requireNotNull(businesses)

    companion object {
        fun fromBusinesses(businesses: List<PlusInfoBusiness>) = PlusInfo(businesses = businesses, zones = null)
        // Fills both fields, deriving the businesses from the zones with mapToPlusBusiness.
        fun fromZones(zones: List<DriverZonesQuery.Zone>) = PlusInfo(businesses = zones.mapToPlusBusiness(), zones = zones)
        fun empty() = PlusInfo(null, null)
    }
}
