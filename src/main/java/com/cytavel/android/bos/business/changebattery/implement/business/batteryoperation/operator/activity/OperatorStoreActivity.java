/*
 * Builds the store-side operator home screen, which has an operation panel with a shortcut grid
 * and stock summaries, and a document panel with an order-forward entry. init sets up the status
 * bar, both stock lists, a role-filtered shortcut grid and the two radio buttons that switch
 * panels. The presenter is created in init and asked for store data on every onResume, and it
 * answers through showStoreStock. The two mode handlers share timestamp arrays, so they can send
 * each mode's time on screen as analytics when the user switches away.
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
import com.cytavel.android.bos.business.changebattery.implement.audio.H5UrlBuilder;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.view.EBikeBatteryExChangeActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.view.activity.ScanOpenBatteryLockActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.commonview.adapter.CBStoreRoundOperatorAdapter;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.FullBatteryHandToHandFormListActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.CBStoreRoundOperatorBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.presenter.contract.StoreStockPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.presenter.impl.StoreAroundPresenterImpl;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.orderforward.view.BatteryApplicationFormOrderForwardDetail;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.orderforward.view.ScanBoxOrderForwardActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.adapter.StockBatteryDetailAdapter;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.adapter.StockDetailTotalAdapter;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.StockData;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.WarehouseCityStockDetailEntity;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.view.DividerItemDecorator;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.view.activity.ScanAKeyUnBindTransitActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.util.RoleAuthChecker;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.ui.activity.NewElectricBikeMonitorActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.web.view.HybridWebActivity;
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity;
import com.cytavel.android.bos.business.changebattery.implement.ubt.ClickButtonEvents;
import com.cytavel.android.bos.business.changebattery.implement.ubt.PageViewEvents;
import com.cytavel.android.bos.business.changebattery.implement.util.QrCodeUtils;
import com.cytavel.android.bos.changebattery.business.basic.ublap.event.MobUbtUtil;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.flutter.router.FlutterRouter;
import com.cytavel.flutter.router.URL;
import com.cytavel.hiubt.event.PageViewEvent;
import com.cytavel.mapbundle.LocationManagerImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the StoreStockView for StoreAroundPresenterImpl and receives stock results in
 * showStoreStock.
 */
public class OperatorStoreActivity extends BusinessChangeBatteryBaseBackActivity implements StoreStockPresenter.StoreStockView {

    /**
     * Both stock adapters stay null until init builds them, so clearStockData and showStoreStock
     * depend on init having run first.
     */
    private StockBatteryDetailAdapter stockBatteryDetailAdapter = null;
    private StockDetailTotalAdapter stockDetailTotalAdapter = null;
    RecyclerView storeRoundRecycler;
    CBStoreRoundOperatorAdapter operatorAdapter;
    /**
     * Holds the shortcut entries in display order; each entry's first constructor argument is the
     * code that onRoundOperatorClick switches on.
     */
    List<CBStoreRoundOperatorBean> operationList;

    private StoreStockPresenter presenter = null;
    /**
     * Defaults to true and is replaced in init by the "offWork" intent extra; it decides whether
     * shortcut code 10 is added.
     */
    private boolean offWork = true;


    /**
     * Passes null to both adapters and refreshes them; unlike showStoreStock, it leaves the
     * stockDetailArrow visibility as it is.
     */
    private void clearStockData() {
        stockDetailTotalAdapter.updateData(null);
        stockDetailTotalAdapter.notifyDataSetChanged();

        stockBatteryDetailAdapter.updateData(null);
        stockBatteryDetailAdapter.notifyDataSetChanged();
    }

    /**
     * Opens the screen with the off-work shortcut shown, the same as startWithOffWork(context,
     * true).
     */
    public static void start(Context context) {
        startWithOffWork(context, true);
    }

