/*
 * Shows the detail screen for one bike and acts as the view for a NewBikeDetailPresenterImpl. The
 * static starters put the bike number and the readOnly, needPos and maintainEntryType flags into
 * an Intent; init reads the flags back, builds the presenter and wires the sliding panel, status
 * view, small map and settings view. The presenter then pushes data in through the
 * DetailActivityView callbacks (showBikeStatus, showBikeInfo, showBikeLocation, updateButtons and
 * others), and button clicks are forwarded back to it. showBikeStatus is the only place that
 * stores the BikeInfo read later by the phone and pause click handlers; the small map is kept in
 * step with the activity through its lifecycle observer, saved-state and low-memory hooks.
 */
package com.cytavel.android.bos.bicycle.business.newdetail.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.bicycle.business.newdetail.helper.BikeLocationChecker;
import com.cytavel.android.bos.bicycle.business.newdetail.presenter.impl.NewBikeDetailPresenterImpl;
import com.cytavel.android.bos.bicycle.business.newdetail.presenter.status.DetailActivityPresenter;
import com.cytavel.android.bos.bicycle.business.newdetail.widget.BikeDetailStatusView;
import com.cytavel.android.bos.bicycle.business.newdetail.widget.BikeSettingView;
import com.cytavel.android.bos.bicycle.business.newdetail.widget.NewFaultDetailView;
import com.cytavel.android.bos.bicycle.business.newdetail.widget.TopSmllMapView;
import com.cytavel.android.bos.bicycle.helper.UserRoleUtils;
import com.cytavel.android.bos.bicycle.model.entity.BikeInfo;
import com.cytavel.android.bos.bicycle.model.entity.FaultItem;
import com.cytavel.android.bos.bicycle.model.entity.LastOrderInfo;
import com.cytavel.android.bos.bicycle.model.entity.UserFaultType;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.GeocodePresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.LocationView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail.MakeCallCommonActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.view.MonitorBikeView;
import com.cytavel.android.bos.bicycle.presentation.ui.view.hightlight.HighLight;
import com.cytavel.android.bos.bicycle.presentation.ui.view.slidinguppanel.SlidingUpPanelLayout;
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.DeviceUtils;
import com.cytavel.android.bos.publicbundle.util.MaskUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Extends MakeCallCommonActivity, overriding its getContentView, init and onRightAction hooks, and
 * implements DetailActivityView so the presenter can call back into it. Every method body is
 * wrapped in AppMethodBeat.i/o calls with a matching number, so any early return must call o first
 * to keep the pair balanced.
 */
public class BikeDetailActivity2 extends MakeCallCommonActivity implements DetailActivityPresenter.DetailActivityView {

    /**
     * All views below are bound by ButterKnife.bind in init and stay null until then; a few
     * bindings use raw resource ids instead of R.id names.
     */
    @BindView(R.id.bike_fault_detail_view) NewFaultDetailView bikeFaultDetailView;
    @BindView(R.id.status_view) BikeDetailStatusView statusView;
    @BindView(R.id.bike_settings) BikeSettingView bikeSettingView;
    @BindView(2131428797) SlidingUpPanelLayout panelLayout;
    @BindView(R.id.top_mapview) TopSmllMapView topSmallMap;
    @BindView(R.id.iv_back) ImageView ivBack;
    @BindView(R.id.top_bar) TopBar topBar;
    @BindView(R.id.open_lock_layout) RelativeLayout openLockLayout;
    @BindView(R.id.shelude_button) RelativeLayout sheludeButton;
    @BindView(R.id.mark_button) RelativeLayout markButton;
    @BindView(R.id.dragView) FrameLayout dragView;
    @BindView(R.id.ll_bottom_container) LinearLayout llBottomContainer;
    @BindView(2131428066) RelativeLayout lastRideLayout;
    @BindView(R.id.last_ride_name) TextView tvLastRideName;
    @BindView(R.id.last_ride_money) TextView tvLastRideMoney;
    @BindView(R.id.last_ride_phone) TextView tvLastRidePhone;
    @BindView(R.id.last_ride_start_time) TextView tvLastRideStartTime;
    @BindView(R.id.last_ride_start_address) TextView tvLastRideStartAddress;
    @BindView(R.id.last_ride_end_time) TextView tvLastRideEndTime;
    @BindView(R.id.last_ride_end_address) TextView tvLastRideEndAddress;
    @BindView(R.id.tv_maintain_history) TextView tvMaintainHistory;
    @BindView(2131428071) RelativeLayout lastScanCodeLayout;
    @BindView(R.id.tv_last_scan) TextView tvLastScan;
    @BindView(2131429533) TextView lastScanTime;
    @BindView(2131429531) TextView lastScanAddress;
    @BindView(R.id.tv_scan_phone) TextView lastScanPhone;
    @BindView(2131428717) ScrollView scrollView;
    @BindView(R.id.iv_find_feed_back) ImageView ivFindFeedBack;
    /**
     * The BikeInfo from the latest showBikeStatus call, null before the first one; callPhoneAction
     * checks for null, while the status callback in init reads it directly.
     */
    private BikeInfo bikeInfo;
    /**
     * Created once in init; every click handler and the activity result hook forward to it.
     */
    private DetailActivityPresenter presenter2;
    private HighLight highLight;
    /**
     * Set in init from the user role; when false, showBikeLocation masks both displayed phone
     * numbers with MaskUtils.
     */
    private boolean showFullPhone;

