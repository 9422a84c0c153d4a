/*
 * Draws a fixed, non-interactive map of a lottery route with a collection marker, numbered pins
 * and a polyline. Callers assign mapMarkerPoints and polylinePoints and then call updateMap;
 * onMapReady also calls it, so points set before the map loads are drawn once it arrives. Each
 * redraw clears the map first, so a call replaces what was shown. Lifecycle callbacks are
 * forwarded to the embedded MapView, and onDestroyView releases the map before dropping the
 * binding.
 */
package com.mirenix.driver.ui.fragment

import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.mirenix.driver.R
import com.mirenix.driver.databinding.FragmentLotteryMapBinding
import com.mirenix.driver.utils.DrawerIcon
import com.mirenix.driver.utils.GoogleMapsUtils
import com.mirenix.driver.utils.UIUtils

class LotteryMapFragment : Fragment(), OnMapReadyCallback {

    private var binding: FragmentLotteryMapBinding? = null
    private var googleMap: GoogleMap? = null
    var polylinePoints: List<LatLng> = emptyList()
    var mapMarkerPoints: List<LatLng> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentLotteryMapBinding.inflate(inflater, container, false)
        // The MapView gets its own onCreate with the saved state before getMapAsync, which later
        // hands the map to onMapReady.
        binding!!.lotteryMapOverviewView.onCreate(savedInstanceState)
        binding!!.lotteryMapOverviewView.getMapAsync(this)
        return binding!!.root
    }

    override fun onPause() {
        binding?.lotteryMapOverviewView?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding?.lotteryMapOverviewView?.onResume()
    }

    override fun onLowMemory() {
        binding?.lotteryMapOverviewView?.onLowMemory()
        super.onLowMemory()
    }

    override fun onDestroyView() {
        // The map is cleared and switched to MAP_TYPE_NONE before MapView.onDestroy, and googleMap
        // is nulled so later updateMap calls draw nothing.
        googleMap?.clear()
        googleMap?.mapType = GoogleMap.MAP_TYPE_NONE
        googleMap = null
        binding?.lotteryMapOverviewView?.onDestroy()
        super.onDestroyView()
        binding = null
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        // The map is a static preview: gestures and the map toolbar are off and the view is not
        // clickable.
        googleMap?.uiSettings?.setAllGesturesEnabled(false)
        binding!!.lotteryMapOverviewView.isClickable = false
        googleMap?.uiSettings?.isMapToolbarEnabled = false
        googleMap?.uiSettings?.setAllGesturesEnabled(false)
        updateMap()
    }

    fun updateMap() {
        // Until onMapReady has run, googleMap is null and every map call here is skipped.
        googleMap?.clear()

        // This check keeps requireActivity and requireContext below from throwing while detached.
        if (activity != null) {
            if (mapMarkerPoints.isNotEmpty()) {
                // Only the marker points set the camera, not the polyline; their bounds are
                // widened by amendBoundsByPercentage with 3.0 and applied with zero padding.
                val mapBounds = GoogleMapsUtils.getMapBounds(mapMarkerPoints)
                googleMap?.moveCamera(
                    CameraUpdateFactory.newLatLngBounds(
                        GoogleMapsUtils.amendBoundsByPercentage(
                            mapBounds,
                            3.0
                        ), 0
                    )
                )
            }

            // The first point is the collection; the rest get numbered pins
            mapMarkerPoints.forEachIndexed { index, latLng ->
                if (index > 0) {
                    // The index is the label, so points [C, P1, P2] give pins "1" and "2" after
                    // the collection marker at C.
                    val pinNumber = index.toString()
                    // The resource must be a layer-list or the cast throws ClassCastException; it
                    // is loaded again for every pin.
                    val layerDrawable: LayerDrawable =
                        ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.drawer_icon_drawable
                        ) as LayerDrawable
                    val pinDrawable = DrawerIcon.createIcon(layerDrawable, pinNumber)
                    val pinBitmap = UIUtils.getBitmapFromLayerDrawable(pinDrawable)
                    googleMap?.addMarker(
                        MarkerOptions()
                            .icon(BitmapDescriptorFactory.fromBitmap(pinBitmap))
                            .position(latLng)
                            .flat(true)
                            .alpha(0.7f)
                    )
                } else {
                    // run returns the MarkerOptions from icon(), so position and flat apply to the
                    // same builder; the vector is rendered at 20 by 20, and showInfoWindow shows
                    // the title without a tap.
                    googleMap?.addMarker(MarkerOptions().title("Collection").run {
                        icon(
                            BitmapDescriptorFactory.fromBitmap(
                                UIUtils.getBitmapFromVector(
                                    ContextCompat.getDrawable(
                                        requireActivity(),
                                        R.drawable.ic_blue_circle_24dp
                                    )!!, 20, 20, requireActivity()
                                )
                            )
                        )
                    }.position(latLng).flat(true))?.showInfoWindow()
                }

            }

            updatePolyline(polylinePoints)
        }
    }

    private fun updatePolyline(path: List<LatLng>) {
        // An empty path adds no polyline; otherwise it is drawn at width 6f in colorPrimary.
        if (path.isNotEmpty()) {
            googleMap?.addPolyline(
                PolylineOptions()
                    .addAll(path)
                    .width(
                        6f
                    )
                    .color(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
            )
        }
    }
}
