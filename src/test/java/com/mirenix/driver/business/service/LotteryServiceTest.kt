package com.mirenix.driver.business.service

import android.os.Looper
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.mirenix.driver.App
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LotteryServiceTest {
    @Suppress("UNCHECKED_CAST")
    private fun responses(): List<Any?> {
        val lottery = FirebaseFirestore.getInstance().document("lotteries/lottery-001").get().result
        return (lottery.get("drivers") as List<Map<String, Any?>>).filter { it["id"] == "driver-001" }.map { it["response"] }
    }

    @Test
    fun `accepting and declining a job offer answer the offer in the lottery the app lists`() {
        val app = RuntimeEnvironment.getApplication() as App
        FirebaseAuth.getInstance().signInWithEmailAndPassword("thandi@example.com", "Courier#2026")
        shadowOf(Looper.getMainLooper()).idle()
        val lotteryService = app.di.direct.instance<LotteryService>()

        val accepted = lotteryService.acceptOffer("lottery-001", "driver-001").test()
        shadowOf(Looper.getMainLooper()).idle()
        accepted.await().assertValue { it.value == null }
        assertEquals(listOf(1L), responses())

        lotteryService.declineOffer("lottery-001", "driver-001").test().also { shadowOf(Looper.getMainLooper()).idle() }.await()
        assertEquals(listOf(2L), responses())
    }
}
