/*
 * Tells whether a user's maintUserRole collection contains the given role type, by a plain
 * membership check.
 */
package com.cytavel.android.bos.warehouse.home.util

import com.cytavel.android.bos.component.datamanagement.model.UserInfo
import com.tencent.matrix.trace.core.AppMethodBeat

object UserRoleChecker {

    fun hasMaintUserRole(userInfo: UserInfo, roleType: Int): Boolean {
        AppMethodBeat.i(18052);
        val result = userInfo.maintUserRole.contains(roleType)
        AppMethodBeat.o(18052)
        return result
    }
}
