/*
 * Combines the API and login-gated task types and their callbacks.
 */
package com.cytavel.android.bos.scenicspot.base.commond;

public interface MustLoginApiCommand extends ApiCommand, MustLoginCommand {

    public interface MustLoginApiCallback extends ApiCommandCallback, LoginCallback {
    }
}
