/*
 * Abstract detail screen for one battery store-in or store-out order. init finds the shared info
 * rows and inserts the subclass's container view. It then calls setPageElementValue. Only after
 * that does it read storeOut and orderType to pick the title and confirm-button text, and build
 * the presenter from guid and orderType. The presenter calls back through the view interface:
 * showBatteryStoreOutDetail fills the rows, onChangePageStatus toggles the bottom bar and edit
 * action, and onUpdateBarStatus toggles the update rows. Lifecycle events, activity results and
 * the right action are forwarded to the presenter.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.batterymanagehouse.config.NewDeliveryType;
import com.cytavel.android.bos.moped.business.batterymanagehouse.config.ProductQualityText;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.BatteryDetailBean;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.StoreBatteryDetail;
import com.cytavel.android.bos.moped.business.batterymanagehouse.contract.BatteryStoreOutPresenter;
import com.cytavel.android.bos.moped.business.batterymanagehouse.widget.CombineShowInfoView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public abstract class BaseBatteriesStoreDetailActivity extends BaseBackActivity implements BatteryStoreOutPresenter.BatteryStoreOutView {

    public static final String BATTERY_GUID = "batteryGuid";
    public static final String BATTERY_ORDER_TYPE = "batteryOrderType";
    public static final String BATTERY_ORDER_STATUS = "batteryOrderStatus";

    /**
     * 入库
     */
    public static final int TYPE_IN = 1;

    /**
     * 出库
     */
    public static final int TYPE_OUT = 2;


    /**
     * Shown only while showBatteryStoreOutDetail has a non-null detail; hidden again when the
     * detail is null.
     */
    private ScrollView scrollView;

    private CombineShowInfoView civOperator;
    private CombineShowInfoView civOrderType;
    private CombineShowInfoView civOrderNo;
    private CombineShowInfoView civRemake;
    private CombineShowInfoView civCreator;
    private CombineShowInfoView civCreateTime;
    /**
     * Protected so subclasses can fill or hide these rows and bottom-bar views themselves; the
     * private rows are filled only by showBatteryStoreOutDetail.
     */
    protected CombineShowInfoView civSendOutStore;
    protected CombineShowInfoView civUpdateMan;
    protected CombineShowInfoView civUpdateTime;
    protected LinearLayout layoutBottom;
    protected TextView tvAbandon;
    protected TextView tvConfirmOutStore;
    /**
     * guid, storeOut and orderType are first read in init after setPageElementValue returns, so a
     * subclass must have assigned them by then. Otherwise the presenter gets a null guid and the
     * default false/0 choose the store-in texts.
     */
    protected String guid;
    protected boolean storeOut;
    protected int orderType;
    /**
     * Null until init runs; the lifecycle callbacks, click listeners and alert all dereference it
     * without a check.
     */
    protected BatteryStoreOutPresenter presenter;

    protected View ivVerticalLine;

    @Override
    protected int getContentView() {
        return R.layout.business_moped_all_batteries_store_detail;
    }

    /**
     * Called once per init and added to layout_container. The returned view must not already have
     * a parent, or FrameLayout.addView throws IllegalStateException.
     */
    abstract View getContainerLayout();

    /**
     * Builds one pull_ele_number line per bean from its battery type, quality name and amount,
     * joined by newlines with no trailing newline. For example, two beans give "line1\nline2", and
     * an empty list gives an empty builder. A null list throws NullPointerException.
     */
    protected StringBuilder getLinesString(List<BatteryDetailBean> list) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            BatteryDetailBean detail = list.get(i);
            result.append(ResourceUtils.getFormattedString(R.string.pull_ele_number,
                    detail.getBatteryType(), ProductQualityText.getProductQualityName(detail.getBatteryQualityType()), detail.getBatteryAmount()));
            result.append("\n");
        }

        // Guards the trim: on an empty builder, delete(-1, 0) would throw
        // StringIndexOutOfBoundsException.
        if (!TextUtils.isEmpty(result)) {
            result.delete(result.length() - 1, result.length());
        }
        return result;
    }

    @Override
    protected void init() {
        super.init();
        civOperator = (CombineShowInfoView) findViewById(R.id.civ_operator);
        civSendOutStore = (CombineShowInfoView) findViewById(R.id.civ_send_out_store);
        civOrderType = (CombineShowInfoView) findViewById(R.id.civ_order_type);
        civOrderNo = (CombineShowInfoView) findViewById(R.id.civ_order_no);
        FrameLayout flContainer = (FrameLayout) findViewById(R.id.layout_container);
        civRemake = (CombineShowInfoView) findViewById(R.id.civ_remake);
        civCreator = (CombineShowInfoView) findViewById(R.id.civ_creator);
        civCreateTime = (CombineShowInfoView) findViewById(R.id.civ_create_time);
        civUpdateMan = (CombineShowInfoView) findViewById(R.id.civ_update_man);
        civUpdateTime = (CombineShowInfoView) findViewById(R.id.civ_update_time);
        scrollView = (ScrollView) findViewById(R.id.scroll_view);
        layoutBottom = (LinearLayout) findViewById(R.id.layout_bottom);
        tvAbandon = (TextView) findViewById(R.id.tv_abandon);
        tvConfirmOutStore = (TextView) findViewById(R.id.tv_confirm_out_store);

        ivVerticalLine = findViewById(R.id.iv_vertical_line);

        // The container is attached before setPageElementValue runs, and storeOut/orderType are
        // read only after it. Values set in that hook therefore decide the title and button text
        // below.
        flContainer.addView(getContainerLayout());
        setPageElementValue();
        // Transfers-out and WB-out orders get the scan-out label, and other outbound types get the
        // plain confirm label. Inbound follows the same rule with transfers-inner and CG-inner
        // getting the scan-in label. These four types are the same ones the confirm click sends to
        // loadDetail.
        if (storeOut) {
            topBar.setTitle(ResourceUtils.getString((R.string.electric_bike_store_title_list_out)));
            tvConfirmOutStore.setText(getString(orderType == NewDeliveryType.BATTERY_TRANSFERS_OUT.getDeliveryType() || orderType == NewDeliveryType.BATTERY_WB_OUT.getDeliveryType() ?
                    R.string.business_moped_scan_out_store : R.string.msg_btn_confirm_stock_out_ok));
        } else {
            topBar.setTitle(ResourceUtils.getString((R.string.electric_bike_store_title_list_in)));
            tvConfirmOutStore.setText(getString(orderType == NewDeliveryType.BATTERY_TRANSFERS_INNER.getDeliveryType() || orderType == NewDeliveryType.BATTERY_CG_INNER.getDeliveryType() ?
                    R.string.business_moped_scan_in_store : R.string.msg_btn_confirm_stock_in_ok));
        }
        // The fully qualified name is needed because the imported BatteryStoreOutPresenter is the
        // contract type with the same simple name. The presenter exists only after
        // setPageElementValue, so that hook cannot use it.
        presenter = new com.cytavel.android.bos.moped.business.batterymanagehouse.presenter.BatteryStoreOutPresenter(this, this, guid, orderType);

        tvAbandon.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                AppMethodBeat.i(41035);
                ClickTracker.trackClick(view);
                // Page 0 is selected before the alert, so its confirm branch reads a fresh
                // getOrderType. A value of 0 leads to presenter.confirm.
                presenter.selectPage(0);
                showAlert("", ResourceUtils.getString(R.string.sure_to_abandon_order), "", true);
                AppMethodBeat.o(41035);
            }
        });

        tvConfirmOutStore.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                AppMethodBeat.i(41036);
                ClickTracker.trackClick(view);

                // 调拨 维保
                if (orderType == NewDeliveryType.BATTERY_TRANSFERS_OUT.getDeliveryType() || orderType == NewDeliveryType.BATTERY_WB_OUT.getDeliveryType()
                        || orderType == NewDeliveryType.BATTERY_TRANSFERS_INNER.getDeliveryType() || orderType == NewDeliveryType.BATTERY_CG_INNER.getDeliveryType()) {
                    // For the four scan types the click skips the alert and calls loadDetail
                    // directly. Every other type selects page 1 and asks for confirmation first.
                    presenter.loadDetail();
                } else {
                    presenter.selectPage(1);
                    showAlert("", storeOut ? ResourceUtils.getString(R.string.sure_to_commit_order)
                            : ResourceUtils.getString(R.string.sure_to_commit_store_in_order), "", true);
                }
                AppMethodBeat.o(41036);
            }
        });
    }

    /**
     * The presenter's signature takes data first, then the two codes. data may be null when the
     * started screen returned nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(data, requestCode, resultCode);
    }

    /**
     * With canCommit true, the bottom bar appears and the right action shows "edit". With false,
     * the bar is removed from layout and the action label is set to an empty string.
     */
    @Override
    public void onChangePageStatus(boolean canCommit) {
        layoutBottom.setVisibility(canCommit ? View.VISIBLE : View.GONE);
        topBar.setRightAction(canCommit ? getString(R.string.edit) : "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }


    @Override
    protected void onResume() {
        super.onResume();

        presenter.onResume();
    }

    /**
     * Tapping the right action, labelled "edit" by onChangePageStatus, hands off to
     * presenter.release after the base handling.
     */
    @Override
    protected void onRightAction() {
        super.onRightAction();

        presenter.release();
    }

    /**
     * The updater and update-time rows are visible only in the edit stage and are removed from
     * layout otherwise.
     */
    @Override
    public void onUpdateBarStatus(boolean editStage) {
        civUpdateMan.setVisibility(editStage ? View.VISIBLE : View.GONE);
        civUpdateTime.setVisibility(editStage ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Maps the in/out flag to TYPE_OUT (2) or TYPE_IN (1). This is independent of the
     * delivery-type value held in orderType.
     */
    @Override
    public int provideOrderType() {
        return storeOut ? TYPE_OUT : TYPE_IN;
    }

    /**
     * 设置页面元素
     */
    abstract void setPageElementValue();

    /**
     * The title and needNo arguments are ignored: the title is always empty and a cancel button
     * with a null listener is always shown. On confirm, getOrderType 0 calls confirm and 1 calls
     * submit; any other value does nothing.
     */
    @Override
    public void showAlert(String title, String message, String yesText, boolean needNo) {
        showAlert("", message, yesText, getString(R.string.confirm),
                getString(R.string.cancel), new AlertView.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        AppMethodBeat.i(41037);
                        if (presenter.getOrderType() == 0) {
                            presenter.confirm();
                        } else if (1 == presenter.getOrderType()) {
                            presenter.submit();
                        }
                        AppMethodBeat.o(41037);
                    }
                }, null);
    }

    /**
     * Commit is enabled only when all three hold: editStage is true, orderType is not transfers-,
     * issue-, recycle- or GZC-inner, and deliveryStatus is 1. Otherwise onChangePageStatus is not
     * called and the previous bar state stays. A null detail disables commit and hides the whole
     * scroll view.
     */
    @Override
    public void showBatteryStoreOutDetail(StoreBatteryDetail batteryDetail, boolean editStage) {
        if (batteryDetail != null) {
            if (editStage && !(NewDeliveryType.BATTERY_TRANSFERS_INNER.getDeliveryType() == orderType || NewDeliveryType.BATTERY_ISSUE_INNER.getDeliveryType() == orderType
                    || NewDeliveryType.BATTERY_RECYCLE_INNER.getDeliveryType() == orderType || NewDeliveryType.BATTERY_GZC_INNER.getDeliveryType() == orderType)
                    && batteryDetail.getDeliveryStatus() == 1) {
                onChangePageStatus(true);
            }
            scrollView.setVisibility(View.VISIBLE);
            // The operator and creator rows both show createUserName.
            civOperator.getTvShow().setText(batteryDetail.getCreateUserName());
            civOrderType.getTvShow().setText(NewDeliveryType.getName(batteryDetail.getDeliveryType()));
            civOrderNo.getTvShow().setText(batteryDetail.getDeliveryNo());
            civRemake.getTvShow().setText(batteryDetail.getUserRemark());
            civCreator.getTvShow().setText(batteryDetail.getCreateUserName());
            civCreateTime.getTvShow().setText(DateTimeUtils.formatDate(batteryDetail.getCreateDate(), getString(R.string.date_show_str_pattern_3)));
            civUpdateMan.getTvShow().setText(batteryDetail.getUpdateUserName());
            civUpdateTime.getTvShow().setText(DateTimeUtils.formatDate(batteryDetail.getUpdateDate(), getString(R.string.date_show_str_pattern_3)));
            // Runs after the shared rows are filled, so the subclass hook sees a fully populated
            // page.
            showDifferences(batteryDetail);
        } else {
            onChangePageStatus(false);
            scrollView.setVisibility(View.GONE);
        }
    }

    abstract void showDifferences(StoreBatteryDetail batteryDetail);
}
