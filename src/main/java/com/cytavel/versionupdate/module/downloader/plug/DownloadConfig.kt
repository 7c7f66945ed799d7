package com.cytavel.versionupdate.module.downloader.plug

/**
 * 下载配置：文件夹、持久化与设置
 */
class DownloadConfig private constructor(builder: Builder) {
    val downloadFolder: String = builder.downloadFolder
    val downloadDb: IDownloadDb? = builder.downloadDb
    val settingConfig: DownloadSettingConfig = builder.settingConfig

    class Builder {
        internal var downloadFolder: String = ""
        internal var downloadDb: IDownloadDb? = null
        internal var settingConfig = DownloadSettingConfig()

        fun setDownloadFolder(folder: String): Builder {
            downloadFolder = folder
            return this
        }

        fun setDownloadDb(db: IDownloadDb): Builder {
            downloadDb = db
            return this
        }

        fun setSettingConfig(config: DownloadSettingConfig): Builder {
            settingConfig = config
            return this
        }

        fun builder(): DownloadConfig = DownloadConfig(this)
    }
}
