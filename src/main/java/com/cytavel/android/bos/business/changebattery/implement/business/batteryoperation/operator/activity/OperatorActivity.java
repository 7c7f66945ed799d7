/*
 * Runs the operator home screen, which has two tabs: an operations tab with stock tables and a
 * grid of operation shortcuts, and a voucher tab with an identity QR code and order forwarding.
 * init builds the views, wires both tab buttons and checks the operations tab. Each onResume
 * requests the page status and the city stock detail again. updateData takes the returned entities
 * and updates outBoundApplyStatus and the stock adapters. Tab switches log page-duration events
 * through two one-slot arrays that both tab listeners share.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;

import com.amap.api.maps.model.LatLng;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.view.activity.OperatorBatteryReturnInStoreActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.view.EBikeBatteryExChangeActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.commonview.adapter.CBStoreRoundOperatorAdapter;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.BatteryStoreOutApplicationFormActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.CreateOutStoreFormApplicationActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.FullBatteryHandToHandFormListActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.experiment.NetCallProxyBackActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.AbstractOperatorCallback;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.CBStoreRoundOperatorBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.request.IdentifyCodeRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response.IdentifyCodeResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response.OperatorResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.orderforward.view.BatteryApplicationFormOrderForwardDetail;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.orderforward.view.ScanBoxOrderForwardActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.adapter.StockBatteryDetailAdapter;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.adapter.StockDetailTotalAdapter;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.DriverOperatePageStatusEntity;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.OutBoundApplyStatusEntity;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.StockData;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.WarehouseCityStockDetailEntity;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.WarehouseHomePageInitialEntity;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.DriverOperatePageStatusRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.InitCityStockDetailRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.view.DividerItemDecorator;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.view.activity.ScanAKeyUnBindTransitActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.util.RoleAuthChecker;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.ui.activity.NewElectricBikeMonitorActivity;
import com.cytavel.android.bos.business.changebattery.implement.ubt.ClickButtonEvents;
import com.cytavel.android.bos.business.changebattery.implement.ubt.PageViewEvents;
import com.cytavel.android.bos.changebattery.business.basic.ublap.event.MobUbtUtil;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.DeviceUtils;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.hiubt.event.PageViewEvent;
import com.cytavel.mapbundle.MapLocationManager;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Screen data is typed as Object, so updateData has to work out each result's type with instanceof
 * before it uses it.
 */
public class OperatorActivity extends NetCallProxyBackActivity<Object> {

    /**
     * Holds the latest code fetched by getIdentifyCode. It stays null until a fetch succeeds, and
     * showIdentifyCodeDialog reads it.
     */
    private String identifyCode;

    /**
     * Both adapters are created in init, so updateStockDetail and clearStockDetail must not run
     * before init.
     */
    private StockBatteryDetailAdapter batteryDetailAdapter = null;

    private StockDetailTotalAdapter totalAdapter = null;

    /**
     * Set by updateData from the page-status response and read by openOutStoreForm. It stays null
     * until the first response that carries a status, and a later response with no status keeps
     * the old value.
     */
    OutBoundApplyStatusEntity outBoundApplyStatus = null;

    CBStoreRoundOperatorAdapter roundOperatorAdapter;

    RecyclerView roundOperatorRecycler;

    /**
     * Built once in init in display order. updateData changes the tag of the entry with code 1 in
     * place and then gives the same list back to the adapter.
     */
    List<CBStoreRoundOperatorBean> operatorBeans;

