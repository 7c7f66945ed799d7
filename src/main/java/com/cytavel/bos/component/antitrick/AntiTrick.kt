/*
 * Static entry points that write the current location into an image's EXIF, given either a file
 * path or a Uri.
 */
package com.cytavel.bos.component.antitrick

import android.content.Context
import android.net.Uri
import com.cytavel.bos.component.antitrick.exif.ExifWriter

object AntiTrick {

    @JvmStatic
    fun tagImageFile(path: String) = ExifWriter.writeLocationExif(path)

    @JvmStatic
    fun tagImage(context: Context, uri: Uri) = ExifWriter.writeExifFromUri(context, uri)

}
