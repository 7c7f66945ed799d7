/*
 * Forwards loadUrl to the view, so the activity loads pages only through this presenter.
 */
package com.cytavel.android.bos.scenicspot.business.web.presenter;

import android.content.Context;

import com.cytavel.android.bos.scenicspot.base.mvp.BasePresenter;

public class WebPresenter extends BasePresenter implements WebContract{
    WebContractView view;

    public WebPresenter(Context context, WebContractView view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void loadUrl(String url) {
        view.loadUrl(url);
    }

    @Override
    public void onDestroy() {
        // view is null afterwards, so loadUrl must not be called after onDestroy.
        super.onDestroy();
        view = null;
    }
}
