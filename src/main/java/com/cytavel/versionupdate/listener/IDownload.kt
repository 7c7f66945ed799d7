/*
 * Callbacks for an APK download starting, finishing with a file, or failing.
 */
package com.cytavel.versionupdate.listener

import java.io.File

/**
 * describe: apk下载监听接口
 */
interface IDownload {
    fun downloadFinish(file: File)
    fun downloadFail()
    fun startDownload()
}
