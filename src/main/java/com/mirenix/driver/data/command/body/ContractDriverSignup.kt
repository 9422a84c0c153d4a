package com.mirenix.driver.data.command.body

/**
 * One driver of a batch sign-up. The form fills the mutable fields; first and last name are joined
 * into name when the request is built, so they are not sent themselves.
 */
data class ContractDriverSignup(
    val businessId: String? = null,
    var email: String? = null,
    var password: String? = null,
    val name: String? = null,
    var phone: String? = null,
    var vehicle: String? = null,
    var accountNumber: String? = null,
    var branchCode: String? = null
) {
    /**
     * Transient, so serialisers that skip transient fields leave both names out of the request.
     * name carries them joined.
     */
    @Transient
    var firstName: String? = null

    @Transient
    var lastName: String? = null
}
