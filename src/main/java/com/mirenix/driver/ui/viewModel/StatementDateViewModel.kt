/*
 * Holds a statement date range that is set either by the today, week and month shortcuts or by
 * picking dates by hand. Each shortcut sets both dates and marks itself as the active button,
 * while a manual pick clears all three marks. The mark getters depend on startDate and endDate, so
 * each notification from a date setter also refreshes the buttons. validate turns missing dates
 * into empty strings so that their errors appear, and emits on the detail subject only when both
 * dates pass.
 */
package com.mirenix.driver.ui.viewModel

import android.view.View
import androidx.databinding.Bindable
import com.mirenix.driver.BR
import com.mirenix.driver.business.service.FirebaseConfigService
import com.mirenix.driver.utils.DateTimeUtils
import com.mirenix.driver.utils.ValidationUtils
import io.reactivex.rxjava3.subjects.PublishSubject

class StatementDateViewModel(
    private val firebaseConfigService: FirebaseConfigService
) : BaseViewModel() {

    private var todayClicked = false
    private var weekClicked = false
    private var monthClicked = false

    private var _startDate: String? = null
    private var _endDate: String? = null

    override fun init() {
        setStartDate(null)
        setEndDate(null)
        todayClicked = false
        weekClicked = false
        monthClicked = false
    }

    @Bindable
    fun getStatementAvailableVisibility(): Int {
        // This and the getter below are exact opposites driven by useBilling, so exactly one of
        // the two views is visible.
        return if (firebaseConfigService.useBilling) View.GONE else View.VISIBLE
    }

    @Bindable
    fun getStatementUnavailableVisibility(): Int {
        return if (firebaseConfigService.useBilling) View.VISIBLE else View.GONE
    }

    @Bindable
    fun getStartDate(): String? {
        return _startDate
    }

    fun setStartDate(startDate: String?) {
        _startDate = startDate
        notifyPropertyChanged(BR.startDate)
    }

    @Bindable
    fun getEndDate(): String? {
        return _endDate
    }

    fun setEndDate(endDate: String?) {
        _endDate = endDate
        notifyPropertyChanged(BR.endDate)
    }

    fun onTodayClick() {
        setStartDate(DateTimeUtils.getCurrentDay())
        // Start and end are the same day, which gives a one-day range.
        setEndDate(getStartDate())
        todayClicked = true
        weekClicked = false
        monthClicked = false
    }

    fun onThisWeekClick() {
        // 7 days back
        setStartDate(DateTimeUtils.getDayString(DateTimeUtils.getDate(DateTimeUtils.getFutureDateTime(-604800000L))))
        // The offset above equals 7 × 24 × 3600 × 1000 ms. The month shortcut uses 28 × 86,400,000
        // = 2,419,200,000 ms, so it is always four weeks rather than a calendar month.
        setEndDate(DateTimeUtils.getCurrentDay())
        todayClicked = false
        weekClicked = true
        monthClicked = false
    }

    fun onThisMonthClick() {
        // 28 days back
        setStartDate(DateTimeUtils.getDayString(DateTimeUtils.getDate(DateTimeUtils.getFutureDateTime(-2419200000L))))
        setEndDate(DateTimeUtils.getCurrentDay())
        todayClicked = false
        weekClicked = false
        monthClicked = true
    }

    val showDatePickerPublishSubject = PublishSubject.create<Boolean>()

    fun onStartDateClick() {
        // true asks for the start date picker and false, in onEndDateClick, for the end date
        // picker.
        showDatePickerPublishSubject.onNext(true)
    }

    fun startDateSelected(startDate: String) {
        setStartDate(startDate)
        todayClicked = false
        weekClicked = false
        monthClicked = false
    }

    fun onEndDateClick() {
        showDatePickerPublishSubject.onNext(false)
    }

    fun endDateSelected(endDate: String) {
        setEndDate(endDate)
        todayClicked = false
        weekClicked = false
        monthClicked = false
    }

    /**
     * These marks have no notification of their own. Listing startDate and endDate makes binding
     * re-read them whenever either date is notified.
     */
    @Bindable("startDate", "endDate")
    fun getTodayButtonClicked(): Boolean {
        return todayClicked
    }

    @Bindable("startDate", "endDate")
    fun getThisWeekButtonClicked(): Boolean {
        return weekClicked
    }

    @Bindable("startDate", "endDate")
    fun getThisMonthButtonClicked(): Boolean {
        return monthClicked
    }

    @Bindable("startDate")
    fun getStartDateError(): String? {
        // A null date yields no error, so an untouched field stays unmarked until validate turns
        // it into an empty string.
        return getStartDate()?.let { ValidationUtils.notBlank(it) }
    }

    @Bindable("endDate")
    fun getEndDateError(): String? {
        return getEndDate()?.let { ValidationUtils.notBlank(it) }
    }

    val goStatementDetailPublishSubject = PublishSubject.create<Int>()

    fun validate() {
        // Replacing null with an empty string makes the error getters run ValidationUtils on both
        // fields. notifyChange then refreshes every binding before the check.
        setStartDate(getStartDate() ?: "")
        setEndDate(getEndDate() ?: "")
        notifyChange()
        if (getStartDateError() == null && getEndDateError() == null) {
            goStatementDetailPublishSubject.onNext(0)
        }
    }
}
