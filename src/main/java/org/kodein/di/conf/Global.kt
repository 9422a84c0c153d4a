/*
 * Keeps one ConfigurableDI for the process and exposes it as DI.global.
 */
package org.kodein.di.conf

import org.kodein.di.DI

private val oneTrueDI = ConfigurableDI()

public val DI.Companion.global: ConfigurableDI get() = oneTrueDI
