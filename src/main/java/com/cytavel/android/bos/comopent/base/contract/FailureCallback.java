/*
 * Callback receiving a numeric error code and its message on failure.
 */
package com.cytavel.android.bos.comopent.base.contract;

public interface FailureCallback {

  void onFailed(int errorCode, String message);
}
