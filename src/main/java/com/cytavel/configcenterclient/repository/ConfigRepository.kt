package com.cytavel.configcenterclient.repository

import com.cytavel.configcenterclient.core.ModuleItem

/**
 * 配置存储
 */
interface ConfigRepository {

    fun initDatabase()

    fun queryConfigValue(moduleCode: String, configCode: String): String?

    fun getCalculatedResult(moduleCode: String, configCode: String, configText: String): String?

    fun updateModule(moduleInfo: ModuleItem, updateListener: UpdateListener)

    fun saveCalculatedResult(moduleCode: String, configCode: String, md5: String, tweakResult: String): Boolean

    interface UpdateListener {
        fun onSuccess()

        fun onFailure()
    }
}
