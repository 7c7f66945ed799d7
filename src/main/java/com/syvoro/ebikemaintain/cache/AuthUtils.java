package com.syvoro.ebikemaintain.cache;

import android.text.TextUtils;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.syvoro.ebikemaintain.model.api.response.BaseApiResponse;

/**
 * The shell's checks of a response and of the stored session, as the portal's ApiResponseChecks
 * makes them for its own response type.
 */
public class AuthUtils {

    /**
     * Code 0, and when shouldHasData is set, data present too.
     */
    public static boolean isSuccessful(BaseApiResponse response, boolean shouldHasData) {
        return response != null && response.getCode() == 0 && (!shouldHasData || response.getData() != null);
    }

    /**
     * Code 103: the token is no longer valid.
     */
    public static boolean isLoginExpired(BaseApiResponse response) {
        return response != null && response.getCode() == 103;
    }

    public static boolean isLoggedIn() {
        LoginInfo loginInfo = new DbUserSessionStore().getLoginInfo();
        return loginInfo != null && !TextUtils.isEmpty(loginInfo.getToken());
    }
}
