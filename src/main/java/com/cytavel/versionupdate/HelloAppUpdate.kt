/*
 * Exposes the version-update module through one singleton. init stores the application context and
 * config in InitDataHolder, loads error texts, registers the downloader database, builds the
 * download config from the config's apk cache directory and registers activity lifecycle
 * callbacks. update then runs a check with an UpdateManager built on that stored context. Every
 * other method writes one option into InitDataHolder's appConfig, defaultUpdateUIConfig or
 * customUIConfig and returns this for chaining. Setters that write into appConfig change the
 * object stored by the last init, so a later init with a new config discards them.
 */
package com.cytavel.versionupdate

import android.app.Application
import android.content.Context
import android.support.annotation.DrawableRes
import com.cytavel.versionupdate.entity.DownloadStrategy
import com.cytavel.versionupdate.entity.UpdateError
import com.cytavel.versionupdate.init.InitDataHolder
import com.cytavel.versionupdate.init.config.AppUpdateConfig
import com.cytavel.versionupdate.init.config.DefaultTextConfig
import com.cytavel.versionupdate.listener.IAppUpdateShowStatusListener
import com.cytavel.versionupdate.listener.IUILifecycleListener
import com.cytavel.versionupdate.listener.OnCheckUpdateListener
import com.cytavel.versionupdate.listener.OnClickListener
import com.cytavel.versionupdate.listener.OnDownloadUpdateListener
import com.cytavel.versionupdate.listener.OnUpdateFailureListener
import com.cytavel.versionupdate.module.downloader.db.DBRegisterHelper
import com.cytavel.versionupdate.module.downloader.db.DataBase
import com.cytavel.versionupdate.module.downloader.plug.DownloadConfig
import com.cytavel.versionupdate.module.downloader.plug.DownloadManager
import com.cytavel.versionupdate.module.manager.UpdateManager
import com.cytavel.versionupdate.module.prompter.BaseUpdatePrompter
import com.cytavel.versionupdate.view.activity.state.AppLifecycleCallbacks
import com.cytavel.versionupdate.view.base.BaseDialogFragment
import com.cytavel.versionupdate.view.base.BaseDownloadProgressFragment
import com.tencent.matrix.trace.core.AppMethodBeat

object HelloAppUpdate {
    /**
     * 初始化
     */
    fun init(context: Context, config: AppUpdateConfig) {
        AppMethodBeat.i(28545)
        // Storing the application context instead of the given one keeps the holder from retaining
        // an activity; update depends on this field being set.
        InitDataHolder.context = context.applicationContext
        InitDataHolder.appConfig = config

        //初始化错误信息
        UpdateError.init(context)

        //数据库插件
        DBRegisterHelper.register(context)
        // The download folder comes from config.apkCacheDir, and a new DataBase instance backs the
        // downloader; this assignment replaces any DownloadConfig set by an earlier init.
        DownloadManager.config = DownloadConfig
                .Builder()
                .setDownloadFolder(config.apkCacheDir)
                .setDownloadDb(DataBase())
                .builder()
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(AppLifecycleCallbacks())

        AppMethodBeat.o(28545)
    }

    /**
     * 开始查询更新
     */
    fun update() {
        AppMethodBeat.i(28546)
        // A null context means init has not run. In that case the run branch closes the trace pair
        // first and then throws IllegalArgumentException, so no check happens. Otherwise each call
        // builds a new UpdateManager on the stored context.
        InitDataHolder.context
                ?.let {
                    UpdateManager(it).update()
                    AppMethodBeat.o(28546)
                }
                ?: run {
                    AppMethodBeat.o(28546)
                    throw IllegalArgumentException("please init() first")
                }
    }

    /**
     * 设置app图标的drawable
     */
    fun setNotification(@DrawableRes appIconRsId: Int): HelloAppUpdate {
        AppMethodBeat.i(28548)
        // Goes into the default UI settings; @DrawableRes lets lint flag ids that are not
        // drawables.
        InitDataHolder.defaultUpdateUIConfig.appSmallIconId = appIconRsId
        AppMethodBeat.o(28548)
        return this
    }

