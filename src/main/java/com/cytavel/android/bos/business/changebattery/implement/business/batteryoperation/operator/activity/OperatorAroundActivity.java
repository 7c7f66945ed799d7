/*
 * Runs an operator home screen with three parts: a grid of operation shortcuts that depends on
 * role and on the offWork flag, a collapsible city stock summary, and two tabs. Each onResume
 * sends two requests through the inherited netService. Their results come back through updateData,
 * which either stores the outbound-application status in outBoundApplyStatus or fills the two
 * stock lists. Tapping a grid tile dispatches on the tile's numeric code, and tile 1 reads the
 * status that updateData stored to choose which form to open. The two tab radio buttons uncheck
 * each other from their listeners, which also swap the visible sections, restyle the top bar and
 * send timed analytics events.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.view.activity.OperatorBatteryReturnInStoreActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.view.EBikeBatteryExChangeActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.commonview.adapter.CBStoreRoundOperatorAdapter;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.BatteryStoreOutApplicationFormActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.CreateOutStoreFormApplicationActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.experiment.NetCallProxyBackActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.CBStoreRoundOperatorBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.orderforward.view.BatteryApplicationFormOrderForwardDetail;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.orderforward.view.ScanBoxOrderForwardActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.adapter.StockBatteryDetailAdapter;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.adapter.StockDetailTotalAdapter;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.DriverOperatePageStatusEntity;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.OutBoundApplyStatusEntity;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.StockData;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.WarehouseCityStockDetailEntity;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.DriverOperatePageStatusRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.InitCityStockDetailRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.view.DividerItemDecorator;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.view.activity.ScanAKeyUnBindTransitActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.util.RoleAuthChecker;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.ui.activity.NewElectricBikeMonitorActivity;
import com.cytavel.android.bos.business.changebattery.implement.ubt.ClickButtonEvents;
import com.cytavel.android.bos.business.changebattery.implement.ubt.PageViewEvents;
import com.cytavel.android.bos.business.changebattery.implement.util.QrCodeUtils;
import com.cytavel.android.bos.changebattery.business.basic.ublap.event.MobUbtUtil;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.flutter.router.FlutterRouter;
import com.cytavel.flutter.router.URL;
import com.cytavel.hiubt.event.PageViewEvent;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * The type argument is Object because updateData receives two unrelated entity types and tells
 * them apart with instanceof.
 */
public class OperatorAroundActivity extends NetCallProxyBackActivity<Object> {

    /**
     * Both stock adapters are created in init, and onResume's responses fill them. They stay null
     * until init runs.
     */
    private StockBatteryDetailAdapter batteryDetailAdapter = null;
    private StockDetailTotalAdapter stockDetailTotalAdapter = null;
    /**
     * The grid's adapter is fed from roundOperatorBeans. updateData mutates those beans in place
     * and then pushes the same list back to the adapter.
     */
    CBStoreRoundOperatorAdapter storeRoundOperatorAdapter;
    List<CBStoreRoundOperatorBean> roundOperatorBeans;
    RecyclerView roundOperatorRecycler;

    /**
     * Controls whether the "off work" tile (code 8) is added. It defaults to true and is
     * overwritten from the launch intent in init.
     */
    private boolean offWork = true;

    /**
     * Same as openWithFlag with offWork set to true, so the off-work tile is shown.
     */
    public static void open(Context context) {
        AppMethodBeat.i(104584);
        openWithFlag(context, true);
        AppMethodBeat.o(104584);
    }

    /**
     * A null context is ignored and nothing is started. The flag travels as the "offWork" extra,
     * which init reads back with the same key and default.
     */
    public static void openWithFlag(Context context, boolean offWork) {
        AppMethodBeat.i(104585);
        if (context == null) {
            // The AppMethodBeat.i and AppMethodBeat.o calls bracket each method with a matching id
            // for tracing. This early return therefore needs its own o call with the same id.
            AppMethodBeat.o(104585);
            return;
        }
        Intent intent = new Intent(context, OperatorAroundActivity.class);
        // Starting an activity from a context that is not an Activity (an application or service
        // context) needs FLAG_ACTIVITY_NEW_TASK, because there is no existing task to join.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("offWork", offWork);
        context.startActivity(intent);
        AppMethodBeat.o(104585);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_activity_operater;
    }

