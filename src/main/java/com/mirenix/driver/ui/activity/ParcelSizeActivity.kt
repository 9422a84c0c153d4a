/*
 * Five fixed size keys are each bound to a choice view and a label. The label shows the dimensions
 * text a Parcel built from that key reports, and tapping the view returns that same Parcel and
 * finishes.
 */
package com.mirenix.driver.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.mirenix.driver.data.model.Parcel
import com.mirenix.driver.databinding.ActivityParcelSizeBinding

/**
 * Lets the driver pick the size of a collected parcel. The chosen size comes back as a Parcel
 * under AskReturnParcelActivity.ASK_RETURN_PARCEL_SELECT_RESULT; close returns RESULT_CANCELED.
 */
class ParcelSizeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityParcelSizeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        bindSize(binding.parcelDoc, binding.docSize, "parcel-a4-envelope")
        bindSize(binding.parcelSmall, binding.smallSize, "parcel-small")
        bindSize(binding.parcelMed, binding.medSize, "parcel-medium")
        bindSize(binding.parcelLarge, binding.largeSize, "parcel-large")
        bindSize(binding.parcelXlarge, binding.xlargeSize, "parcel-xlarge")

        binding.close.setOnClickListener {
            // An empty intent goes with the cancel, so the caller receives no parcel.
            setResult(RESULT_CANCELED, Intent())
            finish()
        }
    }

    /**
     * Builds the Parcel once, when binding, so the label and the returned result come from the
     * same object.
     */
    private fun bindSize(choice: android.view.View, sizeText: TextView, size: String) {
        val parcel = Parcel(size = size)
        sizeText.text = parcel.sizeDimensionsText
        choice.setOnClickListener {
            val intent = Intent()
            intent.putExtra(AskReturnParcelActivity.ASK_RETURN_PARCEL_SELECT_RESULT, parcel)
            setResult(RESULT_OK, intent)
            finish()
        }
    }
}
