/*
 * Download callbacks: start, integer progress, success with the file, and failure.
 */
package com.cytavel.versionupdate.listener

import java.io.File

interface OnDownloadUpdateListener {
    fun onStartDownload()
    fun onProgress(progress: Int)
    fun onDownloadSuccess(file: File)
    fun onDownloadFailed()
}
