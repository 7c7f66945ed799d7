/*
 * Shows the update prompt only while an allowed activity is on top, and otherwise polls on the
 * main thread until one is or the retries run out. showPrompt stores the update info and either
 * calls showPromptActivity at once or posts a check message. The handler re-checks AppState's top
 * activity against the configured map and re-posts itself after the retry interval. Subclasses
 * supply showPromptActivity, which is always given the InitDataHolder context.
 */
package com.cytavel.versionupdate.module.prompter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.cytavel.versionupdate.entity.UpdateInfo
import com.cytavel.versionupdate.init.InitDataHolder
import com.cytavel.versionupdate.view.activity.state.AppState

abstract class BaseUpdatePrompter: IUpdatePrompter {
    private lateinit var mUpdateInfo: UpdateInfo
    private var reTryTimes: Int = 0
    private val DELAY_SEND_ACTION = 1

    @SuppressLint("HandlerLeak")
    private val delaySendHandler = object: Handler(Looper.getMainLooper()){
        override fun handleMessage(msg: Message) {
            if (msg.what == DELAY_SEND_ACTION) {
                // The counter rises before the check, so with a max of 3 the top activity is
                // checked here at counts 1 and 2, and the third message gives up without showing
                // anything.
                reTryTimes++
                if (reTryTimes >= InitDataHolder.appConfig.maxCheckCanUpdateActRetryCount) {
                    this.removeCallbacksAndMessages(null)
                    return
                }
                if (InitDataHolder.appConfig.canShowUpdateActs.isNotEmpty()
                        && !InitDataHolder.appConfig.canShowUpdateActs.containsKey(AppState.getInstance().topActivity)) {
                    this.sendEmptyMessageDelayed(DELAY_SEND_ACTION, InitDataHolder.appConfig.retryCheckCanUpdateActInterval.toLong())
                    return
                }
                showPromptActivity(InitDataHolder.context!!, mUpdateInfo)
                this.removeCallbacksAndMessages(null)
            }
        }
    }

    override fun showPrompt(context: Context, updateInfo: UpdateInfo) {
        // Reset so each new prompt gets the full retry budget; the handler reads mUpdateInfo
        // later, so it must be stored before the first message is posted.
        reTryTimes = 0
        mUpdateInfo = updateInfo
        // An empty map allows any activity; otherwise the top activity's class name must be one of
        // its keys.
        if (InitDataHolder.appConfig.canShowUpdateActs.isNotEmpty()
                && !InitDataHolder.appConfig.canShowUpdateActs.containsKey(AppState.getInstance().topActivity)) {
            delaySendHandler.sendEmptyMessage(DELAY_SEND_ACTION)
            return
        }
        showPromptActivity(InitDataHolder.context!!, mUpdateInfo)
        delaySendHandler.removeCallbacksAndMessages(null)
    }

    abstract fun showPromptActivity(context: Context, updateInfo: UpdateInfo)
}
