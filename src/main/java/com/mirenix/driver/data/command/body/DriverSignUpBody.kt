/*
 * Request body of a self sign-up, in which every field is required and non-null.
 */
package com.mirenix.driver.data.command.body

data class DriverSignUpBody(
    val name: String,
    val phone: String,
    val email: String,
    val password: String,
    val city: String,
    val suburb: String,
    val vehicle: String
)
