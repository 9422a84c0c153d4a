// Stands in for the company's back end, which cannot be had: its REST API (rest_base_url), AccMe, billing and
// reporting (frontdoor_base_url), its GraphQL API (accme_gql_base_url), the Cloud Functions the app calls and the
// download URLs of Firebase Storage; and for two outside servers: What3Words' convert-to-3wa (w3w_base_url) and the
// Azure Face calls the face screen makes (face lists, detect, find-similar; FaceAPIManager's client sends them here).
// It serves over HTTP on 127.0.0.1 at the port those string resources name and keeps its state in the Firestore
// stand-in's store, which it fills from stubs/resources/backend/seed.json.
package backend

import android.content.Context
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.storage.FirebaseStorage
import com.mirenix.driver.R
import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.time.DayOfWeek
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.util.Base64
import java.util.Date
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONArray
import org.json.JSONObject

@Suppress("UNCHECKED_CAST")
object LocalBackEnd {
    private class Problem(val status: Int, message: String) : Exception(message)

    private class Call(val uid: String, val path: List<String>, val query: Map<String, String>, val body: JSONObject, val bytes: ByteArray)

    private class Route(val method: String, val pattern: Regex, val auth: String, val handle: (Call) -> Any?)

    private const val SEED = "/backend/seed.json"
    private val store get() = FirebaseFirestore.getInstance()
    private val accMeTokens = ConcurrentHashMap<String, Pair<String, Instant>>()
    private val routeNumbers = AtomicInteger()
    private var server: HttpServer? = null
    /** Where this back end answers ("http://127.0.0.1:8080"), once started. */
    @Volatile var origin = ""
        private set
    private var faceKey = ""
    /** Faces found by detect, by faceId: their image's signature (Azure keeps them for a day). */
    private val detectedFaces = ConcurrentHashMap<String, List<Double>>()
    private var routes = emptyList<Route>()
    // Moshi, unlike org.json, writes a whole Double as 28.0, which the app's casts to Double need.
    private val json = Moshi.Builder().build().adapter(Any::class.java).serializeNulls()

    /**
     * Loads the seed into the store (unless it holds it already), registers the seeded accounts, the Cloud Functions
     * and the storage download URL, and starts the HTTP server once per process.
     */
    @Synchronized
    fun start(context: Context) {
        val seed = JSONObject(javaClass.getResourceAsStream(SEED)!!.bufferedReader().use { it.readText() })
        val accounts = seed.getJSONArray("accounts")
        for (i in 0 until accounts.length()) accounts.getJSONObject(i).run { FirebaseAuth.getInstance().addAccount(getString("email"), getString("password"), getString("uid")) }
        if (!doc("app-config/global").get().result.exists()) {
            val documents = seed.getJSONObject("documents")
            for (path in documents.keys()) doc(path).set(java(documents.get(path)) as Map<String, Any?>)
        }
        FirebaseFunctions.getInstance().setHandler("driverLotteryResponseMobile") { synchronized(this) { lotteryResponse((it as Map<String, Any?>)["body"] as Map<String, Any?>) } }
        FirebaseFunctions.getInstance().setHandler("sendSOS") { val body = (it as Map<String, Any?>)["body"] as Map<String, Any?>; append("driver-sos", body["driver_id"] as String, body) }
        if (server != null) return
        val res = context.resources
        val rest = URI(res.getString(R.string.rest_base_url))
        fun front(name: Int) = URI(res.getString(R.string.frontdoor_base_url, res.getString(name))).path
        origin = "http://127.0.0.1:${rest.port}"
        // Firebase Storage download URLs point at Google's servers and carry an access token. The
        // URLs made here point at this server's /storage/ route instead, and that route asks for
        // no credentials.
        FirebaseStorage.getInstance().setDownloadBaseUrl("$origin/storage/")
        routes = routes(rest.path, front(R.string.accme_base_url), front(R.string.billing_base_url), front(R.string.reporting_base_url), URI(res.getString(R.string.accme_gql_base_url)).path) +
            Route("GET", Regex("${URI(res.getString(R.string.w3w_base_url)).path}convert-to-3wa"), "") {
                // Only key and coordinates are read. The language and format queries that
                // What3Words accepts are ignored, so every answer is JSON in "en".
                if (it.query["key"] != res.getString(R.string.w3w_api_key)) throw Problem(401, "Invalid What3Words key")
                val (lat, lng) = it.query["coordinates"].orEmpty().split(',').map(String::toDouble)
                // What3Words gives the centre of the 3 m square as coordinates and adds fields
                // such as country, square and nearestPlace. This answer echoes the point it was
                // sent and has only these three fields.
                JSONObject().put("words", threeWords(lat, lng)).put("coordinates", JSONObject().put("lat", lat).put("lng", lng)).put("language", "en")
            } + faceRoutes()
        faceKey = res.getString(R.string.azure_face_api_key)
        server = HttpServer.create(InetSocketAddress("127.0.0.1", rest.port), 0).apply {
            createContext("/") { exchange -> exchange.use { serve(it) } }
            executor = Executors.newCachedThreadPool()
            start()
        }
    }

