/*
 * One page of relay-box binding records, together with its paging counts.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * Paging counts default to -1 when omitted, while data has no default and must be passed, possibly
 * as null.
 */
@Empty
data class CBRelayBoxBindListBean(
        var pageCount: Int = -1,
        var recordsCount: Int = -1,
        var pageSize: Int = -1,
        var pageNum: Int = -1,
        var data: List<RelayBoxDetailBean>?) {
    init {
        AppMethodBeat.i(82662)
        AppMethodBeat.o(82662)
    }

}
