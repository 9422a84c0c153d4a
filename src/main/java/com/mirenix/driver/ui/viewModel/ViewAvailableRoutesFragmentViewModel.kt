/*
 * Holds a driver and a bindable list of available future routes, and activates a chosen order
 * through the last-mile service. activateOrder runs the service call on the io scheduler and
 * handles its result on the main thread. It shows loading for the length of the call. On success
 * it emits on closeActivityPublishSubject so a subscriber can close the screen.
 */
package com.mirenix.driver.ui.viewModel

import androidx.databinding.Bindable

import com.mirenix.driver.business.service.LastMileService
import com.mirenix.driver.business.service.driver.Driver
import com.mirenix.driver.business.service.driver.DriverService
import com.mirenix.driver.data.model.LastMileFutureRoute

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

class ViewAvailableRoutesFragmentViewModel(
    val driverService: DriverService,
    val lastMileService: LastMileService
) : BaseViewModel() {

    private var driver: Driver? = null

    fun setDriver(driver: Driver?) {
        this.driver = driver
        notifyChange()
    }

    private var _availableRoutes: List<LastMileFutureRoute>? = null

    @get:Bindable
    var availableRoutes: List<LastMileFutureRoute>?
        get() {
            return _availableRoutes
        }
        set(value) {
            _availableRoutes = value
            // Bound views refresh only through this notifyChange, so a direct write to
            // _availableRoutes is not seen until some later notification.
            notifyChange()
        }

    override fun init() {
        // Clears the list without notifyChange, so bound views keep showing the old routes until
        // another change is notified.
        _availableRoutes = null;
    }

    val closeActivityPublishSubject = PublishSubject.create<Int>()

    fun activateOrder(orderId: String?) {
        // A null id shows a message and makes no service call, so loading is never shown or hidden
        // on this path.
        if (orderId !== null) {
            showLoading()
            lastMileService
                .activateOrder(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        hideLoading()
                        showMessage("Order Activated. The order will appear on your device shortly. Please wait.")
                        closeActivityPublishSubject.onNext(0)
                    },
                    { error ->
                        showMessage(error.message?:"Unable to activate order.")
                        hideLoading()
                    }
                )
        } else {
            showMessage("Order ID null. Cannot Activate.")
        }

    }
}
