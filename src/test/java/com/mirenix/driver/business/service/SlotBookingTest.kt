package com.mirenix.driver.business.service

import android.os.Looper
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.mirenix.driver.App
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SlotBookingTest {
    private fun <T : Any> Single<T>.awaitOnMainLooper(): T {
        val observer = test()
        // The ID token and AccMe bearer arrive through Task listeners on the main looper.
        repeat(500) { if (!observer.await(10, TimeUnit.MILLISECONDS)) shadowOf(Looper.getMainLooper()).idle() }
        return observer.assertComplete().values().single()
    }

    private fun driversOf(slot: String) = FirebaseFirestore.getInstance().document("slots/$slot").get().result.get("driver_ids")

    @Test
    fun `booking a slot and withdrawing from it change the slot's drivers`() {
        val app = RuntimeEnvironment.getApplication() as App
        FirebaseAuth.getInstance().signInWithEmailAndPassword("thandi@example.com", "Courier#2026")
        val restService = app.di.direct.instance<RestService>()
        val before = driversOf("slot-002") as List<*>

        restService.slotsBook("driver-001", listOf("slot-002")).awaitOnMainLooper()
        assertEquals(before + "driver-001", driversOf("slot-002"))

        restService.slotWithdraw("driver-001", listOf("slot-002"), "sick", "Flu").awaitOnMainLooper()
        assertEquals(before, driversOf("slot-002"))
    }
}
