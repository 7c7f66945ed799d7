/*
 * Runs each download request on IntentService's worker thread. Every intent carries a cache id,
 * which DownloadManager uses first to start the request and then to persist that entry. When the
 * service is destroyed, all entries are persisted.
 */
package com.cytavel.versionupdate.module.downloader.plug

import android.app.IntentService
import android.content.Intent

import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * 子线程 Service
 *
 */
class DownloadService : IntentService("DownloadService") {

    override fun onHandleIntent(intent: Intent?) {
        AppMethodBeat.i(28686)
        try {
            intent?.let {
                val cacheId = it.getStringExtra("cacheId")
                DownloadManager.startRequest(cacheId)
                DownloadManager.saveOne(cacheId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        AppMethodBeat.o(28686)
    }

    override fun onDestroy() {
        AppMethodBeat.i(28687)
        try {
            DownloadManager.saveAll()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // All entries are saved before the base service tears down.
        super.onDestroy()
        AppMethodBeat.o(28687)
    }
}
