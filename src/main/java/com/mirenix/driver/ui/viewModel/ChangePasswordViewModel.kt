/*
 * Validates the current password and a new password with its confirmation, then signals the view
 * through doChangePasswordPublishSubject. Fields start as null so that no errors show before the
 * first attempt. changePassword turns nulls into empty strings, so the error getters then run
 * their checks.
 */
package com.mirenix.driver.ui.viewModel

import androidx.databinding.Bindable
import androidx.databinding.ObservableField

import com.mirenix.driver.business.service.AuthService
import com.mirenix.driver.utils.ValidationUtils

import io.reactivex.rxjava3.subjects.PublishSubject

class ChangePasswordViewModel(val authService: AuthService): BaseViewModel() {

    val password = ObservableField<String?>()
    val newPassword = ObservableField<String?>()
    val confirmNewPassword = ObservableField<String?>()

    val doChangePasswordPublishSubject = PublishSubject.create<Int>()

    override fun init() {
        password.set(null)
        newPassword.set(null)
        confirmNewPassword.set(null)
    }

    fun changePassword() {
        password.set(password.get() ?: "")
        newPassword.set(newPassword.get() ?: "")
        confirmNewPassword.set(confirmNewPassword.get() ?: "")
        // Refreshes every bindable error getter so that errors appear on the form before the check
        // below.
        notifyChange()

        if (getPasswordError() == null && getNewPasswordError() == null) {
            doChangePasswordPublishSubject.onNext(0)
        }
    }

    @Bindable("password")
    fun getPasswordError(): String? {
        return if (password.get() == null) null else ValidationUtils.notBlank(
            password.get()!!
        )
    }

    @Bindable("newPassword", "confirmNewPassword")
    fun getNewPasswordError(): String? {
        // Checks stop at the first failure: blank, then the limit rule with 6, then a mismatch
        // with the confirmation; a null new password yields no error.
        return if (newPassword.get() == null) null
        else (ValidationUtils.notBlank(newPassword.get()!!) ?:
        (ValidationUtils.limit(newPassword.get()!!, 6) ?:
        if (newPassword.get() != confirmNewPassword.get()) "Passwords do not match" else null))
    }
}
