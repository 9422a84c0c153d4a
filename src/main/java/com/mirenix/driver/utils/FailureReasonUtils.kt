package com.mirenix.driver.utils

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatRadioButton
import com.mirenix.driver.R
import com.mirenix.driver.business.factory.lastmile.failures.FailureReason
import com.mirenix.driver.data.model.PicupFailureRequest
import com.mirenix.driver.databinding.DialogPicupFailureBinding
import com.mirenix.driver.databinding.DialogPicupFailureConfirmBinding

object FailureReasonUtils {

    // Define an enum class for the types of failures
    enum class FailureType { WAREHOUSE_WAYPOINT, WAREHOUSE_PARCEL, WAYPOINT, CONTACT, PARCEL }

    // Interface that should be implemented by the class using openPicupFailureDialog.
    interface FailureReasonDialogListener {
        fun submitFailure(failureRequest: PicupFailureRequest)
        fun cancelFailureRequest()
    }

    /**
     * Opens a dialog for the Picup failure process based on the provided failure type.
     *
     * @param context The current context.
     * @param failureType The type of failure.
     * @param listener A listener for handling failure confirmation.
     * @param failureReasons A list of reasons related to the failure.
     * @param isFailureForCollectionParcels Specifies if the failure is for collection parcels, only applied
     * to the parcel failure types to filter the shown reasons.
     */
    fun openPicupFailureDialog(
        context: Context,
        failureType: FailureType,
        listener: FailureReasonDialogListener,
        failureReasons: List<FailureReason>,
        isFailureForCollectionParcels: Boolean
    ) {
        // Inflate the dialog view using the custom binding layout
        val binding = DialogPicupFailureBinding.inflate(LayoutInflater.from(context))
        val headerText = binding.failureHeaderText
        val radioGroup = binding.radioGroup
        val subRadioGroup = binding.subRadioGroup
        headerText.text = context.getString(R.string.what_went_wrong)

        // The index is kept because it becomes the radio button id and is later used to look up
        // the reason.
        for (failureReason in failureReasons.withIndex()) {

            val isParcelType = failureType == FailureType.PARCEL || failureType == FailureType.WAREHOUSE_PARCEL
            val isWaypoint = if (!isParcelType) {
                // If the type is not a parcel, set to null so it doesn't affect the filter.
                null
            } else {
                isFailureForCollectionParcels
            }

            // With appliesTo 0 a reason shows for both kinds; on the collection path only 0 or 1
            // stay visible.
            val cleanNonDelivery = (failureReason.value.appliesTo != 0) && (failureReason.value.appliesTo != 1)

            // On the non-collection path of parcel types, only reasons with appliesTo 0 or 2 stay
            // visible.
            val cleanCollection = (failureReason.value.appliesTo != 0) && (failureReason.value.appliesTo != 2)

            // Non-parcel types show every reason; parcel types drop those excluded by the flag
            // above.
            if (!isParcelType || !(isWaypoint == true && cleanNonDelivery || isWaypoint == false && cleanCollection)) {
                // Create a RadioButton for each reason

                val radioButton = AppCompatRadioButton(context)
                // The id equals the position in failureReasons, so the lookup below works even
                // when some reasons are skipped.
                radioButton.id = failureReason.index
                radioButton.text = "${failureReason.value.title}\n"
                radioButton.layoutParams = ViewGroup.LayoutParams(
                    radioGroup.layoutParams.width,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                radioButton.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                radioButton.layoutDirection = View.LAYOUT_DIRECTION_RTL
                radioButton.gravity = Gravity.START
                radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)

                radioGroup.addView(radioButton)
            }

        }

        // Create and configure the dialog
        val dialogBuilder = AlertDialog.Builder(context)
        dialogBuilder.setView(binding.root)
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(R.string.submit) { _, _ -> }

        val createdDialog = dialogBuilder.create()
        createdDialog.show()
        val positiveButton = createdDialog.getButton(AlertDialog.BUTTON_POSITIVE)

        positiveButton.setOnClickListener {
            // The id is -1 when nothing is checked, which gives the toast instead of an index
            // lookup.
            val selectedId = radioGroup.checkedRadioButtonId
            if (selectedId >= 0) {
                // Perform action with the selected failure reason
                val selectedReason = failureReasons[selectedId]

                val failureRequest = PicupFailureRequest(reasonTitle = selectedReason.title, reasonKey = selectedReason.key)

                    // The final submit happens only in the confirm dialog; this dialog closes once
                    // it opens.
                    openPicupFailureConfirmDialog(context, listener, false, failureRequest)

                    createdDialog.dismiss()

            } else {
                // No option selected

                Toast.makeText(context, "Please select an item", Toast.LENGTH_LONG).show()

            }
        }

        createdDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener {
            // While the sub-list is shown, Cancel returns to the main list instead of closing.
            if (subRadioGroup.visibility == View.VISIBLE) {
                radioGroup.visibility = View.VISIBLE
                headerText.text =
                    context.getString(R.string.what_went_wrong)
                subRadioGroup.visibility = View.GONE
                subRadioGroup.removeAllViews()
            } else {
                createdDialog.dismiss()
                // The listener hears of the cancel only when the whole dialog closes.
                listener.cancelFailureRequest()
            }
        }
    }

    private fun openPicupFailureConfirmDialog(
        context: Context,
        confirmationListener: FailureReasonDialogListener,
        waitForAdmin: Boolean,
        failureRequest: PicupFailureRequest
    ) {

        val binding = DialogPicupFailureConfirmBinding.inflate(LayoutInflater.from(context))
        binding.failText.text =
            if (waitForAdmin) "This will notify admin of action requested. Are you sure?"
            else "Are you sure you want to fail? This cannot be undone"
        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(R.string.submit) { _, _ -> }

        val cDialog = dialog.create()
        cDialog.show()
        val positiveButton = cDialog.getButton(AlertDialog.BUTTON_POSITIVE)

        // Submits and then closes; the request sent is the one built from the chosen reason.
        positiveButton.setOnClickListener {
            confirmationListener.submitFailure(failureRequest)
            cDialog.dismiss()
        }
        cDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener {
            confirmationListener.cancelFailureRequest()
            cDialog.dismiss()
        }
    }

}
