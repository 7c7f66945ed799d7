/*
 * Runs a QR-scanning screen for a driver handling empty-battery relay boxes, in one of two modes
 * chosen by the scan-type extra. In scan types 1 and 3, each scanned code is bound as a relay box
 * to the order carried in the extraInfo extra, and the box and battery totals from the reply are
 * shown. In scan type 2, the code is checked as a driver identity code; on success, a transfer
 * panel lists the batteries and lets the user confirm the outbound transfer to that driver. All
 * requests go through a proxied WarehouseRequestService built in onCreate, and replies come back
 * either to updateData, which branches on the reply's type, or to netWorkError. The showLoading
 * call before identity checks and confirmations is cleared by hideLoading in both callbacks.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.scanqr;

import android.content.Context;
import android.content.Intent;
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
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.DriverActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.util.DpUtils;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.BoxMainInfoHandInputList;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.BoxMainInfoList;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.EmptyInitPageBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.UserIdentifyBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.WarehouseRequestService;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.ConfirmOutBoundTransferOrderEntity;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.GetOrderBindRelayBoxEntity;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.OrderBindBoxEntity;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.SkuVOEntity;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.CheckIdentityRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.ConfirmOutBoundTransferOrderRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.OrderBindBoxTransportRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.SwitchGetOrderBindRelayBoxRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.contract.NetworkDataContract;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.impl.CommonPresenterImpl;
import com.cytavel.android.bos.business.changebattery.implement.business.qrcode.CaptureActivity;
import com.cytavel.android.bos.comopent.base.contract.AlertView;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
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

/**
 * Reuses the camera and preview handler of CaptureActivity: scanned text arrives in onScanSuccess,
 * and the layout and top bar come from getContentView and getTopBarId.
 */
public class EmptyBatteryScanExtendDriverActivity extends CaptureActivity implements NetworkDataContract.View<Object> {

    /**
     * Intent extra keys shared by the two start methods and read back in init, confirmTransfer,
     * bindRelayBox and onResume.
     */
    private static final String EXTRA_SCAN_TYPE = "scan_type";
    private static final String EXTRA_BOX_LIST = "box_list";
    private static final String EXTRA_BOX_LIST_HAND_INPUT = "box_list_hand_input";
    private static final String EXTRA_BOX_LIST_TYPE = "box_list_type";
    private static final String EXTRA_ORDER_NO = "order_no";
    /**
     * The extraInfo extra serves as the order number for box binding and bound-box queries, and as
     * the virtual transfer order number on confirmation; order_no becomes the delivery order
     * number.
     */
    private static final String EXTRA_EXTRA_INFO = "extraInfo";

    private TextView batteryCountView;
    private TextView boxCountView;
    private View boxNumView;
    /**
     * 1 or 3 binds scanned boxes and 2 checks a driver identity code; with any other value
     * onScanSuccess ignores scans. init uses 1 when the extra is missing.
     */
    private int scanType;
    /**
     * Starts at 1, but init replaces it with the intent extra, which reads as 0 when absent. The
     * value 1 makes the confirm request carry whetherSweep and the hand-input sku list, and it
     * skips both the refresh in onResume and the jump to DriverActivity after confirming.
     */
    private int boxListType = 1;
    /**
     * Parsed in init, only for scan type 2, from the box_list JSON; showTransferDialog prefers it
     * over emptyInitList when it is non-empty.
     */
    private List<SkuVOEntity> skuList;
    /**
     * Parsed from the hand-input JSON. It supplies the panel rows when skuList is empty, and it is
     * sent as the sku list when boxListType is 1.
     */
    private List<EmptyInitPageBean> emptyInitList;
    private String orderNo;
    private String handInputBoxList = "";

    /**
     * Dynamic proxy built in onCreate; every call goes through CommonPresenterImpl, so it cannot
     * be used before onCreate has run.
     */
    WarehouseRequestService requestService;

