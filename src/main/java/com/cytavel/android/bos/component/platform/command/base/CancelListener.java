/*
 * Receives notice that a command was canceled.
 */
package com.cytavel.android.bos.component.platform.command.base;

public interface CancelListener {

  void onCanceled();
}
