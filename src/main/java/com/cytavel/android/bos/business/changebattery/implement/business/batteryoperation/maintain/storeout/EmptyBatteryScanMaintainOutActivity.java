/*
 * A camera scan screen for taking empty batteries out of storage, with two modes chosen by the
 * "scan_type" extra. In modes 1 and 3, each scanned code is sent as a relay box number or a
 * battery number to bind to the order, and the screen shows the running box and battery totals. In
 * mode 2, a driver's identity code is checked, and a confirmation panel lists the order's SKUs
 * before the out-of-store request is sent. All requests go through a proxied
 * WarehouseRequestService whose results come back to updateData or netWorkError. Several boolean
 * flags carry state between the request that was sent and the callback that handles its result.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.storeout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.audio.AudioPlayer;
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.BatteryOperationHelper;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.util.DpUtils;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.BoxMainInfoList;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.UserIdentifyBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.WarehouseRequestService;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.GetOrderBindRelayBoxEntity;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.LogisticsOrderNo;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.OrderBindBoxEntity;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.PickUpEntity;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.SkuVOEntity;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.BatteryOutConfirm;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.CheckIdentityRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.contract.NetworkDataContract;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.impl.CommonPresenterImpl;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.view.activity.WareHouseMainActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.request.ChargingRackOnScanFetchRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.qrcode.CaptureActivity;
import com.cytavel.android.bos.comopent.base.contract.AlertView;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.lang.reflect.Proxy;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.Nullable;

public class EmptyBatteryScanMaintainOutActivity extends CaptureActivity implements NetworkDataContract.View<Object> {

    // 2：扫描司机身份码；1、3：扫描中转箱或电池
    private int scanType;

    /**
     * Assigned in onCreate, where it is replaced by a dynamic proxy. Every request on this screen
     * must go through this field so its result reaches updateData or netWorkError.
     */
    WarehouseRequestService warehouseRequestService;

    /**
     * Shows the scanned box count as highlighted text. Set to zero in init and updated from
     * OrderBindBoxEntity or GetOrderBindRelayBoxEntity results.
     */
    private TextView boxNumTextView;
    /**
     * Hidden in both scan modes by init; nothing in this class makes it visible again.
     */
    private View boxNumContainer;
    private TextView batteryNumTextView;
    // 订单号
    private String orderNo;
    /**
     * The SKU rows for the confirmation panel, parsed from the "box_list" extra only in mode 2.
     */
    private List<SkuVOEntity> skuList;

    /**
     * Set just before the out-of-store confirm request. A later null result in updateData then
     * counts as that request's success and returns to WareHouseMainActivity.
     */
    private boolean batteryOutPending = false;
    /**
     * True while a scan or refresh request is in flight, so the success or failure callbacks know
     * to play a sound. Both callbacks clear it.
     */
    private boolean scanRequested = false;
    /**
     * Set by onResume so the refresh result updates the counts without the "added" toast and
     * sound. Cleared on the first success or error.
     */
    private boolean resumeRequest = false;
    /**
     * Remembers whether the last scanned code matched the relay box pattern. The callbacks use it
     * to choose between box sounds and battery sounds. Its initial true value means a refresh
     * failure before any scan plays the box failure sound.
     */
    private boolean isRelayBox = true;

    /**
     * Inflates one row of the confirmation panel with no parent, so the caller's addView supplies
     * the layout params. The three strings go to the name, box count and battery count views in
     * that order.
     */
    private View createBatteryItemView(String text1, String text2, String text3) {
        AppMethodBeat.i(104524);

        View boxBatteryItemView = LayoutInflater.from(this).inflate(R.layout.business_changebattery_item_box_battery, null);
        TextView boxBatteryItemName = boxBatteryItemView.findViewById(R.id.box_battery_item_name);
        TextView boxBatteryItemBoxNum = boxBatteryItemView.findViewById(R.id.box_battery_item_box_num);
        TextView boxBatteryItemBatteryNum = boxBatteryItemView.findViewById(R.id.box_battery_item_battery_num);

        boxBatteryItemName.setText(text1);
        boxBatteryItemBoxNum.setText(text2);
        boxBatteryItemBatteryNum.setText(text3);

        AppMethodBeat.o(104524);

        return boxBatteryItemView;
    }


    /**
     * A null context returns without starting anything. The four values travel as the extras
     * "scan_type", "order_no", "box_list" and "extraInfo", which init, onResume and the click
     * handlers read back.
     */
    public static void start(Context context, int type, String boxList, String orderNo, String extraInfo) {

        AppMethodBeat.i(104515);

        if (context == null) {

            AppMethodBeat.o(104515);

            return;
        }

        Intent intent = new Intent(context, EmptyBatteryScanMaintainOutActivity.class);
        intent.putExtra("scan_type", type);
        intent.putExtra("order_no", orderNo);
        intent.putExtra("box_list", boxList);
        intent.putExtra("extraInfo", extraInfo);

        context.startActivity(intent);
        AppMethodBeat.o(104515);

    }

    /**
     * A null bean returns before the panel is made visible. That is why the call from init in mode
     * 2 leaves the panel hidden until checkIdentity returns a UserIdentifyBean.
     */
    private void showTransSureDialog(UserIdentifyBean bean) {
        AppMethodBeat.i(104519);


        if (bean == null) {

            AppMethodBeat.o(104519);

            return;

        }

        final View transSureDialog = findViewById(R.id.empty_battery_scan_trans_sure_dialog);
        transSureDialog.setVisibility(View.VISIBLE);
        findViewById(R.id.empty_battery_scan_dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(104512);
                ClickTracker.trackClick(v);

                transSureDialog.setVisibility(View.GONE);

                AppMethodBeat.o(104512);
            }
        });
        TextView userName = transSureDialog.findViewById(R.id.empty_battery_scan_drive_name);
        userName.setText(bean.getUserName());
        LinearLayout batteryDetail = transSureDialog.findViewById(R.id.empty_battery_scan_battery_details);
        // Clears the rows left from an earlier display, so showing the panel again for another
        // driver does not stack duplicate SKU rows.
        batteryDetail.removeAllViews();

        if (skuList != null && skuList.size() > 0) {
            // Each row gets a fixed height of 55dp converted to pixels. A null or empty skuList
            // leaves the detail list empty.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DpUtils.dpToPx(this, 55));

            for (SkuVOEntity skuVOEntity : skuList) {
                // Counts get unit suffixes. For example, a SKU with 3 boxes and 60 batteries shows
                // "3箱" and "60颗".
                batteryDetail.addView(createBatteryItemView(skuVOEntity.getGeneration(), skuVOEntity.getBoxAmount() + "箱", skuVOEntity.getBatteryAmount() + "颗"), lp);


            }
        }

        View transButton = transSureDialog.findViewById(R.id.empty_battery_scan_trans_button);

        // Setting the listener again on each display replaces the previous one, so the request
        // always uses the latest scanned driver's bean.
        transButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(104513);
                ClickTracker.trackClick(v);

                BatteryOutConfirm request = new BatteryOutConfirm(EmptyBatteryScanMaintainOutActivity.this);
                request.setApplyUser(bean.getUserGuid());
                // The order numbers are read from the "extraInfo" JSON each time the button is
                // clicked, not from the orderNo field.
                PickUpEntity pickUpEntity = JacksonUtils.fromJson(getIntent().getStringExtra("extraInfo"), PickUpEntity.class);

                request.setOrderNo(pickUpEntity.getOrderNo());
                request.setOrderNo(pickUpEntity.getOrderNo());
                request.setSourceOrderNo(pickUpEntity.getSourceOrderNo());
                request.setVirtualOrderNo(pickUpEntity.getVirtualOrderNo());

                // The city comes from the stored "last_city_guid" preference, with an empty string
                // if none is stored. Latitude and longitude are read from the location manager at
                // click time.
                request.setCityGuid(PreferencesHelper.getPreferences(EmptyBatteryScanMaintainOutActivity.this).getString("last_city_guid", ""));
                request.setApplyUserName(bean.getUserName());
                request.setApplyUserMobile(bean.getMobile());
                request.setLat(String.valueOf(LocationManagerImpl.getInstance().getLatLng().latitude));
                request.setLng(String.valueOf(LocationManagerImpl.getInstance().getLatLng().longitude));

                showLoading();
                // Must be set before the request is sent, because the null-data branch of
                // updateData checks it to finish and return to the warehouse main screen.
                batteryOutPending = true;
                warehouseRequestService.fetchBatteryOutConfirm(request);

                AppMethodBeat.o(104513);
            }
        });

        AppMethodBeat.o(104519);
    }

    /**
     * An empty code is ignored without any request or state change. Otherwise the code is
     * classified and sent against the order's virtual order number from "extraInfo".
     */
    private void fetchScanResult(String rackNo) {

        AppMethodBeat.i(104521);
        if (TextUtils.isEmpty(rackNo)) {
            AppMethodBeat.o(104521);
            return;
        }
        PickUpEntity pickUpEntity = JacksonUtils.fromJson(getIntent().getStringExtra("extraInfo"), PickUpEntity.class);
        ChargingRackOnScanFetchRequest request = new ChargingRackOnScanFetchRequest();
        request.setOrderNo(pickUpEntity.getVirtualOrderNo());

        // The classification sets both the request field and isRelayBox, so the callbacks play
        // sounds that match the kind of code scanned.
        if (isRelayBoxNo(rackNo)) {
            request.setRelayBoxNo(rackNo);
            isRelayBox = true;
        } else {
            isRelayBox = false;
            request.setBatteryNo(rackNo);
        }
        request.setType(11);
        warehouseRequestService.fetchChargingOnScanResult(request);
        // Set after the request is issued, so the callbacks that follow play a success or failure
        // sound.
        scanRequested = true;

        AppMethodBeat.o(104521);
    }

    private boolean isRelayBoxNo(String barcode) {
        AppMethodBeat.i(104522);
        // String.matches needs the whole code to match. "ZA12345678" is a relay box, while
        // "ZA1234567" (seven digits) or "za12345678" (lower case) is treated as a battery number.
        boolean result = barcode.matches("Z[A-Z]\\d{8}");
        AppMethodBeat.o(104522);
        return result;
    }

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_activity_extend_empty_battery_scan;
    }

    @Override
    protected int getTopBarId() {
        return R.id.empty_battery_scan_top_bar;
    }

    /**
     * Also run again from onNewIntent, so it must rebuild the whole layout from the current
     * intent's extras. When "scan_type" is missing, mode 1 is the default.
     */
    @Override
    protected void init() {
        AppMethodBeat.i(104516);
        super.init();
        topBar.setTitle("扫描中转箱/电池");
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;

        scanType = getIntent().getIntExtra("scan_type", 1);
        ImageView openFlashImage = findViewById(R.id.open_flashlight);
        RelativeLayout.LayoutParams flashlightLp = (RelativeLayout.LayoutParams) openFlashImage.getLayoutParams();
        // The flashlight icon is placed below the middle of the screen. On a 1080x1920 display,
        // the top margin is 1920/2 + 1080*3/10 = 960 + 324 = 1284 px.
        flashlightLp.topMargin = height / 2 + width * 3 / 10;
        openFlashImage.setLayoutParams(flashlightLp);
        boxNumTextView = findViewById(R.id.boxNumTextView);
        boxNumContainer = findViewById(R.id.view_box_num);
        batteryNumTextView = findViewById(R.id.batteryNumTextView);
        TextView driverCode = findViewById(R.id.empty_battery_scan_drive_code);
        TextView transSure = findViewById(R.id.empty_battery_scan_list_button);

        TopBar topBar = findViewById(R.id.empty_battery_scan_top_bar);
        if (scanType == 2) {

            boxNumContainer.setVisibility(View.GONE);
            String boxList = getIntent().getStringExtra("box_list");
            driverCode.setVisibility(View.VISIBLE);
            batteryNumTextView.setVisibility(View.GONE);
            boxNumTextView.setVisibility(View.GONE);
            transSure.setVisibility(View.GONE);

            // In identity mode the flashlight moves 10dp lower, and the driver-code hint sits 20dp
            // above it.
            flashlightLp.topMargin += DpUtils.dpToPx(this, 10);
            openFlashImage.setLayoutParams(flashlightLp);

            RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) driverCode.getLayoutParams();
            lp2.topMargin = flashlightLp.topMargin - DpUtils.dpToPx(this, 20);
            driverCode.setLayoutParams(lp2);

            // Only this mode needs the SKU list, because only this mode builds the confirmation
            // panel.
            skuList = JacksonUtils.fromJson(boxList, BoxMainInfoList.class);

            orderNo = getIntent().getStringExtra("order_no");

            showTransSureDialog(null);
        } else {
            boxNumContainer.setVisibility(View.GONE);
            driverCode.setVisibility(View.GONE);
            batteryNumTextView.setVisibility(View.VISIBLE);
            boxNumTextView.setVisibility(View.VISIBLE);
            transSure.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) batteryNumTextView.getLayoutParams();
            // Integer arithmetic places the battery total above the scan window. On 1080x1920,
            // (1920 - 648) * 7 / 20 = 8904 / 20 = 445 px, minus 10dp.
            lp2.topMargin = (height - width * 3 / 5) * 7 / 20 - DpUtils.dpToPx(this, 10);
            batteryNumTextView.setLayoutParams(lp2);

            // Both counters start at zero. The onResume refresh fills in the real totals for the
            // order.
            boxNumTextView.setText(BatteryOperationHelper.DEFAULT.highlightMiddle(
                    String.format(getResources().getString(R.string.change_battery_has_scan_box_num), 0)));


            batteryNumTextView.setText(String.format(getResources().getString(R.string.change_battery_total_battery_num), 0));

            RelativeLayout.LayoutParams lp3 = (RelativeLayout.LayoutParams) boxNumTextView.getLayoutParams();
            // The box counter is stacked 35dp above the battery counter.
            lp3.topMargin = lp2.topMargin - DpUtils.dpToPx(this, 35);

            boxNumTextView.setLayoutParams(lp3);

            orderNo = getIntent().getStringExtra("order_no");
            PickUpEntity pickUpEntity = JacksonUtils.fromJson(getIntent().getStringExtra("extraInfo"), PickUpEntity.class);


            // The list button only closes the screen and sends no request of its own.
            transSure.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    AppMethodBeat.i(104511);
                    ClickTracker.trackClick(v);

                    finish();

                    AppMethodBeat.o(104511);
                }
            });
        }

        AppMethodBeat.o(104516);


    }

    /**
     * Any error clears the resume flag, so the next successful scan shows its toast again. A
     * failure sound plays only while scanRequested is set, which is the case for scan and refresh
     * requests but not for identity checks or the out-of-store confirm.
     */
    @Override
    public void netWorkError(int errorCode, @Nullable String errorMessage) {
        AppMethodBeat.i(104527);
        hideLoading();
        resumeRequest = false;
        ToastMaster.showToast(errorMessage);
        if (scanRequested) {
            if (isRelayBox) {
                AudioPlayer.INSTANCE.play(this, "sounds/box_fail.mp3");
            } else {
                AudioPlayer.INSTANCE.play(this, "sounds/scan_failed.mp3");
            }
        }
        scanRequested = false;
        AppMethodBeat.o(104527);
    }

    /**
     * The presenter may ask for alerts, but all three overloads do nothing here. Errors reach the
     * user only through the toast in netWorkError.
     */
    @Override
    public void showAlert(String title, String content, String confirmBtnText, String cancelBtnText, String confirmBtnTextColor, int maxConfirmBtnCount, AlertView.ConfirmCallback confirmCallback, AlertView.CancelCallback cancelCallback, AlertView.DismissCallback dismissCallback) {

    }

    @Override
    public void showAlert(String title, String content, String confirmBtnText, String cancelBtnText, String confirmBtnTextColor, AlertView.ConfirmCallback confirmCallback, AlertView.CancelCallback cancelCallback, AlertView.DismissCallback dismissCallback) {

    }

    @Override
    public void showAlert(String title, String content, String confirmBtnText, String cancelBtnText, String confirmBtnTextColor, AlertView.ConfirmCallback confirmCallback, AlertView.CancelCallback cancelCallback) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(104514);
        super.onCreate(savedInstanceState);

        // The real service is created first, then wrapped in a proxy with the presenter as its
        // invocation handler. The proxy covers only the interfaces that the service's runtime
        // class declares directly. The presenter is built with this activity as its view, which is
        // where updateData and netWorkError are delivered.
        warehouseRequestService = ServiceProvider.INSTANCE.createService(WarehouseRequestService.class);
        CommonPresenterImpl presenter = new CommonPresenterImpl(this, this, this, warehouseRequestService);
        warehouseRequestService = (WarehouseRequestService) Proxy.newProxyInstance(presenter.getClass().getClassLoader(),
                warehouseRequestService.getClass().getInterfaces(), presenter);

        AppMethodBeat.o(104514);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        AppMethodBeat.i(104518);
        // The new intent is stored before init, because init reads every setting from getIntent().
        setIntent(intent);
        init();

        AppMethodBeat.o(104518);

    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(104526);
        super.onResume();

        // Each time the screen resumes, it refreshes the order's current totals without a scanned
        // code. The same type value is used as for scan requests.
        PickUpEntity pickUpEntity = JacksonUtils.fromJson(getIntent().getStringExtra("extraInfo"), PickUpEntity.class);
        ChargingRackOnScanFetchRequest request = new ChargingRackOnScanFetchRequest();
        request.setOrderNo(pickUpEntity.getVirtualOrderNo());
        // 标记为恢复时的刷新请求，成功时不提示
        resumeRequest = true;

        request.setType(11);
        warehouseRequestService.fetchChargingOnScanResult(request);
        // This also marks the refresh as a scan request, so a failed refresh plays a failure
        // sound.
        scanRequested = true;

        AppMethodBeat.o(104526);
    }

    @Override
    protected void onScanSuccess(String rackNo) {
        AppMethodBeat.i(104517);
        int type = scanType;
        // After each scan, a restart_preview message is queued 500 ms later so the camera starts
        // scanning again. For any scanType other than 1, 2 or 3, nothing is sent, including the
        // restart message.
        switch (type) {
            case 2:
                Message msg = new Message();
                msg.what = R.id.restart_preview;
                getHandler().sendMessageDelayed(msg, 500);

                checkIdentity(rackNo);
                break;
            case 1:
            case 3:
                fetchScanResult(rackNo);
                Message msg2 = new Message();
                msg2.what = R.id.restart_preview;
                getHandler().sendMessageDelayed(msg2, 500);
                break;
        }
        AppMethodBeat.o(104517);

    }

    /**
     * An empty code is ignored. Otherwise loading is shown, and a successful check returns a
     * UserIdentifyBean to updateData, which opens the confirmation panel.
     */
    private void checkIdentity(String identityCode) {
        AppMethodBeat.i(104523);
        if (TextUtils.isEmpty(identityCode)) {
            AppMethodBeat.o(104523);
            return;

        }
        showLoading();

        CheckIdentityRequest request = new CheckIdentityRequest(this);

        request.setIdentityCode(identityCode);

        warehouseRequestService.checkDriverId(request);
        AppMethodBeat.o(104523);
    }

    @Override
    public void updateData(@Nullable Object data) {
        AppMethodBeat.i(104525);
        hideLoading();
        if (data instanceof UserIdentifyBean) {

            showTransSureDialog((UserIdentifyBean) data);
        } else if (data instanceof OrderBindBoxEntity) {
            // A refresh result from onResume consumes the flag silently. Any other bind result
            // counts as a newly added scan and gets a toast and a sound that depends on
            // isRelayBox.
            if (resumeRequest) {
                resumeRequest = false;
            } else {
                ToastMaster.showToast("添加成功");
                if (scanRequested) {
                    if (isRelayBox) {
                        AudioPlayer.INSTANCE.play(this, "sounds/box_successful.mp3");
                    } else {
                        AudioPlayer.INSTANCE.play(this, "sounds/scan_success.mp3");

                    }
                }
            }
            scanRequested = false;
            // The totals and the last box's number and battery count are updated in both cases, so
            // a silent refresh still shows current figures.
            boxNumTextView.setText(BatteryOperationHelper.DEFAULT.highlightMiddle(
                    String.format(getResources().getString(R.string.change_battery_has_scan_box_num), ((OrderBindBoxEntity) data).getBoxTotal())));
            batteryNumTextView.setText(String.format(getResources().getString(R.string.change_battery_total_battery_num),
                    ((OrderBindBoxEntity) data).getAmount()));

            TextView tvBoxNo = findViewById(R.id.tv_box_num);
            tvBoxNo.setText("中转箱编号：" + ((OrderBindBoxEntity) data).getBoxNo());
            TextView tvBoxBattryCount = findViewById(R.id.tv_box_battery_count);
            tvBoxBattryCount.setText(((OrderBindBoxEntity) data).getBoxBatteryAmount() + "颗");

        } else if (data instanceof LogisticsOrderNo) {
            Intent intent = new Intent(this, WareHouseMainActivity.class);
            startActivity(intent);
            finish();
        } else if (data instanceof GetOrderBindRelayBoxEntity) {
            GetOrderBindRelayBoxEntity entity = (GetOrderBindRelayBoxEntity) data;

            boxNumTextView.setText(BatteryOperationHelper.DEFAULT.highlightMiddle(
                    String.format(getResources().getString(R.string.change_battery_has_scan_box_num), entity.getBoxTotal())));
            batteryNumTextView.setText(String.format(getResources().getString(R.string.change_battery_total_battery_num),
                    entity.getBatteryAmount()));
        } else if (data == null) {
            // Null data only leads to navigation after the confirm button has been pressed.
            // Otherwise it is ignored.
            if (batteryOutPending) {
                Intent intent = new Intent(this, WareHouseMainActivity.class);
                startActivity(intent);
                finish();
            }
        }
        AppMethodBeat.o(104525);
    }


    @Override
    protected void onStop() {
        AppMethodBeat.i(104520);
        super.onStop();

        // Removes this activity from the default EventBus each time it stops.
        EventBus.getDefault().unregister(this);
        AppMethodBeat.o(104520);

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Passes focus changes to the method trace library, along with the enter and exit markers
        // in the other methods.
        AppMethodBeat.at(this, hasFocus);
    }
}
