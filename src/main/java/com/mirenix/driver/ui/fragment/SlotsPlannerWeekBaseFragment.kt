/*
 * Shared base for the list and days planner fragments. Every resume shows loading and requests
 * slots again. Its listeners pass driver changes to the view model, request withdrawal reasons
 * once, and open the withdraw dialog whenever the view model signals a withdraw click.
 */
package com.mirenix.driver.ui.fragment

import com.mirenix.driver.ui.activity.SlotsActivity
import com.mirenix.driver.ui.viewModel.SlotsPlannerWeekBaseViewModel

abstract class SlotsPlannerWeekBaseFragment<VM : SlotsPlannerWeekBaseViewModel> :
    BaseMVVMFragment<VM, SlotsActivity>() {

    override fun onResume() {
        super.onResume()
        showLoading()
        viewModel.getSlots()
    }

    override fun setupListeners() {
        rxSubs.add(
            viewModel.driverService.driverChange.subscribe {
                viewModel.setDriver(it.value)
            }
        )

        viewModel.getWithdrawalReasons()

        rxSubs.add(
            viewModel.withdrawClickedPublishSubject.subscribe {
                // The dialog receives the reasons list held at click time, along with the view
                // model.
                val alert = SlotWithdrawDialogFragment.newInstance(viewModel.withdrawalReasons, viewModel)
                // Not cancelable, so Back or a tap outside cannot close the dialog.
                alert.isCancelable = false
                alert.show(parentFragmentManager, "add_photo_dialog_fragment")
            }
        )
    }
}
