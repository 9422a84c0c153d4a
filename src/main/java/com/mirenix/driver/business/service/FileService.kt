package com.mirenix.driver.business.service

import android.content.Context
import android.os.Environment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.BufferedOutputStream
import java.io.File
import okhttp3.ResponseBody

/**
 * FileService is responsible for all things File based
 */
class FileService(private val applicationContext: Context) {
    /**
     * Writes the statement contained in [body] to a new file in the 'Picup' folder of the
     * users Public Downloads and returns that file, or null if the folder could not be created.
     */
    fun downloadStatementFromUrl(body: ResponseBody): File? {
        // Null here means the folder could not be made, so nothing is written and null is
        // returned.
        var file = saveStatementInDirectory()
        if(file != null) {
            try {
                // The whole body is read into memory before writing.
                val output = BufferedOutputStream((file).outputStream())
                output.write(body.bytes())
                output.close()
            } catch (e: Exception) {
                // A failed write is only recorded, and the file is still returned, possibly empty
                // or partial.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
        return file
    }

    /**
     * Function for creating the directory for the PDF file statement on the users local phone
     * Returns a File (folder) at the `public downloads` directory depending on an exceptional state
     * this folder may not exist, so we attempt to create it
     */
    private fun createStatementDirectory():File? {
        // The folder sits in the shared public Downloads directory, not in app-private storage.
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Picup")
        if(!folder.exists()) {
            // mkdir creates only the last level, so it fails if Downloads itself is absent.
            if(!folder.mkdir())
                return null
        }
        folder.setWritable(true)
        folder.setReadable(true)
        return folder
    }

    /**
     * Returns a new statement file in the 'Picup' directory, deleting any existing file of that name.
     * Returns null if the function was unable to find or create the 'Picup' directory.
     */
    private fun saveStatementInDirectory(): File? {
        val path = createStatementDirectory()
        var file: File? = null
        if(path != null) {
            // A millisecond timestamp gives each download its own name, so a clash needs two calls
            // within one millisecond.
            file = File(path, "statement_" + System.currentTimeMillis() + ".pdf")
            if(file.exists()) { //delete existing file
                file.delete()
            }
        }
        return file
    }
}
