/*
 * Default strings and top image for the update UI; every text is null until set, while the image
 * defaults to a bundled drawable.
 */
package com.cytavel.versionupdate.init.config

import com.cytavel.versionupdate.R

class DefaultTextConfig {

    var topImgResId: Int = R.drawable.user_version_update

    var updateTitleText: String? = null

    var updateText: String? = null

    var installUpdateText: String? = null

    var wifiTipsTitleText: String? = null

    var wifiTipsContentText: String? = null

    var wifiTipsConfirmBtnText: String? = null

    var wifiTipsCancelBtnText: String? = null
}
