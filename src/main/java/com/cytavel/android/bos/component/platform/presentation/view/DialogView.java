/*
 * Alert contract with up to three button labels and separate confirm, cancel and dismiss
 * callbacks; BasePlatformActivity builds its alerts through DialogFactory. The nested
 * CancelListener is distinct from the command-layer CancelListener.
 */
package com.cytavel.android.bos.component.platform.presentation.view;

public interface DialogView {
    void showAlert(String title, String content, String ok, String cancel, String neutral,
        ConfirmListener confirmListener, CancelListener cancelListener);

    void showAlert(String title, String content, String ok, String cancel, String neutral,
        ConfirmListener confirmListener, CancelListener cancelListener, DismissListener dismissListener);

    interface CancelListener {

        void onCancel();

    }

    interface ConfirmListener {

        void onConfirm();

    }

    interface DismissListener {

        void onDismiss();

    }
}
