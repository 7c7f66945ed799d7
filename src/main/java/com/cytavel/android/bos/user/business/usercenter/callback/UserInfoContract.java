/*
 * Declares the callback through which the must-login user-info command hands back the loaded
 * UserCenterInfo, on top of the base listener's events.
 */
package com.cytavel.android.bos.user.business.usercenter.callback;

import com.cytavel.android.bos.component.platform.command.base.MustLoginApi;
import com.cytavel.android.bos.user.business.usercenter.model.entity.UserCenterInfo;

public interface UserInfoContract extends MustLoginApi {
    interface UserInfoCallback extends MustLoginApi.MustLoginApiListener {
        void onUserInfoLoaded(UserCenterInfo userInfo);
    }
}
