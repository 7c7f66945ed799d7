/*
 * Mutable settings for the hot-fix module; serverUrl and props are lateinit, so reading either
 * before it is assigned throws.
 */
package com.cytavel.hotfix.core

import com.cytavel.hotfix.track.HotfixEventTracker

/**
 * 热修复的相关配置
 */
class HotFixConfig {

    lateinit var serverUrl: String

    var isEnabled: Boolean = false

    var isLogEnabled: Boolean = false

    var showToast: Boolean = false

    lateinit var props: HotFixProps

    var restartCallback: (() -> Unit)? = null

    var eventTracker: HotfixEventTracker = HotfixEventTracker()
}
