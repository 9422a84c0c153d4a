/*
 * Describes the compiled selection tree for the driverWithdrawalFromSlotReasons connection. Its
 * nodes each carry one non-null reason string. The leaf list is declared first so that the parent
 * lists can embed it when they initialize.
 */
package com.mirenix.driver.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.mirenix.driver.type.DriverWithdrawalFromSlotReason
import com.mirenix.driver.type.DriverWithdrawalFromSlotReasonsConnection
import com.mirenix.driver.type.GraphQLString

object SlotWithdrawalReasonsQuerySelections {
  private val __nodes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "reason",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __driverWithdrawalFromSlotReasons: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = DriverWithdrawalFromSlotReason.type.notNull().list()
    ).selections(__nodes).build()
  )

  /**
   * No arguments or variables are attached, so every request selects the same unfiltered,
   * unordered field.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "driverWithdrawalFromSlotReasons",
      type = DriverWithdrawalFromSlotReasonsConnection.type
    ).selections(__driverWithdrawalFromSlotReasons).build()
  )
}
