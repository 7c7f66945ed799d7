/*
 * Static helper that tests a user's getMaintUserRole collection for any of the given roles.
 */
package com.cytavel.android.bos.evehicle.lib.common.permission.impl;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;

public class RoleUtils {

    /**
     * 用户是否有指定角色中的任意一个
     */
    public static boolean containsRole(UserInfo userInfo, Integer... roles) {
        // A null user or an empty role list gives false; the first matching role returns true at
        // once.
        if (userInfo != null) {
            for (Integer role : roles) {
                if (userInfo.getMaintUserRole().contains(role)) {
                    return true;
                }
            }
            return false;
        } else return false;
    }

}
