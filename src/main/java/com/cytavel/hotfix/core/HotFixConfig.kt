package com.cytavel.hotfix.core

import com.cytavel.hotfix.track.HotfixEventTracker

/**
 * 热修复的相关配置
 */
class HotFixConfig {

    /**
     * Read by HelloApiServer on its first request, so it must be set before then.
     */
    lateinit var serverUrl: String

    var isEnabled: Boolean = false
        private set

    lateinit var props: HotFixProps
        private set

    var callback: (() -> Unit)? = null
        private set

    lateinit var trackComponent: HotfixEventTracker
        private set
}
