/*
 * Runs an operator home screen with two tabs: an operations tab and a voucher tab. The operations
 * tab shows a stock summary, an expandable stock detail list and a grid of feature tiles, some of
 * which appear only for certain roles. init builds the adapters, the tiles and the tab listeners.
 * onResume asks the presenter for stock data, which comes back through onStockDetailLoaded and
 * fills or clears both stock adapters. The two tab listeners share start and end time slots, so
 * the time spent on each tab can be sent as a page event when the user leaves it. getIdentifyCode
 * fetches a code from the server, stores it in identifyCode, and showIdentifyCode shows it as a QR
 * code in a dialog.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.view.EBikeBatteryExChangeActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.view.activity.ScanOpenBatteryLockActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.commonview.adapter.CBStoreRoundOperatorAdapter;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.FullBatteryHandToHandFormListActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.AbstractOperatorCallback;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.CBStoreRoundOperatorBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.request.IdentifyCodeRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response.IdentifyCodeResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response.OperatorResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.presenter.impl.OperatorStoreAroundPresenterImpl;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.presenter.inter.OperatorStoreAroundPresenter;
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
import com.cytavel.android.bos.business.changebattery.implement.config.H5UrlConfig;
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
import com.cytavel.hiubt.event.PageViewEvent;
import com.cytavel.mapbundle.MapLocationManager;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * Takes stock results from the presenter through its Callback interface. init creates the
 * presenter and every adapter, and onResume and onStockDetailLoaded depend on them.
 */
public class OperatorStoreAroundActivity extends BusinessChangeBatteryBaseBackActivity implements OperatorStoreAroundPresenter.Callback
{

    /**
     * Only a successful getIdentifyCode response sets this value. It is kept afterwards, so later
     * calls to showIdentifyCode show the last code received.
     */
    private String identifyCode;

    /**
     * 库存信息单位详细
     */
    private StockBatteryDetailAdapter batteryDetailAdapter = null;

    /**
     * 库存信息单位汇总
     */
    private StockDetailTotalAdapter stockTotalAdapter = null;

    /**
     * 网点运营商功能列表
     */
    CBStoreRoundOperatorAdapter operatorAdapter;

    /**
     * The grid that holds the feature tiles. init gives it four columns.
     */
    RecyclerView operatorRecycler;

    /**
     * init builds this list once, and the order of the adds is the order of the tiles on screen.
     */
    List<CBStoreRoundOperatorBean> operatorBeans;

    /**
     * Created in init and used in onResume to reload the stock on every resume.
     */
    private OperatorStoreAroundPresenter presenter = null;


