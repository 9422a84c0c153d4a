/*
 * Backs a data-bound contract driver sign-up form. Bindable getters and setters read and write the
 * fields of driverSignUpModel, and each error getter re-runs its validator whenever the properties
 * it names change. An error getter returns null while its field is still null, so untouched fields
 * show no error. validate() turns the remaining nulls into empty strings, refreshes all bindings
 * and stops at the first failing field; only then does it submit the model through signupService.
 * The outcome reaches the view as a driver id on showCompleteFragmentPublishSubject or as a
 * message through the inherited showMessage.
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
import com.mirenix.driver.data.command.body.ContractDriverSignup
import com.mirenix.driver.utils.FlavorUtils
import com.mirenix.driver.utils.ValidationUtils
import com.mirenix.driver.utils.suppressDisposable

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

class SignUpContractDriverFragmentViewModel(
    private val applicationContext: Context,
    private val signupService: SignUpService,
) : BaseViewModel() {

    /**
     * Emits the DriverId of the first created driver after a successful sign up; a PublishSubject
     * does not replay it to observers that subscribe later.
     */
    val showCompleteFragmentPublishSubject: PublishSubject<String> = PublishSubject.create<String>()

    /**
     * Kept outside driverSignUpModel, so it is never submitted; it only feeds the match check in
     * getPasswordError.
     */
    private var _passwordConfirm: String? = null
    /**
     * Must be assigned before the form is used: while it is null every setter only fires a change
     * notification and every getter returns null.
     */
    var driverSignUpModel: ContractDriverSignup? = null

    @Bindable
    fun getLogo() = FlavorUtils.flavorLogo

    @Bindable
    fun getFirstName() = driverSignUpModel?.firstName

    fun setFirstName(firstName: String?) {
        driverSignUpModel?.firstName = firstName
        notifyPropertyChanged(BR.firstName)
    }

    @Bindable
    fun getLastName() = driverSignUpModel?.lastName

    fun setLastName(value: String?) {
        driverSignUpModel?.lastName = value
        notifyPropertyChanged(BR.lastName)
    }

    @Bindable
    fun getEmail() = driverSignUpModel?.email

    fun setEmail(value: String?) {
        driverSignUpModel?.email = value
        notifyPropertyChanged(BR.email)
    }

    @Bindable
    fun getPhone() = driverSignUpModel?.phone

    fun setPhone(value: String?) {
        driverSignUpModel?.phone = value
        notifyPropertyChanged(BR.phone)
    }

    @Bindable
    fun getAccountNumber() = driverSignUpModel?.accountNumber

    fun setAccountNumber(value: String?) {
        driverSignUpModel?.accountNumber = value
        notifyPropertyChanged(BR.accountNumber)
    }

    /**
     * Both account fields are shown only when contractSignUpAccountNumbers is set; validate()
     * checks the same flag before forcing them.
     */
    @Bindable
    fun getAccountNumberVisibility() = if (FlavorUtils.contractSignUpAccountNumbers) View.VISIBLE else View.GONE

    @Bindable
    fun getBranchCode() = driverSignUpModel?.branchCode

    fun setBranchCode(value: String?) {
        driverSignUpModel?.branchCode = value
        notifyPropertyChanged(BR.branchCode)
    }

    @Bindable
    fun getBranchCodeVisibility() = if (FlavorUtils.contractSignUpAccountNumbers) View.VISIBLE else View.GONE

    @Bindable
    fun getPassword() = driverSignUpModel?.password

    fun setPassword(password: String?) {
        driverSignUpModel?.password = password
        notifyPropertyChanged(BR.password)
    }

    // region Validation
    @Bindable("firstName")
    fun getFirstNameError(): String? {
        // A null name means the field was never touched, so no error is shown; after validate() it
        // is at least an empty string and notBlank runs.
        return if (getFirstName() == null) null else ValidationUtils.notBlank(getFirstName()!!)
    }

    @Bindable("lastName")
    fun getLastNameError(): String? {
        return if (getLastName() == null) null else ValidationUtils.notBlank(getLastName()!!)
    }

    @Bindable("email")
    fun getEmailError(): String? {
        if (getEmail() == null) return null
        // Checks run in order and the first message wins, so an empty email reports the blank
        // message rather than a format error.
        var result = ValidationUtils.notBlank(getEmail()!!)
        if (result == null) result = ValidationUtils.email(getEmail()!!)
        return result
    }

    @Bindable("phone")
    fun getPhoneError(): String? {
        if (getPhone() == null) return null
        var result = ValidationUtils.notBlank(getPhone()!!)
        if (result == null) result = ValidationUtils.limit(getPhone()!!, 10, 15)
        return result
    }

    @Bindable("accountNumber")
    fun getAccountNumberError(): String? {
        return if (getAccountNumber() == null) null else ValidationUtils.notBlank(getAccountNumber()!!)
    }

    @Bindable("branchCode")
    fun getBranchCodeError(): String? {
        return if (getBranchCode() == null) null else ValidationUtils.notBlank(getBranchCode()!!)
    }

    /**
     * Listing passwordConfirm makes this error recompute when the confirmation changes, so editing
     * either field can set or clear the mismatch message.
     */
    @Bindable("password", "passwordConfirm")
    fun getPasswordError(): String? {
        if (getPassword() == null) return null
        var result = ValidationUtils.notBlank(getPassword()!!)
        if (result == null) result = ValidationUtils.limit(getPassword()!!, 6, 50)
        if (result == null) {
            // Compared only after the blank and 6 to 50 bounds checks pass; password "abcdef" with
            // confirmation "abcdeg" yields the mismatch message, and a null confirmation never
            // equals a non-null password.
            if (getPassword() != _passwordConfirm) result = "Passwords do not match"
        }

        return result
    }

    @Bindable
    fun getPasswordConfirm() = _passwordConfirm

    fun setPasswordConfirm(passwordConfirm: String?) {
        _passwordConfirm = passwordConfirm
        notifyPropertyChanged(BR.passwordConfirm)
    }

    @Bindable
    fun getVehicle() = driverSignUpModel?.vehicle

    fun setVehicle(vehicle: String?) {
        driverSignUpModel?.vehicle = vehicle
        notifyPropertyChanged(BR.vehicle)
    }

    // Maps the checked radio button to the vehicle key sent with the sign up
    fun vehicleSelect(): RadioGroup.OnCheckedChangeListener {
        // Any id outside the four vehicle buttons sets the vehicle to null, which hides the
        // vehicle error until validate() replaces null with an empty string.
        return RadioGroup.OnCheckedChangeListener { _, checkedId ->
            val vehicle = when (checkedId) {
                R.id.vehicle_mc -> "vehicle-motorcycle"
                R.id.vehicle_car -> "vehicle-car"
                R.id.vehicle_small_van -> "vehicle-small-van"
                R.id.vehicle_large_van -> "vehicle-large-van"
                else -> null
            }
            setVehicle(vehicle)
        }
    }

    @Bindable("vehicle")
    fun getVehicleError(): String? {
        if (getVehicle() == null) return null
        // An empty string, written by validate() when nothing was picked, produces "Please select
        // a Vehicle".
        return ValidationUtils.notBlank(getVehicle()!!, "Please select a Vehicle")
    }

    @Bindable("vehicle")
    fun getVehicleErrorVisibility(): Int {
        return if (getVehicleError() == null) View.GONE else View.VISIBLE
    }
    // endregion

    override fun init() {}

    fun validate() {
        hideKeyboardPublishSubject.onNext(0)

        // Replacing null with an empty string moves each error getter from the untouched state
        // into real validation; existing values are written back unchanged.
        setFirstName(getFirstName() ?: "")
        setLastName(getLastName() ?: "")
        setEmail(getEmail() ?: "")
        setPhone(getPhone() ?: "")
        // When the flag is off, the account fields stay null, so their error getters return null
        // and do not block the submit below.
        if (FlavorUtils.contractSignUpAccountNumbers) {
            setAccountNumber(getAccountNumber() ?: "")
            setBranchCode(getBranchCode() ?: "")
        }
        setPassword(getPassword() ?: "")
        setVehicle(getVehicle() ?: "")

        // Refreshes every binding so all error messages appear at once, even though the first
        // failure below is enough to stop the submit.
        notifyChange()

        if (getFirstNameError() != null) return
        if (getLastNameError() != null) return
        if (getEmailError() != null) return
        if (getPhoneError() != null) return
        if (getAccountNumberError() != null) return
        if (getBranchCodeError() != null) return
        if (getPasswordError() != null) return
        if (getVehicleError() != null) return

        showLoading()
        hideKeyboardPublishSubject.onNext(0)

        // The request runs on the io scheduler, and both callbacks run on the Android main thread,
        // where bindings and subjects are updated.
        val signupDis = signupService.signUpContractDriver(driverSignUpModel!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    hideLoading()
                    // Success needs no errors (null or empty list) and at least one created
                    // driver; an empty errors list with no drivers falls through to the generic
                    // unrecoverable message.
                    if (result.errors.isNullOrEmpty() && result.createdDrivers.isNotEmpty()) {

                        //Show complete fragment
                        val createdDriver = result.createdDrivers[0]
                        showCompleteFragmentPublishSubject.onNext(createdDriver.DriverId)
                    } else {

                        //Some validation error - show message
                        val message = result.errors.firstOrNull() ?: applicationContext.getString(R.string.signup_unrecoverable_error)
                        showMessage(message)
                    }
                },
                {
                    // Every branch below calls hideLoading before showMessage, so loading ends
                    // after any failure.
                    if (it is ResponseError) {
                        //Check if duplicate account error
                        if (it.problemDetails?.duplicateOperation == true) {
                            // A duplicate-operation flag in the problem details takes priority
                            // over any error text and ends the handler early with the
                            // already-have-an-account message.
                            hideLoading()
                            val message = applicationContext.getString(R.string.signup_you_already_have_an_account)
                            showMessage(message)
                            return@subscribe
                        }

                        val errorMessage = it.errorMessage()
                        // With no error text, the throwable's own message is shown, or the generic
                        // unrecoverable string if that is null.
                        if (errorMessage.isNullOrBlank()) {
                            hideLoading()
                            val message = it.message ?: applicationContext.getString(R.string.signup_unrecoverable_error)
                            showMessage(message)
                        } else {

                            // Text mentioning an existing driver account maps to the same
                            // localized message as the duplicate flag; other text shows the
                            // throwable's message, not errorMessage.
                            if (errorMessage?.contains("Driver already has an account.") == true || errorMessage.contains("Driver already has an account.")) {
                                hideLoading()
                                val message = applicationContext.getString(R.string.signup_you_already_have_an_account)
                                showMessage(message)
                            } else {
                                hideLoading()
                                val message = it.message ?: applicationContext.getString(R.string.signup_unrecoverable_error)
                                showMessage(message)
                            }
                        }
                    } else {
                        hideLoading()
                        val message = it.message ?: applicationContext.getString(R.string.signup_unrecoverable_error)
                        showMessage(message)
                    }
                }
            )
        signupDis.suppressDisposable()
    }
}
