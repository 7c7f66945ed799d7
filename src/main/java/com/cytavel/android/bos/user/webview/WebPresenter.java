/*
 * Passes the url to load straight to its view without changing it, and releases the view when
 * destroyed.
 */
package com.cytavel.android.bos.user.webview;

import android.content.Context;

import com.cytavel.android.bos.comopent.base.presenter.AbsBasePresenter;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class WebPresenter extends AbsBasePresenter implements WebContract {

    WebContract.ContractView view;

    public WebPresenter(Context context, WebContract.ContractView view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void loadUrl(String path) {
        AppMethodBeat.i(101980);
        view.showUrl(path);
        AppMethodBeat.o(101980);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(101981);
        super.onDestroy();
        // After the base cleanup, the view reference is dropped so the presenter no longer holds
        // the activity.
        this.view = null;
        AppMethodBeat.o(101981);
    }
}