    /**
     * A null context is ignored without an error; the extra written here is read back under the
     * same "offWork" key in init.
     */
    public static void startWithOffWork(Context context, boolean offWork) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, OperatorStoreActivity.class);
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity context
        // such as an application or service context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("offWork", offWork);
        context.startActivity(intent);
    }

    @Override
    public void showStoreStock(WarehouseCityStockDetailEntity data) {
        // A null result clears both lists; otherwise the arrow that expands the detail list
        // becomes visible.
        if (data == null) {
            clearStockData();
        } else {
            findViewById(R.id.stockDetailArrow).setVisibility(View.VISIBLE);
            // The total adapter takes a list, so the single total entry is wrapped in a
            // one-element list; the total list therefore shows one row.
            List<StockData> stockDataList = new ArrayList<>();
            stockDataList.add(data.getTotalStock());
            stockDetailTotalAdapter.updateData(stockDataList);
            stockDetailTotalAdapter.notifyDataSetChanged();
            stockBatteryDetailAdapter.updateData(data.getDetailStockList());
            stockBatteryDetailAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_activity_operater_store_around;
    }


    /**
     * The View argument is not used; the request goes to QrCodeUtils with this activity as its
     * context.
     */
    public void getIdentifyCode(View v) {
        QrCodeUtils.INSTANCE.requestIdentifyCode(this);
    }

    @Override
    protected void init() {
        super.init();
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set and the translucent flag cleared for
        // setStatusBarColor to take effect; the blue matches the top bar color used in operation
        // mode.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(ResourceUtils.getColor4(R.color.color_0b82f1));
        offWork = getIntent().getBooleanExtra("offWork", true);
        presenter = new StoreAroundPresenterImpl(
                this,
                this
        );
        // Writes a fixed value under the "userRolePosition" preference key each time the screen
        // initialises.
        PreferencesHelper.getEditor(this).putInt("userRolePosition", 7033).apply();
        // This divider is not attached here; the arrow's click handler adds and removes it on the
        // total list when the detail list opens and closes.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ResourceUtils.getDrawable(R.drawable.business_battery_change_stock_divider));
        RecyclerView storeInventoryTotalRecyclerView = findViewById(R.id.storeInventoryTotalRecyclerView);
        storeInventoryTotalRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        stockDetailTotalAdapter = new StockDetailTotalAdapter(this);
        storeInventoryTotalRecyclerView.setAdapter(stockDetailTotalAdapter);
        RecyclerView storeInventoryDetailRecyclerView = findViewById(R.id.storeInventoryDetailRecyclerView);
        storeInventoryDetailRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        stockBatteryDetailAdapter = new StockBatteryDetailAdapter(this);
        storeInventoryDetailRecyclerView.addItemDecoration(new DividerItemDecorator(ResourceUtils.getDrawable(R.drawable.business_battery_change_stock_divider)));
        storeInventoryDetailRecyclerView.setAdapter(stockBatteryDetailAdapter);
        ImageView stockDetailArrow = findViewById(R.id.stockDetailArrow);
        // Toggles the detail list. The decoration index is the total list's child count minus one,
        // so with the single total row from showStoreStock, index 0 is used for both the add and
        // the remove. Collapsing also scrolls the outer ScrollView back to the top.
        stockDetailArrow.setOnClickListener(v -> {
            if (storeInventoryDetailRecyclerView.getVisibility() == View.VISIBLE) {
                storeInventoryDetailRecyclerView.setVisibility(View.GONE);
                storeInventoryTotalRecyclerView.removeItemDecorationAt(storeInventoryTotalRecyclerView.getChildCount() - 1);
                ScrollView businessFragmentContainer = findViewById(R.id.businessFragmentContainer);
                businessFragmentContainer.smoothScrollTo(0, 0);
                stockDetailArrow.setImageResource(R.drawable.business_changebattery_icon_stock_down);
            } else {
                storeInventoryTotalRecyclerView.addItemDecoration(dividerItemDecoration, storeInventoryTotalRecyclerView.getChildCount() - 1);
                storeInventoryDetailRecyclerView.setVisibility(View.VISIBLE);
                stockDetailArrow.setImageResource(R.drawable.business_changebattery_icon_stock_up);
            }
        });

        storeRoundRecycler = findViewById(R.id.storeRoundOperatorRecycler);
        // Shows the shortcuts in a four-column grid.
        storeRoundRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        operationList = new ArrayList<>();
        // Shortcut 1 is added only if the current user passes RoleAuthChecker for role value 32,
        // and shortcut 2 only if they pass it for 246; codes 3 to 9 are always added.
        if (RoleAuthChecker.hasAnyRole(DbUserSessionStore.getInstance().getUserInfo(), 32)) {
            operationList.add(new CBStoreRoundOperatorBean(1, R.drawable.business_changebattery_icon_dituzhaoche, "", ""));
        }
        if (RoleAuthChecker.hasAnyRole(DbUserSessionStore.getInstance().getUserInfo(), 246)) {
            operationList.add(new CBStoreRoundOperatorBean(2, R.drawable.business_changebattery_icon_zhinenghuand, "", ""));
        }
        operationList.add(new CBStoreRoundOperatorBean(3, R.drawable.business_changebattery_icon_saomahuand, "", ""));
        operationList.add(new CBStoreRoundOperatorBean(4, R.drawable.business_changebattery_icon_xudianlahui, "", ""));
        operationList.add(new CBStoreRoundOperatorBean(5, R.drawable.business_changebattery_icon_xudianlahui, "", ""));
        operationList.add(new CBStoreRoundOperatorBean(6, R.drawable.business_changebattery_icon_yijianjiebang, "", ""));
        operationList.add(new CBStoreRoundOperatorBean(7, R.drawable.business_changebattery_icon_zhuandan, "", ""));
        operationList.add(new CBStoreRoundOperatorBean(8, R.drawable.change_battery_ic_my_lost_report, "我的丢失上报", ""));
        operationList.add(new CBStoreRoundOperatorBean(9, R.drawable.business_change_battery_ic_workflow, getString(R.string.business_change_battery_workflow), ""));
        // The off-work shortcut (code 10) is shown only when offWork is true, which is the default
        // when the extra is missing.
        if (offWork) {
            operationList.add(new CBStoreRoundOperatorBean(10, R.drawable.business_changebattery_operation_off_work_time, ResourceUtils.getString(R.string.business_changebattery_operation_off_work), ""));
        }
        operatorAdapter = new CBStoreRoundOperatorAdapter(this);
        storeRoundRecycler.setAdapter(operatorAdapter);

        operatorAdapter.updateData(operationList);
        operatorAdapter.notifyDataSetChanged();

        operatorAdapter.setItemClickListener((view, item, pos) -> {
            onRoundOperatorClick(view, item, pos);
        });
        final View voucherView = findViewById(R.id.voucher_view);
        final View optionView = findViewById(R.id.option_view);

        final RadioButton driverOperation = findViewById(R.id.driverOperation);
        findViewById(R.id.driverOperationView).setOnClickListener(v -> selectDriverOperation(driverOperation, v));

        final RadioButton voucherOperation = findViewById(R.id.voucherOperation);
        findViewById(R.id.voucherOperationView).setOnClickListener(v -> selectVoucherOperation(voucherOperation, v));

        // These are one-element arrays so the checked-change lambdas can update the timestamps,
        // which lambdas cannot do to captured locals; both mode handlers share the same two
        // arrays.
        final long[] lengthStartTime = new long[1];
        final long[] lengthEndTime = new long[1];

        // The voucher button's listener goes to onDriverModeSwitched and the driver button's
        // listener goes to onVoucherModeSwitched; each handler unchecks the opposite button when
        // its own button becomes checked.
        voucherOperation.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onDriverModeSwitched(driverOperation, optionView, voucherView, lengthStartTime, lengthEndTime, buttonView, isChecked);
        });
        driverOperation.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onVoucherModeSwitched(voucherOperation, optionView, voucherView, lengthStartTime, lengthEndTime, buttonView, isChecked);
        });

        // This runs after the listeners are attached, so it fires onVoucherModeSwitched with true.
        // That shows the operation panel and records the first start time. If it ran earlier, no
        // mode would be applied and no start time would be set.
        driverOperation.setChecked(true);

        findViewById(R.id.orderForwardVoucher).setOnClickListener(v -> onOrderForwardClick(v));
    }

    /**
     * Reloads store data every time the screen returns to the foreground, using the presenter
     * created in init.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.loadStoreAround(this);
    }

    /**
     * The View argument is not used; this opens the order-forward detail screen.
     */
    private void onOrderForwardClick(View view) {
        BatteryApplicationFormOrderForwardDetail.Companion.openActivity(this);
    }

    /**
     * Dispatches on the shortcut code set in init, not on the position, so a filtered or reordered
     * list still opens the right screen. Codes 4 and 5 share an icon but open different screens,
     * and unknown codes do nothing.
     */
    private void onRoundOperatorClick(View view, CBStoreRoundOperatorBean cbStoreRoundOperatorBean, int pos) {
        switch (cbStoreRoundOperatorBean.getCode()) {
            case 1:
                //运营(地图找车)
                NewElectricBikeMonitorActivity.start(OperatorStoreActivity.this);
                break;
            case 2:
                EBikeBatteryExChangeActivity.Companion.openActivity(this);
                break;
            case 3:
                ScanOpenBatteryLockActivity.launch(this);
                break;
            case 4:
                EmptyBatteryOrderActivity.start(this, true);
                break;
            case 5:
                FullBatteryHandToHandFormListActivity.Companion.start(OperatorStoreActivity.this);
                break;
            case 6:
                ScanAKeyUnBindTransitActivity.Companion.openActivity(this);
                break;
            case 7:
                // Sends the transfer-entry click event with the current coordinates, city code and
                // ad code before opening the scan screen with an empty string argument.
                LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
                MobUbtUtil.sendEvent(ClickButtonEvents.INSTANCE.getTransferEntryClick().
                        putBusinessInfo("longitude", latLng.longitude).
                        putBusinessInfo("latitude", latLng.latitude).
                        putBusinessInfo("cityCode", LocationManagerImpl.getInstance().getCityCode()).
                        putBusinessInfo("adCode", LocationManagerImpl.getInstance().getAdCode())
                );
                ScanBoxOrderForwardActivity.Companion.openActivity(this, "");
                break;
            case 8:
                // Opens the lost-report page from H5UrlBuilder in the hybrid web container with a
                // true flag.
                HybridWebActivity.openActivity(this
                        , H5UrlBuilder.INSTANCE.getMyLoseReportUrl(this)
                        , true);
                break;
            case 9:
                // 流程审批
                HybridWebActivity.openActivity(this, getString(R.string.business_change_battery_workflow_process), H5UrlBuilder.INSTANCE.getWorkflowTypeOneUrl());
                break;
            case 10:
                // Opens the Flutter route "switch/offWork" with workPathSource set to "2" as its
                // only parameter.
                HashMap<String, Object> params = new HashMap<>();
                params.put("workPathSource", "2");
                FlutterRouter.INSTANCE.open(this,new URL("switch/offWork",params ));
                break;
            default:
                break;
        }
    }

    /**
     * Checks the voucher button only when it is unchecked. A repeat tap therefore does not call
     * setChecked again, and the handlers and analytics do not run twice.
     */
    private static void selectVoucherOperation(RadioButton voucherOperation, View v) {
        if (!voucherOperation.isChecked()) {
            voucherOperation.setChecked(true);
        }
    }

    /**
     * Runs on the driver button's checked changes. When checked, it shows the operation panel with
     * the blue top bar and gradient background, stores the start time and sends the operation-tab
     * click with location data. When unchecked, it sends the time spent in this mode.
     */
    private void onVoucherModeSwitched(RadioButton voucherOperation, View optionView, View voucherView, long[] lengthStartTime, long[] lengthEndTime, CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // 打开运营模式
            voucherOperation.setChecked(false);
            optionView.setVisibility(View.VISIBLE);
            TopBar topBar = findViewById(R.id.top_bar);
            topBar.setBackgroundColor(ResourceUtils.getColor4(R.color.color_0b82f1));
            topBar.setTitleColor(R.color.color_ffffff);
            findViewById(R.id.businessFragmentContainer).setBackground(ResourceUtils.getDrawable(R.drawable.business_changebattery_bg_shape_blue_grdiate));
            voucherView.setVisibility(View.GONE);
            lengthStartTime[0] = System.currentTimeMillis();
            LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
            MobUbtUtil.sendEvent(ClickButtonEvents.INSTANCE.getOperationTabClick().
                    putBusinessInfo("longitude", latLng.longitude).
                    putBusinessInfo("latitude", latLng.latitude).
                    putBusinessInfo("cityCode", LocationManagerImpl.getInstance().getCityCode()).
                    putBusinessInfo("adCode", LocationManagerImpl.getInstance().getAdCode()));
        } else {
            // Reached when the driver button loses its check, which happens when
            // onDriverModeSwitched unchecks it, so lengthStartTime still holds the start of
            // operation mode.
            lengthEndTime[0] = System.currentTimeMillis();
            String startTime = DateTimeUtils.formatTime(lengthStartTime[0], getString(R.string.change_battery_date_show_str_pattern_6));
            String endTime = DateTimeUtils.formatTime(lengthEndTime[0], getString(R.string.change_battery_date_show_str_pattern_6));
            // Formats elapsed milliseconds as seconds with three decimals. For example, a start of
            // 1000 and an end of 3456 give 2456 ms, so 2456 / 1000 = 2 and 2456 % 1000 = 456,
            // which gives "2.456". A remainder of 7 ms is padded to "007".
            String lengthTime = (lengthEndTime[0] - lengthStartTime[0]) / 1000 + "." + String.format("%03d", (lengthEndTime[0] - lengthStartTime[0]) % 1000) + "";
            // The duration for operation mode goes out under the switch-battery home page event,
            // with formatted start and end times from pattern_6.
            final PageViewEvent pageViewEvent = PageViewEvents.INSTANCE.getSwitchBatteryHomePage();
            pageViewEvent.putBusinessInfo("startTime", startTime).
                    putBusinessInfo("endTime", endTime).
                    putBusinessInfo("lengthOfTime", lengthTime);
            MobUbtUtil.sendEvent(pageViewEvent);
        }
    }

    /**
     * Checks the driver button only when it is unchecked, so tapping the driver row while it is
     * already selected does not refire the mode handlers.
     */
    private static void selectDriverOperation(RadioButton driverOperation, View v) {
        if (!driverOperation.isChecked()) {
            driverOperation.setChecked(true);
        }
    }

    /**
     * Runs on the voucher button's checked changes. When checked, it hides the operation panel,
     * shows the voucher panel, switches to a white top bar with black title on a light grey
     * background and sends the bill-tab click. When unchecked, it reports the time spent in
     * voucher mode.
     */
    private void onDriverModeSwitched(RadioButton driverOperation, View optionView, View voucherView, long[] lengthStartTime, long[] lengthEndTime, CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // 打开单据模式
            driverOperation.setChecked(false);
            optionView.setVisibility(View.GONE);
            voucherView.setVisibility(View.VISIBLE);
            TopBar topBar = findViewById(R.id.top_bar);
            topBar.setBackgroundColor(ResourceUtils.getColor4(R.color.color_ffffff));
            topBar.setTitleColor(R.color.color_black);
            findViewById(R.id.businessFragmentContainer).setBackgroundColor(ResourceUtils.getColor4(R.color.color_f6f6f6));
            lengthStartTime[0] = System.currentTimeMillis();
            LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
            MobUbtUtil.sendEvent(ClickButtonEvents.INSTANCE.getBillTabClick().
                    putBusinessInfo("longitude", latLng.longitude).
                    putBusinessInfo("latitude", latLng.latitude).
                    putBusinessInfo("cityCode", LocationManagerImpl.getInstance().getCityCode()).
                    putBusinessInfo("adCode", LocationManagerImpl.getInstance().getAdCode()));
        } else {
            // Uses the same seconds-and-milliseconds format as the operation-mode branch, but
            // sends it under the switch-bill page event.
            lengthEndTime[0] = System.currentTimeMillis();
            String startTime = DateTimeUtils.formatTime(lengthStartTime[0], getString(R.string.change_battery_date_show_str_pattern_6));
            String endTime = DateTimeUtils.formatTime(lengthEndTime[0], getString(R.string.change_battery_date_show_str_pattern_6));
            String lengthTime = (lengthEndTime[0] - lengthStartTime[0]) / 1000 + "." + String.format("%03d", (lengthEndTime[0] - lengthStartTime[0]) % 1000) + "";
            final PageViewEvent pageViewEvent = PageViewEvents.INSTANCE.getSwitchBillPage();
            pageViewEvent.putBusinessInfo("startTime", startTime).
                    putBusinessInfo("endTime", endTime).
                    putBusinessInfo("lengthOfTime", lengthTime);
            MobUbtUtil.sendEvent(pageViewEvent);
        }
    }

    /**
     * Only delegates to the superclass and adds no behavior of its own.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }
}
