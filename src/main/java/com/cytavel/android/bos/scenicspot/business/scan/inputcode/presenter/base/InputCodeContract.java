package com.cytavel.android.bos.scenicspot.business.scan.inputcode.presenter.base;

import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.scenicspot.base.mvp.LoginRequiredPresenter;
import com.cytavel.android.bos.scenicspot.business.scan.inputcode.presenter.inter.InputCodePresenter;

/**
 * The base of the code-input presenters: it keeps the input screen and the input mode, and hands
 * each bike number the user submits, with its city, to the presenter.
 */
public abstract class InputCodeContract extends LoginRequiredPresenter implements InputCodePresenter {

    protected InputCodePresenter.InputCodeView view;
    protected int mode;

    public InputCodeContract(Context context, InputCodePresenter.InputCodeView view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void initView(Intent intent) {
    }

    protected abstract void onBikeNoSubmitted(String bikeNo, int city);
}
