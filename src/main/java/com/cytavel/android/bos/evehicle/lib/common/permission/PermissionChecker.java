/*
 * Role check for the current user: true when the user holds at least one of the given roles.
 */
package com.cytavel.android.bos.evehicle.lib.common.permission;

public interface PermissionChecker {

    /**
     * 用户是否拥有对应角色
     */
    boolean hasAnyRole(int... roles);

}
