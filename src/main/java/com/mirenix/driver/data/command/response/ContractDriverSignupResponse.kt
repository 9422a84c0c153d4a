/*
 * Pairs a list of created drivers with a list of error strings, and neither list may be null.
 */
package com.mirenix.driver.data.command.response

data class ContractDriverSignupResponse(val createdDrivers:List<ContractDriverCreated>,val errors:List<String>)
