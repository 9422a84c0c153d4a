/*
 * An ArrayAdapter of strings for a spinner in which the entry equal to "Other" is drawn as an
 * editable text field rather than the standard dropdown row. Text typed into that field is copied
 * into otherText on each change. The first time "Other" is drawn, createViewFromResource builds
 * the field and caches it in otherView, and getView returns that one instance afterwards.
 * updateItems replaces both the adapter's contents and the items list, which textOfSelected
 * indexes into.
 */
package com.mirenix.driver.ui.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import com.mirenix.driver.R

class RelationshipOfSigneeArrayAdapter(
    context: Context,
    resource: Int = android.R.layout.simple_spinner_dropdown_item,
    var items: List<String>
) : ArrayAdapter<String>(context, resource, items.toMutableList()) {

    /**
     * Holds the single editable view for "Other"; it stays null until that entry is first drawn.
     */
    private var otherView: View? = null

    /**
     * Stays null until the user types in the "Other" field.
     */
    var otherText: String? = null

    /**
     * Clears the adapter before adding, and swaps items at the same time, so positions in the
     * spinner match indexes in items.
     */
    fun updateItems(items: List<String>){
        clear()
        this.items = items
        addAll(items)
    }

    // The "Other" entry is shown as an editable field, reused once created
    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View =

        if (getItem(position) == "Other") {
            // Once cached, the same EditText is returned for the "Other" position and convertView
            // is ignored.
            otherView ?: createViewFromResource(LayoutInflater.from(context), position, parent)
        } else {
            super.getView(position, convertView, parent)
        }

    private fun createViewFromResource(
        inflater: LayoutInflater,
        position: Int,
        parent: ViewGroup
    ): View {
        // The root of this layout must itself be an EditText; otherwise the cast below fails and
        // the error is rethrown as IllegalStateException.
        val view = inflater.inflate(R.layout.relationship_spinner_edit_text, parent, false)
        val editText: EditText
        try {
            editText = view as EditText
        } catch (e: ClassCastException) {
            throw IllegalStateException(
                "ArrayAdapter requires the resource ID to be a EditText",
                e
            )
        }

        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                otherText = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // Both branches call setText with the item, so the field starts out showing the entry's
        // own text, for example "Other".
        when (val item = getItem(position)) {
            is CharSequence -> editText.setText(item)
            else -> editText.setText(item)
        }

        otherView = editText

        return editText
    }

    /**
     * Returns the list entry at that index, not the typed text; an index outside items throws.
     */
    fun textOfSelected(relationshipSelected: Int): String = items[relationshipSelected]
}