    private fun routes(rest: String, accMe: String, billing: String, reporting: String, gql: String) = listOf(
        // REST, with the Firebase ID token
        Route("GET", Regex("${rest}driver/([^/]+)/get-earnings"), "FB") { own(it); doc("billing/${it.uid}").data("earnings") },
        Route("POST", Regex("${rest}driver/([^/]+)/get-statement"), "FB") { own(it); statement(it) },
        Route("POST", Regex("${rest}driver/([^/]+)/get-statement-pdf"), "FB") { own(it); pdf(statementLines(it.uid, it.body.getString("start_date"), it.body.getString("end_date"), it.body.getString("driver_name"))) },
        Route("POST", Regex("${rest}driver/([^/]+)/set-profile-picture"), "FB") { own(it); doc("drivers/${it.uid}").update("profile_url", it.body.optString("profile_picture_url")); null },
        Route("POST", Regex("/driver/([^/]+)/log-verification-attempt"), "FB") { own(it); append("driver-verification-attempts", it.uid, java(it.body)) },
        Route("POST", Regex("${rest}driver/set-location"), "FB") { append("driver-locations", it.uid, java(it.body)) },
        Route("POST", Regex("${rest}driver/set-location-breadcrumbs"), "FB") { append("driver-breadcrumbs", it.uid, java(it.body)) },
        Route("POST", Regex("${rest}driver/signup"), "") { JSONObject.quote(createDriver(it.body.getString("email"), it.body.getString("password"), it.body, null)) },
        Route("POST", Regex("${rest}driver/batch-create"), "KEY") { batchCreate(it) },
        Route("POST", Regex("${rest}generic/cqrs/get-picupplus-businesses-and-warehouses-for-driver"), "FB") { plusInfo(it.uid) },
        Route("POST", Regex("${rest}last-mile/([^/]+)/([a-z-]+)"), "FB") { lastMile(it) },
        Route("POST", Regex("${rest}last-mile/set-waypoint-signature"), "FB") { append("waypoint-signatures", it.body.getString("route_number"), java(it.body)) },
        Route("POST", Regex("${rest}last-mile/set-verification-photo"), "FB") { append("verification-photos", it.body.getString("route_number"), java(it.body)) },
        Route("POST", Regex("${rest}order/([^/]+)/schedule-order"), "FB") { scheduleOrder(it) },
        Route("POST", Regex("${rest}order-payment/([^/]+)/([a-z-]+)"), "FB") { payment(it) },
        // AccMe, with its own bearer token
        Route("GET", Regex("${accMe}login/firebase"), "") { accMeLogin(it.query["Token"].orEmpty()) },
        Route("GET", Regex("${accMe}driver/rating-points"), "AM") { JSONObject().put("Points", doc("billing/${it.uid}").data("rating_points")) },
        Route("GET", Regex("${accMe}helper/current-next-week-dates"), "AM") { slotDates() },
        Route("PUT", Regex("${accMe}driver/bulk-slot-assignment"), "AM") { bookSlots(it) },
        Route("PUT", Regex("${accMe}driver/bulk-withdrawal-from-slot"), "AM") { withdrawSlots(it) },
        Route("PUT", Regex("${accMe}driver/add-driver-location"), "AM") { append("driver-slotted-locations", it.uid, java(it.body)) },
        // Billing and reporting, with the AccMe token
        Route("GET", Regex("${billing}driver/get-not-finalized-count"), "AM") { JSONObject().put("NotFinalizedCount", doc("billing/${it.uid}").data("not_finalized_count")) },
        Route("POST", Regex("${billing}driver/get-earnings-summary"), "AM") { doc("billing/${it.uid}").data("earnings_summary") },
        Route("POST", Regex("${billing}driver/get-ledger-entries"), "AM") { inRange(doc("billing/${it.uid}").data("ledger_entries"), "CreatedAt", it.body.getString("FromDate"), it.body.getString("ToDate")) },
        Route("POST", Regex("${billing}mobile/statement-summary/v3"), "AM") { statementSummary(it) },
        Route("POST", Regex("${billing}mobile/engagement-details/v2"), "AM") { (doc("billing/${it.uid}").data("engagements") as Map<String, Any?>)[it.body.getInt("EngagementId").toString()] ?: throw Problem(404, "No engagement ${it.body.getInt("EngagementId")}") },
        Route("POST", Regex("${billing}mobile/statement-summary-pdf"), "AM") { pdf(statementLines(it.uid, it.body.getString("StartDate"), it.body.getString("EndDate"), it.uid)) },
        Route("POST", Regex("${reporting}insert-driver-online-event"), "AM") { append("driver-online-events", it.uid, java(it.body)) },
        Route("POST", Regex(gql), "AM") { graphQl(it) },
        Route("GET", Regex("/storage/(.+)"), "") { storage(it.path[0]) },
    )

