/*
 * Lists the waybills that can be redelivered, recollected or returned for a stop. Null means none
 * of that kind, and init rejects empty lists, so null is the only way to say "none".
 */
package com.mirenix.driver.data.model

/**
 * Represents the three types of do-over that could be available on a previously-concluded stop.
 */
data class AvailableDoOvers(
	val lastMileId: String,
	val availableRedeliveryWaybills: List<String>?,
	val availableRecollectionWaybills: List<String>?,
	val availableReturnWaybills: List<String>?
) {
	/**
	 * Given the init checks, a non-null list here always has at least one waybill.
	 */
	val hasAvailableRedeliveries: Boolean
		get() = availableRedeliveryWaybills != null && availableRedeliveryWaybills.isNotEmpty()

	val hasAvailableRecollections: Boolean
		get() = availableRecollectionWaybills != null && availableRecollectionWaybills.isNotEmpty()

	val hasAvailableReturns: Boolean
		get() = availableReturnWaybills != null && availableReturnWaybills.isNotEmpty()

	/**
	 * For example, passing emptyList() for returns throws IllegalArgumentException, so pass null
	 * instead.
	 */
	init {
		require(lastMileId.isNotBlank())
		require(availableRedeliveryWaybills?.isNotEmpty() ?: true)
		require(availableRecollectionWaybills?.isNotEmpty() ?: true)
		require(availableReturnWaybills?.isNotEmpty() ?: true)
	}

	override fun toString(): String = "$lastMileId, $availableRedeliveryWaybills, $availableRecollectionWaybills, $availableReturnWaybills"
}
