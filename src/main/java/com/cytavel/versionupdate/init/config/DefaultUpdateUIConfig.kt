/*
 * Default update UI settings: top image, small icon id, texts, and listeners for show status,
 * dialog and progress lifecycles, and the update and close buttons, with listeners and texts null
 * by default.
 */
package com.cytavel.versionupdate.init.config

import com.cytavel.versionupdate.R
import com.cytavel.versionupdate.listener.IAppUpdateShowStatusListener
import com.cytavel.versionupdate.listener.IUILifecycleListener
import com.cytavel.versionupdate.listener.OnClickListener

class DefaultUpdateUIConfig {

    var topImgResId: Int = R.drawable.user_version_update

    /**
     * Defaults to -1 rather than a drawable id, unlike topImgResId.
     */
    var appSmallIconId: Int = -1

    var updateTitleText: String? = null

    var updateText: String? = null

    var installUpdateText: String? = null

    var showStatusListener: IAppUpdateShowStatusListener? = null

    var updateDialogLifecycleListener: IUILifecycleListener? = null

    var downloadProgressLifecycleListener: IUILifecycleListener? = null

    var updateBtnListener: OnClickListener? = null

    var closeBtnListener: OnClickListener? = null
}
