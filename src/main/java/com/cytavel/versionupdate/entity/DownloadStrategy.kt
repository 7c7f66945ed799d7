package com.cytavel.versionupdate.entity

/**
 * 下载策略: DEFAULT 交给系统 DownloadManager，CACHE_DOWNLOAD 断点续传并缓存下载记录
 */
enum class DownloadStrategy {
    DEFAULT,
    CACHE_DOWNLOAD
}
