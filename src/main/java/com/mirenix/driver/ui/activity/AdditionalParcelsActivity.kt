/*
 * Hosts SelectNewParcelsFragment, which picks extra parcels for one waypoint contact, and builds
 * it from the extras of the launching intent. onCreate reads a round-trip flag, a list of
 * PicupIndex values, a waypoint index and a contact index. When all of them are present it passes
 * them to openFragment; otherwise it shows a toast and finishes.
 */
package com.mirenix.driver.ui.activity

import android.os.Build
import android.os.Bundle
import android.widget.Toast
import com.mirenix.driver.R
import com.mirenix.driver.data.model.PicupIndex
import com.mirenix.driver.databinding.ActivityAdditionalParcelsBinding
import com.mirenix.driver.ui.fragment.SelectNewParcelsFragment

class AdditionalParcelsActivity : BaseMVVMActivity() {

    /**
     * Extra keys that callers use when they build the intent for this activity.
     */
    companion object {
        const val FOR_ROUND_TRIP = "FOR_ROUND_TRIP"
        const val AVAILABLE_INDEXES = "AVAILABLE_INDEXES"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityAdditionalParcelsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbarHolder.toolbar)
        setHeader(R.string.additional_parcels)

        // The flag defaults to false when the intent, its extras or the key are absent.
        val forRoundTrip = intent?.extras?.getBoolean(FOR_ROUND_TRIP, false) ?: false
        // The typed getParcelableArrayListExtra overload exists only from API 33 (TIRAMISU), so
        // older releases use the reified one. A missing list becomes empty, which sends onCreate
        // to the error branch.
        val availableIndexes =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent?.getParcelableArrayListExtra(AVAILABLE_INDEXES, PicupIndex::class.java)
            } else {
                intent?.getParcelableArrayListExtra<PicupIndex>(AVAILABLE_INDEXES)
            }) ?: arrayListOf()
        // getInt returns 0 for an absent key, so these are null only when the intent or its extras
        // are missing. A missing key reaches the fragment as index 0.
        val waypointIndex = intent?.extras?.getInt("KEY_WAYPOINT_INDEX")
        val contactIndex = intent?.extras?.getInt("KEY_CONTACT_ID")

        if (waypointIndex != null &&
                contactIndex != null &&
                availableIndexes.isNotEmpty()) {
            openFragment(
                waypointIndex,
                contactIndex,
                forRoundTrip,
                availableIndexes
            )
        } else {
            Toast.makeText(
                this,
                "Waypoint Contact not found. Please try again.",
                Toast.LENGTH_LONG
            ).show()
            finish()
        }
    }

    private fun openFragment(
        waypointIndex: Int,
        contactIndex: Int,
        forRoundTrip: Boolean,
        availableIndexes: ArrayList<PicupIndex>
    ) {
        // Runs on every onCreate, including after recreation, so it replaces any restored fragment
        // in R.id.content with a new instance.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.content,
                SelectNewParcelsFragment.newInstance(
                    waypointIndex,
                    contactIndex,
                    forRoundTrip,
                    availableIndexes
                ),
                SelectNewParcelsFragment.TAG
            ).commit()
    }

}