    /**
     * Returns a fresh, blank View, so the base class shows nothing as its empty state.
     */
    @Override
    public View getEmptyView() {
        AppMethodBeat.i(104594);
        View view = new View(this);
        AppMethodBeat.o(104594);
        return view;
    }

    /**
     * The View parameter is not used. It only delegates to QrCodeUtils, passing this activity.
     */
    public void getIdentifyCode(View view) {
        AppMethodBeat.i(104589);
        QrCodeUtils.INSTANCE.requestIdentifyCode(this);
        AppMethodBeat.o(104589);
    }

    /**
     * Builds the whole screen once: status bar, stock lists, shortcut grid and tab listeners. The
     * order matters only at the end, where the driver tab is checked after both tab listeners are
     * in place.
     */
    @Override
    protected void init() {
        AppMethodBeat.i(104586);
        super.init();
        // Clearing the translucent flag and enabling system bar background drawing are both needed
        // for setStatusBarColor to take effect.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(ResourceUtils.getColor4(R.color.color_0b82f1));
        // Re-reads the flag with the same default as openWithFlag, so a launch without the extra
        // still shows the off-work tile.
        offWork = getIntent().getBooleanExtra("offWork", true);
        // Writes this fixed value under "userRolePosition" each time the screen is initialised.
        PreferencesHelper.getEditor(OperatorAroundActivity.this).putInt("userRolePosition", 7031).apply();
        // This divider is not attached here. toggleStockDetail adds it when the detail list
        // expands and removes a decoration when it collapses.
        DividerItemDecoration lineDivider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        lineDivider.setDrawable(ResourceUtils.getDrawable(R.drawable.business_battery_change_stock_divider));
        // Note the naming: detailList holds the totals adapter, and totalList (just below) holds
        // the per-battery detail adapter. toggleStockDetail takes them in that same order.
        RecyclerView detailList = (RecyclerView) findViewById(R.id.storeInventoryTotalRecyclerView);
        detailList.setLayoutManager(new LinearLayoutManager(this));
        stockDetailTotalAdapter = new StockDetailTotalAdapter(this);
        detailList.setAdapter(stockDetailTotalAdapter);
        RecyclerView totalList = (RecyclerView) findViewById(R.id.storeInventoryDetailRecyclerView);
        totalList.setLayoutManager(new LinearLayoutManager(this));
        batteryDetailAdapter = new StockBatteryDetailAdapter(this);
        // The detail list gets a permanent divider, unlike the totals list, whose divider depends
        // on whether the detail list is expanded.
        totalList.addItemDecoration(new DividerItemDecorator(ResourceUtils.getDrawable(R.drawable.business_battery_change_stock_divider)));
        totalList.setAdapter(batteryDetailAdapter);
        final ImageView stockDetailArrow = (ImageView) findViewById(R.id.stockDetailArrow);
        // The arrow is the only control that expands or collapses the detail list. It stays hidden
        // until updateStockDetail receives data.
        stockDetailArrow.setOnClickListener(v -> toggleStockDetail(totalList, detailList, stockDetailArrow, lineDivider, v));
        roundOperatorRecycler = (RecyclerView) findViewById(R.id.storeRoundOperatorRecycler);
        // Four tiles per row.
        roundOperatorRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        // Tile order here is display order. Codes 1, 5, 6 and 7 are always present. Code 2 needs
        // role 32, code 3 needs role 246, and code 8 needs offWork. Code 4 is never created. For
        // example, a user with neither role and offWork set to false sees four tiles.
        roundOperatorBeans = new ArrayList<>();
        roundOperatorBeans.add(new CBStoreRoundOperatorBean(1, R.drawable.business_changebattery_icon_fafangchuku, "", ""));
        if (RoleAuthChecker.hasAnyRole(DbUserSessionStore.getInstance().getUserInfo(), 32)) {
            roundOperatorBeans.add(new CBStoreRoundOperatorBean(2, R.drawable.business_changebattery_icon_dituzhaoche, "", ""));
        }
        if (RoleAuthChecker.hasAnyRole(DbUserSessionStore.getInstance().getUserInfo(), 246)) {
            roundOperatorBeans.add(new CBStoreRoundOperatorBean(3, R.drawable.business_changebattery_icon_zhinenghuand, "", ""));
        }
        roundOperatorBeans.add(new CBStoreRoundOperatorBean(5, R.drawable.business_changebattery_icon_huishouruk, "", ""));
        roundOperatorBeans.add(new CBStoreRoundOperatorBean(6, R.drawable.business_changebattery_icon_yijianjiebang, "", ""));
        roundOperatorBeans.add(new CBStoreRoundOperatorBean(7, R.drawable.business_changebattery_icon_zhuandan, "", ""));
        // Only this tile carries a label string. All the others are built with empty label and
        // tag.
        if (offWork) {
            roundOperatorBeans.add(new CBStoreRoundOperatorBean(8, R.drawable.business_changebattery_operation_off_work_time, ResourceUtils.getString9(R.string.business_changebattery_operation_off_work), ""));
        }
        storeRoundOperatorAdapter = new CBStoreRoundOperatorAdapter(this);
        roundOperatorRecycler.setAdapter(storeRoundOperatorAdapter);
        // Assigns the filled list and refreshes the adapter once. Later changes go through
        // updateData.
        storeRoundOperatorAdapter.updateData(roundOperatorBeans);
        storeRoundOperatorAdapter.notifyDataSetChanged();
        // Each tap is routed by the bean's code, not by its position, so hiding role-gated tiles
        // does not shift which action a tile triggers.
        storeRoundOperatorAdapter.setItemClickListener((view, roundBean, i) -> onRoundOperatorItemClick(view, roundBean, i));
        // Single-element arrays let both tab listener lambdas read and overwrite the same two
        // timestamps. Plain locals would have to be effectively final. dateRetTime holds when the
        // current tab was entered, and dateTime holds when it was left.
        long[] dateRetTime = new long[1];
        long[] dateTime = new long[1];

        // voucher_view and option_view are the two sections the tabs swap between. Exactly one is
        // visible after either tab becomes checked.
        View voucher = findViewById(R.id.voucher_view);
        View select = findViewById(R.id.option_view);

        RadioButton driver = (RadioButton) findViewById(R.id.driverOperation);
        View driverTab = findViewById(R.id.driverOperationView);
        // Tapping the whole tab area checks its radio button. That in turn fires the button's
        // checked-change listener below.
        driverTab.setOnClickListener(v -> selectDriverTab(driver, v));
        RadioButton voucher1 = (RadioButton) findViewById(R.id.voucherOperation);
        View voucherTab = findViewById(R.id.voucherOperationView);
        voucherTab.setOnClickListener(v -> selectVoucherTab(voucher1, v));
        // The listener on the voucher button runs switchToDriverMode with the driver button, and
        // the listener on the driver button runs switchToVoucherMode with the voucher button. Each
        // therefore unchecks the opposite tab, which fires the other listener with isChecked set
        // to false.
        voucher1.setOnCheckedChangeListener((buttonView, isChecked) -> switchToDriverMode(driver, select, voucher, dateRetTime, dateTime, buttonView, isChecked));
        driver.setOnCheckedChangeListener((buttonView, isChecked) -> OperatorAroundActivity.this.switchToVoucherMode(voucher1, select, voucher, dateRetTime, dateTime, buttonView, isChecked));
        // checked after the listeners are set, so the initial tab style is applied
        driver.setChecked(true);

        // Opens the order-forward detail screen from the voucher section.
        View voucherForward = findViewById(R.id.orderForwardVoucher);
        voucherForward.setOnClickListener(v -> OperatorAroundActivity.this.openOrderForwardDetail(v));
        AppMethodBeat.o(104586);
    }

