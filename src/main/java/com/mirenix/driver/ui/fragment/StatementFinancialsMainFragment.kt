/*
 * Runs the earnings and statements screen. It binds a layout to an injected view model and
 * attaches two recycler lists whose adapters the view model owns. It also turns the view model's
 * Rx subjects into UI actions: date pickers, download-status messages, opening a downloaded PDF
 * and reloading statements. A picked date goes back to the view model through startDateSelected or
 * endDateSelected. Tapping a history row swaps in a detail fragment on the back stack.
 */
package com.mirenix.driver.ui.fragment

import android.app.DatePickerDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.mirenix.driver.R
import com.mirenix.driver.business.service.DownloadStatus
import com.mirenix.driver.databinding.FragmentStatementFinancialsMainBinding
import com.mirenix.driver.ui.activity.StatementActivity
import com.mirenix.driver.ui.adapter.StatementHistoryInteractionInterface
import com.mirenix.driver.ui.viewModel.StatementFinancialsMainViewModel
import java.io.File
import java.util.Calendar
import java.util.Date
import org.kodein.di.instance

class StatementFinancialsMainFragment : BaseMVVMFragment<StatementFinancialsMainViewModel, StatementActivity>(), StatementHistoryInteractionInterface {

    /**
     * Resolved lazily through Kodein.
     */
    override val viewModel by instance<StatementFinancialsMainViewModel>()

    /**
     * Set in onCreateView; the recycler setup methods only reach their views through it.
     */
    var binding: FragmentStatementFinancialsMainBinding? = null

