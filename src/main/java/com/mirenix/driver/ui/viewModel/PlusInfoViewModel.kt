/*
 * Holds a list of business entries for data binding and one lazily built adapter. The plusInfo
 * setter calls notifyChange so bindings read the new list. init drops the adapter, so the next
 * getAdapter call creates a fresh one.
 */
package com.mirenix.driver.ui.viewModel

import androidx.databinding.Bindable

import com.mirenix.driver.business.service.driver.PlusDriverService
import com.mirenix.driver.data.command.response.PlusInfoBusiness
import com.mirenix.driver.ui.adapter.PlusInfoAdapter

class PlusInfoViewModel(
    val plusDriverService: PlusDriverService
) : BaseViewModel() {
    private var plusInfoAdapter: PlusInfoAdapter? = null
    private var _plusInfo: List<PlusInfoBusiness> = emptyList()

    var plusInfo: List<PlusInfoBusiness>
        @Bindable get() {
            return _plusInfo
        }
        set(value) {
            this._plusInfo = value
            notifyChange()
        }

    override fun init() {
        plusInfoAdapter = null
    }

    @Bindable
    fun getAdapter(): PlusInfoAdapter {
        // Created on the first call and reused until init clears it.
        if (plusInfoAdapter == null) {
            plusInfoAdapter = PlusInfoAdapter()
        }
        return plusInfoAdapter!!
    }
}
