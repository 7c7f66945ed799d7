package com.cytavel.configcenterclient

import com.cytavel.configcenterclient.core.ModuleMetaInfo

/**
 * 模块配置的更新器
 */
interface ConfigUpdater {

    /**
     * Starts an update of the module if none has run yet, and returns its state.
     */
    fun updateModule(moduleCode: String): ModuleUpdateState

    enum class ModuleUpdateState {
        NOT_UPDATED,
        UPDATING,
        UPDATE_SUCCESS,
        UPDATE_FAILED
    }

    /**
     * 请求体：客户端信息和本地各模块的数据版本
     */
    class RequestModel(
            val appCode: String,
            val platformCode: String,
            val appVersion: String,
            val uuid: String?,
            val modules: List<ModuleMetaInfo>
    )
}
