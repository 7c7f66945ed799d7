/*
 * Presents one worker's group data for a chosen day, in a person detail mode or a mine mode fixed
 * at construction. showLoading sends WorkerDataDetailCommand for a given person and group, or
 * MineWorkerDataCommand for the logged-in user. The presenter passes itself as the callback and
 * implements both callback contracts. loadGroups opens a calendar dialog that changes the date and
 * reloads. Every result, failure or logged-out callback ends by hiding the loading state.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.datacenter;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.datacenter.MineWorkerDataCommand;
import com.cytavel.android.bos.bicycle.command.datacenter.WorkerDataDetailCommand;
import com.cytavel.android.bos.bicycle.command.contract.business.datacenter.WorkerGroupDataListCommand;
import com.cytavel.android.bos.bicycle.command.contract.business.datacenter.WorkerGroupDataSelectCommand;
import com.cytavel.android.bos.bicycle.config.datacenter.DataCenterPersonDetailShowType;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.entity.datacenter.DataCenterWorkerGroupDataItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.datacenter.DataCenterGroupListPresenter;
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.dialog.date.CalendarDialog;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PersonnelDetailDataPresenterImpl extends AbstractMustLoginPresenterImpl
    implements WorkerGroupDataListCommand.WorkerGroupDataListCallback, WorkerGroupDataSelectCommand.WorkerGroupDataSelectCallback,
    DataCenterGroupListPresenter {

  private DataCenterGroupListPresenter.DataCenterGroupListView view;

  private Date date;

  /**
   * Must be non-empty, together with groupGuid, for a person detail request to be sent.
   */
  private String personGuid;

  private String groupGuid;

  /**
   * Decides which command showLoading sends and which event the constructor reports.
   */
  private DataCenterPersonDetailShowType showType;

  public PersonnelDetailDataPresenterImpl(Context context,
      DataCenterGroupListPresenter.DataCenterGroupListView view, Date date, String personGuid, String groupGuid,
      DataCenterPersonDetailShowType showType) {
    super(context, view);
    AppMethodBeat.i(90054);
    this.view = view;
    // In person detail mode a passed date is kept and a null one falls back to yesterday; mine
    // mode always starts at yesterday and ignores the passed date.
    if (showType == DataCenterPersonDetailShowType.PERSON_DETAIL) {
      if (date != null) {
        this.date = date;
      } else {
        this.date = DateTimeUtils.yesterday();
      }
      UbtReporter.onEvent(context, UbtPageConfig.staffDetail);
    } else if (showType == DataCenterPersonDetailShowType.MINE) {
      this.date = DateTimeUtils.yesterday();
      UbtReporter.onEvent(context, UbtPageConfig.myData);
    }
    // The starting date is shown through showToast, formatted with the date pattern string.
    view.showToast(
        DateTimeUtils.formatDate(this.date, getStringById(R.string.date_show_str_pattern)));
    this.personGuid = personGuid;
    this.groupGuid = groupGuid;
    this.showType = showType;
    AppMethodBeat.o(90054);
  }

  @Override
  public void showLoading(boolean showLoading) {
    AppMethodBeat.i(90055);
    if (showType == DataCenterPersonDetailShowType.PERSON_DETAIL) {
      // A missing date, person guid or group guid skips the request and shows no loading.
      if (date != null && !TextUtils.isEmpty(personGuid) && !TextUtils.isEmpty(groupGuid)) {
        if (showLoading) {
          view.showLoading();
        }
        String lastSelectCityGuid = SharedPrefsHelper.getAppPrefs(context)
            .getString("last_city_guid", "");
        new WorkerDataDetailCommand(context, this, date.getTime(), personGuid, groupGuid,
            lastSelectCityGuid).execute();
      }
    } else if (showType == DataCenterPersonDetailShowType.MINE) {
      // This branch has no guard; the constructor always sets the date for mine mode.
      if (showLoading) {
        view.showLoading();
      }
      String lastSelectCityGuid = SharedPrefsHelper.getAppPrefs(context)
          .getString("last_city_guid", "");
      // The staff guid comes from the stored user record, and an empty guid is sent when there is
      // no record.
      UserInfo userInfo = BicycleApp.getInstance().getUserDBAccessor().getUserInfo();
      String staffGuid = userInfo != null ? userInfo.getGuid() : "";
      new MineWorkerDataCommand(context, this, date.getTime(), lastSelectCityGuid, staffGuid)
          .execute();
    }
    AppMethodBeat.o(90055);
  }

  @Override
  public void loadGroups() {
    AppMethodBeat.i(90056);
    CalendarDialog
        .create(context, DateTimeUtils.yesterday(), date, new CalendarDialog.OnDateSelectedListener() {
          @Override
          public void onSelectDate(int year, int month, int day) {
            AppMethodBeat.i(90053);
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            // Subtracting one maps the dialog's month to Calendar's 0-based index, so 12 becomes
            // 11, December.
            calendar.set(Calendar.MONTH, month - 1);
            calendar.set(Calendar.DAY_OF_MONTH, day);
            date = calendar.getTime();
            view.showToast(String
                .format(getStringById(R.string.date_show_str), year, month, day));
            // Reloads with the loading indicator, using the mode chosen at construction.
            showLoading(true);
            AppMethodBeat.o(90053);
          }
        }).show();
    AppMethodBeat.o(90056);
  }

  @Override
  public void onWorkerGroupDataSelected(List<DataCenterWorkerGroupDataItem> groups) {
    AppMethodBeat.i(90057);
    view.showGroups(groups);
    view.clearGroups();
    view.hideLoading();
    AppMethodBeat.o(90057);
  }

  @Override
  public void onWorkerGroupDataListLoaded(List<DataCenterWorkerGroupDataItem> groups) {
    AppMethodBeat.i(90058);
    view.showGroups(groups);
    view.clearGroups();
    view.hideLoading();
    AppMethodBeat.o(90058);
  }

  @Override
  public void onFailed(int errCode, String errMsg) {
    AppMethodBeat.i(90059);
    view.hideLoading();
    view.clearGroups();
    // Unlike MatrixListPresenterImpl, every error code, zero included, is passed to the base
    // class.
    super.onFailed(errCode, errMsg);
    AppMethodBeat.o(90059);
  }

  @Override
  public void onNotLoggedIn() {
    AppMethodBeat.i(90060);
    view.hideLoading();
    view.clearGroups();
    // The groups are cleared first, then the base class handles the logged-out state.
    super.onNotLoggedIn();
    AppMethodBeat.o(90060);
  }
}
