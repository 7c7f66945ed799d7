package com.cytavel.bos.basic.api.command;

import com.cytavel.bos.basic.api.base.MustLoginApiCommand;

public interface FeedbackCommand extends MustLoginApiCommand {

    interface FeedbackListener extends MustLoginApiCommand.Callback {

        /**
         * Parameterless callback and the listener's only method; no result is passed.
         */
        void onCancel9();
    }
}
