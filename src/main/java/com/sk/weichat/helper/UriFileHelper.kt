package com.sk.weichat.helper

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.core.net.toFile
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object UriFileHelper {
    @Throws(IOException::class)
    fun getFileFromUri(context: Context, uri: Uri): File? {
        var file: File? = null
        when (uri.scheme) {
            ContentResolver.SCHEME_FILE -> {
                file = uri.toFile()
            }
            ContentResolver.SCHEME_CONTENT -> {
                context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // Copy the content into the external cache directory
                            val stream = context.contentResolver.openInputStream(uri)
                            val nameIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
                            // File(it).name keeps only the last path segment of the display name.
                            val name = (if (nameIndex >= 0) cursor.getString(nameIndex) else null)?.let { File(it).name }
                            stream?.use {
                                // The cache name is the current millisecond time followed by the
                                // display name, e.g. 1234 and photo.jpg give 1234photo.jpg, and a
                                // null name becomes the text null; externalCacheDir!! throws if
                                // there is no external cache directory.
                                val cacheFile = File(context.externalCacheDir!!.absolutePath, System.currentTimeMillis().toString() + name)
                                val os = FileOutputStream(cacheFile)
                                try {
                                var len = 0
                                val bs = ByteArray(1024)
                                len = it.read(bs)
                                // read returns -1 at end of stream, and each pass writes only the
                                // len bytes actually read, so a short last chunk is not padded.
                                while (len != -1) {
                                    os.write(bs, 0, len)
                                    len = it.read(bs)
                                }
                                } finally {
                                    os.close()
                                    it.close()
                                }

                                file = cacheFile
                            }
                        }else{
                            val index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                            val path = if (index >= 0) cursor.getString(index) else null
                            if (path != null) file = File(path)
                        }
                    }
                }
            }
        }
        return file
    }
}
