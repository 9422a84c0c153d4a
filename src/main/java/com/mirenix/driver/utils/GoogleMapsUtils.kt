/*
 * Decodes an encoded polyline into coordinates, builds bounds around a path, and shrinks bounds
 * along their diagonal; the three methods share no state and can be chained in that order.
 */
package com.mirenix.driver.utils

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.SphericalUtil

object GoogleMapsUtils {

    fun decodePolyline(encodedPath: String): List<LatLng> {
        val len = encodedPath.length
        var index = 0
        val latLngs = mutableListOf<LatLng>()
        var lat = 0
        var lng = 0
        while (index < len) {
            var result = 1
            var shift = 0
            var b: Int
            do {
                // Each char holds 5 value bits plus a continuation flag; subtracting 64 while
                // result starts at 1 makes the offsets cancel, so '?' gives b = -1, result 0, and
                // ends the value.
                b = encodedPath[index++].code - 63 - 1
                result += b shl shift
                shift += 5
            } while (b >= 0x1f)
            // The lowest bit is the sign: '@' alone gives result 1, which is odd, so the delta is
            // (0).inv() = -1.
            lat += if (result and 1 != 0) (result shr 1).inv() else (result shr 1)
            result = 1
            shift = 0
            do {
                b = encodedPath[index++].code - 63 - 1
                result += b shl shift
                shift += 5
            } while (b >= 0x1f)
            lng += if (result and 1 != 0) (result shr 1).inv() else (result shr 1)
            // Coordinates are running sums of deltas scaled by 1e-6, so a total of 1 becomes
            // 0.000001 degrees, and "????" yields one point at (0, 0).
            val p = LatLng(lat.toDouble() * 1e-5 / 10.0, lng.toDouble() * 1e-5 / 10.0)
            latLngs.add(p)
        }
        return latLngs
    }

    fun getMapBounds(path: List<LatLng>): LatLngBounds {

        // With an empty path nothing is included, and build() then throws.
        val latLngBuilder = LatLngBounds.Builder()
        for (entry in path) {
            latLngBuilder.include(entry)
        }

        return latLngBuilder.build()
    }

    fun amendBoundsByPercentage(bounds: LatLngBounds, percentage: Double): LatLngBounds {

        // Diagonal length times percentage, e.g. 1000 m × 0.2 = 200 m; each corner then moves 100
        // m toward the other, leaving a smaller box.
        val distance = SphericalUtil.computeDistanceBetween(bounds.northeast, bounds.southwest) * percentage

        val northeastSW = SphericalUtil.computeHeading(bounds.northeast, bounds.southwest)
        val northeastSEPoint =  SphericalUtil.computeOffset(bounds.northeast, distance/2, northeastSW)

        val southwestNE = SphericalUtil.computeHeading(bounds.southwest, bounds.northeast)
        val southwestNWPoint =  SphericalUtil.computeOffset(bounds.southwest, distance/2, southwestNE)
        return LatLngBounds.builder().include(northeastSEPoint).include(southwestNWPoint).build()
    }

}