    /**
     * errCode is ignored, and the server message is shown as a toast as-is.
     */
    @Override
    public void netWorkError(int errCode, @Nullable String message) {
        AppMethodBeat.i(104593);
        ToastMaster.showToast(message);
        AppMethodBeat.o(104593);
    }

    /**
     * Runs on every return to the screen, so the outbound status and stock figures are re-fetched
     * after any screen opened from the grid closes. Both responses arrive later through
     * updateData.
     */
    @Override
    protected void onResume() {
        AppMethodBeat.i(104590);
        super.onResume();
        DriverOperatePageStatusRequest request = new DriverOperatePageStatusRequest(this);
        request.setOperator(DbUserSessionStore.getInstance().getUserInfo().getGuid());
        // Both requests use the city stored under "last_city_guid", falling back to an empty
        // string when none has been saved.
        request.setUserCityGuid(PreferencesHelper.getPreferences(this).getString("last_city_guid", ""));
        netService.fetchDriverHomePageInitial(request);
        InitCityStockDetailRequest stockDetailRequest = new InitCityStockDetailRequest(this);
        stockDetailRequest.setCityId(PreferencesHelper.getPreferences(this).getString("last_city_guid", ""));
        stockDetailRequest.setType(24);
        netService.fetchStockDetailResult(stockDetailRequest);
        AppMethodBeat.o(104590);
    }

