/*
 * Central entry point that opens the database repository, registers condition matchers by type and
 * hands the client's module list to a ModuleUpdater. Listeners are kept per module code.
 * addListener calls back at once when the updater already reports success or failure, and
 * notifyListeners later invokes and drops each pending listener. Config accessors are cached per
 * module code. The AB and grey tweak objects are created on first access from the module codes in
 * the configuration. The companion holds one process-wide instance, which init must create before
 * getInstance is used.
 */
package com.cytavel.configcenterclient

import android.annotation.SuppressLint
import android.content.Context
import com.cytavel.configcenterclient.abtest.ABValueConditionMatcher
import com.cytavel.configcenterclient.abtest.AbTweakProvider
import com.cytavel.configcenterclient.abtest.AbTweaksImpl
import com.cytavel.configcenterclient.abtest.ConditionMatcher
import com.cytavel.configcenterclient.abtest.PercentConditionMatcher
import com.cytavel.configcenterclient.abtest.matcher.MultipleAbMatcher
import com.cytavel.configcenterclient.repository.db.DbConfigRepository
import com.cytavel.configcenterclient.repository.db.ModuleConfigAccessor
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

/**
 * 描述：配置中心的创建者
 */
class ConfigCenterManager(
        private val context: Context,
        private val configuration: ClientConfiguration) {
    // 数据库模块配置存储
    lateinit var repository: DbConfigRepository

    private val moduleUpdater: ModuleUpdater

    // 模块列表回调
    private val listeners: ConcurrentMap<String, MutableList<ModuleConfigListener>> = ConcurrentHashMap()


    /**
     * Keyed by getConditionType(); a later registration with the same type replaces the earlier
     * one.
     */
    private val matchersByName: ConcurrentMap<String, ConditionMatcher> = ConcurrentHashMap()
    /**
     * Guarded by synchronizing on the map itself in getModuleRepository, since LinkedHashMap is
     * not thread-safe.
     */
    private var moduleCaches: MutableMap<String, ConfigAccessor> = LinkedHashMap()

    /**
     * Built on the first read of abTweaks. A null or empty abTweaksModuleCode throws at that point
     * rather than during construction, and the accessor comes from the same per-code cache used by
     * getModuleRepository.
     */
    private val abTweaksLazy = lazy {
        val abTweaksModuleCode = configuration.abTweaksModuleCode
        if (abTweaksModuleCode.isNullOrEmpty()) {
            throw java.lang.RuntimeException("未配置abTweaks模块的默认code,请检查Configuration的的abTweaksModuleCode参数")
        }
        AbTweaksImpl(context, abTweaksModuleCode, getModuleRepository(abTweaksModuleCode))
    }

    val abTweaks: AbTweaks by abTweaksLazy

    private val greyTweaksLazy = lazy {
        val abTweaksModuleCode = configuration.greyTweaksModuleCode
        if (abTweaksModuleCode.isNullOrEmpty()) {
            throw java.lang.RuntimeException("未配置greyTweaks模块的默认code,请检查Configuration的greyTweaksModuleCode参数")
        }
        AbTweakProvider(context, abTweaksModuleCode, getModuleRepository(abTweaksModuleCode))
    }

    val greyTweaks: GreyTweaks by greyTweaksLazy

    /**
     * 初始化
     */
    init {
        // Must run before ModuleUpdater is built, because the updater takes the repository, a
        // lateinit that stays unset until this call.
        initRepository()
        moduleUpdater = ModuleUpdater(configuration, repository)
        val percentConditionMatcher = PercentConditionMatcher()
        val abValueConditionMatcher = ABValueConditionMatcher()
        val multipleAbMatcher = MultipleAbMatcher()
        matchersByName[percentConditionMatcher.getConditionType()] = percentConditionMatcher
        matchersByName[abValueConditionMatcher.getConditionType()] = abValueConditionMatcher
        matchersByName[multipleAbMatcher.getConditionType()] = multipleAbMatcher
        // Configured matchers are added after the three built-ins, so one reporting the same
        // condition type overrides that built-in.
        for (conditionMatcher in configuration.conditionMatchers) {
            matchersByName[conditionMatcher.getConditionType()] = conditionMatcher
        }
        val modules = configuration.clientInfo.modules
        moduleUpdater.setModules(modules)
    }

    /**
     * 初始化数据库
     */
    private fun initRepository() {
        repository = DbConfigRepository(context)
        repository.initDatabase()
    }

    /**
     * 通过名字查找匹配器
     */
    fun findConditionMatcher(name: String): ConditionMatcher? = matchersByName[name]

    /**
     * 添加模块配置监听，并根据模块的更新状态回调
     */
    fun addListener(moduleCode: String, moduleConfigListener: ModuleConfigListener) {
        var listeners = listeners[moduleCode]
        if (listeners == null) {
            // 同步
            synchronized(this.listeners) {
                // getOrPut under the lock keeps two threads that both saw null from each creating
                // a list for the same code.
                listeners = this.listeners.getOrPut(moduleCode) { ArrayList() }
            }
        }

        // 添加调用
        listeners?.add(moduleConfigListener)

        // 根据模块的更新状态回调
        val state = moduleUpdater.updateModule(moduleCode)
        // Only UPDATE_SUCCESS and UPDATE_FAILED answer right away; any other state leaves the
        // listener waiting for notifyListeners.
        if (state === ConfigUpdater.ModuleUpdateState.UPDATE_SUCCESS) {
            moduleConfigListener.onSuccess()
        } else if (state === ConfigUpdater.ModuleUpdateState.UPDATE_FAILED) {
            moduleConfigListener.onFailure()
        }
    }

    fun notifyListeners(moduleCode: String, isSuccess: Boolean) {
        val listeners = listeners[moduleCode]

        if (listeners != null) {
            val iterator = listeners.iterator()
            while (iterator.hasNext()) {
                val listener = iterator.next()
                // Removing before the callback means each registration fires once per notification
                // and is then gone; the emptied list stays in the map.
                iterator.remove()
                if (isSuccess) {
                    listener.onSuccess()
                } else {
                    listener.onFailure()
                }
            }
        }
    }

    /**
     * 根据模块CODE获得ConfigAccessor存储器
     */
    fun getModuleRepository(moduleCode: String): ConfigAccessor {
        // Repeated calls with the same code return the same ModuleConfigAccessor instance.
        return synchronized(moduleCaches) {
            moduleCaches.getOrPut(moduleCode) { ModuleConfigAccessor(moduleCode, repository) }
        }
    }

    /**
     * 移除监听的请求回调
     */
    fun removeListener(moduleCode: String, moduleConfigListener: ModuleConfigListener) {
        // Removes every entry equal to the given listener, so a listener added twice goes away in
        // one call; an unknown code does nothing.
        val listeners = listeners[moduleCode]
        if (listeners != null) {
            val iterator = listeners.iterator()
            while (iterator.hasNext()) {
                val listener = iterator.next()
                if (listener == moduleConfigListener) {
                    iterator.remove()
                }
            }
        }
    }

    companion object {

        @SuppressLint("StaticFieldLeak")
        private var instance: ConfigCenterManager? = null

        val noOpConfig: NoOpConfig = NoOpConfigImpl()

        /**
         * 获得实例
         */
        @JvmStatic
        fun getInstance(): ConfigCenterManager {
            // Throws until init has run at least once.
            if (instance == null) {
                throw RuntimeException("调用getInstance()方法之前必须调用init 方法初始化ConfigCenterManager")
            }
            return instance!!
        }

        /**
         * 初始化创建
         */
        @JvmStatic
        fun init(context: Context, configuration: ClientConfiguration) {
            // Only the first call builds the manager; later calls, including ones with a different
            // context or configuration, are ignored while an instance exists.
            if (instance == null) {
                synchronized(ConfigCenterManager::class.java) { instance = ConfigCenterManager(context, configuration) }
            }
        }
    }
}
