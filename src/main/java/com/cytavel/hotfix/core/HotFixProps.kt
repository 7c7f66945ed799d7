package com.cytavel.hotfix.core

/**
 * 初始化热修复SDK所需要的全局上下文参数
 */
class HotFixProps(
        val appKey: String,
        val deviceId: String,
        val channel: String,
        val appVersion: String,
        val userId: String)