    /**
     * Reports window focus changes to the tracing helper after the normal handling.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Receives both responses from onResume. Any other type is ignored.
     */
    @Override
    public void updateData(@Nullable Object data) {
        AppMethodBeat.i(104591);
        if (data instanceof DriverOperatePageStatusEntity) {
            DriverOperatePageStatusEntity pageStatusEntity = (DriverOperatePageStatusEntity) data;
            // When the response has no outbound status, the previously stored outBoundApplyStatus
            // is kept. Tile 1 keeps using the last known state.
            if (pageStatusEntity.getOutBoundApplyStatus() != null) {
                outBoundApplyStatus = pageStatusEntity.getOutBoundApplyStatus();
                CBStoreRoundOperatorBean bean = null;
                // Finds the tile with code 1. The loop does not stop early, so if several beans
                // had code 1, the last one would be chosen.
                for (int i = 0; i < roundOperatorBeans.size(); i++) {
                    CBStoreRoundOperatorBean bead = roundOperatorBeans.get(i);
                    if (bead.getCode() == 1) {
                        bean = bead;
                    }
                }
                // Every status branch clears the tile's tag to an empty string. The tile is then
                // redrawn from the updated beans.
                if (outBoundApplyStatus != null) {
                    if (outBoundApplyStatus.getStatus() == -1) {
                        if (bean != null) {
                            bean.setTag("");
                        }
                    } else if (outBoundApplyStatus.getStatus() == 0) {
                        if (bean != null) {
                            bean.setTag("");
                        }
                    } else if (outBoundApplyStatus.getStatus() == 3) {
                        if (bean != null) {
                            bean.setTag("");
                        }
                    } else {
                        if (bean != null) {
                            bean.setTag("");
                        }
                    }
                    storeRoundOperatorAdapter.updateData(roundOperatorBeans);
                    storeRoundOperatorAdapter.notifyDataSetChanged();
                }
            }
        } else if (data instanceof WarehouseCityStockDetailEntity) {
            updateStockDetail((WarehouseCityStockDetailEntity) data);
        }
        AppMethodBeat.o(104591);
    }

    /**
     * A null entity empties both lists. Otherwise the arrow is shown and the lists are filled.
     */
    private void updateStockDetail(WarehouseCityStockDetailEntity data) {
        AppMethodBeat.i(104587);
        if (data == null) {
            clearStockDetail();
        } else {
            findViewById(R.id.stockDetailArrow).setVisibility(View.VISIBLE);
            List<StockData> totalStockDatas = new ArrayList<>();
            // The totals adapter takes a list, so the single total row is wrapped in a one-element
            // list.
            totalStockDatas.add(data.getTotalStock());
            stockDetailTotalAdapter.updateData(totalStockDatas);
            stockDetailTotalAdapter.notifyDataSetChanged();
            batteryDetailAdapter.updateData(data.getDetailStockList());
            batteryDetailAdapter.notifyDataSetChanged();
        }
        AppMethodBeat.o(104587);
    }

