/*
 * A screen that can hide progress and loading indicators and toggle its buttons.
 */
package com.syvoro.ebikemaintain.presentation.presenter.view;

public interface LoadingView {
    void hideProgress();

    void setButtonsEnabled(boolean enabled, boolean isTryCommonEnabled);

    void hideLoading();
}
