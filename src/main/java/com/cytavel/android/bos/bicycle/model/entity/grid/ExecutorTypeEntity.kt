/*
 * Holds one selectable executor type: code, name, flag, maximum number and selection state. The
 * typeName setter and init block only add AppMethodBeat trace markers.
 */
package com.cytavel.android.bos.bicycle.model.entity.grid

import com.tencent.matrix.trace.core.AppMethodBeat

class ExecutorTypeEntity(
    var typeCode: Int = 0,
    typeName: String = "",
    var flag: Boolean = false,
    var maxNumber: Int = 0,
    var selected: Boolean = false
) {

    var typeName: String = typeName
        set(value) {
            AppMethodBeat.i(99311)
            field = value
            AppMethodBeat.o(99311)
        }

    init {
        AppMethodBeat.i(99312)
        AppMethodBeat.o(99312)
    }
}
