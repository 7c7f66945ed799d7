/*
 * A camera scanning screen that ties scanned codes to an order. In relay box modes it binds relay
 * boxes, and batteries placed in them, to the order; in driver mode it checks a driver code and
 * then submits a storage order. The scan_type extra sets the mode and boxUnFull picks the layout,
 * and onScanSuccess sends each decoded code to a helper that builds a request and calls
 * requestService. That service is a dynamic proxy whose handler is a CommonPresenterImpl, so
 * replies come back through updateData, sorted by result class, or through netWorkError. Only a
 * scan that matches the relay box pattern sets relayBoxNo and switches scanType to 4, so in unfull
 * mode a relay box must be scanned before its batteries.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.googslose;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.BatteryOperationHelper;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.util.DpUtils;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.BoxMainInfoList;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.UserIdentifyBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.BatteryBackToStoreWareHouseApplicationFormActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.WarehouseRequestService;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.GetOrderBindRelayBoxEntity;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.OrderBindBoxEntity;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.OrderNumberEntity;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.SkuVOEntity;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.BatteryBindRelayBox;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.CheckIdentityRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.CreateStorageOrderRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.GetOrderBindRelayBoxRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.OrderBindBoxRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.contract.NetworkDataContract;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.impl.CommonPresenterImpl;
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.util.QrCodeParser;
import com.cytavel.android.bos.business.changebattery.implement.business.qrcode.CaptureActivity;
import com.cytavel.android.bos.business.changebattery.implement.util.TextFilter;
import com.cytavel.android.bos.comopent.base.contract.AlertView;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.PrefsUtil;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.lang.reflect.Proxy;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.Nullable;

/**
 * Implementing NetworkDataContract.View with Object lets the one presenter return any reply type;
 * updateData tells them apart with instanceof, so a new reply class needs its own branch there or
 * it is silently ignored.
 */
public class EmptyBatteryScanExtendGoodsLoseActivity extends CaptureActivity implements NetworkDataContract.View<Object> {
    
    private TextView noticeView;
    private TextView boxNumberNotice;
    private TextView boxNumText;
    private TextView batteryNumText;
    /**
     * The scan mode read by onScanSuccess: 1 and 3 take relay box codes, 2 takes a driver identity
     * code, and 4 takes battery codes for relayBoxNo; anything else ignores scans. onScanSuccess
     * changes it from 1 or 3 to 4 at runtime.
     */
    private int scanType;
    /**
     * Filled only in mode 2, from the box_list JSON extra; showDriverDialog renders one row per
     * entry and shows no rows when it is null or empty.
     */
    private List<SkuVOEntity> skuList;
    /**
     * The order_no extra. It is sent as the apply order number when binding batteries and as the
     * order number of the storage order.
     */
    private String orderNo;
    /**
     * The virtualNumber extra. Relay box binding, the bound box query in onResume, and battery
     * binding all send it as their order number.
     */
    private String virtualNumber;
    /**
     * Null until onCreate replaces it with the presenter proxy, so every request method here
     * relies on onCreate having run first.
     */
    WarehouseRequestService requestService;
    private TextView nextButton;

    /**
     * Stays empty until a relay box code is scanned in unfull mode; bindBatteryToRelayBox sends it
     * with every battery code.
     */
    private String relayBoxNo = "";

    /**
     * Read from the boxUnFull extra in init. When true, relay box scans switch the screen to
     * battery scanning and the pre-relay layout is used; when false, every scan in modes 1 and 3
     * binds a relay box.
     */
    private boolean boxUnFull = false;

    /**
     * Builds one summary row (title plus two count texts). It is inflated with a null parent, so
     * the root's XML layout params are not applied and the caller must pass params to addView.
     */
    private View createItemView(String title, String leftText, String rightText) {
        AppMethodBeat.i(104791);
        View view = LayoutInflater.from(this).inflate(R.layout.business_changebattery_item_box_battery, null);
        TextView titleName = view.findViewById(R.id.box_battery_item_name);
        TextView leftTextView = view.findViewById(R.id.box_battery_item_box_num);
        TextView rightTextView = view.findViewById(R.id.box_battery_item_battery_num);
        titleName.setText(title);
        leftTextView.setText(leftText);
        rightTextView.setText(rightText);
        AppMethodBeat.o(104791);
        return view;
    }

