/*
 * A login-bound API command whose callback hears about two stages: recording started and recording
 * completed.
 */
package com.cytavel.android.bos.bicycle.command.visitingrecord2;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;

public interface VisitingRecordCommand extends ApiCommand {
    interface VisitingRecordCallback extends ApiCallback {
        void onVisitingRecordStarted();

        void onVisitingRecordCompleted();
    }
}
