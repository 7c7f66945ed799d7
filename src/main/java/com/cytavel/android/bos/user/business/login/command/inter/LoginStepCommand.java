package com.cytavel.android.bos.user.business.login.command.inter;

import com.cytavel.android.bos.component.platform.command.base.ApiCommand2;

public interface LoginStepCommand extends ApiCommand2{

    interface Callback extends ApiCommand2.ApiCommandListener {
        /**
         * Carries no result; it only signals that the step finished.
         */
        void onComplete();
    }
}
