/*
 * Listens to one order document through CloudFirestore before the document exists, then creates it
 * and updates it. The main looper is idled after each step so every snapshot reaches the test
 * observer. The test then checks the three emissions in order.
 */
package com.mirenix.driver.business.factory.firestore

import android.os.Looper
import com.google.firebase.firestore.FirebaseFirestore
import com.mirenix.driver.business.factory.lastmile.orders.firestore.FirestoreOrder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CloudFirestoreTest {
    /**
     * Reference to the same orders/o1 document the listener watches; writes through it drive the
     * emissions.
     */
    private val order = FirebaseFirestore.getInstance().collection("orders").document("o1")

    @After
    fun clear() {
        // Clears the shared instance's local persistence so the order written here does not carry
        // into the next test.
        FirebaseFirestore.getInstance().clearPersistence()
    }

    @Test
    fun `a listened document is mapped by its property names and emitted again on every change`() {
        val orders = CloudFirestore().documentListenAsObject("orders", "o1", FirestoreOrder::class.java, "test").test()
        shadowOf(Looper.getMainLooper()).idle()
        order.set(mapOf("Id" to "o1", "AssignmentMethod" to "SystemLottery", "BusinessName" to "Acme"))
        shadowOf(Looper.getMainLooper()).idle()
        order.update("BusinessName", "Acme Two")
        shadowOf(Looper.getMainLooper()).idle()

        val values = orders.values()
        assertEquals(3, values.size)
        // Listening to a document that does not exist yet gives a first emission with a null
        // value.
        assertNull(values[0].value)
        // The capitalised store keys such as "AssignmentMethod" end up in the camel-case
        // properties.
        assertEquals(listOf("o1", "SystemLottery", "Acme"), values[1].value!!.let { listOf(it.id, it.assignmentMethod, it.businessName) })
        assertEquals("Acme Two", values[2].value!!.businessName)
    }
}
