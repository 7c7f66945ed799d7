package com.cytavel.versionupdate.module.downloader.plug

/**
 * 持久化
 *
 */
interface IDownloadDb {

    /**
     * db save one
     */
    fun saveToDb(downloadModel: DownloadModel?)

    /**
     * db save all
     */
    fun saveToDb(downloadModels: HashMap<String, DownloadModel>?)

    /**
     * get all
     */
    fun getFromDB(config: DownloadConfig): HashMap<String, DownloadModel>
}
