package com.syvoro.ebikemaintain.presentation.presenter.view;

/**
 * The minimum view type every BasePresenter needs for messages.
 */
public interface ToastView {
    void showToast(String message);

    /**
     * A view that shows errors its own way (the web screen loads them as its page).
     */
    interface ErrorView extends ToastView {
        void showErrorMessage(String message);
    }
}
