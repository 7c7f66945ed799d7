/*
 * Static role checks. They test whether any given code appears in a user's maintenance role list
 * or in a supplied list. hasRole and hasAuth delegate to the two hasMaintRole overloads.
 * isCommonMaintUser loads the current user from the user database and compares the job property
 * with the common-maintainer code.
 */
package com.cytavel.android.bos.moped.helpers;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth;
import com.cytavel.android.bos.moped.config.auth.UserRoleConfig;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class UserRoleChecker {

    /**
     * The argument is ignored; the collection role code is returned for every input.
     */
    public static int getCollectionRoleCode(int userMaintenanceJobProperties) {
        return ElectricBikeAuth.MaintUserRoleElectricCollection.code;
    }

    /**
     * Returns true on the first code found in the user's role list. A null user or no codes gives
     * false. contains compares boxed codes by equals, so matching is by value.
     */
    public static boolean hasMaintRole(UserInfo userInfo, Integer... codes) {
        AppMethodBeat.i(51673);
        if (userInfo != null) {
            int mCodeLength = codes.length;
            for (int i = 0; i < mCodeLength; i++) {
                Integer code = codes[i];
                if (userInfo.getMaintUserRole().contains(code)) {
                    AppMethodBeat.o(51673);
                    return true;
                }
            }
        }
        AppMethodBeat.o(51673);
        return false;
    }

    /** Whether the role list (the signed-in user's, as the user store gives it) holds any of the codes. */
    public static boolean hasMaintRole(List<Integer> roles, Integer... codes) {
        // A null role list gives false, as does an empty codes array.
        if (roles != null) {
            for (Integer code : codes) {
                if (roles.contains(code)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean hasRole(UserInfo userInfo, Integer... codes) {
        return hasMaintRole(userInfo, codes);
    }

    public static boolean hasAuth(List<Integer> roles, Integer... codes) {
        return hasMaintRole(roles, codes);
    }

    /**
     * 是否普通的维护员
     *
     * @return
     */
    public static boolean isCommonMaintUser() {
        AppMethodBeat.i(51674);
        UserInfo userInfo = MopedApp.component().getUserDBAccessor().getUserInfo();

        // No stored user counts as not a common maintainer.
        boolean b = userInfo != null && userInfo.getUserJobProperties() == UserRoleConfig.MaintUserRoleCommon.code;
        AppMethodBeat.o(51674);
        return b;
    }
}
