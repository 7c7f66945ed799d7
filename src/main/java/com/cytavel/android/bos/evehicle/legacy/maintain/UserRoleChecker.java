/*
 * Checks whether a user holds at least one of the given maintenance roles; a null user or an empty
 * role list gives false.
 */
package com.cytavel.android.bos.evehicle.legacy.maintain;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;

public class UserRoleChecker {

    public static boolean hasAnyRole(UserInfo userInfo, Integer... roles) {
        if (userInfo != null) {
            for (Integer role : roles) {
                if (userInfo.getMaintUserRole().contains(role)) {
                    return true;
                }
            }
        }
        return false;
    }
}
