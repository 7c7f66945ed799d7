/*
 * Builds the load reporter, patch reporter and patch listener for Tinker, each bound to the
 * application of the given ApplicationLike.
 */
package com.cytavel.hotfix.reporter

import com.tencent.tinker.entry.ApplicationLike

/**
 * 运行SDK的用户可继承此模块并实现自定义的部分功能。
 */
open class ReporterFactory(private val appLike: ApplicationLike) {

    /**
     * 加载流程异常处理
     */
    open fun createLoadReporter(): HelloLoadReporter {
        // Each call builds a new instance; an override may return a subclass instead.
        return HelloLoadReporter(appLike.getApplication())
    }

    /**
     * 补丁合成流程异常处理
     */
    open fun createPatchReporter(): HelloPatchReporter {
        return HelloPatchReporter(appLike.getApplication())
    }

    /**
     * 补丁流程判定回调
     */
    open fun createPatchListener(): HelloPatchListener {
        return HelloPatchListener(appLike.getApplication())
    }

}
