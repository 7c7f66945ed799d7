/*
 * Static checks on API replies and login state: isSuccess and isTokenInvalid read only the code
 * and data of a BaseApiResponse, while isLoggedIn reads the stored session.
 */
package com.cytavel.bos.basic.api;

import android.text.TextUtils;

import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.bos.basic.api.base.BaseApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ApiResponseChecks {

    public static boolean isSuccess(BaseApiResponse response, boolean shouldHasData) {
        AppMethodBeat.i(102853);
        // Code 0 is required; with shouldHasData set, data must also be non-null, so code 0 with
        // null data counts as failure. A null response is always false.
        boolean result = response != null && response.getCode() == 0 && (!shouldHasData || response.getData() != null);
        AppMethodBeat.o(102853);
        return result;
    }


    public static boolean isTokenInvalid(BaseApiResponse response) {
        AppMethodBeat.i(102854);
        // Only code 103 matches; a null response gives false.
        boolean result = response != null && response.getCode() == 103;
        AppMethodBeat.o(102854);
        return result;
    }

    /**
     * 返回当前是否已有用户登录
     */
    public static boolean isLoggedIn() {
        AppMethodBeat.i(102855);
        LoginInfo loginInfo = new DbUserSessionStore().getLoginInfo();
        // A stored session with a null or empty token counts as logged out.
        boolean result = loginInfo != null && !TextUtils.isEmpty(loginInfo.getToken());
        AppMethodBeat.o(102855);
        return result;
    }

}
