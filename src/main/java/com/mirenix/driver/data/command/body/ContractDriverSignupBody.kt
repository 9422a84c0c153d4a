/*
 * Request body that sends a batch of contract driver sign-ups under drivers.
 */
package com.mirenix.driver.data.command.body

data class ContractDriverSignupBody(
    val drivers: List<ContractDriverSignup>
)
