/*
 * Shows the detail screen for a single bike. A small map of positions sits on top, and a sliding
 * panel below holds the status, a grid of metrics, a merged fault list, the last ride, the last
 * scan, the last two battery changers and the lock open/close records. The static start helpers
 * put the bike number, the read-only flag, the position flag, the entry type and sometimes the
 * bike type into intent extras. init() binds the views, builds the BikeDetailPresenter and asks it
 * to reload data. The presenter then calls back through the BikeDetailContract.View methods to
 * fill the views, while clicks and lifecycle events go back to the presenter. A config switch read
 * in init() decides whether phones are masked and how calls are placed, and the bikeInfo field
 * stored by showBikeInfo is what several click handlers read.
 */
package com.cytavel.android.bos.moped.business.bikedetail.newdetail.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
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
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.application.MopedAppComponent;
import com.cytavel.android.bos.moped.basicability.business.mobilecall.MobileCallHelper;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.BikeInfo;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.BikeInfoDetail;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.FaultItem;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.LastOrderInfo;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.OpenOrCloseRecord;
import com.cytavel.android.bos.moped.business.bikedetail.newdetail.contract.BikeDetailContract;
import com.cytavel.android.bos.moped.business.bikedetail.newdetail.presenter.impl.BikeDetailPresenter;
import com.cytavel.android.bos.moped.business.bikedetail.presenter.contract.AllotNumberPresenter;
import com.cytavel.android.bos.moped.business.bikedetail.presenter.impl.CallNumberPresenter;
import com.cytavel.android.bos.moped.business.bikedetail.view.activity.MakeCallCommonActivity;
import com.cytavel.android.bos.moped.business.bikedetail.widget.CustomMdDialog;
import com.cytavel.android.bos.moped.business.bikedetail.widget.EbikeDetailStatusView;
import com.cytavel.android.bos.moped.business.bikedetail.widget.NewFaultDetailView;
import com.cytavel.android.bos.moped.business.bikedetail.widget.TopSmllMapView;
import com.cytavel.android.bos.moped.business.bikedetail.widget.slidinguppanel.SlidingUpPanelLayout;
import com.cytavel.android.bos.moped.business.servicestation.view.activity.ElectricBikeServiceStationActivity;
import com.cytavel.android.bos.moped.configuration.EbikeConfigManager;
import com.cytavel.android.bos.moped.extension.ExtensionHelper;
import com.cytavel.android.bos.moped.model.entity.PositionBean;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.tracking.BosTrackingEvents;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.DebouncedClickListener;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.mopedmaintain.R;
import com.cytavel.mopedmaintain.R2;
import com.cytavel.router.HelloRouter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Implements both the detail view contract and the number-allotment view, so the same instance is
 * passed as the view to BikeDetailPresenter and to CallNumberPresenter.
 */
public class NewBikeDetailActivity extends MakeCallCommonActivity implements BikeDetailContract.View, AllotNumberPresenter.AllotNumberView {

    /**
     * Created in init(). onCreate calls presenter.onCreate() right after super.onCreate, so init()
     * must already have assigned it by that point.
     */
    private BikeDetailContract presenter;
    /**
     * Built lazily on the first callUser call and reused for every later call.
     */
    private CallNumberPresenter callNumberPresenter;
    /**
     * The last bike delivered by showBikeInfo. It is null until then, which is why the status-view
     * callbacks and onMapTapped check it before acting.
     */
    private BikeInfo bikeInfo;

    @BindView(R2.id.panel_layout) SlidingUpPanelLayout panelLayout;
    @BindView(R2.id.status_view) EbikeDetailStatusView statusView;
    @BindView(R2.id.top_small_map) TopSmllMapView topSmallMap;
    @BindView(R2.id.ll_open_lock) RelativeLayout openLockLayout;
    @BindView(R2.id.ll_change_battery) RelativeLayout changeBatteryLayout;
    @BindView(R2.id.tv_maintain_history) TextView maintainHistoryTv;
    @BindView(R2.id.fault_detail_view) NewFaultDetailView faultDetailView;
    @BindView(R2.id.last_ride_layout) RelativeLayout lastRideLayout;
    @BindView(R2.id.tv_name) TextView tvLastRideName;
    @BindView(R2.id.tv_last_ride_money) TextView tvLastRideMoney;
    @BindView(R2.id.tv_schedule_money) TextView tvSchduleMoney;
    @BindView(R2.id.tv_phone) TextView tvLastRidePhone;
    @BindView(R2.id.tv_start_time) TextView tvLastRideStartTime;
    @BindView(R2.id.tv_end_time) TextView tvLastRideEndTime;
    @BindView(R2.id.last_scan_code_layout) RelativeLayout lastScanCodeLayout;
    @BindView(R2.id.last_scan_phone) TextView lastScanPhone;
    @BindView(R2.id.last_scan_time) TextView lastScanTime;
    @BindView(R2.id.exchangerLay) LinearLayout exchangerLay;
    @BindView(R2.id.exchangerName) TextView exchangerName;
    @BindView(R2.id.exchangerPhone) TextView exchangerPhone;
    @BindView(R2.id.exchangerTime) TextView exchangerTime;
    @BindView(R2.id.exchangerLayTwo) LinearLayout exchangerLayTwo;
    @BindView(R2.id.exchangerNameTwo) TextView exchangerNameTwo;
    @BindView(R2.id.exchangerPhoneTwo) TextView exchangerPhoneTwo;
    @BindView(R2.id.exchangerTimeTwo) TextView exchangerTimeTwo;
    @BindView(R2.id.rv_bike_detail)
    RecyclerView rvBikeDetail;