    /**
     * 设置app文本信息
     */
    fun setDefaultTextConfig(textConfig: DefaultTextConfig): HelloAppUpdate {
        AppMethodBeat.i(28549)
        // Stored inside appConfig, so it belongs to the config from the last init and is lost if
        // init runs again with another config.
        InitDataHolder.appConfig.textConfig = textConfig
        AppMethodBeat.o(28549)
        return this
    }

    /**
     * 自定义版本更新提示器
     */
    fun setCustomUpdatePrompter(updatePrompter: BaseUpdatePrompter): HelloAppUpdate {
        AppMethodBeat.i(28550)
        // Custom UI parts live in customUIConfig, apart from the defaultUpdateUIConfig fields
        // written by the setDefault methods; each setter keeps one object, and a later call
        // replaces it.
        InitDataHolder.customUIConfig.updatePrompter = updatePrompter
        AppMethodBeat.o(28550)
        return this
    }

    /**
     * 自定义版本更新对话框
     */
    fun setCustomUpdateDialogFragment(updateDialogFragment: BaseDialogFragment): HelloAppUpdate {
        AppMethodBeat.i(28551)
        InitDataHolder.customUIConfig.updateDialogFragment = updateDialogFragment
        AppMethodBeat.o(28551)
        return this
    }

    /**
     * 自定义版本下载进度显示对话框
     */
    fun setCustomDownloadProgressFragment(downloadProgressFragment: BaseDownloadProgressFragment): HelloAppUpdate {
        AppMethodBeat.i(28552)
        InitDataHolder.customUIConfig.downloadProgressFragment = downloadProgressFragment
        AppMethodBeat.o(28552)
        return this
    }

    /**
     * 默认更新对话框生命周期监听
     */
    fun setDefaultUpdateUILifecycleListener(listener: IUILifecycleListener): HelloAppUpdate {
        AppMethodBeat.i(28553)
        InitDataHolder.defaultUpdateUIConfig.updateDialogLifecycleListener = listener
        AppMethodBeat.o(28553)
        return this
    }

    /**
     * 默认下载进度对话框生命周期监听
     */
    fun setDefaultDownloadUILifecycleListener(listener: IUILifecycleListener): HelloAppUpdate {
        AppMethodBeat.i(28554)
        InitDataHolder.defaultUpdateUIConfig.downloadProgressLifecycleListener = listener
        AppMethodBeat.o(28554)
        return this
    }

    /**
     * 默认更新提示对话框关闭按钮事件监听
     */
    fun setDefaultUICloseBtnListener(listener: OnClickListener): HelloAppUpdate {
        AppMethodBeat.i(28555)
        InitDataHolder.defaultUpdateUIConfig.closeBtnListener = listener
        AppMethodBeat.o(28555)
        return this
    }

    /**
     * 默认更新提示对话框的更新确定按钮事件监听
     */
    fun setDefaultUIUpdateBtnListener(listener: OnClickListener): HelloAppUpdate {
        AppMethodBeat.i(28556)
        InitDataHolder.defaultUpdateUIConfig.updateBtnListener = listener
        AppMethodBeat.o(28556)
        return this
    }

    /**
     * 默认更新提示对话框的 展示状态监听
     */
    fun setDefaultUIShowStatusListener(listener: IAppUpdateShowStatusListener): HelloAppUpdate {
        AppMethodBeat.i(28557)
        InitDataHolder.defaultUpdateUIConfig.showStatusListener = listener
        AppMethodBeat.o(28557)
        return this
    }

    /**
     * 请求接口参数设置
     */
    fun params(params: MutableMap<String, Any>): HelloAppUpdate {
        AppMethodBeat.i(28558)
        // Replaces the whole params map, so entries added earlier with param are dropped unless
        // the new map contains them.
        InitDataHolder.appConfig.params = params
        AppMethodBeat.o(28558)
        return this
    }

    /**
     * 请求接口单个参数设置
     */
    fun param(key: String, value: Any): HelloAppUpdate {
        AppMethodBeat.i(28559)
        // The map is created on the first param call if none exists. A LinkedHashMap keeps
        // insertion order, so param("a", 1) followed by param("b", 2) keeps a before b, and a
        // repeated key keeps its first position but takes the new value.
        if (InitDataHolder.appConfig.params == null)
            InitDataHolder.appConfig.params = LinkedHashMap()
        // The !! relies on the check above having filled a null map.
        InitDataHolder.appConfig.params!!.set(key, value)
        AppMethodBeat.o(28559)
        return this
    }

