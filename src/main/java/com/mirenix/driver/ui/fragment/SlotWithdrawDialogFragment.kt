/*
 * Shows a bottom sheet of withdrawal reasons, where the user picks one and types extra detail
 * through the adapter. On accept, the chosen reason and detail go to the listener and the sheet
 * closes. The list and the accept button share one adapter, so the button reads the same selection
 * the list shows. Without a listener, the sheet dismisses itself in onCreate.
 */
package com.mirenix.driver.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mirenix.driver.R
import com.mirenix.driver.ui.adapter.SlotsWithdrawalAdapter

/**
 * Reasons and listener arrive through the constructor rather than arguments, so a fragment rebuilt
 * by the system gets neither back and closes itself.
 */
class SlotWithdrawDialogFragment(withdrawalReasons: List<String> = emptyList(),
                                 private val listener: WithdrawAcceptClickListener? = null
) : BottomSheetDialogFragment() {

    /**
     * The adapter is built once from the constructor reasons and kept as a field. That way the
     * accept handler and the list always use the same instance.
     */
    private val adapter = SlotsWithdrawalAdapter(withdrawalReasons)

    interface WithdrawAcceptClickListener {
        fun withdrawAcceptedClick(selectedReason: String, reasonDetail: String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With nobody to report to, the sheet closes before its view is ever used.
        if (listener == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_slot_withdraw_dialog, container, false)

        val closeButton = view.findViewById<ImageView>(R.id.close)
        setupCloseButton(closeButton)

        val recyclerView = view.findViewById<RecyclerView>(R.id.withdraw_reason_scroller)
        setupRecyclerView(recyclerView)

        val acceptButton = view.findViewById<Button>(R.id.withdraw_button)
        setupAcceptButton(acceptButton)

        return view
    }

    private fun setupCloseButton(closeButton: ImageView) {
        closeButton.setOnClickListener { dismiss() }
    }

    private fun setupRecyclerView(recyclerView: RecyclerView) {
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun setupAcceptButton(acceptButton: Button) {
        acceptButton.setOnClickListener {
            // Judging by the toast branches, null means no reason was picked. An empty second
            // value means the detail was left blank.
            val pair = adapter.getSelectedInfo()
            // Both a reason and some detail are required. For example, a picked reason with
            // zero-length detail shows the detail toast and keeps the sheet open. Whitespace-only
            // detail passes, because only isEmpty is checked.
            if (pair == null || pair.second.isEmpty()) {
                Toast.makeText(requireContext(), if(pair == null) "Please select a reason" else "Please provide extra detail",
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            // The listener is called before dismiss, so it runs while the sheet is still attached.
            listener?.withdrawAcceptedClick(pair.first, pair.second)
            dismiss()
        }
    }

    companion object {

        fun newInstance(withdrawalReasons: List<String>, listener: WithdrawAcceptClickListener): SlotWithdrawDialogFragment {
            return SlotWithdrawDialogFragment(withdrawalReasons, listener)
        }
    }

}