    /**
     * Opens the screen for a result with needPos false.
     */
    public static void startForResult(Activity context, String bikeNo, boolean readOnly, int requestCode, int maintainEntryType) {
        AppMethodBeat.i(84353);
        // Routes through the shared builder so the extras match those init reads.
        startForResultWithPos(context, bikeNo, readOnly, false, requestCode, maintainEntryType);
        AppMethodBeat.o(84353);
    }

    /**
     * Unlike startWithFlags, this also stores requestCode as an extra and uses
     * startActivityForResult, so the result returns to the caller under that code; no CLEAR_TOP
     * flag is ever added on this path.
     */
    public static void startForResultWithPos(Activity context, String bikeNo, boolean readOnly, boolean needPos, int requestCode, int maintainEntryType) {
        AppMethodBeat.i(84354);
        Intent intent = new Intent(context, BikeDetailActivity2.class);
        intent.putExtra("bikeNo", bikeNo);
        intent.putExtra("readOnly", readOnly);
        intent.putExtra("needPos", needPos);
        intent.putExtra("maintainEntryType", maintainEntryType);
        intent.putExtra("requestCode", requestCode);
        context.startActivityForResult(intent, requestCode);
        AppMethodBeat.o(84354);
    }

    public static void start(Context context, String bikeNo, boolean readOnly) {
        AppMethodBeat.i(84349);
        // Entry type 0 matches the default init uses when the extra is absent.
        startWithEntryType(context, bikeNo, readOnly, 0);
        AppMethodBeat.o(84349);
    }

    /**
     * Opens the screen with needPos false. No extra intent flag is added.
     */
    public static void startWithEntryType(Context context, String bikeNo, boolean readOnly, int maintainEntryType) {
        AppMethodBeat.i(84351);
        startWithFlags(context, bikeNo, readOnly, false, maintainEntryType, false);
        AppMethodBeat.o(84351);
    }

    /**
     * Same as start, but clearTop decides whether startWithFlags adds its extra intent flag. Note that
     * the value passed on as needPos is always false here.
     */
    public static void startWithPos(Context context, String bikeNo, boolean readOnly, boolean clearTop) {
        AppMethodBeat.i(84350);
        startWithFlags(context, bikeNo, readOnly, false, 0, clearTop);
        AppMethodBeat.o(84350);
    }

