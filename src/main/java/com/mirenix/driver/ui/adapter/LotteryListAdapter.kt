/*
 * Lists lotteries in a RecyclerView, one row per lottery. Each row is bound with the display
 * flags, the driver id, the listener and FirestoreService. setData and the three flag setters each
 * replace one piece of state and rebind every row.
 */
package com.mirenix.driver.ui.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mirenix.driver.business.service.FirestoreService
import com.mirenix.driver.data.model.firestore.FirestoreLottery
import com.mirenix.driver.ui.viewholder.LotteryListItemViewHolder

class LotteryListAdapter(private val lotteryListListener: LotteryListListener, private val firestoreService: FirestoreService) : RecyclerView.Adapter<LotteryListItemViewHolder>(), BindableAdapter<List<FirestoreLottery>> {

    private var lotteries: List<FirestoreLottery> = listOf()
    /**
     * Earnings start hidden and the lottery vehicle starts shown, until the setters change them.
     */
    private var showEarnings: Boolean = false
    private var showLotteryVehicle: Boolean = true
    private var driverId: String? = null

    override fun setData(data: List<FirestoreLottery>) {
        this.lotteries = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return this.lotteries.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LotteryListItemViewHolder {
        return LotteryListItemViewHolder.createViewHolder(parent)
    }

    override fun onBindViewHolder(holder: LotteryListItemViewHolder, position: Int) {
        val lottery = this.lotteries[position]
        holder.onBind(lottery, this.showEarnings, this.showLotteryVehicle, this.driverId, this.lotteryListListener, firestoreService)
        // Every bind reports the lottery as seen, including the rebinds after any setter runs.
        // Lotteries without an id are not reported.
        lottery.id?.let {
            this.lotteryListListener.setLotterySeen(it)
        }
    }

    fun setShowEarnings(showEarnings: Boolean) {
        this.showEarnings = showEarnings
        notifyDataSetChanged()
    }

    fun setShowLotteryVehicle(showLotteryVehicle: Boolean) {
        this.showLotteryVehicle = showLotteryVehicle
        notifyDataSetChanged()
    }

    fun setDriveId(driverId: String?) {
        this.driverId = driverId
        notifyDataSetChanged()
    }

    /**
     * Callbacks for opening a lottery's detail and for marking a lottery as seen. The adapter
     * itself only calls setLotterySeen, and passes the listener on to each holder.
     */
    interface LotteryListListener {
        fun openLotteryDetail(lotteryId: String, reference: String, businessName: String)
        fun setLotterySeen(lotteryId: String)
    }
}
