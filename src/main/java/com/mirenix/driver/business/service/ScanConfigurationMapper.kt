/*
 * Rx mapper that takes the configuration of a present LastMile; requireValue throws on an empty
 * value, so filter first.
 */
package com.mirenix.driver.business.service

import com.mirenix.driver.business.factory.lastmile.configuration.Configuration
import com.mirenix.driver.data.model.LastMile
import com.mirenix.driver.utils.Nullable

import io.reactivex.rxjava3.functions.Function

internal object ScanConfigurationMapper : Function<Nullable<LastMile>, Configuration> {

    override fun apply(it: Nullable<LastMile>): Configuration = it.requireValue.configuration
}
