/*
 * Declares a login-required command whose listener adds one method, checkUserBeforeGesture, which
 * takes no arguments and returns nothing.
 */
package com.cytavel.bos.basic.api.command;

import com.cytavel.bos.basic.api.base.MustLoginApiCommand;

public interface EmptyCommand extends MustLoginApiCommand {

    interface EmptyListener extends MustLoginApiCommand.Callback {

        void checkUserBeforeGesture();
    }
}
