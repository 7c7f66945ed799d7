/*
 * Holds role helpers for maintenance users: one returns the electric-collection role code, and the
 * other tests whether a user's maintenance role set contains any of the given codes.
 */
package com.cytavel.android.bos.scenicspot.auth;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.scenicspot.config.auth.ElectricBikeAuth;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**********************************************************
 * 包      名： com.cytavel.android.bos.scenicspot.auth
 ***************************************************************/

public class MaintainRoleChecker {

    public static int getMaintRoleCode(int mopedTask) {
        return ElectricBikeAuth.MaintUserRoleElectricCollection.code;
    }

    /**
     * Returns true on the first listed role found in getMaintUserRole. A null user or an empty
     * role list gives false.
     */
    public static boolean hasAnyMaintRole(UserInfo userInfo, Integer... role) {
        AppMethodBeat.i(3732);
        if (userInfo != null) {
            for (Integer r : role) {
                if (userInfo.getMaintUserRole().contains(r)) {
                    AppMethodBeat.o(3732);
                    return true;
                }
            }
            AppMethodBeat.o(3732);
            return false;
        }
        AppMethodBeat.o(3732);
        return false;
    }
}
