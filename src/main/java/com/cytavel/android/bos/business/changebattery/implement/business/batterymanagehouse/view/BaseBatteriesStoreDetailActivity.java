/*
 * Base screen that shows one stock-in or stock-out battery order and lets the user confirm it,
 * scan it or edit it. init finds the views and inserts the subclass's section from
 * getContainerLayout. It then picks the title and button text from storeOut and orderType, and
 * creates a BatteryStoreOutPresenter that drives all later work. The presenter reports back
 * through showBatteryStoreOutDetail, onChangePageStatus and onUpdateBarStatus. Subclasses fill in
 * the order-specific parts through setPageElementValue, getContainerLayout and showDifferences.
 * Both bottom buttons record a page index on the presenter before opening the shared confirm
 * dialog, and that index decides what confirming does.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.config.BatteryQualityConfig;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.config.NewDeliveryType;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.BatteryDetailBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.StoreBatteryDetail;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.contract.StoreOutPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.presenter.BatteryStoreOutPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.widget.CombineShowInfoView;
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity;
import com.cytavel.android.bos.component.platform.presentation.view.DialogView;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public abstract class BaseBatteriesStoreDetailActivity extends BusinessChangeBatteryBaseBackActivity implements StoreOutPresenter.StoreOutView {

    /**
     * Values returned by provideOrderType: TYPE_OUT when storeOut is true, TYPE_IN otherwise.
     */
    public static final int TYPE_IN = 1;
    public static final int TYPE_OUT = 2;

    public static final String BATTERY_GUID = "batteryGuid";

    public static final String BATTERY_ORDER_TYPE = "batteryOrderType";

    public static final String BATTERY_ORDER_STATUS = "batteryOrderStatus";

    /**
     * storeOut, guid and orderType are not assigned in this class. They must hold their final
     * values by the time initNavigation reads them, because guid and orderType are handed to the
     * presenter there.
     */
    protected boolean storeOut;
    protected String guid;

    protected int orderType;

    /**
     * Created in initNavigation. The lifecycle forwards, click handlers and dialog all dereference
     * it, so none of them may run before init.
     */
    protected StoreOutPresenter presenter;

    private CombineShowInfoView civOperator;
    protected CombineShowInfoView civSendOutStore;
    private CombineShowInfoView civOrderType;
    private CombineShowInfoView civOrderNo;
    private CombineShowInfoView civRemake;
    private CombineShowInfoView civCreator;
    private CombineShowInfoView civCreateTime;
    protected CombineShowInfoView civUpdateMan;
    protected CombineShowInfoView civUpdateTime;
    private ScrollView scrollView;
    protected LinearLayout layoutBottom;

    protected TextView tvAbandon;
    protected TextView tvConfirmOutStore;
    protected View ivVerticalLine;

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_all_batteries_store_detail;
    }


    /**
     * Builds one formatted line per bean (type, quality text, amount) and joins the lines with
     * newlines. For two beans the loop builds line A, a newline, line B and a newline, and the
     * last newline is then cut.
     */
    protected StringBuilder getLinesString(List<BatteryDetailBean> batteryDetailBeans) {
        final StringBuilder sbDetail = new StringBuilder();
        for (int i = 0; i < batteryDetailBeans.size(); i++) {
            final BatteryDetailBean batteryDetailBean = batteryDetailBeans.get(i);
            sbDetail.append(ResourceUtils.getFormattedString(R.string.change_battery_pull_ele_number
                    , batteryDetailBean.getBatteryType(),
                    BatteryQualityConfig.getQualityText(batteryDetailBean.getBatteryQualityType()),
                    batteryDetailBean.getBatteryAmount()));
            sbDetail.append("\n");
        }
        // The guard keeps delete from being called with a start of length - 1 = -1 when the list
        // was empty.
        if (!TextUtils.isEmpty(sbDetail)) {
            sbDetail.delete(sbDetail.length() - 1, sbDetail.length());
        }
        return sbDetail;
    }

    @Override
    protected void init() {
        // Order matters: initViews must bind tvConfirmOutStore and tvAbandon before initNavigation
        // sets their text and listeners.
        super.init();
        initViews();
        initNavigation();
    }

    private void initNavigation() {
        // Runs before storeOut, orderType and guid are read below, so any values it sets are the
        // ones used for the title, the button text and the presenter.
        setPageElementValue();

        if (storeOut) {
            topBar.setTitle(ResourceUtils.getString9(R.string.change_battery_store_title_list_out));
            // Transfer-out and WB-out orders get the scan label and other out orders get the plain
            // confirm label. The in branch does the same for transfer-in and CG-in. Together these
            // match the four types that the confirm click sends to scanning.
            tvConfirmOutStore.setText(getString(orderType == NewDeliveryType.BATTERY_TRANSFERS_OUT.getDeliveryType() ||
                    orderType == NewDeliveryType.BATTERY_WB_OUT.getDeliveryType() ?
                    R.string.change_battery_scan_out_store : R.string.change_battery_msg_btn_confirm_stock_out_ok));
        } else {
            topBar.setTitle(ResourceUtils.getString9(R.string.change_battery_store_title_list_in));
            tvConfirmOutStore.setText(getString(orderType == NewDeliveryType.BATTERY_TRANSFERS_INNER.getDeliveryType()
                    || orderType == NewDeliveryType.BATTERY_CG_INNER.getDeliveryType() ?
                    R.string.change_battery_scan_in_store : R.string.change_battery_msg_btn_confirm_stock_out_ok));
        }
        presenter = new BatteryStoreOutPresenter(this, this, guid, orderType);

        tvAbandon.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(103920);
                ClickTracker.trackViewClick(v);
                // Page index 0 makes the dialog's confirm action call refreshBarStatus instead of
                // submitting.
                presenter.changePage(0);
                showAlert("", ResourceUtils.getString9(R.string.change_battery_sure_to_commit_order), "", true);
                AppMethodBeat.o(103920);
            }
        });

        tvConfirmOutStore.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(103921);
                ClickTracker.trackViewClick(v);
                // transfer, WB and CG orders are handled by scanning instead of a direct confirmation
                if (orderType == NewDeliveryType.BATTERY_TRANSFERS_OUT.getDeliveryType() ||
                        orderType == NewDeliveryType.BATTERY_WB_OUT.getDeliveryType() ||
                        orderType == NewDeliveryType.BATTERY_TRANSFERS_INNER.getDeliveryType() ||
                        orderType == NewDeliveryType.BATTERY_CG_INNER.getDeliveryType()) {
                    presenter.scanStoreBattery();
                } else {
                    // Page index 1 makes the dialog's confirm action call submitStoreOut. The
                    // message text differs only between store-out and store-in.
                    presenter.changePage(1);
                    showAlert("", ResourceUtils.getString9(
                            storeOut ? R.string.change_battery_sure_to_commit_order
                            : R.string.change_battery_sure_to_commit_store_in_order), "", true);
                }
                AppMethodBeat.o(103921);
            }
        });
    }

    abstract void setPageElementValue();

    /**
     * Empty hook, called at the end of showBatteryStoreOutDetail with the detail even when it is
     * null, so an override must handle null.
     */
    protected void setConfirmOutStoreListener(StoreBatteryDetail batteryOutStoreDetail, TextView tvConfirmOutStore) {

    }

    private void initViews() {
        civOperator = findViewById(R.id.civ_operator);
        civSendOutStore = findViewById(R.id.civ_send_out_store);
        civOrderType = findViewById(R.id.civ_order_type);
        civOrderNo = findViewById(R.id.civ_order_no);
        FrameLayout layoutContainer = findViewById(R.id.layout_container);
        civRemake = findViewById(R.id.civ_remake);
        civCreator = findViewById(R.id.civ_creator);
        civCreateTime = findViewById(R.id.civ_create_time);
        civUpdateMan = findViewById(R.id.civ_update_man);
        civUpdateTime = findViewById(R.id.civ_update_time);
        scrollView = findViewById(R.id.scroll_view);
        layoutBottom = findViewById(R.id.layout_bottom);
        tvAbandon = findViewById(R.id.tv_abandon);
        tvConfirmOutStore = findViewById(R.id.tv_confirm_out_store);
        ivVerticalLine = findViewById(R.id.iv_vertical_line);
        // The subclass's order-specific view is appended into the shared container, so
        // getContainerLayout is called during init.
        layoutContainer.addView(getContainerLayout());
    }

    abstract View getContainerLayout();

    @Override
    public void onChangePageStatus(boolean confirmable) {
        layoutBottom.setVisibility(confirmable ? View.VISIBLE : View.GONE);
        topBar.setRightAction(confirmable ? getString(R.string.change_battery_edit) : "");
    }

    @Override
    public void onUpdateBarStatus(boolean show) {
        civUpdateMan.setVisibility(show ? View.VISIBLE : View.GONE);
        civUpdateTime.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showBatteryStoreOutDetail(StoreBatteryDetail batteryStoreOutDetail, boolean confirmable) {
        if (null != batteryStoreOutDetail) {
            // The bottom bar is turned on only when the presenter says confirmable, the order is
            // not a transfer, issue, recycle or GZC in-order, and the delivery status equals 1. If
            // this test fails, nothing is hidden here, so the bar keeps its previous state.
            if (confirmable && NewDeliveryType.BATTERY_TRANSFERS_INNER.getDeliveryType() != orderType
                    && NewDeliveryType.BATTERY_ISSUE_INNER.getDeliveryType() != orderType
                    && NewDeliveryType.BATTERY_RECYCLE_INNER.getDeliveryType() != orderType
                    && NewDeliveryType.BATTERY_GZC_INNER.getDeliveryType() != orderType
                    && 1 == batteryStoreOutDetail.getDeliveryStatus()) {
                onChangePageStatus(true);
            }
            scrollView.setVisibility(View.VISIBLE);
            // Operator and creator both show the creator's user name.
            civOperator.getTvShow().setText(batteryStoreOutDetail.getCreateUserName());
            civOrderType.getTvShow().setText(NewDeliveryType.getName(batteryStoreOutDetail.getDeliveryType()));
            civOrderNo.getTvShow().setText(batteryStoreOutDetail.getDeliveryNo());
            civRemake.getTvShow().setText(batteryStoreOutDetail.getUserRemark());
            civCreator.getTvShow().setText(batteryStoreOutDetail.getCreateUserName());
            civCreateTime.getTvShow().setText(DateTimeUtils.formatDate(batteryStoreOutDetail.getCreateDate(), getString(R.string.date_show_str_pattern_3)));
            civUpdateMan.getTvShow().setText(batteryStoreOutDetail.getUpdateUserName());
            civUpdateTime.getTvShow().setText(DateTimeUtils.formatDate(batteryStoreOutDetail.getUpdateDate(), getString(R.string.date_show_str_pattern_3)));
            showDifferences(batteryStoreOutDetail);
        } else {
            // With no detail, the bottom bar, the edit action and the whole scroll view are
            // hidden.
            onChangePageStatus(false);
            scrollView.setVisibility(View.GONE);
        }

        setConfirmOutStoreListener(batteryStoreOutDetail, tvConfirmOutStore);
    }

    abstract void showDifferences(StoreBatteryDetail batteryOutStoreDetail);

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    protected void onRightAction() {
        super.onRightAction();
        presenter.loadStoreData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The presenter takes the data intent first, then the request and result codes.
        presenter.onActivityResult(data, requestCode, resultCode);
    }

    @Override
    public void showAlert(String title, String content, String customerService, boolean feedback) {
        showAlert("", content, customerService, getString(R.string.confirm), getString(R.string.cancel),
                new DialogView.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        AppMethodBeat.i(103922);
                        if (presenter.getPageIndex() == 0) {
                            presenter.refreshBarStatus();
                        } else if (1 == presenter.getPageIndex()) {
                            presenter.submitStoreOut();
                        }
                        AppMethodBeat.o(103922);
                    }
                }, null);
    }

    public int provideOrderType() {
        // For example, storeOut true gives 2 and false gives 1.
        return storeOut ? TYPE_OUT : TYPE_IN;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
