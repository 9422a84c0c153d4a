/*
 * Lets the user choose a start and an end date for a statement, then opens the statement detail
 * screen. The view model drives the screen through two subjects. One asks for a date picker, with
 * true meaning the start date and anything else the end date. The other asks to navigate. Each
 * picker opens on the stored date, or on today if none is stored, and the chosen day is formatted
 * and written back to the view model. Navigation replaces the content container with a
 * StatementDetailFragment built from both dates.
 */
package com.mirenix.driver.ui.fragment

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.mirenix.driver.R
import com.mirenix.driver.databinding.FragmentStatementDateBinding
import com.mirenix.driver.ui.activity.StatementActivity
import com.mirenix.driver.ui.viewModel.StatementDateViewModel
import com.mirenix.driver.utils.DateTimeUtils
import java.util.Calendar
import org.kodein.di.instance

class StatementDateFragment : BaseMVVMFragment<StatementDateViewModel, StatementActivity>() {
    override val viewModel: StatementDateViewModel by instance()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<FragmentStatementDateBinding>(
            inflater,
            R.layout.fragment_statement_date,
            container,
            false
        )
        binding.viewModel = viewModel
        baseActivity?.setHeader(R.string.statement)
        baseActivity?.showHideBack(true)
        return binding.root
    }

    override fun setupListeners() {
        rxSubs.add(viewModel.goStatementDetailPublishSubject
            .subscribe {
                goStatementDetail()
            })

        rxSubs.add(viewModel.showDatePickerPublishSubject
            .subscribe { isStartDate ->
                when (isStartDate) {
                    // A when on a Boolean: only true selects the start date, so false goes to the
                    // end-date picker.
                    true -> onStartDateClick()
                    else -> onEndDateClick()
                }
            })
    }

    private fun showDatePicker(date: String?, dateSetListener: DatePickerDialog.OnDateSetListener) {
        // If context is null the fragment is detached and no dialog is shown, so requireContext()
        // below cannot throw.
        context?.let {
            val calendar = Calendar.getInstance()
            // A missing date falls back to today's day string, which is then parsed back into a
            // Date.
            calendar.time = DateTimeUtils.getDate(date ?: DateTimeUtils.getCurrentDay())

            // Calendar.MONTH and DatePickerDialog both use zero-based months, so the values pass
            // through unchanged; month index 2 is March.
            DatePickerDialog(
                requireContext(),
                dateSetListener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }
    }

    private fun onStartDateClick() {
        showDatePicker(viewModel.getStartDate()) { _, year, monthOfYear, dayOfMonth ->
            val newCalendar = Calendar.getInstance()
            newCalendar.set(Calendar.YEAR, year)
            newCalendar.set(Calendar.MONTH, monthOfYear)
            newCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

            val date = DateTimeUtils.getDayString(newCalendar.time)
            viewModel.startDateSelected(date)
        }
    }

    private fun onEndDateClick() {
        showDatePicker(viewModel.getEndDate()) { _, year, monthOfYear, dayOfMonth ->
            val newCalendar = Calendar.getInstance()
            newCalendar.set(Calendar.YEAR, year)
            newCalendar.set(Calendar.MONTH, monthOfYear)
            newCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

            val date = DateTimeUtils.getDayString(newCalendar.time)
            viewModel.endDateSelected(date)
        }
    }

    override val screenNameResourceId: Int
        get() = R.string.screen_statement

    private fun goStatementDetail() {
        // parentFragmentManager throws when the fragment isn't attached, so the transaction is
        // skipped in that case.
        if (isAdded) {
            parentFragmentManager.beginTransaction()
                .replace(
                    R.id.content,
                    StatementDetailFragment.newInstance(viewModel.getStartDate()!!, viewModel.getEndDate()!!),
                    StatementDetailFragment.TAG
                )
                .addToBackStack(null)
                .commit()
        }
    }

    companion object {
        val TAG by lazy { "StatementDateFragment" }
    }
}
