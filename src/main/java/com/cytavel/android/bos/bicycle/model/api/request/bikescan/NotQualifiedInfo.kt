/*
 * One failed quality-check item, collected in QualityCheckInfo.notQualifiedInfo.
 */
package com.cytavel.android.bos.bicycle.model.api.request.bikescan

import com.tencent.matrix.trace.core.AppMethodBeat

class NotQualifiedInfo {
    var qcProjectType: Int? = null
    // 不合格项目类型

    var maintGuid: String? = null
    // 维修guid(若无,传空串)

    var userName: String? = null
    // 登录人名称

    var operationTime: Long? = null
    // 操作时间;时间戳

    init {
        AppMethodBeat.i(99204)
        // Init overrides the null initializers, so a fresh instance carries type 0, empty strings
        // and time 0L instead of nulls.
        qcProjectType = 0
        maintGuid = ""
        userName = ""
        operationTime = 0L
        AppMethodBeat.o(99204)
    }
}
