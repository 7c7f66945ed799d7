/*
 * A base LiveData observer for library Resource values that manages a host activity's loading
 * dialog and error toast, leaving only success handling to subclasses. onChanged forwards to
 * onResourceChanged, which dispatches on the library status: 0 is loading, 1 success and 2 error,
 * and other codes are ignored.
 */
package com.cytavel.android.bos.evehicle.ui.common;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseActivity;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.evehicle.R;

public abstract class ResourceObserver<T extends Resource> implements Observer<T> {
    private BaseActivity activity;
    private boolean showLoading;
    private boolean cancelable;

    public ResourceObserver(BaseActivity activity) {
        // Defaults to showing a loading dialog that cannot be cancelled.
        this(activity, true, false);
    }

    public ResourceObserver(BaseActivity activity, boolean showLoading) {
        this(activity, showLoading, false);
    }

    public ResourceObserver(BaseActivity activity, boolean showLoading, boolean cancelable) {
        this.activity = activity;
        this.showLoading = showLoading;
        this.cancelable = cancelable;
    }

    protected abstract void onSuccess(T resource);

    protected void onLoading(T resource) {
        // Nothing is shown when there is no activity or showLoading is false.
        if ((this.showLoading) && (this.activity != null)) {
            this.activity.showLoadingDialog(R.string.loading_msg, this.cancelable, null);
        }
    }

    protected void onError(T resource) {
        if (this.activity == null) {
            return;
        }
        // The dialog is dismissed only when this observer would have opened it, mirroring
        // onLoading.
        if (this.showLoading) {
            this.activity.dismissLoadingDialog();
        }
        this.activity.toastShort(resource.getMessage());
    }

    public void onResourceChanged(@Nullable T resource) {
        switch (resource.getStatus()) {
            case 0:
                onLoading(resource);
                break;
            case 1:
                // The loading dialog is closed before onSuccess runs, so a subclass's success
                // handling does not run under it.
                if ((this.activity != null) && (this.showLoading)) {
                    this.activity.dismissLoadingDialog();
                }
                onSuccess(resource);
                break;
            case 2:
                onError(resource);
                break;
            default:
                break;
        }
    }

    @Override
    public void onChanged(@Nullable T resource) {
        onResourceChanged(resource);
    }
}
