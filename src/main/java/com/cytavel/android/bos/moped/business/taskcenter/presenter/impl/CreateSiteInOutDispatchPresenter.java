/*
 * Drives a screen that builds site dispatch tasks. It presets a reason from the task type in the
 * intent, then lets the user add stations, change a station, assign an operator and choose a
 * dispatch time, and finally sends one create request covering every listed station. The station
 * list lives in the view, reached through providerDataList(), and each picker result handled in
 * onActivityResult edits that list in place before the view is refreshed. removeParkingItem or
 * updateParkingItem must set selectedParking before the matching result arrives. submitParking
 * keeps its request so a 414 failure can be resent with the force flag.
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
import com.cytavel.android.bos.moped.command.base.ApiCallback;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mopedmaintain.R;

import org.codehaus.jackson.type.TypeReference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CreateSiteInOutDispatchPresenter extends BaseLoginPresenter implements BikeParkingPresenter {

    /**
     * Value sent as the force-create flag once the user confirms after a 414 failure.
     */
    private static final Integer forceCreateFlag = 1;
    private BikeParkingView view;
    private int taskType;
    private String reason;
    private String cityGuid;
    private String cityName;
    /**
     * Dispatch time value chosen in the date dialog; 0 means none was chosen, and submitParking
     * then leaves it out of the request.
     */
    private long delayCreateDate;
    /**
     * Row the user last asked to change or assign an operator to; the handlers for request codes
     * 12 and 9 use its guid to find the rows to update.
     */
    private GetBikeParkingListBean selectedParking;
    /**
     * Last request built by submitParking, kept so retryCreate can resend it with only the force
     * flag added.
     */
    private CreateSiteDispatchTaskRequest request;
    /**
     * Maps a reason's display text to the scene code sent as taskScene; it is filled in onCreate,
     * so lookups before that return null.
     */
    private Map<String, Integer> taskSceneMap = new HashMap<>();

    public CreateSiteInOutDispatchPresenter(Context context, BikeParkingView view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Keys are the localized strings, so the reason text returned by the picker must equal one
        // of them exactly to get a scene code.
        taskSceneMap.put(getString(R.string.business_moped_station_no_car), 4);
        taskSceneMap.put(getString(R.string.business_moped_city_action), 1);
        taskSceneMap.put(getString(R.string.business_moped_over_lay), 2);
        taskSceneMap.put(getString(R.string.business_moped_no_use_bike), 3);
        taskSceneMap.put(getString(R.string.business_moped_competitor_schedule), 28);

        // City comes from the last city saved in preferences; an absent value becomes an empty
        // string.
        cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
        cityName = PreferenceUtil.getMaintainPrefs(context).getString("last_city_name", "");
        // A missing extra defaults to 10. Any type other than 10, 9 or 22 leaves reason null, so
        // hideParking keeps the submit button disabled.
        taskType = view.getIntent().getIntExtra("task_type_extra", 10);
        if (taskType == 10) {
            reason = this.getString(R.string.business_moped_station_no_car);
            view.setReasonText(reason);
        }
        if (taskType == 9) {
            reason = this.getString(R.string.business_moped_over_lay);
            view.setReasonText(reason);
        }
        if (taskType == 22) {
            reason = this.getString(R.string.business_moped_city_action);
            view.setReasonText(reason);
        }
    }

    /**
     * Callback for the date dialog: stores the value for submitParking, shows the text and always
     * returns true.
     */
    private Boolean applyDispatchTime(Long value, String timeText) {
        delayCreateDate = value;
        view.setDispatchTime(timeText);
        return true;
    }

    /**
     * Copies only the dispatch number, station guid and assigned user of each row into request
     * beans, in list order; other row fields are not sent.
     */
    private List<CreateSiteRequestBean> toCreateSiteBeans(List<GetBikeParkingListBean> list) {

        List<CreateSiteRequestBean> result = new ArrayList<>();
        for (GetBikeParkingListBean item : list) {
            CreateSiteRequestBean requestBean = new CreateSiteRequestBean();
            requestBean.setDispatchNum(item.getDispatchNum());
            requestBean.setParkingGuid(item.getGuid());
            requestBean.setAllotUserGuid(item.getAllotUserGuid());
            result.add(requestBean);
        }

        return result;
    }

    @Override
    public void loadParkingList() {
        {
            // Opens the reason picker with the reasons allowed for this type and the current
            // reason preselected, under request code 10, which onActivityResult handles. Type 10
            // offers two inbound reasons, type 9 offers two outbound reasons and type 22 offers
            // one.
            if (taskType == 10) {
                ArrayList<String> list = new ArrayList<>();
                list.add(getString(R.string.business_moped_station_no_car));
                list.add(getString(R.string.business_moped_competitor_schedule));
                TaskReasonSelectActivity.launchFortResult((Activity) context, list, getString(R.string.business_moped_schedule_in_reason), reason, 10);

            } else if (taskType == 9) {
                ArrayList<String> list = new ArrayList<>();
                list.add(getString(R.string.business_moped_over_lay));
                list.add(getString(R.string.business_moped_no_use_bike));
                TaskReasonSelectActivity.launchFortResult((Activity) context, list, getString(R.string.business_moped_schedule_out_reason), reason, 10);
            } else if (taskType == 22) {
                ArrayList<String> list = new ArrayList<>();
                list.add(getString(R.string.business_moped_city_action));
                TaskReasonSelectActivity.launchFortResult((Activity) context, list, getString(R.string.business_moped_schedule_out_reason), reason, 10);
            } else {
                // Other types open no picker but still record the click.
                UbtUtil.trackClickButton(MopedApp.getInstance(), BosTrackingPoints.CLICK_TASK_REASON_SELECT);
                return;
            }
            UbtUtil.trackClickButton(MopedApp.getInstance(), BosTrackingPoints.CLICK_TASK_REASON_SELECT);
        }
    }

    @Override
    public void showParkingPicker(FragmentManager fm) {
        // The dialog hands back a value and its display text, and applyDispatchTime keeps both.
        new DateActionSheetDialog().showDialog(false, fm, (l, s) -> applyDispatchTime(l, s));
    }

    @Override
    public void addParkingItem(GetBikeParkingListBean planBean) {
        // Removes the given row from the view's list. The submit button is disabled only when the
        // list becomes empty; otherwise its state is left as it is.
        view.providerDataList().remove(planBean);
        if (CollectionUtils.isEmpty(view.providerDataList())) {
            view.setButtonEnable(false);
        }
        view.updateData();
    }

    @Override
    public void clearParkingList() {
        // Opens station selection with the current list under request code 11; onActivityResult
        // appends the returned stations.
        StationChooseActivity.openForResult((Activity) context, 10, view.providerDataList(), SelectMode.Station.getMode(), 11);
        UbtUtil.trackClickButton(MopedApp.getInstance(), BosTrackingPoints.CLICK_STATION_ADD);
    }

    @Override
    public void removeParkingItem(GetBikeParkingListBean planBean) {
        // Remembered so the result for request code 12 can find which row to overwrite.
        selectedParking = planBean;
        StationChooseActivity.openForResult((Activity) context, 1, view.providerDataList(), SelectMode.Station.getMode(), 12);
        UbtUtil.trackClickButton(MopedApp.getInstance(), BosTrackingPoints.CLICK_STATION_CHANGE);
    }

    @Override
    public void submitParking() {
        // A fresh request is built each time: the scene is looked up in taskSceneMap by the
        // current reason, and the task source is fixed at 2.
        request = new CreateSiteDispatchTaskRequest();
        request.setCityGuid(cityGuid);
        request.setCityName(cityName);
        request.setDispatchType(taskType);
        request.setDispatchList(toCreateSiteBeans(view.providerDataList()));
        request.setTaskSource(2);
        request.setTaskScene(taskSceneMap.get(reason));
        // Zero means no time was chosen, so the delay field is set only after the date dialog has
        // been used.
        if (this.delayCreateDate != 0) {
            request.setDelayCreateDate(delayCreateDate);
        }
        request.buildCmd(context, createCommand).execute();
        view.showLoading(false, false);
    }

    @Override
    public void updateParkingItem(GetBikeParkingListBean parking) {
        // Remembered so the result for request code 9 can find the row that receives the chosen
        // operator.
        selectedParking = parking;
        TaskSelectMemberActivity.openActivityForResult((Activity) context, 9, ResourceUtils.getString(R.string.business_moped_select_operator_person));
    }

    @Override
    public void hideParking() {
        // Submit is enabled only when a reason is set, the list is non-empty and every row's
        // dispatch number lies from 1 to 100. For example, rows with 5 and 100 enable it, while a
        // single row with 0 or 101 disables it.
        if (TextUtils.isEmpty(reason) || CollectionUtils.isEmpty(view.providerDataList())) {
            view.setButtonEnable(false);
        } else {
            boolean flag = true;
            // The loop does not stop at the first bad row; flag records whether any row failed the
            // range check.
            for (int i = 0; i < view.providerDataList().size(); i++) {
                if (view.providerDataList().get(i).getDispatchNum() > 100 || view.providerDataList().get(i).getDispatchNum() <= 0) {
                    flag = false;
                    view.setButtonEnable(false);
                }
            }
            if (flag) {
                view.setButtonEnable(true);
            }
        }
    }

    @Override
    public void onActivityResult(Intent data, int requestCode, int resultCode) {
        super.onActivityResult(data, requestCode, resultCode);
        // A cancelled picker changes nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Reason picker: the new reason is shown and the button state is rechecked, since a reason
        // is one of its conditions.
        if (requestCode == 10) {
            reason = data.getStringExtra("reason_result_extra");
            view.setReasonText(reason);
            hideParking();
        } else if (requestCode == 11) {
            // Station add: the picker returns the chosen stations as a JSON array, and empty text
            // or an empty array leaves the list untouched.
            String selected = data.getStringExtra("select_datas_extra");
            if (TextUtils.isEmpty(selected)) {
                return;
            }
            List<GetBikeParkingListBean> list = JacksonUtils.fromJsonTypeRef(selected,
                    new TypeReference<List<GetBikeParkingListBean>>() {
                    });
            if (CollectionUtils.isEmpty(list)) {
                return;
            }
            // New stations go after the existing rows.
            view.providerDataList().addAll(list);
            view.updateData();
        } else if (requestCode == 12) {
            // Station change: only the first returned station is used. Every row whose guid equals
            // the remembered row's guid takes its name, guid, idle count and bike amount, while
            // dispatch number and assigned user stay.
            if (selectedParking == null) {
                return;
            }

            String selected = data.getStringExtra("select_datas_extra");

            if (TextUtils.isEmpty(selected)) {
                return;
            }

            List<GetBikeParkingListBean> list = JacksonUtils.fromJsonTypeRef(selected,
                    new TypeReference<List<GetBikeParkingListBean>>() {
                    });

            if (list.isEmpty()) {
                return;
            }
            String parkingName = list.get(0).getParkingName();
            String parkingGuid = list.get(0).getGuid();
            int idle = list.get(0).getIdelCount();
            int bike = list.get(0).getBikeAmount();

            for (int i = 0; i < view.providerDataList().size(); i++) {
                if (TextUtils.equals(view.providerDataList().get(i).getGuid(), selectedParking.getGuid())) {
                    view.providerDataList().get(i).setParkingName(parkingName);
                    view.providerDataList().get(i).setGuid(parkingGuid);
                    view.providerDataList().get(i).setIdelCount(idle);
                    view.providerDataList().get(i).setBikeAmount(bike);
                }
            }
            view.updateData();
        } else if (requestCode == 9) {

            // Operator pick: the chosen user's guid and name are set on each row that shares the
            // remembered row's guid.
            if (selectedParking == null) {
                return;
            }

            String userName = data.getStringExtra("selectedUserName");
            String userGuid = data.getStringExtra("selectedUserGuid");

            for (int i = 0; i < view.providerDataList().size(); i++) {
                if (TextUtils.equals(view.providerDataList().get(i).getGuid(), selectedParking.getGuid())) {
                    view.providerDataList().get(i).setAllotUserGuid(userGuid);
                    view.providerDataList().get(i).setAllotUserName(userName);
                }
            }
            view.updateData();
        }
    }

    /**
     * One callback serves both the first submit and retryCreate, so both report results the same
     * way.
     */
    private ApiCallback<CreateSiteDispatchTaskResponse> createCommand = new PresenterCommandCallback<CreateSiteDispatchTaskResponse>(this) {
        @Override
        public void onApiSuccess(CreateSiteDispatchTaskResponse response) {
            view.hideLoading();
            // The success count is compared with the list size. With 3 rows, 0 reports that all
            // failed and keeps the screen open, 3 or more reports that all succeeded, and 1 or 2
            // reports partial success; in the last two cases the screen closes with RESULT_OK.
            if (response.getData().getSuccess() == 0) {
                view.showMessage(CreateSiteInOutDispatchPresenter.this.getString(R.string.business_moped_create_task_all_fail));
            } else {
                if (response.getData().getSuccess() >= view.providerDataList().size()) {
                    view.showMessage(CreateSiteInOutDispatchPresenter.this.getString(R.string.business_moped_create_task_all_success));
                } else if (response.getData().getSuccess() < view.providerDataList().size()) {
                    view.showMessage(CreateSiteInOutDispatchPresenter.this.getString(R.string.business_moped_create_task_part_success));
                }
                view.setResult(Activity.RESULT_OK);
                view.finish();
            }
        }

        // Codes other than 414 go to the base callback's default handling.
        @Override
        public void onFailed(int errorCode, String errorMsg) {

            // 414: ask the user before forcing the task to be created
            if (errorCode == 414) {
                view.hideLoading();
                // Confirming calls retryCreate; cancel has no action.
                view.showAlert("", "", errorMsg, CreateSiteInOutDispatchPresenter.this.getString(R.string.business_moped_continue_create), CreateSiteInOutDispatchPresenter.this.getString(R.string.cancel), this::retryCreate, null);
            } else {
                super.onFailed(errorCode, errorMsg);
            }

        }

        // Resends the request stored by submitParking with the force flag set, using this same
        // callback, so a further 414 would ask the user again.
        private void retryCreate() {
            request.setForceCreate(forceCreateFlag);
            request.buildCmd(CreateSiteInOutDispatchPresenter.this.context, createCommand).execute();
        }
    };
}
