/*
 * Shows a message string, optionally with a caller-chosen display length.
 */
package com.cytavel.android.bos.comopent.base.contract;

public interface MessageView {

  void showMessage(String message);

  void showMessage(String message, int length);
}
