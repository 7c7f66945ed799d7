/*
 * API command for retrying login; its Callback adds only a no-argument onComplete beyond
 * ApiCommandListener.
 */
package com.cytavel.android.bos.user.business.login.command.inter;

import com.cytavel.android.bos.component.platform.command.base.ApiCommand;

public interface LoginRetryCommand extends ApiCommand {

    interface Callback extends ApiCommand.ApiCommandListener {
        void onComplete();
    }
}
