/*
 * Answers role checks by reading the current user from the session store on every call and
 * delegating to RoleUtils.
 */
package com.cytavel.android.bos.evehicle.lib.common.permission.impl;

import com.cytavel.android.bos.component.datamanagement.user.db.UserSessionStore;
import com.cytavel.android.bos.evehicle.lib.common.permission.PermissionChecker;

public class PermissionCheckerImpl implements PermissionChecker {

    private UserSessionStore userInfoProvider;

    public PermissionCheckerImpl(UserSessionStore userInfoProvider) {
        this.userInfoProvider = userInfoProvider;
    }

    @Override
    public boolean hasAnyRole(int... roles) {
        // Boxes the ints because RoleUtils takes Integer varargs and compares them through the
        // role collection's contains; with no roles passed the answer is false.
        Integer[] objectRoles = new Integer[roles.length];
        for (int i = 0; i < roles.length; i++) {
            objectRoles[i] = roles[i];
        }
        return RoleUtils.containsRole(userInfoProvider.getUserInfo(), objectRoles);
    }

}
