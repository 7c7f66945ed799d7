/*
 * Shows data-center worker-group figures for one city on one day, optionally narrowed to selected
 * grid data types. The date defaults to yesterday and can be changed in a calendar dialog. The
 * city and grid types come back from two picker activities through onActivityResult, using request
 * codes 1003 and 1002. Every change of date, city or types reloads through showLoading.
 * showLoading sends nothing until a city is chosen. It runs a detail command whose callbacks (this
 * class) clear and refill the view.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.datacenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.command.datacenter.CityDataDetailCommand;
import com.cytavel.android.bos.bicycle.command.contract.business.datacenter.DataCenterWorkerGroupCommand;
import com.cytavel.android.bos.bicycle.model.entity.CityInService;
import com.cytavel.android.bos.bicycle.model.entity.datacenter.CityGridDataTypeItem;
import com.cytavel.android.bos.bicycle.model.entity.datacenter.DataCenterWorkerGroupDataItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.datacenter.DataCenterWorkerGroupPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.datacenter.CitySelectActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.datacenter.DataCenterCityGridDataTypeSelectActivity;
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.dialog.date.CalendarDialog;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.bicyclemaintain.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CityDataPresenterImpl extends AbstractMustLoginPresenterImpl implements DataCenterWorkerGroupCommand.DataCenterWorkerGroupCallback, DataCenterWorkerGroupPresenter {

  private DataCenterWorkerGroupPresenter.DataCenterWorkerGroupView view;
  /**
   * Null until a city is picked, which keeps loading and refresh disabled.
   */
  private CityInService city;
  private Date selectedDate;
  /**
   * Null until types are picked; a null or empty list sends no grid values.
   */
  private List<CityGridDataTypeItem> gridDataTypes;


  public CityDataPresenterImpl(Context context, DataCenterWorkerGroupPresenter.DataCenterWorkerGroupView view) {
    super(context, view);
    this.view = view;
    selectedDate = DateTimeUtils.yesterday();
    // Refresh stays off until a city has been chosen in onActivityResult.
    this.view.setRefreshEnabled(false);
    this.view.showToast(DateTimeUtils.formatDate(selectedDate, getStringById(R.string.date_show_str_pattern)));
    UbtReporter.recordEvent(context, UbtPageConfig.cityData);
  }

  @Override
   public void loadGroups() {
    CalendarDialog.createWithBounds(context, DateTimeUtils.yesterday(), selectedDate, null, new CalendarDialog.OnDateSelectedListener() {
      @Override
      public void onSelectDate(int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        // The dialog gives a one-based month, while Calendar months start at 0, so March (3)
        // becomes 2. Hour and minute stay at the current time.
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        selectedDate = calendar.getTime();
        view.showToast(String.format(getStringById(R.string.date_show_str), year, month, dayOfMonth));
        // Reloads right away for the new date; nothing loads if no city has been picked yet.
        showLoading(true);
      }
    }).show();
    UbtReporter.recordEvent(context, UbtPageConfig.selectDate);
  }

  @Override
   public void bindActivity(Activity activity) {
    // Opens the city picker with request code 1003, whose result is handled in onActivityResult.
    CitySelectActivity.launch(activity, true, true, false, 1003);
    UbtReporter.recordEvent(context, UbtPageConfig.selectCity);
  }

  @Override
   public void unbindActivity(Activity activity) {
    // Opens the grid-type picker with the current selection under request code 1002.
    DataCenterCityGridDataTypeSelectActivity.launch(activity, gridDataTypes, 2, 1002);
  }

  @Override
   public void showLoading(boolean showLoading) {
    // Without a city or date the view is emptied rather than sent a request.
    if (selectedDate == null || city == null) {
      view.hideLoading();
      view.clearGroups();
      return;
    }

    if (showLoading) {
      view.showLoading();
    }
    // The date is passed as epoch milliseconds, and results return through onWorkerGroupDataLoaded
    // or onFailed.
    CityDataDetailCommand cityDataDetailCommand = new CityDataDetailCommand(context, this, city.getCityGuid(), extractGridValues(gridDataTypes), selectedDate.getTime());
    cityDataDetailCommand.execute();
  }

  @Override
  public void onWorkerGroupDataLoaded(List<DataCenterWorkerGroupDataItem> list) {
    view.hideLoading();
    // Clearing first makes each load replace the list rather than add to it.
    view.clearGroups();
    view.showGroups(list);
  }

  @Override
  public void onFailed(int errorcode, String errorMsg) {
    view.hideLoading();
    view.clearGroups();
    super.onFailed(errorcode, errorMsg);
  }

  @Override
   public void onNotLoggedIn() {
    view.hideLoading();
    view.clearGroups();
    super.onNotLoggedIn();
  }

  @Override
   public void onActivityResult(Intent data, int requestCode, int resultCode) {
    if (requestCode == 1003 && CitySelectActivity.isSelectOk(resultCode)) {
      if (data != null) {
        String cityJson = data.getStringExtra("selectedCity");
        // A missing, empty or unparsable city keeps the previous city and triggers no reload.
        if (!TextUtils.isEmpty(cityJson)) {
          CityInService city = JacksonUtils.fromJson(cityJson, CityInService.class);
          if (city != null) {
            this.city = city;
            view.showCity(this.city.getName());
            view.setRefreshEnabled(true);
            showLoading(true);
          }
        }
      }
    } else if (requestCode == 1002 && DataCenterCityGridDataTypeSelectActivity.isResultOk(resultCode)) {
      // The whole selection is replaced by the picker's result, and the data reloads with it.
      gridDataTypes = DataCenterCityGridDataTypeSelectActivity.parseSelectResult(data, resultCode);
      showLoading(true);
    }
  }

  private static List<String> extractGridValues(List<CityGridDataTypeItem> list) {
    List<String> values = new ArrayList<>();
    if (!CollectionUtils.isEmpty(list)) {
      for (CityGridDataTypeItem item : list) {
        String value = item.getValue();
        // Items with null or empty values are skipped, so the command gets only usable values.
        if (!TextUtils.isEmpty(value)) {
          values.add(value);
        }
      }
    }
    return values;
  }
}
