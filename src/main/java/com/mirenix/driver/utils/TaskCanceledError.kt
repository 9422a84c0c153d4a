/*
 * Defines a Throwable for a cancelled task, with a default message.
 */
package com.mirenix.driver.utils

class TaskCanceledError(message: String? = "Task was cancelled :(") : Throwable(message)
