/*
 * Loading indicator with default text, optionally cancelable or dismissable by tapping outside.
 */
package com.cytavel.android.bos.component.platform.presentation.view;

public interface ProgressView {

    void hideLoading();

    void showLoading();

    void showLoading(boolean cancelable, boolean clickSpaceDismiss);

}
