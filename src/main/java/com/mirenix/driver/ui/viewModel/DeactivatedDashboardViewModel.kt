/*
 * Backs the deactivated dashboard screen. Bindable getters supply the flavor logo, an activation
 * message that names the app, and the visibility of training, chat and help from FlavorUtils
 * settings. Navigation actions publish a 0 on their subject for a subscriber to act on. Logout
 * calls AuthService directly.
 */
package com.mirenix.driver.ui.viewModel

import android.content.Context
import android.view.View

import androidx.databinding.Bindable

import com.mirenix.driver.R
import com.mirenix.driver.business.service.AuthService
import com.mirenix.driver.business.service.driver.Driver
import com.mirenix.driver.business.service.driver.DriverService
import com.mirenix.driver.utils.FlavorUtils

import io.reactivex.rxjava3.subjects.PublishSubject

class DeactivatedDashboardViewModel(private val appContext: Context,
                                    val driverService: DriverService,
                                    val authService: AuthService): BaseViewModel() {

    private var driver: Driver? = null

    val goToProfilePublishSubject = PublishSubject.create<Int>()
    val goToTrainingPublishSubject = PublishSubject.create<Int>()
    val openChatPublishSubject = PublishSubject.create<Int>()

    private fun isChatEnabled() = FlavorUtils.chatFeature.enabled

    override fun init() {}

    fun setDriver(driver: Driver?) {
        // Bindings are refreshed on every change except when a stored driver is cleared to null,
        // which leaves the screen showing its last values.
        val updateUI = driver == null && this.driver != null
        this.driver = driver

        if (!updateUI) { notifyChange() }
    }

    @Bindable
    fun getLogo() = FlavorUtils.flavorLogo

    @Bindable
    fun getMessage() = appContext.getString(R.string.activate_driver_msg, appContext.getString(R.string.app_name))

    @Bindable
    fun getTrainingVisibility() = if (FlavorUtils.contractSignUp) View.GONE else View.VISIBLE

    @Bindable
    fun getChatVisibility() = if (isChatEnabled()) View.VISIBLE else View.GONE

    @Bindable
    fun getHelpVisibility() = if (FlavorUtils.contractSignUp) View.GONE else View.VISIBLE

    fun goToProfile() { goToProfilePublishSubject.onNext(0) }
    fun goToTraining() { goToTrainingPublishSubject.onNext(0) }
    fun openChat() { openChatPublishSubject.onNext(0) }
    fun logout() { authService.signOut() }
}
