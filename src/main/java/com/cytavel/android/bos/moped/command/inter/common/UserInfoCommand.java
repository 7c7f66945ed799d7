/*
 * Declares a MustLoginApiCommand whose nested MustLoginApiCallback listener receives one UserInfo,
 * from the data management component, through onUserInfoLoaded.
 */
package com.cytavel.android.bos.moped.command.inter.common;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;

public interface UserInfoCommand extends MustLoginApiCommand {
    interface UserInfoListener extends MustLoginApiCallback {
        void onUserInfoLoaded(UserInfo userInfo);
    }
}
