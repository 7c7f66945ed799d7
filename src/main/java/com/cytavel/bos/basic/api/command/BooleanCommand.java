/*
 * Declares a login-required command whose listener reports one success flag through
 * onResult(boolean).
 */
package com.cytavel.bos.basic.api.command;

import com.cytavel.bos.basic.api.base.MustLoginApiCommand;

public interface BooleanCommand extends MustLoginApiCommand {

    interface BooleanListener extends MustLoginApiCommand.Callback {
        void onResult(boolean isSuccess);
    }
}
