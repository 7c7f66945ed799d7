/*
 * Answers two kinds of check. One asks whether the stored login has a token; the others ask
 * whether an API response carries code 103, or code 0 with the data the caller requires.
 */
package com.cytavel.android.bos.scenicspot.helper;

import android.text.TextUtils;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LoginHelper {
    public static boolean isLoggedIn() {
        AppMethodBeat.i(3801);
        LoginInfo loginInfo = ScenicspotApp.component().getUserDBAccessor().getLoginInfo();
        // A missing login record, or one with a null or empty token, counts as logged out.
        boolean z = loginInfo != null && !TextUtils.isEmpty(loginInfo.getToken());
        AppMethodBeat.o(3801);
        return z;
    }

    public static boolean isSessionExpired(BaseApiResponse baseApiResponse2) {
        AppMethodBeat.i(3800);
        boolean z = baseApiResponse2 != null && baseApiResponse2.getCode() == 103;
        AppMethodBeat.o(3800);
        return z;
    }

    public static boolean isSuccess(BaseApiResponse baseApiResponse2, boolean z) {
        AppMethodBeat.i(3799);
        boolean z2 = baseApiResponse2 != null && baseApiResponse2.getCode() == 0;
        if (z2) {
            // When z is true, success also needs non-null data. For example, code 0 with null data
            // gives true when z is false and false when z is true.
            z2 = !z || baseApiResponse2.getData() != null;
        }
        AppMethodBeat.o(3799);
        return z2;
    }
}
