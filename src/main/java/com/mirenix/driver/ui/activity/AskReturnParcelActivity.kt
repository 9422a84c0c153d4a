/*
 * Asks the driver whether a return parcel was collected and hands the answer back to the caller.
 * Accept opens ParcelSizeActivity through startForResult. A Parcel returned under the "result" key
 * is sent on with RESULT_OK, and decline ends with RESULT_CANCELED. Back presses are consumed, so
 * the screen can only end through one of these two paths.
 */
package com.mirenix.driver.ui.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.mirenix.driver.data.model.Parcel
import com.mirenix.driver.databinding.ActivityAskReturnParcelBinding
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI

class AskReturnParcelActivity : AppCompatActivity(), DIAware {

    companion object {
        /**
         * The same key is used to read ParcelSizeActivity's result and to write this activity's
         * own result.
         */
        const val ASK_RETURN_PARCEL_SELECT_RESULT = "result"
    }

    override val di: DI by closestDI()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityAskReturnParcelBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.accept.setOnClickListener {
            startForResult.launch(Intent(this, ParcelSizeActivity::class.java))
        }

        binding.decline.setOnClickListener {
            close()
        }

        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Do Nothing, should make user select or decline
            }
        })
    }

    /**
     * It is registered while the property is initialised, before the activity starts, because
     * registerForActivityResult must be called before then. If the size screen is cancelled, this
     * screen stays open with no message. An OK result that carries no parcel shows a toast and
     * also keeps the screen open.
     */
    private val startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            val parcel = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.data?.getParcelableExtra(ASK_RETURN_PARCEL_SELECT_RESULT, Parcel::class.java)
            } else {
                it.data?.getParcelableExtra<Parcel>(ASK_RETURN_PARCEL_SELECT_RESULT)
            })

            if (parcel != null) {
                parcelSelected(parcel)
            } else {
                Toast.makeText(
                    this,
                    "Please select a parcel size for the parcel collected.",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    private fun parcelSelected(parcel: Parcel) {
        val intent = Intent()
        intent.putExtra(ASK_RETURN_PARCEL_SELECT_RESULT, parcel)
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun close() {
        // An empty Intent is returned so the caller still receives a non-null data object with the
        // cancel code.
        setResult(RESULT_CANCELED, Intent())
        finish()
    }

}
