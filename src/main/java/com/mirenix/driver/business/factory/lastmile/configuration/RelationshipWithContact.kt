/*
 * Builds the list of relationship choices offered for a contact from the configured items and a
 * flag that excludes the defaults.
 */
package com.mirenix.driver.business.factory.lastmile.configuration

data class RelationshipWithContact(
    private val excludeDefaults: Boolean,
    private val relationships: List<String>?,
) {
    private val defaults =
        listOf(
            "Please Select Relationship",
            "Customer/Contact",
            "Family Member",
            "Domestic Worker",
            "Neighbor",
            "Security Guard",
            "Receptionist",
            "Colleague",
            "Dispatch Team",
            "Contactless delivery",
            "Other",
        )

    /**
     * With no configured items, the defaults are used even if excludeDefaults is set. Otherwise,
     * the items are wrapped in fixed entries and union drops duplicates, so ["Other", "Aunt"]
     * gives Please Select Relationship, Contact, Other, Aunt, Contactless delivery.
     */
    val options: List<String> =
        if (relationships.isNullOrEmpty()) {
            defaults
        } else if (excludeDefaults) {
            relationships
        } else {
            listOf("Please Select Relationship", "Contact")
                .union(relationships)
                .union(listOf("Contactless delivery", "Other"))
                .toList()
        }
}
