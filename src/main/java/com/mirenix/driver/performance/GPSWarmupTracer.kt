/*
 * Holds one Firebase Performance trace at a time: startTrace creates and starts a named trace, and
 * stopTrace stops it and clears the reference.
 */
package com.mirenix.driver.performance

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

class GPSWarmupTracer {

    private var trace: Trace? = null

    fun startTrace(name: String) {
        trace = FirebasePerformance.getInstance().newTrace(name)
        trace?.start()
    }

    fun stopTrace() {
        trace?.stop()
        // Clearing the field makes a repeated stopTrace do nothing, because of the safe calls.
        trace = null
    }

    companion object {
        const val GPS_PROVIDER_TRACE = "gpsProviderWarmUp"
        const val NETWORK_PROVIDER_TRACE = "networkProviderWarmUp"
        const val FUSED_PROVIDER_TRACE = "fusedProviderWarmUp"
        const val PLAY_FUSED_PROVIDER_TRACE = "playFusedProviderWarmUp"
    }
}
