/*
 * Declares four showAlert overloads for a titled dialog with confirm, cancel and neutral button
 * texts, each button paired with its own single-method listener type. The overloads differ only in
 * whether a confirm colour, a NeutralAction and a cancellable flag are passed. The shortest one
 * takes no NeutralAction, so the neutral button's handling there is left to the implementation.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.dialog;

public interface AlertView {

	void showAlert(String title, String message, String confirmText, String cancelText, String neutralText, int confirmColor, ConfirmListener confirmListener, CancelListener cancelListener, NeutralAction neutralAction);

	void showAlert(String title, String message, String confirmText, String cancelText, String neutralText, ConfirmListener confirmListener, CancelListener cancelListener, NeutralAction neutralAction);

	void showAlert(String title, String message, String confirmText, String cancelText, String neutralText, ConfirmListener confirmListener, CancelListener cancelListener);

	void showAlert(String title, String message, String confirmText, String cancelText, String neutralText, int confirmColor, ConfirmListener confirmListener, CancelListener cancelListener, NeutralAction neutralAction, boolean cancellable);

	interface ConfirmListener {
		void onConfirm();
	}

	interface CancelListener {
		void onCancel();
	}

	interface NeutralAction {
		void onNeutral();
	}

}