    /**
     * Layout for unfull mode: counts are hidden, the notice asks for the relay box first and then
     * all batteries in it, and the next button stays disabled until onScanSuccess accepts a relay
     * box code.
     */
    private void setupPreRelayLayout() {
        AppMethodBeat.i(104784);

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        nextButton.setEnabled(false);
        nextButton.setText("下一步");
        boxNumText.setVisibility(View.GONE);
        RelativeLayout.LayoutParams boxNumNoticeTextViewLayoutParams = (RelativeLayout.LayoutParams) boxNumberNotice.getLayoutParams();
        batteryNumText.setVisibility(View.GONE);
        RelativeLayout.LayoutParams batteryNumTextViewLayoutParams = (RelativeLayout.LayoutParams) boxNumText.getLayoutParams();

        // Base offset from screen size, in integer math. For 1080 by 2340 pixels: 1080*3/5 = 648,
        // 2340 - 648 = 1692, 1692*7/20 = 592 (592.2 truncated), then the pixel value of 10 dp is
        // subtracted.
        batteryNumTextViewLayoutParams.topMargin = (height - width * 3 / 5) * 7 / 20 - DpUtils.dpToPx(this, 10);
        boxNumText.setLayoutParams(batteryNumTextViewLayoutParams);

        // The relay box number notice sits 55 dp above the base offset, and the red notice below
        // sits 25 dp above it, so the two do not overlap.
        boxNumNoticeTextViewLayoutParams.topMargin = batteryNumTextViewLayoutParams.topMargin - DpUtils.dpToPx(this, 55);
        boxNumberNotice.setLayoutParams(boxNumNoticeTextViewLayoutParams);


        RelativeLayout.LayoutParams noticeTextViewLayoutParams = (RelativeLayout.LayoutParams) noticeView.getLayoutParams();
        noticeTextViewLayoutParams.topMargin = batteryNumTextViewLayoutParams.topMargin - DpUtils.dpToPx(this, 25);
        noticeView.setLayoutParams(noticeTextViewLayoutParams);
        noticeView.setTextColor(Color.RED);
        noticeView.setText("请先扫描中转箱，再扫描箱内全部电池");

        // In this mode, next opens the box detail list for the same order and virtual number.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(104776);
                ClickTracker.track(v);
                BoxDetailInfoGoodsLostListActivity.Companion.start(EmptyBatteryScanExtendGoodsLoseActivity.this, orderNo, virtualNumber );
                AppMethodBeat.o(104776);
            }
        });
        AppMethodBeat.o(104784);
    }

    /**
     * Packs the arguments into extras under the keys init reads back. The key strings on both
     * sides must match, or init falls back to defaults such as scan type 1 and boxUnFull false.
     */
    public static void start(Context context, int scanType, String goodsListStr, String orderNo, String extraInfo, boolean isBoxUnFull, String virtualNumber) {
        AppMethodBeat.i(104779);
        // A null context returns without starting anything, still closing the AppMethodBeat trace.
        if (context == null) {
            AppMethodBeat.o(104779);
            return;
        }
        Intent starter = new Intent(context, EmptyBatteryScanExtendGoodsLoseActivity.class);
        starter.putExtra("scan_type", scanType);
        starter.putExtra("order_no", orderNo);
        starter.putExtra("box_list", goodsListStr);
        starter.putExtra("extraInfo", extraInfo);
        starter.putExtra("boxUnFull", isBoxUnFull);
        starter.putExtra("virtualNumber", virtualNumber);

        context.startActivity(starter);
        AppMethodBeat.o(104779);
    }

    /**
     * Hides only the dialog view; the second argument is the clicked close button and is not used.
     */
    private static void hideView(View dialog, View alertView) {
        AppMethodBeat.i(104796);
        dialog.setVisibility(View.GONE);
        AppMethodBeat.o(104796);
    }

    /**
     * Shows the confirmation overlay for a verified driver: their name, one row per SKU, and a
     * submit button bound to this driver. A null driver returns with the overlay unchanged.
     */
    private void showDriverDialog(final UserIdentifyBean driver) {
        AppMethodBeat.i(104787);
        if (driver == null) {
            AppMethodBeat.o(104787);
            return;
        }
        final View dialog = findViewById(R.id.empty_battery_scan_trans_sure_dialog);
        dialog.setVisibility(View.VISIBLE);
        findViewById(R.id.empty_battery_scan_dialog_close).setOnClickListener(view -> hideView(dialog, view));
        TextView driverName = dialog.findViewById(R.id.empty_battery_scan_drive_name);
        driverName.setText(driver.getUserName());
        LinearLayout container = dialog.findViewById(R.id.empty_battery_scan_battery_details);
        // Clears earlier rows so that verifying another driver code shows the SKU list once rather
        // than appending a copy.
        container.removeAllViews();
        if (skuList != null && skuList.size() > 0) {
            // Each row gets full width and a fixed 55 dp height. For example, an entry with
            // generation "G", boxAmount 3 and batteryAmount 36 shows "G", "3箱" and "36颗".
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DpUtils.dpToPx(this, 55));
            for (SkuVOEntity goodsModel : skuList) {
                View item = createItemView(goodsModel.getGeneration(), goodsModel.getBoxAmount() + "箱", goodsModel.getBatteryAmount() + "颗");
                container.addView(item, layoutParams);
            }

        }
        // The listener captures this driver, so a submit sends the identity shown in the dialog
        // even if the overlay is opened again later.
        dialog.findViewById(R.id.empty_battery_scan_trans_button).setOnClickListener(v -> submitStorageOrder(driver, v));
        AppMethodBeat.o(104787);
    }

    /**
     * Builds the storage order from both order numbers, the extraInfo extra as sub type, the
     * driver guid, the saved city and the current location. A success returns an OrderNumberEntity
     * to updateData, which opens the application form.
     */
    private void submitStorageOrder(final UserIdentifyBean driver, final View view) {
        AppMethodBeat.i(104795);
        CreateStorageOrderRequest request= new CreateStorageOrderRequest(this);
        request.setOrderNo(orderNo);
        request.setVirtualOrderNo(virtualNumber);
        request.setSubType(getIntent().getStringExtra("extraInfo"));
        request.setDriverId(driver.getUserGuid());
        // Falls back to null when no last_city_guid has been stored in preferences.
        request.setCityGuid(PrefsUtil.getPreferences(this).getString("last_city_guid", null));
        request.setLat(LocationManagerImpl.getInstance().getLatLng().latitude);
        request.setLng(LocationManagerImpl.getInstance().getLatLng().longitude);
        showLoading();
        requestService.fetchCreateStorageOrder(request);
        AppMethodBeat.o(104795);
    }

    /**
     * Validates a scanned battery code and binds it to the current relayBoxNo. The box count and
     * battery count texts change only when a reply reaches one of the updateData branches.
     */
    private void bindBatteryToRelayBox(String code) {
        AppMethodBeat.i(104786);
        String parsedCode = code;
        int qrType = QrCodeParser.detectType(code);
        // A code that QrCodeParser reports as type 2 is replaced by the part it extracts. Any
        // other code must be used exactly as scanned.
        if (qrType == 2) {
            parsedCode = QrCodeParser.extractCode(code);
        } else {
            // Outside type 2, the code must be exactly 10 characters and stay 10 after
            // TextFilter.INSTANCE.stripNonAlphanumeric. A code from which the filter drops any
            // character is rejected with a toast and no request is sent.
            if (code.length() != 10 || TextFilter.INSTANCE.stripNonAlphanumeric(code).length() != 10) {
                ToastMaster.showToast("请扫描正确的电池码");
                AppMethodBeat.o(104786);
                return;
            }
        }
        BatteryBindRelayBox request = new BatteryBindRelayBox(this);
        request.setApplyOrderNo(orderNo);
        request.setRelayBoxNo(relayBoxNo);
        request.setBatteryNo(parsedCode);
        // The same type value "7" is sent by bindRelayBox.
        request.setType("7");
        request.setOrderNo(virtualNumber);
        requestService.fetchBatteryBindRelayBox(request);
        AppMethodBeat.o(104786);
    }

    /**
     * Layout for full-box mode: box and battery counts start at 0, the notice asks for all relay
     * boxes to be scanned again, and next opens the hand-over list with false and the extraInfo
     * extra.
     */
    private void setupRescanLayout() {
        AppMethodBeat.i(104785);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        boxNumText.setVisibility(View.VISIBLE);
        boxNumberNotice.setVisibility(View.GONE);
        RelativeLayout.LayoutParams batteryNumTextViewLayoutParams = (RelativeLayout.LayoutParams) batteryNumText.getLayoutParams();
        // Same base offset as in setupPreRelayLayout. The box count sits 35 dp above it and the
        // notice 35 dp above that, stacking the three texts upward.
        batteryNumTextViewLayoutParams.topMargin = (height - width * 3 / 5) * 7 / 20 - DpUtils.dpToPx(this, 10);
        batteryNumText.setLayoutParams(batteryNumTextViewLayoutParams);
        // The zeros are placeholders until onResume's bound box query or a bind reply passes real
        // totals through updateData.
        boxNumText.setText(BatteryOperationHelper.DEFAULT.highlightMiddle(String.format(
                getResources().getString(R.string.change_battery_has_scan_box_num), 0)));
        batteryNumText.setText(String.format(getResources().getString(R.string.change_battery_total_battery_num), 0));

        RelativeLayout.LayoutParams boxNumTextViewLayoutParams = (RelativeLayout.LayoutParams) boxNumText.getLayoutParams();
        boxNumTextViewLayoutParams.topMargin = batteryNumTextViewLayoutParams.topMargin - DpUtils.dpToPx(this, 35);
        boxNumText.setLayoutParams(boxNumTextViewLayoutParams);

        RelativeLayout.LayoutParams noticeTextViewLayoutParams = (RelativeLayout.LayoutParams) noticeView.getLayoutParams();
        noticeTextViewLayoutParams.topMargin = boxNumTextViewLayoutParams.topMargin - DpUtils.dpToPx(this, 35);
        noticeView.setLayoutParams(noticeTextViewLayoutParams);
        noticeView.setTextColor(Color.RED);
        noticeView.setText("请重新扫描全部中转箱");

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(104777);
                ClickTracker.track(v);
                BatteryHandOverListGoodsLostActivity.Companion.start(EmptyBatteryScanExtendGoodsLoseActivity.this, orderNo, virtualNumber, false, getIntent().getStringExtra("extraInfo"));
                AppMethodBeat.o(104777);
            }
        });
        AppMethodBeat.o(104785);
    }


    /**
     * Relay box codes are Z, one capital letter, then exactly eight digits, and the whole string
     * must match. "ZB12345678" passes, while "zb12345678" (lower case) and "ZB1234567" (seven
     * digits) fail.
     */
    private boolean isRelayBoxCode(String code) {
        AppMethodBeat.i(104788);
        boolean result = code.matches("Z[A-Z]\\d{8}");
        AppMethodBeat.o(104788);
        return result;
    }

    /**
     * Binds a scanned relay box to the virtual order number. An empty code returns before any
     * request or loading indicator; a success comes back to updateData as an OrderBindBoxEntity.
     */
    private void bindRelayBox(String code) {
        AppMethodBeat.i(104789);
        String boxNo = code;
        if (TextUtils.isEmpty(boxNo)) {
            AppMethodBeat.o(104789);
            return;
        }
        OrderBindBoxRequest request = new OrderBindBoxRequest(this);
        request.setOrderNo(virtualNumber);
        request.setRelayBoxNo(code);
        request.setType("7");
        showLoading();
        requestService.fetchOrderBindBox(request);
        AppMethodBeat.o(104789);
    }
    
    /**
     * Sends the scanned identity code for checking. A verified driver arrives in updateData as a
     * UserIdentifyBean and opens the confirmation dialog; an empty code returns without a request.
     */
    private void checkDriverIdentity(String code) {
        AppMethodBeat.i(104790);
        String driverId = code;
        if (TextUtils.isEmpty(driverId)) {
            AppMethodBeat.o(104790);
            return;
        }
        showLoading();
        CheckIdentityRequest request = new CheckIdentityRequest(this);
        request.setIdentityCode(code);
        showLoading();
        requestService.checkDriverId(request);
        AppMethodBeat.o(104790);
    }
    
    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_activity_extend_empty_battery_scan_goods_lose;
    }
    
    @Override
    protected int getTopBarId() {
        return R.id.empty_battery_scan_top_bar;
    }

    /**
     * Reads the extras and sets up the views for the current mode. It also runs from onNewIntent,
     * so everything it sets must be safe to set again for a new intent.
     */
    @Override
    protected void init() {
        AppMethodBeat.i(104780);
        super.init();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        boxNumText = findViewById(R.id.boxNumTextView);
        batteryNumText = findViewById(R.id.batteryNumTextView);
        // A missing scan_type extra defaults to mode 1, relay box scanning.
        scanType = getIntent().getIntExtra("scan_type", 1);
        nextButton = findViewById(R.id.empty_battery_scan_list_button);

        boxUnFull = getIntent().getBooleanExtra("boxUnFull", false);
        noticeView = findViewById(R.id.notice_view);
        boxNumberNotice = findViewById(R.id.notice_view_box_number);
        ImageView openFlashlight = findViewById(R.id.open_flashlight);
        RelativeLayout.LayoutParams openFlashlightLayoutParams = (RelativeLayout.LayoutParams) openFlashlight.getLayoutParams();
        // Places the flashlight below screen center by 3/10 of the width. For 1080 by 2340 that is
        // 1170 + 324 = 1494 pixels.
        openFlashlightLayoutParams.topMargin = height / 2 + width * 3 / 10;
        openFlashlight.setLayoutParams(openFlashlightLayoutParams);
        TextView driverCode = findViewById(R.id.empty_battery_scan_drive_code);
        TextView scanList = findViewById(R.id.empty_battery_scan_list_button);
        TopBar topBar = findViewById(R.id.empty_battery_scan_top_bar);
        virtualNumber = getIntent().getStringExtra("virtualNumber");

        // Driver mode shows only the driver code hint, moves it 20 dp above the flashlight (which
        // moves 10 dp lower), and parses the SKU list for the later dialog.
        if (scanType == 2) {
            String goodsList = getIntent().getStringExtra("box_list");
            driverCode.setVisibility(View.VISIBLE);
            batteryNumText.setVisibility(View.GONE);
            boxNumText.setVisibility(View.GONE);
            noticeView.setVisibility(View.GONE);
            boxNumberNotice.setVisibility(View.GONE);
            scanList.setVisibility(View.GONE);

            openFlashlightLayoutParams.topMargin += DpUtils.dpToPx(this, 10);
            openFlashlight.setLayoutParams(openFlashlightLayoutParams);

            RelativeLayout.LayoutParams driverCodeLayoutParams = (RelativeLayout.LayoutParams) driverCode.getLayoutParams();
            driverCodeLayoutParams.topMargin = openFlashlightLayoutParams.topMargin - DpUtils.dpToPx(this, 20);
            driverCode.setLayoutParams(driverCodeLayoutParams);
            topBar.setTitle(R.string.change_battery_scan_identify_code);
            skuList = JacksonUtils.fromJson(goodsList, BoxMainInfoList.class);
            orderNo = getIntent().getStringExtra("order_no");
            showDriverDialog(null);
        } else if (scanType != 4) {
            topBar.setTitle(R.string.change_battery_scan_box);
            driverCode.setVisibility(View.GONE);
            batteryNumText.setVisibility(View.VISIBLE);
            noticeView.setVisibility(View.VISIBLE);
            boxNumberNotice.setVisibility(View.VISIBLE);
            boxNumText.setVisibility(View.VISIBLE);
            scanList.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams batteryNumTextViewLayoutParams = (RelativeLayout.LayoutParams) batteryNumText.getLayoutParams();
            batteryNumTextViewLayoutParams.topMargin = (height - width * 3 / 5) * 7 / 20 - DpUtils.dpToPx(this, 10);
            batteryNumText.setLayoutParams(batteryNumTextViewLayoutParams);
            boxNumText.setText(BatteryOperationHelper.DEFAULT.highlightMiddle(String.format(
                    getResources().getString(R.string.change_battery_has_scan_box_num), 0)));
            batteryNumText.setText(String.format(getResources().getString(R.string.change_battery_total_battery_num), 0));

            RelativeLayout.LayoutParams boxNumTextViewLayoutParams = (RelativeLayout.LayoutParams) boxNumText.getLayoutParams();
            boxNumTextViewLayoutParams.topMargin = batteryNumTextViewLayoutParams.topMargin - DpUtils.dpToPx(this, 35);
            boxNumText.setLayoutParams(boxNumTextViewLayoutParams);
            orderNo = getIntent().getStringExtra("order_no");
            // The flag picks which of the two layouts replaces the shared setup above and which
            // screen the next button opens.
            if (boxUnFull) {
                setupPreRelayLayout();
            } else {
                setupRescanLayout();
            }

        }
        AppMethodBeat.o(104780);
    }

    @Override
    public void showAlert(String title, String message, String sureTxt, String cancelTxt, String tipTxt, int requestCode,
                          AlertView.ConfirmCallback sureCallback, AlertView.CancelCallback cancelCallback, AlertView.DismissCallback dismissCallback) {
        
    }

    /**
     * Single callback for every successful reply. It hides loading first and then acts on the
     * reply's class; a null or unlisted type only hides loading.
     */
    @Override
    public void updateData(@Nullable Object t) {
        AppMethodBeat.i(104792);
        hideLoading();
        if (t instanceof UserIdentifyBean) {
            showDriverDialog((UserIdentifyBean) t);
        } else if (t instanceof OrderBindBoxEntity) {
            ToastMaster.showToast("添加成功");
            boxNumText.setText(BatteryOperationHelper.DEFAULT.highlightMiddle(String.format(
                    getResources().getString(R.string.change_battery_has_scan_box_num), ((OrderBindBoxEntity) t).getBoxTotal())));
            batteryNumText.setText(String.format(getResources().getString(R.string.change_battery_total_battery_num), ((OrderBindBoxEntity) t).getAmount()));
        } else if (t instanceof OrderNumberEntity) {
            ToastMaster.showToast("入库成功");
            BatteryBackToStoreWareHouseApplicationFormActivity.Companion.start(this, ((OrderNumberEntity) t).getOrderNo());
        } else if (t instanceof GetOrderBindRelayBoxEntity) {
            boxNumText.setText(BatteryOperationHelper.DEFAULT.highlightMiddle(String.format(
                    getResources().getString(R.string.change_battery_has_scan_box_num),  ((GetOrderBindRelayBoxEntity) t).getBoxTotal())));
            batteryNumText.setText(String.format(getResources().getString(R.string.change_battery_total_battery_num), ((GetOrderBindRelayBoxEntity) t).getBatteryAmount()));
        }
        AppMethodBeat.o(104792);
    }

    /**
     * Queries the bound relay boxes for the virtual order each time the screen resumes, so counts
     * changed on other screens show up when the user returns.
     */
    @Override
    protected void onResume() {
        AppMethodBeat.i(104794);
        super.onResume();
        GetOrderBindRelayBoxRequest request = new GetOrderBindRelayBoxRequest(this);
        request.setOrderNo(virtualNumber);
        requestService.fetctGetOrderBindRelayBox(request);
        AppMethodBeat.o(104794);
    }

    @Override
    public void netWorkError(int errorCode, @Nullable String msg) {
        AppMethodBeat.i(104793);
        hideLoading();
        ToastMaster.showToast(msg);
        AppMethodBeat.o(104793);
    }

    /**
     * Builds the presenter over the raw service and wraps it in a proxy for the raw service's
     * interfaces. Each call on requestService is routed to the presenter's invoke.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(104778);
        super.onCreate(savedInstanceState);
        final WarehouseRequestService rawService = ServiceProvider.INSTANCE.createService(WarehouseRequestService.class);
        CommonPresenterImpl commonPresenter = new CommonPresenterImpl(this, this, this, rawService);
        // Route every service call through the presenter, which handles loading and results
        requestService = (WarehouseRequestService)Proxy.newProxyInstance(commonPresenter.getClass().getClassLoader(),
                rawService.getClass().getInterfaces(), commonPresenter);
        AppMethodBeat.o(104778);
    }

    /**
     * setIntent must come first, because init reads every extra through getIntent and would
     * otherwise read the old intent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        AppMethodBeat.i(104783);
        setIntent(intent);
        this.init();
        AppMethodBeat.o(104783);
    }
    
    @Override
    protected void onStop() {
        AppMethodBeat.i(104781);
        super.onStop();
        EventBus.getDefault().unregister(this);
        AppMethodBeat.o(104781);
    }

    /**
     * Routes a decoded code by the current mode. Each handled mode posts a restart_preview message
     * to the handler 500 ms later; unknown modes post nothing.
     */
    @Override
    protected void onScanSuccess(String code) {
        AppMethodBeat.i(104782);
        Message message;
        switch (scanType) {
            case 1:
            case 3:
                // In unfull mode a matching relay box code is stored, the mode switches to 4 for
                // batteries, its number is shown and next is enabled. A non-matching code only
                // shows a toast.
                if (isRelayBoxCode(code) && boxUnFull) {
                    relayBoxNo = code;
                    scanType = 4;
                    boxNumberNotice.setText("中转箱编号：" + code);
                    noticeView.setText("请扫描箱内全部电池");
                    nextButton.setEnabled(true);
                } else if (!isRelayBoxCode(code) && boxUnFull) {
                    ToastMaster.showToast("请先扫描中转箱");
                }
                else bindRelayBox(code);
                message = new Message();
                message.what = R.id.restart_preview;
                getHandler().sendMessageDelayed(message, 500);
                break;
            // Here the restart message is posted before the identity check is sent.
            case 2:
                message = new Message();
                message.what = R.id.restart_preview;
                getHandler().sendMessageDelayed(message, 500);
                checkDriverIdentity(code);
                break;
            // Battery scans are bound to relayBoxNo, which onScanSuccess set when it switched to
            // this mode.
            case 4:
                bindBatteryToRelayBox(code);
                message = new Message();
                message.what = R.id.restart_preview;
                getHandler().sendMessageDelayed(message, 500);
                break;
            default:
                break;
        }
        AppMethodBeat.o(104782);
    }

    /**
     * Passes the focus change to AppMethodBeat after the framework handles it.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void showAlert(String title, String message, String sureTxt, String cancelTxt, String tipTxt, AlertView.ConfirmCallback confirmCallback, AlertView.CancelCallback cancelCallback) {

    }

    @Override
    public void showAlert(String title, String message, String sureTxt, String cancelTxt, String tipTxt, AlertView.ConfirmCallback confirmCallback, AlertView.CancelCallback cancelCallback, AlertView.DismissCallback dismissCallback) {

    }
}
