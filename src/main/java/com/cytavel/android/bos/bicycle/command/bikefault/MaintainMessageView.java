/*
 * Declares a maintenance command whose callback reports status text through one method and
 * completion through another.
 */
package com.cytavel.android.bos.bicycle.command.bikefault;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;

public interface MaintainMessageView extends ApiCommand {

    interface MaintainMessageCallback extends ApiCallback {
        void onMaintainMessage(String status);

        /**
         * Carries no data, unlike onMaintainMessage.
         */
        void onMaintainDone();
    }
}
