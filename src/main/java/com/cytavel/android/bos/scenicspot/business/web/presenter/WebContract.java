/*
 * Pairs the presenter's loadUrl action with the view's loadUrl display call, and adds the
 * ActivityLifecycle callbacks for the presenter.
 */
package com.cytavel.android.bos.scenicspot.business.web.presenter;

import com.cytavel.android.bos.scenicspot.base.mvp.ActivityLifecycle;
import com.cytavel.android.bos.scenicspot.base.views.ErrorView;

public interface WebContract extends ActivityLifecycle {
    // 显示状态
    interface WebContractView extends ErrorView {
        void loadUrl(String url);
    }
    // 行为
    void loadUrl(String url);
}