    private fun serve(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath
        var status = 200
        var type = "application/json"
        val answer: Any? = try {
            val matches = routes.filter { it.pattern.matches(path) }
            val route = matches.firstOrNull { it.method == exchange.requestMethod }
                ?: throw Problem(if (matches.isEmpty()) 404 else 405, "${exchange.requestMethod} $path is not served")
            val groups = route.pattern.matchEntire(path)!!.groupValues.drop(1).map { URLDecoder.decode(it, "UTF-8") }
            val bytes = exchange.requestBody.use { it.readBytes() }
            val text = if (exchange.requestHeaders.getFirst("Content-Type").orEmpty().startsWith("application/octet-stream")) "" else String(bytes)
            val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
                .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
            val call = Call(caller(route.auth, exchange), groups, query, JSONObject(text.ifBlank { "{}" }), bytes)
            synchronized(this) { route.handle(call) }
        } catch (e: Exception) {
            // What3Words and Azure Face both wrap their errors in an "error" object with a code
            // and a message. Every failure here, on their routes as on any other, gets this
            // problem+json body instead. Any exception other than Problem or JSONException becomes
            // 500.
            status = (e as? Problem)?.status ?: if (e is org.json.JSONException) 400 else 500
            type = "application/problem+json"
            JSONObject().put("type", "about:blank").put("title", e.javaClass.simpleName).put("status", status).put("detail", e.message)
        }
        val bytes = when (answer) {
            is ByteArray -> answer.also { type = if (path.endsWith("pdf")) "application/pdf" else "application/octet-stream" }
            is String -> answer.toByteArray()
            null -> ByteArray(0)
            else -> json.toJson(java(answer)).toByteArray()
        }
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
    }

    /**
     * The uid the request's credentials name: a Firebase ID token ("FB"), an AccMe token ("AM") or an api-key ("KEY");
     * or an Azure Face subscription key ("AZ").
     */
    private fun caller(auth: String, exchange: HttpExchange): String {
        val bearer = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ").orEmpty()
        return when (auth) {
            "FB" -> FirebaseAuth.getInstance().uidForIdToken(bearer) ?: throw Problem(401, "Invalid Firebase ID token")
            "AM" -> accMeTokens[bearer]?.takeIf { it.second.isAfter(Instant.now()) }?.first ?: throw Problem(401, "Invalid or expired AccMe token")
            "KEY" -> exchange.requestHeaders.getFirst("api-key")?.takeIf { doc("api-keys/$it").get().result.exists() } ?: throw Problem(401, "Invalid api-key")
            "AZ" -> exchange.requestHeaders.getFirst("Ocp-Apim-Subscription-Key")?.takeIf { it == faceKey } ?: throw Problem(401, "Invalid subscription key")
            else -> ""
        }
    }

    private fun own(call: Call) { if (call.path[0] != call.uid) throw Problem(403, "Driver ${call.path[0]} is not the caller") }

    private fun accMeLogin(firebaseToken: String): JSONObject {
        val uid = FirebaseAuth.getInstance().uidForIdToken(firebaseToken)
            ?: return JSONObject().put("AccessToken", "").put("Errors", JSONObject().put("FirebaseAuthException", "Invalid Firebase ID token"))
        val expiry = Instant.now().plus(Duration.ofHours(1))
        fun part(json: JSONObject) = Base64.getEncoder().encodeToString(json.toString().toByteArray())
        val token = part(JSONObject().put("alg", "none").put("typ", "JWT")) + "." +
            part(JSONObject().put("sub", uid).put("exp", expiry.epochSecond).put("jti", UUID.randomUUID().toString())) + "."
        accMeTokens[token] = uid to expiry
        return JSONObject().put("AccessToken", token)
            .put("Driver", JSONObject().put("Uid", uid).put("V2vehicleId", doc("drivers/$uid").data("active_vehicle") ?: ""))
    }

    // Last miles

