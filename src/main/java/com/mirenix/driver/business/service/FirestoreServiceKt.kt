/*
 * Extension helpers read a document field as a List or Map, returning null when the value has
 * another type; element types go unchecked.
 */
@file:JvmName("FirestoreServiceKt")

package com.mirenix.driver.business.service

import com.google.firebase.firestore.DocumentSnapshot

fun <T> DocumentSnapshot.getAsList(field: String): List<T>? =
    get(field).let { if (it is List<*>) it as List<T> else null }

fun <T, U> DocumentSnapshot.getAsMap(field: String): Map<T, U>? =
    get(field).let { if (it is Map<*, *>) it as Map<T, U> else null }
