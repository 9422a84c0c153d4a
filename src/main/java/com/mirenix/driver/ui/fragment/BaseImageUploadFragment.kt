/*
 * Lets a subclass fragment get a file for one upload slot from the gallery, the camera or a PDF
 * picker, and passes the chosen Uri to its view model. A caller sets findingItem and calls
 * showSelectionDialog. The chosen action goes through requestPermission with one of three
 * permission launchers, whose callbacks start the matching picker. Pickers report to
 * startForResult or pickMedia, which hand the Uri to fileFound, or to viewModel.imageFound for a
 * SignatureFragment. fileFound stores the Uri with its file type in the view model field for that
 * slot, clears findingItem and calls notifyChange.
 */
package com.mirenix.driver.ui.fragment

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.widget.Toast
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import com.mirenix.driver.ui.activity.BaseMVVMActivity
import com.mirenix.driver.ui.viewModel.BaseImageUploadViewModel
import com.mirenix.driver.utils.FirebaseImageUploadUtils
import com.mirenix.driver.utils.PermissionUtils

abstract class BaseImageUploadFragment<VM : BaseImageUploadViewModel, A: BaseMVVMActivity> : BaseMVVMFragment<VM, A>()
{
    /**
     * Upload slot and the file types it accepts. It must be non-null before choosePhotoFromGallery
     * or choosePDF run, because they use !!. Each picker narrows the list to the single type it
     * returns, and fileFound reads the first entry.
     */
    var findingItem: Pair<FirebaseImageUploadUtils.ImageType, List<FirebaseImageUploadUtils.FileType>>? = null
    /**
     * Set by showSelectionDialog and used as the MediaStore title of camera captures;
     * takePhotoFromCamera stops while it is null.
     */
    private var imageTitle: String? = null
    /**
     * Output Uri of the latest camera capture, kept between launching the camera and receiving its
     * result.
     */
    private var imageUri: Uri? = null

