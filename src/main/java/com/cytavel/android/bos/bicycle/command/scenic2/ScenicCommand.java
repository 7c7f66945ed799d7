package com.cytavel.android.bos.bicycle.command.scenic2;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;

/**
 * Completion carries no data; failures and login errors arrive through ApiCallback.
 */
public interface ScenicCommand extends ApiCommand {
    interface ScenicCallback extends ApiCallback {
        void onScenicCompleted();
    }
}
