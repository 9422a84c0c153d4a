/*
 * Wraps the DriverId string of one created driver.
 */
package com.mirenix.driver.data.command.response

data class ContractDriverCreated(val DriverId:String)
