/*
 * Lets a view hide its loading state; BasePresenter.hideLoadingView checks for this interface.
 */
package com.cytavel.android.bos.moped.presentation.dialog;

public interface HideLoadingView {
    void hideLoading();
}
