/*
 * Declares the opinion-feedback command, whose Callback adds one success hook,
 * onOpinionFeedbackSuccess, to MustLoginApiCallback.
 */
package com.cytavel.android.bos.moped.business.feedback.model.command.inter;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;

public interface OpinionFeedbackCommand extends MustLoginApiCommand {

    interface Callback extends MustLoginApiCallback {

        void onOpinionFeedbackSuccess();
    }
}
