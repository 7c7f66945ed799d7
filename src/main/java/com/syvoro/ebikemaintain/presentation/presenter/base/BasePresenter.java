/*
 * Base for presenters that hold a Context and a ToastView. It resolves string resources through
 * the context, and on error it hides any loading views before toasting the message. The lifecycle
 * hooks are empty defaults.
 */
package com.syvoro.ebikemaintain.presentation.presenter.base;

import android.content.Context;

import com.syvoro.ebikemaintain.command.base.ErrorCallback;
import com.syvoro.ebikemaintain.presentation.presenter.view.LoadingView;
import com.syvoro.ebikemaintain.presentation.presenter.view.ProgressView;
import com.syvoro.ebikemaintain.presentation.presenter.view.ToastView;

public abstract class BasePresenter implements ErrorCallback, LifecycleCallbacks {
    protected Context context;
    protected ToastView view;

    public BasePresenter(Context context, ToastView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * 获取 string
     */
    protected String getString(int stringId) {
        return context.getString(stringId);
    }

    /**
     * 获取 string，用以可设置参数
     */
    protected String getStringWithArgs(int stringId, Object... formatArgs) {
        return context.getString(stringId, formatArgs);
    }

    /**
     * 错误回调
     */
    @Override
    public void onError(int errorCode, String msg) {
        hideLoadingViews();
        view.showToast(msg);
    }

    /**
     * 隐藏加载动画
     */
    protected void hideLoadingViews() {
        // Each interface is checked on its own, so a view that implements both gets hideProgress
        // twice, and a view that implements neither is left alone.
        if (view instanceof LoadingView) {
            ((LoadingView) view).hideProgress();
        }
        if (view instanceof ProgressView) {
            ((ProgressView) view).hideProgress();
        }
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }
}
