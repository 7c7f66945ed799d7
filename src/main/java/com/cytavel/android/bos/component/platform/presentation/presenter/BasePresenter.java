/*
 * Base for presenters that report to a view through ErrorView and act as cancel and failure
 * listeners for commands. It keeps the Context and view for subclasses and resolves strings and
 * colors through that Context. A cancel or failure hides whichever loading indicator the view
 * supports, and a failure also shows its message as an error. Every lifecycle callback is an empty
 * default, so subclasses override only the ones they need.
 */
package com.cytavel.android.bos.component.platform.presentation.presenter;

import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.component.platform.command.base.CancelListener;
import com.cytavel.android.bos.component.platform.command.base.FailureListener;
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView;
import com.cytavel.android.bos.component.platform.presentation.view.LoadingView;
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView;

public abstract class BasePresenter implements CancelListener, FailureListener, PresenterLifecycle {

    protected Context context;
    protected ErrorView errorMessageView;

    public BasePresenter(Context context, ErrorView errorMessageView) {
        this.context = context;
        this.errorMessageView = errorMessageView;
    }

    protected int getColor(int resId) {
        return context.getResources().getColor(resId);
    }

    protected String getString(int resId) {
        return context.getString(resId);
    }

    protected String getString(int resId, Object... formatArgs) {
        return context.getString(resId, formatArgs);
    }

    // Hides the loading indicator of whichever loading view type the view implements
    protected void hideLoadingView() {
        // The two checks are independent, so a view implementing both interfaces, such as
        // BasePlatformActivity, gets hideLoading called twice; its second call finds the dialog
        // already null and does nothing.
        if (errorMessageView instanceof ProgressView) ((ProgressView) errorMessageView).hideLoading();
        if (errorMessageView instanceof LoadingView) ((LoadingView) errorMessageView).hideLoading();
    }

    @Override
    public void onActivityResult(Intent data, int requestCode, int resultCode) {

    }

    @Override
    public void onCanceled() {
        hideLoadingView();
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onFailed(int resultCode, String resultMsg) {
        hideLoadingView();
        // Only resultMsg reaches the view; BasePlatformActivity shows it as a toast and skips it
        // when null or empty.
        errorMessageView.showError(resultMsg);
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {

    }

}
