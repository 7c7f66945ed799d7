/*
 * A task contract whose work runs with the user's login info, plus a callback for when no login
 * exists.
 */
package com.cytavel.android.bos.bicycle.command.base;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.component.common.task.Task;

public interface MustLoginCommand extends Task {

    public interface LoginCallback {
        void onNotLoggedIn();
    }

    void runWithLoginInfo(LoginInfo loginInfo);
}
