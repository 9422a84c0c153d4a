/*
 * Carries the collection and delivery block distances together with a driver-type code that limits
 * which drivers those distances apply to.
 */
package com.mirenix.driver.business.factory.lastmile.configuration

import androidx.annotation.IntDef

data class WaypointBlockDistances internal constructor(
    val collectionWaypointBlockDistance: Long?,
    val deliveryWaypointBlockDistance: Long?,
    private val applicableToDriverType: Long?,
) {
    companion object {
        @Retention(AnnotationRetention.SOURCE)
        @IntDef(DRIVER_TYPE_ALL, DRIVER_TYPE_CONTRACT_ONLY, DRIVER_TYPE_PICUP_ONLY)
        annotation class BlockDistanceDriverType

        private const val DRIVER_TYPE_ALL = 0
        private const val DRIVER_TYPE_CONTRACT_ONLY = 1
        private const val DRIVER_TYPE_PICUP_ONLY = 2
    }

    fun blockDistancesApplicableToDriver(
        @BlockDistanceDriverType actingAs: Int,
    ) =
        when (applicableToDriverType?.toInt()) {
            // A missing code or code 0 applies the distances to every driver, and so does any
            // unknown code through the else branch.
            null, DRIVER_TYPE_ALL -> true
            DRIVER_TYPE_CONTRACT_ONLY -> actingAs == DRIVER_TYPE_CONTRACT_ONLY
            // A driver acting as Picup has actingAs 0, the same number as DRIVER_TYPE_ALL.
            DRIVER_TYPE_PICUP_ONLY -> actingAs == DRIVER_TYPE_ALL
            else -> true
        }
}
