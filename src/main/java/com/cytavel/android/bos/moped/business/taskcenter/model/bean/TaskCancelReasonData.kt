/*
 * One cancel reason: a nullable description and the integer reason code.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.bean

import com.cytavel.android.bos.moped.util.NoArgNoFinal
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * 描述: 取消原因
 */
@NoArgNoFinal
data class TaskCancelReasonData(
    var desc: String?,//原因介绍
    var code: Int//原因代码
){
    override fun toString(): String {
        // The same id opens and closes the trace around building the text.
        AppMethodBeat.i(56798)
        val string = "TaskCancelReasonData(desc=$desc, code=$code)"
        AppMethodBeat.o(56798)
        return string
    }
}
