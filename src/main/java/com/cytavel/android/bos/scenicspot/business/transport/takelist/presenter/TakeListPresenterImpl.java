/*
 * Runs the take-list screen. It keeps the current status filter and the next page number, and each
 * load builds an OperationBatchCommand with page size 10 and this presenter as callback.
 * onDataLoaded then replaces or appends items, updates the empty and has-more flags and advances
 * the page number. Every onStart after the first reloads page 1 of the current status. Tasks are
 * opened or created through startActivityForResult with request codes 1002 and 1001, and
 * handleActivityResult only adjusts the status and the visible tab.
 */
package com.cytavel.android.bos.scenicspot.business.transport.takelist.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.bos.scenicspot.auth.MaintainPreferences;
import com.cytavel.android.bos.scenicspot.base.mvp.LoginRequiredPresenter;
import com.cytavel.android.bos.scenicspot.business.transport.config.BikePutTabType;
import com.cytavel.android.bos.scenicspot.business.transport.createtask.BikeCreateTaskActivity;
import com.cytavel.android.bos.scenicspot.business.transport.model.bean.OperationItem;
import com.cytavel.android.bos.scenicspot.business.transport.takelist.command.OperationBatchCommand;
import com.cytavel.android.bos.scenicspot.business.transport.takelist.command.contract.OperationBatchContract;
import com.cytavel.android.bos.scenicspot.business.transport.taketask.TakeBikeTaskActivity;
import com.cytavel.resources.AppResources;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class TakeListPresenterImpl extends LoginRequiredPresenter implements OperationBatchContract.Callback, TakeListPresenter {

  private TakeListPresenter.View view;

  private UserInfo userInfo;

  /**
   * Read once in the constructor from the electric preferences; when it is empty, every load shows
   * an error instead of sending a request.
   */
  private final String cityGuid;

  /**
   * Page to request next; reset to 1 on a tab change or a reloading onStart, and incremented after
   * each delivered page.
   */
  private int pageNum;

  /**
   * 0 for the going tab and 1 for the done tab; -1 matches neither, so the first selection of
   * either tab always loads.
   */
  private int operateStatus = -1;

  /**
   * Lets the first onStart pass without loading.
   */
  private boolean skipResume = true;

  /**
   * Never changed in this class, so the task screen always receives 0.
   */
  private int serviceAreaType = 0;

  public TakeListPresenterImpl(Context context,
      TakeListPresenter.View view) {
    super(context, view);
    AppMethodBeat.i(3546);
    this.view = view;
    userInfo = ScenicspotApp.component().getUserDBAccessor().getUserInfo();

    cityGuid = MaintainPreferences.getElectricPreferences(context).getString("last_city_guid", "");
    AppMethodBeat.o(3546);
  }

  /**
   * Without force, selecting the tab that is already current does nothing; a change resets paging
   * and loads page 1.
   */
  private void loadGoingTab(boolean force) {
    AppMethodBeat.i(3549);
    if (force || operateStatus != 0) {
      operateStatus = 0;
      pageNum = 1;
      // View tab 1 goes with status 0, just as tab 3 goes with status 1 in loadDoneTab.
      view.setTab(1);
      loadPage();
    }
    AppMethodBeat.o(3549);
  }

  private void loadDoneTab(boolean force) {
    AppMethodBeat.i(3551);
    if (force || operateStatus != 1) {
      operateStatus = 1;
      pageNum = 1;
      view.setTab(3);
      loadPage();
    }
    AppMethodBeat.o(3551);
  }

  private void loadPage() {
    AppMethodBeat.i(3552);

    // With no city guid, only the error is shown: no loading indicator and no request.
    if (TextUtils.isEmpty(cityGuid)) {
      view.showError(getString(AppResources.string.business_scenic_msg_city_empty_error));
    } else {
      List<String> cityList = new ArrayList<>();
      cityList.add(cityGuid);

      view.showLoading();

      OperationBatchCommand
          command2 = new OperationBatchCommand(context, operateStatus, pageNum, 10, this);
      command2.execute();
    }
    AppMethodBeat.o(3552);
  }

  @Override
  public void refresh() {
    AppMethodBeat.i(3553);
    // Loads pageNum as it stands, which has already advanced past the last delivered page. For
    // example, after page 1 arrives pageNum is 2, so refresh fetches page 2 and appends it.
    loadPage();
    AppMethodBeat.o(3553);
  }

  @Override
  public void openTask(OperationItem item) {
    AppMethodBeat.i(3554);
    // Casts context to Activity; 1002 is the request code that handleActivityResult checks for an
    // opened task.
    TakeBikeTaskActivity.start((Activity) context, item.getGuid(), operateStatus, serviceAreaType, 1002);
    AppMethodBeat.o(3554);
  }

  @Override
  public void onDataLoaded(List<OperationItem> content) {
    AppMethodBeat.i(3558);
    view.hideLoading();
    // Page 1 replaces the list or shows the empty state. A later page appends, and if it is empty
    // it shows the no-more message and keeps the existing list.
    if (pageNum == 1) {
      if (content.size() == 0) {
        view.setEmptyState(true);
      } else {
        view.setEmptyState(false);
        view.showItems(content);
      }
    } else {
      view.setEmptyState(false);
      if (content.size() == 0) {
        view.showMessage(getString(AppResources.string.business_scenic_no_more));
      } else {
        view.appendItems(content);
      }
    }
    // For example, 10 items gives has-more true and 7 gives false; a full last page still reports
    // more, and the next request then returns the empty page with the no-more message.
    view.setHasMore(content.size() >= 10);
    // Also incremented after an empty page, so an empty page 3 leaves pageNum at 4.
    pageNum++;
    AppMethodBeat.o(3558);
  }

  @Override
  public void createTask() {
    AppMethodBeat.i(3555);
    // 1001 is the request code that handleActivityResult treats as a created task.
    BikeCreateTaskActivity.start((Activity) context, 1001);
    AppMethodBeat.o(3555);
  }

  @Override
  public void loadTabs() {
    AppMethodBeat.i(3556);
    List<BikePutTabType> tabList = new ArrayList<>();
    tabList.add(BikePutTabType.TASK_GOING);
    tabList.add(BikePutTabType.TASK_DONE);

    view.showTabs(tabList);
    AppMethodBeat.o(3556);
  }

  @Override
  public void onStart() {
    AppMethodBeat.i(3547);
    super.onStart();
    // the first call only clears the flag, later ones reload the first page
    if (!skipResume) {
      // Keeps operateStatus, so coming back to the screen reloads the first page of whichever tab
      // was current.
      pageNum = 1;
      loadPage();
    } else {
      skipResume = false;
    }
    AppMethodBeat.o(3547);
  }

  @Override
  public int getTabCode(int index) {
    AppMethodBeat.i(3559);
    BikePutTabType type = BikePutTabType.TASK_GOING;
    // Index 1 maps to the going tab, 2 to the done tab, and any other value falls back to going.
    switch (index) {
      case 1:
        type = BikePutTabType.TASK_GOING;
        break;
      case 2:
        type = BikePutTabType.TASK_DONE;
        break;
      default:
        type = BikePutTabType.TASK_GOING;
    }
    int result = type.getCode();
    AppMethodBeat.o(3559);
    return result;
  }

  @Override
  public void selectTab(int tab) {
    AppMethodBeat.i(3557);
    // Only 1 and 3, the values used with setTab, are acted on; any other tab value is ignored.
    if (tab == 1) {
      goToGoingTab();
    } else if (tab == 3) {
      goToDoneTab();
    }
    AppMethodBeat.o(3557);
  }

  @Override
  public void handleActivityResult(int requestCode, int resultCode, Intent data) {
    AppMethodBeat.i(3560);
    if(resultCode != Activity.RESULT_OK) {
      // The tracer's o call is repeated before the early return so that each i call stays paired.
      AppMethodBeat.o(3560);
      return;
    }
    // This branch and the next only change the status and the visible tab, without sending a
    // request or resetting pageNum; fresh data comes from a later load such as the onStart reload.
    if (requestCode == 1001) {
      //切换到执行中
      operateStatus = 0;
      view.setTab(1);
    } else if (requestCode == 1002) {
      //若是执行中 切换到已完成
      if (operateStatus == 0) {
        operateStatus = 1;
        view.setTab(3);
      }
    }
    AppMethodBeat.o(3560);
  }

  /**
   * Public entry points without force, so they reload only when the tab actually changes.
   */
  public void goToGoingTab() {
    AppMethodBeat.i(3548);
    loadGoingTab(false);
    AppMethodBeat.o(3548);
  }

  public void goToDoneTab() {
    AppMethodBeat.i(3550);
    loadDoneTab(false);
    AppMethodBeat.o(3550);
  }

}
