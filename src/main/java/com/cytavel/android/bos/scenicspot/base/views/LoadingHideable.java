package com.cytavel.android.bos.scenicspot.base.views;

/**
 * Narrower than LoadingView because it can only hide. BasePresenter.hideLoading checks for both
 * interfaces.
 */
public abstract interface LoadingHideable
{
    public abstract void hideLoading();
}
