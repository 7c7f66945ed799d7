package com.cytavel.android.bos.moped.presentation.base.view;

/**
 * A screen that shows a loading indicator while its presenter waits on a request.
 */
public interface LoadingView {
    void showLoading();

    void hideLoading();
}
