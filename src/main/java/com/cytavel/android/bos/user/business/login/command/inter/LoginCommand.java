/*
 * Login API command contract: int result codes in LoginStatus, and a callback that receives an
 * error message, the LoginInfo on success, or a graph URL.
 */
package com.cytavel.android.bos.user.business.login.command.inter;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.command.base.ApiCommand;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface LoginCommand extends ApiCommand {
    /**
     * Source retention drops this annotation after compiling, so only its constants 0, 1 and 2
     * remain, used as plain ints.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface LoginStatus {
        int LOGIN_SUCCESS = 0;
        int NEED_GRAPH = 1;
        int GRAPH_ERROR = 2;
    }

    interface LoginCallback extends ApiCommandListener {
        void onError(String errorMessage);

        void onLoginSuccess(LoginInfo loginInfo);

        void onGraphRequired(String graphUrl);
    }
}
