/*
 * Represents one validated location fix: coordinates, bearing, accuracy, speed, wall-clock and
 * monotonic timestamps, and a mock flag. It converts to and from Android's Location and delegates
 * coordinates and distance to LatLon. It is parcelled as LatLon's two doubles followed by its own
 * fields, which Creator reads back in the same order.
 */
package com.mirenix.driver.business.factory.location

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.mirenix.driver.utils.isFromMockProviderCompat

data class Location(
    val latLon: LatLon,
    val bearing: Float,
    val accuracy: Float,
    val speed: Float,
    val epochTime: Long,
    val elapsedRealtimeNanos: Long,
    val mocked: Boolean
) : Parcelable {
    /**
     * Bearing must lie in [0, 360), accuracy and speed must be finite and non-negative, and both
     * timestamps must be non-negative; a bearing of 360.0 or any NaN throws
     * IllegalArgumentException.
     */
    init {
        require(!bearing.isInfinite() && !bearing.isNaN())
        require(bearing >= 0.0F && bearing < 360.0F) { "Invalid bearing $bearing! Must be between 0.0 and 360.0 exclusive." }
        require(!accuracy.isInfinite() && !accuracy.isNaN())
        require(accuracy >= 0.0F) { "Accuracy cannot be negative." }
        require(!speed.isInfinite() && !speed.isNaN())
        require(speed >= 0.0F) { "Speed cannot be negative." }
        require(epochTime >= 0L) { "Epoch time cannot be negative." }
        require(elapsedRealtimeNanos >= 0L) { "Elapsed realtime nanoseconds cannot be negative." }
    }

    /**
     * These are copied from latLon at construction, and because latLon is a val they always match
     * it.
     */
    val latitude: Double = this.latLon.latitude
    val longitude: Double = this.latLon.longitude

    fun asGoogleMapsLocation(): LatLng {
        return this.latLon.asGoogleMapsLocation()
    }

    /**
     * Every field is carried over, but the mock flag is set only on API 31 and above, where
     * setMock exists, so on older versions it is lost.
     */
    fun asAndroidLocation(): android.location.Location {
        val androidLocation = android.location.Location(null as String?)

        androidLocation.latitude = latitude
        androidLocation.longitude = longitude
        androidLocation.bearing = bearing
        androidLocation.accuracy = accuracy
        androidLocation.speed = speed
        androidLocation.time = epochTime
        androidLocation.elapsedRealtimeNanos = elapsedRealtimeNanos

        if (Build.VERSION.SDK_INT >= 31) {
            androidLocation.setMock(mocked)
        }

        return androidLocation
    }

    fun distanceTo(other: LatLon): Float {
        return this.latLon.distanceTo(other)
    }


    fun distanceTo(other: Location): Float {
        return this.latLon.distanceTo(other)
    }

    /**
     * Prefer accuracy.
     *
     * Note: Counterintuitively, accuracy is measured in meter(s) of error, so a location with a
     * smaller accuracy value is more accurate (i.e. to the desired location, a provider with an
     * accuracy of 5m is better than a provider with accuracy of 8m).
     */
    fun isMoreAccurate(than: Location): Boolean {
        // The comparison is strict, so with equal accuracies neither fix counts as more accurate
        // than the other.
        return this.accuracy < than.accuracy
    }

    /**
     * The write order must match Creator: latitude, longitude, bearing, accuracy, speed,
     * epochTime, elapsedRealtimeNanos, then the mock flag as the int 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        this.latLon.writeToParcel(out, flags)
        out.writeFloat(bearing)
        out.writeFloat(accuracy)
        out.writeFloat(speed)
        out.writeLong(epochTime)
        out.writeLong(elapsedRealtimeNanos)
        out.writeInt(if (mocked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Location> = Creator()

        /**
         * The init checks still apply, so an Android fix with any value outside those ranges
         * throws instead of converting.
         */
        fun fromAndroidLocation(location: android.location.Location): Location {
            return Location(
                LatLon.fromAndroidLocation(location),
                location.bearing,
                location.accuracy,
                location.speed,
                location.time,
                location.elapsedRealtimeNanos,
                location.isFromMockProviderCompat
            )
        }
    }

    class Creator : Parcelable.Creator<Location> {
        override fun createFromParcel(parcel: Parcel): Location {
            // Reading LatLon first consumes the two doubles written by latLon.writeToParcel, and
            // any nonzero final int reads as mocked.
            return Location(
                LatLon.CREATOR.createFromParcel(parcel),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<Location>(size)
    }
}
