/*
 * Gives sign-up view models a shared application context and an abstract pipProgress value.
 */
package com.mirenix.driver.ui.viewModel

import android.content.Context

abstract class BaseSignUpViewModel(val applicationContext: Context) : BaseViewModel() {

    abstract var pipProgress: Int
}
