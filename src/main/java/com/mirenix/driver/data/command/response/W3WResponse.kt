/*
 * Response holding one nullable words string, which callers must null-check.
 */
package com.mirenix.driver.data.command.response

data class W3WResponse (
    val words: String?
)
