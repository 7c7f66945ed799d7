/*
 * Drives a task application screen where the user builds a list of stations, picks a reason and
 * submits an approval request. The station list itself lives in the view's providerDataList, which
 * every method reads or changes. onCreate loads the city from preferences, the task type from the
 * intent and the subclass's default reason, then fetches the nearest station and adds it as the
 * first row. Reason choice and station choice happen in other activities started for result:
 * request code 10 sets the reason, 11 appends stations and 12 replaces the row saved in
 * pendingBean. Submission sends a BosTaskApproveRequest, and a 414 failure lets the user resend it
 * with forceCreate set.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.CreateSiteRequestBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.GetBikeParkingListBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.request.BosTaskApproveRequest;
import com.cytavel.android.bos.moped.business.taskcenter.model.request.GetNearbyLocationRequest;
import com.cytavel.android.bos.moped.business.taskcenter.model.response.GetNearByPositionResponse;
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.BikeParkingListPresenter;
import com.cytavel.android.bos.moped.business.taskcenter.view.SelectMode;
import com.cytavel.android.bos.moped.business.taskcenter.view.StationChooseActivity;
import com.cytavel.android.bos.moped.business.taskcenter.view.TaskReasonSelectActivity;
import com.cytavel.android.bos.moped.command.base.ApiCallback;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.helpers.LocationHelper;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mopedmaintain.R;

import org.codehaus.jackson.type.TypeReference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class TaskApplyPresenter extends BaseLoginPresenter implements BikeParkingListPresenter {
    /**
     * Sent as forceCreate only on the retry after a 414 failure.
     */
    private static final Integer FORCE_CREATE = 1;
    private String cityGuid;
    private String cityName;
    /**
     * Maps reason text to a task scene id; onCreate fills it with three entries, and a reason
     * outside these keys gives a null scene on submit.
     */
    protected Map<String, Integer> reasonScenes = new HashMap<>();
    /**
     * Selection mode, passed to the station chooser and used to pick the station type for the
     * nearby request.
     */
    private final int mode;
    private String reason;
    /**
     * Kept after submitting so retryWithForce can resend the same request.
     */
    private BosTaskApproveRequest approveRequest;
    /**
     * Row chosen for replacement; it is set before the chooser opens and read when the request
     * code 12 result arrives.
     */
    private GetBikeParkingListBean pendingBean;
    /**
     * Read from the intent in onCreate (default 10); it decides which id fields buildSiteRequests
     * fills.
     */
    private int taskType;

    public TaskApplyPresenter(Context context, BikeParkingListView view, int mode) {
        super(context, view);
        this.view = view;
        this.mode = mode;
    }

    /**
     * Typed view reference that owns the station list used throughout.
     */
    private BikeParkingListView view;


    /**
     * Builds one request per row. Task type 22 sends the row guid as parking guid; 19 or 20 send
     * it as location guid plus the bike count; any other type sends only the dispatch number.
     * Example: type 19 and a row with guid g, 5 bikes and dispatch 3 give locationGuid g,
     * bikeCount 5 and dispatchNum 3.
     */
    private List<CreateSiteRequestBean> buildSiteRequests(List<GetBikeParkingListBean> dataList) {
        List<CreateSiteRequestBean> siteRequests = new ArrayList<>();
        for (GetBikeParkingListBean bean : dataList) {
            CreateSiteRequestBean requestBean = new CreateSiteRequestBean();
            if (22 == taskType) {
                requestBean.setParkingGuid(bean.getGuid());
            } else if (taskType == 19 || taskType == 20) {
                requestBean.setLocationGuid(bean.getGuid());
                requestBean.setBikeCount(bean.getBikeAmount());
            }
            requestBean.setDispatchNum(bean.getDispatchNum());
            siteRequests.add(requestBean);
        }
        return siteRequests;
    }


    /**
     * Initial reason, shown and stored in onCreate.
     */
    protected abstract String getDefaultReason();

    @Override
    public void addParkingItem(GetBikeParkingListBean bean) {
        // Takes the row out of the list; an empty list disables the button before the view
        // refreshes.
        view.providerDataList().remove(bean);
        if (CollectionUtils.isEmpty(view.providerDataList())) {
            view.setButtonEnable(false);
        }
        view.updateData();
    }

    /**
     * Choices offered on the reason selection screen.
     */
    protected abstract ArrayList<String> getReasons();

    @Override
    public void removeParkingItem(GetBikeParkingListBean bean) {
        // Saved so the code 12 result can find this row by guid.
        pendingBean = bean;
        StationChooseActivity.openForResult((Activity) context, 1, view.providerDataList(), mode,
                                            12);
        UbtUtil.trackEvent(MopedApp.getInstance(), BosTrackingPoints.TASK_APPLY_CHANGE_STATION);
    }

    @Override
    public void submitParking() {
        // Request code 10 sends the result to the reason branch of onActivityResult; the current
        // reason goes along with the choices.
        TaskReasonSelectActivity.launchFortResult((Activity) context, getReasons(),
                                                  getString(R.string.business_moped_schedule_out_reason), reason,
                                                  10);
        UbtUtil.trackEvent(MopedApp.getInstance(), BosTrackingPoints.TASK_APPLY_SELECT_REASON);
    }

    @Override
    public void loadParkingList() {
        // Request code 11 makes the chosen stations get appended to the list.
        StationChooseActivity.openForResult((Activity) context, 10, view.providerDataList(), mode,
                                            11);
        UbtUtil.trackEvent(MopedApp.getInstance(), BosTrackingPoints.TASK_APPLY_ADD_STATION);
    }

    @Override
    public void clearParkingItems() {
        // A fresh request on each submit, so a forceCreate flag set by an earlier retry is not
        // carried into a new submission.
        approveRequest = new BosTaskApproveRequest();
        approveRequest.setCityGuid(cityGuid);
        approveRequest.setCityName(cityName);
        approveRequest.setTaskType(taskType);
        approveRequest.setFlowType(1);
        approveRequest.setReason(reason);
        approveRequest.setApproveList(buildSiteRequests(view.providerDataList()));
        approveRequest.setTaskSource(1);
        // Scene looked up by the reason text; null if the reason is not a key.
        approveRequest.setTaskScene(reasonScenes.get(reason));
        approveRequest.buildCmd(context, false, approveCallback).execute();
        // Loading is hidden again by approveCallback on success or on a 414.
        view.showLoading(false, false);
    }

    @Override
    public void hideParkingList() {
        // The button is enabled only when the reason is non-empty, the list is non-empty and every
        // row's dispatch number is in 1..100. Example: rows with 50 and 101 disable it, and 50
        // with 100 enable it.
        if(TextUtils.isEmpty(reason) || CollectionUtils.isEmpty(view.providerDataList())){
            view.setButtonEnable(false);

        } else {
            boolean flag = true;
            for (int i = 0; i < view.providerDataList().size(); i++) {
                if(view.providerDataList().get(i).getDispatchNum() > 100 || view.providerDataList().get(i).getDispatchNum() <= 0){
                    view.setButtonEnable(false);
                    flag = false;
                }
            }
            if(flag) view.setButtonEnable(true);
        }
    }

    @Override
    public void onActivityResult(Intent data, int requestCode, int resultCode) {
        super.onActivityResult(data, requestCode, resultCode);
        // Cancelled results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 10) {
            // Changing the reason rechecks the button state.
            reason = data.getStringExtra("reason_result_extra");
            view.setReasonText(reason);
            //如果修改原因，则重新判断按钮显示
            hideParkingList();
        } else if (requestCode == 11) {
            // An empty extra changes nothing; otherwise the decoded list is appended as is, with
            // no check against rows already present.
            String selectDatasStr = data.getStringExtra("select_datas_extra");
            if (TextUtils.isEmpty(selectDatasStr)) {
                return;
            }
            List<GetBikeParkingListBean> beans = JacksonUtils
                    .fromJsonTypeRef(selectDatasStr, new TypeReference<List<GetBikeParkingListBean>>() {
                    });
            view.providerDataList().addAll(beans);
            view.updateData();
        } else if (requestCode == 12) {
            // Without a saved row there is nothing to replace.
            if (pendingBean == null) {
                return;
            }
            String selectDatasStr = data.getStringExtra("select_datas_extra");
            if (TextUtils.isEmpty(selectDatasStr))
                return;
            List<GetBikeParkingListBean> selectBeans = JacksonUtils
                    .<List<GetBikeParkingListBean>>fromJsonTypeRef(selectDatasStr,
                                                                   new TypeReference<List<GetBikeParkingListBean>>() {
                                                                   });
            // Only the first selected station is used.
            if (selectBeans.isEmpty())
                return;
            String parkingName = selectBeans.get(0).getParkingName();
            String guid = selectBeans.get(0).getGuid();
            int idelCount = selectBeans.get(0).getIdelCount();
            int bikeCount = selectBeans.get(0).getBikeAmount();
            // Rows are matched by guid, so every row with the pending guid gets the new name,
            // guid, idle count and bike count; its dispatch number is kept.
            for (int i = 0; i < view.providerDataList().size(); i++) {
                if (TextUtils.equals(view.providerDataList().get(i).getGuid(), pendingBean.getGuid())) {
                    view.providerDataList().get(i).setParkingName(parkingName);
                    view.providerDataList().get(i).setGuid(guid);
                    view.providerDataList().get(i).setIdelCount(idelCount);
                    view.providerDataList().get(i).setBikeAmount(bikeCount);
                }
            }
            view.updateData();
        }
    }

    /**
     * With no usable location, a dialog is shown and no request is sent. Otherwise it queries near
     * the current position in the stored city with bike counts, sending one station type per mode:
     * Station -1, Depot 2, RecyclerArea 3; any other mode sends an empty type list.
     */
    private void requestNearbyStations() {
        if (!LocationHelper.isLocationAvailable()) {
            LocationHelper.showInvalidLocationDialog(context, null);
            return;
        }
        final GetNearbyLocationRequest request = new GetNearbyLocationRequest();
        request.setCityGuid(cityGuid);
        request.setLocation(PosLatLng.convertFrom(LocationManagerImpl.getInstance().getLatLng()));
        request.setWithBikeCount(true);
        List<Integer> stationTypes = new ArrayList<>();
        if (mode == SelectMode.Station.getMode()) {
            //获取站点
            int i = -1;
            stationTypes.add(i);
        } else if (mode == SelectMode.Depot.getMode()) {
            int i = 2;
            //获取仓库
            stationTypes.add(i);
        } else if (mode == SelectMode.RecyclerArea.getMode()) {
            int i = 3;
            //获取回收区
            stationTypes.add(i);
        }
        view.showLoading();
        request.setStationTypes(stationTypes);
        request.buildCmd(context, new PresenterCommandCallback<GetNearByPositionResponse>(this) {
            @Override
            public void onApiSuccess(GetNearByPositionResponse response) {
                view.hideLoading();
                // Only the first returned station becomes a row, with its total and idle bike
                // counts, guid and site name.
                if (CollectionUtils.isEmpty(response.data)) {
                    return;
                }
                GetBikeParkingListBean nearsetBean = new GetBikeParkingListBean();
                nearsetBean.setBikeAmount(response.data.get(0).getTotalBikeCount());
                nearsetBean.setIdelCount(response.data.get(0).getIdleBikeCount());
                nearsetBean.setGuid(response.data.get(0).getGuid());
                nearsetBean.setParkingName(response.data.get(0).getSiteName());
                List<GetBikeParkingListBean> list = Collections.singletonList(nearsetBean);
                view.providerDataList().addAll(list);
                view.updateData();
            }
        }).execute();
    }

    /**
     * On success it shows a message, returns RESULT_OK and closes the screen.
     */
    private ApiCallback<EmptyApiResponse> approveCallback = new PresenterCommandCallback<EmptyApiResponse>(this) {
        @Override
        public void onApiSuccess(EmptyApiResponse response) {
            view.hideLoading();
            view.showMessage(getString(R.string.business_moped_apply_task_success));
            view.setResult(Activity.RESULT_OK);
            view.finish();
        }

        @Override
        public void onFailed(int resultCode, String errorMsg) {
            // 414: the task already exists, ask whether to create it anyway
            if (resultCode == 414) {
                view.hideLoading();
                // Confirming resends with force; cancelling leaves the screen as it is.
                view.showAlert("", "", errorMsg, getString(R.string.business_moped_continue_create),
                               getString(R.string.cancel), () -> retryWithForce(), null);
            } else {
                // Other failures get the base callback's default handling.
                super.onFailed(resultCode, errorMsg);
            }
        }

        private void retryWithForce() {
            // Resends the same request with the same callback, so another 414 shows the alert
            // again.
            approveRequest.setForceCreate(FORCE_CREATE);
            approveRequest.buildCmd(context, false, approveCallback).execute();
        }
    };

    /**
     * The order matters: cityGuid must be loaded before requestNearbyStations, which sends it.
     * Missing preferences give empty city values.
     */
    public void onCreate() {
        super.onCreate();
        reasonScenes.put(getString(R.string.business_moped_city_action), 1);
        reasonScenes.put(getString(R.string.business_moped_depot_schedule_out), 25);
        reasonScenes.put(getString(R.string.business_moped_recycle_view_out), 26);
        cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
        cityName = PreferenceUtil.getMaintainPrefs(context).getString("last_city_name", "");
        taskType = view.getIntent().getIntExtra("task_type_extra", 10);
        reason = getDefaultReason();
        view.setReasonText(getDefaultReason());
        requestNearbyStations();
    }
}
