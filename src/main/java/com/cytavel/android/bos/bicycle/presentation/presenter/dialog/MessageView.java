/*
 * Shows a message string, optionally with a caller-chosen int duration.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.dialog;

public interface MessageView {

	void showMessage(String message);

	void showMessage(String message, int duration);

}
