/*
 * Declares a command whose callback signals a maintenance reset without passing any data.
 */
package com.cytavel.android.bos.bicycle.command.bikefault;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;

public interface MaintainResetView extends ApiCommand {

    interface MaintainResetCallback extends ApiCallback {
        void onMaintainReset();
    }
}
