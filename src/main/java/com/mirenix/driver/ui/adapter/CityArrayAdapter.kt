package com.mirenix.driver.ui.adapter

import android.content.Context
import android.widget.ArrayAdapter

/**
 * Adapter class holding a list of city names
 */
class CityArrayAdapter(context: Context, resource: Int = android.R.layout.simple_spinner_dropdown_item) :
    ArrayAdapter<String>(context, resource) {

    /**
     * Kept alongside the adapter contents so textOfSelected reads the same order passed to
     * updateItems.
     */
    private var items: List<String> = listOf()

    /**
     * Replaces the cities in the array with the given params items
     * @param items to be updated in the array with new items
     */
    fun updateItems(items: List<String>) {
        clear()
        addAll(items)
        this.items = items
    }

    /**
     * Gets the text at the given [relationshipSelected] param from the list
     * @param relationshipSelected
     * @return The text at the given position
     */
    fun textOfSelected(relationshipSelected: Int) = items[relationshipSelected]
}
