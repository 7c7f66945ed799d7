/*
 * Contract for showing an update prompt; BaseUpdatePrompter adds top-activity gating before
 * display.
 */
package com.cytavel.versionupdate.module.prompter

import android.content.Context
import com.cytavel.versionupdate.entity.UpdateInfo

/**
 * describe : 版本升级的提示器，具体实现提示逻辑
 * 默认提示页面HelloVersionUpdateActivity，可自定义实现提示器
 */
interface IUpdatePrompter {
    fun showPrompt(context: Context, updateInfo: UpdateInfo)
}
