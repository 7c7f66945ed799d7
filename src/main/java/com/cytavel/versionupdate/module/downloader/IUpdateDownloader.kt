package com.cytavel.versionupdate.module.downloader

import com.cytavel.versionupdate.entity.UpdateInfo
import com.cytavel.versionupdate.listener.OnDownloadUpdateListener
import com.cytavel.versionupdate.module.downloader.plug.DownloadModel

/**
 * 版本更新
 *
 */
interface IUpdateDownloader {

  /**
   * 开始下载
   *
   * @param updateInfo 更新信息
   * @param downloadListener 下载结果监听
   */
  fun startDownload(updateInfo: UpdateInfo, downloadListener: OnDownloadUpdateListener?)

  /**
   * 获取下载缓存
   *
   * @param updateInfo 更新信息
   */
  fun getDownloadCache(updateInfo: UpdateInfo): DownloadModel?

  fun cancelDownload()
}
