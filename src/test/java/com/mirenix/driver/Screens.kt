package com.mirenix.driver

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.PowerManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.mirenix.driver.business.service.LocationUpdateIntentService
import com.mirenix.driver.ui.activity.DashboardActivity
import com.mirenix.driver.ui.activity.LastMileWaypointDetailActivity
import java.io.File
import java.time.Duration
import java.util.WeakHashMap
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Runs the app as a user meets it under Robolectric (StartupProviders has started the local back end): the manifest's
 * launcher, and each activity that the one on screen starts.
 */
object Screens {
    private val app: Application get() = RuntimeEnvironment.getApplication()

    fun launch(until: (Activity) -> Boolean): Activity {
        stack.clear()
        return follow(start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!), until)
    }

    /** From the launcher to the sign-in screen, where the email and password are typed and sent. */
    fun signIn(email: String, password: String, until: (Activity) -> Boolean): Activity =
        signIn(launch { it.findViewById<EditText>(R.id.auth_email) != null }, email, password, until)

    /** On the sign-in screen [landing], the email and password are typed and sent. */
    fun signIn(landing: Activity, email: String, password: String, until: (Activity) -> Boolean): Activity {
        landing.findViewById<EditText>(R.id.auth_email).setText(email)
        landing.findViewById<EditText>(R.id.auth_password).setText(password)
        landing.findViewById<View>(R.id.auth_submit).performClick()
        return follow(landing, until)
    }

    /** Signed in as a seeded driver, who allows location, activity and notifications, and online through the checklist and capabilities dialogs. */
    fun online(email: String = "thandi@example.com"): Activity {
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION,
            Manifest.permission.POST_NOTIFICATIONS,
        )
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        val dashboard = signIn(email, "Courier#2026") { it is DashboardActivity && "You are offline" in texts(it) }
        dashboard.findViewById<CompoundButton>(R.id.driver_online).performClick()
        for (step in listOf("checklist", "capabilities")) {
            follow(dashboard) { ShadowDialog.getLatestDialog()?.isShowing == true }
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            tickAll(dialog.window!!.decorView)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            check(!dialog.isShowing) { step }
        }
        return dashboard
    }

    private fun tickAll(view: View) {
        if (view is CheckBox) view.isChecked = true
        if (view is ViewGroup) for (i in 0 until view.childCount) tickAll(view.getChildAt(i))
    }

    /** Online, the available route requested and the device's fix delivered to the location service, until the route summary shows. */
    fun routeRequested(email: String = "thandi@example.com"): Activity {
        val dashboard = online(email)
        follow(dashboard) { it.findViewById<View>(R.id.waypoint_request_route)?.isShown == true }
        dashboard.findViewById<View>(R.id.waypoint_request_route).performClick()
        fix(dashboard, -25.9964, 28.1263)
        return follow(dashboard) { it.findViewById<View>(R.id.trip_recycler_view)?.isShown == true }
    }

    /** The route requested, then Start tapped on the summary's row of waypoint [index], until its detail screen shows. */
    fun waypointOpened(index: Int, dashboard: Activity = routeRequested()): Activity {
        val rows = dashboard.findViewById<RecyclerView>(R.id.trip_recycler_view)
        // The summary's first row is the current location while no waypoint is done; the waypoints follow it.
        rows.scrollToPosition(0)
        follow(dashboard) { rows.findViewHolderForAdapterPosition(0) != null }
        val position = index + if ("Current location" in texts(rows.findViewHolderForAdapterPosition(0)!!.itemView)) 1 else 0
        rows.scrollToPosition(position)
        follow(dashboard) { rows.findViewHolderForAdapterPosition(position)?.itemView?.let { row -> "Start" in texts(row) } == true }
        click(rows.findViewHolderForAdapterPosition(position)!!.itemView, "Start")
        return follow(dashboard) { it is LastMileWaypointDetailActivity && it.findViewById<View>(R.id.content)?.let(::texts)?.isNotEmpty() == true }
    }

    /**
     * Waypoint [index] opened from the summary with the device at [latitude], [longitude]; its trip started and its
     * arrival reported (the contacts' instructions, where shown, read through), until its contacts can be actioned.
     */
    fun arrived(index: Int, latitude: Double, longitude: Double, dashboard: Activity = routeRequested()): Activity {
        val detail = waypointOpened(index, dashboard)
        fix(detail, latitude, longitude)
        val proceed = detail.findViewById<TextView>(R.id.btn_proceed)
        repeat(2) {
            val shown = proceed.text.toString()
            proceed.performClick()
            follow(detail) { proceed.text.toString() != shown || instructions() != null }
            instructions()?.let { click(it.window!!.decorView, "Continue") }
            follow(detail) { proceed.text.toString() != shown }
        }
        return detail
    }

    private fun instructions(): Dialog? = ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && "Instructions" in texts(it.window!!.decorView) }

    /** The route's warehouse visited: its parcels scanned and signed for, until the route summary shows again. */
    fun collected(): Activity {
        val dashboard = routeRequested()
        val detail = arrived(0, -25.9964, 28.1263, dashboard)
        click(detail.window.decorView, "Scan parcels")
        scan(detail, "WB1001", "WB1002", "WB1004")
        sign(detail, relationship = 1)
        click(detail.window.decorView, "DONE")
        // The warehouse finished, its screen closes.
        return follow(back(detail)) { it.findViewById<View>(R.id.trip_recycler_view)?.isShown == true }
    }

    /** On the scan screen, each barcode read by the device's scanner (typed into the screen's scanner field). */
    fun scan(screen: Activity, vararg barcodes: String) {
        for (barcode in barcodes) {
            follow(screen) { it.findViewById<View>(R.id.scan_parcel_dummy_view) != null }
            screen.findViewById<EditText>(R.id.scan_parcel_dummy_view).setText(barcode)
            follow(screen) { ShadowToast.getTextOfLatestToast() == barcode }
        }
    }

    /** On the signature screen: the [relationship]'s entry chosen (1 is the contact, whose name it fills in) and a stroke drawn. */
    fun sign(screen: Activity, relationship: Int) {
        fun listed() = screen.findViewById<Spinner>(R.id.relationship_spinner)?.takeIf { it.isShown && it.count > relationship }
        follow(screen) { listed() != null }
        checkNotNull(listed()) { "no relationship $relationship listed" }.setSelection(relationship)
        val pad = screen.findViewById<View>(R.id.signature_pad)
        val t = SystemClock.uptimeMillis()
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 40f, MotionEvent.ACTION_UP to 70f))
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, x / 2, 0))
        follow(screen) { true }
    }

    /** Clicks the shown view under [root] whose text is [text]. */
    fun click(root: View, text: String) {
        fun find(view: View): View? = when {
            !view.isShown -> null
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        checkNotNull(find(root)) { "no \"$text\" shown" }.performClick()
    }

    /** The controllers of the activities started here, to pause and stop one when the next covers it. */
    private val controllers = WeakHashMap<Activity, ActivityController<Activity>>()

    /** The activities started here since the launch, in order: the back stack. */
    private val stack = mutableListOf<Activity>()

    /**
     * The device reports a fix at [latitude], [longitude] (from a mock-location app if [mock]); Android starts the
     * location service with it, as the tracking request asked.
     */
    fun fix(screen: Activity, latitude: Double, longitude: Double, mock: Boolean = false) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a fix a second after any earlier one, as the request's interval asks
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude; this.longitude = longitude; accuracy = 5f; time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos(); isMock = mock
        }
        val device = shadowOf(app.getSystemService(LocationManager::class.java))
        follow(screen) { device.locationUpdatePendingIntents.isNotEmpty() } // the app's tracking request
        device.simulateLocation(fix)
        follow(screen) { shadowOf(app).peekNextStartedService() != null }
        Robolectric.buildService(LocationUpdateIntentService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
    }

    /** Opens the screen [intent] names, as the app's own startActivity does, and follows it until [until] holds. */
    fun open(intent: Intent, until: (Activity) -> Boolean): Activity = follow(start(intent), until)

    /** The open dialog whose message is [message], if any. */
    fun dialog(message: String): Dialog? =
        ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text?.toString() == message }
    /** The seeded driver, signed in from the launcher, on the dashboard. */
    fun dashboard(): Activity =
        signIn("thandi@example.com", "Courier#2026") { it is DashboardActivity && "You are offline" in texts(it) }

    /** Opens the dashboard's drawer and taps its item [item] (a menu id) once it shows; follows to where it leads. */
    fun drawer(dashboard: Activity, item: Int, until: (Activity) -> Boolean): Activity {
        dashboard.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START, false)
        val menu = dashboard.findViewById<NavigationView>(R.id.nav_view).menu
        follow(dashboard) { menu.findItem(item).isVisible }
        val nav = dashboard.findViewById<NavigationView>(R.id.nav_view)
        val title = menu.findItem(item).title.toString()
        // An item below the fold is scrolled to first, as a finger would.
        (nav.getChildAt(0) as? RecyclerView)?.takeIf { title !in texts(nav) }?.let { list ->
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            follow(dashboard) { title in texts(nav) }
        }
        tap(nav, title)
        return follow(dashboard, until)
    }

    /** Taps, as a finger would, the innermost clickable and enabled view under [root] that shows [text]. */
    fun tap(root: View, text: String) {
        fun shows(view: View): Boolean = view.isShown &&
            (view is TextView && view.text.toString() == text || view is ViewGroup && (0 until view.childCount).any { shows(view.getChildAt(it)) })
        var target: View? = null
        fun walk(view: View) {
            if (!shows(view)) return
            if (view.isClickable && view.isEnabled) target = view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        checkNotNull(target) {
            val shown = mutableListOf<String>()
            fun collect(view: View) {
                if (view is TextView && view.isShown) shown += view.text.toString()
                if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
            }
            collect(root)
            "Nothing to tap shows \"$text\"; shown: $shown"
        }.performClick()
    }

    fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity {
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        controllers[controller.get()] = controller
        stack += controller.get()
        return controller.get()
    }

    /**
     * Ends the activities an earlier test's app left open, as the end of that app's process would; otherwise they
     * still act on the shared sign-in (e.g. its dashboard opens a face screen) and static one-at-a-time flags
     * (OverlayActivity's, FaceDetectionActivity's) stay set, so no later test's overlay or face screen opens.
     * StartupProviders calls it before [current] starts, so the process lifecycle counts none of their stops.
     * A window whose layout pass was still scheduled when its test ended lost that pass's sync barrier when Robolectric
     * reset the main looper, so removing it throws after onDestroy has run; the activity has ended all the same.
     */
    fun endEarlierApps(current: Application) {
        for ((activity, controller) in controllers.entries.filter { it.key.application !== current }) {
            controllers.remove(activity)
            if (activity.isDestroyed) continue
            try {
                controller.pause().stop().destroy()
            } catch (stale: IllegalStateException) {
                if (!activity.isDestroyed) throw stale
            }
        }
    }

    /** Shows [next] over [current] as Android does: a single-top start of [current]'s own class goes to its onNewIntent. */
    private fun show(current: Activity, next: Intent): Activity {
        val covered = controllers[current]
        val singleTop = next.flags and (Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0
        if (singleTop && covered != null && next.component!!.className == current.javaClass.name) {
            covered.newIntent(next)
            return current
        }
        covered?.pause()
        return start(next).also { covered?.stop() }
    }

    /** Lets the main looper and the background work run until [until] holds for the activity on screen (or 20 s pass). */
    fun follow(first: Activity, until: (Activity) -> Boolean): Activity {
        var current = first
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            // The main looper's clock moves only when told; delayed posts (debounces, timers) need it to move.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val next = shadowOf(current).nextStartedActivity
            if (next?.component != null) current = show(current, next)
            else if (until(current)) break
            else Thread.sleep(20)
        }
        return current
    }

    /**
     * Once [finished] has finished, back to the activity below it as Android goes: that one gets the result and
     * shows again, and the finished one is destroyed.
     */
    fun back(finished: Activity): Activity {
        follow(finished) { it.isFinishing }
        stack.remove(finished)
        val below = stack.last()
        controllers[finished]?.pause()
        shadowOf(below).receiveResult(finished.intent, shadowOf(finished).resultCode, shadowOf(finished).resultIntent)
        controllers[below]?.restart()?.resume()
        controllers[finished]?.stop()?.destroy()
        return follow(below) { true }
    }

    /** [activity] recreated as a rotation recreates it; the new instance takes its place. */
    fun recreate(activity: Activity): Activity {
        val controller = controllers.remove(activity)!!.recreate()
        controllers[controller.get()] = controller
        stack[stack.indexOf(activity)] = controller.get()
        return follow(controller.get()) { true }
    }

    /** The text shown on the screen, top to bottom. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** The text shown under [root], top to bottom. */
    fun texts(root: View): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && !view.text.isNullOrBlank()) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return texts
    }

    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
