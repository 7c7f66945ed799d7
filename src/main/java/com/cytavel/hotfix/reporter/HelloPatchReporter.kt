package com.cytavel.hotfix.reporter

import android.content.Context
import com.tencent.tinker.lib.reporter.DefaultPatchReporter

/**
 * 补丁合成结果上报
 */
class HelloPatchReporter(context: Context?) : DefaultPatchReporter(context)
