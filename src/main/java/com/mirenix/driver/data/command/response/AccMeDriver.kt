/*
 * Holds a driver's Uid and V2vehicleId as two non-null strings.
 */
package com.mirenix.driver.data.command.response

data class AccMeDriver(val Uid:String,val V2vehicleId:String)
