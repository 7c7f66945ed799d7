/*
 * Snapshots the type and unit of the currently selected bean when an instance is constructed, so
 * later selection changes are not reflected in existing instances.
 */
package com.cytavel.android.bos.moped.base.operate

import com.cytavel.android.bos.moped.business.userauthor.UserAuthorControllerImpl
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * @description 操作信息
 */
open class OperateInfo {

    var operateType: Int? = null

    var operateUnit: Int? = null

    /**
     * Each field stays null when selectedBean is null, because of the safe call.
     */
    init {
        AppMethodBeat.i(54826);
        val bean = UserAuthorControllerImpl.selectedBean
        operateType = bean?.type

        val bean2 = UserAuthorControllerImpl.selectedBean
        operateUnit = bean2?.unit
        AppMethodBeat.o(54826);
    }

}
