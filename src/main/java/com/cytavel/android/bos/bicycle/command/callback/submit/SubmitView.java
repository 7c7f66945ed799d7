/*
 * Declares a command whose callback signals a completed submit without passing any data.
 */
package com.cytavel.android.bos.bicycle.command.callback.submit;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;

public interface SubmitView extends ApiCommand {

    interface SubmitCallback extends ApiCallback {
        void onSubmitCompleted();
    }
}
