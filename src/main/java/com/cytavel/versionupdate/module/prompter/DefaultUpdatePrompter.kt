/*
 * Default prompter that opens HelloVersionUpdateActivity with the update info, using the
 * InitDataHolder context rather than the context passed in.
 */
package com.cytavel.versionupdate.module.prompter

import android.content.Context
import com.cytavel.versionupdate.entity.UpdateInfo
import com.cytavel.versionupdate.init.InitDataHolder
import com.cytavel.versionupdate.view.activity.HelloVersionUpdateActivity

/**
 * describe : 默认提示器，打开HelloVersionUpdateActivity
 */
class DefaultUpdatePrompter: BaseUpdatePrompter() {
    override fun showPromptActivity(context: Context, updateInfo: UpdateInfo) {
        HelloVersionUpdateActivity.openActivity(InitDataHolder.context!!, updateInfo)
    }
}
