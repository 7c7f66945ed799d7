/*
 * Declares loading a scrap detail by uuid and a view that displays the resulting
 * BikeScrapDetailBean, with error and cancelable-loading support.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.presenter.inter;

import com.cytavel.android.bos.moped.business.warehouseoperation.model.entity.BikeScrapDetailBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;

public interface ScrapDetailContract extends LifecycleCallbacks {

  /**
   * Looks up a record by uuid string rather than by bike number.
   */
  void loadScrapDetail(String uuid);

  interface ScrapDetailView extends ErrorMessageView, CancelableLoadingView {

    void showScrapDetail(BikeScrapDetailBean bikeScrapDetailBean);
  }
}
