/*
 * Drives the sign-in form: the email and password properties write into one shared SigninData and
 * notify their binding ids, and the error getters depend on those ids so they recompute on each
 * edit. A field still null shows no error, so untouched inputs stay clean until a sign-in attempt.
 * On sign-in, nulls become empty strings to force validation, and the data is emitted only when
 * both checks pass. init swaps in a fresh SigninData.
 */
package com.mirenix.driver.ui.viewModel

import android.view.View
import androidx.databinding.Bindable
import com.mirenix.driver.business.service.AuthService
import com.mirenix.driver.ui.model.SigninData
import com.mirenix.driver.utils.FlavorUtils
import com.mirenix.driver.utils.ValidationUtils
import io.reactivex.rxjava3.subjects.PublishSubject

class SignInViewModel(val authService: AuthService): BaseViewModel() {

    /**
     * Emitted objects are this same instance, so edits made after an emission change what
     * subscribers hold.
     */
    var signinData = SigninData()

    val signInPublishSubject = PublishSubject.create<SigninData>()
    val showForgotPasswordPublishSubject = PublishSubject.create<SigninData>()
    val gotToSignUpPublishSubject = PublishSubject.create<Int>()

    override fun init() {
        signinData = SigninData()
    }

    @get:Bindable
    var email: String?
        get() = signinData.email
        set(value) {
            signinData.email = value
            // 109 is the data binding id of email
            notifyPropertyChanged(109)
        }
    var password: String?
        @Bindable get() = signinData.password
        set(value) {
            signinData.password = value
            // 223 is the data binding id of password
            notifyPropertyChanged(223)
        }

    /**
     * Blank is checked first; the email format check runs only when the value is not blank.
     */
    @get:Bindable("email")
    val emailError: String? get() = signinData.email?.let { ValidationUtils.notBlank(it) ?: ValidationUtils.email(it) }

    @get:Bindable("password")
    val passwordError: String? get() = signinData.password?.let { ValidationUtils.notBlank(it) }

    @get:Bindable
    val logo: Int get() = FlavorUtils.flavorLogo

    @get:Bindable
    val signupVisibility: Int get() = if(FlavorUtils.showSignUp) View.VISIBLE else View.GONE

    fun onSigninClick() {
        // Turning null into an empty string makes both error getters non-null, so pressing sign-in
        // on an untouched form shows errors instead of passing.
        email = email ?: ""
        password = password ?: ""
        // Forces every bound field, including both errors, to redraw before the check below.
        notifyChange()
        if (emailError == null && passwordError == null) {
            signInPublishSubject.onNext(signinData)
        }
    }

    fun showForgotPassword() {
        showForgotPasswordPublishSubject.onNext(signinData)
    }

    fun goToSignUp() {
        gotToSignUpPublishSubject.onNext(0)
    }
}
