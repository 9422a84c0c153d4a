/*
 * Shows one day of slots: a date header, the weekday, a slot count, a today marker, and a
 * two-column grid of slot buttons or a message when there are none. bind wraps the slot date
 * string, the slots and the flags in Data. The date getters accept either a full UTC timestamp
 * with milliseconds or a plain yyyy-MM-dd date. allowWithdrawal and the selection callback go on
 * to each SlotsGridAdapter, while createViewHolder sets the grid layout once per holder.
 */
package com.mirenix.driver.ui.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mirenix.driver.R
import com.mirenix.driver.data.model.SlotButtonData
import com.mirenix.driver.databinding.ViewholderSlotDayBinding
import com.mirenix.driver.ui.adapter.SlotsGridAdapter

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import org.joda.time.DateTime

class SlotDayViewHolder(private val binding: ViewholderSlotDayBinding) : RecyclerView.ViewHolder(binding.root) {

    class Data(private val slotDate: String, private val slotsData: List<SlotButtonData>, private val allowWithdrawal: Boolean, private val slotSelectedCallback: (data: SlotButtonData) -> Unit): BaseObservable() {

        @get:Bindable
        val todayVisibility: Int
            get() {
                val today = DateTime.now()
                // Joda parses ISO strings, so both date shapes are accepted here. The check
                // compares the day of month and the month of year against the current time.
                val inputDate =  DateTime.parse(slotDate)

                val isToday = inputDate.dayOfMonth == today.dayOfMonth && inputDate.monthOfYear == today.monthOfYear

                return if (isToday) View.VISIBLE else View.GONE
            }

        @get:Bindable
        val date: String
            get() {
                val inputDateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                val alternativeInputDateFormat = "yyyy-MM-dd"
                val outputDateFormat = "dd MMM"

                // The timestamp is read in UTC because of its trailing Z, while the date-only
                // fallback uses the default time zone.
                val invoiceDateFormat = SimpleDateFormat(inputDateFormat, Locale.ROOT)
                invoiceDateFormat.timeZone = TimeZone.getTimeZone("UTC")
                val alternativeInvoiceDateFormat = SimpleDateFormat(alternativeInputDateFormat, Locale.ROOT)
                // Output uses the device locale, so the month in dd MMM is localized.
                val invoiceDisplayFormat = SimpleDateFormat(outputDateFormat, Locale.getDefault())

                // Any exception from the timestamp parse switches to the date-only pattern. If
                // that parse also fails, its ParseException propagates out of the getter.
                val date: Date? = try {
                    invoiceDateFormat.parse(slotDate)
                } catch (e: Exception) {
                    alternativeInvoiceDateFormat.parse(slotDate)
                }

                return if (date == null) "No Date" else invoiceDisplayFormat.format(date)
            }

        @get:Bindable
        val dayOfWeek: String
            get() {
                val inputDateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                val alternativeInputDateFormat = "yyyy-MM-dd"
                val outputDateFormat = "EEEE"

                val invoiceDateFormat = SimpleDateFormat(inputDateFormat, Locale.ROOT)
                invoiceDateFormat.timeZone = TimeZone.getTimeZone("UTC")
                val alternativeInvoiceDateFormat = SimpleDateFormat(alternativeInputDateFormat, Locale.ROOT)
                val invoiceDisplayFormat = SimpleDateFormat(outputDateFormat, Locale.getDefault())

                val date: Date? = try {
                    invoiceDateFormat.parse(slotDate)
                } catch (e: Exception) {
                    alternativeInvoiceDateFormat.parse(slotDate)
                }

                // Formats the parsed date's milliseconds as the full weekday name in the device
                // locale.
                return if (date == null) "No Date" else invoiceDisplayFormat.format(date.time)
            }

        @get:Bindable
        val count: String
            get() = "${slots.size}"

        /**
         * Each read builds a new SlotsGridAdapter that carries allowWithdrawal and the callback
         * into the grid.
         */
        @get:Bindable
        val adapter: SlotsGridAdapter
            get() = SlotsGridAdapter(allowWithdrawal, slotSelectedCallback)

        @get:Bindable
        val slots: List<SlotButtonData>
            get() = slotsData

        /**
         * With allowWithdrawal the empty list reads as no booked slots; otherwise it reads as none
         * available.
         */
        @get:Bindable
        val noSlotsText: String
            get() = if (allowWithdrawal) "No slots booked" else "No slots available"

        @get:Bindable
        val noSlotsVisibility: Int
            get() = if (slotsData.isEmpty()) View.VISIBLE else View.GONE
    }

    fun bind(slotDate: String, slots: List<SlotButtonData>, allowWithdrawal: Boolean, slotSelectedCallback: (data: SlotButtonData) -> Unit) {
        binding.data = Data(slotDate, slots, allowWithdrawal, slotSelectedCallback)

        binding.executePendingBindings()
    }

    companion object {

        fun createViewHolder(parent: ViewGroup): SlotDayViewHolder {
            val binding: ViewholderSlotDayBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.viewholder_slot_day,
                parent,
                false,
            )

            // Setting the two-column GridLayoutManager at creation lets every later bind reuse it
            // on the recycled holder.
            binding.slots.layoutManager = GridLayoutManager(parent.context, 2)

            return SlotDayViewHolder(binding)
        }
    }
}
