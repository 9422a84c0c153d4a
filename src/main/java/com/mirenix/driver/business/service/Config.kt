/*
 * Exposes boolean flags where the app config overrides the global config.
 */
package com.mirenix.driver.business.service

import com.mirenix.driver.data.model.firestore.FirestoreConfig

@Deprecated("Migrating away from this over time.")
data class Config(
    private val app:FirestoreConfig,
    private val global:FirestoreConfig
) {
    /**
     * App null with global true gives true; both null gives false.
     */
    val showLotteryVehicle get() = app.show_lottery_vehicle ?: global.show_lottery_vehicle ?: false
    val showEnterBarcodeButton get() = app.show_enter_barcode_button ?: global.show_enter_barcode_button ?: false
}
