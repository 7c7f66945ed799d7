/*
 * Caller callback: typed success plus the inherited login, cancel and failure outcomes.
 */
package com.cytavel.bos.basic.api.base;

public interface ApiCallback<T extends BaseApiResponse> extends com.cytavel.bos.basic.api.base.MustLoginApiCommand.Callback {

    void onApiSuccess(T response);

}
