/*
 * Holds a driver's rating as a whole number of Points.
 */
package com.mirenix.driver.data.command.response

data class DriverRating(val Points:Int)
