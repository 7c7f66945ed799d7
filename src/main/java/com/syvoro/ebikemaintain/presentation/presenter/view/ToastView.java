package com.syvoro.ebikemaintain.presentation.presenter.view;

/**
 * The minimum view type every BasePresenter needs for messages.
 */
public interface ToastView {
    void showToast(String message);
}
