/*
 * Shows a driver's statement for a date range passed in through the fragment arguments, and lets
 * the driver download that statement as a PDF. onCreateView reads both dates, binds the view model
 * and starts loading. The configService.useBilling flag chooses between two billing requests or
 * one plain statement request. A download click from the view model's subject runs
 * getStatementPDF, after a storage permission request on versions below Android 13.
 * getStatementPDF streams the response body into a Downloads file and opens it in a viewer
 * chooser. Every subscription is added to rxSubs, and results are handled on the main thread.
 */
package com.mirenix.driver.ui.fragment

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.mirenix.driver.R
import com.mirenix.driver.databinding.FragmentStatementDetailBinding
import com.mirenix.driver.ui.activity.StatementActivity
import com.mirenix.driver.ui.viewModel.StatementDetailViewModel
import com.mirenix.driver.utils.DateTimeUtils
import com.mirenix.driver.utils.PermissionUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import okio.buffer
import okio.sink

import org.kodein.di.instance

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar

class StatementDetailFragment : BaseMVVMFragment<StatementDetailViewModel, StatementActivity>() {

    override val viewModel: StatementDetailViewModel by instance()

    /**
     * Both fields are set only in onCreateView, and getStatementPDF dereferences them with !!, so
     * a download relies on onCreateView having read both arguments.
     */
    var startDate: String? = null
    var endDate: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: FragmentStatementDetailBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_statement_detail,
                container,
                false
            )

        // The assignment runs even when the argument is missing, so each field ends up null in
        // that case.
        arguments?.getString(START_DATE).also { startDate = it }
        arguments?.getString(END_DATE).also { endDate = it }

        // The layout is returned only when both dates are present. Otherwise a toast is shown and
        // onCreateView returns null, so the fragment has no view.
        startDate?.let {
            endDate?.let { endDate ->
                binding.viewModel = viewModel
                binding.statementDetailRecycler.layoutManager =
                    LinearLayoutManager(context)
                getStatement(it, endDate)
                baseActivity?.setHeader(R.string.statement)
                // This return leaves onCreateView from inside the nested let blocks, so the error
                // toast below is skipped.
                return binding.root
            }
        }

        Toast.makeText(
            context,
            context?.getString(R.string.statement_no_dates_error),
            Toast.LENGTH_LONG
        ).show()
        return null
    }

    override fun setupListeners() {
        rxSubs.add(viewModel.onDownloadClickPublishSubject.subscribe {
            // Below API 33, WRITE_EXTERNAL_STORAGE is requested through requestPDFPermission, and
            // the trailing lambda passed to requestPermission calls getStatementPDF. On API 33 and
            // above the download starts directly.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
                requestPermission(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    arrayOf(
                        PermissionUtils.storageWritePermissionRationalMessages(requireContext())
                    ),
                    requestPDFPermission
                ) {
                    getStatementPDF()
                }
            else
                getStatementPDF()
        })

    }

    private fun getStatement(startDate: String, endDate: String) {
        showLoading()
        // The billing path sends two independent requests. Each one calls hideLoading when it
        // finishes or fails, whichever comes first.
        if (viewModel.configService.useBilling) {
            val cal = Calendar.getInstance()
            cal.time = DateTimeUtils.getDate(endDate)
            // The billing request gets the end date moved forward one day, so an end day of the
            // 14th is sent as the 15th. The plain request below sends endDate unchanged.
            cal.add(Calendar.DATE, 1)
            // Periods Summary
            rxSubs.add(
                viewModel.driverService.getBillingStatement(
                    startDate,
                    DateTimeUtils.getDayString(cal.time)
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { driverStatement ->
                            viewModel.setMapBillingDriverStatementResponse(driverStatement)
                            hideLoading()
                        },
                        {
                            hideLoading()
                            showMessage("Error: " + it.message)
                        }
                    )
            )
            // Not finalized Transactions
            rxSubs.add(
                viewModel.driverService.getNotFinalizedTransactions()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { driverStatement ->
                            viewModel.setNotFinalizedTransactions(driverStatement)
                            hideLoading()
                        },
                        {
                            hideLoading()
                            showMessage("Error: " + it.message)
                        }
                    )
            )
        } else {
            // The non-billing path sends the raw start and end strings in a single request.
            rxSubs.add(
                viewModel.driverService.getStatement(startDate, endDate)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { driverStatement ->
                            viewModel.setDriverStatementResponse(driverStatement)
                            hideLoading()
                        },
                        {
                            hideLoading()
                            showMessage("Error: " + it.message)
                        }
                    )
            )
        }
    }

    /**
     * The launcher is created in a property initializer, so it is registered while the fragment is
     * being constructed, before it reaches the created state. The result is true only if the map
     * holds a granted WRITE_EXTERNAL_STORAGE entry.
     */
    private val requestPDFPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            val writeStoragePermission = permissions.any {
                when (it.key) {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE -> it.value
                    else -> false
                }
            }
            if (writeStoragePermission) {
                getStatementPDF()
            } else {
                // On denial no file is written, and the rationale message is shown as a short
                // toast.
                Toast.makeText(
                    context,
                    PermissionUtils.storagePermissionRationalMessages(requireContext()),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }


    private fun getStatementPDF() {
        showLoading()
        // The PDF body is fetched, written to storage and opened in that order. The subscribeOn
        // call placed further down moves the fetch and the blocking file write onto the io
        // scheduler.
        rxSubs.add(
            viewModel.driverService.getStatementPDF(startDate!!, endDate!!)
                .flatMap {
                    // Single.create wraps the blocking write, so the URI reaches the subscriber
                    // only after the whole body has been copied.
                    Single.create<Uri> { emitter ->
                        try {
                            // The current date and time in the name make each download create a
                            // separate file instead of overwriting the previous one.
                            val fileName = "statement_" +
                                    DateTimeUtils.getCurrentDateTime() + ".pdf"
                            val (outputStream, uri) =
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    saveInDownloadsForQ(requireContext(), fileName)
                                } else {
                                    saveInDownloadsBelowQ(fileName)
                                }

                            // A null stream or URI ends the Single with an error. tryOnError drops
                            // the error if the Single has already been disposed.
                            if (outputStream == null)
                                emitter.tryOnError(RuntimeException("FileOutput is null"))
                            else if (uri == null)
                                emitter.tryOnError(RuntimeException("Uri is null"))
                            else {
                                // writeAll copies the response source until it is exhausted. close
                                // flushes the buffer and closes the underlying output stream
                                // before the URI is emitted.
                                val bufferedSink = outputStream.sink().buffer()
                                bufferedSink.writeAll(it.source())
                                bufferedSink.close()
                                emitter.onSuccess(uri)
                            }
                        } catch (e: IOException) {
                            emitter.tryOnError(e)
                        }
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The read grant lets the chosen viewer open the content URI, and
                        // NO_HISTORY keeps the viewer out of the back stack.
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.setDataAndType(it, "application/pdf")
                        intent.flags =
                            Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_GRANT_READ_URI_PERMISSION
                        val chooser = Intent.createChooser(intent, "Open File")
                        hideLoading()
                        try {
                            // The chooser is started only while the fragment still has a context.
                            // A device with no activity able to take the intent gets a message
                            // instead.
                            context?.let { startActivity(chooser) }
                        } catch (e: ActivityNotFoundException) {
                            showMessage("Please install a PDF reader")
                        }
                    },
                    {
                        hideLoading()
                        showMessage("Error ${it.message}")
                    }
                )
        )
    }


    /**
     * On API 29 and above, the file is created as a MediaStore.Downloads row in a subfolder of
     * Downloads. DATE_ADDED is stored in seconds, not milliseconds. If insert returns null, both
     * values in the pair are null, and that becomes the null-stream error above.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun saveInDownloadsForQ(
        appContext: Context,
        fileName: String
    ): Pair<FileOutputStream?, Uri?> {
        val resolver = appContext.contentResolver
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
            put(MediaStore.MediaColumns.DATE_ADDED, (System.currentTimeMillis() / 1000).toInt())
            put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                Environment.DIRECTORY_DOWNLOADS + File.separator + "Picup"
            )
        }
        val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
        // openOutputStream is declared to return an OutputStream, so it is cast to
        // FileOutputStream to fit the return type.
        val outputStream = uri?.let { resolver.openOutputStream(it) as FileOutputStream }
        return Pair(outputStream, uri)
    }

    /**
     * Below API 29, the file is written directly into a public Downloads subfolder, which needs
     * the write permission requested in setupListeners.
     */
    private fun saveInDownloadsBelowQ(fileName: String): Pair<FileOutputStream?, Uri?> {
        val docsFolder =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString()
        val pdfFolder = File(docsFolder, "Picup")

        // The result of mkdirs is ignored, because it returns false when the folder already
        // exists.
        pdfFolder.mkdirs()
        val file = File(pdfFolder, fileName)

        val contentUri =
            FileProvider.getUriForFile(
                requireContext(),
                "com.mirenix.driver.waltons.fileprovider",
                file
            )
        // FileOutputStream creates the file, or truncates it if it already exists.
        val outputStream = FileOutputStream(file)
        return Pair(outputStream, contentUri)
    }

    override val screenNameResourceId: Int = R.string.screen_statement

    companion object {
        private const val START_DATE = "START_DATE"
        private const val END_DATE = "END_DATE"

        val TAG by lazy { "StatementDateFragment" }

        /**
         * The dates go into the arguments bundle so that they survive fragment recreation and are
         * read back in onCreateView.
         */
        fun newInstance(startDate: String, endDate: String): StatementDetailFragment {
            val bundle = Bundle()
            bundle.putString(START_DATE, startDate)
            bundle.putString(END_DATE, endDate)

            return StatementDetailFragment().apply { arguments = bundle }
        }
    }
}
