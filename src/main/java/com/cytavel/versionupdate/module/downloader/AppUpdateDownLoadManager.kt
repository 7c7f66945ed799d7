/*
 * Holds one downloader, created on the first request: DefaultUpdateDownloader for the DEFAULT
 * strategy and CacheUpdaterDownloader for any other. The strategy is read only then, so later
 * config changes don't switch it.
 */
package com.cytavel.versionupdate.module.downloader

import android.content.Context
import com.cytavel.versionupdate.entity.DownloadStrategy
import com.cytavel.versionupdate.init.InitDataHolder

object AppUpdateDownLoadManager{

    private var appUpdateDownloader: IUpdateDownloader?=null

    fun getDownLoader():IUpdateDownloader{
        if (appUpdateDownloader == null){
            appUpdateDownloader = when (InitDataHolder.appConfig.downloadStrategy) {
                DownloadStrategy.DEFAULT -> DefaultUpdateDownloader(InitDataHolder.context as Context)
                else -> CacheUpdaterDownloader(InitDataHolder.context as Context)
            }
        }
        return appUpdateDownloader!!
    }
}
