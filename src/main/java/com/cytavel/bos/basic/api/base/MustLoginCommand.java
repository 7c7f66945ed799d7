/*
 * A Task that needs LoginInfo to run; its callback only reports a missing login or an invalid
 * token.
 */
package com.cytavel.bos.basic.api.base;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.component.common.task.Task;

public interface MustLoginCommand extends Task {

    interface Callback {
        void notLoginOrTokenInvalidError();
    }

    void runWithLoginInfo(LoginInfo loginInfo);
}
