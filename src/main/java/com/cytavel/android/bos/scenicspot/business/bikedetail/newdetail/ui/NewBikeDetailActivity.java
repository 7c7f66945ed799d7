/*
 * Shows one bike's detail screen: a map at the top and a sliding panel below with a status header,
 * a grid of detail values, last-ride and last-scan rows, battery-exchanger rows and open/close
 * lock records. Static starters put the bike number and flags into the Intent. init() binds the
 * views, creates the presenter and asks it for the bike data. The presenter then calls back into
 * the view methods here (showBikeInfo, showBikeStatus, showBikeDetail, showPositions,
 * showOpenCloseRecords and others). Clicks, lifecycle events and activity results are passed back
 * to the presenter, so the two classes drive each other.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.newdetail.ui;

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
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.DebouncedClickListener;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.bos.scenicspot.base.views.AlertView;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity.BikeInfo;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity.BikeInfoDetail;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity.LastOrderInfo;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity.OpenOrCloseRecord;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity.PositionBean;
import com.cytavel.android.bos.scenicspot.business.bikedetail.newdetail.presenter.impl.BikeDetailPresenterImpl;
import com.cytavel.android.bos.scenicspot.business.bikedetail.newdetail.presenter.contract.FaultDetailContract;
import com.cytavel.android.bos.scenicspot.business.bikedetail.presenter.AllotNumberPresenter;
import com.cytavel.android.bos.scenicspot.business.bikedetail.presenter.inter.IAllotNumberPresenter;
import com.cytavel.android.bos.scenicspot.business.bikedetail.view.activity.MakeCallCommonActivity;
import com.cytavel.android.bos.scenicspot.business.bikedetail.widget.CustomMdDialog;
import com.cytavel.android.bos.scenicspot.business.bikedetail.widget.EbikeDetailStatusView;
import com.cytavel.android.bos.scenicspot.business.bikedetail.widget.TopSmllMapView;
import com.cytavel.android.bos.scenicspot.business.bikedetail.widget.slidinguppanel.SlidingUpPanelLayout;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.router.HelloRouter;
import com.cytavel.scenicspot.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NewBikeDetailActivity extends MakeCallCommonActivity implements View.OnClickListener, IAllotNumberPresenter.AllotNumberView, FaultDetailContract.FaultDetailView {
    /**
     * View references are filled in by initViews() and stay null until it runs, so no view method
     * may be called before init().
     */
    ScrollView scrollView;
    LinearLayout lastEleExchangerLayout;
    TextView exchangerName;
    TextView exchangerPhone;
    TextView exchangerTime;
    LinearLayout lastTwoExchangerLayout;
    TextView exchangerNameTwo;
    TextView exchangerPhoneTwo;
    TextView exchangerTimeTwo;
    TopSmllMapView topMapView;
    SlidingUpPanelLayout slidingPaneLayout;
    ImageView backIcon;
    EbikeDetailStatusView statusView;
    RelativeLayout openLockLayout;
    RelativeLayout changeBatteryLayout;
    RelativeLayout lastRidePersonLayout;
    TextView lastRideName;
    TextView lastRideMoney;
    TextView scheduleMoney;
    TextView lastRidePhone;
    TextView lastRideStartTime;
    TextView lastRideEndTime;
    RelativeLayout lastScanCodeLayout;
    TextView scanPhone;
    TextView scanTime;
    LinearLayout openCloseLockLayout;
    RecyclerView openRecordList;
    RecyclerView bikeDetailList;

    /**
     * Bound to the main looper, so map updates posted from showPositions run on the UI thread;
     * onDestroy clears it of all pending work.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Created lazily by showContactDialog on first use and reused for every later call.
     */
    private AllotNumberPresenter callPresenter;
    /**
     * One list reused by showBikeDetails: it is cleared and refilled on each call, not replaced.
     */
    private List<BikeInfoDetail> bikeDetailItems = new ArrayList<>();
    private SingleTypeRecycleAdapter<BikeInfoDetail> bikeDetailAdapter;
    /**
     * Assigned only in init(); the lifecycle methods that call it without a null check rely on
     * init() having run first.
     */
    private FaultDetailContract presenter;
    /**
     * Null until the presenter first calls showBikeInfo; the map, ring and pause handlers check
     * for null before acting, but the phone-call handlers read it directly.
     */
    private BikeInfo bikeInfo;

    /**
     * Starts the screen for a result with needFix set to false; unlike the startPage family, it
     * puts no bike_type extra.
     */
    public static void startForResult(Activity activity, String bikeNo, boolean roadsTest, int requestCode, int entryType) {
        startForResultWithType(activity, bikeNo, roadsTest, false, requestCode, entryType);
    }

    /**
     * The roadsTest flag is stored under the "readOnly" key and needFix under "needPos";
     * showBikeInfo later reads "readOnly" back with a default of false.
     */
    public static void startForResultWithType(Activity context, String bikeNo, boolean roadsTest, boolean needFix, int requestCode, int entryType) {
        Intent intent = new Intent(context, NewBikeDetailActivity.class);
        intent.putExtra("bikeNo", bikeNo);
        intent.putExtra("readOnly", roadsTest);
        intent.putExtra("needPos", needFix);
        intent.putExtra("maintainEntryType", entryType);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Delegates down the chain startPageWithPosition → startPageWithType, with roadsTest and
     * needFix both false and bikeType set to 1.
     */
    public static void startPage(Context context, String bikeNo, int entryType) {
        startPageWithPosition(context, bikeNo, false, false, entryType);
    }

    /**
     * Passes entryType 0; the readOnly value becomes the "readOnly" extra via the roadsTest
     * parameter.
     */
    public static void startPageReadOnly(Context context, String bikeNo, boolean readOnly) {
        startPageWithEntry(context, bikeNo, readOnly, 0);
    }

    public static void startPageWithEntry(Context context, String bikeNo, boolean roadsTest, int entryType) {
        startPageWithPosition(context, bikeNo, roadsTest, false, entryType);
    }

    /**
     * Every startPage variant reaches startPageWithType through here with bikeType fixed at 1.
     */
    public static void startPageWithPosition(Context context, String bikeNo, boolean roadsTest, boolean needFix, int entryType) {
        startPageWithType(context, bikeNo, roadsTest, needFix, entryType, 1);
    }

    /**
     * The only starter that writes "bike_type"; it uses startActivity, so no result returns to the
     * caller.
     */
    public static void startPageWithType(Context context, String bikeNo, boolean roadsTest, boolean needFix, int entryType, int bikeType) {
        Intent intent = new Intent(context, NewBikeDetailActivity.class);

        intent.putExtra("bikeNo", bikeNo);
        intent.putExtra("readOnly", roadsTest);
        intent.putExtra("needPos", needFix);
        intent.putExtra("maintainEntryType", entryType);
        intent.putExtra("bike_type", bikeType);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_scenic_activity_new_bike_detail;
    }

    @Override
    protected void init() {
        // Runs the base setup first, then binds the views; the presenter and the listeners below
        // all need topMapView, statusView and slidingPaneLayout to be non-null.
        super.init();
        initViews();
        presenter = new BikeDetailPresenterImpl(this, this);
        // Only requests the data; the results come back later through the FaultDetailView
        // callbacks.
        presenter.getBikeInfo();
        slidingPaneLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View view, float v) {
                // From a slide offset of 0.7 upward the top bar replaces the floating back icon.
                // For example, 0.5 shows the back icon and 0.8 shows the top bar.
                if (v >= 0.7f) {
                    topBar.setVisibility(View.VISIBLE);
                    backIcon.setVisibility(View.GONE);
                } else {
                    backIcon.setVisibility(View.VISIBLE);
                    topBar.setVisibility(View.GONE);
                }
                // Called on every slide offset, not only when the threshold is crossed, so the
                // status header can follow the drag continuously.
                statusView.applyScrollProgress(v);
            }

            @Override
            public void onPanelStateChanged(View view, SlidingUpPanelLayout.PanelState panelState, SlidingUpPanelLayout.PanelState panelState1) {

            }
        });

        slidingPaneLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is removed first so that the layout pass caused by the size changes
                // below does not trigger it again.
                slidingPaneLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Looks up the platform dimen "status_bar_height"; if the lookup returns 0 (not
                // found), the status bar counts as 0 px.
                int resId = getApplicationContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
                int statusBarHeight = 0;
                if (resId > 0) {
                    statusBarHeight = getApplicationContext().getResources().getDimensionPixelSize(resId);
                }

                // The map takes the top 30% of the height, the panel the remaining 70%
                int h = slidingPaneLayout.getHeight() + statusBarHeight;
                ViewGroup.LayoutParams params = topMapView.getLayoutParams();
                // For example, a panel height of 1800 px plus a 72 px status bar gives h = 1872,
                // so the map gets (int) 561.6 = 561 px and the panel (int) 1310.4 = 1310 px; both
                // values are truncated.
                params.height = (int) (h * 0.3f);
                topMapView.setLayoutParams(params);
                slidingPaneLayout.setPanelHeight((int) (h * 0.7f));
            }
        });

        statusView.setStatusViewClickListener(new EbikeDetailStatusView.OnStatusViewClickListener() {
            @Override
            public void onPauseClick() {
                if (bikeInfo != null) {
                    // The bike status code is compared with 3, and the boolean result is passed to
                    // presenter.setLoading.
                    boolean createOrder = bikeInfo.getBikeStatus() == 3;
                    presenter.setLoading(createOrder);
                }

            }

            @Override
            public void onRingClick() {
                if (bikeInfo != null) {
                    // Goes through openMaintainPage, the same path as the top bar's right action.
                    openMaintainPage();
                }
            }

            @Override
            public void onAddressClick() {


            }

            @Override
            public void onCollectClick() {
                presenter.showErrorMessage("");
            }
        });

        // A tap on the map outside any marker reaches the presenter only after bike data has
        // loaded (see onMapBlankClick).
        topMapView.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                onMapBlankClick();
            }
        });
    }

    private void initViews() {

        scrollView = (ScrollView) findViewById(R.id.scrollView);
        lastEleExchangerLayout = (LinearLayout) findViewById(R.id.last_ele_exchanger_lay);
        exchangerName = (TextView) findViewById(R.id.exchanger_name);
        exchangerPhone = (TextView) findViewById(R.id.exchanger_phone);
        exchangerTime = (TextView) findViewById(R.id.exchanger_time);
        lastTwoExchangerLayout = (LinearLayout) findViewById(R.id.last_two_exchanger_lay);
        exchangerNameTwo = (TextView) findViewById(R.id.exchanger_name_two);
        exchangerPhoneTwo = (TextView) findViewById(R.id.exchanger_phone_two);
        exchangerTimeTwo = (TextView) findViewById(R.id.exchanger_time_two);
        topMapView = (TopSmllMapView) findViewById(R.id.top_mapview);
        slidingPaneLayout = (SlidingUpPanelLayout) findViewById(R.id.slidingPaneLayout);
        backIcon = (ImageView) findViewById(R.id.iv_back);
        statusView = (EbikeDetailStatusView) findViewById(R.id.status_view);
        openLockLayout = (RelativeLayout) findViewById(R.id.open_lock_layout);
        changeBatteryLayout = (RelativeLayout) findViewById(R.id.change_battery_layout);
        lastRidePersonLayout = (RelativeLayout) findViewById(R.id.last_ride_person_layout);
        lastRideName = (TextView) findViewById(R.id.last_ride_name);
        lastRideMoney = (TextView) findViewById(R.id.last_ride_money);
        scheduleMoney = (TextView) findViewById(R.id.schedule_money);
        lastRidePhone = (TextView) findViewById(R.id.last_ride_phone);
        lastRideStartTime = (TextView) findViewById(R.id.last_ride_start_time);
        lastRideEndTime = (TextView) findViewById(R.id.last_ride_end_time);
        lastScanCodeLayout = (RelativeLayout) findViewById(R.id.last_scan_code_layout);
        scanPhone = (TextView) findViewById(R.id.tv_scan_phone);
        scanTime = (TextView) findViewById(R.id.tv_scan_time);
        openCloseLockLayout = (LinearLayout) findViewById(R.id.open_close_lock_layout);
        openRecordList = (RecyclerView) findViewById(R.id.rv_open_record);
        bikeDetailList = (RecyclerView) findViewById(R.id.rv_bike_detail);

        // Registers this activity as the click listener for these ids; onClick below dispatches on
        // the same ids, so a new clickable id needs an entry in both places.
        initViewClick(this,
                R.id.tv_all_message,
                R.id.open_lock_layout,
                R.id.change_battery_layout,
                R.id.tv_scan_phone,
                R.id.last_ride_phone,
                R.id.iv_back,
                R.id.exchanger_phone,
                R.id.exchanger_phone_two);
    }

    @Override
    public void showBikeInfo(BikeInfo bikeInfo) {
        // Stored for the click handlers, which use it later for phone numbers and status checks.
        this.bikeInfo = bikeInfo;
        // Read from the Intent on every call; it decides whether statusView shows the read-only
        // (road-test) variant.
        boolean roadsTest = getIntent().getBooleanExtra("readOnly", false);
        statusView.bind(bikeInfo, roadsTest);
        // Posted so the scroll reset runs after the new content has been laid out; an immediate
        // scrollTo could be undone when the list heights change.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, 0);
            }
        });

        showBikeDetails(bikeInfo);
    }

    @Override
    public void showNoBikeView() {
        // Shows a confirm dialog; the listener set on the next statement sends the dialog's
        // content text to presenter.showToast when confirmed, and does nothing on cancel.
        CustomMdDialog.getInstance(this, getLifecycle()).show(ResourceUtils.getString(R.string.ebike_collect_bike),
                ResourceUtils.getString(R.string.ebike_confirm_collect),
                ResourceUtils.getString(R.string.cancel));
        CustomMdDialog.getInstance(this, getLifecycle()).setActionListener(new CustomMdDialog.ActionListener() {
            @Override
            public void onConfirm(String content) {
                presenter.showToast(content);

            }

            @Override
            public void onCancel() {

            }
        });

    }

    @Override
    public void hideNoBikeView() {
        openLockLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showBikeNo(String bikeNo) {
        // Shows the bike number as the message, with only an acknowledge button and no listeners.
        showAlert("", getString(R.string.prompt), bikeNo, getString(R.string.know), null, null, null);
    }

    @Override
    public void showActionState(boolean roadsTest, int needFix, boolean handled) {
        // Only road-test mode updates the collect state from handled; otherwise the call changes
        // nothing.
        if (roadsTest) {
            statusView.setCollectState(handled);
        }
    }

    @Override
    public void showPositions(final List<PositionBean> positions) {
        // A non-empty list is drawn through the main handler; a null or empty list clears the
        // markers right away.
        if (positions != null && positions.size() > 0) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    topMapView.addElectricBikePositions(positions);
                }
            });
        } else {
            topMapView.clearPositions();
        }
    }

    public void showAllMessages() {
        presenter.onActionClick();
    }

    public void showBikeDetails(BikeInfo detail) {
        // The grid gets at most five cells, each added only when its value is present: missing
        // days, unused time, zero-battery days, SIM status (when the SIM object is non-null) and
        // voltage.
        bikeDetailItems.clear();
        if (!TextUtils.isEmpty(detail.getMissDays())) {
            bikeDetailItems.add(new BikeInfoDetail(getString(R.string.ebike_has_lose), detail.getMissDays(), false));
        }
        if (!TextUtils.isEmpty(detail.getUnUsedTime())) {
            bikeDetailItems.add(new BikeInfoDetail(getString(R.string.ebike_has_unuse), detail.getUnUsedTime(), false));
        }
        if (!TextUtils.isEmpty(detail.getZeroDays())) {
            bikeDetailItems.add(new BikeInfoDetail(getString(R.string.ebike_zero_battery), detail.getZeroDays(), false));
        }
        if (detail.getSimMapV2() != null) {
            bikeDetailItems.add(new BikeInfoDetail(getString(R.string.ebike_sim_cark_status), detail.getSimMapV2().getStatus(), false));
        }
        if (!TextUtils.isEmpty(detail.getVoltage())) {
            // Only the voltage cell passes true, which is the flag that shows the tv_bottom line
            // in onBind.
            bikeDetailItems.add(new BikeInfoDetail(getString(R.string.ebike_small_battery), detail.getVoltage(), true));
        }


        // A new adapter is built on every call and replaces the previous one on the list.
        bikeDetailAdapter = new SingleTypeRecycleAdapter<BikeInfoDetail>(this, R.layout.business_scenic_list_item_bike_detail_bike_info) {
            @Override
            public void onBind(CommonViewHolder holder, BikeInfoDetail data, int position) {
                holder
                        .setText(R.id.tv_top, data.getStatus())
                        .setText(R.id.tv_middle, data.getDetailDesc());
                holder.getView(R.id.tv_bottom).setVisibility(data.isShowTension() ? View.VISIBLE : View.GONE);
            }

            @Override
            public boolean onItemClick(View view, BikeInfoDetail data, int position) {
                return false;
            }

        };

        // More than four cells use four columns and wrap; for example, 5 cells give a row of 4 and
        // then a row of 1, while 3 cells give one row of 3 columns.
        if(bikeDetailItems.size() > 4){
            bikeDetailList.setLayoutManager(new GridLayoutManager(this, 4));
        }else {
            // GridLayoutManager needs a span count of at least 1
            bikeDetailList.setLayoutManager(new GridLayoutManager(this, Math.max(1, bikeDetailItems.size())));
        }

        // Nested scrolling is turned off so that the grid scrolls with the outer ScrollView
        // instead of on its own.
        bikeDetailList.setNestedScrollingEnabled(false);
        bikeDetailList.setAdapter(bikeDetailAdapter);
        bikeDetailAdapter.updateData(bikeDetailItems);
        bikeDetailAdapter.notifyDataSetChanged();

    }

    public void openLock() {
        // Forwards the open-lock row tap to presenter.onDetailClick.
        presenter.onDetailClick();
    }

    public void changeBattery() {
        // Forwards the battery-change row tap to presenter.onRightActionClick.
        presenter.onRightActionClick();
    }

    public void callScanPhone() {
        // Passes the unmasked number from bikeInfo, not the masked text shown in scanPhone.
        showContactDialog(bikeInfo.getLatestUserPhone());
    }

    public void callLastRidePhone() {
        // Reads the phone from the last order; that row is made visible only in showBikeStatus
        // when a last order exists.
        showContactDialog(bikeInfo.getLastOrderInfo().getMobilePhone());
    }

    public void onBackClick() {
        onBackPressed();
    }

    public void callExchangerPhone() {
        // The view holds the full detail_bike_phone formatted label, so dialPhone receives that
        // label trimmed, not the bare number from the record.
        String phone = exchangerPhone.getText().toString().trim();
        presenter.dialPhone(phone);
    }

    public void callExchangerPhoneTwo() {
        String phone = exchangerPhoneTwo.getText().toString().trim();
        presenter.dialPhone(phone);
    }

    @Override
    public void showBikeStatus(BikeInfo bikeInfo) {
        // The map receives the whole BikeInfo; the rows below are only ever made visible here,
        // never hidden again.
        topMapView.setBikeInfo(bikeInfo);
        if (bikeInfo.getLastOrderInfo() != null) {
            LastOrderInfo lastOrderInfo = bikeInfo.getLastOrderInfo();
            lastRidePersonLayout.setVisibility(View.VISIBLE);

            lastRideName.setText(lastOrderInfo.getRealName());

            // Costs are turned into strings with String.valueOf before formatting, so the format
            // resource receives text rather than a number.
            lastRideMoney.setText(ResourceUtils.getFormattedString(R.string.ebike_spending,
                    String.valueOf(lastOrderInfo.getRideCost())));
            scheduleMoney.setText(ResourceUtils.getFormattedString(R.string.ebike_schedule_money,
                    String.valueOf(lastOrderInfo.getScheduleCost())));
            // The presenter masks the number for display, while callLastRidePhone dials the
            // unmasked one.
            lastRidePhone.setText(presenter.maskPhone(lastOrderInfo.getMobilePhone()));

            // The start and end values are treated as epoch milliseconds through new Date(long)
            // and formatted with the same year-month-day hour:minute pattern.
            String startTime = DateTimeUtils.formatDate(new Date(lastOrderInfo.getStartTime()), getString(R.string.time_format_yyyy_year_MM_month_dd_day_space_HH_mm));
            lastRideStartTime.setText(ResourceUtils.getFormattedString(R.string.ebike_last_ride_start_time, startTime));

            String endTime = DateTimeUtils.formatDate(new Date(lastOrderInfo.getEndTime()), getString(R.string.time_format_yyyy_year_MM_month_dd_day_space_HH_mm));
            lastRideEndTime.setText(ResourceUtils.getFormattedString(R.string.ebike_last_ride_end_time, endTime));
        }

        // The scan row is shown whenever a phone exists, even if the scan time is unknown.
        if (bikeInfo.getLatestUserPhone() != null) {
            lastScanCodeLayout.setVisibility(View.VISIBLE);
            scanPhone.setText(presenter.maskPhone(bikeInfo.getLatestUserPhone()));
            // A scan time of 0 means no time is known, so the label is hidden rather than showing
            // the epoch date; a non-zero time shows it again.
            if (bikeInfo.getLatestScanTime() != 0) {
                scanTime.setVisibility(View.VISIBLE);
                String endTime = DateTimeUtils.formatDate(new Date(bikeInfo.getLatestScanTime()), getString(R.string.time_format_yyyy_year_MM_month_dd_day_space_HH_mm));
                scanTime.setText(endTime);
            } else {
                scanTime.setVisibility(View.GONE);
            }
        }
    }

    public void showContactDialog(final String contactPhone) {
        // Created once on first use so that repeated contact dialogs share one call presenter.
        if (callPresenter == null) {
            callPresenter = new AllotNumberPresenter(this, this);
        }
        showAlert("", getString(R.string.contact_user),
                getString(R.string.contact_user_tips),
                getString(R.string.call_virtual_num), getString(R.string.cancel), new AlertView.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // The caller's own number is read from the stored user info at the moment
                        // of confirming, then passed with the contact number to callPhone.
                        String userPhone = ScenicspotApp.component().getUserDBAccessor().getUserInfo().getUserPhone();
                        callPresenter.callPhone(userPhone, contactPhone);
                    }
                }, null);
    }

    @Override
    public void showOpenCloseRecords(List<OpenOrCloseRecord> records) {
        // The record section is made visible on every call, including for an empty list.
        openCloseLockLayout.setVisibility(View.VISIBLE);
        SingleTypeRecycleAdapter<OpenOrCloseRecord> openRecordAdapter = new SingleTypeRecycleAdapter<OpenOrCloseRecord>(this, R.layout.business_scenic_list_item_open_close_record) {
            @Override
            public void onBind(CommonViewHolder holder, OpenOrCloseRecord bean, int position) {
                // Each record's action time is formatted as epoch milliseconds with the
                // date_show_str_pattern_3 pattern.
                String time = DateTimeUtils.formatDate(new Date(bean.getActionTime()), NewBikeDetailActivity.this.getString(R.string.date_show_str_pattern_3));
                holder.setText(R.id.last_operation_name, ResourceUtils.getFormattedString(R.string.latest_operation_person, bean.getUserName()))
                        .setText(R.id.operation_time, time)
                        .setText(R.id.tv_open_or_close, bean.getOpenOrClose())
                        .setText(R.id.tv_phone, bean.getUserPhone());
                // Each row's phone field uses the shared debounced listener, which dials the text
                // shown in that field.
                holder.getView(R.id.tv_phone).setOnClickListener(noDoubleClickListener);
            }

            @Override
            public boolean onItemClick(View view, OpenOrCloseRecord data, int position) {
                return false;
            }
        };
        openRecordList.setNestedScrollingEnabled(false);
        openRecordList.setLayoutManager(new LinearLayoutManager(this));
        DividerDecoration divider = new DividerDecoration(1, new ColorDrawable(ResourceUtils.getColor(R.color.color_split)), 1);
        // The divider is added only when the list has no decoration yet, so repeated calls do not
        // stack extra dividers.
        if (openRecordList.getItemDecorationCount() == 0) {
            openRecordList.addItemDecoration(divider);
        }
        openRecordList.setAdapter(openRecordAdapter);
        // Uses addData on the newly created adapter, so the list shows only this call's records.
        openRecordAdapter.addData(records);
        openRecordAdapter.notifyDataSetChanged();
    }

    @Override
    public void hideActionButton() {
        // Shows the battery-change row when called.
        changeBatteryLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showBikeDetail(BikeInfo bikeInfo) {
        // The first exchanger row is shown only when bikeForm is 1, the last change record exists
        // and it has a non-empty phone; in every other case the row is hidden.
        if (bikeInfo.getBikeForm() == 1 && bikeInfo.getLastBatteryChangeRecord() != null && !TextUtils.isEmpty(bikeInfo.getLastBatteryChangeRecord().getMobilePhone())) {
            lastEleExchangerLayout.setVisibility(View.VISIBLE);
            String exchangerNameStr = bikeInfo.getLastBatteryChangeRecord().getUserName();
            // A null name or time is shown as an empty string rather than the text "null".
            exchangerName.setText(getResources().getString(R.string.last_ele_exchanger_name, exchangerNameStr == null ? "" : exchangerNameStr));
            exchangerPhone.setText(ResourceUtils.getFormattedString(R.string.detail_bike_phone,
                    bikeInfo.getLastBatteryChangeRecord().getMobilePhone()));
            String exchangerTimeStr = bikeInfo.getLastBatteryChangeRecord().getTime();
            exchangerTime.setText(exchangerTimeStr == null ? "" : exchangerTimeStr);
        } else {
            lastEleExchangerLayout.setVisibility(View.GONE);
        }

        // Same three conditions as above, checked on the second-to-last battery change record for
        // the second row.
        if (bikeInfo.getBikeForm() == 1 && bikeInfo.getLastTwoBatteryChangeRecord() != null && !TextUtils.isEmpty(bikeInfo.getLastTwoBatteryChangeRecord().getMobilePhone())) {
            lastTwoExchangerLayout.setVisibility(View.VISIBLE);
            String exchangerNameStr = bikeInfo.getLastTwoBatteryChangeRecord().getUserName();
            exchangerNameTwo.setText(getResources().getString(R.string.last_ele_exchanger_name, exchangerNameStr == null ? "" : exchangerNameStr));
            exchangerPhoneTwo.setText(ResourceUtils.getFormattedString(R.string.detail_bike_phone,
                    bikeInfo.getLastTwoBatteryChangeRecord().getMobilePhone()));
            String exchangerTimeStr = bikeInfo.getLastTwoBatteryChangeRecord().getTime();
            exchangerTimeTwo.setText(exchangerTimeStr == null ? "" : exchangerTimeStr);
        } else {
            lastTwoExchangerLayout.setVisibility(View.GONE);
        }
    }

    public void onMapBlankClick() {
        if (bikeInfo != null) {
            // Ignores the tap until showBikeInfo has stored bike data.
            presenter.onBikeNoClick();
        }
    }

    public void openMaintainPage() {
        // Forwards to presenter.onBackClick; both the ring click and the top bar's right action
        // come through here.
        presenter.onBackClick();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result is forwarded to the presenter after the base class has handled it.
        presenter.onActivityResultData(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The base handler runs first; if the presenter reports its data is ready, the portal page
        // is then opened with CLEAR_TOP, which removes the activities above it from the stack.
        super.onBackPressed();
        if (presenter != null && presenter.isDataReady()) {
            HelloRouter.buildRequest(this, "PortalActivityPath").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).start();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_all_message) {
            showAllMessages();
        } else if (id == R.id.open_lock_layout) {
            openLock();
        } else if (id == R.id.change_battery_layout) {
            changeBattery();
        } else if (id == R.id.tv_scan_phone) {
            callScanPhone();
        } else if (id == R.id.last_ride_phone) {
            callLastRidePhone();
        } else if (id == R.id.iv_back) {
            onBackClick();
        } else if (id == R.id.exchanger_phone) {
            callExchangerPhone();
        } else if (id == R.id.exchanger_phone_two) {
            callExchangerPhoneTwo();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // presenter is assigned only in init(), so this call needs init() to have run inside
        // super.onCreate(); otherwise presenter would still be null here.
        presenter.onCreate();
        // The map is registered as a lifecycle observer and given the saved state that
        // onSaveInstanceState stored through saveMapState.
        getLifecycle().addObserver(topMapView);
        topMapView.setMapCreate(savedInstanceState);
        topMapView.setMakeCallView(this);
    }

    private DebouncedClickListener noDoubleClickListener = new DebouncedClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            // The cast assumes the listener is attached only to TextViews, as the tv_phone binding
            // in showOpenCloseRecords does.
            TextView phoneTv = (TextView) v;
            presenter.dialPhone(phoneTv.getText().toString());
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Checked for null, unlike onResume and onActivityResult, which call the presenter
        // directly.
        if (presenter != null) {
            presenter.onDestroy();
        }
        // Passing null removes every pending callback, so a map update posted by showPositions
        // cannot run after destruction.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // presenter.onStart is called on every resume, not only the first, so returning from
        // another screen triggers it again.
        presenter.onStart();
    }

    @Override
    protected void onRightAction() {
        super.onRightAction();
        openMaintainPage();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the map state in the same bundle that onCreate later passes to setMapCreate.
        topMapView.saveMapState(outState);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Passes the low-memory signal on to the map view.
        topMapView.onLowMemory();
    }


    @Override
    protected void onLeftAction() {
        // The top bar's left action takes the same path as the system back key, including the
        // possible return to the portal page.
        onBackPressed();
    }

}
