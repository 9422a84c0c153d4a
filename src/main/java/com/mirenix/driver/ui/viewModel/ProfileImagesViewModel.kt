/*
 * Image-upload view model whose only addition is a bindable logo resource read from FlavorUtils.
 * Its init adds no reset step.
 */
package com.mirenix.driver.ui.viewModel

import android.content.Context

import androidx.databinding.Bindable

import com.mirenix.driver.business.service.driver.DriverService
import com.mirenix.driver.utils.FlavorUtils

class ProfileImagesViewModel(appContext: Context, driverService: DriverService) :
    BaseImageUploadViewModel(appContext, driverService) {

    override fun init() {

    }

    @Bindable
    fun getLogo(): Int {
        return FlavorUtils.flavorLogo
    }
}
