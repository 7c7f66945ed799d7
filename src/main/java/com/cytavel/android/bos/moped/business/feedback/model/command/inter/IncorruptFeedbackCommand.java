package com.cytavel.android.bos.moped.business.feedback.model.command.inter;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand2;

public interface IncorruptFeedbackCommand extends MustLoginApiCommand2 {

    interface Callback extends MustLoginApiCallback {

        /**
         * Called after the server accepts an incorrupt feedback submission.
         */
        void onIncorruptFeedbackSuccess();
    }

}
