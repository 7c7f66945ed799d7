package com.cytavel.android.bos.moped.util;

import android.text.TextUtils;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

/**
 * The moped module's login and response checks: a stored login with a token, code 0 (with data
 * when asked), and code 103 for a missing login or an invalid token.
 */
public class LoginChecker {

    public static boolean isLoggedIn() {
        LoginInfo loginInfo = MopedApp.component().getUserDBAccessor().getLoginInfo();
        return loginInfo != null && !TextUtils.isEmpty(loginInfo.getToken());
    }

    public static boolean isApiDataValid(BaseApiResponse response, boolean checkData) {
        return response != null && response.getCode() == 0 && (!checkData || response.getData() != null);
    }

    public static boolean isNotLoginOrTokenInvalid(BaseApiResponse response) {
        return response != null && response.getCode() == 103;
    }
}
