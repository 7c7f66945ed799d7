/*
 * Declares a paged, searchable examine list. The presenter refreshes, loads more, searches by uuid
 * and selects a type by position. The nested View receives lists of BikeExamineListResult plus
 * load-more, empty-view and finish signals. View also extends the activity, choice, error, loading
 * and message views, so one implementation serves every UI call the presenter makes.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.presenter.inter;

import com.cytavel.android.bos.moped.business.warehouseoperation.model.entity.BikeExamineListResult;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.ChoiceView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface BikeExamineContract extends LifecycleCallbacks {

  void loadMoreExamine();

  void refreshExamineList();

  /**
   * Search takes a uuid string rather than a type position or page number.
   */
  void searchExamineList(String uuid);

  void selectExamineType(int position);

  /**
   * The loading flag is set from outside the presenter, so callers share responsibility for that
   * state.
   */
  void setLoading(boolean isLoading);

  interface View extends ActivityView, ChoiceView, ErrorMessageView, CancelableLoadingView, MessageView {

    /**
     * addScrapList and showScrapList take the same list type, letting the presenter either extend
     * or replace what is shown.
     */
    void addScrapList(List<BikeExamineListResult> scrapItems);

    void onLoadActionFinished();

    /**
     * Boolean parameters let a single method both enable and disable the state.
     */
    void onLoadMoreEnable(boolean isEnable);

    void onShowEmptyView(boolean isShowEmptyView);

    void showScrapList(List<BikeExamineListResult> scrapItems);
  }
}
