// Stands in for Snacky (de.mateware.snacky, not served): builds a material Snackbar on an activity's content view.
package de.mateware.snacky

import android.app.Activity
import com.google.android.material.snackbar.Snackbar

class Snacky private constructor() {
    class Builder internal constructor() {
        private var activity: Activity? = null
        private var text: CharSequence = ""
        private var duration = Snackbar.LENGTH_SHORT
        private var backgroundColor: Int? = null

        fun setActivity(activity: Activity?) = apply { this.activity = activity }
        fun setText(text: CharSequence) = apply { this.text = text }
        fun setDuration(duration: Int) = apply { this.duration = duration }
        fun setBackgroundColor(color: Int) = apply { backgroundColor = color }

        /**
         * Only plain build(); the real builder also offers styled success(), error(), info() and
         * warning() builds.
         */
        fun build(): Snackbar {
            val view = requireNotNull(activity) { "Snacky needs an activity" }.findViewById<android.view.View>(android.R.id.content)!!
            return Snackbar.make(view, text, duration).also { bar -> backgroundColor?.let { bar.view.setBackgroundColor(it) } }
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
