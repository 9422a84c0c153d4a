/*
 * Supplies bindable data for a screen that shows the not_a_driver_message string, and each getter
 * is read again on every binding pass. The support action and its button both depend on the chat
 * feature flag. The sign-in action hands sign-out to AuthService.
 */
package com.mirenix.driver.ui.viewModel

import android.content.Context
import android.view.View
import androidx.databinding.Bindable
import com.mirenix.driver.R
import com.mirenix.driver.business.service.AuthService
import com.mirenix.driver.utils.FlavorUtils
import io.reactivex.rxjava3.subjects.PublishSubject

class NotADriverViewModel(private val appContext: Context, private val authService: AuthService) : BaseViewModel() {

    val contactSupportPublishSubject: PublishSubject<Int> = PublishSubject.create()

    override fun init() {
        // No operation for this view model
    }

    @get:Bindable
    val logo: Int
        get() = FlavorUtils.flavorLogo

    @get:Bindable
    val text: String
        get() = appContext.getString(R.string.not_a_driver_message)

    @get:Bindable
    val contactSupportVisibility: Int
        get() = if (FlavorUtils.chatFeature.enabled) View.VISIBLE else View.GONE

    fun contactSupport() {
        // The flag is checked again here, so a tap while chat is disabled emits nothing.
        if (FlavorUtils.chatFeature.enabled) contactSupportPublishSubject.onNext(0)
    }

    fun signInWithAnother() {
        authService.signOut()
    }
}
