package com.cytavel.android.bos.bicycle.command.visitingrecord2;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand2;

/**
 * Callback has separate started and completed events, plus failure and login events.
 */
public interface VisitingRecordCommand extends ApiCommand2 {
    interface VisitingRecordCallback extends ApiCallback {
        void onVisitingRecordStarted();

        void onVisitingRecordCompleted();
    }
}
