/*
 * Shows WaypointDetailFragment for one waypoint of a last-mile job, keeping the job id and the
 * waypoint index as extras of the activity's own intent. startActivity uses CLEAR_TOP and
 * SINGLE_TOP, so a relaunch reaches the running instance through onNewIntent. That method merges
 * the new extras into the stored intent and swaps the fragment when the target changes. Back first
 * pops the fragment back stack, then collapses expanded contacts, and then refuses to leave while
 * the up arrow is hidden. Only if none of these apply does the activity finish.
 */
package com.mirenix.driver.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.ActionBar
import com.mirenix.driver.R
import com.mirenix.driver.databinding.ActivityWaypointProgressBinding
import com.mirenix.driver.ui.fragment.WaypointDetailFragment
import com.mirenix.driver.utils.requireIntExtra
import com.mirenix.driver.utils.requireStringExtra

class LastMileWaypointDetailActivity : BaseMVVMActivity() {

    companion object {
        private const val ARGUMENT_LAST_MILE_ID = "argument_last_mile_id"
        private const val ARGUMENT_WAYPOINT_INDEX = "argument_waypoint_index"

        fun startActivity(context: Context, lastMileId: String, waypointIndex: Int) {
            val intent = Intent(context, LastMileWaypointDetailActivity::class.java).apply {
                putExtra(ARGUMENT_LAST_MILE_ID, lastMileId)
                putExtra(ARGUMENT_WAYPOINT_INDEX, waypointIndex)
                // CLEAR_TOP removes any activities above an existing instance, and SINGLE_TOP
                // reuses that instance instead of creating a copy, so the new extras arrive in
                // onNewIntent.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
            context.startActivity(intent)
        }
    }

    /**
     * The id is read from the intent on every access, and the require check throws
     * IllegalArgumentException for a blank id. The setter writes back into the same intent, so
     * later reads return the new value.
     */
    private var lastMileId: String
        get() = requireNotNull(intent).requireStringExtra(ARGUMENT_LAST_MILE_ID)
            .also { require(!it.isBlank()) }
        set(value) {
            val currentIntent = requireNotNull(intent)
            currentIntent.putExtra(ARGUMENT_LAST_MILE_ID, value)
            setIntent(currentIntent)
        }

    /**
     * An index of -1 fails the require check and throws IllegalArgumentException. The setter
     * stores the value in the intent, as the lastMileId setter does.
     */
    private var waypointIndex: Int
        get() = requireNotNull(intent).requireIntExtra(ARGUMENT_WAYPOINT_INDEX)
            .also { require(it != -1) }
        set(value) {
            val currentIntent = requireNotNull(intent)
            currentIntent.putExtra(ARGUMENT_WAYPOINT_INDEX, value)
            setIntent(currentIntent)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i("Navigation", "onCreate - ${LastMileWaypointDetailActivity::class.simpleName}")

        with(ActivityWaypointProgressBinding.inflate(layoutInflater)) {
            setContentView(root)
            setSupportActionBar(toolbarHolder.toolbar)
            showHideBack(true)

            onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (!handleBack()) {
                        Log.i("Navigation", "handleOnBackPressed - ${LastMileWaypointDetailActivity::class.simpleName} - finish")
                        finish()
                    }
                }
            })
        }

        // This runs on every creation, but replaceWaypointDetailFragment returns early when a
        // fragment with the same tag was restored, so a recreation keeps the existing fragment.
        replaceWaypointDetailFragment(
            lastMileId,
            waypointIndex
        )
    }

    override fun onNewIntent(intent: Intent?) {
        Log.i("Navigation", "onNewIntent - ${LastMileWaypointDetailActivity::class.simpleName}")

        // The old values are captured here, before the setters below overwrite the stored intent's
        // extras. Afterwards the getters would return only the new values.
        val existingLastMileId = lastMileId
        val existingWaypointIndex = waypointIndex
        // The intent parameter is nullable here, so these values are null only when no intent
        // arrives.
        val updatedLastMileId = intent?.requireStringExtra(ARGUMENT_LAST_MILE_ID)
        val updatedWaypointIndex = intent?.requireIntExtra(ARGUMENT_WAYPOINT_INDEX)

        super.onNewIntent(intent)

        if (updatedLastMileId != null) {
            lastMileId = updatedLastMileId
        }

        if (updatedWaypointIndex != null) {
            waypointIndex = updatedWaypointIndex
        }

        // A changed lastMileId or a changed index triggers a replacement.
        if (updatedLastMileId != null) {
            // By this point waypointIndex returns the updated value. For example, with the same id
            // and index 2 becoming 3, the fragment is replaced, while the same id with the same
            // index leaves it as it is.
            if (existingLastMileId != updatedLastMileId || existingWaypointIndex != waypointIndex) {
                replaceWaypointDetailFragment(
                    lastMileId,
                    waypointIndex
                )
            }
        } else if (updatedWaypointIndex != null) {
            if (existingWaypointIndex != updatedWaypointIndex) {
                replaceWaypointDetailFragment(
                    lastMileId,
                    waypointIndex
                )
            }
        }
    }

    private fun replaceWaypointDetailFragment(lastMileId: String, waypointIndex: Int) {
        val tag = WaypointDetailFragment.uniqueTag(
            lastMileId,
            waypointIndex
        )

        // The tag is built from both the id and the index, so a fragment already showing the same
        // target is kept rather than recreated.
        if (supportFragmentManager.findFragmentByTag(tag) != null) {
            return
        }

        supportFragmentManager.beginTransaction().apply {
            replace(
                R.id.content,
                WaypointDetailFragment.newInstance(lastMileId, waypointIndex),
                tag
            )
        }.commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Returns true when back was handled here and the activity should stay, and false when the
     * callback should finish it. If popping the back stack throws, that counts as unhandled, so
     * the activity finishes.
     */
    private fun handleBack(): Boolean {
        if (supportFragmentManager.backStackEntryCount > 0) {
            return try {
                Log.i("Navigation", "handleBack - ${LastMileWaypointDetailActivity::class.simpleName}")
                supportFragmentManager.popBackStackImmediate()
            } catch (e: Exception) {
                false
            }
        } else {
            // fragment is the only fragment in activity
            supportFragmentManager.fragments[0].apply {
                when (this) {

                    is WaypointDetailFragment -> {
                        // Collapsing expanded contacts takes priority over leaving, so a back
                        // press with the contacts open only closes them.
                        if (areContactsExpanded && areContactsExpandable) {
                            collapseContacts()
                            return true
                        }
                    }
                }
            }

            // When DISPLAY_HOME_AS_UP is cleared, the up arrow is hidden. Back is then blocked
            // with a toast, and the activity stays open for as long as the arrow is hidden.
            if (requireNotNull(supportActionBar).displayOptions and
                    ActionBar.DISPLAY_HOME_AS_UP == 0
            ) {
                Toast.makeText(
                    this,
                    R.string.waypoint_progress_cannot_leave,
                    Toast.LENGTH_SHORT
                ).show()
                return true
            } else {
                return false
            }
        }
    }
}
