/*
 * A closed set of three outcomes: two found kinds plus NOT_FOUND.
 */
package com.mirenix.driver.business.factory.lastmile

enum class FoundAs { FOUND_AS_COLLECTION, FOUND_AS_DELIVERY, NOT_FOUND }