    public static void startScan(Context context, int scanType, String boxList, String orderNo, String extraInfo) {
        AppMethodBeat.i(104497);
        // Every exit path calls AppMethodBeat.o with the same id as the entry i call, so early
        // returns close their trace as well.
        if (context == null) {
            AppMethodBeat.o(104497);
            return;
        }
        // startScan sets no box-list-type extra, so init reads 0 for it and onResume fetches
        // bound-box totals.
        Intent intent = new Intent(context, EmptyBatteryScanExtendDriverActivity.class);
        intent.putExtra(EXTRA_SCAN_TYPE, scanType);
        intent.putExtra(EXTRA_ORDER_NO, orderNo);
        intent.putExtra(EXTRA_BOX_LIST, boxList);
        intent.putExtra(EXTRA_EXTRA_INFO, extraInfo);
        context.startActivity(intent);
        AppMethodBeat.o(104497);
    }

    /**
     * Launches with the hand-input JSON in place of box_list, plus an explicit box-list type.
     * Passing 1 switches off the refresh in onResume and makes the confirm request carry
     * whetherSweep and the sku list.
     */
    public static void startHandInputScan(Context context, int scanType, String boxList, String orderNo, String extraInfo, int boxListType) {
        AppMethodBeat.i(104498);
        if (context == null) {
            AppMethodBeat.o(104498);
            return;
        }
        Intent intent = new Intent(context, EmptyBatteryScanExtendDriverActivity.class);
        intent.putExtra(EXTRA_SCAN_TYPE, scanType);
        intent.putExtra(EXTRA_ORDER_NO, orderNo);
        intent.putExtra(EXTRA_BOX_LIST_HAND_INPUT, boxList);
        intent.putExtra(EXTRA_BOX_LIST_TYPE, boxListType);
        intent.putExtra(EXTRA_EXTRA_INFO, extraInfo);
        context.startActivity(intent);
        AppMethodBeat.o(104498);
    }

