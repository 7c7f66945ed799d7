/*
 * Base AndroidViewModel that exposes two data-binding flags, a loading flag switched by
 * showLoading and hideLoading and a dismiss flag, and leaves reload to each subclass.
 */
package com.cytavel.android.bos.evehicle.ui.base.scarp.viewModel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.databinding.ObservableBoolean;
import android.support.annotation.NonNull;

public abstract class AbstractCompleteOrScarpViewModel<T> extends AndroidViewModel {
    /**
     * Protected and starting false, so subclasses may set it directly as well as through
     * showLoading and hideLoading.
     */
    protected ObservableBoolean loadingState = new ObservableBoolean(false);
    /**
     * Starts false and is reachable from outside only through getDismissState.
     */
    private ObservableBoolean dismissState = new ObservableBoolean(false);

    public AbstractCompleteOrScarpViewModel(@NonNull Application application) {
        super(application);
    }

    private void setLoading(boolean loading) {
        loadingState.set(loading);
    }

    public abstract void reload();

    public ObservableBoolean getDismissState() {
        return dismissState;
    }

    public ObservableBoolean getLoadingState() {
        return loadingState;
    }

    public void showLoading() {
        setLoading(true);
    }

    public void hideLoading() {
        setLoading(false);
    }
}