    /**
     * Returns a bitmap of the QR code for content, or null when encoding throws a WriterException.
     * Each AppMethodBeat.i is matched by an AppMethodBeat.o on both the normal and the error
     * return path.
     */
    public static Bitmap createQrBitmap(String content, int dimen) {
        AppMethodBeat.i(76260);
        // Encoding hints: UTF-8 text, error correction level Q, and a quiet zone of one module.
        Hashtable<EncodeHintType, Object> hst = new Hashtable<>();
        hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.Q);
        hst.put(EncodeHintType.MARGIN, 1);
        Bitmap bitmap;
        try {
            // The requested size is dimen by dimen, but the bitmap below is sized from the matrix
            // that comes back, not from dimen.
            BitMatrix bitMatrix = new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, dimen, dimen, hst);
            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();
            // The pixel array is row-major and starts at 0 (fully transparent), so only the set
            // modules are painted. Example: with width 300, module (2, 1) goes to index 2 + 1 *
            // 300 = 302.
            int[] pixels = new int[(width * height)];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[(x + (y * width))] = -16777216;
                    }
                }
            }
            // Stride is width because each row in the array is exactly width pixels long, with no
            // padding.
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        } catch (WriterException e) {
            // On failure the trace exit is recorded before returning null. Callers get null in
            // place of a bitmap.
            e.printStackTrace();
            AppMethodBeat.o(76260);
            return null;
        }
        AppMethodBeat.o(76260);
        return bitmap;
    }

    /**
     * Opens this screen from any context. A null context does nothing.
     */
    public static void start(Context context) {
        AppMethodBeat.i(76252);
        if (context == null) {
            AppMethodBeat.o(76252);
            return;
        }
        Intent intent = new Intent(context, OperatorActivity.class);
        // A context that is not an Activity gets an extra intent flag added before startActivity
        // is called.
        if (!(context instanceof Activity)) {
            intent.addFlags(268435456);
        }
        context.startActivity(intent);
        AppMethodBeat.o(76252);
    }

    /**
     * Records the click, sends a transfer-entry event with the current coordinates and the city
     * and ad codes, then opens the order-forward detail screen. This handler is attached to the
     * orderForwardVoucher view at the end of init.
     */
    @Instrumented
    private void onOrderForwardClick(View view) {
        AppMethodBeat.i(76266);
        ClickTracker.trackClick(view);
        // The location comes from the MapLocationManager singleton at the moment of the click, so
        // it reflects wherever the last fix was taken.
        LatLng latLng = MapLocationManager.getInstance().getCurrentLatLng();
        MobUbtUtil.sendEvent(ClickButtonEvents.INSTANCE.getTransferEntryClick().putBusinessInfo("longitude", latLng.longitude).putBusinessInfo("latitude", latLng.latitude).putBusinessInfo("cityCode", MapLocationManager.getInstance().getCityCode()).putBusinessInfo("adCode", MapLocationManager.getInstance().getAdCode()));
        BatteryApplicationFormOrderForwardDetail.Companion.openActivity(this);
        AppMethodBeat.o(76266);
    }

    /**
     * Handles taps in the operation grid by opening the screen for the tapped entry's code. The
     * codes match the entries that init adds; any other code does nothing.
     */
    private void onRoundOperatorClick(View view, CBStoreRoundOperatorBean item, int position) {
        AppMethodBeat.i(76271);
        switch (item.getCode()) {
            case 1:
                // Whether this opens anything depends on outBoundApplyStatus, which is null until
                // the page-status request has answered.
                openOutStoreForm();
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
            // Sends the same transfer-entry event as onOrderForwardClick, then opens the
            // box-scanning forward screen instead of the detail screen.
            case 7:
                LatLng latLng = MapLocationManager.getInstance().getCurrentLatLng();
                MobUbtUtil.sendEvent(ClickButtonEvents.INSTANCE.getTransferEntryClick().putBusinessInfo("longitude", latLng.longitude).putBusinessInfo("latitude", latLng.latitude).putBusinessInfo("cityCode", MapLocationManager.getInstance().getCityCode()).putBusinessInfo("adCode", MapLocationManager.getInstance().getAdCode()));
                ScanBoxOrderForwardActivity.Companion.openActivity(this, "");
                break;
        }
        AppMethodBeat.o(76271);
    }

    /**
     * Clicking the wrapping view only ever checks the button and never unchecks it, so tapping the
     * tab that is already active changes nothing and logs no event.
     */
    private static void checkVoucherOperation(RadioButton voucherOperation, View view) {
        AppMethodBeat.i(76269);
        if (!voucherOperation.isChecked()) {
            voucherOperation.setChecked(true);
        }
        AppMethodBeat.o(76269);
    }

    /**
     * Listener for the operations tab button. The two tab buttons uncheck each other by hand. Each
     * check or uncheck either starts the shared timer or closes it and logs the time spent on that
     * tab.
     */
    private void onDriverModeChanged(RadioButton voucherOperation, View optionView, View voucherView, long[] startTimeFormat, long[] endTimeFormat, CompoundButton buttonView, boolean isChecked) {
        AppMethodBeat.i(76267);
        if (isChecked) {
            // This must run before startTimeFormat is reset. Unchecking the voucher button
            // synchronously fires its own listener with false, which computes the voucher tab's
            // duration from the start time that is still stored.
            voucherOperation.setChecked(false);
            optionView.setVisibility(View.VISIBLE);
            TopBar topBar = (TopBar) findViewById(R.id.top_bar);
            topBar.setBackgroundColor(ResourceUtils.getColor(R.color.color_0b82f1));
            topBar.setTitleColor(R.color.color_ffffff);
            findViewById(R.id.businessFragmentContainer).setBackground(ResourceUtils.getDrawable(R.drawable.business_changebattery_bg_shape_blue_grdiate));
            voucherView.setVisibility(View.GONE);
            // Starts timing the operations tab. The matching end is recorded when this button is
            // unchecked.
            startTimeFormat[0] = System.currentTimeMillis();
            LatLng latLng = MapLocationManager.getInstance().getCurrentLatLng();
            MobUbtUtil.sendEvent(ClickButtonEvents.INSTANCE.getOperationTabClick().putBusinessInfo("longitude", latLng.longitude).putBusinessInfo("latitude", latLng.latitude).putBusinessInfo("cityCode", MapLocationManager.getInstance().getCityCode()).putBusinessInfo("adCode", MapLocationManager.getInstance().getAdCode()));
        } else {
            // Leaving the operations tab: both timestamps are formatted with the same pattern, and
            // the elapsed time goes into a switch-battery-home page event.
            endTimeFormat[0] = System.currentTimeMillis();
            String startTime = DateTimeUtils.formatTime(startTimeFormat[0], getString(R.string.change_battery_date_show_str_pattern_6));
            String endTime = DateTimeUtils.formatTime(endTimeFormat[0], getString(R.string.change_battery_date_show_str_pattern_6));
            // The elapsed milliseconds are split into seconds and the remainder. Example: 12345 ms
            // gives "12" + "." + "345" = "12.345".
            String spendTime = String.valueOf((endTimeFormat[0] - startTimeFormat[0]) / 1000) + "." + String.valueOf((endTimeFormat[0] - startTimeFormat[0]) % 1000) + "";
            PageViewEvent pageViewEvent = PageViewEvents.INSTANCE.getSwitchBatteryHomePage();
            pageViewEvent.putBusinessInfo("startTime", startTime).putBusinessInfo("endTime", endTime).putBusinessInfo("lengthOfTime", spendTime);
            MobUbtUtil.sendEvent(pageViewEvent);
        }
        AppMethodBeat.o(76267);
    }

    /**
     * Shows a stock-detail result. A null entity clears both tables.
     */
    private void updateStockDetail(WarehouseCityStockDetailEntity stockDetailEntity) {
        AppMethodBeat.i(76254);
        if (stockDetailEntity == null) {
            clearStockDetail();
        } else {
            findViewById(R.id.stockDetailArrow).setVisibility(View.VISIBLE);
            List<StockData> list = new ArrayList<>();
            // The total row is wrapped in a one-element list because the total adapter takes a
            // list, like the detail adapter.
            list.add(stockDetailEntity.getTotalStock());
            totalAdapter.updateData(list);
            totalAdapter.notifyDataSetChanged();
            batteryDetailAdapter.updateData(stockDetailEntity.getDetailStockList());
            batteryDetailAdapter.notifyDataSetChanged();
        }
        AppMethodBeat.o(76254);
    }

    /**
     * Same check-only behaviour as checkVoucherOperation, for the operations tab.
     */
    private static void checkDriverOperation(RadioButton driverOperation, View view) {
        AppMethodBeat.i(76270);
        if (!driverOperation.isChecked()) {
            driverOperation.setChecked(true);
        }
        AppMethodBeat.o(76270);
    }

    /**
     * Mirror of onDriverModeChanged for the voucher tab. It shows voucherView, hides optionView,
     * switches to light top-bar colours, and on exit logs a switch-bill page event.
     */
    private void onVoucherModeChanged(RadioButton driverOperation, View optionView, View voucherView, long[] startTimeFormat, long[] endTimeFormat, CompoundButton buttonView, boolean isChecked) {
        AppMethodBeat.i(76268);
        if (isChecked) {
            // As on the other tab, the other button is unchecked first so that its listener closes
            // its timing period before the shared start time is overwritten.
            driverOperation.setChecked(false);
            optionView.setVisibility(View.GONE);
            voucherView.setVisibility(View.VISIBLE);
            TopBar topBar = (TopBar) findViewById(R.id.top_bar);
            topBar.setBackgroundColor(ResourceUtils.getColor(R.color.color_ffffff));
            topBar.setTitleColor(R.color.color_black);
            findViewById(R.id.businessFragmentContainer).setBackgroundColor(ResourceUtils.getColor(R.color.color_f6f6f6));
            // Starts timing the voucher tab.
            startTimeFormat[0] = System.currentTimeMillis();
            LatLng latLng = MapLocationManager.getInstance().getCurrentLatLng();
            MobUbtUtil.sendEvent(ClickButtonEvents.INSTANCE.getBillTabClick().putBusinessInfo("longitude", latLng.longitude).putBusinessInfo("latitude", latLng.latitude).putBusinessInfo("cityCode", MapLocationManager.getInstance().getCityCode()).putBusinessInfo("adCode", MapLocationManager.getInstance().getAdCode()));
        } else {
            // The duration is computed the same way as for the operations tab: whole seconds, a
            // dot, then the leftover milliseconds.
            endTimeFormat[0] = System.currentTimeMillis();
            String startTime = DateTimeUtils.formatTime(startTimeFormat[0], getString(R.string.change_battery_date_show_str_pattern_6));
            String endTime = DateTimeUtils.formatTime(endTimeFormat[0], getString(R.string.change_battery_date_show_str_pattern_6));
            String spendTime = String.valueOf((endTimeFormat[0] - startTimeFormat[0]) / 1000) + "." + String.valueOf((endTimeFormat[0] - startTimeFormat[0]) % 1000) + "";
            PageViewEvent pageViewEvent = PageViewEvents.INSTANCE.getSwitchBillPage();
            pageViewEvent.putBusinessInfo("startTime", startTime).putBusinessInfo("endTime", endTime).putBusinessInfo("lengthOfTime", spendTime);
            MobUbtUtil.sendEvent(pageViewEvent);
        }
        AppMethodBeat.o(76268);
    }

    /**
     * Empties both stock tables by passing null to their adapters. The expand arrow's visibility
     * is left as it is.
     */
    private void clearStockDetail() {
        AppMethodBeat.i(76255);
        totalAdapter.updateData(null);
        totalAdapter.notifyDataSetChanged();
        batteryDetailAdapter.updateData(null);
        batteryDetailAdapter.notifyDataSetChanged();
        AppMethodBeat.o(76255);
    }

    /**
     * Layout inflated for this screen. Every findViewById id used below is looked up in this
     * layout.
     */
    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_activity_operater;
    }

    /**
     * Shows identifyCode as a square QR dialog. Without a code it only shows a toast.
     */
    public void showIdentifyCodeDialog() {
        AppMethodBeat.i(76259);
        if (TextUtils.isEmpty(identifyCode)) {
            ToastMaster.show("");
        } else {
            // The side is four fifths of the screen width. Example: 1080 px wide gives 1080 * 4 /
            // 5 = 864 px.
            int dimen = (DeviceUtils.getScreenWidth(this) * 4) / 5;
            ImageView imageView = new ImageView(this);
            // If encoding failed, createQrBitmap returns null and that null is passed straight to
            // setImageBitmap.
            imageView.setImageBitmap(createQrBitmap(identifyCode, dimen));
            imageView.setBackgroundColor(-1);
            // The dialog holds only the image view, sized to the same square side as the QR code.
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(1);
            dialog.setContentView(imageView, new ViewGroup.LayoutParams(dimen, dimen));
            dialog.show();
        }
        AppMethodBeat.o(76259);
    }

    /**
     * Chooses the out-store form screen from the last known outbound-apply status. Status -1 opens
     * a new application, and 0 or 3 opens the existing order by number. With any other status, or
     * before a status has arrived, nothing opens.
     */
    public void openOutStoreForm() {
        AppMethodBeat.i(76264);
        if (outBoundApplyStatus != null) {
            if (outBoundApplyStatus.getStatus() == -1) {
                CreateOutStoreFormApplicationActivity.Companion.start(this, "3", "", "", "", "");
            } else if (outBoundApplyStatus.getStatus() == 0 || outBoundApplyStatus.getStatus() == 3) {
                // Reopens the order already on file, using the order number from the same status
                // object.
                BatteryStoreOutApplicationFormActivity.Companion.launch(this, outBoundApplyStatus.getOrderNo());
            }
        }
        AppMethodBeat.o(76264);
    }

    /**
     * Returns null, so this screen supplies no empty view to its base class.
     */
    @Override
    public View getEmptyView() {
        return null;
    }

    /**
     * Requests the operator's identity code. On success the code is stored and the QR dialog is
     * shown, and on error the message is shown as a toast.
     */
    public void getIdentifyCode(View view) {
        AppMethodBeat.i(76261);
        // The second argument is passed as false. The request only runs when execute is called at
        // the end of the chain.
        new IdentifyCodeRequest().buildCmd(this, false, new AbstractOperatorCallback() {
            public void onSuccess(IdentifyCodeResponse data) {
                AppMethodBeat.i(76249);
                // A null response or an empty code is ignored without any message, and any earlier
                // identifyCode is kept.
                if (data == null || TextUtils.isEmpty(data.getData().getIdentityCode())) {
                    AppMethodBeat.o(76249);
                    return;
                }
                identifyCode = data.getData().getIdentityCode();
                showIdentifyCodeDialog();
                AppMethodBeat.o(76249);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                AppMethodBeat.i(76250);
                ToastMaster.show(errorMsg);
                AppMethodBeat.o(76250);
            }

            // Generic callback entry: it casts the response to IdentifyCodeResponse and forwards
            // it to the typed overload above, so the request must return that type or the cast
            // throws.
            @Override
            public void onSuccess(OperatorResponse response) {
                AppMethodBeat.i(76251);
                onSuccess((IdentifyCodeResponse) response);
                AppMethodBeat.o(76251);
            }
        }).execute();
        AppMethodBeat.o(76261);
    }

    /**
     * Network failures are only shown as a toast with the description; nothing on screen is
     * cleared.
     */
    @Override
    public void netWorkError(int errorCode, @Nullable String desc) {
        AppMethodBeat.i(76265);
        ToastMaster.show(desc);
        AppMethodBeat.o(76265);
    }

    /**
     * Builds the screen once: the stock tables, the expand arrow, the operation grid, and the two
     * tab buttons with their duration tracking. It ends by checking the operations tab.
     */
    @Override
    protected void init() {
        AppMethodBeat.i(76253);
        // The base class init runs first, before any view lookups or adapter setup.
        super.init();
        PreferencesHelper.getEditor(this).putInt("userRolePosition", 7031).apply();
        // The same divider is added and removed each time the arrow toggles the detail table.
        final DividerItemDecoration dividerItem = new DividerItemDecoration(this, 1);
        dividerItem.setDrawable(ResourceUtils.getDrawable(R.drawable.business_battery_change_stock_divider));
        final RecyclerView totalRecyclerView = (RecyclerView) findViewById(R.id.storeInventoryTotalRecyclerView);
        totalRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        totalAdapter = new StockDetailTotalAdapter(this);
        totalRecyclerView.setAdapter(totalAdapter);
        final RecyclerView detailRecyclerView = (RecyclerView) findViewById(R.id.storeInventoryDetailRecyclerView);
        detailRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        batteryDetailAdapter = new StockBatteryDetailAdapter(this);
        detailRecyclerView.addItemDecoration(new DividerItemDecorator(ResourceUtils.getDrawable(R.drawable.business_battery_change_stock_divider)));
        detailRecyclerView.setAdapter(batteryDetailAdapter);
        final ImageView arrowView = (ImageView) findViewById(R.id.stockDetailArrow);
        arrowView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(76248);
                ClickTracker.trackClick(v);
                // A visible detail table means this click collapses it; otherwise the click
                // expands it.
                if (detailRecyclerView.getVisibility() == View.VISIBLE) {
                    detailRecyclerView.setVisibility(View.GONE);
                    // Collapsing removes the divider added on expand, swaps the arrow icon, and
                    // scrolls the container, which is a ScrollView, back to the top.
                    totalRecyclerView.removeItemDecorationAt(totalRecyclerView.getChildCount() - 1);
                    arrowView.setImageResource(R.drawable.business_changebattery_icon_stock_down);
                    ((ScrollView) findViewById(R.id.businessFragmentContainer)).smoothScrollTo(0, 0);
                } else {
                    // Expanding inserts the divider into the total table before the detail table
                    // is shown.
                    totalRecyclerView.addItemDecoration(dividerItem, totalRecyclerView.getChildCount() - 1);
                    detailRecyclerView.setVisibility(View.VISIBLE);
                    arrowView.setImageResource(R.drawable.business_changebattery_icon_stock_up);
                }
                AppMethodBeat.o(76248);
            }
        });
        roundOperatorRecycler = (RecyclerView) findViewById(R.id.storeRoundOperatorRecycler);
        // The shortcuts are laid out four per row, in the order the entries are added below.
        roundOperatorRecycler.setLayoutManager(new GridLayoutManager(this, 4));

        operatorBeans = new ArrayList<>();
        // Entries with codes 1, 5, 6 and 7 are always present. Codes 2 and 3 depend on the user's
        // roles, so the grid has four to six entries.
        operatorBeans.add(new CBStoreRoundOperatorBean(1, R.drawable.business_changebattery_icon_fafangchuku, "", ""));

        // Role checks use the user info stored in DbUserSessionStore at the time init runs.
        if (RoleAuthChecker.hasAnyRole(DbUserSessionStore.getInstance().getUserInfo(), 32)) {
            operatorBeans.add(new CBStoreRoundOperatorBean(2, R.drawable.business_changebattery_icon_dituzhaoche, "", ""));
        }
        if (RoleAuthChecker.hasAnyRole(DbUserSessionStore.getInstance().getUserInfo(), 246)) {
            operatorBeans.add(new CBStoreRoundOperatorBean(3, R.drawable.business_changebattery_icon_zhinenghuand, "", ""));
        }

        operatorBeans.add(new CBStoreRoundOperatorBean(5, R.drawable.business_changebattery_icon_huishouruk, "", ""));
        operatorBeans.add(new CBStoreRoundOperatorBean(6, R.drawable.business_changebattery_icon_yijianjiebang, "", ""));
        operatorBeans.add(new CBStoreRoundOperatorBean(7, R.drawable.business_changebattery_icon_zhuandan, "", ""));

        roundOperatorAdapter = new CBStoreRoundOperatorAdapter(this);
        roundOperatorRecycler.setAdapter(roundOperatorAdapter);
        roundOperatorAdapter.updateData(operatorBeans);
        roundOperatorAdapter.notifyDataSetChanged();
        // The click listener is set after the data, and every tap is routed to
        // onRoundOperatorClick.
        roundOperatorAdapter.setItemClickListener((view, item, pos) -> onRoundOperatorClick(view, item, pos));

        final View voucherView = findViewById(R.id.voucher_view);
        final View optionView = findViewById(R.id.option_view);
        // The tab buttons are toggled by hand, not through a group, which is why each tab listener
        // unchecks the other button.
        final RadioButton driverOperation = (RadioButton) findViewById(R.id.driverOperation);
        findViewById(R.id.driverOperationView).setOnClickListener(v -> checkDriverOperation(driverOperation, v));
        final RadioButton voucherOperation = (RadioButton) findViewById(R.id.voucherOperation);
        findViewById(R.id.voucherOperationView).setOnClickListener(v -> checkVoucherOperation(voucherOperation, v));
        // Shared holders for when the current tab was entered and left, used for page-duration tracking.
        final long[] startTimeFormat = new long[1];
        // Final one-slot arrays let both tab lambdas read and write the same start and end times.
        final long[] endTimeFormat = new long[1];
        voucherOperation.setOnCheckedChangeListener((buttonView, isChecked) -> onVoucherModeChanged(driverOperation, optionView, voucherView, startTimeFormat, endTimeFormat, buttonView, isChecked));
        driverOperation.setOnCheckedChangeListener((buttonView, isChecked) -> onDriverModeChanged(voucherOperation, optionView, voucherView, startTimeFormat, endTimeFormat, buttonView, isChecked));
        // Checking the operations tab after the listeners are attached runs onDriverModeChanged,
        // which sets the blue theme and starts the first timing period. Called earlier, it would
        // run no listener.
        driverOperation.setChecked(true);
        findViewById(R.id.orderForwardVoucher).setOnClickListener(v -> onOrderForwardClick(v));
        AppMethodBeat.o(76253);
    }

    /**
     * Fetches the page status and the city stock detail on every resume, so the screen refreshes
     * after returning from any screen it opened.
     */
    @Override
    protected void onResume() {
        AppMethodBeat.i(76262);
        super.onResume();
        // The operator is the current user's guid. That call reaches into the stored user info,
        // which has to be present at this point.
        DriverOperatePageStatusRequest pageStatusRequest = new DriverOperatePageStatusRequest(this);
        pageStatusRequest.setOperator(DbUserSessionStore.getInstance().getUserInfo().getGuid());
        // Both requests use the last saved city guid, with an empty string as the default when
        // none is stored.
        pageStatusRequest.setUserCityGuid(PreferencesHelper.getPreferences(this).getString("last_city_guid", ""));
        netService.fetchDriverHomePageInitial(pageStatusRequest);
        InitCityStockDetailRequest cityStockDetailRequest = new InitCityStockDetailRequest(this);
        cityStockDetailRequest.setCityId(PreferencesHelper.getPreferences(this).getString("last_city_guid", ""));
        // The stock request type is set to 24 before it is sent.
        cityStockDetailRequest.setType(24);
        netService.fetchStockDetailResult(cityStockDetailRequest);
        AppMethodBeat.o(76262);
    }

    /**
     * Passes the focus change on to the base class and also reports it to AppMethodBeat.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Public methods that take a View can serve as click handlers. This one opens the
     * empty-battery order screen.
     */
    public void toEmptyBatteryTrans(View view) {
        AppMethodBeat.i(76257);
        EmptyBatteryOrderActivity.start(this, true);
        AppMethodBeat.o(76257);
    }

    /**
     * Opens the list of full-battery hand-to-hand forms.
     */
    public void toFullBatteryTans(View view) {
        AppMethodBeat.i(76258);
        FullBatteryHandToHandFormListActivity.Companion.start(this);
        AppMethodBeat.o(76258);
    }

    /**
     * Opens the same return-to-store screen as grid code 5, with the same true flag.
     */
    public void toRecycleStore(View view) {
        AppMethodBeat.i(76256);
        OperatorBatteryReturnInStoreActivity.Companion.openActivity(this, true);
        AppMethodBeat.o(76256);
    }

    /**
     * Applies a result based on its runtime type: page status, warehouse home, or city stock
     * detail. Null or any other type is ignored.
     */
    @Override
    public void updateData(@Nullable Object data) {
        AppMethodBeat.i(76263);
        // A page-status result updates outBoundApplyStatus and the tag of the out-store grid
        // entry.
        if (data instanceof DriverOperatePageStatusEntity) {
            DriverOperatePageStatusEntity driverOperatePageStatusEntity = (DriverOperatePageStatusEntity) data;
            // A response without a status leaves the previous status and the grid unchanged.
            if (driverOperatePageStatusEntity.getOutBoundApplyStatus() != null) {
                outBoundApplyStatus = driverOperatePageStatusEntity.getOutBoundApplyStatus();
                CBStoreRoundOperatorBean cbStoreRoundOperatorBean = null;
                // Searches the whole list for code 1. If more than one entry had that code, the
                // last one found would be the one updated.
                for (int i = 0; i < operatorBeans.size(); i++) {
                    CBStoreRoundOperatorBean item = operatorBeans.get(i);
                    if (item.getCode() == 1) {
                        cbStoreRoundOperatorBean = item;
                    }
                }
                // Each status branch sets the tag on the code-1 entry if it exists, then the
                // adapter is refreshed.
                if (outBoundApplyStatus != null) {
                    if (outBoundApplyStatus.getStatus() == -1) {
                        if (cbStoreRoundOperatorBean != null) {
                            cbStoreRoundOperatorBean.setTag("");
                        }
                    } else if (outBoundApplyStatus.getStatus() == 0) {
                        if (cbStoreRoundOperatorBean != null) {
                            cbStoreRoundOperatorBean.setTag("");
                        }
                    } else if (outBoundApplyStatus.getStatus() == 3) {
                        if (cbStoreRoundOperatorBean != null) {
                            cbStoreRoundOperatorBean.setTag("");
                        }
                    } else {
                        if (cbStoreRoundOperatorBean != null) {
                            cbStoreRoundOperatorBean.setTag("");
                        }
                    }
                    // The same list object is passed again, and notifyDataSetChanged redraws every
                    // cell, so the changed tag shows up.
                    roundOperatorAdapter.updateData(operatorBeans);
                    roundOperatorAdapter.notifyDataSetChanged();
                }
            }
        } else if (data instanceof WarehouseHomePageInitialEntity) {
            // The warehouse-home result is read here, but nothing on screen changes.
            WarehouseHomePageInitialEntity warehouseHomePageInitialEntity = (WarehouseHomePageInitialEntity) data;
            warehouseHomePageInitialEntity.getInBoundApplyStatus();
        } else if (data instanceof WarehouseCityStockDetailEntity) {
            // A stock-detail result fills or clears both stock tables through updateStockDetail.
            updateStockDetail((WarehouseCityStockDetailEntity) data);
        }
        AppMethodBeat.o(76263);
    }
}
