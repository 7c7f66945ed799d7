/*
 * Groups a log title, its TaskLogItem rows and the event time.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.entity

import com.tencent.matrix.trace.core.AppMethodBeat

class TaskLogResult {

    var title: String = ""
    set(value) {
        AppMethodBeat.i(97288)
        field = value
        AppMethodBeat.o(97288)
    }

    /**
     * Starts as an empty list, and the setter replaces the whole reference.
     */
    var details: List<TaskLogItem> = ArrayList()
    set(value) {
        AppMethodBeat.i(97289)
        field = value
        AppMethodBeat.o(97289)
    }


    var eventTime: Long = 0
}
