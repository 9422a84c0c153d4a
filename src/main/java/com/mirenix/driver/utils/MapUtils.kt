package com.mirenix.driver.utils

import android.content.Context
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.mirenix.driver.business.factory.location.Location

/**
 * Draws the driver's car on a map: one marker per MapUtils, moved and turned to each new location.
 */
class MapUtils(private val context: Context) {

    /**
     * Lazy, so the icon is built once per MapUtils, on the first draw.
     */
    private val driverMarkerIcon by lazy { UIUtils.getDriverMapMarkerIcon(context) }

    private var driverMarker: Marker? = null
    private var driverMarkerMap: GoogleMap? = null

    /**
     * With moveCamera the camera is centred on the driver, keeping the current zoom once the map
     * is zoomed in past 15.
     */
    fun drawDriverLocationOnMap(map: GoogleMap, location: Location, moveCamera: Boolean = true) {
        val position = location.asGoogleMapsLocation()

        // A marker belongs to one map; a new map (a recreated view) gets its own.
        if (driverMarker == null || driverMarkerMap !== map) {
            // Anchored at its centre and flat, so the icon turns about the car's middle and lies
            // on the map.
            driverMarker = map.addMarker(
                MarkerOptions()
                    .icon(driverMarkerIcon)
                    .anchor(0.5f, 0.5f)
                    .flat(true)
                    .position(position)
                    .rotation(location.bearing)
            )
            driverMarkerMap = map
        } else {
            driverMarker?.position = position
            driverMarker?.rotation = location.bearing
        }

        if (moveCamera) {
            // For example, zoom 12 becomes 15, and zoom 17 stays 17.
            val zoom = maxOf(map.cameraPosition.zoom, 15f)
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, zoom))
        }
    }
}
