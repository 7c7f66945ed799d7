/*
 * Receives either a parsed result or a failure code and message for one call.
 */
package com.cytavel.android.bos.component.platform.net;

public interface ApiCallback<T> {

  void onFailed(int errCode, String msg);

  void onSuccess(T t);
}
