package com.cytavel.configcenterclient

/**
 * 模块配置更新结果的回调
 */
interface ModuleConfigListener {
    fun onSuccess()

    fun onFailure()
}

interface ConfigListener : ModuleConfigListener

interface ConfigCenterListener : ModuleConfigListener