    /**
     * Passes null to both adapters and refreshes them. The arrow's visibility is left unchanged.
     */
    private void clearStockDetail() {
        AppMethodBeat.i(104588);
        stockDetailTotalAdapter.updateData(null);
        stockDetailTotalAdapter.notifyDataSetChanged();
        batteryDetailAdapter.updateData(null);
        batteryDetailAdapter.notifyDataSetChanged();
        AppMethodBeat.o(104588);
    }

    /**
     * Written only by updateData and read by openOutBoundApplication. It stays null until the
     * first page-status response that carries a status.
     */
    OutBoundApplyStatusEntity outBoundApplyStatus = null;

    /**
     * Picks the form from the stored status. Status -1 creates a new outbound application. Status
     * 0 or 3 opens the existing form by its order number. Any other status, or no status yet,
     * makes the tap do nothing.
     */
    public void openOutBoundApplication() {
        AppMethodBeat.i(104592);
        if (outBoundApplyStatus != null) {
            if (outBoundApplyStatus.getStatus() == -1) {
                CreateOutStoreFormApplicationActivity.Companion.start(this, "3", "", "", "", "");
            } else if (outBoundApplyStatus.getStatus() == 0 || outBoundApplyStatus.getStatus() == 3) {
                BatteryStoreOutApplicationFormActivity.getLauncher().launch(this, outBoundApplyStatus.getOrderNo());
            }
        }
        AppMethodBeat.o(104592);
    }

    /**
     * Expands or collapses the per-battery list, here called totalList. The arrow icon shows the
     * new state: down after collapsing, up after expanding.
     */
    private void toggleStockDetail(RecyclerView totalList, RecyclerView detailList, ImageView stockDetailArrow, DividerItemDecoration lineDivider, View v) {
        AppMethodBeat.i(104601);
        if (totalList.getVisibility() == View.VISIBLE) {
            totalList.setVisibility(View.GONE);
            // On collapse, removes the decoration at an index computed from the totals list's
            // current child count. On expand, the line divider is inserted at that same computed
            // index.
            detailList.removeItemDecorationAt(detailList.getChildCount() - 1);
            stockDetailArrow.setImageResource(R.drawable.business_changebattery_icon_stock_down);
            ScrollView businessFragmentContainer = (ScrollView) findViewById(R.id.businessFragmentContainer);
            // Scrolls the page container back to the top so that collapsing a long list does not
            // leave the view scrolled past the content.
            businessFragmentContainer.smoothScrollTo(0, 0);
        } else {
            detailList.addItemDecoration(lineDivider, detailList.getChildCount() - 1);
            totalList.setVisibility(View.VISIBLE);
            stockDetailArrow.setImageResource(R.drawable.business_changebattery_icon_stock_up);
        }
        AppMethodBeat.o(104601);
    }

    /**
     * Records the click for tracking and sends a bill-detail event with the current location, city
     * code and area code before opening the screen.
     */
    @Instrumented
    private void openOrderForwardDetail(View view) {
        AppMethodBeat.i(104595);
        ClickTracker.track(view);
        LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
        MobUbtUtil.sendEvent(ClickButtonEvents.INSTANCE.getBillDetailClick()
                .putBusinessInfo("longitude", latLng.longitude)
                .putBusinessInfo("latitude", latLng.latitude)
                .putBusinessInfo("cityCode", LocationManagerImpl.getInstance().getCityCode())
                .putBusinessInfo("adCode", LocationManagerImpl.getInstance().getAdCode())
        );
        BatteryApplicationFormOrderForwardDetail.Companion.openActivity(OperatorAroundActivity.this);
        AppMethodBeat.o(104595);
    }

