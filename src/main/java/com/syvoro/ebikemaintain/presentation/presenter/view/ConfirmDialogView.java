/*
 * Contract for a confirm dialog built from a title, a message and three button labels, with nested
 * one-method callbacks for dismiss, confirm and cancel.
 */
package com.syvoro.ebikemaintain.presentation.presenter.view;

public interface ConfirmDialogView {

    interface DismissCallback {
        void onDismiss();
    }

    interface ConfirmCallback {
        void onConfirm();
    }

    interface CancelCallback {
        void onCancel();
    }

    /**
     * Takes dismiss and cancel callbacks but no confirm callback.
     */
    void showConfirmDialog(String title, String message, String negativeText, String positiveText,
                           String neutralText, ConfirmDialogView.DismissCallback dismissCallback,
                           ConfirmDialogView.CancelCallback cancelCallback);

    /**
     * Differs from showConfirmDialog only by also taking a ConfirmCallback.
     */
    void showConfirmDialogWithCallback(String title, String message, String negativeText, String positiveText,
                                       final String neutralText,
                                       ConfirmDialogView.DismissCallback dismissCallback,
                                       ConfirmDialogView.CancelCallback cancelCallback,
                                       ConfirmDialogView.ConfirmCallback confirmCallback);
}
