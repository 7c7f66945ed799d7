package com.cytavel.android.bos.bicycle.command.callback.submit;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand2;

public interface ConfirmView extends ApiCommand2 {

    interface ConfirmCallback extends ApiCallback {
        /**
         * Both outcomes receive the action string, and each outcome has its own method.
         */
        void onConfirmed(String action);

        void onRejected(String action);
    }
}
