/*
 * Declares only view callbacks for a paged BikeScrapListResult list; the outer contract adds
 * nothing beyond LifecycleCallbacks.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.presenter.inter;

import com.cytavel.android.bos.moped.business.warehouseoperation.model.entity.BikeScrapListResult;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface ScrapListContract extends LifecycleCallbacks {

  interface View extends ErrorMessageView, CancelableLoadingView, MessageView {

    /**
     * addScrapList and showScrapList share a list type, so the view can either append to or
     * replace the shown items.
     */
    void addScrapList(List<BikeScrapListResult> scrapItems);

    void onLoadFinish();

    /**
     * Boolean parameters let one call both switch load-more or the empty view on and off.
     */
    void onLoadMoreEnable(boolean isEnable);

    void onShowEmptyView(boolean isShowEmptyView);

    void showScrapList(List<BikeScrapListResult> scrapItems);
  }
}
