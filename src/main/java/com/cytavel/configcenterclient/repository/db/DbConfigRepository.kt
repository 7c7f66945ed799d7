/*
 * Room-backed config store: initDatabase must run first, after which config values are read
 * synchronously on the caller's thread and module updates are written asynchronously on
 * ConfigScope in one transaction per module. A/B test results are cached together with an MD5 of
 * the config text that produced them. getCalculatedResult and saveCalculatedResult work as a pair:
 * a lookup returns the cached result only while the MD5 still matches the current text, otherwise
 * it deletes the stale row so the caller can compute a fresh result and save it.
 */
package com.cytavel.configcenterclient.repository.db

import android.arch.persistence.room.Room
import android.content.Context
import com.cytavel.configcenterclient.ConfigCenterLog
import com.cytavel.configcenterclient.ConfigCenterUtils
import com.cytavel.configcenterclient.ConfigScope
import com.cytavel.configcenterclient.abtest.dao.TweakCache
import com.cytavel.configcenterclient.core.ModuleItem
import com.cytavel.configcenterclient.repository.ConfigRepository
import com.cytavel.configcenterclient.repository.ConfigRepository.UpdateListener
import kotlinx.coroutines.launch

class DbConfigRepository (private val context: Context) : ConfigRepository {
    companion object {
        private var logTag = "DbConfigRepository"
    }

    /**
     * Assigned only by initDatabase, so any other method called before it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var configCenterDatabase : ConfigCenterDatabase

    override fun initDatabase(){

        val startTime = System.currentTimeMillis()
        // Uses the application context so the database outlives no Activity; main-thread queries
        // are allowed because the accessors read synchronously.
        configCenterDatabase = Room.databaseBuilder(context.applicationContext
            , ConfigCenterDatabase::class.java
            , "configCenter.db").allowMainThreadQueries().build() // 允许在主线程进行查询


        val endTime = System.currentTimeMillis()
        // debug behavior
        if(ConfigCenterLog.isLogEnabled()){
            ConfigCenterLog.info(logTag," create configCenter database wasted ${endTime - startTime} million seconds")
        }
    }

    override fun queryConfigValue(moduleCode:String,configCode:String) : String?{
        val queryResult = configCenterDatabase.getConfigItemDao().queryValue(moduleCode,configCode)
        return queryResult
    }

    override fun getCalculatedResult(moduleCode: String, configCode: String, configText: String) : String? {
        var result : String? = null
        // The lookup and the possible delete share one transaction, so no other write lands
        // between the check and the removal.
        configCenterDatabase.runInTransaction {
            // 检查是否匹配
            val cache = configCenterDatabase.getAbTestDao().findCache(moduleCode, configCode)
            // With no cache row, cache?.md5 is null and differs from the hash, and the else-if
            // below also skips, so result stays null; a row saved for text A matches only while
            // configText is still A.
            if(cache?.md5 == ConfigCenterUtils.md5(configText)){
                // 直接返回使用的Tweak结果
                if(ConfigCenterLog.isLogEnabled()){
                    ConfigCenterLog.info(logTag, "发现 模块:${moduleCode} - 配置:${configCode}" +
                            " 的计算缓存 =》直接返回实验结果${cache?.result}")
                }
                result = cache?.result
            }else if(cache!=null){
                // abTest db 缓存的数据过时要去数据
                ConfigCenterLog.info(logTag,"缓存失效，删除缓存结果")

                // Drops the outdated result while result stays null, so the caller recalculates
                // and saves a new entry.
                configCenterDatabase.getAbTestDao().deleteCache(moduleCode,configCode)
            }
        }

        if(result == null && ConfigCenterLog.isLogEnabled()){
            ConfigCenterLog.info(logTag, "未发现 模块:${moduleCode} - 配置:${configCode}" +
                    " 的计算缓存 =》开始实时计算实验条件")
        }
        return result
    }

    /**
     * Written from the coroutine thread, hence volatile; it is set after both success and failure.
     */
    @Volatile
    private var moduleUpdated  = false

    /**
     * The lock covers only launching the coroutine, so the transactions of two calls run later on
     * ConfigScope and may finish in either order.
     */
    @Synchronized
    override fun updateModule(
        moduleInfo: ModuleItem,
        updateListener: UpdateListener) {
        val data = moduleInfo.data
        ConfigScope.scope.launch {
            try {
                // All items of one module commit together, and an exception from any DAO call
                // rolls back the whole batch and reaches the catch below.
                configCenterDatabase.runInTransaction { // 把数据批量放到事务执行

                    val dbItemDao = configCenterDatabase.getConfigItemDao()
                    val dbModuleDao = configCenterDatabase.getModuleDao()
                    // A null data list writes nothing yet still reports success; each item is
                    // stamped with the module code so its row links to this module.
                    data?.forEach { configItem ->
                        configItem.moduleCode = moduleInfo.moduleCode
                        val keyType = configItem.keyType
                        // 插入module信息
                        dbModuleDao.insertModules(moduleInfo)

                        // 插入数据
                        when (configItem.actionCode) {
                            "insert", "update" -> {
                                ConfigCenterLog.info(logTag, "keyType = $keyType" + " => $configItem")
                                // With REPLACE conflict handling, insert and update both act as an
                                // upsert.
                                dbItemDao.insertConfigItem(configItem)
                            }
                            "delete" -> {
                                dbItemDao.deleteConfigItem(configItem)
                            }
                            else -> {
                                // Any other action code leaves the database unchanged.
                                if (ConfigCenterLog.isLogEnabled()) {
                                    ConfigCenterLog.debug(logTag, "")
                                }

                            }
                        }
                    }
                    // Runs inside the transaction block, so an exception thrown by the listener
                    // also rolls back the writes and leads to onFailure.
                    updateListener.onSuccess() // 成功回调
                    moduleUpdated = true
                }
            } catch (e: Exception) { // 失败回调
                ConfigCenterLog.debug(logTag, "update module${moduleInfo.moduleCode} failed ")
                e.printStackTrace()
                moduleUpdated = true
                updateListener.onFailure()
            }
        }
    }

    override fun saveCalculatedResult(
        moduleCode: String,
        configCode: String,
        md5: String,
        tweakResult: String
    ) : Boolean {
        // A result greater than zero from the DAO's insert is reported as a successful save.
        return configCenterDatabase.getAbTestDao().insert(
            TweakCache(moduleCode, configCode, tweakResult, md5)
        ) > 0
    }

    fun getDatabase() : ConfigCenterDatabase{
        return configCenterDatabase
    }

    /**
     * Runs synchronously on the caller's thread.
     */
    fun getModuleList() : List<ModuleItem>{
        return configCenterDatabase.getModuleDao().getAllModules()
    }
}