    /**
     * 生成二维码
     *
     * @param str
     * @param size
     * @return
     */
    public static Bitmap generateQrCode(String str, int size) {
        // Stays null if encoding throws, and that null is what the method returns.
        Bitmap bitmap = null;
        Hashtable<EncodeHintType, Object> hst = new Hashtable<EncodeHintType, Object>();
        // UTF-8 lets characters outside ASCII be encoded correctly.
        hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // Level Q lets a scanner recover a code that is partly damaged, at the cost of a denser
        // symbol.
        hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.Q);
        // A margin of one module keeps a thin quiet zone around the symbol, so it uses more of the
        // requested size.
        hst.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix bitMatrix = new MultiFormatWriter().encode(str,
                    BarcodeFormat.QR_CODE, size, size, hst);
            // The size is read back from the matrix instead of reusing size, so the pixel array
            // always matches what ZXing produced.
            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();
            // The array starts as zeros, which are fully transparent ARGB pixels. Only the set
            // modules become opaque.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (bitMatrix.get(x, y)) {
                        // The index is row-major. For example, with width 800, module (x=5, y=2)
                        // lands at 2*800+5 = 1605.
                        pixels[y * width + x] = 0xff000000;
                    }
                }
            }
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return bitmap;
    }


    /**
     * 展开收起库存信息
     *
     * @param detailRecycler
     * @param totalRecycler
     * @param arrowView
     * @param decorator
     */
    private void toggleStockDetail(RecyclerView detailRecycler, RecyclerView totalRecycler, ImageView arrowView, DividerItemDecoration decorator, View view) {
        // Which branch runs depends on whether the detail list is visible. That visibility is the
        // only expanded/collapsed state.
        int resource;
        if (detailRecycler.getVisibility() == View.VISIBLE) {
            detailRecycler.setVisibility(View.GONE);
            // Collapsing removes the decoration at the same index where the expand branch inserted
            // the shared decorator, so the two branches must stay paired. The arrow becomes
            // visible only after stock has loaded, so the summary row exists by the time this
            // runs.
            totalRecycler.removeItemDecorationAt(totalRecycler.getChildCount() - 1);
            ((ScrollView) findViewById(R.id.businessFragmentContainer)).smoothScrollTo(0, 0);
            resource = R.drawable.business_changebattery_icon_stock_down;
        } else {
            // Expanding draws a divider under the summary row before the detail list appears below
            // it.
            totalRecycler.addItemDecoration(decorator, totalRecycler.getChildCount() - 1);
            detailRecycler.setVisibility(View.VISIBLE);
            resource = R.drawable.business_changebattery_icon_stock_up;
        }

        // Both branches set a drawable, so the arrow always points the way the next tap will move
        // the list.
        arrowView.setImageResource(resource);
    }

    /**
     * 打开电池预占用详情
     *
     * @param view
     */
    private void openOrderForwardDetail(View view) {
        // Opens the order-forward detail screen. The clicked view is not used.
        BatteryApplicationFormOrderForwardDetail.Companion.openActivity(this);
    }

    /**
     * 网点运营功能点击
     *
     * @param view
     * @param bean
     * @param position
     */
    private void onOperatorItemClick(View view, CBStoreRoundOperatorBean bean, int position) {
        // These codes match the codes given to the beans in init. A code with no case here does
        // nothing on click.
        switch (bean.getCode()) {
            //地图找车
            case 1:
                NewElectricBikeMonitorActivity.launch(this);
                break;
            //智能换电
            case 2:
                EBikeBatteryExChangeActivity.Companion.openActivity(this);
                break;
            //扫码换电
            case 3:
                ScanOpenBatteryLockActivity.launch(this);
                break;
            case 4:
                EmptyBatteryOrderActivity.launch(this, true);
                break;
            case 5:
                FullBatteryHandToHandFormListActivity.Companion.start(this);
                break;
            //一键解绑
            case 6:
                //一键解绑跳转到中转界面
                ScanAKeyUnBindTransitActivity.Companion.openActivity(this);
                break;
            //转单
            case 7:
                // The transfer entry click is logged with the current coordinates, city code and
                // ad code before the forward screen opens.
                LatLng latLng = MapLocationManager.getInstance().getCurrentLatLng();
                MobUbtUtil.sendEvent(ClickButtonEvents.INSTANCE.getWarehouseTransferEntryClick().putBusinessInfo("longitude", latLng.longitude).putBusinessInfo("latitude", latLng.latitude)
                    .putBusinessInfo("cityCode", MapLocationManager.getInstance().getCityCode())
                    .putBusinessInfo("adCode", MapLocationManager.getInstance().getAdCode()));
                //转单
                ScanBoxOrderForwardActivity.Companion.openActivity(this, "");
                break;
            //丢失上报
            case 8:
                // Both web tiles open a HybridWebActivity. The lost report passes a URL built from
                // this context plus a flag, and the workflow tile passes a title and a URL.
                HybridWebActivity.openActivity(this, H5UrlConfig.INSTANCE.getLostReportUrl(this), true);
                break;
            //工单流程
            case 9:
                HybridWebActivity.openActivity(this, getString(R.string.business_change_battery_workflow_process), H5UrlConfig.INSTANCE.getWorkflowUrl());
                break;
        }

    }

    /**
     * A tap on the wrapper view checks the radio button. The checked change that follows is
     * handled by onVoucherTabCheckedChanged.
     */
    private static void selectVoucherTab(RadioButton voucherButton, View view) {
        if (!voucherButton.isChecked()) {
            voucherButton.setChecked(true);
        }
    }

    /**
     * Handles the operations tab's radio button. Gaining the check switches the screen to the
     * operations look and starts timing. Losing the check sends a page event with the time spent
     * on the tab.
     */
    private void onDriverTabCheckedChanged(RadioButton voucherButton, View optionView, View voucherView,
        long[] startTime, long[] endTime, CompoundButton tab, boolean checked) {
        if (checked) {
            // This must run before startTime is overwritten below. Unchecking the voucher button
            // runs that tab's unchecked branch right away, and that branch still reads the voucher
            // tab's own start time.
            voucherButton.setChecked(false);
            optionView.setVisibility(View.VISIBLE);
            TopBar topBar = (TopBar) findViewById(R.id.top_bar);
            // The operations tab uses a blue top bar with white title and a blue gradient behind
            // the content. The voucher branch sets these back to light colours.
            topBar.setBackgroundColor(ResourceUtils.getColor(R.color.color_0b82f1));
            topBar.setTitleColor(R.color.color_ffffff);
            findViewById(R.id.businessFragmentContainer)
                .setBackground(ResourceUtils.getDrawable(R.drawable.business_changebattery_bg_shape_blue_grdiate));
            voucherView.setVisibility(View.GONE);
            // The start time goes into the slot shared with the voucher listener. The next uncheck
            // of this tab reads it.
            startTime[0] = System.currentTimeMillis();
            LatLng latLng = MapLocationManager.getInstance().getCurrentLatLng();
            // The tab click is logged with the current location, city code and ad code.
            MobUbtUtil.sendEvent(ClickButtonEvents.INSTANCE.getWarehouseOperationTabClick().putBusinessInfo("longitude", latLng.longitude).putBusinessInfo("latitude", latLng.latitude)
                .putBusinessInfo("cityCode", MapLocationManager.getInstance().getCityCode())
                .putBusinessInfo("adCode", MapLocationManager.getInstance().getAdCode()));

        } else {
            // This branch runs when onVoucherTabCheckedChanged unchecks this button.
            endTime[0] = System.currentTimeMillis();


            String strStart = DateTimeUtils.format(startTime[0],
                getString(R.string.change_battery_date_show_str_pattern_6));
            String strEnd = DateTimeUtils.format(endTime[0],
                getString(R.string.change_battery_date_show_str_pattern_6));


            // The duration is written as whole seconds, a dot, then the leftover milliseconds. For
            // example, 3250 ms gives "3" + "." + "250" = "3.250".
            String strtimer = String.valueOf((endTime[0] - startTime[0]) / 1000) + "."
                + String.valueOf((endTime[0] - startTime[0]) % 1000) + "";

            // The time spent on the operations tab is sent as the warehouse home page event.
            PageViewEvent ubtEvent = PageViewEvents.INSTANCE.getWarehouseHomePage();

            ubtEvent.putBusinessInfo("startTime", strStart).putBusinessInfo("endTime", strEnd)
                .putBusinessInfo("lengthOfTime", strtimer);
            MobUbtUtil.sendEvent(ubtEvent);
        }
    }

    /**
     * Clears both lists by passing null to each adapter. The arrow's visibility is left as it was.
     */
    private void clearStockData() {
        stockTotalAdapter.updateData(null);
        stockTotalAdapter.notifyDataSetChanged();
        batteryDetailAdapter.updateData(null);
        batteryDetailAdapter.notifyDataSetChanged();
    }


    /**
     * A tap on the wrapper view checks the operations radio button. onDriverTabCheckedChanged then
     * handles the change.
     */
    private static void selectDriverTab(RadioButton driverButton, View view) {
        if (!driverButton.isChecked()) {
            driverButton.setChecked(true);
        }
    }

    /**
     * Mirrors onDriverTabCheckedChanged for the voucher tab. It shows the voucher view, uses a
     * white top bar, and reports to the bill page event.
     */
    private void onVoucherTabCheckedChanged(RadioButton driverButton, View optionView, View voucherView,
       long[] startTime, long[] endTime, CompoundButton tab, boolean checked) {
        if (checked) {
            // Runs first for the same reason as in the operations handler. The operations tab's
            // unchecked branch must read its own start time before this tab replaces it.
            driverButton.setChecked(false);
            optionView.setVisibility(View.GONE);
            voucherView.setVisibility(View.VISIBLE);
            TopBar topBar = (TopBar) findViewById(R.id.top_bar);
            topBar.setBackgroundColor(ResourceUtils.getColor(R.color.color_ffffff));
            topBar.setTitleColor(R.color.color_black);
            // A flat light grey background replaces the gradient that the operations tab set.
            findViewById(R.id.businessFragmentContainer).setBackgroundColor(ResourceUtils.getColor(R.color.color_f6f6f6));
            startTime[0] = System.currentTimeMillis();
            LatLng latLng = MapLocationManager.getInstance().getCurrentLatLng();
            MobUbtUtil.sendEvent(ClickButtonEvents.INSTANCE.getWarehouseBillTabClick().putBusinessInfo("longitude", latLng.longitude).putBusinessInfo("latitude", latLng.latitude)
                .putBusinessInfo("cityCode", MapLocationManager.getInstance().getCityCode())
                .putBusinessInfo("adCode", MapLocationManager.getInstance().getAdCode()));
        } else {
            // Runs when the operations tab takes the check back, through
            // driverButton.setChecked(false) in the other handler.
            endTime[0] = System.currentTimeMillis();

            String strStart = DateTimeUtils.format(startTime[0],
                getString(R.string.change_battery_date_show_str_pattern_6));
            String strEnd = DateTimeUtils.format(endTime[0],
                getString(R.string.change_battery_date_show_str_pattern_6));


            // Uses the same seconds-dot-milliseconds format as the operations tab. For example,
            // 12400 ms gives "12.400".
            String strtimer = String.valueOf((endTime[0] - startTime[0]) / 1000) + "."
                + String.valueOf((endTime[0] - startTime[0]) % 1000) + "";

            // The time spent on the voucher tab is sent as the warehouse bill page event.
            PageViewEvent ubtEvent = PageViewEvents.INSTANCE.getWarehouseBillPage();

            ubtEvent.putBusinessInfo("startTime", strStart).putBusinessInfo("endTime", strEnd)
                .putBusinessInfo("lengthOfTime", strtimer);

            MobUbtUtil.sendEvent(ubtEvent);
        }
    }

    /**
     * 显示识别码
     */
    public void showIdentifyCode() {
        // With no code yet, only a toast is shown and no dialog opens.
        if (TextUtils.isEmpty(identifyCode)) {
            ToastMaster.show("");
        } else {
            // The QR side is four fifths of the screen width. For example, a 1080 px wide screen
            // gives 1080*4/5 = 864 px.
            int size = DeviceUtils.getScreenWidth(this) * 4 / 5;
            ImageView iv = new ImageView(this);
            iv.setImageBitmap(generateQrCode(identifyCode, size));
            // The white background shows through the transparent pixels of generateQrCode, so the
            // code reads as black on white.
            iv.setBackgroundColor(Color.WHITE);
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The dialog content is sized to the same square as the bitmap, so the code fills the
            // dialog with no title bar above it.
            dialog.setContentView(iv, new ViewGroup.LayoutParams(size,
                size));
            dialog.show();
        }
    }

    /**
     * 展示库存数据
     *
     * @param stockDetail
     */
    @Override
    public void onStockDetailLoaded(WarehouseCityStockDetailEntity stockDetail) {
        // A null result empties both lists. Otherwise the total becomes the single row of the
        // summary list, and the detail list is passed to the detail adapter as it is.
        if (stockDetail == null) {
            clearStockData();
        } else {
            // This is the only place the arrow is made visible, so stock detail can be toggled
            // only after data has arrived.
            findViewById(R.id.stockDetailArrow).setVisibility(View.VISIBLE);
            List<StockData> stockDatas = new ArrayList<>();
            stockDatas.add(stockDetail.getTotalStock());
            stockTotalAdapter.updateData(stockDatas);
            stockTotalAdapter.notifyDataSetChanged();
            batteryDetailAdapter.updateData(stockDetail.getDetailStockList());
            batteryDetailAdapter.notifyDataSetChanged();
        }

    }


    @Override
    protected int getContentView() {
        // Gives the base activity the layout for this screen. init then looks up its views by id.
        return R.layout.business_changebattery_activity_operater_store_around;
    }

    /**
     * 获取识别码
     *
     * @param view
     */
    public void getIdentifyCode(View view) {
        // The request runs asynchronously. The dialog appears only after the success callback
        // stores a non-empty code.
        new IdentifyCodeRequest().buildCmd(this, false, new AbstractOperatorCallback() {
            public void handleIdentifyCodeResponse(IdentifyCodeResponse response) {
                // A null response or an empty code is ignored, so identifyCode keeps any earlier
                // value and no dialog opens.
                if (response == null || TextUtils.isEmpty(response.getData().getIdentityCode())) {
                    return;
                }
                identifyCode = response.getData().getIdentityCode();
                showIdentifyCode();
            }

            @Override
            public void onError(int code, String message) {
                // A failed request shows the message it returned as a toast.
                ToastMaster.show(message);
            }

            @Override
            public void onSuccess(OperatorResponse response) {
                // Success responses are cast to IdentifyCodeResponse before handling, so this
                // request is expected to deliver that type.
                handleIdentifyCodeResponse((IdentifyCodeResponse) response);
            }
        }).execute();
    }

    @Override
    protected void init() {
        super.init();
        // The presenter is created first because onResume calls it and it reports back to this
        // activity.
        presenter = new OperatorStoreAroundPresenterImpl(this, this);
        // Writes a fixed value under userRolePosition every time the screen initialises.
        PreferencesHelper.edit(this).putInt("userRolePosition", 7033).apply();

        //库存数据展示
        final DividerItemDecoration decorator = new DividerItemDecoration(this, android.support.v7.widget.DividerItemDecoration.VERTICAL);
        // One decorator instance is captured by the arrow's listener. The same object is added and
        // removed on each toggle.
        decorator.setDrawable(ResourceUtils.getDrawable(R.drawable.business_battery_change_stock_divider));

        final RecyclerView totalRecycler = (RecyclerView) findViewById(R.id.storeInventoryTotalRecyclerView);
        totalRecycler.setLayoutManager(new LinearLayoutManager(this));
        stockTotalAdapter = new StockDetailTotalAdapter(this);
        totalRecycler.setAdapter(stockTotalAdapter);

        final RecyclerView detailRecycler = (RecyclerView) findViewById(R.id.storeInventoryDetailRecyclerView);
        detailRecycler.setLayoutManager(new LinearLayoutManager(this));
        batteryDetailAdapter = new StockBatteryDetailAdapter(this);
        // The detail list keeps its own divider all the time. The summary list gets the shared
        // decorator only while the detail list is expanded.
        detailRecycler.addItemDecoration(new DividerItemDecorator(ResourceUtils.getDrawable(R.drawable.business_battery_change_stock_divider)));
        detailRecycler.setAdapter(batteryDetailAdapter);

        final ImageView stockDetailArrow = (ImageView) findViewById(R.id.stockDetailArrow);
        // Tapping the arrow toggles the detail list. It has an effect only once
        // onStockDetailLoaded has shown the arrow.
        stockDetailArrow.setOnClickListener(v -> toggleStockDetail(detailRecycler, totalRecycler, stockDetailArrow, decorator, v));

        operatorRecycler = (RecyclerView) findViewById(R.id.storeRoundOperatorRecycler);
        // Four columns means nine tiles fill rows of 4, 4 and 1. If both role checks fail, seven
        // tiles fill rows of 4 and 3.
        operatorRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        operatorBeans = new ArrayList<>();

        // Only tiles 1 and 2 depend on the user's roles. Each checks its own role value against
        // the stored user info.
        if (RoleAuthChecker.hasAnyRole(DbUserSessionStore.getInstance().getUserInfo(), 32)) {
            operatorBeans.add(new CBStoreRoundOperatorBean(1,
                R.drawable.business_changebattery_icon_dituzhaoche, "", ""));
        }

        if (RoleAuthChecker.hasAnyRole(DbUserSessionStore.getInstance().getUserInfo(), 246)) {
            operatorBeans.add(new CBStoreRoundOperatorBean(2,
                R.drawable.business_changebattery_icon_zhinenghuand, "", ""));
        }

        // Tiles 3 to 9 are added for every user. Codes 4 and 5 use the same icon.
        operatorBeans.add(new CBStoreRoundOperatorBean(3,
            R.drawable.business_changebattery_icon_saomahuand, "", ""));
        operatorBeans.add(new CBStoreRoundOperatorBean(4,
            R.drawable.business_changebattery_icon_xudianlahui, "", ""));
        operatorBeans.add(new CBStoreRoundOperatorBean(5,
            R.drawable.business_changebattery_icon_xudianlahui, "", ""));

        operatorBeans.add(new CBStoreRoundOperatorBean(6,
            R.drawable.business_changebattery_icon_yijianjiebang, "", ""));

        operatorBeans.add(new CBStoreRoundOperatorBean(7,
            R.drawable.business_changebattery_icon_zhuandan, "", ""));
        operatorBeans.add(new CBStoreRoundOperatorBean(8,
            R.drawable.change_battery_ic_my_lost_report, "我的丢失上报", ""));
        operatorBeans.add(new CBStoreRoundOperatorBean(9,
                R.drawable.business_change_battery_ic_workflow, getString(R.string.business_change_battery_workflow), ""));
        // The adapter gets the finished list once. No tile is added or removed after init.
        operatorAdapter = new CBStoreRoundOperatorAdapter(this);
        operatorRecycler.setAdapter(operatorAdapter);
        operatorAdapter.updateData(operatorBeans);
        operatorAdapter.notifyDataSetChanged();
        // Each tile tap is sent to onOperatorItemClick, which picks the screen by the bean's code.
        operatorAdapter.setItemClickListener((view, bean, position) -> {
            onOperatorItemClick(view, bean, position);
        });

        View optionView = findViewById(R.id.option_view);
        View voucherView = findViewById(R.id.voucher_view);
        RadioButton operatorButton = (RadioButton) findViewById(R.id.driverOperation);
        // The wrapper views only check their radio buttons. All tab switching is done in the
        // checked-change listeners.
        findViewById(R.id.driverOperationView).setOnClickListener(v -> selectDriverTab(operatorButton, v));
        RadioButton voucherButton = (RadioButton) findViewById(R.id.voucherOperation);
        findViewById(R.id.voucherOperationView).setOnClickListener(v -> selectVoucherTab(voucherButton, v));

        // 单元素数组，供两个选项卡的监听共享停留起止时间
        long[] startTime = {0};
        // Arrays are used because a lambda can capture only effectively final locals, so each
        // value needs a mutable slot.
        long[] endTime = {0};
        // Both listeners are registered before the operations button is checked below. That call
        // then runs the operations handler, which sets the blue styling, starts the timer and logs
        // the tab click.
        voucherButton.setOnCheckedChangeListener((tab,
                                                     checked) -> onVoucherTabCheckedChanged(operatorButton, optionView, voucherView, startTime, endTime, tab, checked));
        operatorButton.setOnCheckedChangeListener((tab, checked) -> onDriverTabCheckedChanged(voucherButton, optionView, voucherView, startTime, endTime, tab, checked));
        operatorButton.setChecked(true);

        // The voucher area's entry opens the same order-forward detail screen as
        // openOrderForwardDetail.
        findViewById(R.id.orderForwardVoucher).setOnClickListener(v -> openOrderForwardDetail(v));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stock is requested again on every resume, so the lists refresh when the user returns
        // from any screen a tile opened. The result arrives in onStockDetailLoaded.
        presenter.requestStockDetail(this);
    }
}
