/*
 * Base for presenters that hold an Android Context and an error view. The failure and cancel
 * callbacks first dismiss any loading indicator, and a failure then shows its message.
 * hideLoading16 checks the view against two loading interfaces at runtime, because the constructor
 * only requires an ErrorView.
 */
package com.cytavel.android.bos.evehicle.legacy.presentation.mvp.presenter;

import android.content.Context;

import com.cytavel.android.bos.evehicle.legacy.presentation.view.ErrorView;
import com.cytavel.android.bos.evehicle.legacy.presentation.view.HideLoadingView;
import com.cytavel.android.bos.evehicle.legacy.presentation.view.LoadingView;

/**
 * <p>
 * 简述：presenter基类
 * </p>
 */
public abstract class BasePresenter implements Presenter {
    protected Context context;
    protected ErrorView view;

    public BasePresenter(Context context, ErrorView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Resolves a string resource through the stored context, so context must be non-null.
     */
    protected String getString(int id) {
        return context.getString(id);
    }

    /**
     * Empty default, so subclasses need not override start.
     */
    @Override
    public void start() {

    }

    protected void hideLoading16() {
        if (view instanceof LoadingView) {
            ((LoadingView)view).hideLoading();
        }

        // The two checks are independent, so a view that implements both interfaces has
        // hideLoading called on each.
        if (view instanceof HideLoadingView) {
            ((HideLoadingView)view).hideLoading();
        }
    }

    public void onCanceled() {
        hideLoading16();
    }

    /**
     * errorCode is not used here; only the message reaches the view.
     */
    public void onFailed(int errorCode, String error) {
        hideLoading16();
        view.showError(error);
    }

}