    private fun lastMile(call: Call): Any? {
        val id = call.path[0]
        if (doc("driver-assigned-orders/${call.uid}").data("LastMileId") != id) throw Problem(403, "Last mile $id is not assigned to the caller")
        val lastMile = doc("last-miles/$id").get().result.data ?: throw Problem(404, "No last mile $id")
        val waypoints = lastMile["WaypointVisits"] as List<MutableMap<String, Any?>>
        val parcels = lastMile["Parcels"] as Map<String, MutableMap<String, Any?>>
        val index = call.body.optInt("waypoint_index", -1)
        val waypoint = waypoints.firstOrNull { (it["WaypointIndex"] as Long).toInt() == index }
        fun settle(waybills: JSONArray?, state: String, reason: String? = null) {
            for (i in 0 until (waybills?.length() ?: 0)) {
                val parcel = parcels[waybills!!.getString(i)] ?: throw Problem(404, "No parcel ${waybills.getString(i)} on last mile $id")
                parcel["LastMileParcelState"] = state
                if (reason != null) parcel["FailedReason"] = reason
            }
        }
        fun failures(list: JSONArray?, state: String) {
            for (i in 0 until (list?.length() ?: 0)) list!!.getJSONObject(i).run { settle(getJSONArray("parcel_waybills"), state, getString("reason")) }
        }
        when (call.path[1]) {
            "optimize-waypoint-route" -> lastMile["ActiveRouteId"] = "route-${routeNumbers.incrementAndGet()}"
            "end-waypoint-route" -> lastMile["ActiveRouteId"] = null
            "driver-en-route-to-waypoint" -> visit(waypoint, index)["VisitState"] = "EnRoute"
            "driver-arrive-at-waypoint" -> visit(waypoint, index)["VisitState"] = "Visiting"
            "driver-finalize-at-waypoint" -> visit(waypoint, index).putAll(mapOf("VisitState" to "Finalized", "FinalizedAt" to Timestamp.now()))
            "driver-unable-to-arrive-at-waypoint" -> {
                for (contact in visit(waypoint, index)["Contacts"] as List<Map<String, Any?>>) {
                    settle(JSONArray(contact["Deliveries"] as List<*>? ?: emptyList<Any>()), "FailedDelivery", call.body.getString("reason"))
                    settle(JSONArray(contact["Collections"] as List<*>? ?: emptyList<Any>()), "FailedCollection", call.body.getString("reason"))
                }
                waypoint!!.putAll(mapOf("VisitState" to "Finalized", "FinalizedAt" to Timestamp.now()))
            }
            "driver-action-parcels-at-contact" -> call.body.run {
                visit(waypoint, index)
                settle(optJSONArray("deliveries"), "Delivered")
                failures(optJSONArray("delivery_failures"), "FailedDelivery")
                val collections = optJSONArray("collections") ?: JSONArray()
                for (i in 0 until collections.length()) collections.getJSONObject(i).run {
                    settle(JSONArray().put(getString("parcel_waybill")), "Collected")
                    parcels[getString("parcel_waybill")]!!["Barcode"] = getString("barcode")
                }
                failures(optJSONArray("collection_failures"), "FailedCollection")
                settle(optJSONArray("returns"), "Returned")
            }
            "action-failed-parcels" -> call.body.run {
                settle(optJSONArray("Redeliver"), "PendingRedelivery")
                settle(optJSONArray("Return"), "PendingReturn")
                settle(optJSONArray("Recollect"), "PendingRecollection")
                settle(optJSONArray("Fail"), "FinalCollectionAttemptFailed")
            }
            else -> throw Problem(404, "POST last-mile/$id/${call.path[1]} is not served")
        }
        doc("last-miles/$id").set(lastMile)
        return null
    }

    private fun visit(waypoint: MutableMap<String, Any?>?, index: Int) = waypoint ?: throw Problem(404, "No waypoint $index")

    private fun scheduleOrder(call: Call): Any? {
        val ref = doc("driver-assigned-orders/${call.uid}")
        val assigned = ref.get().result.data ?: throw Problem(404, "No orders for ${call.uid}")
        val order = (assigned["AssignedOrders"] as List<MutableMap<String, Any?>>).firstOrNull { it["OrderId"] == call.path[0] }
            ?: throw Problem(404, "Order ${call.path[0]} is not available to the caller")
        order["IsActive"] = true
        ref.set(assigned)
        return null
    }

    /** The payment calls find the contact whose OrderPaymentId is the path's order id and update its Payment; preparing it totals the waybills it is sent. */
    private fun payment(call: Call): Any? {
        val lastMileId = call.body.optString("last_mile_id").ifEmpty { doc("driver-assigned-orders/${call.uid}").data("LastMileId") as String }
        val lastMile = doc("last-miles/$lastMileId").get().result.data ?: throw Problem(404, "No last mile $lastMileId")
        val contact = (lastMile["WaypointVisits"] as List<Map<String, Any?>>).flatMap { it["Contacts"] as List<Map<String, Any?>> }
            .firstOrNull { it["OrderPaymentId"] == call.path[0] } ?: throw Problem(404, "No payment for order ${call.path[0]}")
        val payment = contact["Payment"] as MutableMap<String, Any?>
        when (call.path[1]) {
            "prepare-order-payment" -> {
                val parcels = lastMile["Parcels"] as Map<String, Map<String, Any?>>
                val waybills = call.body.getJSONArray("parcel_waybills").let { w -> (0 until w.length()).map { w.getString(it) } }
                val total = waybills.sumOf { ((parcels[it] ?: throw Problem(404, "No parcel $it on last mile $lastMileId"))["ParcelValue"] as Number?)?.toDouble() ?: 0.0 }
                payment.putAll(mapOf("PaymentState" to "Pending", "PaymentReference" to "${call.path[0]}-${UUID.randomUUID()}", "PaymentAcknowledged" to false, "TotalAmount" to total))
            }
            "make-cash-payment" -> {
                if (call.body.getString("payment_reference") != payment["PaymentReference"]) throw Problem(409, "Unknown payment reference")
                if (call.body.getDouble("amount") < (payment["TotalAmount"] as Number).toDouble()) throw Problem(422, "Amount is less than ${payment["TotalAmount"]}")
                payment["PaymentState"] = "Completed"
            }
            "acknowledge-payment-state" -> payment["PaymentAcknowledged"] = true
            else -> throw Problem(404, "POST order-payment/${call.path[0]}/${call.path[1]} is not served")
        }
        doc("last-miles/$lastMileId").set(lastMile)
        return null
    }