    @BindView(R2.id.open_close_lock_layout)
    LinearLayout openCloseLockLayout;
    @BindView(R2.id.rv_open_or_close)
    RecyclerView rvOpenOrClose;
    private SingleTypeRecycleAdapter<BikeInfoDetail> bikeDetailAdapter;

    /**
     * The phone of the signed-in account, read in init(). When encrypted calling is on, it is the
     * caller side passed to MobileCallHelper.makeCall.
     */
    String userPhone;
    @BindView(R2.id.iv_head_back)
    ImageView ivBack;
    /**
     * Main-looper handler used to post map position updates. onDestroy clears its whole queue, so
     * no queued update reaches the map after the screen is gone.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Backing list for the metric grid, kept across calls. updateBikeDetails clears and refills it
     * each time.
     */
    private List<BikeInfoDetail> bikeDetailList = new ArrayList<>();
    @BindView(R2.id.scroll_view)
    ScrollView scrollView;
    /**
     * Starts as true and is replaced in init() by the configured value. When true, phones are
     * shown masked and dialed through MobileCallHelper with the account phone. When false, they
     * are shown as given and dialed through the presenter.
     */
    private Boolean phoneEncryptedSwitch = true;
    /**
     * The raw, unmasked number of the last battery changer. It is kept for dialing because the
     * text view only holds the masked form.
     */
    private String firstExchangerPhone;
    /**
     * Same as firstExchangerPhone, but for the change before the last one.
     */
    private String secondExchangerPhone;

    /**
     * Entry type used when a caller gives none.
     */
    private static final int DEFAULT = 0;

    /**
     * Passes needPos as false. Neither startForResult overload puts a bike_type extra, unlike the
     * Context start overloads.
     */
    public static void startForResult(Activity activity, String bikeNo, boolean readOnly, int requestCode,int maintainEntryType) {
        startForResult(activity, bikeNo, readOnly, false, requestCode,maintainEntryType);
    }

    /**
     * The result returns to the caller's onActivityResult under requestCode. The open-detail click
     * is tracked after the launch is issued.
     */
    public static void startForResult(Activity activity, String bikeNo, boolean readOnly, boolean needPos, int requestCode,int maintainEntryType) {
        Intent intent = new Intent(activity, NewBikeDetailActivity.class);
        intent.putExtra("bikeNo", bikeNo);
        intent.putExtra("readOnly", readOnly);
        intent.putExtra("needPos", needPos);
        intent.putExtra("maintainEntryType",maintainEntryType);
        activity.startActivityForResult(intent, requestCode);
        UbtUtil.trackClickButton(activity, BosTrackingPoints.OPEN_BIKE_DETAIL);
    }

    /**
     * The overloads below fill defaults: readOnly false, needPos false and bike_type 1 unless the
     * caller gives them.
     */
    public static void start(Context context, String bikeNo, int maintainEntryType) {
        start(context, bikeNo, false, false, maintainEntryType);
    }

    public static void start(Context context, String bikeNo, boolean readOnly, int maintainEntryType) {
        start(context, bikeNo, readOnly, false,maintainEntryType);
    }

    public static void start(Context context, String bikeNo, boolean readOnly, boolean needPos,int maintainEntryType) {
        start(context,bikeNo,readOnly,needPos,maintainEntryType,1);
    }

    /**
     * The full form that the other start overloads reach, except start(Context, String, boolean),
     * which builds its own intent.
     */
    public static void start(Context context, String bikeNo, boolean readOnly,boolean needPos,int maintainEntryType, int bikeType) {
        Intent intent = new Intent(context, NewBikeDetailActivity.class);
        intent.putExtra("bikeNo", bikeNo);
        intent.putExtra("readOnly", readOnly);
        intent.putExtra("needPos", needPos);
        intent.putExtra("maintainEntryType",maintainEntryType);
        intent.putExtra("bike_type", bikeType);
        context.startActivity(intent);
        UbtUtil.trackClickButton(context, BosTrackingPoints.OPEN_BIKE_DETAIL);
    }

