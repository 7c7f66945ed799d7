/*
 * Base for presenters that keeps the context and error view passed in and offers resource lookups
 * through that context. It answers cancel by hiding the loading view, and failure by hiding it and
 * showing the message. Lifecycle hooks are empty, so subclasses override only the ones they need.
 */
package com.cytavel.android.bos.moped.presentation.base;

import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.moped.command.base.CancelListener;
import com.cytavel.android.bos.moped.command.base.FailListener;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.HideLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;

public abstract class BasePresenter implements CancelListener, FailListener, LifecycleCallbacks {
    protected ErrorMessageView errorMessageView;
    protected Context context;

    public BasePresenter(Context context, ErrorMessageView errorMessageView) {
        this.context = context;
        this.errorMessageView = errorMessageView;
    }

    protected int getColor(int resId) {
        return context.getResources().getColor(resId);
    }

    protected String getString(int resId) {
        return context.getString(resId);
    }

    protected String getString(int resId, Object... args) {
        return context.getString(resId, args);
    }

    /**
     * Works with a view that implements either loading interface, and a view implementing neither
     * is left alone. A view implementing both gets hideLoading called twice, so it must tolerate a
     * repeated call.
     */
    protected void hideLoadingView() {
        if (errorMessageView instanceof CancelableLoadingView) {
            ((CancelableLoadingView) errorMessageView).hideLoading();
        }
        if (errorMessageView instanceof HideLoadingView) {
            ((HideLoadingView) errorMessageView).hideLoading();
        }
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onActivityResult(Intent data, int requestCode, int resultCode) {

    }

    @Override
    public void onCanceled() {
        hideLoadingView();
    }

    @Override
    public void onFailed(int code, String message) {
        // The message comes straight from the failing command; the failure code is not shown to
        // the user.
        hideLoadingView();
        errorMessageView.showError(message);
    }

    @Override
    public void onNewIntent(Intent intent) {

    }
}
