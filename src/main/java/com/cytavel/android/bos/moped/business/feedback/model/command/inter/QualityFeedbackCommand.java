/*
 * Declares the quality-feedback command, whose Callback adds one success hook,
 * onQualityFeedbackSuccess, to MustLoginApiCallback.
 */
package com.cytavel.android.bos.moped.business.feedback.model.command.inter;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;

public interface QualityFeedbackCommand extends MustLoginApiCommand {

    interface Callback extends MustLoginApiCallback {

        void onQualityFeedbackSuccess();
    }


}
