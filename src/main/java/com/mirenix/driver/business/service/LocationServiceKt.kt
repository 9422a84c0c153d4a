/*
 * Shared log tag for location logging in both location services.
 */
@file:JvmName("LocationServiceKt")

package com.mirenix.driver.business.service

const val LOCATION_LOG_TAG = "Location"
