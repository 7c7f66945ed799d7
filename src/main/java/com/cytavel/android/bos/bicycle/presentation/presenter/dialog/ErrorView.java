/*
 * A single-method contract for showing an error string.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.dialog;

public interface ErrorView {

	void showError(String errorText);
}
