/*
 * Forwards toast text to the error view's showErrorMessage and holds the view only until
 * onDestroy.
 */
package com.syvoro.ebikemaintain.presentation.presenter;

import android.content.Context;

import com.syvoro.ebikemaintain.presentation.presenter.base.BasePresenter;
import com.syvoro.ebikemaintain.presentation.presenter.view.ToastView;

public class TextPresenter extends BasePresenter implements ToastView {
    ToastView.ErrorView view;

    public TextPresenter(Context context, ToastView.ErrorView view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void showToast(String msg) {
        this.view.showErrorMessage(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after the base cleanup so the presenter no longer keeps the destroyed view.
        this.view = null;
    }
}
