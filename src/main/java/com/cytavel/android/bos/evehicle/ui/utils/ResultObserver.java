/*
 * Adapts a LiveData of Resource results to ResultCallback hooks. onChanged forwards to onResult,
 * which switches on the status to loading, data or error handling. When showLoading is set, a
 * loading dialog is shown at the loading status and dismissed on data or error, as long as the
 * activity is still reachable.
 */
package com.cytavel.android.bos.evehicle.ui.utils;

import android.arch.lifecycle.Observer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseActivity;
import com.cytavel.android.bos.evehicle.ui.common.Resource;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.evehicle.R;

import java.lang.ref.SoftReference;

public abstract class ResultObserver<T> implements Observer<Resource<T>>, ResultCallback<T> {
    /**
     * A soft reference, so the observer does not keep the activity alive; once it is cleared,
     * dialog steps are skipped but the callbacks still run.
     */
    SoftReference<BaseActivity> activityRef;
    boolean showLoading;

    public ResultObserver(BaseActivity activity, boolean showLoading) {
        this.activityRef = new SoftReference<>(activity);
        this.showLoading = showLoading;
    }

    @Override
    public void onChanged(@Nullable Resource<T> result) {
        this.onResult(result);
    }

    private void onLoadingStart(BaseActivity activity) {
        if (activity != null) {
            if (this.showLoading) {
                activity.showLoadingDialog(activity.getString(R.string.evehicle_loading), false, null);
            }
        }

        // Runs even if the activity is gone or showLoading is false.
        this.onReload();
    }

    private void onErrorResult(@NonNull Resource<T> result, BaseActivity activity) {
        if (activity != null) {
            if (this.showLoading) {
                activity.dismissLoadingDialog();
            }
        }

        // An empty message skips both onErrorMessage and the toast, but the dialog has already
        // been dismissed.
        if (!TextUtils.isEmpty(result.getMessage())) {
            this.onErrorMessage(result.getMessage().toString());
            ToastMaster.showToast(result.getMessage().toString());
        }
    }

    private void onDataResult(@NonNull Resource<T> result, BaseActivity activity) {
        if (activity != null) {
            if (this.showLoading) {
                activity.dismissLoadingDialog();
            }
        }

        // Null data calls onEmpty and then still passes null to the data callback below.
        if (result.getData() == null) {
            this.onEmpty();
        }

        this.onResult(result.getData());
    }

    public void onResult(@Nullable Resource<T> result) {
        if (result == null) {
            // A null result throws instead of being ignored.
            throw new RuntimeException("result can't be empty");
        }

        final int status = result.getStatus();
        BaseActivity activity = activityRef.get();
        // -1 and 1 deliver data, 2 an error, 4 the start of loading
        switch (status) {
            case -1:
            case 1:
                onDataResult(result, activity);
                break;
            case 2:
                onErrorResult(result, activity);
                break;
            case 4:
                onLoadingStart(activity);
                break;
            default:
                break;
        }
    }

    public void onEmpty() {

    }

    public void onReload() {

    }

    public void onErrorMessage(String message) {

    }
}
