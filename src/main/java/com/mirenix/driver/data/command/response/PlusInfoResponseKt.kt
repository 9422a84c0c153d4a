/*
 * Turns a list of driver zones into one entry per business, each listing the hubs that belong to
 * it as warehouses. Each zone's hubs are paired with their business, and hubs without one are
 * dropped. The pairs are grouped by business uid inside that zone, and then the results from all
 * zones are grouped again by business_id and their warehouse lists joined. For example, zone A
 * with hub h1 of business b1 and zone B with hubs h2 of b1 and h3 with no business give one b1
 * entry with warehouses h1 and h2. A hub listed in two zones shows up twice.
 */
package com.mirenix.driver.data.command.response

import com.mirenix.driver.DriverZonesQuery

/**
 * Maps response to distinct businesses with their individual warehouses
 */
fun List<DriverZonesQuery.Zone>.mapToPlusBusiness(): List<PlusInfoBusiness> {
    // Carry out the initial GroupBy process
    val businessMap = this
        .map { zone ->
            // Create a GroupBy map of Business to Hub items
            zone.hubs.mapNotNull { hub ->
                hub.business?.let { business ->
                    business to hub
                }
            }.groupBy { it.first.uid }
            // End GroupBy code
                .mapNotNull { tuple ->
                    val businessId = tuple.value.firstOrNull()?.first?.uid ?: return@mapNotNull null
                    // When hubs in one group report different business names, the first pair's
                    // name is used.
                    val businessName = tuple.value.firstOrNull()?.first?.name

                    PlusInfoBusiness(
                        business_id = businessId,
                        name = businessName,
                        warehouses = tuple.value.takeIf { it.isNotEmpty() }?.map {
                            // Each hub's uid and name become the warehouse id and name.
                            it.second.let { hub ->
                                PlusInfoWarehouse(
                                    warehouse_id = hub.uid,
                                    name = hub.name
                                )
                            }
                        }
                    )
                }
            // End mapping code
        }
        .flatten()
        .groupBy { it.business_id }
    // End GroupBy code

    return businessMap.mapNotNull { tuple ->
        tuple.value.firstOrNull()?.let { business ->
            PlusInfoBusiness(
                business_id = business.business_id,
                name = business.name,
                warehouses = tuple.value.map { it.warehouses ?: emptyList() }.flatten()
            )
        }

    }
}
