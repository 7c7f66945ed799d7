/*
 * A task that is given the current LoginInfo to run with, and whose callback hears when nobody is
 * logged in.
 */
package com.cytavel.android.bos.scenicspot.base.commond;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.component.common.task.Task;

public interface MustLoginCommand extends Task {

    public interface LoginCallback {
        void onNotLoggedIn();
    }

    void runWithLoginInfo(LoginInfo loginInfo);
}
