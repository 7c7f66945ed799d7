/*
 * Declares the callback through which the must-login verification-status command hands back the
 * loaded VerifyUserInfo, on top of the base listener's events.
 */
package com.cytavel.android.bos.user.business.usercenter.callback;

import com.cytavel.android.bos.component.platform.command.base.MustLoginApi;
import com.cytavel.android.bos.user.business.usercenter.model.entity.VerifyUserInfo;

public interface VerifyStatusContract extends MustLoginApi {
    interface VerifyStatusCallback extends MustLoginApi.MustLoginApiListener {
        void onVerifyInfoLoaded(VerifyUserInfo userInfo);
    }
}
