/*
 * Backs a staff data screen that shows worker figures for one date, one grid and one worker data
 * type. showLoading fires the grid list and data type requests side by side. Each of their
 * callbacks, on success or failure, calls reloadIfPending, and the second one to finish starts the
 * worker data request through loadWorkerData. The date starts as yesterday and changes through a
 * calendar dialog; the grid changes through a grid selection screen returning with request code
 * 1001, and the type through selectDataType, each change reloading the data. The first grid and
 * the first type returned become the defaults.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.datacenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.bicycle.command.datacenter.WorkerDataListCommand;
import com.cytavel.android.bos.bicycle.command.callback.grid.GridItemView;
import com.cytavel.android.bos.bicycle.command.contract.business.datacenter.DataCenterWorkerDataCommand;
import com.cytavel.android.bos.bicycle.command.contract.business.datacenter.SelectWorkerDataTypeCommand;
import com.cytavel.android.bos.bicycle.command.grid.GridListCommand;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.entity.datacenter.DataCenterUserInfoItem;
import com.cytavel.android.bos.bicycle.model.entity.datacenter.DataCenterWorkerData;
import com.cytavel.android.bos.bicycle.model.entity.datacenter.SelectWorkerDataType;
import com.cytavel.android.bos.bicycle.model.entity.grid.GridItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.datacenter.SelectWorkerDataPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.datacenter.DataCenterGridSelectActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.datacenter.DataCenterMemberDetailActivity;
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.dialog.date.CalendarDialog;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PersonnelDataPresenterImpl extends AbstractMustLoginPresenterImpl
    implements SelectWorkerDataPresenter {

  private SelectWorkerDataPresenter.SelectWorkerDataView view;

  /**
   * Day whose data is requested; it is sent as epoch milliseconds.
   */
  private Date date;

  /**
   * Null until a grid list or a grid selection provides one; while it is null, worker data is
   * never requested.
   */
  private GridItem selectedGrid;

  /**
   * May be null, in which case an empty type value is sent.
   */
  private SelectWorkerDataType selectedWorkerType;

  /**
   * Counts how many of the two startup requests have answered; loadWorkerData and showLoading
   * reset it to zero.
   */
  private volatile int pendingReloads;

  private SelectWorkerDataTypeCommand.SelectWorkerDataTypeCallback workerTypeCallback = new SelectWorkerDataTypeCommand.SelectWorkerDataTypeCallback() {
    @Override
    public void onSelectWorkerDataTypesLoaded(List<SelectWorkerDataType> types) {
      AppMethodBeat.i(90022);
      // The first type becomes the selection, replacing any earlier choice. An empty or null list
      // leaves no type selected.
      selectedWorkerType = !CollectionUtils.isEmpty(types) ? types.get(0) : null;
      view.showDataTypes(types, selectedWorkerType);
      reloadIfPending();
      AppMethodBeat.o(90022);
    }

    @Override
    public void onNotLoggedIn() {
      AppMethodBeat.i(90024);
      PersonnelDataPresenterImpl.this.onNotLoggedIn();
      AppMethodBeat.o(90024);
    }

    @Override
    public void onFailed(int errCode, String errMsg) {
      AppMethodBeat.i(90023);
      // A failure still counts toward the pair, so the other request's answer can still start the
      // data load.
      reloadIfPending();
      PersonnelDataPresenterImpl.this.onFailed(errCode, errMsg);
      AppMethodBeat.o(90023);
    }
  };

  private GridItemView.GridItemCallback gridCallback = new GridItemView.GridItemCallback() {
    @Override
    public void onGridItemsLoaded(List<GridItem> items) {
      AppMethodBeat.i(90025);
      // An empty list keeps the previous grid. If that grid is null, the later load clears the
      // data instead of requesting it.
      if (!CollectionUtils.isEmpty(items)) {
        selectedGrid = items.get(0);
        view.showGridText(selectedGrid.getGridAreaName());
      }
      reloadIfPending();
      AppMethodBeat.o(90025);
    }

    @Override
    public void onNotLoggedIn() {
      AppMethodBeat.i(90027);
      PersonnelDataPresenterImpl.this.onNotLoggedIn();
      AppMethodBeat.o(90027);
    }

    @Override
    public void onFailed(int errCode, String errMsg) {
      AppMethodBeat.i(90026);
      reloadIfPending();
      PersonnelDataPresenterImpl.this.onFailed(errCode, errMsg);
      AppMethodBeat.o(90026);
    }
  };

  private DataCenterWorkerDataCommand.DataCenterWorkerDataCallback workerDataCallback = new DataCenterWorkerDataCommand.DataCenterWorkerDataCallback() {
    @Override
    public void onDataCenterWorkerDataLoaded(DataCenterWorkerData data) {
      AppMethodBeat.i(90028);
      // Old data is cleared on every outcome before loading is hidden.
      view.clearData();
      view.hideLoading();
      view.showData(data);
      AppMethodBeat.o(90028);
    }

    @Override
    public void onNotLoggedIn() {
      AppMethodBeat.i(90030);
      view.clearData();
      view.hideLoading();
      PersonnelDataPresenterImpl.this.onNotLoggedIn();
      AppMethodBeat.o(90030);
    }

    @Override
    public void onFailed(int errCode, String errMsg) {
      AppMethodBeat.i(90029);
      view.clearData();
      view.hideLoading();
      PersonnelDataPresenterImpl.this.onFailed(errCode, errMsg);
      AppMethodBeat.o(90029);
    }
  };

  public PersonnelDataPresenterImpl(Context context, SelectWorkerDataPresenter.SelectWorkerDataView view) {
    super(context, view);
    AppMethodBeat.i(90032);
    this.view = view;
    // Starts on yesterday's date, formatted with the date pattern string before any data loads.
    date = DateTimeUtils.yesterday();
    view.showDate(
        DateTimeUtils.formatDate(date, getStringById(R.string.date_show_str_pattern)));
    UbtReporter.onEvent(context, UbtPageConfig.staffData);
    AppMethodBeat.o(90032);
  }

  private void loadWorkerData(boolean showLoading) {
    AppMethodBeat.i(90037);
    // Resetting here means any later callback from the startup pair starts counting from zero
    // again.
    pendingReloads = 0;
    // Both a date and a grid are required; otherwise the screen is emptied and loading is hidden.
    if (date != null && selectedGrid != null) {
      if (showLoading) {
        view.showLoading(false, false);
      }
      String lastSelectCityGuid = SharedPrefsHelper.getAppPrefs(context)
          .getString("last_city_guid", "");
      // The request carries the date in epoch milliseconds, the grid guid, the type value or an
      // empty string, and the stored city guid.
      new WorkerDataListCommand(context, workerDataCallback, date.getTime(),
          selectedGrid.getGuid(), selectedWorkerType != null ? selectedWorkerType.getValue() : "",
          lastSelectCityGuid).execute();
    } else {
      view.clearData();
      view.hideLoading();
    }
    AppMethodBeat.o(90037);
  }

  private void loadWorkerTypes() {
    AppMethodBeat.i(90033);
    new com.cytavel.android.bos.bicycle.command.datacenter.SelectWorkerDataTypeCommand(context, workerTypeCallback).execute();
    AppMethodBeat.o(90033);
  }

  private void loadGrids() {
    AppMethodBeat.i(90034);
    String lastSelectCityGuid = SharedPrefsHelper.getAppPrefs(context)
        .getString("last_city_guid", "");
    new GridListCommand(context, lastSelectCityGuid, gridCallback).execute();
    AppMethodBeat.o(90034);
  }

  // Loads the worker data once both the grid request and the data type request have finished.
  private void reloadIfPending() {
    AppMethodBeat.i(90035);
    // Worked case: the grid callback finds 0 and raises it to 1. The type callback then finds 1
    // and loads, and loadWorkerData sets the count back to 0.
    if (pendingReloads > 0) {
      loadWorkerData(false);
    } else {
      pendingReloads++;
    }
    AppMethodBeat.o(90035);
  }

  @Override
  public void showLoading(boolean showLoading) {
    AppMethodBeat.i(90036);
    if (showLoading) {
      view.showLoading(false, false);
    }
    // Zeroed before both requests start so the pair is counted from scratch; the order in which
    // they answer does not matter.
    pendingReloads = 0;
    loadGrids();
    loadWorkerTypes();
    AppMethodBeat.o(90036);
  }

  @Override
  public void loadData() {
    AppMethodBeat.i(90038);
    // Opens a calendar given yesterday and the current date. The picked day replaces the date and
    // reloads the data with loading shown.
    CalendarDialog.create(context, DateTimeUtils.yesterday(), date, new CalendarDialog.OnDateSelectedListener() {
      @Override
      public void onSelectDate(int year, int month, int day) {
        AppMethodBeat.i(90031);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        // The dialog's month is treated as 1-based, so month 3 becomes Calendar index 2, March.
        // Hour, minute and second keep the current time of day.
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        date = calendar.getTime();
        view.showDate(String
            .format(getStringById(R.string.date_show_str), year, month, day));
        loadWorkerData(true);
        AppMethodBeat.o(90031);
      }
    }).show();
    UbtReporter.onEvent(context, UbtPageConfig.selectDatePersonnel);
    AppMethodBeat.o(90038);
  }

  @Override
  public void bindActivity(Activity activity) {
    AppMethodBeat.i(90039);
    // Request code 1001 is the one onActivityResult checks before accepting the returned grids.
    DataCenterGridSelectActivity.launch(activity, selectedGrid, true, 1001);
    UbtReporter.onEvent(context, UbtPageConfig.selectGridPersonnel);
    AppMethodBeat.o(90039);
  }

  @Override
  public void selectUser(DataCenterUserInfoItem user) {
    AppMethodBeat.i(90041);
    // Opens the member page for the current grid and date; nothing happens until both exist.
    if (date != null && selectedGrid != null) {
      DataCenterMemberDetailActivity.start(context, selectedGrid.getGuid(), date,
          user.getUserGuid());
    }
    AppMethodBeat.o(90041);
  }

  @Override
  public void confirm() {
    AppMethodBeat.i(90043);
    // A count above zero means one startup request has answered and the other has not, so both are
    // restarted without a loading indicator. Otherwise the data is loaded directly.
    if (pendingReloads > 0) {
      showLoading(false);
    } else {
      loadWorkerData(false);
    }
    AppMethodBeat.o(90043);
  }

  @Override
  public void onActivityResult(Intent data, int requestCode, int resultCode) {
    AppMethodBeat.i(90040);
    // Only results for request code 1001 that the grid screen reports as OK are used, and an empty
    // selection changes nothing.
    if (requestCode == 1001 && DataCenterGridSelectActivity.isResultOk(resultCode)) {
      List<GridItem> grids = DataCenterGridSelectActivity.getSelectedGrids(data, resultCode);
      if (!CollectionUtils.isEmpty(grids)) {
        // Only the first returned grid is kept.
        selectedGrid = grids.get(0);
        view.showGridText(selectedGrid.getGridAreaName());
        loadWorkerData(true);
      }
    }
    AppMethodBeat.o(90040);
  }

  @Override
  public void selectDataType(SelectWorkerDataType type) {
    AppMethodBeat.i(90042);
    selectedWorkerType = type;
    loadWorkerData(true);
    AppMethodBeat.o(90042);
  }
}
