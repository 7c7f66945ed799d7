package com.cytavel.versionupdate.module.downloader.plug

import android.content.Context
import android.content.Intent
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.RandomAccessFile

/**
 * 断点续传下载：任务按 cacheId 保存，DownloadService 在子线程执行 startRequest
 */
object DownloadManager {

    var config: DownloadConfig? = null

    private val client: OkHttpClient by lazy { OkHttpClient() }

    private var models: HashMap<String, DownloadModel>? = null

    @Synchronized
    private fun models(): HashMap<String, DownloadModel> {
        return models ?: (config?.let { c -> c.downloadDb?.getFromDB(c) } ?: HashMap()).also { models = it }
    }

    fun getModel(cacheId: String?): DownloadModel? = models()[cacheId]

    /**
     * 组装下载信息并交给 DownloadService；已下载完成的任务不再请求
     */
    fun setDownloadModel(url: String, cacheId: String, context: Context) {
        val model = models().getOrPut(cacheId) { DownloadModel().apply { this.cacheId = cacheId } }
        model.downloadUrl = url
        model.sdCardFile = (config?.downloadFolder ?: "") + url.substringAfterLast("/") +
                (config?.settingConfig?.getFileSuffix() ?: "")
        if (model.check()) return
        model.state = DownloadModel.STATE_WAIT
        context.startService(Intent(context, DownloadService::class.java).putExtra("cacheId", cacheId))
    }

    /**
     * 下载，从本地已有长度处续传
     */
    fun startRequest(cacheId: String?) {
        val model = getModel(cacheId) ?: return
        if (model.state == DownloadModel.STATE_STOP) return
        try {
            val file = File(model.sdCardFile)
            FileUtils.createFile(model.sdCardFile)
            var start = if (file.length() == model.downloadLength) model.downloadLength else 0L
            val builder = Request.Builder().url(model.downloadUrl)
            if (start > 0) builder.header("Range", "bytes=$start-")
            client.newCall(builder.build()).execute().use { response ->
                if (!response.isSuccessful) throw IllegalStateException("HTTP " + response.code())
                if (response.code() != 206) start = 0
                val body = response.body() ?: throw IllegalStateException("empty body")
                model.totalLength = start + body.contentLength()
                model.downloadLength = start
                model.state = DownloadModel.STATE_DOWNLOADING
                RandomAccessFile(file, "rw").use { out ->
                    out.setLength(start)
                    out.seek(start)
                    val input = body.byteStream()
                    val buffer = ByteArray(8192)
                    while (model.state == DownloadModel.STATE_DOWNLOADING) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        out.write(buffer, 0, read)
                        model.downloadLength += read
                        val progress = if (model.totalLength > 0) (model.downloadLength * 100 / model.totalLength).toInt() else 0
                        if (progress != model.progress) {
                            model.progress = progress
                            model.notifyDataChange()
                        }
                    }
                }
            }
            if (model.state == DownloadModel.STATE_DOWNLOADING) {
                model.totalLength = model.downloadLength
                model.progress = 100
                model.state = DownloadModel.STATE_FINISH
                model.notifyDataChange()
            }
        } catch (e: Exception) {
            model.state = DownloadModel.STATE_ERROR
            model.notifyException(e)
        }
    }

    fun stopDownLoad(context: Context, model: DownloadModel?) {
        model ?: return
        if (model.state != DownloadModel.STATE_FINISH) model.state = DownloadModel.STATE_STOP
        model.unregisterAll()
        saveOne(model.cacheId)
        context.stopService(Intent(context, DownloadService::class.java))
    }

    fun saveOne(cacheId: String?) {
        config?.downloadDb?.saveToDb(getModel(cacheId))
    }

    fun saveAll() {
        config?.downloadDb?.saveToDb(models())
    }
}
