/*
 * Tells whether a user session exists by reading the stored login info through the user database
 * accessor.
 */
package com.cytavel.android.bos.user.util;

import android.text.TextUtils;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.util.ResponseUtils;
import com.cytavel.android.bos.user.UserAppComponent;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LoginChecker extends ResponseUtils{

    /**
     * Returns true only when login info is stored and its token is neither null nor empty, since
     * TextUtils.isEmpty covers both cases. A stored record with an empty token counts as logged
     * out.
     */
    public static boolean isLoggedIn() {
        AppMethodBeat.i(101955);
        LoginInfo info = UserAppComponent.getInstance().getUserDBAccessor().getLoginInfo();
        boolean flag = info != null && !TextUtils.isEmpty(info.getToken());
        AppMethodBeat.o(101955);
        return flag;
    }
}
