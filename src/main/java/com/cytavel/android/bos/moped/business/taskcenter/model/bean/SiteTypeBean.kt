/*
 * Site type entry pairing a type id with its name; both default to null, so the class can be built
 * without arguments.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.bean

import com.tencent.matrix.trace.core.AppMethodBeat

data class SiteTypeBean(
    var type:Int? = null,// 网点类型ID
    var name:String? = null// 网点类型名称
) {
    override fun toString(): String {
        AppMethodBeat.i(56776)
        val string = "SiteTypeBean(type=$type, name=$name)"
        AppMethodBeat.o(56776)
        return string
    }
}
