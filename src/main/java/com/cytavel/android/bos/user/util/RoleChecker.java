/*
 * Tests whether a user holds at least one of several given role ids.
 */
package com.cytavel.android.bos.user.util;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RoleChecker {
    /**
     * Returns true at the first id found in getMaintUserRole(). A null user or an empty id list
     * gives false. Each exit calls AppMethodBeat.o before it returns.
     */
    public static boolean hasRole(UserInfo userInfo, Integer... ids) {
        AppMethodBeat.i(101956);
        if (userInfo != null) {
            for(Integer id : ids) {
                if (userInfo.getMaintUserRole().contains(id)) {
                    AppMethodBeat.o(101956);
                    return true;
                }
            }
            AppMethodBeat.o(101956);
            return false;
        } else {
            AppMethodBeat.o(101956);
            return false;
        }
    }
}
