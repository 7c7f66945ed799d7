/*
 * Holds the downloader's auto-download flag and file suffix. Each setter returns the same
 * instance, so calls can be chained.
 */
package com.cytavel.versionupdate.module.downloader.plug

import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * 设置配置
 *
 */
class DownloadSettingConfig {

    var isAutoDownload: Boolean = false
        private set
    /**
     * Empty until setFileSuffix is called.
     */
    internal var fileSuffix = ""

    fun getFileSuffix(): String {
        return fileSuffix
    }

    fun setAutoDownload(autoDownload: Boolean): DownloadSettingConfig {
        this.isAutoDownload = autoDownload
        return this
    }

    fun setFileSuffix(fileSuffix: String): DownloadSettingConfig {
        AppMethodBeat.i(28689)
        this.fileSuffix = fileSuffix
        AppMethodBeat.o(28689)
        return this
    }
}
