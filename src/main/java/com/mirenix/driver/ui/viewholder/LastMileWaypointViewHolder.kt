/*
 * A RecyclerView item for one last-mile waypoint: a small static Google map with a line from the
 * driver's current location to the waypoint, plus data-bound text, colours and a start button. The
 * MapView is created and started once per holder in init, and onMapReady marks it ready. bind
 * stores the row's locations and redraws straight away only if the map is already ready; otherwise
 * onMapReady draws from whatever bind stored. Each bind also rebuilds the list line view and sets
 * a fresh Data observable, which computes every bound value and decides whether the start button
 * is enabled. The owner passes teardown and low-memory events in through clearMap and lowMemMap.
 */
package com.mirenix.driver.ui.viewholder

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CustomCap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions
import com.mirenix.driver.R
import com.mirenix.driver.business.factory.location.LatLon
import com.mirenix.driver.business.factory.location.Location
import com.mirenix.driver.data.model.LastMileContact
import com.mirenix.driver.data.model.LastMileWaypoint
import com.mirenix.driver.data.model.ParcelState
import com.mirenix.driver.data.model.VisitState
import com.mirenix.driver.data.model.WaypointType
import com.mirenix.driver.databinding.ViewholderLastMileWaypointBinding
import com.mirenix.driver.ui.view.ListLineView
import com.mirenix.driver.utils.GoogleMapsUtils
import com.mirenix.driver.utils.TextFormatUtils
import com.mirenix.driver.utils.UIUtils
import com.mirenix.driver.utils.ViewUtils

