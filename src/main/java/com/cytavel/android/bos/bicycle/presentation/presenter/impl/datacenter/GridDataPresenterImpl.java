/*
 * Shows per-grid worker group data for one grid, a set of data types and a day, held in
 * selectedGrid, selectedDataTypes and selectedDate. The grid is chosen through an activity with
 * request 1001, the types through one with request 1002, and the day through a calendar dialog.
 * Each change calls showLoading, which runs GridDataDetailCommand once a grid is set. Results
 * arrive in onWorkerGroupSummaryLoaded, and failures clear the worker list.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.datacenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.command.datacenter.GridDataDetailCommand;
import com.cytavel.android.bos.bicycle.command.contract.business.datacenter.WorkerGroupSummaryCommand;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.entity.datacenter.CityGridDataTypeItem;
import com.cytavel.android.bos.bicycle.model.entity.datacenter.DataCenterWorkerGroupDataItem;
import com.cytavel.android.bos.bicycle.model.entity.grid.GridItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.datacenter.DataCenterWorkerPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.datacenter.DataCenterCityGridDataTypeSelectActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.datacenter.DataCenterGridSelectActivity;
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.dialog.date.CalendarDialog;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class GridDataPresenterImpl extends AbstractMustLoginPresenterImpl implements WorkerGroupSummaryCommand.WorkerGroupSummaryCallback,
        DataCenterWorkerPresenter {
    private DataCenterWorkerPresenter.DataCenterWorkerView view;

    private GridItem selectedGrid;
    private List<CityGridDataTypeItem> selectedDataTypes;
    private Date selectedDate;

    public GridDataPresenterImpl(Context context, DataCenterWorkerPresenter.DataCenterWorkerView view) {
        super(context, view);
        AppMethodBeat.i(89957);
        this.view = view;
        // The day defaults to yesterday. Refresh stays disabled until a grid is picked in
        // onActivityResult.
        this.selectedDate = DateTimeUtils.yesterday();
        this.view.setRefreshEnabled(false);
        this.view.showToast(DateTimeUtils.formatDate(selectedDate, getStringById(R.string.date_show_str_pattern)));
        UbtReporter.recordClickEvent(context, UbtPageConfig.gridData);
        AppMethodBeat.o(89957);
    }

    /**
     * Turns the chosen types into their value strings for the request. A null or empty list gives
     * an empty list, and items whose value is null or empty are dropped.
     */
    private static List<String> toValueList(List<CityGridDataTypeItem> selectedDataTypes) {
        AppMethodBeat.i(89962);
        List<String> valueList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(selectedDataTypes)) {
            for (CityGridDataTypeItem itemData : selectedDataTypes) {
                String value = itemData.getValue();
                if (!TextUtils.isEmpty(value)) {
                    valueList.add(value);
                }
            }
        }
        AppMethodBeat.o(89962);
        return valueList;
    }

    @Override
    public void bindActivity(Activity activity) {
        AppMethodBeat.i(89959);
        // Opens the grid picker with the current grid; its result returns with request code 1001.
        DataCenterGridSelectActivity.launch(activity, selectedGrid, true, 1001);
        UbtReporter.recordClickEvent(context, UbtPageConfig.selectGrid);
        AppMethodBeat.o(89959);
    }

    @Override
    public void onWorkerGroupSummaryLoaded(List<DataCenterWorkerGroupDataItem> workerGroupDataItems) {
        AppMethodBeat.i(89963);
        view.hideLoading();
        view.clearWorkers();
        view.showWorkers(workerGroupDataItems);
        AppMethodBeat.o(89963);
    }

    @Override
    public void showLoading(boolean onPresume) {
        AppMethodBeat.i(89961);
        String cityId;
        // selectedGrid is null until the first grid pick, so before that no request is made and
        // the worker list is just cleared.
        if (selectedDate != null && selectedGrid != null) {
            if (onPresume) {
                view.showLoading();
            }
            // The city comes from the guid last saved under "last_city_guid" in app prefs, not
            // from any field here.
            cityId = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "");
            // The day is sent as epoch milliseconds. A null selectedDataTypes becomes an empty
            // value list.
            GridDataDetailCommand gridDataDetailCommand = new GridDataDetailCommand(context, this, cityId, toValueList(selectedDataTypes), selectedDate.getTime(), selectedGrid.getGuid());
            gridDataDetailCommand.execute();
        } else {
            view.hideLoading();
            view.clearWorkers();
        }
        AppMethodBeat.o(89961);
    }

    @Override
    public void loadWorkers() {
        AppMethodBeat.i(89958);
        CalendarDialog.create(context, DateTimeUtils.yesterday(), selectedDate,
                new CalendarDialog.OnDateSelectedListener() {

                    @Override
                    public void onSelectDate(int year, int month, int day) {
                        AppMethodBeat.i(89956);
                        // getInstance starts at the current moment and only year, month and day
                        // are replaced, so the stored date keeps the current time of day.
                        Calendar c = Calendar.getInstance();
                        c.set(Calendar.YEAR, year);
                        // Calendar months are zero-based while the dialog's month is shown
                        // one-based, so month 3 becomes index 2, March.
                        c.set(Calendar.MONTH, month - 1);
                        c.set(Calendar.DAY_OF_MONTH, day);
                        selectedDate = c.getTime();
                        view.showToast(String.format(getStringById(R.string.date_show_str), year, month, day));
                        // Reloads with the indicator shown; this still does nothing beyond
                        // clearing if no grid has been picked.
                        showLoading(true);
                        AppMethodBeat.o(89956);
                    }
                }).show();
        UbtReporter.recordClickEvent(context, UbtPageConfig.selectDateGrid);
        AppMethodBeat.o(89958);
    }

    @Override
    public void unbindActivity(Activity activity) {
        AppMethodBeat.i(89960);
        // Opens the data type picker with the current selection; its result returns with request
        // code 1002.
        DataCenterCityGridDataTypeSelectActivity.launch(activity, selectedDataTypes, 1, 1002);
        AppMethodBeat.o(89960);
    }

    @Override
    public void onNotLoggedIn() {
        AppMethodBeat.i(89965);
        view.hideLoading();
        view.clearWorkers();
        super.onNotLoggedIn();
        AppMethodBeat.o(89965);
    }

    @Override
    public void onActivityResult(Intent data, int requestCode, int resultCode) {
        AppMethodBeat.i(89966);
        // Only the first returned grid is used. Refresh is enabled only once a non-empty selection
        // arrives.
        if (requestCode == 1001) {
            if (DataCenterGridSelectActivity.isResultOk(resultCode)) {
                List<GridItem> selectedGrids = DataCenterGridSelectActivity.getSelectedGrids(data, resultCode);
                if (!CollectionUtils.isEmpty(selectedGrids)) {
                    final GridItem selecteditem = selectedGrids.get(0);
                    view.setRefreshEnabled(true);
                    selectedGrid = selecteditem;
                    view.showGrid(selectedGrid.getGridAreaName());
                    showLoading(true);
                }
            }
        } else if (requestCode == 1002) {
            if (DataCenterCityGridDataTypeSelectActivity.isResultOk(resultCode)) {
                // The parsed result replaces the whole selection, and the data reloads with the
                // indicator shown.
                selectedDataTypes = DataCenterCityGridDataTypeSelectActivity.parseSelectResult(data, resultCode);
                showLoading(true);
            }
        }
        AppMethodBeat.o(89966);
    }

    @Override
    public void onFailed(int code, String errorMsg) {
        AppMethodBeat.i(89964);
        // The worker list is emptied and loading hidden before the base handling, as in
        // onNotLoggedIn.
        view.hideLoading();
        view.clearWorkers();
        super.onFailed(code, errorMsg);
        AppMethodBeat.o(89964);
    }
}
