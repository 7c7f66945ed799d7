/*
 * Provides a FrameLayout base that meets the alert, error, loading and message display interfaces
 * by forwarding each call to a separately supplied implementation of that interface. The four
 * setters plug in those delegates, and every interface method then passes its arguments through
 * unchanged and returns the delegate's result. The delegate fields start null and nothing here
 * checks them. Each setter must therefore run before the methods it serves are used, or the call
 * throws NullPointerException.
 */
package com.cytavel.android.bos.bicycle.business.newdetail.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

public abstract class BaseCustomView extends FrameLayout implements AlertView, ErrorView, LoadingStateView, MessageView {
    /**
     * One delegate per interface. A single object implementing several of these interfaces may be
     * passed to more than one setter.
     */
    private AlertView alertMessageView;
    private ErrorView erroView;
    private LoadingStateView view;
    private MessageView messageView;

    /**
     * Chains to the two-argument constructor with null attrs, which in turn passes defStyleAttr 0
     * to the three-argument form.
     */
    public BaseCustomView(@NonNull Context context) {
        this(context, null);
    }

    public BaseCustomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseCustomView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Hook for subclasses to build their content. The constructors here do not call it, so each
     * subclass decides when it runs.
     */
    protected abstract void init(@android.support.annotation.NonNull Context context, @android.support.annotation.Nullable AttributeSet attrs, int defStyleAttr);

    public void setAlertMessageView(AlertView alertMessageView) {
        this.alertMessageView = alertMessageView;
    }

    public void setErrorMessageView(ErrorView erroView) {
        this.erroView = erroView;
    }

    public void setLoadingView(LoadingStateView view) {
        this.view = view;
    }

    public void setMessageView(MessageView messageView) {
        this.messageView = messageView;
    }

    /**
     * Reports the loading delegate's state, which requires setLoadingView to have been called
     * first.
     */
    @Override
    public boolean isLoading() {
        return view.isLoading();
    }

    @Override
    public void showLoading(boolean swipe, boolean btn) {
        view.showLoading(swipe, btn);
    }

    @Override
    public void showLoading(boolean swipe, boolean cancelable, boolean btn) {
        view.showLoading(swipe, cancelable, btn);
    }

    @Override
    public void showLoading() {
        view.showLoading();
    }

    @Override
    public void hideLoading() {
        view.hideLoading();
    }

    @Override
    public void showMessage(String msg, int type) {
        messageView.showMessage(msg, type);
    }

    @Override
    public void showMessage(String msg) {
        messageView.showMessage(msg);
    }

    /**
     * Each showAlert overload forwards to the overload of the alert delegate with the same
     * signature. Support for optional parts such as the icon, neutral action or icon visibility
     * depends on that delegate.
     */
    @Override
    public void showAlert(String title, String message, String confirmButton, String cancelButton, String neutralButton, ConfirmListener confirmListener, CancelListener cancelListener) {
        alertMessageView.showAlert(title, message, confirmButton, cancelButton, neutralButton, confirmListener, cancelListener);
    }

    @Override
    public void showAlert(String title, String message, String confirmButton, String cancelButton, String neutralButton, int icon, ConfirmListener confirmListener, CancelListener cancelListener, NeutralAction neutralAction) {
        alertMessageView.showAlert(title, message, confirmButton, cancelButton, neutralButton, icon, confirmListener, cancelListener, neutralAction);
    }


    @Override
    public void showAlert(String title, String message, String confirmButton, String cancelButton, String neutralButton, ConfirmListener confirmListener, CancelListener cancelListener, NeutralAction neutralAction) {
        alertMessageView.showAlert(title, message, confirmButton, cancelButton, neutralButton, confirmListener, cancelListener, neutralAction);
    }


    @Override
    public void showAlert(String title, String message, String confirmButton, String cancelButton, String neutralButton, int icon, ConfirmListener confirmListener, CancelListener cancelListener, NeutralAction neutralAction, boolean iconVisible) {
        alertMessageView.showAlert(title, message, confirmButton, cancelButton, neutralButton, icon, confirmListener, cancelListener, neutralAction, iconVisible);
    }

    /**
     * Uses the delegate given to setErrorMessageView. Calling this earlier fails because the field
     * is still null.
     */
    @Override
    public void showError(String message) {
        erroView.showError(message);
    }
}