class LastMileWaypointViewHolder(private val binding: ViewholderLastMileWaypointBinding) :
    RecyclerView.ViewHolder(binding.root),
    OnMapReadyCallback {

    init {
        // The MapView needs its lifecycle calls before it renders: onCreate with no saved state,
        // then onResume. getMapAsync registers this holder as the callback, and because this runs
        // in init it happens once per holder, not once per bind.
        binding.mapView.onCreate(null)
        binding.mapView.onResume()
        binding.mapView.getMapAsync(this)
    }

    /**
     * Set once the map is ready; updateMap is called from onMapReady, and a later bind redraws an
     * already ready map.
     */
    private var mapIsReady: Boolean = false
    /**
     * Null until onMapReady and again after clearMap(true); every use goes through ?., so map
     * calls made at those times do nothing.
     */
    private var googleMap: GoogleMap? = null
    /**
     * These three fields are overwritten on every bind because holders are recycled, and updateMap
     * reads them.
     */
    private var currentLocation: Location? = null
    private var destinationLocation: LatLon? = null
    private var waypointType: WaypointType = WaypointType.COLLECTION

    override fun onMapReady(map: GoogleMap) {
        mapIsReady = true
        MapsInitializer.initialize(binding.root.context)
        googleMap = map

        when {
            // The first matching density check wins, so a low-density screen gets padding 20, 30,
            // 20, 110 (left, top, right, bottom), and any screen failing both checks gets 30, 40,
            // 30, 190.
            ViewUtils.isLowDensityCheck(itemView) -> googleMap?.setPadding(20, 30, 20, 110)
            ViewUtils.isMediumDensityCheck(itemView) -> googleMap?.setPadding(25, 40, 25, 145)
            else -> googleMap?.setPadding(30, 40, 30, 190)
        }

        // If bind has not run yet, both locations are still null, getPolyLinePoints returns an
        // empty list and no line is drawn.
        updateMap()
    }

    fun bind(
        waypoint: LastMileWaypoint,
        waypointPosition: Int,
        itemCount: Int,
        contacts: List<LastMileContact>,
        allButOneWaypointsCompleted: Boolean,
        roundTripInformation: WarehouseRoundTrip?,
        errors: List<String>,
        currentLocation: Location?,
        isFirstOrNextUncompletedWaypoint: Boolean,
        startListener: (String, Int) -> Unit,
        contactListener: (String) -> Unit
    ) {
        // The location fields are set before updateMap so that a redraw on an already ready map
        // uses this row's values.
        this.currentLocation = currentLocation
        destinationLocation = waypoint.location
        this.waypointType = waypoint.waypointType
        if (mapIsReady) {
            updateMap()
        }

        // Clearing the container first stops a recycled holder from stacking one line view per
        // bind.
        binding.linePointRoot.removeAllViews()
        // The line marks the first row by position 0, and its error state comes from whether this
        // waypoint has any error messages.
        ListLineView(itemView.context, binding.linePointRoot, binding.cardView, waypointPosition == 0, R.color.colorAccent)
            .also {
                val failed = errors.isNotEmpty()
                it.updateLine(waypointPosition, isCompleted = false, hasError = failed, listSize = itemCount, isNotification = false)
                binding.linePointRoot.addView(it)
            }

        // A new Data is created per bind. executePendingBindings applies it at once, so a recycled
        // row does not keep the previous waypoint's values until the next frame.
        binding.data =
            Data(binding.root.context, waypoint, contacts, allButOneWaypointsCompleted, isFirstOrNextUncompletedWaypoint, roundTripInformation, errors, startListener, contactListener)
        binding.executePendingBindings()
    }

    @Suppress("MagicNumber")
    private fun updateMap() {
        googleMap?.apply {
            uiSettings.apply {
                isMapToolbarEnabled = false
                // With gestures and the toolbar off, the map acts as a fixed preview that cannot
                // be panned or zoomed.
                setAllGesturesEnabled(false)
            }
            mapType = GoogleMap.MAP_TYPE_NORMAL
            val polyLinePoints = getPolyLinePoints()
            // The list holds two points when both locations are known and one when only the
            // current location is known. When it is empty, neither the line nor the camera move
            // happens.
            if (polyLinePoints.isNotEmpty()) {
                val startCap = getCustomCap(true)
                val endCap = getCustomCap(false)
                val polylineColour = getPolylineColor(waypointType)
                addPolyline(
                    PolylineOptions().addAll(polyLinePoints)
                        .width(6f)
                        .color(polylineColour)
                        .startCap(startCap)
                        .endCap(endCap)
                )

                // The bounds of the points are widened by 3.0 through amendBoundsByPercentage.
                // newLatLngBounds gets 0 extra padding, so the map padding set in onMapReady is
                // what keeps the line away from the edges.
                val mapBounds = GoogleMapsUtils.getMapBounds(polyLinePoints)
                moveCamera(
                    CameraUpdateFactory.newLatLngBounds(
                        GoogleMapsUtils.amendBoundsByPercentage(mapBounds, 3.0),
                        0
                    )
                )
            }
        }

        // The map is shown whether or not a line was drawn.
        binding.mapView.apply {
            visibility = View.VISIBLE
            isClickable = false
        }
    }

    /**
     * If the current location is null, the result is empty even when the destination is known. If
     * only the destination is null, the result is the current location alone. Otherwise the order
     * is current then destination, so the start cap sits on the driver and the end cap on the
     * waypoint. requireNotNull is used because the mutable properties cannot be smart-cast.
     */
    private fun getPolyLinePoints(): List<LatLng> {
        return when {
            currentLocation == null || destinationLocation == null ->
                if (currentLocation == null) {
                    emptyList()
                } else {
                    listOf(requireNotNull(currentLocation)).map { it.asGoogleMapsLocation() }
                }

            else -> listOf(requireNotNull(currentLocation).latLon, requireNotNull(destinationLocation)).map { it.asGoogleMapsLocation() }
        }
    }

    /**
     * The start cap uses the black dot and the end cap the blue dot, both 40 by 40. With a
     * reference width of 20 and the polyline width of 6, the Maps SDK scales each cap to 6/20 =
     * 0.3 of its size, so 40 becomes 12.
     */
    private fun getCustomCap(isStart: Boolean) =
        if (isStart) {
            val bitmapDescriptorFromVector = UIUtils.getBitmapDescriptorFromVector(
                R.drawable.ic_fiber_manual_record_black_24dp,
                40,
                40,
                binding.root.context.applicationContext
            )
            CustomCap(
                bitmapDescriptorFromVector,
                20f
            )
        } else {
            val bitmapDescriptorFromVector = UIUtils.getBitmapDescriptorFromVector(
                R.drawable.ic_fiber_manual_record_blue_24dp,
                40,
                40,
                binding.root.context.applicationContext
            )
            CustomCap(
                bitmapDescriptorFromVector,
                20f
            )
        }

    /**
     * The when covers every WaypointType, so adding a type breaks compilation until a colour is
     * chosen here.
     */
    private fun getPolylineColor(waypointType: WaypointType): Int {
        return when (waypointType) {
            WaypointType.COLLECTION -> ContextCompat.getColor(itemView.context, R.color.picup_green)
            WaypointType.BOTH -> ContextCompat.getColor(itemView.context, R.color.charcoal)
            WaypointType.DELIVERY -> ContextCompat.getColor(itemView.context, R.color.black)
            WaypointType.EMPTY_WAREHOUSE -> ContextCompat.getColor(itemView.context, R.color.dark_gray)
        }
    }

    /**
     * clear removes the drawn line and MAP_TYPE_NONE stops drawing tiles. With kill, the MapView
     * is destroyed and the map reference dropped. After that, updateMap draws nothing, because
     * getMapAsync only runs in init.
     */
    fun clearMap(kill: Boolean) {
        googleMap?.clear()
        googleMap?.mapType = GoogleMap.MAP_TYPE_NONE
        if (kill) {
            binding.mapView.onDestroy()
            googleMap = null
        }
    }

    fun lowMemMap() {
        binding.mapView.onLowMemory()
    }

    companion object {
        /**
         * attachToParent is false because the RecyclerView adds the item view itself.
         */
        fun createViewHolder(
            parentView: ViewGroup
        ): LastMileWaypointViewHolder {
            val itemBinding =
                DataBindingUtil.inflate<ViewholderLastMileWaypointBinding>(
                    LayoutInflater.from(parentView.context),
                    R.layout.viewholder_last_mile_waypoint,
                    parentView,
                    false
                )
            return LastMileWaypointViewHolder(itemBinding)
        }
    }

    /**
     * Every bound value is computed when its getter is called. The constructor state never
     * changes, so no property-change notifications are raised, and a new Data replaces this one on
     * each bind.
     */
    class Data(
        private val context: Context,
        private val waypoint: LastMileWaypoint,
        private val contacts: List<LastMileContact>,
        private val allButOneWaypointsCompleted: Boolean,
        private val isFirstOrNextUncompletedWaypoint: Boolean,
        private val roundTripInformation: WarehouseRoundTrip?,
        private val errors: List<String>,
        private val startListener: (String, Int) -> Unit,
        private val contactListener: (String) -> Unit,
    ) : BaseObservable() {

        private val isRoundTrip = roundTripInformation != null

        @Bindable
        fun getStartButtonText() = when (waypoint.visitState) {
            // A waypoint already EN_ROUTE or VISITING shows the continue text; every other state
            // shows start.
            VisitState.EN_ROUTE, VisitState.VISITING -> context.getString(R.string.continue_text)
            else -> context.getString(R.string.start)
        }

        @Bindable
        fun getStartButtonEnabled(): Boolean {
            // Enabled state and background both come from waypointValid, so a disabled button is
            // always the grey one.
            return waypointValid()
        }

        @Bindable
        fun getStartButtonBackground(): Drawable? {
            return when (waypointValid()) {
                true -> ContextCompat.getDrawable(context, R.color.colorPrimary)
                else -> ContextCompat.getDrawable(context, R.color.dark_gray)
            }
        }

        private fun waypointValid(): Boolean {
            // Round-trip rules are checked first. Before the first warehouse is visited, every
            // waypoint returns here: it is valid only if it is a warehouse and the first or next
            // uncompleted one. After that visit, warehouses return here too, while non-warehouse
            // waypoints fall through to the ordinary checks below.
            if (isRoundTrip) {
                // Before the first warehouse is visited, only that warehouse can be started
                if (!requireNotNull(roundTripInformation).firstWarehouseVisited) {
                    return isFirstOrNextUncompletedWaypoint && waypoint.isWarehouse
                    // The closing warehouse is only valid once it is the only waypoint left to complete
                } else if (waypoint.isWarehouse) {
                    return isFirstOrNextUncompletedWaypoint && allButOneWaypointsCompleted
                }
            }

            val canSkipWaypoint = waypoint.configuration.canChangeWaypointOrderEnabled()
            // A waypoint out of turn is valid only when its configuration allows changing the
            // waypoint order.
            if (!isFirstOrNextUncompletedWaypoint && !canSkipWaypoint) {
                return false
            }
            return when (waypoint.waypointType) {
                // A collection waypoint that passes the turn check is always valid.
                WaypointType.COLLECTION -> true

                WaypointType.BOTH -> {
                    // For a combined waypoint, the button is valid only when no contact has a
                    // collection parcel outside ASSIGNED or PENDING_RECOLLECTION, and no contact
                    // has a delivery parcel outside COLLECTED or PENDING_REDELIVERY. For example,
                    // one delivery parcel in ASSIGNED makes deliveryIncomplete true and the result
                    // false.
                    val collectionPending = waypoint.contacts.any { contact ->
                        contact.collectionParcels.any {
                            it.parcelState != ParcelState.ASSIGNED && it.parcelState != ParcelState.PENDING_RECOLLECTION
                        } && contact.collectionParcels.isNotEmpty()
                    }

                    val deliveryIncomplete = waypoint.contacts.any { contact ->
                        contact.deliveryParcels.any {
                            it.parcelState != ParcelState.COLLECTED && it.parcelState != ParcelState.PENDING_REDELIVERY
                        } && contact.deliveryParcels.isNotEmpty()
                    }

                    !(collectionPending || deliveryIncomplete)
                }

                // An empty-warehouse waypoint is valid only when every other waypoint is
                // completed.
                WaypointType.EMPTY_WAREHOUSE -> allButOneWaypointsCompleted
                WaypointType.DELIVERY -> {
                    // Contacts with no parcels of a kind pass that check, so a delivery waypoint
                    // with no contacts at all is valid. Otherwise, each delivery parcel must be
                    // COLLECTED or PENDING_REDELIVERY and each return parcel must be
                    // PENDING_RETURN.
                    val deliveryParcelStatus = waypoint.contacts.all { contact ->
                        contact.deliveryParcels.all {
                            it.parcelState == ParcelState.COLLECTED || it.parcelState == ParcelState.PENDING_REDELIVERY
                        } || contact.deliveryParcels.isEmpty()
                    }
                    val returnParcelStatus = waypoint.contacts.all { contact ->
                        contact.returnParcels.all {
                            it.parcelState == ParcelState.PENDING_RETURN
                        } || contact.returnParcels.isEmpty()
                    }
                    deliveryParcelStatus && returnParcelStatus
                }
            }
        }

        @Bindable
        fun getWarehouseVisibility(): Int {
            return when (waypoint.isWarehouse) {
                true -> View.VISIBLE
                else -> View.GONE
            }
        }

        @Bindable
        fun getContactPersonsText(): String {
            // For contacts named A and B, this gives "A | B"; with no contacts it gives an empty
            // string.
            return contacts.joinToString(separator = " | ") {
                it.name
            }
        }

        @Bindable
        fun getAddressText(): String {
            return waypoint.address
        }

        @Bindable
        fun getAddressTextBackgroundColor(): Int {
            return when (waypoint.waypointType) {
                WaypointType.COLLECTION -> ContextCompat.getColor(context, R.color.colorAccent)
                WaypointType.BOTH -> ContextCompat.getColor(context, R.color.black)
                WaypointType.DELIVERY -> ContextCompat.getColor(context, R.color.charcoal)
                WaypointType.EMPTY_WAREHOUSE -> ContextCompat.getColor(context, R.color.dark_gray)
            }
        }

        @Bindable
        fun getAddressTextAlpha(): Float {
            return when (waypoint.waypointType) {
                WaypointType.COLLECTION -> 1.0f
                WaypointType.EMPTY_WAREHOUSE -> 1.0f
                WaypointType.BOTH -> 0.8f
                WaypointType.DELIVERY -> 0.8f
            }
        }

        @Bindable
        fun getParcelCountText(): String {
            return context.resources.getString(R.string.num_parcels_label, waypoint.totalParcels.toString())
        }

        @Bindable
        fun getDeliveryTypeText(): String {
            return waypoint.waypointType.description
        }

        @Bindable
        fun getTripTimeText(): String {
            // A distance of exactly 0.0 shows no trip text at all.
            return if (waypoint.distance == 0.0) {
                ""
            } else {
                TextFormatUtils.getDistanceDurationString(waypoint)
            }
        }

        @Bindable
        fun getFailureText(): String {
            return when {
                // With two or more errors, a fixed summary replaces the individual messages.
                errors.size > 1 -> "Multiple Failure Reasons"
                errors.size == 1 -> errors.first()
                else -> ""
            }
        }

        @Bindable
        fun getStartButtonVisibility(): Int {
            return View.VISIBLE
        }

        @Bindable
        fun getFailureVisibility(): Int {
            return when {
                errors.isNotEmpty() -> View.VISIBLE
                else -> View.GONE
            }
        }

        fun onStartClick() {
            // The listener receives the waypoint's last-mile id and its index.
            startListener.invoke(waypoint.lastMileId, waypoint.waypointIndex)
        }

        fun onContactClick() {
            // This only fires when the joined text contains "|", meaning at least two contacts or
            // a name containing that character. "A | B" becomes "A \nB", with the space before the
            // "|" kept.
            if (getContactPersonsText().contains("|")) {
                contactListener.invoke(getContactPersonsText().replace("| ", "\n"))
            }
        }
    }

    /**
     * Passing this object into bind turns on the round-trip rules in waypointValid; passing null
     * turns them off.
     */
    data class WarehouseRoundTrip(
        val firstWarehouseVisited: Boolean
    )
}
