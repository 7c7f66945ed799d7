package com.cytavel.android.bos.moped.command.base;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.component.common.task.Task;

/**
 * Task that needs a logged-in user. runWithLoginInfo runs the real work with the stored login
 * info. NotLoginCallback is told when there is no login or the token is invalid.
 */
public interface MustLoginCommand extends Task {

    void runWithLoginInfo(LoginInfo loginInfo);


    public static interface NotLoginCallback {

        void notLoginOrTokenInvalidError();

    }

}
