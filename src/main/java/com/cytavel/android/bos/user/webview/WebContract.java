/*
 * Contract between the web page presenter and its view: the presenter takes a path to load, the
 * view shows it through showUrl, and error display is inherited from ErrorView.
 */
package com.cytavel.android.bos.user.webview;

import com.cytavel.android.bos.comopent.base.contract.ErrorView;
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks;

public interface WebContract extends PresenterLifecycleCallbacks {

    void loadUrl(String path);

    interface ContractView extends ErrorView {
        void showUrl(String url);
    }
}
