/*
 * A loading contract that takes display text plus key and outside-touch flags.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.dialog;

public interface LoadingView {

	void showLoading(String text, boolean disableKeyCode, boolean disableOuterTouch);

	void hideLoading();
}
