/*
 * Callback for an API command that receives the typed response on success.
 */
package com.cytavel.android.bos.evehicle.lib.common.http.core;

import com.cytavel.android.bos.component.platform.command.base.ApiCommand;

public interface ApiCallback<T> extends ApiCommand.ApiCommandListener {
    void onApiSuccess(T response);
}