    /**
     * Shared builder for the plain-start paths. clearTop only controls the added intent flag; it is not
     * stored as an extra.
     */
    public static void startWithFlags(Context context, String bikeNo, boolean readOnly, boolean needPos, int maintainEntryType, boolean clearTop) {
        AppMethodBeat.i(84352);
        Intent intent = new Intent(context, BikeDetailActivity2.class);
        // init reads readOnly, maintainEntryType and needPos back with defaults false, 0 and
        // false, and showBikeInfo and showBikeStatus read readOnly again later; the key strings
        // must stay identical in both places.
        intent.putExtra("bikeNo", bikeNo);
        intent.putExtra("readOnly", readOnly);
        intent.putExtra("needPos", needPos);
        intent.putExtra("maintainEntryType", maintainEntryType);
        if (clearTop) {
            // With CLEAR_TOP, an instance already in the task is brought forward and the
            // activities above it are finished, instead of a second detail screen being stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
        AppMethodBeat.o(84352);
    }

    @Override
    protected int getContentView() {
        // Layout that holds every view bound by the fields above.
        return R.layout.business_bicycle_activity_new_bike_detail;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(84355);
        super.init();
        // Must run before any view field is touched, since they are all null until bound.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // readOnly is read once here for the presenter and again straight from the intent in
        // showBikeInfo and showBikeStatus, so all three see the same value.
        boolean booleanExtra = intent.getBooleanExtra("readOnly", false);
        int intExtra = intent.getIntExtra("maintainEntryType", 0);
        this.presenter2 = new NewBikeDetailPresenterImpl(this, booleanExtra, intExtra, this);
        // needPos reaches the presenter through setEnabled, not the constructor. startForResult,
        // startWithEntryType and startWithPos always pass false, so only startForResultWithPos or
        // a direct startWithFlags call can turn it on.
        this.presenter2.setEnabled(intent.getBooleanExtra("needPos", false));
        this.showFullPhone = UserRoleUtils.isCommonMaintUser();
        this.panelLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelStateChanged(View view, SlidingUpPanelLayout.PanelState panelState, SlidingUpPanelLayout.PanelState panelState2) {
            }

            @Override
            public void onPanelSlide(View view, float f) {
                AppMethodBeat.i(84341);
                // At 70% slide or more the full top bar replaces the floating back icon, and below
                // that the reverse; for example f = 0.5 shows ivBack and hides topBar, while f =
                // 0.7 shows topBar.
                if (f >= 0.7f) {
                    BikeDetailActivity2.this.topBar.setVisibility(View.VISIBLE);
                    BikeDetailActivity2.this.ivBack.setVisibility(View.GONE);
                } else {
                    BikeDetailActivity2.this.ivBack.setVisibility(View.VISIBLE);
                    BikeDetailActivity2.this.topBar.setVisibility(View.GONE);
                }
                // The status view gets every offset, not only the threshold crossings, so it can
                // follow the slide continuously.
                BikeDetailActivity2.this.statusView.onScrollOffset(f);
                AppMethodBeat.o(84341);
            }
        });
        // The collapsed panel takes 70% of the screen height and the small map gets 30% below, so
        // together they fill the screen; on a 2000 px screen that is 1400 px and 600 px, with the
        // int casts truncating any fraction.
        this.panelLayout.setPanelHeight((int) (DeviceUtils.getScreenHeight(this) * 0.7f));
        this.statusView.initPresenter(1);
        // The status view reports errors, loading, alerts and messages through this activity's own
        // dialogs.
        this.statusView.setErrorMessageView(this);
        this.statusView.setLoadingView(this);
        this.statusView.setAlertMessageView(this);
        this.statusView.setMessageView(this);
        this.statusView.setCallBack(new BikeDetailStatusView.StatusActionListener() {
            @Override
            public void onPauseClick(int i) {
                AppMethodBeat.i(84343);
                // Code 2 asks the presenter to check an appointment for the current bike; code 1
                // submits one at the bike's latest position and is skipped when no position is
                // known; any other code does nothing.
                if (i == 2) {
                    BikeDetailActivity2.this.presenter2.checkAppointment(BikeDetailActivity2.this.bikeInfo.getBikeNo());
                } else if (i == 1 && BikeDetailActivity2.this.bikeInfo.getLatestPosition() != null) {
                    BikeDetailActivity2.this.presenter2.submitAppointment(BikeDetailActivity2.this.bikeInfo.getBikeNo(), BikeDetailActivity2.this.bikeInfo.getLatestPosition().getLat(), BikeDetailActivity2.this.bikeInfo.getLatestPosition().getLng());
                }
                AppMethodBeat.o(84343);
            }

            @Override
            public void onContainerClick() {
            }
        });
        ViewGroup.LayoutParams layoutParams = this.topSmallMap.getLayoutParams();
        layoutParams.height = (int) (DeviceUtils.getScreenHeight(this) * 0.3f);
        this.topSmallMap.setLayoutParams(layoutParams);
        // Tapping the small map does the same as onJumpToLargeMap, calling presenter2.onBack.
        this.topSmallMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                AppMethodBeat.i(84344);
                BikeDetailActivity2.this.presenter2.onBack();
                AppMethodBeat.o(84344);
            }
        });
        this.bikeSettingView.setOnBikeSettingsListener(new BikeSettingView.BikeSettingListener() {
            @Override
            public void onAllMessageClick() {
                AppMethodBeat.i(84345);
                BikeDetailActivity2.this.presenter2.onClickMore();
                AppMethodBeat.o(84345);
            }
        });
        // Reports one event with the bikeDetailNew page config each time init runs.
        UbtReporter.recordClickEvent(this, UbtPageConfig.bikeDetailNew);
        AppMethodBeat.o(84355);
    }

    @Override
    public void showError2(String msg) {
        AppMethodBeat.i(84368);
        // Shows an alert titled with the prompt string and a single "know" button; the remaining
        // arguments are null.
        showAlert("", getString(R.string.prompt), msg, getString(R.string.know), null, null, null);
        AppMethodBeat.o(84368);
    }

    @OnClick(value = {2131427951})
    public void backFinish() {
        AppMethodBeat.i(84373);
        // Back navigation is started first and the return event is still recorded afterwards.
        onBackPressed();
        UbtReporter.recordClickEvent(this, UbtPageConfig.bikeDetailNewReturn);
        AppMethodBeat.o(84373);
    }

    @OnClick(value = {2131429532, 2131428067})
    public void callPhoneAction(View v) {
        String phone;
        AppMethodBeat.i(84362);
        // Both phone views depend on bikeInfo from showBikeStatus; before it arrives the click is
        // ignored and no event is reported.
        if (this.bikeInfo == null) {
            AppMethodBeat.o(84362);
            return;
        }
        // The raw phone from bikeInfo is passed to showError3, not the masked text shown on
        // screen.
        if (v.getId() == R.id.tv_scan_phone) {
            phone = this.bikeInfo.getLatestUserPhone();
            showError3(phone);
        } else if (v.getId() == R.id.last_ride_phone) {
            // Without order info nothing is passed on, but the contact event below is still
            // recorded.
            if (this.bikeInfo.getLastOrderInfo() != null) {
                phone = this.bikeInfo.getLastOrderInfo().getMobilePhone();
                showError3(phone);
            }
        }
        UbtReporter.recordClickEvent(this, UbtPageConfig.bikeDetailNewContactTa);
        AppMethodBeat.o(84362);
    }

    @OnClick(value = {2131429376})
    public void showMaintainHistory() {
        AppMethodBeat.i(84358);
        // The click is forwarded unchanged and handled entirely by the presenter's onClickCall.
        this.presenter2.onClickCall();
        AppMethodBeat.o(84358);
    }

    @OnClick(value = {2131428316})
    public void markButtonAction() {
        AppMethodBeat.i(84361);
        // Forwards the mark button click to the presenter's onLocationUpdated.
        this.presenter2.onLocationUpdated();
        AppMethodBeat.o(84361);
    }

    @OnClick(value = {2131428423})
    public void openLockAction() {
        AppMethodBeat.i(84359);
        // Forwards the open-lock click to the presenter's onClickLocate.
        this.presenter2.onClickLocate();
        AppMethodBeat.o(84359);
    }

    @OnClick(value = {2131428770})
    public void sheludeButtonAction() {
        AppMethodBeat.i(84360);
        // Forwards the schedule button click to the presenter's onClickAlert.
        this.presenter2.onClickAlert();
        AppMethodBeat.o(84360);
    }

    @OnClick(value = {2131427585})
    public void onFaultClick() {
        AppMethodBeat.i(84357);
        // Forwards the fault view click to the presenter's onClickCollect.
        this.presenter2.onClickCollect();
        AppMethodBeat.o(84357);
    }

    @OnClick(value = {2131427972})
    public void onClickedFindFeedback() {
        AppMethodBeat.i(84372);
        // Forwards the feedback icon click to the presenter's onRemoveAlert; setCollected decides
        // whether that icon is shown.
        this.presenter2.onRemoveAlert();
        AppMethodBeat.o(84372);
    }

    @Override
    protected void onRightAction() {
        AppMethodBeat.i(84356);
        // The top bar's right action only reloads the status view; the fault list, settings and
        // location sections are not refreshed here.
        this.statusView.refresh();
        AppMethodBeat.o(84356);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(84380);
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the presenter unfiltered; matching by requestCode is left to it.
        this.presenter2.handleActivityResult(requestCode, resultCode, data);
        AppMethodBeat.o(84380);
    }

    @Override
    public void showBikeInfo(BikeInfo bikeInfo) {
        AppMethodBeat.i(84366);
        // The fault view is pointed at this activity for loading, error and call UI on every call,
        // before any data is set.
        this.bikeFaultDetailView.setLoadingView(this);
        this.bikeFaultDetailView.setErrorMessageView(this);
        this.bikeFaultDetailView.setMakeCallView(this);
        // User faults come first and system faults are appended after them. For example, user [A,
        // B] with system [C] gives [A, B, C]; an empty or null user list gives the system list as
        // it is, which may itself be empty or null.
        ArrayList<FaultItem> faults = bikeInfo.getUserFaults();
        if (CollectionUtils.isEmpty(faults)) {
            faults = bikeInfo.getSysFaults();
        } else if (!CollectionUtils.isEmpty(bikeInfo.getSysFaults())) {
            faults.addAll(bikeInfo.getSysFaults());
        }
        this.bikeFaultDetailView.setBikeNo(bikeInfo.getBikeNo());
        // readOnly comes from the same intent extra init used, with the same default of false.
        this.bikeFaultDetailView.updateFaults(faults, getIntent().getBooleanExtra("readOnly", false), bikeInfo.getBikeFaultCount());
        this.bikeFaultDetailView.setBikeForm(bikeInfo.getBikeForm());
        AppMethodBeat.o(84366);
    }

    public void updateBikeSettings(BikeInfo bikeInfo, boolean z) {
        AppMethodBeat.i(84365);
        // Both arguments are handed to the settings view unchanged.
        this.bikeSettingView.bindInfo(bikeInfo, z);
        AppMethodBeat.o(84365);
    }

    @Override
    public void showBikeStatus(BikeInfo bikeInfo, boolean z, int appointmentStatus) {
        AppMethodBeat.i(84364);
        // The only assignment of bikeInfo; the phone and pause click handlers use whatever was
        // stored last.
        this.bikeInfo = bikeInfo;
        boolean readOnly = getIntent().getBooleanExtra("readOnly", false);
        this.statusView.bindBikeInfo(bikeInfo, readOnly, appointmentStatus);
        // Posted so the scroll runs after the status view has taken the new data, putting the page
        // back at its top each time new status arrives.
        this.scrollView.post(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(84346);
                BikeDetailActivity2.this.scrollView.scrollTo(0, 0);
                AppMethodBeat.o(84346);
            }
        });
        updateBikeSettings(bikeInfo, z);
        AppMethodBeat.o(84364);
    }

    @Override
    public void setAppointmentTab(int position) {
        AppMethodBeat.i(84375);
        // Guarded because the presenter may call this while the view is not bound.
        if (this.statusView != null) {
            this.statusView.updateRidingButton(position);
        }
        AppMethodBeat.o(84375);
    }

    @Override
    public void showAppointmentTip(String appointmentTip) {
        AppMethodBeat.i(84374);
        // Only an empty or null tip acts, resetting the riding button to APPOINTMENT_STATUS_NO; a
        // non-empty tip changes nothing here.
        if (TextUtils.isEmpty(appointmentTip)) {
            this.statusView.updateRidingButton(MonitorBikeView.APPOINTMENT_STATUS_NO);
        }
        AppMethodBeat.o(84374);
    }

    @Override
    public void showText(String text) {
        AppMethodBeat.i(84363);
        // The title is built from a format resource with the given text inserted.
        this.topBar.setTitle(ResourceUtils.getFormattedString(R.string.bike_detail_title, text));
        AppMethodBeat.o(84363);
    }

    @Override
    public void showBikeNo(String bikeNo) {
    }

    @Override
    public void showAlertTags(List<String> list) {
    }

    @Override
    public void showFaultTypes(List<UserFaultType> list) {
    }

    @Override
    public void setRingVisible(boolean z) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(84376);
        super.onCreate(savedInstanceState);
        // The map observes the activity lifecycle, and the saved state is handed to it right after
        // super.onCreate, so topSmallMap must already be bound by that point.
        getLifecycle().addObserver(this.topSmallMap);
        this.topSmallMap.setMapCreate(savedInstanceState);
        AppMethodBeat.o(84376);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(84377);
        super.onDestroy();
        // Released and cleared so onDestroy does nothing more if it runs again.
        if (this.highLight != null) {
            this.highLight.onDestroy();
            this.highLight = null;
        }
        AppMethodBeat.o(84377);
    }

    @Override
    public void updateButtons(boolean show, boolean show2, boolean show3, boolean show4) {
        AppMethodBeat.i(84367);
        // Flags only ever make buttons visible and never hide them again; note that show2 controls
        // open-lock and show controls the schedule button.
        if (show2) {
            this.openLockLayout.setVisibility(View.VISIBLE);
        }
        if (show) {
            this.sheludeButton.setVisibility(View.VISIBLE);
        }
        if (show3) {
            this.markButton.setVisibility(View.VISIBLE);
        }
        // show4 removes the bottom button bar and also the drag view's padding, so the panel
        // content fills the freed space.
        if (show4) {
            this.llBottomContainer.setVisibility(View.GONE);
            this.dragView.setPadding(0, 0, 0, 0);
        }
        AppMethodBeat.o(84367);
    }

    @Override
    public void showBikeLocation(BikeInfo bikeInfo) {
        AppMethodBeat.i(84370);
        // The map gets the whole BikeInfo on every call; the text sections below depend on which
        // parts are present.
        this.topSmallMap.setBikeInfo(bikeInfo);
        // With no last order, the ride section is left in whatever state it was in before.
        if (bikeInfo.getLastOrderInfo() != null) {
            LastOrderInfo info = bikeInfo.getLastOrderInfo();
            this.lastRideLayout.setVisibility(View.VISIBLE);
            this.tvLastRideName.setText(ResourceUtils.getString(R.string.business_bicycle_detail_bike_last_ride_person));
            // The cost is shown through String.valueOf inside a format resource, with no rounding
            // applied.
            this.tvLastRideMoney.setText(ResourceUtils.getFormattedString(R.string.bike_cost, String.valueOf(info.getRideCost())));
            String phone = info.getMobilePhone();
            // An empty or null phone hides the row; otherwise it is masked when the role may not
            // see it in full.
            if (!TextUtils.isEmpty(phone)) {
                // Phone numbers are masked unless the current role may see them in full
                if (!this.showFullPhone) {
                    phone = MaskUtils.maskPhoneNumber(phone);
                }
                this.tvLastRidePhone.setText(ResourceUtils.getFormattedString(R.string.business_bicycle_detail_bike_phone, phone));
                this.tvLastRidePhone.setVisibility(View.VISIBLE);
            } else {
                this.tvLastRidePhone.setVisibility(View.GONE);
            }
            // Start and end times are treated as epoch milliseconds and formatted with a pattern
            // from resources, while the last scan time below uses a literal pattern.
            String startTime = DateTimeUtils.formatDate(new Date(info.getStartTime()), getString(R.string.business_bicycle_time_format_yyyy_MM_dd_HH_mm));
            this.tvLastRideStartTime.setText(ResourceUtils.getFormattedString(R.string.business_bicycle_bike_last_ride_start_time, startTime));
            String endTime = DateTimeUtils.formatDate(new Date(info.getEndTime()), getString(R.string.business_bicycle_time_format_yyyy_MM_dd_HH_mm));
            this.tvLastRideEndTime.setText(ResourceUtils.getFormattedString(R.string.business_bicycle_bike_last_ride_end_time, endTime));
            // Each address lookup uses its own GeocodePresenterImpl and fills its text view from
            // the callback; when the result has no address, the start address keeps its previous
            // text.
            new GeocodePresenterImpl(this, new LocationView.RegeocodeCallback() {
                @Override
                public void onResult(RegeocodeResult result) {
                    AppMethodBeat.i(84347);
                    RegeocodeAddress address = result.getRegeocodeAddress();
                    if (address != null) {
                        BikeDetailActivity2.this.tvLastRideStartAddress.setText(address.getFormatAddress());
                    }
                    AppMethodBeat.o(84347);
                }
            }).showLocation(info.getStartPointLat(), info.getStartPointLng());
            new GeocodePresenterImpl(this, new LocationView.RegeocodeCallback() {
                @Override
                public void onResult(RegeocodeResult result) {
                    AppMethodBeat.i(84348);
                    RegeocodeAddress address = result.getRegeocodeAddress();
                    if (address != null) {
                        // As with the start address, a null address leaves the end address text
                        // unchanged.
                        BikeDetailActivity2.this.tvLastRideEndAddress.setText(address.getFormatAddress());
                    }
                    AppMethodBeat.o(84348);
                }
            }).showLocation(info.getEndPointLat(), info.getEndPointLng());
        }
        // Unlike the ride phone, this check is for null only, so an empty number still makes the
        // scan phone row visible.
        if (bikeInfo.getLatestUserPhone() != null) {
            String phone = bikeInfo.getLatestUserPhone();
            if (!this.showFullPhone) {
                phone = MaskUtils.maskPhoneNumber(phone);
            }
            this.lastScanPhone.setText(ResourceUtils.getFormattedString(R.string.business_bicycle_detail_bike_phone, phone));
            this.lastScanPhone.setVisibility(View.VISIBLE);
        } else {
            this.lastScanPhone.setVisibility(View.GONE);
        }
        // The scan layout is shown here but never hidden in the else branch; only its time and
        // address rows are hidden there.
        if (bikeInfo.getUserPosition() != null) {
            this.lastScanCodeLayout.setVisibility(View.VISIBLE);
            this.lastScanTime.setVisibility(View.VISIBLE);
            this.lastScanAddress.setVisibility(View.VISIBLE);
            // The label text depends on BikeLocationChecker.isUsableBike, choosing between the
            // user and operator variants.
            this.tvLastScan.setText(BikeLocationChecker.isUsableBike(bikeInfo) ? R.string.business_bicycle_detail_bike_last_scan_person_user : R.string.business_bicycle_detail_bike_last_scan_person_operator);
            // A point time of 0 is treated as no time and hides the row.
            if (bikeInfo.getUserPosition().getPointTime() != 0) {
                this.lastScanTime.setText(DateTimeUtils.formatDate(new Date(bikeInfo.getUserPosition().getPointTime()), "yyyy-MM-dd HH:mm"));
            } else {
                this.lastScanTime.setVisibility(View.GONE);
            }
            new GeocodePresenterImpl(this, new LocationView.RegeocodeCallback() {
                @Override
                public void onResult(RegeocodeResult regeocodeResult) {
                    AppMethodBeat.i(84342);
                    RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
                    // A missing or empty address hides the row rather than leaving old text in
                    // place.
                    if (regeocodeAddress == null || TextUtils.isEmpty(regeocodeAddress.getFormatAddress())) {
                        BikeDetailActivity2.this.lastScanAddress.setVisibility(View.GONE);
                    } else {
                        BikeDetailActivity2.this.lastScanAddress.setText(regeocodeAddress.getFormatAddress());
                    }
                    AppMethodBeat.o(84342);
                }
            }).showLocation(bikeInfo.getUserPosition().getLat(), bikeInfo.getUserPosition().getLng());
        } else {
            this.lastScanTime.setVisibility(View.GONE);
            this.lastScanAddress.setVisibility(View.GONE);
        }
        AppMethodBeat.o(84370);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        AppMethodBeat.i(84378);
        super.onSaveInstanceState(outState);
        // The map's own state is saved into the same bundle that onCreate later passes to
        // setMapCreate.
        this.topSmallMap.onSaveInstanceState(outState);
        AppMethodBeat.o(84378);
    }

    @Override
    public void setCollected(boolean collected) {
        AppMethodBeat.i(84369);
        // Controls the feedback icon that onClickedFindFeedback handles.
        this.ivFindFeedBack.setVisibility(collected ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(84369);
    }

    @OnClick(value = {2131427416})
    public void onJumpToLargeMap(View view) {
        AppMethodBeat.i(84371);
        // Same presenter call as a tap on the small map.
        this.presenter2.onBack();
        AppMethodBeat.o(84371);
    }

    @Override
    public void onLowMemory() {
        AppMethodBeat.i(84379);
        super.onLowMemory();
        // Passes low-memory notices on to the map view.
        this.topSmallMap.onLowMemory();
        AppMethodBeat.o(84379);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Uses AppMethodBeat.at to record focus changes, so this method has no i/o pair.
        AppMethodBeat.at(this, hasFocus);
    }
}
