/*
 * Supplies the bindings of a driver header: online state and its description, photo URL, name, and
 * a last-mile active flag. The name falls back to a loading text while no driver is set. A
 * checked-change listener for an online switch publishes only values that differ from the driver's
 * current online state, through driverOnlineChangedPublishSubject.
 */
package com.mirenix.driver.ui.viewModel

import android.content.Context
import android.widget.CompoundButton

import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean

import com.mirenix.driver.R
import com.mirenix.driver.business.service.LastMileService
import com.mirenix.driver.business.service.driver.Driver
import com.mirenix.driver.business.service.driver.DriverService

import io.reactivex.rxjava3.subjects.PublishSubject

class DriverHeaderViewModel(private val appContext: Context,
                            val driverService: DriverService,
                            val lastMileService: LastMileService): BaseViewModel() {

    private var driver: Driver? = null
    val isLastMileActive = ObservableBoolean(false)

    override fun init() {}

    fun setDriver(driver: Driver?) {
        this.driver = driver
        notifyChange()
    }

    fun setLastMileActive(hasActiveLastMile: Boolean) {
        isLastMileActive.set(hasActiveLastMile)
        // The ObservableBoolean notifies its own observers; notifyChange also refreshes every
        // bindable getter of this view model.
        notifyChange()
    }

    @Bindable
    fun getDriverOnline(): Boolean { return driver?.isOnline ?: false }

    @Bindable
    fun getDriverOnlineDescrip(): String {
        return appContext.getString(
            if (getDriverOnline()) R.string.driver_nav_online_msg
            else R.string.driver_nav_offline_msg
        )
    }

    @Bindable
    fun getDriverPhotoUrl(): String? { return driver?.profileUrl }

    @Bindable
    fun getDriverName(): String { return driver?.name ?: appContext.getString(R.string.loading) }

    val driverOnlineChangedPublishSubject = PublishSubject.create<Boolean>()

    /**
     * Setting the switch to the state the driver already has publishes nothing. With no driver,
     * either value publishes, because null equals neither true nor false.
     */
    val driverOnlineChanged = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        if (isChecked && driver?.isOnline != true) {
            driverOnlineChangedPublishSubject.onNext(isChecked)
        } else if (!isChecked && driver?.isOnline != false) {
            driverOnlineChangedPublishSubject.onNext(isChecked)
        }
    }
}