    /**
     * Routes a tile tap by its code. Codes with no case, including 4, do nothing. The view and
     * position arguments are unused.
     */
    private void onRoundOperatorItemClick(View view, CBStoreRoundOperatorBean roundBean, int i) {
        AppMethodBeat.i(104600);
        switch (roundBean.getCode()) {
            case 1:
                openOutBoundApplication();
                break;
            case 2:
                NewElectricBikeMonitorActivity.start(this);
                break;
            case 3:
                EBikeBatteryExChangeActivity.Companion.openActivity(this);
                break;
            case 5:
                OperatorBatteryReturnInStoreActivity.Companion.openActivity(this, true);
                break;
            case 6:
                ScanAKeyUnBindTransitActivity.Companion.openActivity(this);
                break;
            // Sends a transfer-entry event with the current location before opening the box-scan
            // screen with an empty argument.
            case 7:
                LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
                MobUbtUtil.sendEvent(ClickButtonEvents.INSTANCE.getWarehouseTransferEntryClick()
                        .putBusinessInfo("longitude", latLng.longitude)
                        .putBusinessInfo("latitude", latLng.latitude)
                        .putBusinessInfo("cityCode", LocationManagerImpl.getInstance().getCityCode())
                        .putBusinessInfo("adCode", LocationManagerImpl.getInstance().getAdCode())
                );
                ScanBoxOrderForwardActivity.Companion.openActivity(OperatorAroundActivity.this, "");
                break;
            // Opens the Flutter route "switch/offWork" and passes "workPathSource" as "3" in its
            // parameters.
            case 8:
                HashMap<String, Object> params = new HashMap<>();
                params.put("workPathSource", "3");
                FlutterRouter.INSTANCE.open(OperatorAroundActivity.this, new URL("switch/offWork", params));
                break;
        }
        AppMethodBeat.o(104600);
    }

    /**
     * Checks the voucher button only when it is not already checked, so a repeated tap does not
     * re-run its listener.
     */
    private static void selectVoucherTab(RadioButton voucher1, View v) {
        AppMethodBeat.i(104598);
        if (!voucher1.isChecked()) {
            voucher1.setChecked(true);
        }
        AppMethodBeat.o(104598);
    }

    /**
     * Same guard for the driver button. A tap on an already checked tab does nothing.
     */
    private static void selectDriverTab(RadioButton driver, View v) {
        AppMethodBeat.i(104599);
        if (!driver.isChecked()) {
            driver.setChecked(true);
        }
        AppMethodBeat.o(104599);
    }

    /**
     * Runs when the voucher button's state changes. On check, it shows voucher_view, hides
     * option_view, sets a white top bar with a black title, and starts the dwell timer. On
     * uncheck, it reports the time spent as a bill-page view event.
     */
    private void switchToDriverMode(RadioButton voucher1, View select, View voucher, long[] dateRetTime, long[] dateTime, CompoundButton buttonView, boolean isChecked) {
        AppMethodBeat.i(104597);
        if (isChecked) {
            // The opposite tab is unchecked before dateRetTime is overwritten. Its uncheck
            // listener runs synchronously and still sees the old entry time, so the closing event
            // for the previous tab gets the right start time.
            voucher1.setChecked(false);
            select.setVisibility(View.GONE);
            voucher.setVisibility(View.VISIBLE);
            TopBar topBar = (TopBar) findViewById(R.id.top_bar);
            topBar.setBackgroundColor(ResourceUtils.getColor4(R.color.color_ffffff));
            topBar.setTitleColor(R.color.color_black);
            View businessFragmentContainer = findViewById(R.id.businessFragmentContainer);
            businessFragmentContainer.setBackgroundColor(ResourceUtils.getColor4(R.color.color_f6f6f6));
            dateRetTime[0] = System.currentTimeMillis();
            LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
            MobUbtUtil.sendEvent(ClickButtonEvents.INSTANCE.getWarehouseBillTabClick()
                    .putBusinessInfo("longitude", latLng.longitude)
                    .putBusinessInfo("latitude", latLng.latitude)
                    .putBusinessInfo("cityCode", LocationManagerImpl.getInstance().getCityCode())
                    .putBusinessInfo("adCode", LocationManagerImpl.getInstance().getAdCode())
            );
        } else {
            // Both times are formatted with the same pattern resource. The dwell time is built
            // from the millisecond difference.
            dateTime[0] = System.currentTimeMillis();
            String startTime = DateTimeUtils.formatTime(dateRetTime[0], getString(R.string.change_battery_date_show_str_pattern_6));
            String endTime = DateTimeUtils.formatTime(dateTime[0], getString(R.string.change_battery_date_show_str_pattern_6));
            // Formats whole seconds, a dot, and the remainder as three digits. For example, a 5007
            // ms difference gives 5007 / 1000 = 5 and 5007 % 1000 = 7, so the result is "5.007".
            String timeSpan = String.valueOf((dateTime[0] - dateRetTime[0]) / 1000) + "." + String.format("%03d", (dateTime[0] - dateRetTime[0]) % 1000) + "";
            PageViewEvent pageViewEvent = PageViewEvents.INSTANCE.getWarehouseBillPage();
            pageViewEvent.putBusinessInfo("startTime", startTime)
                    .putBusinessInfo("endTime", endTime)
                    .putBusinessInfo("lengthOfTime", timeSpan);
            MobUbtUtil.sendEvent(pageViewEvent);
        }
        AppMethodBeat.o(104597);
    }

