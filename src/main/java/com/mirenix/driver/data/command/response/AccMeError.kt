/*
 * Carries one nullable error string under the FirebaseAuthException property.
 */
package com.mirenix.driver.data.command.response

data class AccMeError(val FirebaseAuthException:String?)