    /**
     * Fills and shows the in-layout confirmation panel for the driver in model; a null model
     * returns before any view is touched. The close button only hides the panel, and the confirm
     * listener is replaced on each call, so it always sends the most recently identified driver.
     */
    private void showTransferDialog(final UserIdentifyBean model) {
        AppMethodBeat.i(104502);
        if (model == null) {
            AppMethodBeat.o(104502);
            return;
        }
        final View transferDialog = findViewById(R.id.empty_battery_scan_trans_sure_dialog);
        transferDialog.setVisibility(View.VISIBLE);
        findViewById(R.id.empty_battery_scan_dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(104495);
                ClickTracker.trackClick(v);
                transferDialog.setVisibility(View.GONE);
                AppMethodBeat.o(104495);
            }
        });
        TextView nameView = transferDialog.findViewById(R.id.empty_battery_scan_drive_name);
        nameView.setText(model.getUserName());
        LinearLayout batteryDetailsLayout = transferDialog.findViewById(R.id.empty_battery_scan_battery_details);
        // Rows are rebuilt from scratch each time, so a second successful identity scan replaces
        // the rows instead of appending to them.
        batteryDetailsLayout.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DpUtils.dpToPx(this, 55.0f));
        // The sku rows take priority; the hand-input list is shown only when skuList is null or
        // empty. Example: a single sku entry with 3 boxes and 48 batteries gives one 55dp row with
        // its generation, 3 and 48 plus unit suffixes.
        if (skuList != null && skuList.size() > 0) {
            for (SkuVOEntity skuVOEntity : skuList) {
                View itemView = createBatteryItem(skuVOEntity.getGeneration(), skuVOEntity.getBoxAmount() + "箱", skuVOEntity.getBatteryAmount() + "颗");
                batteryDetailsLayout.addView(itemView, params);
            }
        } else if (emptyInitList != null && emptyInitList.size() > 0) {
            for (EmptyInitPageBean emptyInitPageBean : emptyInitList) {
                // Hand-input entries that are null or have a null or zero count produce no row.
                // Their box column gets dashes because this list carries no box count.
                if (emptyInitPageBean == null || emptyInitPageBean.getNum() == null || emptyInitPageBean.getNum().intValue() == 0) {
                    continue;
                }
                View itemView = createBatteryItem(emptyInitPageBean.getInventorySkuName(), "--箱", emptyInitPageBean.getNum() + "颗");
                batteryDetailsLayout.addView(itemView, params);
            }
        }
        // Tapping confirm sends the transfer for model. The panel stays visible until updateData
        // finishes the activity, so after a failure the user can tap again.
        transferDialog.findViewById(R.id.empty_battery_scan_trans_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmTransfer(model, v);
            }
        });
        AppMethodBeat.o(104502);
    }

    /**
     * Inflates one panel row. Because the parent is null, the XML root's layout params are
     * ignored, and the caller supplies them through addView. The box-number text is set but made
     * INVISIBLE, so it never shows, yet it still takes up its space in the row.
     */
    private View createBatteryItem(String itemName, String boxNumText, String batteryCount) {
        AppMethodBeat.i(104506);
        View view = LayoutInflater.from(this).inflate(R.layout.business_changebattery_item_box_battery, null);
        TextView nameView = view.findViewById(R.id.box_battery_item_name);
        TextView boxNum = view.findViewById(R.id.box_battery_item_box_num);
        boxNum.setVisibility(View.INVISIBLE);
        TextView batteryCountView = view.findViewById(R.id.box_battery_item_battery_num);
        nameView.setText(itemName);
        boxNum.setText(boxNumText);
        batteryCountView.setText(batteryCount);
        AppMethodBeat.o(104506);
        return view;
    }

    /**
     * Builds the outbound transfer confirmation. Receiver fields come from the scanned driver,
     * transferor fields from the logged-in session user, and the position from the location
     * manager. whetherSweep=1 and the hand-input sku list are attached only when boxListType is 1;
     * otherwise both branches set the same fields. The reply reaches updateData as
     * ConfirmOutBoundTransferOrderEntity.
     */
    private void confirmTransfer(UserIdentifyBean model, View v) {
        AppMethodBeat.i(104510);
        ConfirmOutBoundTransferOrderRequest requestModel;
        if (boxListType == 1) {
            requestModel = new ConfirmOutBoundTransferOrderRequest(this);

            requestModel.setVirtualTransferOrderNo(getIntent().getStringExtra(EXTRA_EXTRA_INFO));
            requestModel.setDeliveryOrderNo(orderNo);
            requestModel.setReceiverId(model.getUserGuid());
            requestModel.setReceiverName(model.getUserName());
            requestModel.setReceiverPhone(model.getMobile());
            // Coordinates are whatever LocationManagerImpl holds when the button is tapped. The city
            // guid falls back to an empty string when no city was stored.
            requestModel.setLat(String.valueOf(LocationManagerImpl.getInstance().getLatLng().latitude));
            requestModel.setLng(String.valueOf(LocationManagerImpl.getInstance().getLatLng().longitude));
            requestModel.setCityGuid(PreferencesHelper.getPreferences(this).getString("last_city_guid", ""));
            requestModel.setTransferId(DbUserSessionStore.getInstance().getUserInfo().getGuid());
            requestModel.setTransferName(DbUserSessionStore.getInstance().getUserInfo().getUserName());
            requestModel.setTransferPhone(DbUserSessionStore.getInstance().getUserInfo().getUserPhone());
            requestModel.setWhetherSweep(1);
            requestModel.setOrderSkuReqList(emptyInitList);
        } else {
            requestModel = new ConfirmOutBoundTransferOrderRequest(this);
            requestModel.setVirtualTransferOrderNo(getIntent().getStringExtra(EXTRA_EXTRA_INFO));
            requestModel.setDeliveryOrderNo(orderNo);
            requestModel.setReceiverId(model.getUserGuid());
            requestModel.setReceiverName(model.getUserName());
            requestModel.setReceiverPhone(model.getMobile());
            requestModel.setLat(String.valueOf(LocationManagerImpl.getInstance().getLatLng().latitude));
            requestModel.setLng(String.valueOf(LocationManagerImpl.getInstance().getLatLng().longitude));
            requestModel.setCityGuid(PreferencesHelper.getPreferences(this).getString("last_city_guid", ""));
            requestModel.setTransferId(DbUserSessionStore.getInstance().getUserInfo().getGuid());
            requestModel.setTransferName(DbUserSessionStore.getInstance().getUserInfo().getUserName());
            requestModel.setTransferPhone(DbUserSessionStore.getInstance().getUserInfo().getUserPhone());
        }


        // The loading state is cleared by updateData or netWorkError, whichever callback the
        // proxied call reaches.
        showLoading();
        requestService.fetchConfirmOutBoundTransferOrder(requestModel);
        AppMethodBeat.o(104510);
    }

    /**
     * Binds one scanned relay box to the order in the extraInfo extra; the local orderNo shadows
     * the field, which holds the delivery order number instead. Empty codes are dropped. No
     * loading indicator is shown here, so scanning continues while the request runs.
     */
    private void bindRelayBox(String relayBoxNo) {
        AppMethodBeat.i(104504);
        if (TextUtils.isEmpty(relayBoxNo)) {
            AppMethodBeat.o(104504);
            return;
        }
        String orderNo = getIntent().getStringExtra(EXTRA_EXTRA_INFO);
        OrderBindBoxTransportRequest requestModel = new OrderBindBoxTransportRequest(this);

        requestModel.setOrderNo(orderNo);
        requestModel.setRelayBoxNo(relayBoxNo);
        requestService.fetchOrderBindBoxTransport(requestModel);
        AppMethodBeat.o(104504);
    }

    /**
     * Sends the scanned text as a driver identity code. A matching driver comes back to updateData
     * as a UserIdentifyBean, which opens the transfer panel; an empty code sends nothing and shows
     * no loading.
     */
    private void checkDriverIdentity(String identifyCode) {
        AppMethodBeat.i(104505);
        if (TextUtils.isEmpty(identifyCode)) {
            AppMethodBeat.o(104505);
            return;
        }
        showLoading();
        CheckIdentityRequest requestModel = new CheckIdentityRequest(this);

        requestModel.setIdentityCode(identifyCode);
        requestService.checkDriverId(requestModel);

        AppMethodBeat.o(104505);
    }

    /**
     * Layout that the base scanner inflates for this screen.
     */
    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_activity_extend_driver_empty_battery_scan;
    }

    @Override
    protected int getTopBarId() {
        return R.id.empty_battery_scan_top_bar;
    }

    /**
     * Reads the mode extras, positions the overlay views relative to the screen size, then
     * configures either identity-code mode or box mode. It is rerun from onNewIntent, and both
     * branches set the visibility of all five mode-dependent views, so a change of mode leaves no
     * stale visibility behind.
     */
    protected void init() {
        AppMethodBeat.i(104499);
        super.init();

        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;

        scanType = getIntent().getIntExtra(EXTRA_SCAN_TYPE, 1);
        boxListType = getIntent().getIntExtra(EXTRA_BOX_LIST_TYPE, 0);

        RelativeLayout.LayoutParams params;
        ImageView openFlashlight = findViewById(R.id.open_flashlight);
        params = (RelativeLayout.LayoutParams) openFlashlight.getLayoutParams();
        // Integer pixel math: on a 1080x1920 screen the flashlight sits 960 + 324 = 1284 px from
        // the top.
        params.topMargin = screenHeight / 2 + (screenWidth * 3) / 10;
        openFlashlight.setLayoutParams(params);

        boxCountView = findViewById(R.id.boxNumTextView);
        batteryCountView = findViewById(R.id.batteryNumTextView);
        boxNumView = findViewById(R.id.view_box_num);
        TextView driverCode = findViewById(R.id.empty_battery_scan_drive_code);
        TextView toListButton = findViewById(R.id.empty_battery_scan_list_button);

        TopBar topBar = findViewById(R.id.empty_battery_scan_top_bar);

        // Identity-code mode hides the counters, the box-number area and the list button, and
        // shows only the driver code label.
        if (scanType == 2) {
            boxNumView.setVisibility(View.GONE);
            String arguments = getIntent().getStringExtra(EXTRA_BOX_LIST);
            handInputBoxList = getIntent().getStringExtra(EXTRA_BOX_LIST_HAND_INPUT);
            driverCode.setVisibility(View.VISIBLE);
            batteryCountView.setVisibility(View.GONE);
            boxCountView.setVisibility(View.GONE);
            toListButton.setVisibility(View.GONE);
            // The flashlight moves 10dp lower first, and the driver code label is then placed
            // relative to that adjusted margin, so these two steps must stay in this order.
            params.topMargin += DpUtils.dpToPx(this, 10);
            openFlashlight.setLayoutParams(params);
            // place the driver code label above the flashlight button
            RelativeLayout.LayoutParams driverCodeParams = (RelativeLayout.LayoutParams) driverCode.getLayoutParams();
            driverCodeParams.topMargin = params.topMargin - DpUtils.dpToPx(this, 20);
            driverCode.setLayoutParams(driverCodeParams);

            topBar.setTitle(R.string.change_battery_scan_identify_code);

            // Both lists are parsed from the extras; showTransferDialog handles either one being
            // null or empty.
            skuList = JacksonUtils.fromJson(arguments, BoxMainInfoList.class);
            emptyInitList = JacksonUtils.fromJson(handInputBoxList, BoxMainInfoHandInputList.class);
            orderNo = getIntent().getStringExtra(EXTRA_ORDER_NO);
            showTransferDialog(null);
        } else {
            // Box mode shows the counters and the list button and hides the driver code label.
            topBar.setTitle(R.string.change_battery_scan_box);
            driverCode.setVisibility(View.GONE);
            batteryCountView.setVisibility(View.VISIBLE);
            boxNumView.setVisibility(View.VISIBLE);
            boxCountView.setVisibility(View.VISIBLE);
            toListButton.setVisibility(View.VISIBLE);

            params = (RelativeLayout.LayoutParams) batteryCountView.getLayoutParams();
            // On the same example screen: 1920 - 648 = 1272, times 7 gives 8904, and dividing by
            // 20 gives 445 px, from which 10dp is subtracted. The box-count label then goes 35dp
            // above that.
            params.topMargin = (7 * (screenHeight - (screenWidth * 3 / 5))) / 20 - DpUtils.dpToPx(this, 10);
            batteryCountView.setLayoutParams(params);

            // Both counters start at zero. They are overwritten by bind replies and by the
            // bound-box query sent from onResume.
            boxCountView.setText(BatteryOperationHelper.DEFAULT.highlightMiddle(String.format(getResources().getString(R.string.change_battery_has_scan_box_num), 0)));
            batteryCountView.setText(String.format(getResources().getString(R.string.change_battery_total_battery_num), 0));
            // place the box count label above the battery count label
            RelativeLayout.LayoutParams boxCountParams = (RelativeLayout.LayoutParams) boxCountView.getLayoutParams();
            boxCountParams.topMargin = params.topMargin - DpUtils.dpToPx(this, 35);
            boxCountView.setLayoutParams(boxCountParams);

            orderNo = getIntent().getStringExtra(EXTRA_ORDER_NO);
            // Opens the hand-over list for the delivery order number and the extraInfo order
            // number.
            findViewById(R.id.empty_battery_scan_list_button).setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    AppMethodBeat.i(104494);
                    ClickTracker.trackClick(v);
                    BatteryHandOverListDriverActivity.Companion.start(EmptyBatteryScanExtendDriverActivity.this, orderNo, getIntent().getStringExtra(EXTRA_EXTRA_INFO));
                    AppMethodBeat.o(104494);
                }
            });
        }
        AppMethodBeat.o(104499);
    }

    /**
     * Hides loading and shows the error message as a toast. Nothing else changes, so an open
     * transfer panel stays available for a retry.
     */
    @Override
    public void netWorkError(int code, @org.jetbrains.annotations.Nullable String message) {
        AppMethodBeat.i(104509);
        hideLoading();
        ToastMaster.showToast(message);
        AppMethodBeat.o(104509);
    }

    @Override
    public void showAlert(String title, String content, String okLabel, String optional, String cancelLabel,
                          AlertView.ConfirmCallback confirmCallback, AlertView.CancelCallback cancelCallback) {

    }

    @Override
    public void showAlert(String title, String content, String okLabel, String optional, String cancelLabel,
                          AlertView.ConfirmCallback confirmCallback, AlertView.CancelCallback cancelCallback,
                          AlertView.DismissCallback dismissCallback) {

    }

    @Override
    public void showAlert(String title, String content, String okLabel, String optional, String cancelLabel, int maxTextLines,
                          AlertView.ConfirmCallback confirmCallback, AlertView.CancelCallback cancelCallback,
                          AlertView.DismissCallback dismissCallback) {

    }

    /**
     * Builds requestService as a java.lang.reflect.Proxy that implements the interfaces of the
     * created service instance and passes every method call to CommonPresenterImpl, which also
     * receives this activity as its view. The proxy lists only the interfaces the instance
     * implements directly, so the cast holds only if WarehouseRequestService is among them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(104496);
        super.onCreate(savedInstanceState);

        WarehouseRequestService serviceOriginal = ServiceProvider.INSTANCE.createService(WarehouseRequestService.class);
        CommonPresenterImpl commonPresenterImpl = new CommonPresenterImpl<>(this, this, this, serviceOriginal);
        requestService = (WarehouseRequestService)
                Proxy.newProxyInstance(commonPresenterImpl.getClass().getClassLoader(),
                        serviceOriginal.getClass().getInterfaces(),
                        commonPresenterImpl);
        AppMethodBeat.o(104496);
    }

    /**
     * setIntent must come first, because init reads every extra through getIntent; reversing the
     * order would rebuild the screen from the previous launch data.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        AppMethodBeat.i(104500);
        setIntent(intent);
        init();
        AppMethodBeat.o(104500);
    }

    /**
     * Both handled cases post restart_preview to the base handler after 500 ms, so the camera
     * returns to scanning for the next code. Unknown scan types send no request and post no
     * restart.
     */
    @Override
    protected void onScanSuccess(String qrCode) {
        AppMethodBeat.i(104501);
        switch (scanType) {
            case 1:
            case 3:
                bindRelayBox(qrCode);
                Message message = new Message();
                message.what = R.id.restart_preview;
                getHandler().sendMessageDelayed(message, 500);
                break;
            case 2:
                message = new Message();
                message.what = R.id.restart_preview;
                getHandler().sendMessageDelayed(message, 500);
                checkDriverIdentity(qrCode);
                break;
            default:
                break;
        }
        AppMethodBeat.o(104501);
    }

    @Override
    protected void onStop() {
        AppMethodBeat.i(104503);
        super.onStop();
        EventBus.getDefault().unregister(this);
        AppMethodBeat.o(104503);
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Unless boxListType is 1, each resume asks for the relay boxes already bound to the extraInfo
     * order. The reply, a GetOrderBindRelayBoxEntity, resets both counters in updateData.
     */
    @Override
    protected void onResume() {
        AppMethodBeat.i(104507);
        super.onResume();
        if (boxListType != 1) {
            String orderId = getIntent().getStringExtra(EXTRA_EXTRA_INFO);
            SwitchGetOrderBindRelayBoxRequest requestModel = new SwitchGetOrderBindRelayBoxRequest(this);

            requestModel.setOrderNo(orderId);
            requestService.fetchSwitchGetOrderBindRelayBox(requestModel);
        }
        AppMethodBeat.o(104507);
    }

    /**
     * Dispatches on the runtime type of the reply; a null or unrecognised reply only hides
     * loading.
     */
    @Override
    public void updateData(@org.jetbrains.annotations.Nullable Object data) {
        AppMethodBeat.i(104508);
        hideLoading();
        if (data instanceof UserIdentifyBean) {
            showTransferDialog((UserIdentifyBean) data);
        } else if (data instanceof OrderBindBoxEntity) {
            ToastMaster.showToast("添加成功");
            boxCountView.setText(BatteryOperationHelper.DEFAULT.highlightMiddle(String.format(getResources().getString(R.string.change_battery_has_scan_box_num), ((OrderBindBoxEntity) data).getBoxTotal())));
            batteryCountView.setText(String.format(getResources().getString(R.string.change_battery_total_battery_num), ((OrderBindBoxEntity) data).getAmount()));
            ((TextView) findViewById(R.id.tv_box_num)).setText("中转箱编号：" + ((OrderBindBoxEntity) data).getBoxNo());
            ((TextView) findViewById(R.id.tv_box_battery_count)).setText(((OrderBindBoxEntity) data).getBoxBatteryAmount() + "颗");
        } else if (data instanceof ConfirmOutBoundTransferOrderEntity) {
            if (boxListType != 1) {
                startActivity(new Intent(this, DriverActivity.class));
            }
            finish();
        } else if (data instanceof GetOrderBindRelayBoxEntity) {
            boxCountView.setText(BatteryOperationHelper.DEFAULT.highlightMiddle(String.format(getResources().getString(R.string.change_battery_has_scan_box_num), ((GetOrderBindRelayBoxEntity) data).getBoxTotal())));
            batteryCountView.setText(String.format(getResources().getString(R.string.change_battery_total_battery_num), ((GetOrderBindRelayBoxEntity) data).getBatteryAmount()));
        }
        AppMethodBeat.o(104508);
    }
}