    /**
     * Runs when the driver button's state changes. On check, it shows option_view, hides
     * voucher_view, sets a blue top bar with a white title and a gradient container background,
     * and starts the dwell timer. On uncheck, it reports the time spent as a warehouse home-page
     * view event.
     */
    private void switchToVoucherMode(RadioButton voucher1, View select, View voucher, long[] dateRetTime, long[] dateTime, CompoundButton buttonView, boolean isChecked) {
        AppMethodBeat.i(104596);
        if (isChecked) {
            // As in switchToDriverMode, the opposite tab is unchecked first, so its closing event
            // is computed before dateRetTime is reset.
            voucher1.setChecked(false);
            select.setVisibility(View.VISIBLE);
            TopBar topBar = (TopBar) findViewById(R.id.top_bar);
            topBar.setBackgroundColor(ResourceUtils.getColor4(R.color.color_0b82f1));
            topBar.setTitleColor(R.color.color_ffffff);
            View businessFragmentContainer = findViewById(R.id.businessFragmentContainer);
            businessFragmentContainer.setBackground(ResourceUtils.getDrawable(R.drawable.business_changebattery_bg_shape_blue_grdiate));
            voucher.setVisibility(View.GONE);
            // The first call comes from the initial driver.setChecked(true) in init, which sets
            // the first entry time.
            dateRetTime[0] = System.currentTimeMillis();
            LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
            MobUbtUtil.sendEvent(ClickButtonEvents.INSTANCE.getWarehouseOperationTabClick()
                    .putBusinessInfo("longitude", latLng.longitude)
                    .putBusinessInfo("latitude", latLng.latitude)
                    .putBusinessInfo("cityCode", LocationManagerImpl.getInstance().getCityCode())
                    .putBusinessInfo("adCode", LocationManagerImpl.getInstance().getAdCode())
            );
        } else {
            // The duration is formatted the same way as in switchToDriverMode. The only difference
            // is which page event receives the start time, end time and length.
            dateTime[0] = System.currentTimeMillis();
            String startTime = DateTimeUtils.formatTime(dateRetTime[0], getString(R.string.change_battery_date_show_str_pattern_6));
            String endTime = DateTimeUtils.formatTime(dateTime[0], getString(R.string.change_battery_date_show_str_pattern_6));
            String timeSpan = String.valueOf((dateTime[0] - dateRetTime[0]) / 1000) + "." + String.format("%03d", (dateTime[0] - dateRetTime[0]) % 1000) + "";
            PageViewEvent driverOperate = PageViewEvents.INSTANCE.getWarehouseHomePage();
            driverOperate.putBusinessInfo("startTime", startTime)
                    .putBusinessInfo("endTime", endTime)
                    .putBusinessInfo("lengthOfTime", timeSpan);
            MobUbtUtil.sendEvent(driverOperate);
        }
        AppMethodBeat.o(104596);
    }
}
