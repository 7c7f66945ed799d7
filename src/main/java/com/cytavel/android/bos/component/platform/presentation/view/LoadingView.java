/*
 * Loading indicator with a caller-supplied message; BasePresenter hides it on cancel.
 */
package com.cytavel.android.bos.component.platform.presentation.view;

public interface LoadingView {

    void hideLoading();

    void showLoading(String message);

}