    // What3Words

    private val syllables = "bdfghjklmnprstvwyz".flatMap { c -> "aeiou".map { v -> "$c$v" } }

    /**
     * The three words of the 3 m square holding the point: the square's number (rows of latitude, columns of
     * longitude), scrambled so that neighbours differ, written as three made-up words of three syllables each.
     */
    private fun threeWords(lat: Double, lng: Double): String {
        val square = ((lat + 90) / 0.00003).toLong() * 12_000_000 + ((lng + 180) / 0.00003).toLong()
        val words = java.math.BigInteger.valueOf(syllables.size.toLong()).pow(3)
        var n = java.math.BigInteger.valueOf(square).multiply(java.math.BigInteger.valueOf(2_654_435_761)).mod(words.pow(3)).toLong()
        return List(3) { List(3) { syllables[(n % syllables.size).toInt()].also { n /= syllables.size } }.joinToString("") }.joinToString(".")
    }

    // Azure Face: face lists in face-lists/{id}, each persisted face with its image's signature

    private fun faceRoutes(): List<Route> {
        val face = "/face/v1.0/"
        return listOf(
            Route("GET", Regex("${face}facelists/([^/]+)"), "AZ") {
                // The stored signature is dropped from each persisted face, since Azure never
                // returns it. The recognitionModel field, which Azure adds on request, is never
                // given.
                val list = faceList(it.path[0]) ?: throw Problem(404, "Face list ${it.path[0]} is not found")
                list + ("persistedFaces" to (list["persistedFaces"] as List<Map<String, Any?>>).map { persisted -> persisted - "signature" })
            },
            Route("PUT", Regex("${face}facelists/([^/]+)"), "AZ") {
                // Azure limits a face list id to lowercase letters, digits, '-' and '_', up to 64
                // characters, and it requires a name. Here any path segment is taken, a missing
                // name is accepted, and recognitionModel in the body is ignored.
                if (faceList(it.path[0]) != null) throw Problem(409, "Face list ${it.path[0]} exists")
                doc("face-lists/${it.path[0]}").set(mapOf("faceListId" to it.path[0], "name" to it.body.optString("name"), "userData" to it.body.opt("userData"), "persistedFaces" to emptyList<Any>()))
                null
            },
            Route("POST", Regex("${face}facelists/([^/]+)/persistedFaces"), "AZ") {
                val list = faceList(it.path[0]) ?: throw Problem(404, "Face list ${it.path[0]} is not found")
                // Azure also takes a JSON body naming an image url. Here the raw request bytes are
                // always read as the image, so a url body is no image and fails with 400. Azure
                // also refuses an image with more than one face unless targetFace picks one. Here
                // the whole image counts as one face and targetFace is ignored.
                val signature = oneFace(it.bytes)
                val id = UUID.randomUUID().toString()
                doc("face-lists/${it.path[0]}").update("persistedFaces", list["persistedFaces"] as List<Any?> + mapOf("persistedFaceId" to id, "userData" to it.query["userData"], "signature" to signature))
                JSONObject().put("persistedFaceId", id)
            },
            Route("POST", Regex("${face}detect"), "AZ") {
                // Azure returns one entry per face found, with that face's real rectangle and any
                // attributes asked for. Here an image yields at most one entry, its rectangle is
                // fixed at 16 x 16 from the top-left corner whatever the image size, and options
                // such as returnFaceAttributes are ignored.
                val signature = signature(it.bytes)
                // Nothing ever removes an entry from detectedFaces. A faceId here therefore stays
                // usable until the process ends, not only for a day.
                if (signature == null) emptyList<Any>()
                else listOf(mapOf("faceId" to UUID.randomUUID().toString().also { id -> detectedFaces[id] = signature },
                    "faceRectangle" to mapOf("top" to 0, "left" to 0, "width" to 16, "height" to 16)))
            },
            Route("POST", Regex("${face}findsimilars"), "AZ") { call ->
                val probe = detectedFaces[call.body.getString("faceId")] ?: throw Problem(404, "Face ${call.body.getString("faceId")} is not found")
                // Azure also accepts largeFaceListId or a faceIds array in place of faceListId.
                // Here faceListId is required, and without it getString throws a JSONException
                // that serve maps to 400. The mode field is ignored: every persisted face comes
                // back, best first. Azure's default matchPerson mode leaves out faces below its
                // threshold. maxNumOfCandidatesReturned goes straight to take, so a negative value
                // throws and gives 500. Azure takes only 1 to 1000 and answers other values with
                // 400.
                val list = faceList(call.body.getString("faceListId")) ?: throw Problem(404, "Face list ${call.body.getString("faceListId")} is not found")
                (list["persistedFaces"] as List<Map<String, Any?>>)
                    .map { mapOf("persistedFaceId" to it["persistedFaceId"], "confidence" to similarity(probe, it["signature"] as List<Double>)) }
                    .sortedByDescending { it["confidence"] as Double }.take(call.body.optInt("maxNumOfCandidatesReturned", 20))
            },
        )
    }

