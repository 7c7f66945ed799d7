package com.cytavel.versionupdate.module.downloader.plug

import com.cytavel.versionupdate.module.downloader.plug.adapter.DataObservable
import com.cytavel.versionupdate.module.downloader.plug.adapter.IModelObservable
import com.cytavel.versionupdate.module.downloader.plug.adapter.IObserver
import java.io.File

/**
 * 一个下载任务：地址、本地文件、进度与状态；进度变化通知注册的观察者
 */
class DownloadModel : IModelObservable {
    companion object {
        const val STATE_WAIT = 0
        const val STATE_DOWNLOADING = 1
        const val STATE_STOP = 2
        const val STATE_FINISH = 3
        const val STATE_ERROR = 4
    }

    var cacheId: String = ""
    var downloadUrl: String = ""
    var sdCardFile: String = ""
    var totalLength: Long = 0
    var downloadLength: Long = 0
    var progress: Int = 0
    var state: Int = STATE_WAIT

    private val observable = DataObservable()

    /**
     * 下载完成且本地文件完整
     */
    fun check(): Boolean {
        val file = File(sdCardFile)
        return progress == 100 && totalLength > 0 && file.exists() && file.length() == totalLength
    }

    override fun registerDataSetObserver(observer: IObserver) {
        observable.registerObserver(observer)
    }

    override fun unregisterDataSetObserver(observer: IObserver) {
        observable.unregisterObserver(observer)
    }

    override fun notifyDataChange() {
        observable.notifyChanged()
    }

    override fun notifyException(e: Exception) {
        observable.notifyException(e)
    }

    override fun unregisterAll() {
        observable.unregisterAll()
    }
}
