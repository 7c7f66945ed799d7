/*
 * A loading-indicator contract whose overloads add key-blocking, outside-touch and full-screen
 * flags; isLoading reports current state.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.dialog;

public interface LoadingStateView {

	void showLoading(boolean disableKeyCode, boolean disableOuterTouch, boolean fullScreen);

	void showLoading();

	void showLoading(boolean disableKeyCode, boolean disableOuterTouch);

	void hideLoading();

	boolean isLoading();

}
