package com.mirenix.driver.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.mirenix.driver.R

/**
 * Helpers that build the driver's modal dialogs and pass each dialog and the user's choice back
 * through a listener.
 */
object DriverUtils {

    //============================================================================================
    // Capabilities Checklist Dialog
    //--------------------------------------------------------------------------------------------

    // Interface that should be implemented by the class using showCapabilitiesConfirmationDialog.
    // The class using showCapabilitiesConfirmationDialog must ensure to:
    // 1. Set the capabilities dialog so it can be dismissed when cancelled programmatically.
    // 2. Ensure that the dialog is hidden when either the cancel or proceed buttons are clicked.
    // 3. Handle the user's choice when they pick one of the options in the checklist dialog.
    interface DriverCapabilitiesListener {
        fun setDriverCapabilitiesDialog(dialog: AlertDialog)
        fun hideDriverCapabilitiesDialog()
        fun driverAcceptedCapabilities(activeCapabilities: List<String>)
    }    fun showCapabilitiesConfirmationDialog(
        context: Context,
        listener: DriverCapabilitiesListener,
        capabilities: List<String>
    ) {

        // The layout is inflated with no parent, so the dialog view supplies the layout params
        // when it is shown.
        val inflater = LayoutInflater.from(context)
        val checkList =
            inflater.inflate(R.layout.dialog_driver_capabilities_checklist, null)

        // Build the base.
        var builder = AlertDialog.Builder(context)
            .setCancelable(false)
            .setView(checkList)
            .setPositiveButton(R.string.checklist_dialog_lets_go) { _, _ -> }
            .setNegativeButton(R.string.cancel) { _, _ -> }


        // Populate the checklist dialog with items
        val checkBoxes: MutableList<CheckBox> = ArrayList()
        val checkBoxContainer = checkList.findViewById<LinearLayout>(R.id.check_box_container)
        // Clears any placeholder children in the layout so the container holds only one checkbox
        // per capability.
        checkBoxContainer.removeAllViews()
        for (checkItem in capabilities) {
            addCheckBoxToContainer(checkBoxContainer, checkItem)
        }
        //create a list of checkboxes
        for (checkBox in checkBoxContainer.children) {
            // The cast holds because the container was emptied and then filled only by
            // addCheckBoxToContainer.
            checkBoxes.add(checkBox as CheckBox)
        }
        //set the height of the checkBoxContainer based on its children things
        val params = checkBoxContainer.layoutParams
        // Allows about 43 dp per row, e.g. 4 capabilities give 172 dp, converted to pixels for
        // this screen.
        params.height = ViewUtils.dpToPx(checkBoxContainer, capabilities.size * 43)
        checkBoxContainer.layoutParams = params

        //show the dialog
        val dialog = builder.create()
        // The buttons exist only after show(), so the getButton calls below must stay after this
        // line.
        dialog.show()

        //Return a reference for the checklist dialog via the listener
        listener.setDriverCapabilitiesDialog(dialog)

        //customize the button to display on click
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {

                listener.hideDriverCapabilitiesDialog()

            // Unlike the online checklist, any subset is accepted, including none, and the checked
            // labels are returned in display order.
            val activeCaps = checkBoxes.filter{checkBox -> checkBox.isChecked }.map { checkBox -> checkBox.text.toString() }

            listener.driverAcceptedCapabilities(activeCaps)

        }
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener {

                listener.hideDriverCapabilitiesDialog()

        }
    }


    //============================================================================================
    // Permission Info Popup Dialog
    //--------------------------------------------------------------------------------------------


    // Interface that should be implemented by the class using 'showPermissionInfoDialog'.
    // The class using 'showPermissionInfoDialog' must ensure to:
    // 1. Set the 'driverPermissionInfoDialog' so that it can be dismissed when canceled programmatically.
    // 2. Ensure that the dialog is dismissed when either the cancel or proceed buttons are clicked.
    // 3. Handle the user's choice when they agree to the popup dialog.
    interface DriverPermissionInfoListener {
        fun setDriverPermissionInfoDialog(dialog: AlertDialog)
        fun hideDriverPermissionInfoDialog()
        fun driverAcceptedPermissionInfo()
    }

    /**
     * Shows the location permission info dialog, unless the permission is already granted.
     */
    fun showPermissionInfoDialog(
        context: Context,
        listener: DriverPermissionInfoListener
    ) {
        // Check if the permission has already been granted.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED) {
            // With fine location already granted, the caller is told to go ahead at once and no
            // dialog is shown.
            listener.driverAcceptedPermissionInfo()
            return
        }

