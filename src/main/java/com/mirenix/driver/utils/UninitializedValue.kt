/*
 * Declares a singleton object with no members, visible only within its module.
 */
package com.mirenix.driver.utils

internal object UninitializedValue
