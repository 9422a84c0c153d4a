/*
 * Holds a validated latitude/longitude pair and converts it to a Google Maps LatLng or to a bare
 * Android Location for distance measurement. It is parcelled as two doubles, which Creator reads
 * back in the same order.
 */
package com.mirenix.driver.business.factory.location

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng

data class LatLon(val latitude: Double, val longitude: Double) : Parcelable {
    /**
     * Construction throws IllegalArgumentException on NaN, infinite or out-of-range values; for
     * example, LatLon(91.0, 0.0) fails the latitude range check.
     */
    init {
        require(!latitude.isInfinite() && !latitude.isNaN())
        require(latitude in -90.0..90.0) { "Invalid latitude $latitude! Must be between -90.0 and 90.0." }
        require(!longitude.isInfinite() && !longitude.isNaN())
        require(longitude in -180.0..180.0) { "Invalid longitude $longitude! Must be between -180.0 and 180.0" }
    }

    fun asGoogleMapsLocation(): LatLng {
        return LatLng(latitude, longitude)
    }

    /**
     * Only the coordinates are set, with a null provider, so distanceTo compares the points alone.
     */
    private fun asAndroidLocation(): android.location.Location {
        val androidLocation = android.location.Location(null as String?)

        androidLocation.latitude = latitude
        androidLocation.longitude = longitude
        return androidLocation
    }

    fun distanceTo(other: LatLon): Float {
        return asAndroidLocation().distanceTo(other.asAndroidLocation())
    }

    /**
     * Infix lets a call read as point distanceTo location; Android's distanceTo returns meters and
     * uses only the coordinates.
     */
    infix fun distanceTo(other: Location): Float {
        return asAndroidLocation().distanceTo(other.asAndroidLocation())
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(latitude)
        out.writeDouble(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LatLon> = Creator()

        fun fromAndroidLocation(location: android.location.Location): LatLon {
            return LatLon(location.latitude, location.longitude)
        }
    }

    class Creator : Parcelable.Creator<LatLon> {
        /**
         * Reads latitude before longitude to match writeToParcel, because Kotlin evaluates the
         * arguments from left to right.
         */
        override fun createFromParcel(parcel: Parcel): LatLon {
            return LatLon(parcel.readDouble(), parcel.readDouble())
        }

        override fun newArray(size: Int) = arrayOfNulls<LatLon>(size)
    }
}
