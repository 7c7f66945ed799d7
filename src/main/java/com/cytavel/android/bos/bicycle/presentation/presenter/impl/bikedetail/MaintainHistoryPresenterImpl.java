/*
 * Pages through one bike's maintenance history with MaintainHistoryCommand, ten records a page,
 * and narrows it by filters picked on a separate screen. The constructor looks up the bike's alias
 * number asynchronously and stores it on the jump parcel. setHistoryLoading restarts at page 1 and
 * loadHistory() asks for the next page. onHistoryLoaded either replaces or appends rows, then
 * advances the page. A filter result, or a matching bus event for this bike, clears and refills
 * the filter state where relevant and calls the view's onHistoryEmpty; the bus subscription lives
 * between onCreate and onDestroy.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.bikedetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.command.maintenance.MaintainHistoryCommand;
import com.cytavel.android.bos.bicycle.command.bikefault.HistoryView;
import com.cytavel.android.bos.bicycle.config.maintenance.MaintainHistoryFilter;
import com.cytavel.android.bos.bicycle.helper.BikeAliasCache;
import com.cytavel.android.bos.bicycle.model.entity.MaintainHistoryItemBean;
import com.cytavel.android.bos.bicycle.model.events.MaintainEvents;
import com.cytavel.android.bos.bicycle.model.parcelable.MaintainRecordJumpParcel;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikedetail.MaintainHistoryView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail.MaintainHistoryFilterActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail.MaintainProgramSelectActivity;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.bicyclemaintain.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MaintainHistoryPresenterImpl extends AbstractMustLoginPresenterImpl
    implements HistoryView.HistoryCallback, MaintainHistoryView {

  private MaintainHistoryCallback view;
  /**
   * Page to request next. setHistoryLoading sets it to 1 and each onHistoryLoaded call advances it
   * by one.
   */
  private int pageIndex;
  private MaintainRecordJumpParcel jumpParcel;

  /**
   * Selected filter values. They are handed to the filter screen by openHistory and replaced in
   * onActivityResult. Empty means no filter is sent.
   */
  private ArrayList<Integer> filterList = new ArrayList<>();

  public MaintainHistoryPresenterImpl(Context context,
      MaintainHistoryCallback view, MaintainRecordJumpParcel jumpParcel) {
    super(context, view);
    this.view = view;
    this.jumpParcel = jumpParcel;

    // With no parcel there is no alias lookup, and loadHistory returns early, so nothing is ever
    // requested.
    if (jumpParcel != null) {
      view.showLoading();
      final String bikeId = jumpParcel.getBikeId();
      BikeAliasCache.getInstance().fetchAliasNo(bikeId, new BikeAliasCache.AliasCallback() {
        @Override
        public void onConverAlias(String value) {
          view.hideLoading();
          view.showHistoryRange(bikeId, value);
          // Storing the alias on the parcel lets clearHistory pass it on to the program selection
          // screen.
          MaintainHistoryPresenterImpl.this.jumpParcel.setAliasNo(value);
        }
      });
    }
  }

  private void loadHistory(boolean showLoading) {
    if (jumpParcel == null) {
      return;
    }
    if (showLoading) {
      view.showLoading();
    }
    //过滤全选 请求的时候传空值
    ArrayList<Integer> filter =
        (CollectionUtils.isEmpty(filterList) || filterList.size() == MaintainHistoryFilter.values().length) ?
            null : filterList;
    // Page size 10 matches the size >= 10 check in onHistoryLoaded.
    new MaintainHistoryCommand(context, filter, jumpParcel.getBikeId(), pageIndex, 10, this,jumpParcel.getBikeForm()).execute();
  }

  @Override
  public void openHistory(Activity activity) {
    // Request code 1001 is the one onActivityResult handles.
    MaintainHistoryFilterActivity.start(activity, filterList, 1001);
  }

  @Override
  public void onHistoryLoaded(List<MaintainHistoryItemBean> maintainHistory) {
    view.hideLoading();
    view.hideHistory();
    // Page 1 replaces the list and passes true to setHistoryVisible only when empty. Later pages
    // append, or show the "no more" message.
    if (pageIndex == 1) {
      if (CollectionUtils.isEmpty(maintainHistory)) {
        view.setHistoryVisible(true);
      } else {
        view.setHistoryVisible(false);
        view.showHistory(maintainHistory);
      }
    } else {
      view.setHistoryVisible(false);
      if (CollectionUtils.isEmpty(maintainHistory)) {
        view.showMessage(getStringById(R.string.no_more));
      } else {
        view.appendHistory(maintainHistory);
      }
    }
    // A full page keeps further loading enabled. For example, 10 rows enable it, while 7 rows or a
    // null list disable it.
    view.setHistoryEnabled(maintainHistory != null && maintainHistory.size() >= 10);
    // Advances even when the page came back empty.
    pageIndex++;
  }

  @Override
  public void setHistoryLoading(boolean showLoading) {
    pageIndex = 1;
    loadHistory(showLoading);
  }

  @Override
  public void loadHistory() {
    loadHistory(false);
  }

  @Override
  public void clearHistory() {
    MaintainProgramSelectActivity.start(context, jumpParcel);
  }

  @Override
  public void onNotLoggedIn() {
    // Hides this screen's loading state before the base class handles the not-logged-in case.
    view.hideLoading();
    view.hideHistory();
    super.onNotLoggedIn();
  }

  @Override
  public void onFailed(int errorCode, String message) {
    view.hideLoading();
    view.hideHistory();
    super.onFailed(errorCode, message);
  }

  @Override
  public void onActivityResult(Intent intent, int requestCode, int resultCode) {
    if (resultCode != Activity.RESULT_OK) {
      return;
    }
    switch (requestCode) {
      case 1001:
        if (intent == null) {
          return;
        }
        // This local list shadows the field. The field is cleared and refilled in place so the
        // same list object stays shared.
        List<Integer> filterList = MaintainHistoryFilterActivity.parseSelectedFilters(intent,resultCode);
        this.filterList.clear();
        if (!CollectionUtils.isEmpty(filterList)) {
          this.filterList.addAll(filterList);
        }
        view.onHistoryEmpty();
        break;
    }
  }

  @Override
  public void onCreate() {
    super.onCreate();
    EventBus.getDefault().register(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMaintainAddSuccess(MaintainEvents.OnMaintainAddSuccessEvent event) {
    // Only events naming this screen's bike are acted on; an empty bike number is ignored.
    if (jumpParcel != null && !TextUtils.isEmpty(event.getBikeNo()) && TextUtils.equals(event.getBikeNo(), jumpParcel.getBikeId())) {
      view.onHistoryEmpty();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onChangeQrCodeSuccess(MaintainEvents.OnChangeQrCodeOrSitePutSuccessEvent event) {
    if (jumpParcel != null && !TextUtils.isEmpty(event.getBikeNo()) && TextUtils.equals(event.getBikeNo(), jumpParcel.getBikeId())) {
      view.onHistoryEmpty();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRefreshMaintainHistoryEvent(MaintainEvents.RefreshMaintainHistoryEvent event) {
    if (jumpParcel != null && !TextUtils.isEmpty(event.getBikeNo()) && TextUtils.equals(event.getBikeNo(), jumpParcel.getBikeId())) {
      view.onHistoryEmpty();
    }
  }
}
