/*
 * Builds and submits a dispatch-task request for a list of parking sites held by the view, for the
 * task type read from the intent (15 and 21 get dedicated handling). onCreate fills a map from
 * reason strings to numeric codes and loads the city from preferences. The interface methods then
 * open pickers for the reason, added stations, a replacement station and an operator, each under
 * its own request code, and onActivityResult writes the returned extras into reasonText or into
 * rows of the view's list. selectedBean records which row a replacement or operator pick applies
 * to. submitParking converts the list into request beans, attaches the reason code and dispatch
 * time, and reports full, partial or no success.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.CreateSiteRequestBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.GetBikeParkingListBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.request.CreateSiteDispatchTaskRequest;
import com.cytavel.android.bos.moped.business.taskcenter.model.response.CreateSiteDispatchTaskResponse;
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.BikeParkingPresenter;
import com.cytavel.android.bos.moped.business.taskcenter.view.SelectMode;
import com.cytavel.android.bos.moped.business.taskcenter.view.StationChooseActivity;
import com.cytavel.android.bos.moped.business.taskcenter.view.TaskReasonSelectActivity;
import com.cytavel.android.bos.moped.business.taskcenter.view.TaskSelectMemberActivity;
import com.cytavel.android.bos.moped.business.warehouseoperation.view.widget.DateActionSheetDialog;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints.UbtCreateDispatchTaskLog;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mopedmaintain.R;

import org.codehaus.jackson.type.TypeReference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CreateSiteDispatchPresenter extends BaseLoginPresenter implements BikeParkingPresenter {
    private String cityGuid, cityName;
    private BikeParkingView view;
    /**
     * Value chosen in the date dialog; 0 means nothing was chosen and the request field is left
     * unset.
     */
    private long delayCreateDate;
    /**
     * Defaults to 10 without the extra; the reason and station pickers open only for 15 and 21, so
     * other values just track the click.
     */
    private int taskType;

    private String reasonText;
    // 原因文案 -> 原因编码
    private Map<String, Integer> reasonCodeMap = new HashMap<>();
    /**
     * Row that the next replacement-station or operator result applies to; set before those
     * pickers open and never cleared.
     */
    private GetBikeParkingListBean selectedBean;

    public CreateSiteDispatchPresenter(Context context, BikeParkingView view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Keys are localized strings, so the reason returned by the picker must equal one of them
        // exactly or its code lookup yields null.
        reasonCodeMap.put(getString(R.string.business_moped_bike_over_lay), 8);
        reasonCodeMap.put(getString(R.string.business_moped_city_action), 7);

        reasonCodeMap.put(getString(R.string.business_moped_bike_available_throw), 20);
        reasonCodeMap.put(getString(R.string.business_moped_store_or_recycler_area), 27);

        cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
        cityName = PreferenceUtil.getMaintainPrefs(context).getString("last_city_name", "");
        taskType = view.getIntent().getIntExtra("task_type_extra", 10);
        // Type 21 starts with a default reason, so only type 15 begins with none.
        if (taskType == 21) {
            reasonText = getString(R.string.business_moped_bike_available_throw);
            view.setReasonText(reasonText);
        }
    }

    @Override
    public void loadParkingList() {
        // Opens the reason picker with the reasons for this task type and the current reasonText
        // as the preselected choice; the result returns under request code 10.
        if (taskType == 15) {
            ArrayList<String> reasonData = new ArrayList<>();
            reasonData.add(getString(R.string.business_moped_city_action));
            reasonData.add(getString(R.string.business_moped_bike_over_lay));
            TaskReasonSelectActivity.launchFortResult((Activity) context, reasonData, getString(R.string.business_moped_watcher_reason), reasonText, 10);
        } else if (taskType == 21) {
            ArrayList<String> reasonData = new ArrayList<>();
            reasonData.add(getString(R.string.business_moped_bike_available_throw));
            reasonData.add(getString(R.string.business_moped_store_or_recycler_area));
            TaskReasonSelectActivity.launchFortResult((Activity) context, reasonData, getString(R.string.business_moped_schedule_out_reason), reasonText, 10);
        }
        // The click is tracked even when no picker opens.
        UbtUtil.trackClickButton(MopedApp.getInstance(), UbtCreateDispatchTaskLog.reasonSelectClick);
    }

    @Override
    public void showParkingPicker(FragmentManager fragmentManager) {
        // The dialog hands the chosen value and its display text to onDispatchTimeSelected.
        new DateActionSheetDialog().showDialog(false, fragmentManager, (aLong, s) -> onDispatchTimeSelected(aLong, s));
    }

    private Boolean onDispatchTimeSelected(Long aLong, String s) {
        delayCreateDate = aLong;
        view.setDispatchTime(s);
        return true;
    }

    @Override
    public void addParkingItem(GetBikeParkingListBean item) {
        // Removes the row from the view's own list, which every other method reads; an empty list
        // disables the button, but this method never re-enables it.
        view.providerDataList().remove(item);
        if (CollectionUtils.isEmpty(view.providerDataList())) {
            view.setButtonEnable(false);
        }
        view.updateData();
    }

    @Override
    public void clearParkingList() {
        // Opens station choice for adding rows, passing the current list; the mode depends on task
        // type and the result returns under code 11.
        if (taskType == 15) {
            StationChooseActivity.openForResult(
                    (Activity) context,
                    10,
                    view.providerDataList(),
                    SelectMode.Station.getMode(),
                    11
            );
        } else if (taskType == 21) {
            StationChooseActivity.openForResult(
                    (Activity) context,
                    10,
                    view.providerDataList(),
                    SelectMode.CityManagerDepot.getMode(),
                    11
            );
        }
        UbtUtil.trackClickButton(MopedApp.getInstance(), UbtCreateDispatchTaskLog.stationSelectClick);
    }

    @Override
    public void removeParkingItem(GetBikeParkingListBean item) {
        // Saved before the picker opens so the code 12 result knows which row to replace.
        selectedBean = item;
        if (taskType == 15) {
            StationChooseActivity.openForResult(
                    (Activity) context,
                    1,
                    view.providerDataList(),
                    SelectMode.Station.getMode(),
                    12
            );
        } else if (taskType == 21) {
            StationChooseActivity.openForResult(
                    (Activity) context,
                    1,
                    view.providerDataList(),
                    SelectMode.CityManagerDepot.getMode(),
                    12
            );
        }
        UbtUtil.trackClickButton(MopedApp.getInstance(), UbtCreateDispatchTaskLog.parkingSelectClick);
    }

    @Override
    public void updateParkingItem(GetBikeParkingListBean item) {
        selectedBean = item;
        // Opens for any task type; the chosen operator returns under code 9.
        TaskSelectMemberActivity.openActivityForResult((Activity) context, 9, ResourceUtils.getString(R.string.business_moped_select_operator_person));
    }

    private List<CreateSiteRequestBean> toRequestBeans(List<GetBikeParkingListBean> data) {
        List<CreateSiteRequestBean> createSiteRequestBeans = new ArrayList<>();
        for (GetBikeParkingListBean bikeParkingListBean : data) {
            CreateSiteRequestBean createSiteRequestBean = new CreateSiteRequestBean();
            // Only type 21 sends a dispatch count; other types send null.
            createSiteRequestBean.setDispatchNum(taskType == 21 ? bikeParkingListBean.getDispatchNum() : null);
            createSiteRequestBean.setParkingGuid(bikeParkingListBean.getGuid());
            createSiteRequestBean.setAllotUserGuid(bikeParkingListBean.getAllotUserGuid());
            createSiteRequestBeans.add(createSiteRequestBean);
        }
        return createSiteRequestBeans;
    }

    @Override
    public void submitParking() {
        CreateSiteDispatchTaskRequest createSiteDispatchTaskRequest = new CreateSiteDispatchTaskRequest();
        createSiteDispatchTaskRequest.setCityGuid(cityGuid);
        createSiteDispatchTaskRequest.setCityName(cityName);
        createSiteDispatchTaskRequest.setDispatchType(taskType);
        createSiteDispatchTaskRequest.setDispatchList(toRequestBeans(view.providerDataList()));
        if (delayCreateDate != 0) {
            createSiteDispatchTaskRequest.setDelayCreateDate(delayCreateDate);
        }
        // Type 21 sends the reason code as a task scene with source 2, other types as a reason
        // type; a reasonText missing from the map sends null either way.
        if (taskType == 21) {
            createSiteDispatchTaskRequest.setTaskSource(2);
            createSiteDispatchTaskRequest.setTaskScene(reasonCodeMap.get(reasonText));
        } else {
            createSiteDispatchTaskRequest.setReasonType(reasonCodeMap.get(reasonText));
        }

        view.showLoading(false, false);
        createSiteDispatchTaskRequest.buildCmd(context, new PresenterCommandCallback<CreateSiteDispatchTaskResponse>(this) {
            @Override
            public void onApiSuccess(CreateSiteDispatchTaskResponse response) {
                view.hideLoading();
                // Compares the success count with the row count: 0 of 3 shows the all-fail message
                // and keeps the screen open, 3 or more of 3 shows all-success, and 2 of 3 shows
                // part-success; any nonzero count sets RESULT_OK and finishes.
                if (response.getData().getSuccess() == 0) {
                    view.showMessage(getString(R.string.business_moped_create_task_all_fail));
                } else {
                    if (response.getData().getSuccess() >= view.providerDataList().size()) {
                        view.showMessage(getString(R.string.business_moped_create_task_all_success));
                    } else if (response.getData().getSuccess() < view.providerDataList().size()) {
                        view.showMessage(getString(R.string.business_moped_create_task_part_success));
                    }
                    view.setResult(Activity.RESULT_OK);
                    view.finish();
                }
            }
        }).execute();
    }

    @Override
    public void hideParking() {
        // The button needs both a chosen reason and at least one row.
        if (TextUtils.isEmpty(reasonText) || CollectionUtils.isEmpty(view.providerDataList())) {
            view.setButtonEnable(false);
        } else {
            boolean flag = true;
            // Type 15 skips the count check; other types need every row's dispatch count in
            // 1..100, so a single row with 0 or 101 disables the button.
            if (taskType != 15) {
                for (int i = 0; i < view.providerDataList().size(); i++) {
                    if (view.providerDataList().get(i).getDispatchNum() > 100 ||
                            view.providerDataList().get(i).getDispatchNum() <= 0) {
                        flag = false;
                    }
                }
            }
            view.setButtonEnable(flag);
        }
    }

    @Override
    public void onActivityResult(Intent data, int requestCode, int resultCode) {
        super.onActivityResult(data, requestCode, resultCode);
        // A cancelled picker leaves all state unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 10) {
            // The reason is one of the button conditions, so the check re-runs here.
            reasonText = data.getStringExtra("reason_result_extra");
            view.setReasonText(reasonText);
            hideParking();
        } else if (requestCode == 11) {
            String datas = data.getStringExtra("select_datas_extra");
            if (!TextUtils.isEmpty(datas)) {
                List<GetBikeParkingListBean> beans = JacksonUtils.fromJsonTypeRef(datas, new TypeReference<List<GetBikeParkingListBean>>() {
                });
                // Returned stations are appended as they come, then the list is redrawn.
                view.providerDataList().addAll(beans);
                view.updateData();
            }
        } else if (requestCode == 12) {
            // Ignored when no row has been marked for replacement.
            if (selectedBean == null) return;
            String datas = data.getStringExtra("select_datas_extra");
            if (!TextUtils.isEmpty(datas)) {
                List<GetBikeParkingListBean> beans = JacksonUtils.fromJsonTypeRef(datas, new TypeReference<List<GetBikeParkingListBean>>() {
                });
                // Only the first returned station is used.
                if (beans.isEmpty()) return;
                String parkingName = beans.get(0).getParkingName();
                String parkingGuid = beans.get(0).getGuid();
                int canCreateCount = beans.get(0).getIdelCount();
                int moveCount = beans.get(0).getBikeAmount();
                // Rows are matched by guid, not identity, so every row sharing the saved guid is
                // rewritten, its guid included.
                for (int i = 0; i < view.providerDataList().size(); i++) {
                    if (TextUtils.equals(view.providerDataList().get(i).getGuid(), selectedBean.getGuid())) {
                        view.providerDataList().get(i).setParkingName(parkingName);
                        view.providerDataList().get(i).setGuid(parkingGuid);
                        view.providerDataList().get(i).setIdelCount(canCreateCount);
                        view.providerDataList().get(i).setBikeAmount(moveCount);
                    }
                }
                view.updateData();
            }
        } else if (requestCode == 9) {
            if (selectedBean == null) return;
            String userName = data.getStringExtra("selectedUserName");
            String userGuid = data.getStringExtra("selectedUserGuid");
            // Same guid matching as code 12: every row sharing the saved guid gets the chosen
            // operator.
            for (int i = 0; i < view.providerDataList().size(); i++) {
                if (TextUtils.equals(view.providerDataList().get(i).getGuid(), selectedBean.getGuid())) {
                    view.providerDataList().get(i).setAllotUserGuid(userGuid);
                    view.providerDataList().get(i).setAllotUserName(userName);
                }
            }
            view.updateData();
        }
    }
}