    private fun faceList(id: String) = doc("face-lists/$id").get().result.data

    /** The signature of the one face the image shows; Azure refuses an image with none. */
    private fun oneFace(image: ByteArray) = signature(image) ?: throw Problem(400, "No face in the image")

    /**
     * The image's 16 x 16 grey thumbnail, each cell the mean brightness of its block; null (no face) when the image
     * cannot be read or shows almost nothing (its cells hardly differ), as a blank frame does.
     */
    private fun signature(image: ByteArray): List<Double>? {
        // An unreadable image gives null, so detect answers 200 with an empty list. Azure answers
        // 400 for an invalid image. The add-face route answers 400 either way.
        val picture = javax.imageio.ImageIO.read(java.io.ByteArrayInputStream(image)) ?: return null
        val cells = DoubleArray(256)
        val counts = IntArray(256)
        for (y in 0 until picture.height) for (x in 0 until picture.width) {
            val rgb = picture.getRGB(x, y)
            val cell = y * 16 / picture.height * 16 + x * 16 / picture.width
            cells[cell] += (0.299 * (rgb shr 16 and 255) + 0.587 * (rgb shr 8 and 255) + 0.114 * (rgb and 255))
            counts[cell]++
        }
        val thumbnail = cells.indices.map { cells[it] / counts[it].coerceAtLeast(1) }
        val mean = thumbnail.average()
        // Azure finds no face in a picture without one, and it refuses tiny images. Here any
        // readable image whose thumbnail spread exceeds 8 counts as exactly one face. A uniform
        // grey image has spread 0 and gives null. A 1 x 1 white image puts 255 in one cell and
        // leaves 255 empty cells at 0, a spread near 16, so it counts as a face.
        return thumbnail.takeIf { t -> Math.sqrt(t.sumOf { (it - mean) * (it - mean) } / t.size) > 8 }
    }

    /** How alike two faces are, from 0 to 1: the correlation of their thumbnails, none counting as 0. */
    private fun similarity(a: List<Double>, b: List<Double>): Double {
        val (meanA, meanB) = a.average() to b.average()
        val covariance = a.indices.sumOf { (a[it] - meanA) * (b[it] - meanB) }
        val spread = Math.sqrt(a.sumOf { (it - meanA) * (it - meanA) } * b.sumOf { (it - meanB) * (it - meanB) })
        return (covariance / spread).coerceIn(0.0, 1.0)
    }

    private fun lotteryResponse(body: Map<String, Any?>): Any? {
        val ref = doc("lotteries/${body["lottery_id"]}")
        val lottery = ref.get().result.data ?: throw IllegalArgumentException("No lottery ${body["lottery_id"]}")
        val driver = (lottery["drivers"] as List<MutableMap<String, Any?>>).firstOrNull { it["id"] == body["driver_id"] }
            ?: throw IllegalArgumentException("The offer was not made to ${body["driver_id"]}")
        driver["response"] = body["response"]
        ref.set(lottery)
        return null
    }

    // Drivers

    private fun createDriver(email: String, password: String, body: JSONObject, businessId: String?): String {
        if (!store.collection("drivers").whereEqualTo("email", email).get().result.isEmpty) throw Problem(409, "A driver with $email exists")
        val uid = UUID.nameUUIDFromBytes(email.toByteArray()).toString()
        FirebaseAuth.getInstance().addAccount(email, password, uid)
        doc("drivers/$uid").set(mapOf("id" to uid, "email" to email, "name" to body.optString("name"), "phone" to body.optString("phone"),
            "is_activated" to false, "role" to 0, "active_vehicle" to body.optString("vehicle"), "city" to body.opt("city"), "suburb" to body.opt("suburb"),
            "business_ids" to listOfNotNull(businessId), "account_number" to body.opt("accountNumber"), "branch_code" to body.opt("branchCode")))
        doc("driver-states/$uid").set(mapOf("online" to false, "active_vehicle" to body.optString("vehicle")))
        return uid
    }

    private fun batchCreate(call: Call): JSONObject {
        val created = JSONArray()
        val errors = JSONArray()
        val drivers = call.body.getJSONArray("drivers")
        for (i in 0 until drivers.length()) drivers.getJSONObject(i).run {
            try {
                created.put(JSONObject().put("DriverId", createDriver(getString("email"), getString("password"), this, optString("businessId", null))))
            } catch (e: Problem) {
                errors.put(e.message)
            }
        }
        return JSONObject().put("createdDrivers", created).put("errors", errors)
    }

