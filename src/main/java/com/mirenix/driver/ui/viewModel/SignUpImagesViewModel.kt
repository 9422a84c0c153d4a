/*
 * Extends BaseImageUploadViewModel with the app context and driverService, adding only a bindable
 * flavor logo and an init that does nothing.
 */
package com.mirenix.driver.ui.viewModel

import android.content.Context

import androidx.databinding.Bindable

import com.mirenix.driver.business.service.driver.DriverService
import com.mirenix.driver.utils.FlavorUtils

class SignUpImagesViewModel(
    appContext: Context,
    driverService: DriverService,
) : BaseImageUploadViewModel(appContext, driverService) {

    @Bindable
    fun getLogo() = FlavorUtils.flavorLogo

    override fun init() {}
}
