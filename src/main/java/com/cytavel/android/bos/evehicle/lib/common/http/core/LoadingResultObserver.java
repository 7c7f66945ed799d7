/*
 * Observer for LiveData resources that drives an activity's loading dialog from the resource
 * status: status 0 shows the dialog, 1 dismisses it and hands the resource to the subclass's
 * onSuccess, 2 dismisses it and shows the resource message as a short toast. Dialog calls happen
 * only when showLoading is set and an activity is present; any other status is ignored.
 */
package com.cytavel.android.bos.evehicle.lib.common.http.core;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseActivity;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.evehicle.lib.common.R;

public abstract class LoadingResultObserver<T extends Resource> implements Observer<T> {

    private boolean showLoading;
    private BaseActivity activity;
    private boolean cancelable;

    /**
     * Defaults to showing a loading dialog that cannot be cancelled.
     */
    public LoadingResultObserver(BaseActivity activity) {
        this(activity, true, false);
    }

    public LoadingResultObserver(BaseActivity activity, boolean showLoading) {
        this(activity, showLoading, false);
    }

    public LoadingResultObserver(BaseActivity activity, boolean showLoading, boolean cancelable) {
        this.activity = activity;
        this.showLoading = showLoading;
        this.cancelable = cancelable;
    }

    /**
     * Dismissal on success happens here rather than in onSuccess, so subclasses need not call
     * super for it; overrides of onLoading or onError must call super to keep the dialog handling.
     */
    public void handleResult(@Nullable T resource) {
        switch (resource.getStatus()) {
            case 0: // loading
                onLoading(resource);
                break;
            case 1: // success
                if (activity != null && showLoading) {
                    activity.dismissLoadingDialog();
                }
                onSuccess(resource);
                break;
            case 2: // error
                onError(resource);
                break;
            default:
                break;
        }
    }

    protected void onLoading(T resource) {
        if (showLoading && activity != null) {
            activity.showLoadingDialog(R.string.loading_msg, cancelable, null);
        }
    }

    protected abstract void onSuccess(T resource);

    protected void onError(T resource) {
        if (activity == null) return;
        if (showLoading) {
            activity.dismissLoadingDialog();
        }
        activity.toastShort(resource.getMessage());
    }

    @Override
    public void onChanged(@Nullable T resource) {
        handleResult(resource);
    }
}
