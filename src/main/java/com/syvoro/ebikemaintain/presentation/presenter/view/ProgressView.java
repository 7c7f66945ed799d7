/*
 * A screen that can hide its progress indicator and show an error text.
 */
package com.syvoro.ebikemaintain.presentation.presenter.view;

public interface ProgressView {
    void hideProgress();

    void showError(String msg);
}
