/*
 * Sends an SOS for the driver in two stages. doSOSNotification takes one location reading,
 * resolves it to a three-word address through the REST service, and passes that address to
 * sendW3WAddressToPicup. That method posts the address with the driver ID through the cloud
 * functions service. Each stage reports progress or failure through showMessage. goToFAQ only
 * emits on a subject that the screen observes.
 */
package com.mirenix.driver.ui.viewModel

import com.mirenix.driver.business.service.CloudFunctionsService
import com.mirenix.driver.business.service.LocationService
import com.mirenix.driver.business.service.RestService
import com.mirenix.driver.business.service.driver.DriverService

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.concurrent.TimeUnit

class HelpCenterDashboardFragmentViewModel(
    private val restService: RestService,
    private val driverService: DriverService,
    private val locationService: LocationService,
    private val functionsService: CloudFunctionsService
) : BaseViewModel() {

    val goToFAQPublishSubject: PublishSubject<Int?> = PublishSubject.create()


    override fun init() {

    }

    /**
     * The chain below runs asynchronously, so the method returns false straight away, and the SOS
     * outcome is reported later through messages.
     */
    fun doSOSNotification(): Boolean {
        showMessage("Sending SOS")

        /* Here we get one location update from the location service then go
        get the W3W address for the location then send the address on.
        These things have 5 seconds to complete before we throw an error */
        locationService.locationChanged
            .firstOrError()
            .timeout(5, TimeUnit.SECONDS)
            .flatMap { location ->
                restService.getW3WAddress(location)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { wordsResponse ->
                    if (wordsResponse.words != null) {
                        // A response with null words is treated as a failure, like a timeout or
                        // lookup error, so the SOS is only sent once an address has been resolved.
                        sendW3WAddressToPicup(wordsResponse.words)
                    } else {
                        showMessage("Error Sending SOS")
                    }
                },
                {
                    showMessage("Error Sending SOS")
                }
            )

        return false
    }

    fun goToFAQ() {
        goToFAQPublishSubject.onNext(0)
    }

    private fun sendW3WAddressToPicup(w3wAddress: String) {

        showMessage(w3wAddress)

        // Without a driver ID nothing is sent and the user is asked to try again; the !! on the
        // next line depends on this check.
        if (driverService.driverId != null) {

            val driverId = driverService.driverId!!
            functionsService.sendSOS(w3wAddress, driverId)
                .subscribe({ callWrappedResponse ->
                    hideLoading()
                    // A null value in the wrapped response means success, and any non-null value
                    // is shown as the error detail.
                    showMessage(
                        if (callWrappedResponse.value == null) {
                            "SOS Sent. Sit tight someone will contact you shortly."
                        } else {
                            "Error Sending SOS - ${callWrappedResponse.value}"
                        }
                    )
                }, {
                    hideLoading()
                    showMessage("Error Sending SOS")
                })
            }
            else{
                showMessage("Your driver ID was not found. Please try again.")
            }


    }
}
