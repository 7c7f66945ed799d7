/*
 * Single-method contract for presenting an error message string.
 */
package com.cytavel.android.bos.comopent.base.contract;

public interface ErrorView {

  void showError(String message);
}
