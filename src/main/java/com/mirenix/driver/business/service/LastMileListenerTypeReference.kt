/*
 * Kodein TypeReference for LastMileListener, with Kotlin visibility errors from extending it
 * suppressed across the whole file.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package com.mirenix.driver.business.service

import com.mirenix.driver.business.factory.lastmile.LastMileListener

import org.kodein.type.TypeReference

class LastMileListenerTypeReference : TypeReference<LastMileListener>()
