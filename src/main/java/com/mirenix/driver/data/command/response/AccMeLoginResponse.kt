/*
 * Groups a non-null access token with an optional driver and optional errors.
 */
package com.mirenix.driver.data.command.response

data class AccMeLoginResponse(val AccessToken:String,val Driver:AccMeDriver?,val Errors:AccMeError?)