    /**
     * Receives results from the pre-33 gallery pick, the PDF chooser and the camera. Like every
     * launcher here, it is registered while the fragment is constructed, which ActivityResult
     * registration requires.
     */
    private val startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult())
    {
        // Camera captures are written to imageUri, so fall back to it when the result carries no data
        val imageUri = it?.data?.data ?: this.imageUri
        // Both a Uri and RESULT_OK are needed, because a cancelled camera still leaves imageUri
        // set.
        if (imageUri != null && it?.resultCode == RESULT_OK)
        {
            // Signature screens take the Uri directly through imageFound and skip fileFound, so
            // findingItem is left unchanged there.
            if (this is SignatureFragment)
            {
                this.viewModel.imageFound(imageUri)
            }
            else
            {
                // The loading indicator appears 100 ms later, after fileFound has already run
                // synchronously in this callback.
                Handler(Looper.getMainLooper()).postDelayed({
                    showLoading()
                }, 100)
                fileFound(imageUri)
            }
        }
        else
        {
            // Failure drops the pending slot, so a new selection needs findingItem set again.
            findingItem = null
            Toast.makeText(
                context,
                "There was an error finding the file. Please try again.",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Photo Picker, used only from API 33 (TIRAMISU); a null Uri means nothing was chosen.
     */
    private val pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia())
    { uri ->
        if (uri != null)
        {
            if (this is SignatureFragment)
            {
                this.viewModel.imageFound(uri)
            }
            else
            {
                Handler(Looper.getMainLooper()).postDelayed({
                    showLoading()
                }, 100)
                fileFound(uri)
            }
        }
        else
        {
            findingItem = null
            Toast.makeText(
                context,
                "There was an error finding the file. Please try again.",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private val requestCameraPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            var readPermGrant = false
            var cameraPermGrant = false
            permissions.entries.forEach {
                when
                {
                    // Above API 29 this first branch matches every entry, so storage counts as
                    // granted and the WRITE_EXTERNAL_STORAGE branch is never reached. At 29 or
                    // below, that entry's value decides. Example: on API 28 with CAMERA granted
                    // and WRITE denied, the toast is shown.
                    Build.VERSION.SDK_INT > 29  -> readPermGrant = true
                    it.key == Manifest.permission.WRITE_EXTERNAL_STORAGE -> readPermGrant = it.value
                }
                // Checked outside the when, so the CAMERA result is read on every API level.
                if (it.key == Manifest.permission.CAMERA) cameraPermGrant = it.value
            }
            // An empty result map leaves both flags false and falls through to the toast.
            if (readPermGrant && cameraPermGrant)
            {
                takePhotoFromCamera()
            }
            else
            {
                Toast.makeText(
                    context,
                    PermissionUtils.picturePermissionRationalMessages(requireContext()),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    private val requestGalleryPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            var readPermGrant = false
            permissions.entries.forEach {
                when
                {
                    // Only the entry for the permission requested on that level counts:
                    // READ_MEDIA_IMAGES from API 33, READ_EXTERNAL_STORAGE below.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> if (it.key == Manifest.permission.READ_MEDIA_IMAGES) readPermGrant = it.value
                    else -> if (it.key == Manifest.permission.READ_EXTERNAL_STORAGE) readPermGrant = it.value
                }
            }
            if (readPermGrant)
            {
                choosePhotoFromGallery()
            }
            else
            {
                Toast.makeText(
                    context,
                    PermissionUtils.storagePermissionRationalMessages(requireContext()),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    private val requestPDFPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            var readPermGrant = false
            permissions.entries.forEach {
                when
                {
                    // From API 33 any returned entry counts as granted, although
                    // choosePDFPermission still asks for READ_EXTERNAL_STORAGE.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> readPermGrant = true
                    it.key == Manifest.permission.READ_EXTERNAL_STORAGE -> readPermGrant = it.value
                }
            }
            if (readPermGrant)
            {
                choosePDF()
            }
            else
            {
                Toast.makeText(
                    context,
                    PermissionUtils.storagePermissionRationalMessages(requireContext()),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    /**
     * With includePdf false the dialog shows two items, so index 2 can then come only from
     * forceType. A non-null forceType skips the dialog. A value other than 0, 1 or 2, or a null
     * forceType with no context, does nothing.
     */
    protected fun showSelectionDialog(title: String, includePdf: Boolean = false, forceType: Int? = null)
    {
        imageTitle = title
        if (context != null && forceType == null)
        {
            val picOptions = arrayOf<CharSequence>("Select Photo from Gallery", "Capture Photo with Camera")
            val pdfPicOptions = arrayOf<CharSequence>(picOptions[0], picOptions[1], "Select PDF from Downloads")
            val pictureDialog = AlertDialog.Builder(requireContext())
            pictureDialog.setTitle("Select Action")
            pictureDialog.setItems(if (includePdf) pdfPicOptions else picOptions) { dialog, which ->
                when (which)
                {
                    0 -> choosePhotoFromGalleryPermission()
                    1 -> takePhotoWithCameraPermission()
                    2 -> choosePDFPermission()
                }
            }
            pictureDialog.show()
        }
        else
        {
            when(forceType)
            {
                0 -> choosePhotoFromGalleryPermission()
                1 -> takePhotoWithCameraPermission()
                2 -> choosePDFPermission()
            }
        }
    }

    private fun choosePhotoFromGalleryPermission()
    {
        val permissions = when
        {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
            else -> arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        // requestPermission gets both the launcher and the direct action; the launcher's callback
        // reaches the same action once the request is granted.
        requestPermission(
            permissions,
            arrayOf(PermissionUtils.storagePermissionRationalMessages(requireContext())),
            requestGalleryPermission,
            this::choosePhotoFromGallery

        )
    }

    internal fun choosePhotoFromGallery()
    {
        // Narrows the slot to JPG before launching, so fileFound stores the Uri with that type.
        findingItem = findingItem!!.first to listOf(FirebaseImageUploadUtils.FileType.JPG)
        // API 33 and above uses the Photo Picker through pickMedia. Older levels use ACTION_PICK
        // on MediaStore images, answered through startForResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        {
            pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
        else
        {
            startForResult.launch(
                Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                )
            )
        }
    }

    private fun choosePDFPermission()
    {
        val permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        requestPermission(
            permissions,
            arrayOf(PermissionUtils.storagePermissionRationalMessages(requireContext())),
            requestPDFPermission,
            this::choosePDF
        )
    }
    internal fun choosePDF()
    {
        // Narrows the slot to PDF before launching, so fileFound pairs the Uri with the PDF type.
        findingItem = findingItem!!.first to listOf(FirebaseImageUploadUtils.FileType.PDF)
        val mimeTypes = arrayOf("application/pdf")

        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        // The single type and EXTRA_MIME_TYPES both limit the chooser to PDFs.
        intent.type = mimeTypes[0]
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        startForResult.launch(Intent.createChooser(intent, "ChooseFile"))
    }

    private fun takePhotoWithCameraPermission()
    {
        val permissions = mutableListOf(Manifest.permission.CAMERA)
        // Storage write permission is requested only up to API 29, matching the check in
        // requestCameraPermission.
        if (Build.VERSION.SDK_INT <= 29) permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        requestPermission(
            permissions.toTypedArray(),
            arrayOf(PermissionUtils.picturePermissionRationalMessages(requireContext())),
            requestCameraPermission,
            this::takePhotoFromCamera
        )
    }

    internal fun takePhotoFromCamera()
    {
        // Unlike the other pickers, this accepts a null findingItem, though fileFound then stores
        // nothing.
        findingItem?.let { findingItem = it.first to listOf(FirebaseImageUploadUtils.FileType.JPG) }
        if (imageTitle == null)
        {
            showMessage("imageTitle must be set by showPictureDialog()")
            return
        }
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // Inserts a MediaStore image row titled imageTitle. Its Uri becomes the camera output and
        // the fallback read by startForResult. With no activity, imageUri is null and the camera
        // gets no output Uri.
        val values = ContentValues()
        values.put(MediaStore.Images.Media.TITLE, imageTitle)
        imageUri = activity?.contentResolver?.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            values
        )

        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        startForResult.launch(intent)
    }

    private fun fileFound(uri: Uri)
    {
        val item = findingItem
        if (item != null)
        {
            when (item.first)
            {
                // Each slot gets the Uri paired with the first file type; the pickers leave
                // exactly one entry in that list.
                FirebaseImageUploadUtils.ImageType.PROFILE_PIC -> viewModel.profilePhoto = uri to item.second.first()
                FirebaseImageUploadUtils.ImageType.VEHICLE_IMAGE -> viewModel.vehiclePhoto = uri to item.second.first()
                FirebaseImageUploadUtils.ImageType.ID_DOC -> viewModel.idDoc = uri to item.second.first()
                FirebaseImageUploadUtils.ImageType.DRIVERS_LIC -> viewModel.driversLic = uri to item.second.first()
                FirebaseImageUploadUtils.ImageType.PROOF_OF_BANKING -> viewModel.pOBankDetails = uri to item.second.first()
                FirebaseImageUploadUtils.ImageType.PROOF_OF_ADDRESS -> viewModel.pOAddress = uri to item.second.first()
                FirebaseImageUploadUtils.ImageType.THIRD_PARTY -> viewModel.thirdPartyIns = uri to item.second.first()
                FirebaseImageUploadUtils.ImageType.AGREEMENT -> viewModel.carrierAggr = uri to item.second.first()
                FirebaseImageUploadUtils.ImageType.VEHICLE_ASS -> viewModel.vehicleAss = uri to item.second.first()
                else -> {}
            }
        }
        // findingItem is cleared and notifyChange is called even when findingItem was null or its
        // type matched no slot, so observers refresh in every case.
        findingItem = null
        viewModel.notifyChange()
    }
}
