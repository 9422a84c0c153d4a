/*
 * Holds the list of extra parcels being edited for one waypoint and contact, and relays adapter
 * callbacks to subjects the view observes. The list is exposed as the same mutable instance, so
 * the adapter and this class share it. init empties it, and removals notify the binding and ask
 * for the keyboard to be hidden.
 */
package com.mirenix.driver.ui.viewModel

import androidx.databinding.Bindable
import com.mirenix.driver.data.model.Parcel
import com.mirenix.driver.data.model.PicupIndex
import com.mirenix.driver.ui.adapter.AdditionalParcelsAdapter
import io.reactivex.rxjava3.subjects.PublishSubject

class SelectNewParcelsFragmentViewModel: BaseViewModel() {

    /**
     * Reads addParcelPublishSubject only when a callback fires, after construction has finished,
     * so the later declaration is already set.
     */
    val parcelListener = object: AdditionalParcelsAdapter.ParcelListener {
        override fun addParcel() {
            addParcelPublishSubject.onNext(0)
        }

        override fun removeParcel(parcel: Parcel) {
            this@SelectNewParcelsFragmentViewModel.removeParcel(parcel)
        }

    }

    val addParcelPublishSubject = PublishSubject.create<Int>()
    val cancelPublishSubject = PublishSubject.create<Int>()

    var forRoundTrip = false
    var waypointIndex: Int = 0
    var contactIndex: Int = 0
    private val additionalParcels = mutableListOf<Pair<Parcel, String?>>()
    var availableIndexes: List<PicupIndex> = listOf()

    override fun init() {
        additionalParcels.clear()
    }

    /**
     * Returns the backing list itself, not a copy, so changes made through it change this model's
     * state.
     */
    @get:Bindable
    val editParcels: MutableList<Pair<Parcel, String?>>
        get() = additionalParcels

    /**
     * Removes only the first pair whose parcel equals the argument; when none matches nothing is
     * removed, but the binding refresh and keyboard event still fire.
     */
    fun removeParcel(parcel: Parcel) {
        additionalParcels.firstOrNull { it.first == parcel}?.run {
            additionalParcels.remove(this)
        }
        // 107 is the data binding id of editParcels
        notifyPropertyChanged(107)
        hideKeyboardPublishSubject.onNext(0)
    }

    fun cancel() {
        cancelPublishSubject.onNext(0)
    }

    fun accept() {
        cancelPublishSubject.onNext(0)
    }
}
