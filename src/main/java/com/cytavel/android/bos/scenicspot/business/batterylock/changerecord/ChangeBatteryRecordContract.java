/*
 * Defines both sides of a screen that lists battery change records over a chosen time range. The
 * outer interface, tied to the activity lifecycle, offers reloading, the current dates, range
 * checks and progress display. The nested view takes whole or appended record lists, empty and
 * error states, and refresh or load-more switches.
 */
package com.cytavel.android.bos.scenicspot.business.batterylock.changerecord;

import com.cytavel.android.bos.scenicspot.base.mvp.ActivityLifecycle;
import com.cytavel.android.bos.scenicspot.base.views.ErrorView;
import com.cytavel.android.bos.scenicspot.base.views.LoadingHideable;
import com.cytavel.android.bos.scenicspot.base.views.LoadingView;
import com.cytavel.android.bos.scenicspot.base.views.MessageView;
import com.cytavel.android.bos.scenicspot.business.batterylock.model.ChangeBatteryRecordItem;

import java.util.Date;
import java.util.List;

public interface ChangeBatteryRecordContract extends ActivityLifecycle {
  void reload();

  Date getStartTime();

  Date getEndTime();

  /**
   * Takes both dates as arguments, so a proposed range can be checked apart from the stored one.
   */
  boolean isTimeRangeValid(Date startTime, Date endTime);

  void showProgress(boolean refresh);

  interface ChangeBatteryRecordView extends ErrorView, LoadingHideable, LoadingView, MessageView {

    void showRecordList(List<ChangeBatteryRecordItem> recordList);

    void showLoadingMore(boolean loadMore);

    void showErrorMessage(String errorMessage);

    void showEmptyView();

    void appendRecordList(List<ChangeBatteryRecordItem> timeLineRecordList);

    void setRefreshEnabled(boolean refreshEnabled);

    void setLoadMoreEnabled(boolean loadMoreEnabled);
  }
}
