/*
 * Shows one bike's detail screen: a small map with position markers on top, and a sliding panel
 * below with a status view, a grid of short status items, fault details, last ride and scan,
 * battery change records and lock history. The activity creates a BikeDetailPresenterImpl in init
 * and acts as its UI, so the presenter pushes data in through the show… and update… callbacks. The
 * activity sends clicks back to the presenter as setPhone, refresh, submit and similar calls. The
 * bikeInfo field caches the last bike passed to showBikeInfo, and most click handlers read it.
 * Static start methods put the bike number and flags into Intent extras.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.R2;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract.BikeDetailContract;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract.RemarkContract;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.BikeInfo;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.BikeInfoDetail;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.FaultItem;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.LastOrderInfo;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.OpenOrCloseRecord;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.PositionBean;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.presenter.BikeDetailPresenterImpl;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.presenter.CallPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.widget.CustomMdDialog;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.widget.EbikeDetailStatusView;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.widget.NewFaultDetailView;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.widget.TopSmllMapView;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.widget.slidinguppanel.SlidingUpPanelLayout;
import com.cytavel.android.bos.business.changebattery.implement.business.servicestation.view.activity.ElectricBikeServiceStationActivity;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.component.platform.presentation.view.DialogView;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.DebouncedClickListener;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.router.HelloRouter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Describe:单车明细
 */

