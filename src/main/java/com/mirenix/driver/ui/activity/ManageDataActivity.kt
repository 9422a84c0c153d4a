/*
 * The activity binds a nested view model to its layout and, on each resume, feeds it the number of
 * queued image rows from the local database. That single count, pendingUploads, decides every
 * bindable value: the info text, whether sync or clear is enabled, and the button alphas. The view
 * model's click handlers act through WorkManager and the auth service and report back through its
 * message subject, which the activity shows as toasts.
 */
package com.mirenix.driver.ui.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.databinding.Bindable
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.mirenix.driver.business.service.AuthService
import com.mirenix.driver.data.db.PicupDriverDatabase
import com.mirenix.driver.data.worker.FirebaseImageUploadWorker
import com.mirenix.driver.databinding.ActivityManageDataBinding
import com.mirenix.driver.ui.viewModel.BaseViewModel
import com.mirenix.driver.utils.FlavorUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.kodein.di.instance

/**
 * Shows how many signatures and photos still wait to upload and lets the driver push them again,
 * reset the background work, or clear the app's data (only once nothing waits to upload).
 */
class ManageDataActivity : BaseMVVMActivity() {

    private val database: PicupDriverDatabase by instance()

    /**
     * Lazy, so applicationContext is read only on first use, after the activity is attached.
     */
    private val viewModel by lazy { ManageDataViewModel(WorkManager.getInstance(applicationContext), authService) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityManageDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewModel = viewModel

        setSupportActionBar(binding.toolbarHolder.toolbar)
        showHideBack(true)
    }

    override fun onResume() {
        super.onResume()

        // Reads the queued image rows off the main thread and hands only their count to the view
        // model on the main thread; a read error is shown as a toast instead.
        rxSubs.add(
            database.firebaseImagesDao().getAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewModel.pendingUploads = it.size }, {
                    Toast.makeText(this, "Error: ${it.message}", Toast.LENGTH_LONG).show()
                })
        )
        // Only the second element of each published pair is shown.
        rxSubs.add(viewModel.messagePublishSubject.subscribe {
            Toast.makeText(this, it.second, Toast.LENGTH_LONG).show()
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    class ManageDataViewModel(
        private val workManager: WorkManager,
        private val authService: AuthService
    ) : BaseViewModel() {

        /**
         * notifyChange makes every bindable getter below recompute; for example 3 gives "3
         * image(s) waiting to upload", sync enabled at alpha 1, and clear disabled at alpha 0.5,
         * while 0 gives the reverse.
         */
        var pendingUploads: Int = 0
            set(value) {
                field = value
                notifyChange()
            }

        @get:Bindable
        val logo: Int get() = FlavorUtils.flavorLogo

        @get:Bindable
        val imageUploadInfo: String get() = "$pendingUploads image(s) waiting to upload"

        @get:Bindable
        val syncEnabled: Boolean get() = pendingUploads > 0

        @get:Bindable
        val syncButtonAlpha: Float get() = if (syncEnabled) 1f else 0.5f

        @get:Bindable
        val resetWorkersVisibility: Int get() = View.VISIBLE

        /**
         * Clearing signs the driver out, which removes the preferences and cache; it is only offered
         * when no signature or photo would be lost.
         */
        @get:Bindable
        val clearDataEnabled: Boolean get() = pendingUploads == 0

        @get:Bindable
        val clearDataButtonAlpha: Float get() = if (clearDataEnabled) 1f else 0.5f

        override fun init() {}

        /**
         * The upload worker runs once, and only while a network connection is available.
         */
        fun onSyncPODsClick() {
            val workRequest = OneTimeWorkRequestBuilder<FirebaseImageUploadWorker>()
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build()
            // REPLACE starts a fresh upload pass even when one is pending.
            workManager.enqueueUniqueWork("FIREBASE_IMAGE_UPLOAD_WORK_NAME", ExistingWorkPolicy.REPLACE, workRequest)
            showMessage("Uploading ${pendingUploads} image(s)")
        }

        fun onResetWorkersClick() {
            // Cancels every piece of the app's WorkManager work, not just the upload, then
            // pruneWork drops the records of finished work.
            workManager.cancelAllWork()
            workManager.pruneWork()
            showMessage("Background work reset")
        }

        fun onClearDataClick() {
            // Repeats the enabled check, so a tap on a disabled button still does nothing while
            // images wait.
            if (clearDataEnabled) authService.signOut()
        }
    }
}
