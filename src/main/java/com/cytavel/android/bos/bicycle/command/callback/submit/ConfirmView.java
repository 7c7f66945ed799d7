/*
 * Declares a command whose callback reports, by action string, whether that action was confirmed
 * or rejected.
 */
package com.cytavel.android.bos.bicycle.command.callback.submit;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;

public interface ConfirmView extends ApiCommand {

    interface ConfirmCallback extends ApiCallback {
        void onConfirmed(String action);

        void onRejected(String action);
    }
}
