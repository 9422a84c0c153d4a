/*
 * Records a validation outcome: optional time, pass flag defaulting to false, and optional
 * confidence.
 */
package com.mirenix.driver.data.model

import com.google.firebase.Timestamp

data class FacialValidations(val timestamp:Timestamp? = null
                             , val validated:Boolean = false
                             , val confidence:Double? = null)
