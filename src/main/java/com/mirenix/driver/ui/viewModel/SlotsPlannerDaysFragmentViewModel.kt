/*
 * Drives a week view of slots: one card per weekday, plus a grid of the selected day's slots.
 * dayClicked records the chosen day name and calls notifyChange. After that, slots, the visibility
 * flags, the card colours and confirmCount are all recomputed from slotDays and selectedDay. Each
 * card's month and day of month come from the current or next week's start date in slotDates,
 * offset by 0 for Monday through 6 for Sunday, so slotDates must be set before those getters are
 * read. The grid adapter is built once and reused until clearAdapter.
 */
package com.mirenix.driver.ui.viewModel

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.Bindable

import com.mirenix.driver.R
import com.mirenix.driver.business.service.GQLService
import com.mirenix.driver.business.service.RestService
import com.mirenix.driver.business.service.driver.DriverService
import com.mirenix.driver.data.model.SlotButtonData
import com.mirenix.driver.ui.adapter.SlotsGridAdapter
import com.mirenix.driver.ui.view.SlotDaySelectClickedListener
import com.mirenix.driver.utils.DateTimeUtils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class SlotsPlannerDaysFragmentViewModel(
    private val appContext: Context,
    driverService: DriverService,
    gqlService: GQLService,
    restService: RestService
) : SlotsPlannerWeekBaseViewModel(driverService, gqlService, restService),
    SlotDaySelectClickedListener {
    private var slotsAdapter: SlotsGridAdapter? = null
    /**
     * Three-letter day name, the same form dayClicked receives and getDayDate is given. It starts
     * as Mon, and init resets it to Mon.
     */
    private var selectedDay: String = "Mon"

    @get:Bindable
    val slots: List<SlotButtonData>
        get() {
            val slotsDayDate = this.slotDays

            // Keeps only the slotDays entries whose key equals the date getDayDate gives for
            // selectedDay, then flattens their lists. If no key matches, the result is empty, and
            // that drives the visibility getters below.
            val list = slotsDayDate.filterKeys {
                it == getDayDate(selectedDay)
            }

            val slotsList = mutableListOf<SlotButtonData>()

            list.forEach {
                slotsList.addAll(it.value)
            }

            return slotsList
        }

    @get:Bindable
    val adapter: SlotsGridAdapter get() {
        // The adapter captures the allowWithdraw value it was created with. A changed value
        // reaches the grid only after clearAdapter and a new read.
        if (slotsAdapter != null) return slotsAdapter!!

        slotsAdapter = SlotsGridAdapter(allowWithdraw, this::slotSelected)

        return slotsAdapter!!
    }

    @get:Bindable
    val slotsRecyclerVisibility: Int
        get() {
            // slots is rebuilt on every getter call, so each of these visibility reads filters
            // slotDays again.
            return if (slots.isEmpty()) View.GONE else View.VISIBLE
        }

    @get:Bindable
    val noSlotsVisibility: Int
        get() {
            return if (slots.isEmpty()) View.VISIBLE else View.GONE
        }

    @get:Bindable
    val mondayCardColor: Int?
        get() {
            // Only the card whose name matches selectedDay gets the highlight colour; every other
            // card gets null.
            return if (selectedDay == "Mon") {
                ContextCompat.getColor(appContext, R.color.picup_green_transparent)
            } else {
                null
            }

        }

    @get:Bindable
    val mondayMonth: String
        get() {
            // Monday is offset 0 from the week start date; Tuesday to Sunday use 1 to 6 in the
            // same order.
            return getMonthOfDate(0)
        }

    @get:Bindable
    val mondayDate: String
        get() {
            return getDayOfDate(0)
        }

    /**
     * Fixed label. It must match the string the Monday card passes to dayClicked for the highlight
     * and the slot filter to line up.
     */
    @get:Bindable
    val mondayDay: String
        get() {
            return "Mon"
        }

    @get:Bindable
    val tuesdayCardColor: Int?
        get() {
            return if (selectedDay == "Tue") {
                ContextCompat.getColor(appContext, R.color.picup_green_transparent)
            } else {
                null
            }

        }

    @get:Bindable
    val tuesdayMonth: String
        get() {
            return getMonthOfDate(1)
        }

    @get:Bindable
    val tuesdayDate: String
        get() {
            return getDayOfDate(1)
        }

    @get:Bindable
    val tuesdayDay: String
        get() {
            return "Tue"
        }

    @get:Bindable
    val wednesdayCardColor: Int?
        get() {
            return if (selectedDay == "Wed") {
                ContextCompat.getColor(appContext, R.color.picup_green_transparent)
            } else {
                null
            }
        }

    @get:Bindable
    val wednesdayMonth: String
        get() {
            return getMonthOfDate(2)
        }

    @get:Bindable
    val wednesdayDate: String
        get() {
            return getDayOfDate(2)
        }

    @get:Bindable
    val wednesdayDay: String
        get() {
            return "Wed"
        }

    @get:Bindable
    val thursdayCardColor: Int?
        get() {
            return if (selectedDay == "Thu") {
                ContextCompat.getColor(appContext, R.color.picup_green_transparent)
            } else {
                null
            }
        }

    @get:Bindable
    val thursdayMonth: String
        get() {
            return getMonthOfDate(3)
        }

    @get:Bindable
    val thursdayDate: String
        get() {
            return getDayOfDate(3)
        }

    @get:Bindable
    val thursdayDay: String
        get() {
            return "Thu"
        }

    @get:Bindable
    val fridayCardColor: Int?
        get() {
            return if (selectedDay == "Fri") {
                ContextCompat.getColor(appContext, R.color.picup_green_transparent)
            } else {
                null
            }
        }

    @get:Bindable
    val fridayMonth: String
        get() {
            return getMonthOfDate(4)
        }

    @get:Bindable
    val fridayDate: String
        get() {
            return getDayOfDate(4)
        }

    @get:Bindable
    val fridayDay: String
        get() {
            return "Fri"
        }

    @get:Bindable
    val saturdayCardColor: Int?
        get() {
            return if (selectedDay == "Sat") {
                ContextCompat.getColor(appContext, R.color.picup_green_transparent)
            } else {
                null
            }
        }

    @get:Bindable
    val saturdayMonth: String
        get() {
            return getMonthOfDate(5)
        }

    @get:Bindable
    val saturdayDate: String
        get() {
            return getDayOfDate(5)
        }

    @get:Bindable
    val saturdayDay: String
        get() {
            return "Sat"
        }

    @get:Bindable
    val sundayCardColor: Int?
        get() {
            return if (selectedDay == "Sun") {
                ContextCompat.getColor(appContext, R.color.picup_green_transparent)
            } else {
                null
            }
        }

    @get:Bindable
    val sundayMonth: String
        get() {
            return getMonthOfDate(6)
        }

    @get:Bindable
    val sundayDate: String
        get() {
            return getDayOfDate(6)
        }

    @get:Bindable
    val sundayDay: String
        get() {
            return "Sun"
        }

    @get:Bindable
    val confirmCount: String
        get() {
            // Counts the selected day's slots that are marked selected and returns the count as
            // text; for example, 2 selected out of 5 gives "2".
            return slots.count {
                it.selected
            }.toString()
        }

    @get:Bindable
    val fullyBookedVisibility: Int
        get() {
            // An empty day hides this view and its counterpart below. Otherwise exactly one of the
            // two is visible, and this one shows only when every slot is fully booked.
            return when {
                slots.isEmpty() -> View.GONE
                slots.all {
                    it.fullyBooked
                } -> View.VISIBLE
                else -> View.GONE
            }
        }

    @get:Bindable
    val notFullyBookedVisibility: Int
        get() {
            // This is the mirror of fullyBookedVisibility: it is visible when the day has slots
            // and at least one of them is not fully booked.
            return when {
                slots.isEmpty() -> View.GONE
                slots.all {
                    it.fullyBooked
                } -> View.GONE
                else -> View.VISIBLE
            }
        }

    private fun getMonthOfDate(daysToAdd: Int): String {
        // MMM gives the short month name in the device locale, for example Jan in English.
        val dateFormat = SimpleDateFormat("MMM", Locale.getDefault())

        // nextWeek selects NextWeekStartDate instead of CurrentWeekStartDate. slotDates!! throws
        // if no dates have been set yet.
        val sDate = if (nextWeek) {
            dateFormat.format(
                addDayToDate(
                    DateTimeUtils.getDate(slotDates!!.NextWeekStartDate),
                    daysToAdd
                )
            )
        } else {
            dateFormat.format(
                addDayToDate(
                    DateTimeUtils.getDate(slotDates!!.CurrentWeekStartDate),
                    daysToAdd
                )
            )
        }

        return sDate
    }

    private fun getDayOfDate(daysToAdd: Int): String {
        // dd pads the day of month to two digits, so the 5th becomes "05".
        val dateFormat = SimpleDateFormat("dd", Locale.getDefault())

        val sDate = if (nextWeek) {
            dateFormat.format(
                addDayToDate(
                    DateTimeUtils.getDate(slotDates!!.NextWeekStartDate),
                    daysToAdd
                )
            )
        } else {
            dateFormat.format(
                addDayToDate(
                    DateTimeUtils.getDate(slotDates!!.CurrentWeekStartDate),
                    daysToAdd
                )
            )
        }

        return sDate
    }

    /**
     * Adding through Calendar rolls over month and year: the 30th of January plus 3 days gives the
     * 2nd of February.
     */
    private fun addDayToDate(date: Date, daysToAdd: Int): Date {
        val c = Calendar.getInstance()
        c.time = date

        c.add(Calendar.DAY_OF_MONTH, daysToAdd)

        return c.time
    }

    override fun dayClicked(day: String) {
        // Records the clicked day and refreshes every binding, so the card highlights, grid,
        // counts and visibilities all follow the new day.
        selectedDay = day
        notifyChange()
    }

    override fun init() {
        // Resets to Monday without calling notifyChange.
        selectedDay = "Mon"
    }

    fun clearAdapter() {
        // Drops the cached grid adapter, so the next read of adapter builds a new one with the
        // current allowWithdraw.
        slotsAdapter = null
    }
}