    private fun plusInfo(uid: String): JSONObject {
        val businesses = LinkedHashMap<String, JSONObject>()
        for (zone in zonesOf(uid)) for (hub in zone["hubs"] as List<Map<String, Any?>>) {
            val business = hub["business"] as Map<String, Any?>? ?: continue
            businesses.getOrPut(business["uid"] as String) { JSONObject().put("business_id", business["uid"]).put("name", business["name"]).put("warehouses", JSONArray()) }
                .getJSONArray("warehouses").put(JSONObject().put("warehouse_id", hub["uid"]).put("name", hub["name"]))
        }
        return JSONObject().put("error_number", 0).put("output", JSONArray(businesses.values))
    }

    // Statements and earnings, kept per driver in billing/{uid}

    private fun inRange(entries: Any?, field: String, from: String, to: String) =
        (entries as List<Map<String, Any?>>).filter { (it[field] as String).take(10) in from.take(10)..to.take(10) }

    private fun statement(call: Call): Map<String, Any?> {
        val statement = doc("billing/${call.uid}").data("statement") as MutableMap<String, Any?>
        statement["items"] = inRange(statement["items"], "timestamp", call.body.getString("start_date"), call.body.getString("end_date"))
        return statement
    }

    private fun statementSummary(call: Call): Map<String, Any?> {
        val summary = doc("billing/${call.uid}").data("statement_summary") as MutableMap<String, Any?>
        summary["Ledger"] = inRange(summary["Ledger"], "ValidFrom", call.body.getString("StartDate"), call.body.getString("EndDate"))
        return summary
    }

    private fun statementLines(uid: String, from: String, to: String, name: String): List<String> =
        listOf("Statement for $name", "From ${from.take(10)} to ${to.take(10)}") +
            inRange((doc("billing/$uid").data("statement") as Map<String, Any?>)["items"], "timestamp", from, to)
                .map { "${(it["timestamp"] as String).take(10)}  ${it["reason"]}  ${it["amount"]}  balance ${it["balance"]}" }

