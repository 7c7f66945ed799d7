/*
 * Contract for showing a two-button alert, with overloads that add a dismiss callback and a
 * gravity value. The three nested single-method interfaces let callers react separately to the
 * confirm button, the cancel button, or the alert closing.
 */
package com.cytavel.android.bos.comopent.base.contract;

public interface AlertView {

  void showAlert(String header, String title, String message, String confirmText,
      String cancelText, ConfirmCallback confirmCallback, CancelCallback cancelCallback);

  void showAlert(String header, String title, String message, String confirmText,
      String cancelText, ConfirmCallback confirmCallback, CancelCallback cancelCallback,
      DismissCallback dismissCallback);

  void showAlert(String header, String title, String message, String confirmText,
      String cancelText, int gravity, ConfirmCallback confirmCallback,
      CancelCallback cancelCallback, AlertView.DismissCallback dismissCallback);

  interface CancelCallback {

    void onCancel();
  }

  interface ConfirmCallback {

    void onConfirm();

  }

  interface DismissCallback {

    void onDismiss();

  }
}
