/*
 * Merges the plain API command and login-gated command contracts and their callbacks.
 */
package com.cytavel.bos.basic.api.base;

public interface MustLoginApiCommand extends ApiCommand, MustLoginCommand {


    interface Callback extends ApiCommand.Callback, MustLoginCommand.Callback {

    }
}
