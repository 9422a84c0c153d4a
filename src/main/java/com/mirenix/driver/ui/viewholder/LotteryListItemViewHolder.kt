/*
 * Binds one lottery card in a RecyclerView list and runs its response countdown. onBind puts a
 * fresh Data object on the binding, so the layout's bindable getters read the lottery and display
 * flags. It then chooses between a live countdown and the expired layout. The countdown is a
 * CountdownTimerUtil fed this holder's countdownExpiredPublisher, and a true value from that
 * subject swaps the card to its expired state. Because holders are recycled, each bind cancels the
 * previous timer and resets all three layouts before showing the new lottery.
 */
package com.mirenix.driver.ui.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mirenix.driver.R
import com.mirenix.driver.business.service.FirestoreService
import com.mirenix.driver.data.model.firestore.FirestoreLottery
import com.mirenix.driver.data.model.firestore.FirestoreLotteryStatus
import com.mirenix.driver.databinding.ViewholderLotteryListItemBinding
import com.mirenix.driver.ui.adapter.LotteryListAdapter
import com.mirenix.driver.utils.CountdownTimerUtil
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class LotteryListItemViewHolder(val binding: ViewholderLotteryListItemBinding): RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun createViewHolder(parent: ViewGroup): LotteryListItemViewHolder {
            val binding = DataBindingUtil.inflate<ViewholderLotteryListItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.viewholder_lottery_list_item,
                parent,
                false
            )
            return LotteryListItemViewHolder(binding)
        }
    }

    /**
     * Holds the countdown for the lottery currently bound, so a later bind or expiry can cancel
     * it.
     */
    private var timer : CountdownTimerUtil? = null

    fun onBind(
        lottery : FirestoreLottery,
        showEarnings : Boolean,
        showLotteryVehicle : Boolean,
        driverId : String?,
        listener : LotteryListAdapter.LotteryListListener,
        firestoreService: FirestoreService
    ) {
        binding.data = Data(itemView.context, lottery, showEarnings, showLotteryVehicle, driverId, listener, firestoreService)
        binding.executePendingBindings()

        // Only NEW and WAITING get a countdown; NONE falls into the expired branch here even
        // though getStatus groups it with them.
        if (lottery.statusCode == FirestoreLotteryStatus.NEW || lottery.statusCode == FirestoreLotteryStatus.WAITING) {
            setNotificationTimer(lottery)
        } else {
            expireNotification()
        }
    }

    private fun stopPendingTimerAnimation() {
        binding.lotteryCardMinutes.clearAnimation()
        binding.lotteryCardSeconds.clearAnimation()
    }

    private fun setNotificationTimer(lottery: FirestoreLottery) {
        // A recycled holder may still be counting down for its previous lottery, so that timer is
        // cancelled first.
        timer?.cancel()
        binding.lotteryCardTimeEarningLayout.visibility = View.VISIBLE
        binding.lotteryCardStatusLayout.visibility = View.VISIBLE
        binding.lotteryCardExpiredLayout.visibility = View.GONE

        stopPendingTimerAnimation()

        val notificationDuration = lottery.durationMillis
        // A zero or negative duration skips the countdown and shows the expired layout at once.
        if (notificationDuration > 0) {
            startTimer(notificationDuration, binding.lotteryCardMinutes, binding.lotteryCardSeconds)
        } else {
            stopTimer()
            expireNotification()
        }

        // Subscribes to this holder's own subject; an emission of true switches to the expired
        // layout, and errors are ignored.
        countdownExpiredObserver.subscribe(
            {
                if(it)
                expireNotification()
            },
            {

            })

    }

    private fun expireNotification() {
        timer?.cancel()
        binding.lotteryCardTimeEarningLayout.visibility = View.GONE
        binding.lotteryCardStatusLayout.visibility = View.GONE
        binding.lotteryCardExpiredLayout.visibility = View.VISIBLE
    }

    private fun startTimer(countDownMillis: Long, minText: TextView, secText: TextView) {

        timer = CountdownTimerUtil(countDownMillis, 1000, minText, secText, countdownExpiredPublisher)

        // Non-null here because timer was assigned on the line above.
        timer!!.start()
    }

    private fun stopTimer() {
        timer?.cancel()
        timer = null
    }

    /**
     * One subject per holder, created on first use and passed to every timer this holder starts.
     */
    private val countdownExpiredPublisher : PublishSubject<Boolean> by lazy { PublishSubject.create<Boolean>() }

    /**
     * hide() exposes the subject only as an Observable, so subscribers cannot push values into it.
     */
    private val countdownExpiredObserver : Observable<Boolean>
        get() = countdownExpiredPublisher.hide()


    /**
     * Bindable view model for one card; every getter derives its value from the lottery and the
     * flags passed at bind time.
     */
    class Data(
        private val context: Context,
        private val lottery: FirestoreLottery,
        private val showEarnings : Boolean,
        private val showLotteryVehicle : Boolean,
        private val driverId : String?,
        private val listener: LotteryListAdapter.LotteryListListener,
        private val firestoreService: FirestoreService): BaseObservable() {

        // Stays null until the business-name lookup succeeds; null is what makes getBusinessName
        // start a lookup.
        private var _businessName : String? = null

        private fun getLotteryBusinessName() {
            // A lottery without order_id is looked up with the string "no order". On failure the
            // name stays null, so the next getter call tries again.
            firestoreService.getBusinessNameForLottery(lottery.order_id ?: "no order").addOnSuccessListener { documentSnapshot ->
                _businessName = documentSnapshot["BusinessName"] as String?
                if (_businessName == null) {
                    _businessName = "No Business Found"
                }
                // notifyChange makes the binding re-read every getter, so the title picks up the
                // fetched name.
                notifyChange()
            }
                .addOnFailureListener { }
        }

        @Bindable
        fun getBusinessName(): String {
            // Every call made while no name is cached starts another lookup, and getTitle calls
            // this too.
            if (_businessName == null) getLotteryBusinessName()
            // Returns the placeholder while the lookup is still pending.
            return _businessName ?: "No Business Found"
        }

        @Bindable
        fun getReference() : String {
            return lottery.customer_reference ?: "No Customer Reference"
        }

        @Bindable
        fun getTitle(): String {
            // Business name and customer reference on two lines, e.g. "Acme\nREF12".
            return "${getBusinessName()}\n${getReference()}"
        }

        @Bindable
        fun getStatus(): String {
            return when(lottery.statusCode) {
                FirestoreLotteryStatus.NONE,
                FirestoreLotteryStatus.NEW,
                FirestoreLotteryStatus.WAITING -> {
                    // These statuses still read as waiting only while durationMillis is positive.
                    if (lottery.durationMillis > 0)
                        "Waiting for Drivers to Respond"
                    else
                        "Lottery Timer Expired"
                }
                FirestoreLotteryStatus.ASSIGNING -> "Assigning Driver"
                FirestoreLotteryStatus.ALERT -> "Waiting on Admin"
                FirestoreLotteryStatus.COMPLETE -> "Lottery Complete"
                FirestoreLotteryStatus.CANCELLED -> "Lottery Cancelled"
            }
        }

        @get:Bindable
        val totalParcels: String
            get() = context.getString(R.string.parcels_template, lottery.total_parcels)

        @get:Bindable
        val totalDistance: String
            get() = context.getString(R.string.km_template, lottery.distanceInKM)

        @Bindable
        fun getFirstAddress(): String {
            val origin = lottery.origin
            return origin?.name ?: "No Address for Collection Found"
        }

        @Bindable
        fun getShowRateLayout(): Int {
            // Hidden when the lottery has no vehicle or the caller turned vehicle display off.
            return if (lottery.vehicle.isNullOrEmpty() || !showLotteryVehicle) View.GONE else View.VISIBLE
        }

        @Bindable
        fun getRateConstraint(): Boolean {
            // True exactly when the rate layout is GONE, letting the layout adjust its
            // constraints.
            return getShowRateLayout() == View.GONE
        }

        @Bindable
        fun getEstimateLayoutVisibility(): Int {
            // Needs both the list-wide flag and this driver's own permission from
            // getPlusShowEarnings.
            return if(showEarnings && getPlusShowEarnings()) View.VISIBLE else View.GONE
        }

        @Bindable
        fun getEstimate(): String {
            // toLong drops any fraction, so earnings of 149.9 show as 149.
            return context.getString(R.string.rands_template, lottery.earnings.toLong())
        }

        @Bindable
        fun getVehicleImage(): Int {
            return when (lottery.vehicle) {
                "vehicle-large-van" -> R.drawable.ic_profile_truck
                "vehicle-car" -> R.drawable.ic_profile_car
                "vehicle-small-van" -> R.drawable.ic_profile_van
                "vehicle-motorcycle" -> R.drawable.ic_profile_motorbike
                else -> R.drawable.ic_error_red_24dp
            }
        }

        @Bindable
        fun getDividerVisibility(): Int {
            // Shown for fleet 3 or whenever the estimate is visible.
            return if(lottery.fleet == 3 || (showEarnings && getPlusShowEarnings())) View.VISIBLE else View.GONE
        }

        @Bindable
        fun getPlusVisibility(): Int {
            return if(lottery.fleet == 3) View.VISIBLE else View.GONE
        }

        @Bindable
        fun getPlusDividerVisibility(): Int {
            // Shown only when both the fleet-3 marker and the estimate are visible.
            return if(lottery.fleet == 3 && showEarnings && getPlusShowEarnings()) View.VISIBLE else View.GONE
        }

        @Bindable
        fun getPlusShowEarnings(): Boolean {
            // Earnings are hidden only when this driver appears in plus_drivers with
            // can_see_earnings not true. A missing list or entry allows them, but an entry with
            // can_see_earnings false or null hides them.
            val plusDriver = lottery.plus_drivers?.find { it.driver_id == driverId }
            return plusDriver == null || plusDriver.can_see_earnings == true
        }

        fun onClick() {
            // lottery.id!! throws if the lottery has no id.
            listener.openLotteryDetail(lottery.id!!, getReference(), getBusinessName())
        }
    }
}
