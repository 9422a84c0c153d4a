/*
 * Mutable email and password holder; both fields start null until assigned.
 */
package com.mirenix.driver.ui.model

data class SigninData(
    var email: String? = null,
    var password: String? = null
)
