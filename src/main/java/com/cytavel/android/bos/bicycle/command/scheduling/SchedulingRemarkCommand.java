/*
 * A login-bound API command whose callback receives a remark string once it is saved.
 */
package com.cytavel.android.bos.bicycle.command.scheduling;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;

public interface SchedulingRemarkCommand extends ApiCommand {
    interface SchedulingRemarkCallback extends ApiCallback {
        void onRemarkSaved(String remark);
    }
}
