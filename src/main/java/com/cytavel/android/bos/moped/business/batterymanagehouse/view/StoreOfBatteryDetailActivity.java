/*
 * Shows the detail of one battery outbound or inbound order and lets the user abandon or confirm
 * it while the order is still open. init reads the order guid, status and type from the intent,
 * classifies the type, sets the title and bottom bar, and creates the presenter with the guid.
 * Detail data arrives through showBatteryStoreOutDetail. The two buttons record a page index on
 * the presenter and open a confirm dialog, and the dialog's confirm handler reads that index back
 * to pick which presenter call to make. The fields storeOut and status, set once in init, decide
 * which controls appear.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.batterymanagehouse.config.OutboundTypeText;
import com.cytavel.android.bos.moped.business.batterymanagehouse.config.ProductQualityText;
import com.cytavel.android.bos.moped.business.batterymanagehouse.contract.StoreBatteryDetailPresenter;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.BatteryDetailBean;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.StoreBatteryDetail;
import com.cytavel.android.bos.moped.business.batterymanagehouse.presenter.StoreOfBatteryDetailPresenter;
import com.cytavel.android.bos.moped.business.batterymanagehouse.widget.CombineShowInfoView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * <p>
 * 入出库明细，废弃使用
 * </p>
 */

@Deprecated
public class StoreOfBatteryDetailActivity extends BaseBackActivity
        implements StoreBatteryDetailPresenter.StoreBatteryDetailView {

    /**
     * Intent extra keys written by openStoreOfBatteryDetailPage and read back in init.
     */
    private static final String BATTERY_GUID = "batteryGuid";
    private static final String BATTERY_ORDER_STATUS = "batteryOrderStatus"; //电池出库单状态
    private static final String BATTERY_ORDER_TYPE = "batteryOrderType"; // 出库类型
    @BindView(R.id.civ_operator)
    CombineShowInfoView civOperator;
    @BindView(R.id.civ_send_out_store)
    CombineShowInfoView civSendOutStore;
    @BindView(R.id.civ_order_type)
    CombineShowInfoView civOrderType;
    @BindView(R.id.civ_order_no)
    CombineShowInfoView civOrderNo;
    @BindView(R.id.civ_receiver_store)
    CombineShowInfoView civReceiverStore;
    @BindView(R.id.civ_receiver_city)
    CombineShowInfoView civReceiverCity;
    @BindView(R.id.civ_receiver_man)
    CombineShowInfoView civReceiverMan;
    @BindView(R.id.civ_receiver_driver)
    CombineShowInfoView civReceiverDriver;
    @BindView(R.id.civ_receiver_driver_no)
    CombineShowInfoView civReceiverDriverNo;
    @BindView(R.id.civ_car_no)
    CombineShowInfoView civCarNo;
    @BindView(R.id.civ_batteries_list)
    CombineShowInfoView civBatteriesList;
    @BindView(R.id.civ_remake)
    CombineShowInfoView civRemake;
    @BindView(R.id.civ_creator)
    CombineShowInfoView civCreator;
    @BindView(R.id.civ_create_time)
    CombineShowInfoView civCreateTime;
    @BindView(R.id.civ_update_man)
    CombineShowInfoView civUpdateMan;
    @BindView(R.id.civ_update_time)
    CombineShowInfoView civUpdateTime;

    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.iv_vertical_line)
    View ivVerticalLine;
    @BindView(R.id.tv_abandon)
    TextView tvAbandon;
    @BindView(R.id.tv_confirm_out_store)
    TextView tvConfirmStore;

    private StoreBatteryDetailPresenter presenter;
    /**
     * Only status 1 is treated as an order that can still be acted on.
     */
    private int status;//电池出库单状态
    private boolean storeOut;//判断是出库还是入库

    /**
     * Builds one formatted line per battery entry, each ended with a newline, then removes the
     * final newline so the text has no trailing blank line. Example: two entries give
     * "line1\nline2", while an empty list leaves the builder empty and skips the deletion. The
     * list must not be null, since its size is read directly.
     */
    private StringBuilder getLinesString(List<BatteryDetailBean> beans) {
        AppMethodBeat.i(41330);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < beans.size(); i++) {
            BatteryDetailBean bean = beans.get(i);
            sb.append(ResourceUtils.getFormattedString(R.string.pull_ele_number,
                    bean.getBatteryType(),
                    ProductQualityText.getProductQualityName(bean.getBatteryQualityType()),
                    bean.getBatteryAmount()));
            sb.append("\n");
        }
        if (!TextUtils.isEmpty(sb)) {
            sb.delete(sb.length() - 1, sb.length());
        }
        AppMethodBeat.o(41330);
        return sb;
    }

    /**
     * Packs the guid, order status and order type as extras; init falls back to an empty guid and
     * 0 for any that is missing.
     */
    public static void openStoreOfBatteryDetailPage(Context activity, String batteryGuid, int batteryOrderStatus, int batteryOrderType) {
        AppMethodBeat.i(41325);
        Intent intent = new Intent(activity, StoreOfBatteryDetailActivity.class);
        intent.putExtra(BATTERY_GUID, batteryGuid);
        intent.putExtra(BATTERY_ORDER_STATUS, batteryOrderStatus);
        intent.putExtra(BATTERY_ORDER_TYPE, batteryOrderType);
        activity.startActivity(intent);
        AppMethodBeat.o(41325);
    }

    @OnClick({R.id.tv_abandon, R.id.tv_confirm_out_store})
    public void clickFunction(View view) {
        AppMethodBeat.i(41333);
        // Abandon stores page index 0 and confirm stores 1 before opening the dialog, because the
        // dialog's confirm handler reads the index back to choose the presenter call. The confirm
        // message differs for outbound and inbound orders.
        if (R.id.tv_abandon == view.getId()) {
            presenter.setPageIndex(0);
            showAlert("", ResourceUtils.getString(R.string.sure_to_abandon_order), "", true);
        } else if (R.id.tv_confirm_out_store == view.getId()) {
            presenter.setPageIndex(1);
            showAlert("", ResourceUtils.getString(storeOut ? R.string.sure_to_commit_order
                    : R.string.sure_to_commit_store_in_order), "", true);
        }
        AppMethodBeat.o(41333);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_store_battery_detail;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(41326);
        super.init();
        ButterKnife.bind(this);

        // Defaults used when an extra is absent: an empty guid and status 0.
        String batteryGuid = "";
        int outboundStatus = 0;
        if (getIntent().hasExtra(BATTERY_GUID)) {
            batteryGuid = getIntent().getStringExtra(BATTERY_GUID);
        }
        if (getIntent().hasExtra(BATTERY_ORDER_STATUS)) {
            outboundStatus = getIntent().getIntExtra(BATTERY_ORDER_STATUS, 0);
        }
        status = outboundStatus;
        int outBatteryType = 0;
        if (getIntent().hasExtra(BATTERY_ORDER_TYPE)) {
            outBatteryType = getIntent().getIntExtra(BATTERY_ORDER_TYPE, 0);
        }
        // Types 1, 2, 3 and -1 are outbound and 4, 5, 6 inbound. Any other type, including the
        // default 0, matches neither branch, so storeOut stays false and the title and bottom bar
        // keep their layout defaults.
        if (1 == outBatteryType || 2 == outBatteryType || 3 == outBatteryType || -1 == outBatteryType) {//出库
            storeOut = true;
            topBar.setTitle(ResourceUtils.getString(R.string.electric_bike_store_title_list_out));
            // An open outbound order gets the edit action and both buttons, hides the driver phone
            // row and shows the update rows. Otherwise the buttons and edit action are removed and
            // the driver phone row is shown.
            if (1 == outboundStatus) {//可进行出库操作
                topBar.setRightAction(getString(R.string.edit));
                layoutBottom.setVisibility(View.VISIBLE);
                civReceiverDriverNo.setVisibility(View.GONE);
                civUpdateTime.setVisibility(View.VISIBLE);
                civUpdateMan.setVisibility(View.VISIBLE);
            } else {
                topBar.setRightAction("");
                layoutBottom.setVisibility(View.GONE);
                civReceiverDriverNo.setVisibility(View.VISIBLE);
            }
        } else if (4 == outBatteryType || 5 == outBatteryType || 6 == outBatteryType) {//入库
            storeOut = false;
            topBar.setTitle(ResourceUtils.getString(R.string.electric_bike_store_title_list_in));
            topBar.setRightAction("");
            // An open inbound order keeps only the confirm button, relabelled for stock-in, with
            // the abandon button, divider and update rows hidden.
            if (1 == outboundStatus) {//可进行入库操作
                layoutBottom.setVisibility(View.VISIBLE);
                tvConfirmStore.setText(getString(R.string.msg_btn_confirm_stock_in_ok));
                ivVerticalLine.setVisibility(View.GONE);
                tvAbandon.setVisibility(View.GONE);
                civUpdateTime.setVisibility(View.GONE);
                civUpdateMan.setVisibility(View.GONE);
            } else {
                layoutBottom.setVisibility(View.GONE);
            }
        }

        // The presenter is created last, after the views are bound and the mode is set.
        presenter = new StoreOfBatteryDetailPresenter(this, this, batteryGuid);
        AppMethodBeat.o(41326);
    }

    @Override
    public void onChangePageStatus(boolean showable) {
        AppMethodBeat.i(41329);
        layoutBottom.setVisibility(showable ? View.VISIBLE : View.GONE);
        topBar.setRightAction(showable ? getString(R.string.edit) : "");
        AppMethodBeat.o(41329);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(41332);
        super.onDestroy();
        presenter.onDestroy();
        AppMethodBeat.o(41332);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(41327);
        super.onResume();
        // Delegates to the presenter on every resume, not only the first.
        presenter.onResume();
        AppMethodBeat.o(41327);
    }

    @Override
    protected void onRightAction() {
        AppMethodBeat.i(41331);
        super.onRightAction();
        presenter.loadMoreDetail();
        AppMethodBeat.o(41331);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void showAlert(String s, String message, String s2, boolean b) {
        AppMethodBeat.i(41334);
        showAlert("", message, s2, getString(R.string.confirm), getString(R.string.cancel), new AlertView.ConfirmListener() {
            @Override
            public void onConfirm() {
                AppMethodBeat.i(41324);
                if (presenter.getPageIndex() == 0) {
                    presenter.refreshStoreDetail();
                } else if (1 == presenter.getPageIndex()) {
                    presenter.loadStoreDetail();
                }
                AppMethodBeat.o(41324);
            }
        }, null);
        AppMethodBeat.o(41334);
    }

    @Override
    public void showBatteryStoreOutDetail(StoreBatteryDetail storeBatteryDetail) {
        AppMethodBeat.i(41328);
        // A null detail hides the whole scroll view and the buttons. A non-null one shows it and,
        // only for an open outbound order, turns the buttons and edit action back on.
        if (null != storeBatteryDetail) {
            if (storeOut && 1 == status) {
                onChangePageStatus(true);
            }
            scrollView.setVisibility(View.VISIBLE);
            civOperator.getTvShow().setText(storeBatteryDetail.getFromUserName());
            civSendOutStore.getTvShow().setText(storeBatteryDetail.getFromDepotName());
            civOrderType.getTvShow().setText(OutboundTypeText.getOutboundTypeName(storeBatteryDetail.getDeliveryType()));
            civOrderNo.getTvShow().setText(storeBatteryDetail.getDeliveryNo());
            civReceiverStore.getTvShow().setText(storeBatteryDetail.getToDepotName());
            civReceiverMan.getTvShow().setText(storeBatteryDetail.getToUserName());
            civReceiverDriver.getTvShow().setText(storeBatteryDetail.getDriverName());
            civCarNo.getTvShow().setText(storeBatteryDetail.getDriverCarNo());
            civBatteriesList.getTvShow().setText(getLinesString(storeBatteryDetail.getBatteryList()));
            civRemake.getTvShow().setText(storeBatteryDetail.getUserRemark());
            civCreator.getTvShow().setText(storeBatteryDetail.getCreateUserName());
            civReceiverDriverNo.getTvShow().setText(storeBatteryDetail.getDriverPhone());
            // Create and update dates are formatted with the same date pattern resource.
            civCreateTime.getTvShow().setText(DateTimeUtils.formatDate(storeBatteryDetail.getCreateDate(),
                    getString(R.string.date_show_str_pattern_3)));
            civUpdateMan.getTvShow().setText(storeBatteryDetail.getUpdateUserName());
            civUpdateTime.getTvShow().setText(DateTimeUtils.formatDate(storeBatteryDetail.getUpdateDate(),
                    getString(R.string.date_show_str_pattern_3)));

            // The receiver city row is shown only for delivery types 3 and 6. Nothing here hides
            // it again, so it stays visible for later calls.
            if (3 == storeBatteryDetail.getDeliveryType() || 6 == storeBatteryDetail.getDeliveryType()) {
                civReceiverCity.setVisibility(View.VISIBLE);
                civReceiverCity.getTvShow().setText(storeBatteryDetail.getCityName());
            }
        } else {
            onChangePageStatus(false);
            scrollView.setVisibility(View.GONE);
        }
        AppMethodBeat.o(41328);
    }
}
