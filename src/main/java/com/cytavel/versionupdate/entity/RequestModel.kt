package com.cytavel.versionupdate.entity

/**
 * 请求Android app用户侧版本更新Model
 */
data class RequestModel(
    val systemCode: Int,
    val appVersion: String,
    val sourceId: String,
    val adCode: String,
    val cdCode: String,
    val tag: Map<String, Any>?,
    val action: String = "user.mobileconfig.checkAppUpdate",
)
