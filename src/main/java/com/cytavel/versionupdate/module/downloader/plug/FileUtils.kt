/*
 * Helpers for the downloader. One makes sure a file and its parent directories exist. The other
 * reports whether the active network is Wi-Fi.
 */
package com.cytavel.versionupdate.module.downloader.plug

import android.content.Context
import android.net.ConnectivityManager

import com.tencent.matrix.trace.core.AppMethodBeat

import java.io.File
import java.io.IOException

/**
 * 工具类
 *
 */

object FileUtils {


    /**
     * create file
     */
    fun createFile(filePath: String?): Boolean {
        AppMethodBeat.i(28690)
        // Starts true, so a file that already exists counts as success. Only a failed
        // createNewFile turns it false.
        var isSuccess = true
        try {
            val file = File(filePath!!)
            if (!file.exists()) {
                if (!file.parentFile.exists()) {
                    file.parentFile.mkdirs()
                }
                isSuccess = file.createNewFile()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        AppMethodBeat.o(28690)
        return isSuccess
    }

    /**
     * isConnectWIFI
     */
    fun isConnectWIFI(context: Context): Boolean {
        AppMethodBeat.i(28691)

        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = cm.activeNetworkInfo
        AppMethodBeat.o(28691)
        // With no active network, or when the active one is mobile data, this gives false.
        return info != null && info.type == ConnectivityManager.TYPE_WIFI
    }
}
