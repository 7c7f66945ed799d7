/*
 * Publishes the operation type and unit as one list under a topic key.
 */
package com.cytavel.android.bos.moped.operation.mode

import com.cytavel.flutter.topic_center.TypedKeys
import com.tencent.matrix.trace.core.AppMethodBeat

object OperationModeReporter {

    fun reportOperation(type: Int, unit: Int) {
        AppMethodBeat.i(58413);
        // Order is significant: index 0 holds type and index 1 holds unit.
        val list = ArrayList<Int>().apply {
            add(type)
            add(unit)
        }
        // Readers must use this exact key string.
        TypedKeys.listKey<Int>("mopedUserOperationModeUnit").setValue(list)
        AppMethodBeat.o(58413);
    }

    init {
        AppMethodBeat.i(58414);
        AppMethodBeat.o(58414);
    }
}
