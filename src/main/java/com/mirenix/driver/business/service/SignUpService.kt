package com.mirenix.driver.business.service

import com.mirenix.driver.data.command.body.ContractDriverSignup
import com.mirenix.driver.data.command.body.DriverSignUpModel
import com.mirenix.driver.data.command.response.ContractDriverSignupResponse
import io.reactivex.rxjava3.core.Single

/**
 * Signs a new driver up: a self sign-up gets its driver id back, a contract driver is created
 * for the flavour's business.
 */
class SignUpService(private val restService: RestService) {
    /**
     * Emits the driver id the back end returns for a self sign-up.
     */
    fun sendDriverSignUpEmail(driverSignUpModel: DriverSignUpModel): Single<String> =
        restService.signupDriver(driverSignUpModel)

    /**
     * Emits the back end's response for a contract driver; failures arrive as Single errors.
     */
    fun signUpContractDriver(contractDriverSignup: ContractDriverSignup): Single<ContractDriverSignupResponse> =
        restService.signUpContractDriver(contractDriverSignup)
}