    /**
     * Builds its intent directly with needPos false, entry type DEFAULT and bike_type 1.
     * FLAG_ACTIVITY_NEW_TASK lets it be started from a Context that is not an Activity.
     */
    public static void start(Context context, String bikeNo, boolean readOnly) {
        Intent intent = new Intent(context, NewBikeDetailActivity.class);
        intent.putExtra("bikeNo", bikeNo);
        intent.putExtra("readOnly", readOnly);
        intent.putExtra("needPos", false);
        intent.putExtra("maintainEntryType",DEFAULT);
        intent.putExtra("bike_type", 1);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        UbtUtil.trackClickButton(context, BosTrackingPoints.OPEN_BIKE_DETAIL);
    }

    /**
     * Unlike the other launchers, the outcome is handed to callback as an Integer and an Intent
     * rather than arriving in the caller's onActivityResult.
     */
    public static void startForResult(FragmentActivity activity, String bikeNo, boolean readOnly, boolean needPos, int requestCode, Function2<Integer, Intent, Unit> callback) {
        // The proxy fragment picks the request code; the int given goes with the extras as the entry type.
        ExtensionHelper.startForResult(activity, NewBikeDetailActivity.class, new Pair[]{new Pair<>("bikeNo", bikeNo),
                new Pair<>("readOnly", readOnly), new Pair<>("needPos", needPos), new Pair<>("maintainEntryType", requestCode)}, callback);
        UbtUtil.trackClickButton(activity, BosTrackingPoints.OPEN_BIKE_DETAIL);
    }

    /**
     * Equivalent to start with readOnly and entry type DEFAULT, which yields needPos false and
     * bike_type 1.
     */
    public static void startDefault(Context context, String bikeNo, boolean readOnly) {
        start(context, bikeNo, readOnly,DEFAULT);
    }

    /**
     * Opens the collect confirmation dialog. On confirm, the typed text goes to
     * presenter.showErrorMessage, and the tracking point tells an empty input apart from a filled
     * one. Cancel does nothing.
     */
    @Override
    public void showFollowDialog() {
        CustomMdDialog.getInstance(this, getLifecycle())
                .showDialog(ResourceUtils.getString(R.string.ebike_collect_bike), ResourceUtils.getString(R.string.ebike_confirm_collect), ResourceUtils.getString(R.string.cancel));
        CustomMdDialog.getInstance(this, getLifecycle()).setListener(new CustomMdDialog.ClickListener() {
            @Override
            public void onCancelClick() {

            }

            @Override
            public void onConfirmClick(String error) {
                presenter.showErrorMessage(error);
                UbtUtil.trackClickButton(NewBikeDetailActivity.this,
                        TextUtils.isEmpty(error) ? BosTrackingPoints.COLLECT_CONFIRM_NO_INPUT : BosTrackingPoints.COLLECT_CONFIRM_WITH_INPUT
                );
            }
        });

    }