public class NewBikeDetailActivity extends MakeCallCommonActivity implements RemarkContract.RemarkUi,BikeDetailContract.BikeDetailUi {
    @BindView(R2.id.rv_bike_detail)
    RecyclerView rvBikeDetail;
    @BindView(R2.id.top_small_map)
    TopSmllMapView topSmallMap;
    @BindView(R2.id.last_ride_layout)
    RelativeLayout lastRideLayout;
    @BindView(R2.id.tv_last_ride_name)
    TextView tvLastRideName;
    @BindView(R2.id.tv_last_ride_money)
    TextView tvLastRideMoney;
    @BindView(R2.id.tv_last_ride_phone)
    TextView tvLastRidePhone;
    @BindView(R2.id.tv_last_ride_start_time)
    TextView tvLastRideStartTime;
    @BindView(R2.id.tv_last_ride_end_time)
    TextView tvLastRideEndTime;
    @BindView(R2.id.last_scan_code_layout)
    RelativeLayout lastScanCodeLayout;
    @BindView(R2.id.last_scan_phone)
    TextView lastScanPhone;
    @BindView(R2.id.tv_scan_time)
    TextView lastScanTime;
    @BindView(R2.id.rv_open_or_close)
    RecyclerView rvOpenOrClose;
    @BindView(R2.id.open_close_lock_layout)
    LinearLayout openCloseLockLayout;
    /**
     * Sliding panel whose slide offset switches between the back icon and the top bar, and whose
     * height is set from the map height in init.
     */
    @BindView(R2.id.panel_layout)
    SlidingUpPanelLayout panelLayout;
    @BindView(R2.id.ebike_detail_status_view)
    EbikeDetailStatusView statusView;
    @BindView(R2.id.scrollView)
    ScrollView scrollView;
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.battery_exchanger_name)
    TextView exchangerName;
    @BindView(R2.id.battery_exchanger_phone)
    TextView exchangerPhone;
    @BindView(R2.id.collect_time)
    TextView exchangerTime;
    @BindView(R2.id.ele_exchanger_lay)
    LinearLayout exchangerLay;
    @BindView(R2.id.ele_exchanger_lay_two)
    LinearLayout exchangerLayTwo;
    @BindView(R2.id.battery_exchanger_name_two)
    TextView exchangerNameTwo;
    @BindView(R2.id.battery_exchanger_phone_two)
    TextView exchangerPhoneTwo;
    @BindView(R2.id.collect_time_two)
    TextView exchangerTimeTwo;
    @BindView(R2.id.change_battery_layout)
    RelativeLayout changeBatteryLayout;
    @BindView(R2.id.tv_maintain_history)
    TextView maintainHistoryTv;
    @BindView(R2.id.open_lock_layout)
    RelativeLayout openLockLayout;
    @BindView(R2.id.tv_scheduling_money)
    TextView tvSchduleMoney;

    /**
     * Fault list view; showBikeDetail gives it this activity as its loading, error-message and
     * call view before passing it the faults.
     */
    @BindView(R2.id.moped_fault_detail_view)
    NewFaultDetailView faultDetailView;

    /**
     * Last bike given to showBikeInfo; stays null until then, which is why the status-view and map
     * click handlers check it first.
     */
    private BikeInfo bikeInfo;
    /**
     * Adapter for the status grid; showBikeDetailItems replaces it on every call.
     */
    private SingleTypeRecycleAdapter<BikeInfoDetail> bikeInfoAdapter;
    /**
     * Backing list for the status grid; cleared and refilled on every showBikeDetailItems call.
     */
    private List<BikeInfoDetail> bikeInfoDetails = new ArrayList<>();
    /**
     * Created in init, so the listener built in the constructor can only use it after init has
     * run.
     */
    private BikeDetailContract presenter;
    /**
     * Created on the first callUserPhone call and reused after that.
     */
    private CallPresenter phoneCallHelper;
    /**
     * Main-thread handler for posting marker updates; onDestroy clears its pending callbacks.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Opens the detail screen for a result with needPos set to false; the result comes back to the
     * caller's onActivityResult under requestCode.
     */
    public static void startForResult(Activity activity,String bikeNo,boolean isReadOnly,
                                      int requestCode,int maintainEntryType){
        startForResultWithPosition(activity,bikeNo,isReadOnly,false,requestCode,maintainEntryType);
    }
    /**
     * Like startForResult, but the caller chooses needPos; bike_type, exChange, park_guid and
     * task_type are not put into the Intent here.
     */
    public static void startForResultWithPosition(Activity activity, String bikeNo, boolean isReadOnly,
                                                  boolean isNeedFresh, int requestCode, int maintainEntryType) {
        Intent intent = new Intent(activity, NewBikeDetailActivity.class);
        intent.putExtra("bikeNo", bikeNo);
        intent.putExtra("readOnly", isReadOnly);
        intent.putExtra("needPos", isNeedFresh);
        intent.putExtra("maintainEntryType", maintainEntryType);
        activity.startActivityForResult(intent, requestCode);
    }
    /**
     * Opens the screen as editable, with no exchange flag, no park and task type -1.
     */
    public static void start(Context context,String bikeNo,int maintainEntryType){
        startWithParkDefaultType(context,bikeNo,false,false,maintainEntryType,false,null,-1);
    }
    /**
     * Opens with maintainEntryType 0 and the given readOnly flag.
     */
    public static void startReadOnly(Context context,String bikeNo,boolean readOnly){
        startWithType(context,bikeNo,readOnly,0);
    }
    public static void startWithType(Context context,String bikeNo,boolean readOnly,int maintainEntryType){
        startWithParkDefaultType(context,bikeNo,readOnly,false,maintainEntryType,false, null, -1);
    }
    /**
     * Lets the caller set the exchange flag, which is stored under the "exChange" extra.
     */
    public static void startWithPosition(Context context,String bikeNo,boolean readOnly,int maintainEntryType,boolean isChange){
        startWithParkDefaultType(context,bikeNo,readOnly,false,maintainEntryType,isChange, null, -1);
    }
    /**
     * Passes a park GUID and task type through; needPos is always false on this path.
     */
    public static void startWithPark(Context context, String bikeNo, boolean isReadOnly, int maintainEntryType, boolean isChange, String parkGuid, int taskType) {
        startWithParkDefaultType(context, bikeNo, isReadOnly, false, maintainEntryType, isChange,parkGuid,taskType);
    }
    /**
     * Fixes bike_type at 1 for every start method that goes through here; only startWithExchange
     * and direct startFull calls choose another bike type.
     */
    public static void startWithParkDefaultType(Context context, String bikeNo, boolean isReadOnly, boolean isNeedFresh, int maintainEntryType, boolean isChange, String parkGuid, int taskType) {
        startFull(context, bikeNo, isReadOnly, isNeedFresh, maintainEntryType, 1, isChange,parkGuid,taskType);
    }
    public static void startWithExchange(Context context, String bikeNo, boolean isReadOnly, boolean isNeedFresh, int maintainEntryType, int bikeType, boolean isChange) {
        startFull(context, bikeNo, isReadOnly, isNeedFresh, maintainEntryType, bikeType, isChange, null, -1);
    }
    /**
     * Puts every extra into the Intent and starts the activity without a result. In this class
     * only "readOnly" is read back, in showBikeDetail.
     */
    public static void startFull(Context context, String bikeNo, boolean isReadOnly, boolean isNeedFresh, int maintainEntryType, int bikeType, boolean isChange, String parkGuid, int taskType) {
        Intent intent = new Intent(context, NewBikeDetailActivity.class);
        intent.putExtra("bikeNo", bikeNo);
        intent.putExtra("readOnly", isReadOnly);
        intent.putExtra("needPos", isNeedFresh);
        intent.putExtra("maintainEntryType", maintainEntryType);
        intent.putExtra("bike_type", bikeType);
        intent.putExtra("exChange", isChange);
        intent.putExtra("park_guid", parkGuid);
        intent.putExtra("task_type", taskType);
        context.startActivity(intent);
    }

    /**
     * Builds the listener for the phone numbers in the lock-history rows; it works only on views
     * that are TextViews.
     */
    public NewBikeDetailActivity() {
        phoneClickListener = new DebouncedClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The cast throws if the listener is ever attached to a view that is not a
                // TextView.
                TextView textView = (TextView) v;
                presenter.setPhone(textView.getText().toString());
            }
        };
    }

    @Override
    public void showLoadingView() {
        // Shows the collect-bike confirmation dialog with an input; its confirm text becomes the
        // remark sent to the presenter.
        CustomMdDialog.getInstance(this, getLifecycle())
                .showDialog(ResourceUtils.getString(R.string.change_battery_collect_bike),
                        ResourceUtils.getString(R.string.change_battery_confirm_collect),
                        ResourceUtils.getString(R.string.cancel));
        // The listener is set on the dialog returned by a second getInstance call after
        // showDialog; confirming forwards the entered text, and cancelling does nothing.
        CustomMdDialog.getInstance(this,getLifecycle()).setListener(new CustomMdDialog.ClickListener() {
            @Override
            public void onConfirmClick(String text) {
                presenter.setRemark(text);
            }
            @Override
            public void onCancelClick() {
            }
        });
    }

    @Override
    public void showBikeInfo(BikeInfo bikeInfo) {
        // Caches the bike so that later clicks such as the phone, pause, ring and address handlers
        // can read it.
        this.bikeInfo = bikeInfo;
        statusView.setBikeInfo(bikeInfo);
        // Posted so the scroll to the top runs after the new content has been laid out, not
        // before.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, 0);
            }
        });
        // Rebuilds the status grid from the same bike on every call.
        showBikeDetailItems(bikeInfo);
    }
    @Override
    public void showTitle(String title) {
        showAlert("", getString(R.string.change_battery_prompt), title, getString(R.string.know), null, null, null);
    }
    @Override
    public void showPositions(final List<? extends PositionBean> positions) {
        // A null or empty list does not clear the markers through showPositionMarkers; it calls
        // refreshMarkers right away without posting.
        if (positions != null && positions.size() > 0) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The raw List cast lets the wildcard list of PositionBean subtypes pass to
                    // the map view's parameter.
                    topSmallMap.showPositionMarkers((List) positions);
                }
            });
        } else {
            topSmallMap.refreshMarkers();
        }

    }
    @Override
    public void setButtonEnabled(boolean visible) {
        // The flag works in reverse: true hides the maintenance history entry and false shows it.
        maintainHistoryTv.setVisibility(visible?View.GONE:View.VISIBLE);
    }

    @Override
    public void updateState(boolean visible, int position, boolean isSelected) {
        // Only the collect state on the status view changes, and only when visible is true;
        // position is not used.
        if(visible){
            statusView.setCollectState(isSelected);
        }
    }

    @Override
    public void hideLoadingView() {
        // Reveals the open-lock entry, whose click calls presenter.submit.
        openLockLayout.setVisibility(View.VISIBLE);
    }
    @Override
    public void showBikeDetail(BikeInfo bikeInfo) {
        faultDetailView.setLoadingView(this);
        faultDetailView.setErrorMessageView(this);
        faultDetailView.setMakeCallView(this);
        // When user faults exist, system faults are appended onto the list returned by
        // getUserFaults, so user faults come first. With no user faults, the system list is passed
        // on its own, including when it is null.
        ArrayList<FaultItem> usrFaultItems = bikeInfo.getUserFaults();
        ArrayList<FaultItem> allFault  = new ArrayList<>();
        if(!CollectionUtils.isEmpty(usrFaultItems)){
            allFault = usrFaultItems;
            if(!CollectionUtils.isEmpty(bikeInfo.getSysFaults())){
                allFault.addAll(bikeInfo.getSysFaults());
            }
        }else {
            allFault = bikeInfo.getSysFaults();
        }
        // The read-only flag from the starting Intent is passed on, defaulting to false when the
        // extra is absent.
        faultDetailView.setFaultList(allFault, getIntent().getBooleanExtra("readOnly", false), bikeInfo.getBikeFaultCount());
        faultDetailView.setBikeNo(bikeInfo.getBikeNo());
        faultDetailView.setBikeForm(bikeInfo.getBikeForm());
    }

    @Override
    public void showRecords(List<OpenOrCloseRecord> records) {
        // The history section is made visible before binding, even when records is empty.
        openCloseLockLayout.setVisibility(View.VISIBLE);
        // A new adapter is built on each call, so repeated calls replace the rows instead of
        // adding to them.
        final SingleTypeRecycleAdapter<OpenOrCloseRecord> recordAdapter = new SingleTypeRecycleAdapter<OpenOrCloseRecord>(this,
                R.layout.business_changebattery_list_item_open_close_record) {
            @Override
            public void onBind(CommonViewHolder commonViewHolder, OpenOrCloseRecord openOrCloseRecord, int i) {
                String pattern = getString(R.string.date_show_str_pattern_3);
                // actionTime is treated as epoch milliseconds and formatted with the shared date
                // pattern resource.
                String momentTime = DateTimeUtils.formatDate(new Date(openOrCloseRecord.getActionTime()),pattern);
                commonViewHolder.setText(R.id.last_operation_name, ResourceUtils.getFormattedString(R.string.change_battery_latest_operation_person,openOrCloseRecord.getUserName()))
                        .setText(R.id.operation_time, momentTime).setText(R.id.tv_open_or_close, openOrCloseRecord.getOpenOrClose())
                        .setText(R.id.tv_phone, openOrCloseRecord.getUserPhone());
                // Each row's phone uses the shared debounced listener, which sends the displayed
                // text to presenter.setPhone.
                commonViewHolder.getView(R.id.tv_phone).setOnClickListener(phoneClickListener);
            }

            @Override
            public boolean onItemClick(View view, OpenOrCloseRecord openOrCloseRecord, int i) {
                return false;
            }
        };
        // Turning off nested scrolling lets the list scroll together with the surrounding
        // ScrollView.
        rvOpenOrClose.setNestedScrollingEnabled(false);
        rvOpenOrClose.setLayoutManager(new LinearLayoutManager(this));
        DividerDecoration dividerDecoration = new DividerDecoration(1,
                new ColorDrawable(ResourceUtils.getColor(R.color.color_split)),1);
        // The check keeps repeated showRecords calls from stacking a new divider each time.
        if (rvOpenOrClose.getItemDecorationCount() == 0) {
            rvOpenOrClose.addItemDecoration(dividerDecoration);
        }
        rvOpenOrClose.setAdapter(recordAdapter);
        recordAdapter.addData(records);
        recordAdapter.notifyDataSetChanged();
    }
    @OnClick(R2.id.iv_back)
    public void backFinish() {
        onBackPressed();
    }
    @Override
    public void showEmpty() {
        changeBatteryLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showBikeStatus(BikeInfo bikeInfo) {
        // The map view gets the bike before the text rows are filled, whether or not a last order
        // exists.
        topSmallMap.setBikeInfo(bikeInfo);
        // The last-ride layout is only made visible here, and only when a last order is present;
        // costs are shown as plain String.valueOf text.
        if (bikeInfo.getLastOrderInfo() != null) {
            LastOrderInfo lastOrderInfo = bikeInfo.getLastOrderInfo();
            lastRideLayout.setVisibility(View.VISIBLE);
            tvLastRideName.setText(lastOrderInfo.getRealName());
            tvLastRideMoney.setText(ResourceUtils.getFormattedString(R.string.change_battery_spending,String.valueOf(lastOrderInfo.getRideCost())));
            tvSchduleMoney.setText(ResourceUtils.getFormattedString(R.string.change_battery_schedule_money,String.valueOf(lastOrderInfo.getScheduleCost())));
            // Phone numbers pass through presenter.formatText before display.
            tvLastRidePhone.setText(presenter.formatText(lastOrderInfo.getMobilePhone()));
            String pattern = getString(R.string.change_battery_time_format_yyyy_year_MM_month_dd_day_space_HH_mm);
            String startTime = DateTimeUtils.formatDate(new Date(lastOrderInfo.getStartTime()), pattern);
            tvLastRideStartTime.setText(ResourceUtils.getFormattedString(R.string.change_battery_last_ride_start_time,startTime));
            String endTime = DateTimeUtils.formatDate(new Date(lastOrderInfo.getEndTime()), pattern);
            tvLastRideEndTime.setText(ResourceUtils.getFormattedString(R.string.change_battery_last_ride_end_time,endTime));
        }
        // The scan section depends only on a non-null phone; the scan time row then shows or hides
        // on its own.
        if (bikeInfo.getLatestUserPhone() != null) {
            lastScanCodeLayout.setVisibility(View.VISIBLE);
            lastScanPhone.setText(presenter.formatText(bikeInfo.getLatestUserPhone()));
            // A scan time of 0 hides the time row, and a non-zero time shows it again.
            if(bikeInfo.getLatestScanTime()!= 0){
                lastScanTime.setVisibility(View.VISIBLE);
                String pattern = getString(R.string.change_battery_time_format_yyyy_year_MM_month_dd_day_space_HH_mm);
                String scanTime = DateTimeUtils.formatDate(new Date(bikeInfo.getLatestScanTime()), pattern);
                lastScanTime.setText(scanTime);
            }else {
                lastScanTime.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows a contact prompt first, and only on confirm is the logged-in user's phone read from
     * the session store. That phone and callPhone both go to the CallPresenter dialog.
     */
    public void callUserPhone(final String callPhone){
        if(phoneCallHelper == null){
            phoneCallHelper = new CallPresenter(this,this);
        }
        showAlert("", getString(R.string.change_battery_contact_user), getString(R.string.change_battery_contact_user_tips), getString(R.string.change_battery_call_virtual_num), getString(R.string.cancel), new DialogView.ConfirmListener() {
            @Override
            public void onConfirm() {
                String phone = DbUserSessionStore.getInstance().getUserInfo().getUserPhone();
                phoneCallHelper.showDialog(phone, callPhone);
            }
        }, null);
    }
    @OnClick(R2.id.change_battery_layout)
    public void changeBattery() {
        presenter.refresh();
    }
    /**
     * Reads the last order's phone from the cached bike, so bikeInfo and its last order must both
     * be non-null when this is clicked.
     */
    @OnClick(R2.id.tv_last_ride_phone)
    public void clickLastRidePhone() {
        callUserPhone(bikeInfo.getLastOrderInfo().getMobilePhone());
    }
    @OnClick(R2.id.last_scan_phone)
    public void clickLastScanPhone() {
        callUserPhone(bikeInfo.getLatestUserPhone());
    }
    /**
     * Map taps do nothing until a bike has been shown; after that they go to
     * presenter.hideProgress, the same call as the find-bike click.
     */
    public void onMapTapped() {
        if (bikeInfo != null) {
            presenter.hideProgress();
        }
    }

    @Override
    public void showBikeName(BikeInfo bikeInfo) {
        // The first record row shows only for bikeForm 1 with a non-empty phone; a null name or
        // time becomes an empty string rather than "null".
        if (bikeInfo.getBikeForm() == 1 && bikeInfo.getLastBatteryChangeRecord() != null && !TextUtils.isEmpty(bikeInfo.getLastBatteryChangeRecord().getMobilePhone())) {
            exchangerLay.setVisibility(View.VISIBLE);
            String userName = bikeInfo.getLastBatteryChangeRecord().getUserName();
            exchangerName.setText(getResources().getString(R.string.change_battery_last_ele_exchanger_name, userName == null ? "" : userName));
            exchangerPhone.setText(ResourceUtils.getFormattedString(R.string.change_battery_detail_bike_phone,bikeInfo.getLastBatteryChangeRecord().getMobilePhone()));
            String time = bikeInfo.getLastBatteryChangeRecord().getTime();
            exchangerTime.setText(time == null ? "" : time);
        } else {
            exchangerLay.setVisibility(View.GONE);
        }

        // Same rules as the first row, applied to the second-to-last battery change record; each
        // row is shown or hidden on its own.
        if (bikeInfo.getBikeForm() == 1 && bikeInfo.getLastTwoBatteryChangeRecord() != null && !TextUtils.isEmpty(bikeInfo.getLastTwoBatteryChangeRecord().getMobilePhone())) {
            exchangerLayTwo.setVisibility(View.VISIBLE);
            String userName = bikeInfo.getLastTwoBatteryChangeRecord().getUserName();
            exchangerNameTwo.setText(getResources().getString(R.string.change_battery_last_ele_exchanger_name, userName == null ? "" : userName));
            exchangerPhoneTwo.setText(ResourceUtils.getFormattedString(R.string.change_battery_detail_bike_phone,bikeInfo.getLastTwoBatteryChangeRecord().getMobilePhone()));
            String time = bikeInfo.getLastTwoBatteryChangeRecord().getTime();
            exchangerTimeTwo.setText(time == null ? "" : time);
        } else {
            exchangerLayTwo.setVisibility(View.GONE);
        }
    }
    public void openBatteryDetail() {
        presenter.dismiss();
    }

    /**
     * Builds up to five grid cells in a fixed order: missing days, unused time, zero-battery days,
     * SIM status and voltage. A cell is skipped when its source text is empty or, for SIM, when
     * the SIM map is null.
     */
    public void showBikeDetailItems(BikeInfo bikeInfo) {
        bikeInfoDetails.clear();
        if (!TextUtils.isEmpty(bikeInfo.getMissDays())) {
            BikeInfoDetail bikeInfoMissTime = new BikeInfoDetail(getString(R.string.change_battery_has_lose), bikeInfo.getMissDays(), false);
            bikeInfoDetails.add(bikeInfoMissTime);
        }
        if (!TextUtils.isEmpty(bikeInfo.getUnUsedTime())) {
            BikeInfoDetail bikeInfoUnUsed = new BikeInfoDetail(getString(R.string.change_battery_has_unuse),bikeInfo.getUnUsedTime(), false);
            bikeInfoDetails.add(bikeInfoUnUsed);
        }
        if (!TextUtils.isEmpty(bikeInfo.getZeroDays())) {
            BikeInfoDetail bikeInfoZero = new BikeInfoDetail(getString(R.string.change_battery_zero_battery), bikeInfo.getZeroDays(), false);
            bikeInfoDetails.add(bikeInfoZero);
        }
        if(bikeInfo.getSimMapV2() != null){
            BikeInfoDetail bikeInfoSimCark = new BikeInfoDetail(getString(R.string.change_battery_sim_cark_status), bikeInfo.getSimMapV2().getStatus(), false);
            bikeInfoDetails.add(bikeInfoSimCark);
        }
        if (!TextUtils.isEmpty(bikeInfo.getVoltage())) {
            // Voltage is the only cell created with the flag set to true, which makes its bottom
            // text visible.
            BikeInfoDetail bikeInfoVoltage = new BikeInfoDetail(getString(R.string.change_battery_small_battery), bikeInfo.getVoltage(), true);
            bikeInfoDetails.add(bikeInfoVoltage);
        }

        bikeInfoAdapter = new SingleTypeRecycleAdapter<BikeInfoDetail>(this,R.layout.business_changebattery_list_item_bike_detail_bike_info) {
            @Override
            public void onBind(CommonViewHolder commonViewHolder, BikeInfoDetail bikeInfoDetail, int i) {
                commonViewHolder.setText(R.id.tv_top,bikeInfoDetail.getStatus()).setText(R.id.tv_middle,bikeInfoDetail.getDetailDesc());
                // The bottom view is shown or hidden on every bind, so a recycled cell does not
                // keep the previous item's visibility.
                commonViewHolder.getView(R.id.tv_bottom).setVisibility(bikeInfoDetail.getShowTension()?View.VISIBLE:View.GONE);
            }
            @Override
            public boolean onItemClick(View view, BikeInfoDetail bikeInfoDetail, int i) {
                return false;
            }
        };
        // At most four columns; a span count must be at least 1
        if(bikeInfoDetails.size()>4){
            rvBikeDetail.setLayoutManager(new GridLayoutManager(this,4));
        }
        else {
            // Example: three items give a three-column grid on one row, six items give four
            // columns over two rows (4 and 2), and zero items still get one column.
            rvBikeDetail.setLayoutManager(new GridLayoutManager(this, Math.max(bikeInfoDetails.size(), 1)));
        }
        rvBikeDetail.setNestedScrollingEnabled(false);
        rvBikeDetail.setAdapter(bikeInfoAdapter);
        // The new adapter gets the rebuilt list and then a full refresh.
        bikeInfoAdapter.updateData(bikeInfoDetails);
        bikeInfoAdapter.notifyDataSetChanged();
    }
    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_activity_new_bike_detail;
    }

    @OnClick(R2.id.goMore)
    public void goMoreDetail() {
        presenter.reload();
    }

    @Override
    protected void init() {
        // Binding must come before the presenter is created and showDetail runs, since the
        // callbacks it triggers write to the bound views.
        super.init();
        ButterKnife.bind(this);
        // The activity is passed twice, once for each presenter constructor parameter; onCreate
        // uses this instance right after super.onCreate, so this method must already have run by
        // then.
        presenter = new BikeDetailPresenterImpl(this,this);
        presenter.showDetail();
        panelLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View view, float v) {
                // Swap the back icon for the top bar once the panel is mostly expanded
                if(v>=0.7f){
                    topBar.setVisibility(View.VISIBLE);
                    ivBack.setVisibility(View.GONE);
                }else {
                    ivBack.setVisibility(View.VISIBLE);
                    topBar.setVisibility(View.GONE);
                }
                // The status view gets every slide offset, from 0 when collapsed to 1 when fully
                // expanded, not only the threshold crossings.
                statusView.updateImageVisibility(v);
            }

            @Override
            public void onPanelStateChanged(View view, SlidingUpPanelLayout.PanelState panelState, SlidingUpPanelLayout.PanelState panelState1) {

            }
        });
        // Posted so that the panel's measured height is known; before layout it would read 0.
        panelLayout.post(new Runnable() {
            @Override
            public void run() {
                // The map takes 30% of the height, the panel covers the rest
                ViewGroup.LayoutParams params = topSmallMap.getLayoutParams();
                // Example: a panel 2000 px tall gives a 600 px map and a panel height of 1400 px
                // plus padding_22, so the panel overlaps the bottom of the map by that padding.
                params.height = (int)(panelLayout.getHeight()*0.3f);
                topSmallMap.setLayoutParams(params);
                panelLayout.setPanelHeight(panelLayout.getHeight()-params.height+ResourceUtils.getDimensionPixelSize(R.dimen.padding_22));
            }
        });
        statusView.setStatusViewClickListener(new EbikeDetailStatusView.StatusViewClickListener() {
            @Override
            public void onPauseClick() {
                if(bikeInfo != null){
                    // The scanning flag sent to the presenter is true only when the bike status
                    // equals 3.
                    boolean isScanning = bikeInfo.getBikeStatus() == 3;
                    presenter.setScanning(isScanning);
                }
            }

            @Override
            public void onFindBikeClick() {
                if (bikeInfo != null) {
                    presenter.hideProgress();
                }
            }

            @Override
            public void onRingClick() {
                if(bikeInfo != null){
                    openBatteryDetail();
                }
            }

            @Override
            public void onAddressClick() {
                // The service station screen opens only when the shown bike has a station GUID.
                if(bikeInfo != null && bikeInfo.getStationGuid() != null){
                    ElectricBikeServiceStationActivity.launch(NewBikeDetailActivity.this,null,bikeInfo.getStationGuid());
                }
            }

            @Override
            public void onCollectClick() {
                presenter.setBikeNo("");
            }
        });
        // Map clicks are sent to onMapTapped, which does nothing until a bike is cached.
        topSmallMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                onMapTapped();
            }
        });
    }
    @OnClick(R2.id.battery_exchanger_phone)
    public void lastChangePhone() {
        // Sends the full displayed text, built from the change_battery_detail_bike_phone format
        // and trimmed, not the bare stored number.
        String phone = exchangerPhone.getText().toString().trim();
        presenter.setPhone(phone);
    }
    @OnClick(R2.id.battery_exchanger_phone_two)
    public void lastChangePhoneTow() {
        // Same as lastChangePhone, for the second battery change record.
        String phone = exchangerPhoneTwo.getText().toString().trim();
        presenter.setPhone(phone);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the presenter after the base class has handled them.
        presenter.handleActivityResult(requestCode,resultCode,data);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the base back handling; when the presenter reports a selection, the portal
        // route is started with its flags set to 0.
        if (presenter != null && presenter.isSelected()) {
            HelloRouter.buildRequest(this, "PortalActivityPath").setFlags(0).start();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the presenter that init created; the map is registered as a lifecycle observer and
        // restored from savedInstanceState afterwards.
        presenter.onCreate();
        // Registering the map view as a lifecycle observer lets it follow this activity's
        // lifecycle; the save and low-memory calls below are forwarded to it by hand.
        getLifecycle().addObserver(topSmallMap);
        topSmallMap.setMapCreate(savedInstanceState);
        topSmallMap.setMakeCallView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a presenter that was never created.
        if(presenter != null){
            presenter.onDestroy();
        }
        // Clears any pending marker posts so they do not run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
    @Override
    protected void onLeftAction() {
        onBackPressed();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Forwards low memory to the map view.
        topSmallMap.onMapLowMemory();
    }
    @Override
    protected void onPause() {
        super.onPause();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Each resume lets the presenter act again, after the base class has resumed.
        presenter.onResume();
    }
    @Override
    protected void onRightAction() {
        super.onRightAction();
        // The right action shares its path with the ring click: both end in presenter.dismiss.
        openBatteryDetail();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the map's state into the same bundle that onCreate later passes to setMapCreate.
        topSmallMap.saveMapState(outState);
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }
    @OnClick(R2.id.open_lock_layout)
    public void setOpenLock() {
        // The open-lock entry appears only after hideLoadingView; its click calls
        // presenter.submit.
        presenter.submit();
    }
    @OnClick(R2.id.tv_maintain_history)
    public void showMaintainHistory() {
        // The maintenance history click calls presenter.finishPage; setButtonEnabled controls
        // whether this entry is shown.
        presenter.finishPage();
    }
    /**
     * Has no initializer, so the value the constructor assigns is kept; the lock-history rows
     * attach it to their phone views.
     */
    private DebouncedClickListener phoneClickListener;
}
