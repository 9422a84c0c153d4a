/*
 * Holds one position fix and builds it from the business-layer location type. The init block
 * checks every numeric field when the object is constructed. Both direct construction and from()
 * therefore throw IllegalArgumentException on bad values.
 */
package com.mirenix.driver.data.model

/**
 * Location class that contains the latitude, longitude,
 * bearing, accuracy and speed of the driver
 */

data class Location(
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val bearing: Float = 0f,
    val accuracy: Float = 0f,
    val speed: Float = 0f,
    val mocked: Boolean = false
) {
    init {
        // The finiteness check runs before the range check, so NaN or infinity fails here with the
        // default require message.
        require(!latitude.isInfinite() && !latitude.isNaN())
        require(latitude >= -90.0 && latitude <= 90.0) {  "Invalid latitude $latitude! Must be between -90.0 and 90.0." }
        require(!longitude.isInfinite() && !longitude.isNaN())
        require(longitude >= -180.0 && longitude <= 180.0) { "Invalid longitude $longitude! Must be between -180.0 and 180.0" }
        require(!bearing.isInfinite() && !bearing.isNaN())
        // The bearing range is half-open, [0, 360), so a bearing of exactly 360.0 is rejected and
        // must be passed as 0.
        require(bearing >= 0 && bearing < 360.0) { "Invalid bearing $bearing! Must be between 0.0 and 360.0 exclusive." }
        require(!accuracy.isInfinite() && !accuracy.isNaN())
        // Accuracy and speed are only checked against zero and have no upper bound.
        require(accuracy >= 0) { "Accuracy cannot be negative." }
        require(!speed.isInfinite() && !speed.isNaN())
        require(speed >= 0) { "Speed cannot be negative." }
    }

    companion object {
        /**
         * @return a Location with location coordinates from [location]
         */

        fun from(location: com.mirenix.driver.business.factory.location.Location): Location {
            // Each field is copied one to one, including mocked, so a source value outside these
            // ranges throws during this call.
            return Location(
                latitude = location.latitude,
                longitude = location.longitude,
                bearing = location.bearing,
                accuracy = location.accuracy,
                speed = location.speed,
                mocked = location.mocked
            )
        }
    }
}
