package com.mirenix.driver

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Runs the app as a user meets it under Robolectric (StartupProviders has started the local back end): the manifest's
 * launcher, and each activity that the one on screen starts.
 */
object Screens {
    private val app: Application get() = RuntimeEnvironment.getApplication()

    fun launch(until: (Activity) -> Boolean): Activity =
        follow(start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!), until)

    /** From the launcher to the sign-in screen, where the email and password are typed and sent. */
    fun signIn(email: String, password: String, until: (Activity) -> Boolean): Activity {
        val landing = launch { it.findViewById<EditText>(R.id.auth_email) != null }
        landing.findViewById<EditText>(R.id.auth_email).setText(email)
        landing.findViewById<EditText>(R.id.auth_password).setText(password)
        landing.findViewById<View>(R.id.auth_submit).performClick()
        return follow(landing, until)
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    /** Lets the main looper and the background work run until [until] holds for the activity on screen (or 20 s pass). */
    fun follow(first: Activity, until: (Activity) -> Boolean): Activity {
        var current = first
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            // The main looper's clock moves only when told; delayed posts (debounces, timers) need it to move.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val next = shadowOf(current).nextStartedActivity
            if (next?.component != null) current = start(next)
            else if (until(current)) break
            else Thread.sleep(20)
        }
        return current
    }

    /** The text shown on the screen, top to bottom. */
    fun texts(activity: Activity): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && !view.text.isNullOrBlank()) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return texts
    }

    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
