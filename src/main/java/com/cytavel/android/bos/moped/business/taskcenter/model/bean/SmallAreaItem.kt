/*
 * Small area entry holding a nullable guid and name, printed in data class style for logs.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.bean

import com.tencent.matrix.trace.core.AppMethodBeat

data class SmallAreaItem(
        val guid: String?,
        val name: String?
) {
    override fun toString(): String {
        AppMethodBeat.i(56781)
        val string = "SmallAreaItem(guid=$guid, name=$name)"
        AppMethodBeat.o(56781)
        return string
    }
}
