/*
 * Receives a failure as an error code and a message.
 */
package com.cytavel.android.bos.component.platform.command.base;

public interface FailureListener {

  void onFailed(int errCode, String msg);
}