    /**
     * 是否仅在 Wifi 下下载
     */
    fun isWifiOnly(isWifiOnly: Boolean): HelloAppUpdate {
        AppMethodBeat.i(28560)
        InitDataHolder.appConfig.isWifiOnly = isWifiOnly
        AppMethodBeat.o(28560)
        return this
    }

    /**
     * 是否后台下载
     */
    fun isBackgroundDownload(isBackgroundDownload: Boolean): HelloAppUpdate {
        AppMethodBeat.i(28561)
        InitDataHolder.appConfig.isBackgroundDownload = isBackgroundDownload
        AppMethodBeat.o(28561)
        return this
    }

    /**
     * 当发生错误时回调
     */
    fun setOnUpdateFailureListener(listener: OnUpdateFailureListener): HelloAppUpdate {
        AppMethodBeat.i(28562)
        // Only one failure listener is kept; setting another replaces the previous one, as with
        // the other listener setters here.
        InitDataHolder.appConfig.onUpdateFailureListener = listener
        AppMethodBeat.o(28562)
        return this
    }

    /**
     * 下载包下载状态回调
     */
    fun setOnDownloadUpdateListener(listener: OnDownloadUpdateListener): HelloAppUpdate {
        AppMethodBeat.i(28563)
        InitDataHolder.appConfig.onDownloadUpdateListener = listener
        AppMethodBeat.o(28563)
        return this
    }

    /**
     * 版本更新结果回调
     */
    fun setOnCheckUpdateListener(listener: OnCheckUpdateListener): HelloAppUpdate {
        AppMethodBeat.i(28564)
        InitDataHolder.appConfig.onCheckUpdateListener = listener
        AppMethodBeat.o(28564)
        return this
    }

    /**
     * 可以显示版本更新（或下载进度查看对话框）的 页面的设置
     *
     * 同时设置检查页面的最大重试次数 maxCheckCanUpdateActRetryCount 与重试间隔 retryCheckCanUpdateActInterval
     */
    fun setCanShowUpdateActs(canShowUpgradeActs: MutableMap<String, String>,
                             maxCheckCanUpdateActRetryCount: Int,
                             retryCheckCanUpdateActInterval: Int): HelloAppUpdate {
        AppMethodBeat.i(28565)
        // The map and both retry values are replaced together; the count and interval are single
        // settings, not per page.
        InitDataHolder.appConfig.canShowUpdateActs = canShowUpgradeActs
        InitDataHolder.appConfig.maxCheckCanUpdateActRetryCount = maxCheckCanUpdateActRetryCount
        InitDataHolder.appConfig.retryCheckCanUpdateActInterval = retryCheckCanUpdateActInterval
        AppMethodBeat.o(28565)
        return this
    }

    /**
     * {@link setCanShowUpdateActs} 单个添加
     */
    fun setCanShowUpdateAct(activityName: String,
                           maxCheckCanUpdateActRetryCount: Int,
                           retryCheckCanUpdateActInterval: Int): HelloAppUpdate {
        AppMethodBeat.i(28566)
        // The activity name is both key and value, so adding a name twice leaves one entry. The
        // retry count and interval are shared, so after calls with counts 3 and then 5, every page
        // uses 5.
        InitDataHolder.appConfig.canShowUpdateActs[activityName] = activityName
        InitDataHolder.appConfig.maxCheckCanUpdateActRetryCount = maxCheckCanUpdateActRetryCount
        InitDataHolder.appConfig.retryCheckCanUpdateActInterval = retryCheckCanUpdateActInterval
        AppMethodBeat.o(28566)
        return this
    }

    /**
     * 下载策略，{@link DownloadStrategy}
     */
    fun downLoadStrategy(strategy: DownloadStrategy): HelloAppUpdate {
        AppMethodBeat.i(28547)
        // Replaces the strategy held in appConfig with one of the DownloadStrategy values.
        InitDataHolder.appConfig.downloadStrategy = strategy
        AppMethodBeat.o(28547)
        return this
    }
}
