/*
 * Tests whether a user holds at least one of the given role ids, taken either from a UserInfo or
 * from a bare role list.
 */
package com.syvoro.ebikemaintain.helper;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class RoleChecker {

    /**
     * 校验是否有此角色
     */
    public static boolean hasRole(UserInfo userInfo, Integer... roleIds) {
        // A null user gives false, and an empty roleIds array also gives false because the loop
        // never runs; the first id found in getMaintUserRole returns true.
        AppMethodBeat.i(135005);
        if (userInfo == null) {
            AppMethodBeat.o(135005);
            return false;
        }
        for (Integer id : roleIds) {
            if (userInfo.getMaintUserRole().contains(id)) {
                AppMethodBeat.o(135005);
                return true;
            }
        }

        AppMethodBeat.o(135005);
        return false;
    }

    /**
     * 校验是否有任意一个角色
     *
     * @param allRoles  用户拥有的所有角色
     * @param roleArray 需要校验的角色id
     * @return 返回是否拥有其中一个
     */
    public static boolean hasAnyRole(List<Integer> allRoles, Integer... roleArray) {
        // Null or empty allRoles gives false. contains compares by equals, so Integer ids match by
        // value: allRoles [3, 7] with roleArray 5, 7 returns true when it reaches 7.
        AppMethodBeat.i(135006);
        if (CollectionUtils.isEmpty(allRoles)) {
            AppMethodBeat.o(135006);
            return false;
        }
        for (Integer roleId : roleArray) {
            if (allRoles.contains(roleId)) {
                AppMethodBeat.o(135006);
                return true;
            }
        }
        AppMethodBeat.o(135006);
        return false;
    }
}
