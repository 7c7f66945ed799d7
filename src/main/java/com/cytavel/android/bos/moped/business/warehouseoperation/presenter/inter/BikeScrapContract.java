/*
 * Declares loading scrap reasons for a bike number and submitting a scrap application, plus a view
 * that shows a BikeScrapDetailBean. The contract extends LifecycleCallbacks, and its view combines
 * the activity, error, loading and message views.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.presenter.inter;

import com.cytavel.android.bos.moped.business.warehouseoperation.model.entity.BikeScrapDetailBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

public interface BikeScrapContract extends LifecycleCallbacks {

  void loadScrapReason(String bikeNo);

  /**
   * The caller passes whether both image sets loaded as a flag, alongside the bike number and
   * reason id as strings.
   */
  void submitScrapApply(boolean loadWholeAndPartsImgSuccess, String bikeNo, String reasonId);

  interface ScrapExamineView extends ActivityView, ErrorMessageView, CancelableLoadingView, MessageView {

    /**
     * Receives the whole detail bean in one call rather than field by field.
     */
    void showDetail(BikeScrapDetailBean bikeScrapDetailBean);
  }
}
