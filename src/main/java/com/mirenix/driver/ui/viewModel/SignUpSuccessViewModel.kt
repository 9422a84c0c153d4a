/*
 * Backs the screen shown after sign-up. Its click handlers push social page addresses, close or
 * continue events onto subjects for the view to act on. The visibility flags and message texts
 * come from FlavorUtils settings and from the name held in driverSignUpModel. That model is
 * lateinit, so it must be assigned before the message properties are read.
 */
package com.mirenix.driver.ui.viewModel

import android.content.Context
import android.view.View

import androidx.databinding.Bindable

import com.mirenix.driver.R
import com.mirenix.driver.data.command.body.DriverSignUpModel
import com.mirenix.driver.utils.FlavorUtils

import io.reactivex.rxjava3.subjects.PublishSubject

class SignUpSuccessViewModel(
    private val appContext: Context,
) : BaseViewModel() {

    override fun init() { }

    lateinit var driverSignUpModel: DriverSignUpModel

    val openBrowserPublishSubject = PublishSubject.create<String>()
    val closePublishSubject = PublishSubject.create<Int>()
    val continuePublishSubject = PublishSubject.create<Int>()

    /**
     * Each of the four social handlers emits a fixed page address on openBrowserPublishSubject.
     */
    fun facebookClick() {
        openBrowserPublishSubject.onNext("https://www.facebook.com/examplecourier/")
    }

    fun twitterClick() {
        openBrowserPublishSubject.onNext("https://twitter.com/examplecourier")
    }

    fun instagramClick() {
        openBrowserPublishSubject.onNext("https://www.instagram.com/examplecourier/")
    }

    fun linkedInClick() {
        openBrowserPublishSubject.onNext("https://www.linkedin.com/company/examplecourier/")
    }

    fun closeClick() {
        closePublishSubject.onNext(0)
    }

    fun continueClick() {
        continuePublishSubject.onNext(0)
    }

    @get:Bindable
    val logo: Int
        get() = FlavorUtils.flavorLogo

    /**
     * This and contractVisibility test the same flag with opposite results, so exactly one of the
     * two is visible.
     */
    @get:Bindable
    val notContractVisibility: Int
        get() = if(FlavorUtils.contractSignUp) View.GONE else View.VISIBLE

    @get:Bindable
    val documentsVisibility: Int
        get() = if(FlavorUtils.signUpShowDocs) View.VISIBLE else View.GONE

    @get:Bindable
    val contractVisibility: Int
        get() = if(FlavorUtils.contractSignUp) View.VISIBLE else View.GONE

    @get:Bindable
    val successMessage: String
        get() = appContext.getString(R.string.signup_success_message, driverSignUpModel.firstName + ' ' + driverSignUpModel.lastName)

    /**
     * A second line asking for documents is appended only when signUpShowDocs is set. Otherwise an
     * empty string is appended and the message is unchanged.
     */
    @get:Bindable
    val contractSuccessMessage: String
        get() =
            appContext.getString(R.string.signup_contract_success_message, driverSignUpModel.firstName + ' ' + driverSignUpModel.lastName)+
                    if(FlavorUtils.signUpShowDocs) "\n" +
                            "Please continue below and update your required images and documents for faster activation. You can update them later."
                    else ""

}
