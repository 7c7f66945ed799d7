/*
 * Holds one key/value row of a task log, with isTitle marking a heading row.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.entity

import com.tencent.matrix.trace.core.AppMethodBeat

class TaskLogItem {
    var key: String = ""
    set(value) {
        // The i/o calls with a matching id bracket the plain assignment for Matrix method tracing.
        AppMethodBeat.i(97286)
        field = value
        AppMethodBeat.o(97286)
    }

    var value: String = ""
    set(value) {
        AppMethodBeat.i(97287)
        field = value
        AppMethodBeat.o(97287)
    }
    var isTitle : Boolean = false
}