    /**
     * Stores the bike for later clicks, hands it to the status view, rebuilds the metric grid and
     * returns the scroll view to the top.
     */
    @Override
    public void showBikeInfo(final BikeInfo bikeInfo) {
        this.bikeInfo = bikeInfo;
        statusView.setBikeInfo(bikeInfo);
        // Posted so the scroll runs after the new content has been laid out; scrolling at once
        // would act on the old layout.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, 0);
            }
        });
        updateBikeDetails(bikeInfo);
    }

    @Override
    public void showBikeMessage(String error) {
        showAlert("", getString(R.string.prompt), error, getString(R.string.know), null, null, null);
    }

    @Override
    public void showPositions(final List<PositionBean> positions) {
        // A non-empty list is drawn through a post on the main handler. A null or empty list
        // clears the map at once, without posting.
        if (positions != null && positions.size() > 0) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    topSmallMap.showElectricBikePositions(positions);
                }
            });
        } else {
            topSmallMap.clearPositions();
        }
    }

    @Override
    public void showOpenLockState(boolean visible) {
        // The flag is inverse: true hides the maintenance history entry and false shows it.
        maintainHistoryTv.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    @Override
    public void updateSwitchState(boolean success, int operation, boolean collected) {
        // Only a successful switch updates the collected mark. operation is not read here, and a
        // failure leaves the view as it was.
        if (success) {
            statusView.updateCollectState(collected);
        }
    }

    @Override
    public void showOpenCloseLockEntry() {
        // Only shows the entry; nothing in this class hides it again.
        openLockLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDetailLoading() {
        showLoading();
    }

    @Override
    public void hideDetailLoading() {
        hideLoading();
    }

    @Override
    public void showTipMessage(String message) {
        showMessage(message);
    }

    @Override
    public void showLastRide(BikeInfo info) {
        // Wires the fault view to this screen for its loading, error and call callbacks before
        // handing it the merged list.
        faultDetailView.setLoadingView(this);
        faultDetailView.setErrorMessageView(this);
        faultDetailView.setMakeCallView(this);
        //用户报修故障与智能检测故障合并展示
        ArrayList<FaultItem> faultItems = info.getUserFaults();
        // User faults come first, with system faults appended to that same list. When there are no
        // user faults, the system list is used as it is, and it may itself be empty or null.
        if (!CollectionUtils.isEmpty(faultItems)) {
            if (!CollectionUtils.isEmpty(info.getSysFaults())) {
                faultItems.addAll(info.getSysFaults());
            }
        } else {
            faultItems = info.getSysFaults();
        }
        // The read-only flag comes from the launch extras and defaults to false when absent.
        faultDetailView.updateFaultList(faultItems, getIntent().getBooleanExtra("readOnly", false), info.getBikeFaultCount());
        faultDetailView.setBikeNo(info.getBikeNo());
        faultDetailView.setBikeForm(info.getBikeForm());
    }


    /**
     * Asks for confirmation before calling. On confirm, the account phone and the target phone go
     * to CallNumberPresenter.allotNumberTo, whose presenter was built with this screen as its
     * view.
     */
    public void callUser(final String phone) {
        if (callNumberPresenter == null) {
            callNumberPresenter = new CallNumberPresenter(this, this);
        }

        showAlert("", getString(R.string.contact_user), getString(R.string.contact_user_tips),
                getString(R.string.call_virtual_num), getString(R.string.cancel), new AlertView.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        UbtUtil.trackClickButton(NewBikeDetailActivity.this, BosTrackingEvents.bikeCustomContactCallClick);
                        String userPhoneNum = MopedApp.component().getUserDBAccessor().getUserInfo().getUserPhone();
                        callNumberPresenter.allotNumberTo(userPhoneNum, phone);
                    }
                },null);
    }

    @OnClick({R2.id.iv_head_back})
    public void backFinish(){
        onBackPressed();
    }

    //电池更换
    @Override
    public void refreshBikeDetail() {
        // Only reveals the battery change entry; no data is reloaded here.
        changeBatteryLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showBikeStatus(BikeInfo bikeInfo) {
        // Fills the map header and the last-ride and last-scan blocks. Each block is shown only
        // when its data exists and is never hidden again here.
        topSmallMap.setBikeInfo(bikeInfo);

        if (bikeInfo.getLastOrderInfo() != null) {
            LastOrderInfo orderInfo = bikeInfo.getLastOrderInfo();
            lastRideLayout.setVisibility(View.VISIBLE);
            tvLastRideName.setText(orderInfo.getRealName());
            tvLastRideMoney.setText(ResourceUtils.getFormattedString(R.string.ebike_spending, String.valueOf(orderInfo.getRideCost())));
            tvSchduleMoney.setText(ResourceUtils.getFormattedString(R.string.ebike_schedule_money, String.valueOf(orderInfo.getScheduleCost())));

            String mobilePhone = orderInfo.getMobilePhone();
            // With the switch on, a number that already contains '*' is shown as is, greyed and
            // made unclickable; any other number is masked locally. With the switch off, it is
            // shown unmasked.
            if (phoneEncryptedSwitch) {
                if (mobilePhone.contains("*")) {
                    tvLastRidePhone.setClickable(false);
                    tvLastRidePhone.setTextColor(ResourceUtils.getColor(R.color.color_L));
                } else {
                    mobilePhone = MobileCallHelper.maskPhoneNumber(mobilePhone);
                }
            }
            tvLastRidePhone.setText(presenter.formatPhone(mobilePhone));

            // Start and end times are epoch milliseconds, formatted with the year-month-day
            // hour:minute pattern from resources.
            String startTime = DateTimeUtils.formatDate(new Date(orderInfo.getStartTime()), getString(R.string.time_format_yyyy_year_MM_month_dd_day_space_HH_mm));
            tvLastRideStartTime.setText(ResourceUtils.getFormattedString(R.string.ebike_last_ride_start_time, startTime));
            String endTime = DateTimeUtils.formatDate(new Date(orderInfo.getEndTime()), getString(R.string.time_format_yyyy_year_MM_month_dd_day_space_HH_mm));
            tvLastRideEndTime.setText(ResourceUtils.getFormattedString(R.string.ebike_last_ride_end_time, endTime));
        }

        if (bikeInfo.getLatestUserPhone() != null) {
            lastScanCodeLayout.setVisibility(View.VISIBLE);
            String latestUserPhone = bikeInfo.getLatestUserPhone();
            if (phoneEncryptedSwitch) {
                if (latestUserPhone.contains("*")) {
                    lastScanPhone.setClickable(false);
                    lastScanPhone.setTextColor(ResourceUtils.getColor(R.color.color_L));
                } else {
                    latestUserPhone = MobileCallHelper.maskPhoneNumber(latestUserPhone);
                }
            }
            lastScanPhone.setText(presenter.formatPhone(latestUserPhone));
            // A scan time of 0 stands for none, so the time line is hidden instead of showing the
            // epoch start.
            if (bikeInfo.getLatestScanTime() != 0) {
                lastScanTime.setVisibility(View.VISIBLE);
                String startTime = DateTimeUtils.formatDate(new Date(bikeInfo.getLatestScanTime()), getString(R.string.time_format_yyyy_year_MM_month_dd_day_space_HH_mm));
                lastScanTime.setText(startTime);
            } else {
                lastScanTime.setVisibility(View.GONE);
            }
        }
    }


    @OnClick({R2.id.ll_change_battery})
    public void changeBattery() {
        // The battery change entry asks the presenter to load the bike detail, then records the
        // click.
        presenter.loadBikeDetail();
        UbtUtil.trackClickButton(this, BosTrackingPoints.CHANGE_BATTERY_CLICK);
    }

    //拨打最近一次扫码用户的联系电话
    @OnClick({R2.id.last_scan_phone})
    public void clickLastScanPhone() {
        // Dials with the raw number held in bikeInfo, not the masked text shown in the view.
        callUser(bikeInfo.getLatestUserPhone());
    }

    //拨打最后骑行用户的联系电话
    @OnClick({R2.id.tv_phone})
    public void clickLastRidePhone() {
        // Like the last-scan phone, this dials the raw number from the last order rather than the
        // displayed text.
        callUser(bikeInfo.getLastOrderInfo().getMobilePhone());
    }

    public void onMapTapped() {
        // A map tap opens the maintenance history, but only once a bike has been loaded.
        if (null != bikeInfo) {
            presenter.showMaintainHistory();
        }
    }

    /**
     * Fills the two battery-change rows. A row shows only for bike form 1 with a record whose
     * phone is non-empty; otherwise it is hidden, so a later call can hide a row that an earlier
     * call showed.
     */
    @Override
    public void showFaultInfo(BikeInfo bikeInfo) {

        //上次更换人
        if (bikeInfo.getBikeForm() == 1 && bikeInfo.getLastBatteryChangeRecord() != null
                && !TextUtils.isEmpty(bikeInfo.getLastBatteryChangeRecord().getMobilePhone()) ) {
            exchangerLay.setVisibility(View.VISIBLE);
            String changeName = bikeInfo.getLastBatteryChangeRecord().getUserName();
            // A missing name becomes an empty string, so the formatted label never prints null.
            exchangerName.setText(getResources().getString(R.string.last_ele_exchanger_name, changeName == null ? "" : changeName));
            String phoneNumber = bikeInfo.getLastBatteryChangeRecord().getMobilePhone();
            // The raw number is saved for lastChangePhone before the masking step below changes
            // phoneNumber.
            firstExchangerPhone = bikeInfo.getLastBatteryChangeRecord().getMobilePhone();
            if (phoneEncryptedSwitch) {
                if (phoneNumber.contains("*")) {
                    exchangerPhone.setClickable(false);
                    exchangerPhone.setTextColor(ResourceUtils.getColor(R.color.color_L));
                } else {
                    phoneNumber = MobileCallHelper.maskPhoneNumber(phoneNumber);
                }
            }
            exchangerPhone.setText(ResourceUtils.getFormattedString(R.string.detail_bike_phone, phoneNumber));
            String changeTime = bikeInfo.getLastBatteryChangeRecord().getTime();
            exchangerTime.setText(changeTime == null ? "" : changeTime);
        } else {
            exchangerLay.setVisibility(View.GONE);
        }

        //上上次更换人
        if (bikeInfo.getBikeForm() == 1 && bikeInfo.getLastTwoBatteryChangeRecord() != null
                && !TextUtils.isEmpty(bikeInfo.getLastTwoBatteryChangeRecord().getMobilePhone())) {
            exchangerLayTwo.setVisibility(View.VISIBLE);
            String changeName = bikeInfo.getLastTwoBatteryChangeRecord().getUserName();
            exchangerNameTwo.setText(getResources().getString(R.string.last_ele_exchanger_name, changeName == null ? "" : changeName));
            String phoneNumber = bikeInfo.getLastTwoBatteryChangeRecord().getMobilePhone();
            // Saves the raw number for lastChangePhoneTow, in the same way as the first row.
            secondExchangerPhone = bikeInfo.getLastTwoBatteryChangeRecord().getMobilePhone();
            if (phoneEncryptedSwitch) {
                if (phoneNumber.contains("*")) {
                    exchangerPhoneTwo.setClickable(false);
                    exchangerPhoneTwo.setTextColor(ResourceUtils.getColor(R.color.color_L));
                } else {
                    phoneNumber = MobileCallHelper.maskPhoneNumber(phoneNumber);
                }
            }
            exchangerPhoneTwo.setText(ResourceUtils.getFormattedString(R.string.detail_bike_phone, phoneNumber));
            String changeTime = bikeInfo.getLastTwoBatteryChangeRecord().getTime();
            exchangerTimeTwo.setText(changeTime == null ? "" : changeTime);
        } else {
            exchangerLayTwo.setVisibility(View.GONE);
        }

    }

    public void refreshStatus() {
        // Shared by the ring button on the status view and the top bar right action.
        presenter.refreshStatus();
        UbtUtil.trackClickButton(this, BosTrackingPoints.REFRESH_STATUS_CLICK);
    }

    /**
     * Builds one cell for each metric that is present, in a fixed order: missing days, unused
     * time, zero-battery days, SIM status and voltage. Only the voltage cell sets the flag that
     * shows the bottom line.
     */
    public void updateBikeDetails(BikeInfo bikeInfo) {
        bikeDetailList.clear();
        if (!TextUtils.isEmpty(bikeInfo.getMissDays())) {
            bikeDetailList.add(new BikeInfoDetail(getString(R.string.ebike_has_lose), bikeInfo.getMissDays(), false));
        }
        if (!TextUtils.isEmpty(bikeInfo.getUnUsedTime())) {
            bikeDetailList.add(new BikeInfoDetail(getString(R.string.ebike_has_unuse), bikeInfo.getUnUsedTime(), false));
        }
        if (!TextUtils.isEmpty(bikeInfo.getZeroDays())) {
            bikeDetailList.add(new BikeInfoDetail(getString(R.string.ebike_zero_battery), bikeInfo.getZeroDays(), false));
        }
        if (bikeInfo.getSimMapV2() != null) {
            bikeDetailList.add(new BikeInfoDetail(getString(R.string.ebike_sim_cark_status), bikeInfo.getSimMapV2().getStatus(), false));
        }
        if (!TextUtils.isEmpty(bikeInfo.getVoltage())) {
            bikeDetailList.add(new BikeInfoDetail(getString(R.string.ebike_small_battery), bikeInfo.getVoltage(), true));
        }
        // A new adapter is made on each call and set below, replacing the previous one.
        bikeDetailAdapter = new SingleTypeRecycleAdapter<BikeInfoDetail>(this, R.layout.business_moped_list_item_bike_detail_bike_info) {
            @Override
            public void onBind(CommonViewHolder holder, final BikeInfoDetail item, int position) {
                holder.setText(R.id.tv_top, item.getStatus())
                        .setText(R.id.tv_middle, item.getDetailDesc());
                holder.getView(R.id.tv_bottom).setVisibility(item.isShowTension() ? View.VISIBLE : View.GONE);
            }

            @Override
            public boolean onItemClick(View view, BikeInfoDetail item, int position) {
                return false;
            }
        };
        // Columns follow the cell count up to 4. For example, 3 cells give 3 columns in one row,
        // and 5 cells give 4 columns over two rows. With 0 cells a span of 1 is still needed,
        // because GridLayoutManager rejects a span count below 1.
        if (bikeDetailList.size() > 4) {
            rvBikeDetail.setLayoutManager(new GridLayoutManager(this, 4));
        } else {
            // 列数至少为 1
            rvBikeDetail.setLayoutManager(new GridLayoutManager(this, Math.max(1, bikeDetailList.size())));
        }
        // Scrolling is left to the outer ScrollView, so the grid does not fight it for gestures.
        rvBikeDetail.setNestedScrollingEnabled(false);
        rvBikeDetail.setAdapter(bikeDetailAdapter);
        bikeDetailAdapter.updateData(bikeDetailList);
        bikeDetailAdapter.notifyDataSetChanged();
    }


    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_new_bike_detail;
    }

    @OnClick(R2.id.tv_more_detail)
    public void goMoreDetail() {
        // The more-detail link calls presenter.startScan.
        presenter.startScan();
    }

    @Override
    protected void init() {
        // Order matters here. Views are bound before the presenter is built and reloadData is
        // called, because its callbacks write to those views. The phone switch is read afterwards,
        // so any callback that runs before that line sees the default true.
        super.init();
        ButterKnife.bind(this);
        presenter = new BikeDetailPresenter(this, this);
        presenter.reloadData();
        userPhone = MopedAppComponent.getInstance().getUserDBAccessor().getUserInfo().getUserPhone();
        phoneEncryptedSwitch = EbikeConfigManager.getPhoneEncryptedSwitch(this);
        // Past 70% of the slide, the top bar replaces the floating back icon; below that, the back
        // icon returns. The status view receives the raw offset to adjust its overlay.
        panelLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                if (slideOffset >= 0.7f) {
                    topBar.setVisibility(View.VISIBLE);
                    ivBack.setVisibility(View.GONE);
                } else {
                    ivBack.setVisibility(View.VISIBLE);
                    topBar.setVisibility(View.GONE);
                }
                statusView.updateOverlayVisibility(slideOffset);
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {

            }
        });

        // Posted so the panel has a measured height. The map takes 30% of it, and the collapsed
        // panel covers the rest plus padding_22, overlapping the bottom of the map. For example, a
        // 2000 px panel gives a 600 px map and a panel height of 1400 px plus that padding.
        panelLayout.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams layoutParams = topSmallMap.getLayoutParams();
                layoutParams.height = (int) (panelLayout.getHeight() * 0.3F);
                topSmallMap.setLayoutParams(layoutParams);
                panelLayout.setPanelHeight(panelLayout.getHeight() - layoutParams.height + ResourceUtils.getDimensionPixelSize(R.dimen.padding_22));
            }
        });

        statusView.setStatusViewClickListener(new EbikeDetailStatusView.StatusListener() {
            @Override
            public void onPauseClick() {
                // Does nothing before a bike is loaded. Bike status 3 asks the presenter for open
                // as true; any other status asks for false.
                if (bikeInfo != null) {
                    boolean open;
                    if (bikeInfo.getBikeStatus() == 3) {
                        open = true;
                    } else {
                        open = false;
                    }
                    presenter.setLockState(open);
                    UbtUtil.trackClickButton(NewBikeDetailActivity.this,
                            open ? BosTrackingPoints.SET_LOCK_OPEN_CLICK : BosTrackingPoints.SET_LOCK_CLOSE_CLICK
                    );
                }
            }

            @Override
            public void onFindBikeClick() {
                // Opens the maintenance history, the same presenter action as a map tap, but with
                // its own tracking point.
                if (bikeInfo != null) {
                    presenter.showMaintainHistory();
                    UbtUtil.trackClickButton(NewBikeDetailActivity.this, BosTrackingPoints.FIND_BIKE_CLICK);
                }

            }

            @Override
            public void onRingClick() {
                // Refreshes status only after a bike has been loaded.
                if (bikeInfo != null) {
                    refreshStatus();
                }
            }

            @Override
            public void onAddressClick() {
                // Needs both a loaded bike and a station guid. The second launch argument is
                // passed as null.
                if (bikeInfo != null && bikeInfo.getStationGuid() != null) {
                    ElectricBikeServiceStationActivity.launch(NewBikeDetailActivity.this, null, bikeInfo.getStationGuid());
                }
            }

            @Override
            public void onCollectClick() {
                // Runs without a bikeInfo check and calls presenter.dialPhone with an empty string
                // before tracking the collect click.
                presenter.dialPhone("");
                UbtUtil.trackClickButton(NewBikeDetailActivity.this, BosTrackingPoints.COLLECT_CLICK);
            }
        });

        // Map clicks go through onMapTapped, so they carry the same loaded-bike check.
        topSmallMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                onMapTapped();
            }
        });
    }

    //上次更换
    @OnClick(R2.id.exchangerPhone)
    public void lastChangePhone() {
        // With the switch on, both the account phone and the stored raw exchanger phone must be
        // non-empty, or a toast is shown instead. With the switch off, the presenter places the
        // call.
        if (phoneEncryptedSwitch) {
            if (!TextUtils.isEmpty(userPhone) && !TextUtils.isEmpty(firstExchangerPhone)) {
                MobileCallHelper.makeCall(userPhone, firstExchangerPhone);
            } else {
                ToastMaster.showToastRes(R.string.business_moped_phone_invalid);
            }
        } else {
            presenter.callUser(firstExchangerPhone);
        }
    }

    //上上次更换
    @OnClick(R2.id.exchangerPhoneTwo)
    public void lastChangePhoneTow() {
        // Same rule as lastChangePhone, applied to the second exchanger row.
        if (phoneEncryptedSwitch) {
            if (!TextUtils.isEmpty(userPhone) && !TextUtils.isEmpty(secondExchangerPhone)) {
                MobileCallHelper.makeCall(userPhone, secondExchangerPhone);
            } else {
                ToastMaster.showToastRes(R.string.business_moped_phone_invalid);
            }
        } else {
            presenter.callUser(secondExchangerPhone);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Default handling runs first; then the presenter sees every result, whichever request it
        // came from.
        super.onActivityResult(requestCode, resultCode, data);
        presenter.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showOpenCloseRecords(List<OpenOrCloseRecord> records) {
        // Shows the records block and builds a fresh adapter on each call.
        openCloseLockLayout.setVisibility(View.VISIBLE);

        SingleTypeRecycleAdapter<OpenOrCloseRecord> adapter = new SingleTypeRecycleAdapter<OpenOrCloseRecord>(NewBikeDetailActivity.this, R.layout.business_moped_list_item_open_close_record) {
            @Override
            public void onBind(CommonViewHolder holder, final OpenOrCloseRecord item, int position) {
                String showTime = DateTimeUtils.formatDate(new Date(item.getActionTime()), getString(R.string.date_show_str_pattern_3));
                String phone = item.getUserPhone();
                TextView phoneView = (TextView) holder.getView(R.id.tv_phone);
                // Same masking rule as the last-ride phone, applied to each record's phone.
                if (phoneEncryptedSwitch) {
                    if (phone.contains("*")) {
                        phoneView.setClickable(false);
                        phoneView.setTextColor(ResourceUtils.getColor(R.color.color_L));
                    } else {
                        phone = MobileCallHelper.maskPhoneNumber(phone);
                    }
                }
                holder.setText(R.id.last_operation_name, ResourceUtils.getFormattedString(R.string.latest_operation_person, item.getUserName()))
                        .setText(R.id.operation_time, showTime)
                        .setText(R.id.tv_open_or_close, item.getOpenOrClose())
                        .setText(R.id.tv_phone, phone);

                phoneView.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // The outer phone variable is reassigned when masked, so it cannot be
                        // captured here and may hold the masked text; the raw value is read again
                        // from the item.
                        String phone = item.getUserPhone();
                        // Same switch rule as the exchanger phones: a direct call that needs both
                        // numbers, or the presenter's call flow.
                        if (NewBikeDetailActivity.this.phoneEncryptedSwitch) {
                            if (!TextUtils.isEmpty(userPhone) && !TextUtils.isEmpty(phone)) {
                                MobileCallHelper.makeCall(NewBikeDetailActivity.this.userPhone, phone);
                            } else {
                                ToastMaster.showToastRes(R.string.business_moped_phone_invalid);
                            }
                        } else {
                            presenter.callUser(phone);
                        }
                    }
                });

            }

            @Override
            public boolean onItemClick(View view, OpenOrCloseRecord item, int position) {
                return false;
            }

        };


        // Scrolling is left to the outer ScrollView.
        rvOpenOrClose.setNestedScrollingEnabled(false);

        rvOpenOrClose.setLayoutManager(new LinearLayoutManager(NewBikeDetailActivity.this));
        DividerDecoration dividerDecoration = new DividerDecoration(LinearLayoutManager.VERTICAL, new ColorDrawable(ResourceUtils.getColor(R.color.color_split)), 1);
        // The divider is added only when none exists yet, so repeated calls do not stack dividers.
        if (rvOpenOrClose.getItemDecorationCount() == 0) {
            rvOpenOrClose.addItemDecoration(dividerDecoration);
        }
        rvOpenOrClose.setAdapter(adapter);
        // The records go into the fresh adapter, replacing whatever the previous adapter showed.
        adapter.addData(records);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onBackPressed() {
        // Default back handling runs first. Then, if the presenter reports canOpenLock, the portal
        // screen is brought up with CLEAR_TOP.
        super.onBackPressed();

        if (presenter != null && presenter.canOpenLock()) {
            HelloRouter.buildRequest(this, "PortalActivityPath")
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).start();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Relies on presenter having been created by init() before this line.
        presenter.onCreate();
        // The map observes the activity lifecycle and receives the saved state, which
        // onSaveInstanceState writes through saveMapState.
        getLifecycle().addObserver(topSmallMap);
        topSmallMap.setMapCreate(savedInstanceState);
        topSmallMap.setMakeCallView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
        // Drops any map position updates still queued by showPositions.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onLeftAction() {
        onBackPressed();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Forwarded to the map by hand, because the Lifecycle events it observes do not include
        // low memory.
        topSmallMap.onLowMemory();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    protected void onRightAction() {
        super.onRightAction();
        // The top bar right action refreshes status, just like the ring button.
        refreshStatus();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with setMapCreate in onCreate, which receives this saved state on recreation.
        topSmallMap.saveMapState(outState);
    }

    @OnClick(R2.id.ll_open_lock)
    public void setOpenLock() {
        // The open lock entry calls presenter.finishPage and then records the click.
        presenter.finishPage();
        UbtUtil.trackClickButton(this, BosTrackingPoints.OPEN_LOCK_CLICK);
    }


    @OnClick(R2.id.tv_maintain_history)
    public void showMaintainHistory() {
        // The same presenter action as a map tap and the find bike button, with its own tracking
        // point.
        presenter.showMaintainHistory();
        UbtUtil.trackClickButton(this, BosTrackingPoints.MAINTAIN_HISTORY_CLICK);
    }

}
