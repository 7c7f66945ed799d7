package com.cytavel.android.bos.scenicspot.base.views;

/**
 * BasePresenter.hideLoading checks for this alongside LoadingHideable.
 */
public abstract interface LoadingView
{
    public abstract void hideLoading();

    public abstract void showLoading();

    public abstract void showLoading(boolean paramBoolean1, boolean paramBoolean2);
}
