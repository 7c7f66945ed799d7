/*
 * Declares a login-required command whose listener receives the UserInfo model from the
 * data-management component through onUserInfo.
 */
package com.cytavel.bos.basic.api.command;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.bos.basic.api.base.MustLoginApiCommand;

public interface UserInfoCommand extends MustLoginApiCommand {

    interface UserInfoListener extends MustLoginApiCommand.Callback {

        /**
         * 返回用户信息
         */
        void onUserInfo(UserInfo userInfo);
    }
}
