/*
 * Alert dialog contract with three showAlert overloads taking a title, content and three button
 * labels. The confirm, cancel and dismiss listeners report how the dialog closed.
 */
package com.cytavel.android.bos.moped.presentation.dialog;

public interface AlertView {
    /**
     * The String cancel is a button label; cancel1 is the callback for that button.
     */
    void showAlert(String title, String content, String ok, String cancel, String neutral, int selectedIndex,
                   ConfirmListener confirm, CancelListener cancel1, DismissListener dismiss);

    void showAlert(String title, String content, String ok, String cancel, String neutral, ConfirmListener confirm,
                   CancelListener cancelListener);

    void showAlert(String title, String content, String ok, String cancel, String neutral, ConfirmListener confirm,
                   CancelListener cancelListener, DismissListener dismissListener);

    interface ConfirmListener {
        void onConfirm();
    }

    interface CancelListener {
        void onCancel();
    }

    interface DismissListener {
        void onDismiss();
    }
}
