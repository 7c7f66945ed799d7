/*
 * Show and hide contract for a loading indicator, which BaseActivity backs with LoadingDialog.
 */
package com.cytavel.android.bos.evehicle.legacy.presentation.view;

public interface LoadingView {
    void showLoading();

    void hideLoading();
}