        // Build the base.
        var builder =AlertDialog.Builder(context)

            // The buttons get empty handlers here and are replaced after show(), so a press does
            // not auto-dismiss the dialog.
            builder.setTitle(context.getString(R.string.permission_info_header))
            .setMessage(context.getString(R.string.permission_info))
            .setCancelable(false)
            .setPositiveButton(R.string.yes) { _, _ -> }
            .setNegativeButton(R.string.no) { _, _ -> }

        val dialog = builder.create()
        dialog.show()

        //Return a reference for the popup dialog via the listener
        listener.setDriverPermissionInfoDialog(dialog)

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {

                listener.hideDriverPermissionInfoDialog()
                // Hides first, then reports acceptance, so the caller can show the next screen on
                // a clean state.
                listener.driverAcceptedPermissionInfo()

        }
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener {

                listener.hideDriverPermissionInfoDialog()

        }

    }

    //============================================================================================
    // Check Box List Dialog
    //--------------------------------------------------------------------------------------------

    // Interface that should be implemented by the class using showDriverCheckListDialog.
    // The class using showDriverCheckListDialog must ensure to:
    // 1. Set the 'driverCheckListDialog' so it can be dismissed when canceled programmatically.
    // 2. Ensure that the dialog is hidden when either the cancel or proceed buttons are clicked.
    // 3. Handle the user's choice when they pick one of the options in the checklist dialog.
    interface DriverCheckListListener {
        fun setDriverCheckListDialog(dialog: AlertDialog)
        fun hideDriverCheckListDialog()
        fun checkListAccepted()
    }

    /**
     * Shows a dialog that contains a list of checkboxes which must all be ticked to proceed.
     */
    fun showDriverCheckListDialog(
        context: Context,
        checkListItems: List<String>,
        listener: DriverCheckListListener,
        hideCancel: Boolean,
        checkListExtraMessage: String
    ) {

        val inflater = LayoutInflater.from(context)
        val checkList =
            inflater.inflate(R.layout.dialog_driver_online_checklist, null)

        // Build the base.
        var builder = AlertDialog.Builder(context)
            .setCancelable(false)
            .setView(checkList)
            .setPositiveButton(R.string.checklist_dialog_lets_go) { _, _ -> }

        // With hideCancel set, no negative button is added, so the driver can only leave by
        // ticking every item.
        if (!hideCancel) {
            builder = builder.setNegativeButton(R.string.cancel) { _, _ -> }
        }

        // Populate the checklist dialog with items
        val checkBoxes: MutableList<CheckBox> = ArrayList()
        val checkBoxContainer = checkList.findViewById<LinearLayout>(R.id.check_box_container)
        checkBoxContainer.removeAllViews()
        for (checkItem in checkListItems) {
            addCheckBoxToContainer(checkBoxContainer, checkItem)
        }
        //create a list of checkboxes
        for (checkBox in checkBoxContainer.children) {
            checkBoxes.add(checkBox as CheckBox)
        }

        val locationText = checkList.findViewById<TextView>(R.id.location_message)
        // The fixed tracking notice always comes first; checkListExtraMessage is appended after a
        // blank line.
        locationText.text = "When 'Going Online' your device location will be tracked even when your app is closed.\nTo stop tracking you can 'Go Offline'. \n\n" + checkListExtraMessage

        //show the dialog
        val dialog = builder.create()
        dialog.show()

        //Return a reference for the checklist dialog via the listener
        listener.setDriverCheckListDialog(dialog)

        //customize the button to display on click
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            // Proceeds only when no box is unticked; an empty item list therefore passes straight
            // away.
            if (checkBoxes.filter{checkBox -> !checkBox.isChecked }.isEmpty()) {
                listener.hideDriverCheckListDialog()
                listener.checkListAccepted()
            } else {
                // The dialog stays open, because the button's own listener replaced the default
                // dismissing one.
                Toast.makeText(
                    context,
                    context.getString(R.string.checklist_dialog_must_tick_all_boxes),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener {

            listener.hideDriverCheckListDialog()

        }
    }

    /**
     * Each row fills the width and gets a 5 dp margin on every side.
     */
    private fun addCheckBoxToContainer(container: LinearLayout, checkItem: String) {
        val margin = ViewUtils.dpToPx(container, 5)
        val checkBox = CheckBox(container.context)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(margin, margin, margin, margin)
        checkBox.text = checkItem
        container.addView(checkBox, params)
    }

}
