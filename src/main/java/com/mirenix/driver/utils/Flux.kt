/*
 * Declares an empty class with no members or behaviour.
 */
package com.mirenix.driver.utils

class Flux {
}
