/*
 * Holds the form state for the first sign-up step and exposes it to data binding. Each field
 * property reads and writes through driverSignUpModel, and the matching error property is
 * recomputed whenever that field is notified. init clears the model, so a model must be assigned
 * afterwards or typed values are dropped. validate turns untouched fields into empty strings so
 * their errors appear, then emits on goToAreaPublishSubject only when every error is null.
 */
package com.mirenix.driver.ui.viewModel

import android.content.Context

import androidx.databinding.Bindable

import com.mirenix.driver.BR
import com.mirenix.driver.data.command.body.DriverSignUpModel
import com.mirenix.driver.utils.ValidationUtils

import io.reactivex.rxjava3.subjects.PublishSubject

class SignUpStartViewModel(
    appContext: Context,
    private val landingViewModel: LandingViewModel,
) : BaseSignUpViewModel(appContext) {

    override fun init() {
        driverSignUpModel = null
        passwordConfirm = null
    }

    override var pipProgress: Int = 1

    /**
     * While this is null, the field setters below discard their values and the getters return
     * null.
     */
    var driverSignUpModel: DriverSignUpModel? = null

    /**
     * Both subjects work as plain signals, and this class only ever sends 0 on them.
     */
    val goToAreaPublishSubject = PublishSubject.create<Int>()
    val goToLoginPublishSubject = PublishSubject.create<Int>()

    @get:Bindable
    var firstName: String?
        get() = driverSignUpModel?.firstName
        set(value) {
            driverSignUpModel?.firstName = value
            notifyPropertyChanged(BR.firstName)
        }

    @get:Bindable
    var lastName: String?
        get() = driverSignUpModel?.lastName
        set(value) {
            driverSignUpModel?.lastName = value
            notifyPropertyChanged(BR.lastName)
        }

    @get:Bindable
    var email: String?
        get() = driverSignUpModel?.email
        set(value) {
            driverSignUpModel?.email = value
            notifyPropertyChanged(BR.email)
        }

    @get:Bindable
    var phone: String?
        get() = driverSignUpModel?.phone
        set(value) {
            driverSignUpModel?.phone = value
            notifyPropertyChanged(BR.phone)
        }

    @get:Bindable
    var password: String?
        get() = driverSignUpModel?.password
        set(value) {
            driverSignUpModel?.password = value
            notifyPropertyChanged(BR.password)
        }

    /**
     * A field that is still null yields no error, so a fresh form shows no messages until validate
     * or the user fills it in.
     */
    @get:Bindable("firstName")
    val firstNameError: String?
        get() = firstName?.run { ValidationUtils.notBlank(this) }

    @get:Bindable("lastName")
    val lastNameError: String?
        get() = lastName?.run { ValidationUtils.notBlank(this) }

    @get:Bindable("email")
    val emailError: String?
        get() = email?.run {
            // The elvis chain reports the first failing check, so a blank email gets the blank
            // message rather than the format one.
            ValidationUtils.notBlank(this) ?: ValidationUtils.email(this)
        }

    @get:Bindable("phone")
    val phoneError: String?
        get() = phone?.run {
            ValidationUtils.notBlank(this) ?: ValidationUtils.limit(this, 10, 15)
        }

    /**
     * This also depends on passwordConfirm, so editing the confirmation refreshes the mismatch
     * text. The mismatch is checked last: with password "secret1" and confirm null, it shows
     * "Passwords do not match" only when the other two checks return null.
     */
    @get:Bindable("password", "passwordConfirm")
    val passwordError: String?
        get() = password?.run {
            ValidationUtils.notBlank(this) ?: ValidationUtils.limit(this, 6, 50)
                ?: if (this != passwordConfirm) "Passwords do not match" else null
        }

    /**
     * Kept here rather than in driverSignUpModel, so it holds its value even while the model is
     * null.
     */
    private var _passwordConfirm: String? = null

    @get:Bindable
    var passwordConfirm: String?
        get() = _passwordConfirm
        set(value) {
            _passwordConfirm = value
            notifyPropertyChanged(BR.passwordConfirm)
        }

    fun validate() {
        hideKeyboardPublishSubject.onNext(0)

        // Changing null to "" makes each error getter run its checks, so skipped fields now report
        // blank errors.
        firstName = firstName.orEmpty()
        lastName = lastName.orEmpty()
        email = email.orEmpty()
        phone = phone.orEmpty()
        password = password.orEmpty()

        // Refreshes every binding at once, so all failing fields show their messages, not only the
        // first one.
        notifyChange()

        // The early returns only stop navigation, and the error messages are already visible by
        // this point.
        if(firstNameError != null) { return }
        if(lastNameError != null) { return }
        if(emailError != null) { return }
        if(phoneError != null) { return }
        if(passwordError != null) { return }

        goToAreaPublishSubject.onNext(0)
    }

    fun goToLogin() {
        // The flag is set before the event is emitted, so a handler of the event already sees it.
        landingViewModel.goToLogin = true
        goToLoginPublishSubject.onNext(0)
    }

}
