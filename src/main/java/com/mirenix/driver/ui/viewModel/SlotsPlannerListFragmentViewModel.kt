/*
 * Builds a whole week of slots keyed by date for a list view. slots starts from slotDays and adds
 * an empty list for each Monday to Sunday date that has no entry. It then returns the map sorted
 * by date. If getDayDate gives null for any day, the map is empty. The list adapter is created
 * once, with this view model as its selection listener, and kept until clearAdapter.
 */
package com.mirenix.driver.ui.viewModel

import androidx.databinding.Bindable

import com.mirenix.driver.business.service.GQLService
import com.mirenix.driver.business.service.RestService
import com.mirenix.driver.business.service.driver.DriverService
import com.mirenix.driver.data.model.SlotButtonData
import com.mirenix.driver.ui.adapter.SlotsListAdapter

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SlotsPlannerListFragmentViewModel(
    driverService: DriverService,
    gqlService: GQLService,
    restService: RestService
) : SlotsPlannerWeekBaseViewModel(driverService, gqlService, restService) {
    private var slotsAdapter: SlotsListAdapter? = null

    @get:Bindable
    val slots: Map<String, List<SlotButtonData>>
        get() {
            // This copies slotDays, so filling in missing days below leaves the inherited map
            // untouched.
            var map = this.slotDays.toMutableMap()

            val keysList: List<String?> = listOf(
                getDayDate("Mon"),
                getDayDate("Tue"),
                getDayDate("Wed"),
                getDayDate("Thu"),
                getDayDate("Fri"),
                getDayDate("Sat"),
                getDayDate("Sun")
            )

            // A single missing day date aborts the whole map rather than showing a partial week.
            if (keysList.contains(null)) return emptyMap()

            keysList.forEach {
                // Filling gaps keeps every weekday in the list even when it has no slots; a week
                // with slots only on Tuesday still lists Monday to Sunday.
                if (!map.keys.contains(it)) {
                    map[it!!] = emptyList()
                }
            }

            // Orders the day keys chronologically by their yyyy-MM-dd value
            map = map.toSortedMap(object : Comparator<String?> {
                override fun compare(p0: String?, p1: String?): Int {
                    // A null key compares as greater than any other key.
                    if (p0 == null || p1 == null) return 1

                    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)

                    val d1: Date? = sdf.parse(p0)
                    val d2: Date? = sdf.parse(p1)

                    if (d1 == null || d2 == null) return 1

                    // A later date sorts after an earlier one; for example, the 5th of a month
                    // comes after the 4th.
                    return if (d1.after(d2)) {
                        1
                    } else {
                        -1
                    }
                }
            })

            return map
        }

    @get:Bindable
    val adapter: SlotsListAdapter
        get() {
            if (slotsAdapter != null) return slotsAdapter!!

            // The cast throws ClassCastException on the first read if this view model is not a
            // SlotSelectedListener.
            slotsAdapter =
                SlotsListAdapter(allowWithdraw, this as SlotButtonData.SlotSelectedListener)

            return slotsAdapter!!
        }

    @get:Bindable
    val infoText: String
        get() {
            // The hint follows allowWithdraw: it asks the user to cancel when withdrawing is
            // allowed, and to book otherwise.
            return if (allowWithdraw) {
                "To cancel a slot, simply click on the time."
            } else {
                "To book a slot, simply click on the time."
            }
        }

    fun clearAdapter() {
        // Drops the cached list adapter, so the next read builds one with the current
        // allowWithdraw.
        slotsAdapter = null
    }
}
