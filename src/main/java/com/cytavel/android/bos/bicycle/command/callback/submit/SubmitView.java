package com.cytavel.android.bos.bicycle.command.callback.submit;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand2;

public interface SubmitView extends ApiCommand2 {

    interface SubmitCallback extends ApiCallback {
        /**
         * Completion signal only; no result object is passed to the callback.
         */
        void onSubmitCompleted();
    }
}