    override val screenNameResourceId = R.string.earnings_and_statements

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Must come before the two init calls, because each of them silently does nothing while
        // binding is still null.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_statement_financials_main, container, false)
        binding?.viewModel = viewModel
        initStatementSummaryRecycler()
        initStatementHistoryRecycler()
        (baseActivity)?.let { baseActivity ->
            baseActivity.setHeader(R.string.earnings_and_statements)
            baseActivity.showHideBack(true)
        }
        return binding?.root!!
    }

    override fun setupListeners() {
        // The subject's boolean picks the picker: true opens the start-date picker, false the
        // end-date picker.
        rxSubs.add(viewModel.showDatePickerPublishSubject.subscribe { isStartDate ->
            if (isStartDate) {
                onStartDateClick()
            } else {
                onEndDateClick()
            }
        })
        rxSubs.add(viewModel.showDownloadStatusPublishSubject.subscribe { downloadStatus ->
            when (downloadStatus) {
                // STARTED and DOWNLOAD_COMPLETE both show the "started" message. DOWNLOAD_ERROR
                // and any other status show the error message.
                DownloadStatus.STARTED, DownloadStatus.DOWNLOAD_COMPLETE -> {
                    showMessage(getString(R.string.statement_download_started))
                }
                DownloadStatus.DOWNLOAD_ERROR -> {
                    showMessage(getString(R.string.statement_download_error))
                }
                else -> {
                    showMessage(getString(R.string.statement_download_error))
                }
            }
        })

        // An error ends this subscription under Rx rules, so later URIs are not opened.
        rxSubs.add(viewModel.showFileAfterDownloadPublishSubject.subscribe({ uri ->
            openStatement(uri!!)
        }, {
            // Errors are ignored
        }))

        // Each emission triggers a fresh statement load in the view model.
        rxSubs.add(viewModel.getDataPublishSubject.subscribe {
            viewModel.loadStatement()
        })
    }

    private fun initStatementSummaryRecycler() {
        // Without an attached context, no layout manager or adapter is set.
        val context = context ?: return
        binding?.statementSummary?.let { statementSummaryRecycler ->
            statementSummaryRecycler.layoutManager = LinearLayoutManager(context)

            // The same adapter object comes from the view model each time the view is rebuilt, so
            // it is refreshed and then reattached.
            viewModel.statementSummaryAdapter.notifyDataSetChanged()
            statementSummaryRecycler.adapter = viewModel.statementSummaryAdapter
        }
    }

    private fun initStatementHistoryRecycler() {
        val context = context ?: return
        binding?.statementHistory?.let { statementHistoryRecycler ->
            statementHistoryRecycler.layoutManager = LinearLayoutManager(context)

            viewModel.statementHistoryAdapter.let { statementHistoryAdapter ->
                statementHistoryAdapter.statementHistoryInteractionInterface = this
                statementHistoryAdapter.notifyDataSetChanged()
                statementHistoryRecycler.adapter = statementHistoryAdapter
                val itemDecoration = MaterialDividerItemDecoration(
                    statementHistoryRecycler.context,
                    MaterialDividerItemDecoration.VERTICAL
                )
                // Draws dividers only between rows, not after the final one.
                itemDecoration.isLastItemDecorated = false

                // Context.getColor(int) exists only from API 23 (M).
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    itemDecoration.dividerColor = context.getColor(R.color.light_gray)
                } else {
                    @Suppress("DEPRECATION")
                    statementHistoryRecycler.resources.getColor(R.color.light_gray)
                }

                statementHistoryRecycler.addItemDecoration(itemDecoration)
            }
        }
    }

    private fun onStartDateClick() {
        showMessage("Please select Start Date")
        // Opens at the current start date with no lower bound.
        showDatePicker(viewModel.startDate, dateSetListener = { _, year, month, day ->
            viewModel.startDateSelected(getDateFromCalendar(year, month, day))
        })
    }

    private fun onEndDateClick() {
        showMessage("Please select End Date")
        // The current start date becomes the picker's minimum, so an end date earlier than the
        // start cannot be chosen.
        showDatePicker(
            viewModel.endDate,
            viewModel.startDate,
            { _, year, month, day ->
                viewModel.endDateSelected(getDateFromCalendar(year, month, day))
            })
    }

    /**
     * The month is zero-based, matching what DatePickerDialog reports. The other fields keep the
     * current time of day, so the result is the picked day at this moment's hour, minute and
     * second.
     */
    private fun getDateFromCalendar(year: Int, month: Int, dayOfMonth: Int): Date {
        val selectedDate = Calendar.getInstance()
        selectedDate.set(Calendar.YEAR, year)
        selectedDate.set(Calendar.MONTH, month)
        selectedDate.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        return selectedDate.time
    }

    private fun showDatePicker(date: Date?, minDate: Date? = null, dateSetListener: DatePickerDialog.OnDateSetListener) {
        // Nothing is shown if the fragment has no context or the given date is null.
        context?.let {
            val c = Calendar.getInstance()
            date?.let {
                c.time = it

                val datePickerDialog = DatePickerDialog(
                    requireContext(), dateSetListener,
                    c.get(Calendar.YEAR),
                    c.get(Calendar.MONTH),
                    c.get(Calendar.DAY_OF_MONTH)
                )
                minDate?.let {
                    // DatePicker expects the minimum as epoch milliseconds, which Date.time
                    // supplies.
                    datePickerDialog.datePicker.minDate = it.time
                }
                datePickerDialog.show()
            }
        }
    }

    /**
     * Replaces the activity's content container with the detail fragment for this item. Adding the
     * transaction to the back stack lets Back return to this list.
     */
    override fun onViewStatementDetails(itemId: Int) {
        activity?.let {
            it.supportFragmentManager.beginTransaction()
                .replace(
                    R.id.content,
                    EarningsFinancialsDetailFragment.newInstance(itemId),
                    EarningsFinancialsDetailFragment.TAG
                )
                .addToBackStack(null)
                .commit()
        }
    }

    private fun openStatement(statementUri: Uri) {
        var uri = statementUri
        uri.let { it ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(requireContext(), "com.mirenix.driver.waltons.fileprovider", File(it.path!!))
            }
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(uri, "application/pdf")
            // Lets the chosen viewer read the content URI without holding storage permission.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

            if (activity != null) {
                val chooserIntent =
                    Intent.createChooser(intent, "Open Statement")
                try {
                    startActivity(chooserIntent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(activity, "No app to open file", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(activity, "No app to open file", Toast.LENGTH_SHORT).show()
            }

        }
    }

    companion object {
        val TAG: String by lazy { "StatementFinancialsMainFragment" }
    }

}
