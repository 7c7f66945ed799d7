/*
 * Marks a login-bound command whose callback hears about failures and missing logins.
 */
package com.cytavel.android.bos.bicycle.command.base;

public interface ApiCommand extends BaseCommand, MustLoginCommand {
    public interface ApiCallback extends BaseCallback, LoginCallback {
    }
}
