/*
 * Stores the current longitude and latitude as a JSON object in an image's EXIF user comment. A
 * Uri is first resolved to a file path, and nothing is written when no path is found.
 */
package com.cytavel.bos.component.antitrick.exif

import android.content.Context
import android.net.Uri
import android.support.media.ExifInterface
import com.cytavel.bos.component.antitrick.uri.UriPathResolver
import com.cytavel.mapbundle.HelloLocationManager
import org.json.JSONObject

object ExifWriter {

    fun writeExifFromUri(context: Context, uri: Uri) {
        UriPathResolver.resolvePath(context, uri)?.also {
            ExifWriter.writeLocationExif(it)
        }
    }

    fun writeLocationExif(path: String) {
        if (path.isNullOrEmpty()) return
        try {
            var exif = ExifInterface(path)
            var locationManager: HelloLocationManager = HelloLocationManager.getInstance()
            var latLng = locationManager.latLng
            val jsonObject = JSONObject().apply {
                put("AmapLongitude", latLng.longitude)
                put("AmapLatitude", latLng.latitude)
            }
            // Replaces any user comment already in the file.
            exif.setAttribute(ExifInterface.TAG_USER_COMMENT, jsonObject.toString())
            // 写回文件
            exif.saveAttributes()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