    /** A one-page PDF of the lines, in Helvetica. */
    private fun pdf(lines: List<String>): ByteArray {
        val text = lines.mapIndexed { i, line -> "BT /F1 11 Tf 50 ${790 - 16 * i} Td (${line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")}) Tj ET" }.joinToString("\n")
        val objects = listOf("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${text.toByteArray(Charsets.ISO_8859_1).size} >>\nstream\n$text\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>")
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, body -> out.length.also { out.append("${i + 1} 0 obj\n$body\nendobj\n") } }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append(String.format("%010d 00000 n \n", it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray(Charsets.ISO_8859_1)
    }

    // Zones and slots: zones/{id} (driver_ids), slots/{uid} (zoneId, day of the current week from 0 = Monday, driver_ids)

    private fun weekStart(): LocalDate = LocalDate.now().with(DayOfWeek.MONDAY)

    private fun slotDates() = JSONObject().put("CurrentWeekStartDate", weekStart().toString()).put("CurrentWeekEndDate", weekStart().plusDays(6).toString())
        .put("NextWeekStartDate", weekStart().plusDays(7).toString()).put("NextWeekEndDate", weekStart().plusDays(13).toString()).put("AreBookingsOpen", true)

    private fun zonesOf(uid: String) = store.collection("zones").get().result.documents.map { it.data!! }.filter { uid in it["driver_ids"] as List<*> }

    private fun slots(zoneId: Any?, from: Any?, to: Any?) = store.collection("slots").get().result.documents.map { it.data!! }
        .onEach { it["date"] = weekStart().plusDays(it["day"] as Long).toString() }
        .filter { it["zoneId"] == (zoneId as Number?)?.toLong() && (it["date"] as String) in (from as String? ?: "").take(10)..(to as String? ?: "9").take(10) }
        .sortedWith(compareBy({ it["date"] as String }, { Duration.parse(it["startUtc"] as String) }, { Duration.parse(it["endUtc"] as String) }))

    private fun bookSlots(call: Call): JSONArray {
        val uid = call.body.getJSONArray("DriverUids").getString(0)
        if (uid != call.uid) throw Problem(403, "Driver $uid is not the caller")
        val vehicle = doc("drivers/$uid").data("active_vehicle")
        val answers = JSONArray()
        val ids = call.body.getJSONArray("SlotUids")
        for (i in 0 until ids.length()) {
            val ref = doc("slots/${ids.getString(i)}")
            val slot = ref.get().result.data
            val drivers = slot?.get("driver_ids") as MutableList<Any?>?
            val required = (slot?.get("vehicles") as List<Map<String, Any?>>?)?.firstOrNull { it["vehicleType"] == vehicle }?.get("amountRequired") as Long? ?: 0L
            val taken = drivers?.count { doc("drivers/$it").data("active_vehicle") == vehicle } ?: 0
            val reason = when {
                slot == null -> "SlotNotFound" to "No slot ${ids.getString(i)}"
                uid in drivers!! -> null
                taken.toLong() >= required -> "SlotFull" to "The slot needs no more $vehicle drivers"
                else -> null.also { drivers.add(uid); ref.set(slot) }
            }
            answers.put(JSONObject().put("DriverUid", uid).put("SlotUid", ids.getString(i)).put("SlotAssigned", reason == null)
                .put("Reason", reason?.let { JSONArray().put(JSONObject().put("Code", it.first).put("Message", it.second)) }))
        }
        return answers
    }

    private fun withdrawSlots(call: Call): JSONObject {
        if (call.body.getString("DriverUid") != call.uid) throw Problem(403, "Driver ${call.body.getString("DriverUid")} is not the caller")
        val ids = call.body.getJSONArray("SlotUids")
        var withdrawn = 0
        for (i in 0 until ids.length()) {
            val ref = doc("slots/${ids.getString(i)}")
            val slot = ref.get().result.data ?: continue
            if ((slot["driver_ids"] as MutableList<Any?>).remove(call.uid)) withdrawn++
            ref.set(slot)
        }
        append("slot-withdrawals", call.uid, java(call.body))
        return JSONObject().put("Message", "Withdrawn from $withdrawn slot(s)")
    }

    private fun graphQl(call: Call): Map<String, Any?> {
        val variables = java(call.body.optJSONObject("variables") ?: JSONObject()) as Map<String, Any?>
        val data: Map<String, Any?> = when (call.body.optString("operationName")) {
            "DriverZones" -> mapOf("zoneDrivers" to mapOf("nodes" to zonesOf(variables["driverId"] as String).map { zone ->
                mapOf("zoneId" to zone["id"], "zone" to mapOf("id" to zone["id"], "uid" to zone["uid"], "name" to zone["name"], "polygon" to zone["polygon"],
                    "zoneCode" to zone["zoneCode"], "hubs" to zone["hubs"],
                    "zoneSlots" to slots(zone["id"], null, null).map { mapOf("slotId" to it["id"], "slot" to mapOf("vehicles" to it["vehicles"])) }))
            }))
            "DriverSlotsSchedule" -> mapOf("driverSlots" to mapOf("nodes" to slots(variables["zoneId"], variables["startDate"], variables["endDate"])
                .filter { variables["driverId"] in it["driver_ids"] as List<*> }
                .map { mapOf("slot" to it.filterKeys { key -> key in listOf("uid", "id", "startUtc", "endUtc", "status", "date") }) }))
            "SlotsForBooking" -> mapOf("slots" to mapOf("nodes" to slots(variables["zoneId"], variables["startDate"], variables["endDate"]).map { slot ->
                mapOf("uid" to slot["uid"], "date" to slot["date"], "startUtc" to slot["startUtc"], "endUtc" to slot["endUtc"], "status" to slot["status"],
                    "driverSlots" to (slot["driver_ids"] as List<*>).map { mapOf("driver" to mapOf("uid" to it, "v2vehicleId" to doc("drivers/$it").data("active_vehicle"))) },
                    "vehicles" to slot["vehicles"])
            }))
            "SlotWithdrawalReasons" -> mapOf("driverWithdrawalFromSlotReasons" to mapOf("nodes" to
                (doc("slot-withdrawal-reasons/default").data("reasons") as List<*>).map { mapOf("reason" to it) }))
            else -> throw Problem(400, "Unknown operation ${call.body.optString("operationName")}")
        }
        return mapOf("data" to data)
    }

    private fun storage(path: String): ByteArray {
        val bytes = FirebaseStorage.getInstance().getReference(path).getBytes(Long.MAX_VALUE)
        return if (bytes.isSuccessful) bytes.result else throw Problem(404, "No object at $path")
    }

    // The store

    private fun doc(path: String): DocumentReference = store.document(path)

    private fun DocumentReference.data(field: String): Any? = get().result.get(field)

    /** Keeps what a call was sent: appends it, with the time it came, to the entries of {collection}/{id}. */
    private fun append(collection: String, id: String, entry: Any?): Any? {
        val ref = doc("$collection/$id")
        val entries = (ref.get().result.get("entries") as List<Any?>?).orEmpty() + mapOf("received_at" to Timestamp.now(), "body" to entry)
        ref.set(mapOf("entries" to entries))
        return null
    }

    /**
     * JSON as Firestore values: whole numbers become Long, others Double; {"$timestamp": "2026-12-14T08:00:00Z"} (or
     * "+PT2H", from now) becomes a Timestamp.
     */
    private fun java(json: Any?): Any? = when (json) {
        JSONObject.NULL -> null
        is JSONObject -> json.optString("\$timestamp", null)?.let {
            Timestamp(Date.from(if (it.startsWith("+")) Instant.now().plus(Duration.parse(it.drop(1))) else Instant.parse(it)))
        } ?: json.keys().asSequence().associateWith { java(json.get(it)) }
        is JSONArray -> (0 until json.length()).map { java(json.get(it)) }
        is Int -> json.toLong()
        else -> json
    }
}
