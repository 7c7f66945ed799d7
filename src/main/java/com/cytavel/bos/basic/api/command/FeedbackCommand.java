package com.cytavel.bos.basic.api.command;

import com.cytavel.bos.basic.api.base.MustLoginApiCommand;

public interface FeedbackCommand extends MustLoginApiCommand {

    interface FeedbackListener extends MustLoginApiCommand.Callback {

        /**
         * The day's work has started; no result is passed.
         */
        void onStartWorkSuccess();
    }
}
