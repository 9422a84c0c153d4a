package com.mirenix.driver.data.model

/**
 * Used for indicating which type of barcode should be scanned.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class BarcodeOption
