package com.cytavel.configcenterclient

import com.cytavel.configcenterclient.ConfigUpdater.ModuleUpdateState
import com.cytavel.configcenterclient.core.ModuleItem
import com.cytavel.configcenterclient.core.ModuleMetaInfo
import com.cytavel.configcenterclient.repository.ConfigRepository
import com.cytavel.configcenterclient.repository.db.DbConfigRepository
import com.cytavel.networking.http.core.HiResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.concurrent.ConcurrentHashMap

/**
 * Fetches the modules from the config center with the data version stored for each, writes the
 * answer into the repository and tells ConfigCenterManager's listeners the outcome per module.
 */
class ModuleUpdater(
        private val configuration: ClientConfiguration,
        private val repository: DbConfigRepository) : ConfigUpdater {

    private val states: MutableMap<String, ModuleUpdateState> = ConcurrentHashMap()

    private val api: ConfigApi by lazy { configuration.retrofit.create(ConfigApi::class.java) }

    /**
     * One request for all the given modules.
     */
    fun setModules(modules: Array<String>) {
        val toFetch = modules.filter { states[it] == null }
        toFetch.forEach { states[it] = ModuleUpdateState.UPDATING }
        if (toFetch.isNotEmpty()) {
            fetch(toFetch)
        }
    }

    override fun updateModule(moduleCode: String): ModuleUpdateState {
        val state = states[moduleCode]
        if (state != null) {
            return state
        }
        setModules(arrayOf(moduleCode))
        return ModuleUpdateState.UPDATING
    }

    private fun fetch(moduleCodes: List<String>) {
        val info = configuration.clientInfo
        val stored = repository.getModuleList().associateBy { it.moduleCode }
        val metas = moduleCodes.map { code ->
            ModuleMetaInfo(code, info.appVersion, stored[code]?.dataVersion ?: 0)
        }
        val request = ConfigUpdater.RequestModel(info.appCode, info.platformCode, info.appVersion, info.uuid, metas)
        api.fetchModules(configuration.configCenterUrl, request).enqueue(object : Callback<HiResponse<Map<String, ModuleItem>>> {
            override fun onResponse(call: Call<HiResponse<Map<String, ModuleItem>>>, response: Response<HiResponse<Map<String, ModuleItem>>>) {
                val body = response.body()
                if (!response.isSuccessful || body == null || !body.isSuccess) {
                    ConfigCenterLog.warn(msg = "fetch modules $moduleCodes failed: ${response.code()} ${body?.msg}")
                    moduleCodes.forEach { finish(it, false) }
                    return
                }
                val items = body.data ?: emptyMap()
                for (code in moduleCodes) {
                    val item = items[code]
                    if (item == null) {
                        // Nothing newer than the stored version.
                        finish(code, true)
                        continue
                    }
                    if (item.moduleCode.isEmpty()) {
                        item.moduleCode = code
                    }
                    repository.updateModule(item, object : ConfigRepository.UpdateListener {
                        override fun onSuccess() = finish(code, true)

                        override fun onFailure() = finish(code, false)
                    })
                }
            }

            override fun onFailure(call: Call<HiResponse<Map<String, ModuleItem>>>, t: Throwable) {
                ConfigCenterLog.warn(msg = "fetch modules $moduleCodes failed: $t")
                moduleCodes.forEach { finish(it, false) }
            }
        })
    }

    private fun finish(moduleCode: String, success: Boolean) {
        states[moduleCode] = if (success) ModuleUpdateState.UPDATE_SUCCESS else ModuleUpdateState.UPDATE_FAILED
        ConfigCenterManager.getInstance().notifyListeners(moduleCode, success)
    }
}
