/*
 * Exposes Firestore documents as RxJava streams, addressed by a collection path and a document
 * path. The listen variants start from a document reference passed to the project's observable
 * extension, with a label built from tag and path, and then convert each snapshot to a typed
 * object or a field map. The multi-document variants open one listener per path and merge them
 * with combineLatest into a map keyed by document id. The get variants do a single read and return
 * a Maybe.
 */
package com.mirenix.driver.business.factory.firestore

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.mirenix.driver.utils.Nullable
import com.mirenix.driver.utils.data
import com.mirenix.driver.utils.observable
import com.mirenix.driver.utils.single
import com.mirenix.driver.utils.toObject
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable

class CloudFirestore {

    /**
     * Deferred so that constructing this class never calls FirebaseFirestore.getInstance; the
     * first method that reaches Firestore creates the instance, and later calls reuse it.
     */
    private val firestore: FirebaseFirestore by lazy {
        FirebaseFirestore.getInstance()
    }

    fun documentListen(
        collectionPath: String,
        documentPath: String,
        tag: String
    ): Observable<DocumentSnapshot> {
        // Blank paths throw IllegalArgumentException here, before any reference is built or any
        // listener is registered.
        require(collectionPath.isNotBlank())
        require(documentPath.isNotBlank())

        val documentReference = firestore
            .collection(collectionPath)
            .document(documentPath)

        return documentReference
            .observable(tag = "$tag: $collectionPath/$documentPath")
    }

    fun <T : Any> documentListenAsObject(
        collectionPath: String,
        documentPath: String,
        valueType: Class<T>,
        tag: String
    ): Observable<Nullable<T>> {
        require(collectionPath.isNotBlank())
        require(documentPath.isNotBlank())

        val documentReference = firestore
            .collection(collectionPath)
            .document(documentPath)

        return documentReference
            .observable(tag = "$tag: $collectionPath/$documentPath")
            .toObject(valueType)
    }

    fun documentListenAsMap(
        collectionPath: String,
        documentPath: String,
        tag: String
    ): Observable<Nullable<Map<String, Any>>> {
        require(collectionPath.isNotBlank())
        require(documentPath.isNotBlank())

        val documentReference = firestore
            .collection(collectionPath)
            .document(documentPath)

        return documentReference
            .observable(tag = "$tag: $collectionPath/$documentPath")
            .data()
    }

    fun <T : Any> multiDocumentListenAsObject(
        collectionPath: String,
        documentPaths: List<String>,
        valueType: Class<T>,
        tag: String
    ): Observable<Map<String, Nullable<T>>> {
        require(collectionPath.isNotBlank())
        require(documentPaths.isNotEmpty())

        // Runs eagerly, so a blank entry in documentPaths throws from documentListen's require
        // while this list is built, not on subscription.
        val documentListenObservables = documentPaths
            .map { documentPath ->
                documentListen(
                    collectionPath,
                    documentPath,
                    tag
                )
            }
            .toList()

        return Observable
            .combineLatest(documentListenObservables) { results ->
                val mutableMap = mutableMapOf<String, Nullable<T>>()

                results.forEach { result ->
                    (result as DocumentSnapshot).let {
                        // DocumentSnapshot.toObject returns null for a missing document, so that
                        // document still appears under its id, holding null.
                        mutableMap[it.id] = Nullable(it.toObject(valueType))
                    }
                }

                return@combineLatest mutableMap.toMap()
            }
    }

    fun multiDocumentListenAsMap(
        collectionPath: String,
        documentPaths: List<String>,
        tag: String
    ): Observable<Map<String, Nullable<Map<String, Any>>>> {
        require(collectionPath.isNotBlank())
        require(documentPaths.isNotEmpty())

        val documentListenObservables = documentPaths
            .map { documentPath ->
                documentListen(
                    collectionPath,
                    documentPath,
                    tag
                )
            }
            .toList()

        return Observable
            .combineLatest(documentListenObservables) { results ->
                val mutableMap = mutableMapOf<String, Nullable<Map<String, Any>>>()

                results.forEach { result ->
                    (result as DocumentSnapshot).let {
                        // data is null for a missing document, so absent documents keep their key
                        // with a null payload.
                        mutableMap[it.id] = Nullable(it.data)
                    }
                }

                return@combineLatest mutableMap.toMap()
            }
    }

    fun <T : Any> documentGetAsObject(
        collectionPath: String,
        documentPath: String,
        valueType: Class<T>
    ): Maybe<T> {
        require(collectionPath.isNotBlank())
        require(documentPath.isNotBlank())

        return firestore
            .collection(collectionPath)
            .document(documentPath)
            .get()
            .single()
            .toObject(valueType)
    }

    fun documentGetAsMap(
        collectionPath: String,
        documentPath: String
    ): Maybe<Map<String, Any>> {
        require(collectionPath.isNotBlank())
        require(documentPath.isNotBlank())

        return firestore
            .collection(collectionPath)
            .document(documentPath)
            .get()
            .single()
            .data()
    }
}
