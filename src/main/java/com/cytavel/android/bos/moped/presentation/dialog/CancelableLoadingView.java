/*
 * Loading indicator contract that can report whether it is showing, and can be shown as
 * cancelable, optionally also by touching outside it.
 */
package com.cytavel.android.bos.moped.presentation.dialog;

public interface CancelableLoadingView extends com.cytavel.android.bos.moped.presentation.base.view.LoadingView {
    void showLoading();
    boolean isLoading();

    void hideLoading();
    void showLoading(boolean cancelable, boolean canceledOnTouchOutside);
}
