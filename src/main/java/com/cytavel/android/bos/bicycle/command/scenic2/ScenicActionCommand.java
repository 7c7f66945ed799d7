package com.cytavel.android.bos.bicycle.command.scenic2;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;

/**
 * Completion carries no data; failures and login errors arrive through ApiCallback.
 */
public interface ScenicActionCommand extends ApiCommand {
    interface ScenicActionCallback extends ApiCallback {
        void onScenicActionDone();
    }
}
