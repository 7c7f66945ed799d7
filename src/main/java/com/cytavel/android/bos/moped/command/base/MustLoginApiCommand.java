package com.cytavel.android.bos.moped.command.base;

/**
 * API command that needs login; its callback also receives not-logged-in and token-invalid
 * notices.
 */
public interface MustLoginApiCommand extends ApiCommand, MustLoginCommand {

    interface MustLoginApiCallback extends ApiCommand.ApiCommandCallback, MustLoginCommand.NotLoginCallback {

    }

}
