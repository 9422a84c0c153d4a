package com.mirenix.driver.data.model.firestore

/**
 * @Deprecated: Under consideration that moving away from this over time.
 */

@Deprecated(message = "Migrating away from this over time.")
data class FirestoreConfig(
    val min_app_version_code: Int = 80,
    val maintenance_mode: MaintenanceMode? = null,

    val show_lottery_vehicle: Boolean? = null,

    val block_on_mock_location: Boolean? = null,
    val mock_location_title: String? = null,
    val mock_location_message: String? = null,

    val statement_pdf_template: String? = null,

    val online_dialog_check_items: List<String>? = null,
    val online_dialog_extra_message: String? = null,

    val block_on_battery_percent: Int? = null,
    val tracking_options: TrackingOptions? = null,

    val tap2pay_deeplink: String? = null,

    val sorted_by_description_scanning: Boolean? = null,

    val use_billing: Boolean? = null,

    val facial_options: FacialOptions = FacialOptions(),

    val block_fail_at_waypoint_timer: Boolean? = null,

    val block_fail_at_waypoint_time: Long? = null,

    val show_instructions_dialog: Boolean? = null,

    val show_auto_enroute_dialog: Boolean? = null,

    val block_on_background_permissions: Boolean? = null,

    val driver_rating_off_set: Int? = null,

    val show_enter_barcode_button: Boolean? = null
)
