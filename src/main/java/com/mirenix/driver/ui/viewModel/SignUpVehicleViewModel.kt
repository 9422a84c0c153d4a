/*
 * Runs the final sign-up step, where the driver picks a vehicle type before the collected model is
 * submitted. The radio group writes the checked view id into vehicleType. validate marks a missing
 * choice so its error shows, maps the id to a type string, and sends driverSignUpModel through
 * SignUpService off the main thread. On success the returned id is stored and
 * showSuccessPublishSubject fires. On failure an existing-account case gets a fixed message, and
 * anything else shows the error text.
 */
package com.mirenix.driver.ui.viewModel

import android.content.Context
import android.view.View
import android.widget.RadioGroup

import androidx.databinding.Bindable

import com.mirenix.driver.BR
import com.mirenix.driver.R
import com.mirenix.driver.business.service.ResponseError
import com.mirenix.driver.business.service.SignUpService
import com.mirenix.driver.data.command.body.DriverSignUpModel
import com.mirenix.driver.utils.suppressDisposable

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

class SignUpVehicleViewModel(
    appContext: Context,
    private val signUpService: SignUpService,
) : BaseSignUpViewModel(appContext) {

    override fun init() { }

    override var pipProgress: Int = 3

    lateinit var driverSignUpModel: DriverSignUpModel

    /**
     * Null means untouched, -1 means validation ran with nothing chosen, and any other value is
     * the checked radio button's view id.
     */
    private var _vehicleType: Int? = null

    @get:Bindable
    var vehicleType: Int?
        get() = _vehicleType
        set(value) {
            _vehicleType = value
            notifyPropertyChanged(BR.vehicleType)
        }

    /**
     * RadioGroup reports -1 when its selection is cleared, so clearing the choice also brings up
     * the error.
     */
    fun vehicleSelect(): RadioGroup.OnCheckedChangeListener =
        RadioGroup.OnCheckedChangeListener { _, checkedId -> vehicleType = checkedId }

    @get:Bindable("vehicleType")
    val vehicleTypeError: String?
        get() = if(vehicleType == null || vehicleType != -1) null else "Please select a vehicle type"

    @get:Bindable("vehicleType")
    val vehicleTypeErrorVisibility: Int
        get() = if(vehicleTypeError == null) View.GONE else View.VISIBLE

    val showSuccessPublishSubject = PublishSubject.create<Int>()

    fun validate() {
        hideKeyboardPublishSubject.onNext(0)

        // Writes the backing field directly, skipping the per-property notify because notifyChange
        // follows.
        _vehicleType = _vehicleType ?: -1

        notifyChange()

        if(vehicleTypeError != null) { return }

        driverSignUpModel.vehicleType = vehicleTypeEnum

        showLoading()

        // The request runs on the io scheduler, and its callbacks come back on the main thread so
        // they can update bindings and the loading state.
        signUpService.sendDriverSignUpEmail(driverSignUpModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    hideLoading()
                    // The returned value is stored as driverId before success is signalled, so
                    // listeners can read it.
                    driverSignUpModel.driverId = it
                    showSuccessPublishSubject.onNext(0)
                },
                {
                    if(it is ResponseError) {
                        val message = it.errorMessage()
                        val problemDetails = it.problemDetails
                        // The duplicateOperation flag is checked first. Only without it does the
                        // code fall back to matching the message text.
                        if(problemDetails?.duplicateOperation == true) {
                            hideLoading()
                            showMessage(applicationContext.getString(R.string.signup_you_already_have_an_account))
                            return@subscribe
                        } else if(message?.isNotBlank() == true) {
                            if (message.contains("Driver already has an account.") ||
                                message.contains("Driver already has an account.")
                            ) {
                                hideLoading()
                                showMessage(applicationContext.getString(R.string.signup_you_already_have_an_account))
                                return@subscribe
                            }
                        }
                    }
                    // Reached for any other error: it shows the throwable's message, or a generic
                    // string when that message is null.
                    hideLoading()
                    showMessage(it.message ?: applicationContext.getString(R.string.signup_unrecoverable_error))
                }
            ).suppressDisposable()
    }

    /**
     * Inside run, each return exits the getter directly, so only an unmatched id reaches the null.
     * Example: R.id.signup_vehicle_car gives "vehicle-car", while an unlisted id falls through the
     * elvis to "vehicle-motorcycle".
     */
    private val vehicleTypeEnum: String get() {
        return run {
            if (vehicleType == R.id.signup_vehicle_mc) return "vehicle-motorcycle"
            if (vehicleType == R.id.signup_vehicle_car) return "vehicle-car"
            if (vehicleType == R.id.signup_vehicle_small_van) return "vehicle-small-van"
            if (vehicleType == R.id.signup_vehicle_large_van) return "vehicle-large-van"
            null
        } ?: "vehicle-motorcycle"
    }

}
