/*
 * Reports whether a user holds at least one of the given roles.
 */
package com.cytavel.bos.portal.util;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class UserRoleChecker {

    public static boolean hasRole(@Nullable UserInfo userInfo, @NonNull Integer... roles) {
        AppMethodBeat.i(81609);
        // A null user counts as having no roles.
        if (userInfo == null) {
            AppMethodBeat.o(81609);
            return false;
        }

        // Returns on the first match: roles (2, 5) against user roles [5] fails on 2 and succeeds
        // on 5; an empty roles array skips the loop and yields false.
        for (Integer role : roles) {
            if (userInfo.getMaintUserRole().contains(role)) {
                AppMethodBeat.o(81609);
                return true;
            }
        }

        AppMethodBeat.o(81609);
        return false;
    }
}
