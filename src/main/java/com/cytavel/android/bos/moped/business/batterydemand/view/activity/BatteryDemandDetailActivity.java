/*
 * Shows one battery order's details on an Android screen and drives a hand-over dialog through an
 * AddBatteryPresenter. The activity reads the order id and the opening page from the launch
 * intent, then builds a BatteryOrderDetailPresenter and asks it to reload. The presenter calls
 * back into the view methods: showBatteryDetails fills the labelled rows and the timeline list,
 * showAlert asks for confirmation, and showDealDialog/closeDialog open and close the hand-over
 * dialog. The dialog's battery rows edit the presenter's own battery list in place, so the
 * presenter and the dialog share that list.
 */
package com.cytavel.android.bos.moped.business.batterydemand.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.batterydemand.model.entity.AddBatteryBean;
import com.cytavel.android.bos.moped.business.batterydemand.model.entity.OrderDetailBean;
import com.cytavel.android.bos.moped.business.batterydemand.model.entity.TransportStatus;
import com.cytavel.android.bos.moped.business.batterydemand.presenter.BatteryOrderDetailPresenter;
import com.cytavel.android.bos.moped.business.batterydemand.contract.AddBatteryPresenter;
import com.cytavel.android.bos.moped.business.batterydemand.util.BatteryHelper;
import com.cytavel.android.bos.moped.business.batterydemand.util.ProgressTextHelper;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.DecimalUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class BatteryDemandDetailActivity extends BaseBackActivity implements AddBatteryPresenter.AddBatteryView {
    /**
     * Intent extra key for the opening page; its value is compared with FROM_DEMAND_PAGE or
     * FROM_DRIVER_PAGE to decide whether the commit button is shown.
     */
    public static final String FROM_TYPE = "fromType";//1 需求页 2 司机页
    public static final int FROM_DEMAND_PAGE = 1;
    public static final int FROM_DRIVER_PAGE = 2;
    /**
     * Intent extra key for the order id, which is passed to the presenter.
     */
    public static final String BATTERY_GUID = "batteryGuid";
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_receiving_area)
    TextView tvReceivingArea;
    @BindView(R.id.tv_receiving_man)
    TextView tvReceivingMan;
    @BindView(R.id.tv_demand)
    TextView tvDemand;
    @BindView(R.id.tv_give)
    TextView tvGive;
    @BindView(R.id.tv_send_area)
    TextView tvSendArea;
    @BindView(R.id.tv_send_man)
    TextView tvSendMan;
    @BindView(R.id.tv_take_in)
    TextView tvTakeIn;
    @BindView(R.id.tv_drive)
    TextView tvDrive;
    @BindView(R.id.tv_carNo)
    TextView tvCarNo;
    @BindView(R.id.tv_carType)
    TextView tvCarType;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_remake)
    TextView tvRemake;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    @BindView(R.id.rv_order)
    RecyclerView rvOrder;
    @BindView(R.id.view_line1)
    View viewLine1;
    @BindView(R.id.view_line2)
    View viewLine2;
    @BindView(R.id.view_line3)
    View viewLine3;
    @BindView(R.id.view_line4)
    View viewLine4;

    @BindView(R.id.layout_send_man)
    LinearLayout layoutSendMan;
    @BindView(R.id.layout_send_area)
    LinearLayout layoutSendArea;
    @BindView(R.id.layout_receiver)
    LinearLayout layoutReceiver;
    @BindView(R.id.layout_receiver_man)
    LinearLayout layoutReceiverMan;
    @BindView(R.id.layout_demand)
    LinearLayout layoutDemand;
    @BindView(R.id.layout_give)
    LinearLayout layoutGive;
    @BindView(R.id.layout_take_in)
    LinearLayout layoutTakeIn;
    @BindView(R.id.layout_driver)
    LinearLayout layoutDriver;
    @BindView(R.id.layout_car_type)
    LinearLayout layoutCarType;
    @BindView(R.id.layout_car_no)
    LinearLayout layoutCarNo;
    @BindView(R.id.layout_order)
    LinearLayout layoutOrder;
    @BindView(R.id.layout_remake)
    LinearLayout layoutRemake;
    @BindView(R.id.layout_container)
    LinearLayout layoutContainer;

    /**
     * Created in init, so every click handler and view callback below needs init to have run
     * first.
     */
    private AddBatteryPresenter presenter;
    /**
     * Stays null until showDealDialog first builds it in initDialog.
     */
    private MaterialDialog mDialog;
    private SingleTypeRecycleAdapter<AddBatteryBean> mHandOverAdapter;
    /**
     * Note field inside the hand-over dialog; its trimmed text goes to selectStoreHouse on
     * confirm.
     */
    private EditText mHandOverEtDesc;
    private String batteryGuid;
    /**
     * Timeline adapter for rvOrder, created in initRv and refilled by refreshRv.
     */
    private SingleTypeRecycleAdapter<TransportStatus> adapter;
    /**
     * Stays 0 when the intent has no FROM_TYPE extra, which matches neither page constant.
     */
    private int fromType;

    /**
     * Builds the hand-over dialog once: a note field with a live character counter, a list of
     * editable battery counts backed by presenter.getBatteryList(), and a confirm button that
     * checks the counts before calling the presenter.
     */
    private void initDialog() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.backgroundColor(ResourceUtils.getColor4(R.color.color_white_bg));
        mDialog = builder.customView(R.layout.business_moped_dialog_confirm_handover, true).cancelable(true).build();
        RecyclerView recyclerView = (RecyclerView) mDialog.getCustomView().findViewById(R.id.recycler_view);
        mHandOverEtDesc = (EditText) mDialog.getCustomView().findViewById(R.id.et_desc);
        TextView tvCount = (TextView) mDialog.getCustomView().findViewById(R.id.tv_des_count);
        TextView tvConfirm = (TextView) mDialog.getCustomView().findViewById(R.id.tv_confirm);
        // The counter starts at 0 out of 50 and is updated in afterTextChanged below.
        tvCount.setText(ResourceUtils.getFormattedString(R.string.info_work_order_switch, 0, 50));
        mHandOverEtDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the trimmed text, so a note of only spaces shows 0.
                int length = s.toString().trim().length();
                tvCount.setText(ResourceUtils.getFormattedString(R.string.info_work_order_switch, length, 50));
            }
        });
        mHandOverAdapter = new SingleTypeRecycleAdapter<AddBatteryBean>(this, R.layout.business_moped_list_item_dialog_confirm_handover) {

            @Override
            public boolean onItemClick(View view, AddBatteryBean addBatteryBean, int position) {
                return false;
            }

            @Override
            public void onBind(CommonViewHolder holder, AddBatteryBean bean, int position) {
                // Row views are recycled, so the EditText may still hold a watcher from an earlier
                // position, kept in its tag.
                final EditText etNumber = (EditText) holder.getView(R.id.et_battery_count);
                if (etNumber.getTag() instanceof TextWatcher) {
                    // Removing the old watcher stops edits in this row from writing into the
                    // battery list at a stale position.
                    etNumber.removeTextChangedListener((TextWatcher) etNumber.getTag());
                }

                // The count is set before the new watcher is attached, so filling the row does not
                // trigger a write back to the list.
                holder.setText(R.id.tv_battery_version, bean.getBatteryType())
                        .setText(R.id.tv_battery_status, BatteryHelper.getBatteryTypeText(bean.getBatteryStatus()))
                        .setText(R.id.et_battery_count, String.valueOf(bean.getBatteryAmount()));
                // Records the adapter position on the bean.
                bean.setPosition(position);
                TextWatcher textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // String.matches needs the whole string to match, so only a trimmed value
                        // of exactly "0" is cleared; "05" is kept. Clearing the field runs this
                        // watcher again with empty text, which stores 0.
                        if (editable.toString().trim().matches("^0")) {
                            etNumber.setText("");
                        }
                        int batteryAmount = 0;
                        // Empty text stores 0; any other text is parsed and stored at the position
                        // captured when the row was bound, for example typing "12" in row 1 sets
                        // item 1's amount to 12.
                        if (!TextUtils.isEmpty(editable)) {
                            batteryAmount = DecimalUtils.parseIntValue(editable.toString());
                            presenter.getBatteryList().get(position).setBatteryAmount(batteryAmount);
                        } else {
                            presenter.getBatteryList().get(position).setBatteryAmount(0);
                        }
                        // Gives the adapter the same list again after each edit.
                        mHandOverAdapter.updateData(presenter.getBatteryList());
                    }
                };
                etNumber.addTextChangedListener(textWatcher);
                // Keeps the watcher in the tag so the next onBind of this view can remove it.
                etNumber.setTag(textWatcher);
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerDecoration(1, new ColorDrawable(ResourceUtils.getColor4(R.color.color_split)), 1));
        recyclerView.setAdapter(mHandOverAdapter);
        // Fills the dialog with the presenter's current battery list when the dialog is built.
        mHandOverAdapter.updateData(presenter.getBatteryList());
        mHandOverAdapter.notifyDataSetChanged();
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                ClickTracker.trackClick(view);
                // Confirm is blocked while BatteryHelper.hasEmptyBattery reports an empty entry in
                // the list; otherwise the trimmed note goes to selectStoreHouse.
                if (BatteryHelper.hasEmptyBattery(presenter.getBatteryList())) {
                    showMessage(getString(R.string.battery_count_can_not_be_zero));
                } else {
                    presenter.selectStoreHouse(mHandOverEtDesc.getText().toString().trim());
                }
            }
        });
    }

    /**
     * Sets up the order timeline list. Nested scrolling is off, so the list scrolls with its
     * parent layout instead of on its own.
     */
    private void initRv() {
        rvOrder.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvOrder.setNestedScrollingEnabled(false);
        adapter = new SingleTypeRecycleAdapter<TransportStatus>(this, R.layout.business_moped_item_battery_demand_detail) {
            @Override
            public boolean onItemClick(View view, TransportStatus transportStatus, int position) {
                return false;
            }

            @Override
            public void onBind(CommonViewHolder holder, TransportStatus data, int position) {
                long time = data.getDate();
                // A date of 0 marks a row with no time, such as the status row refreshRv appends,
                // and it is shown with an empty date.
                if (0L != time) {
                    holder.setText(R.id.tv_date, DateTimeUtils.formatTime(time, ResourceUtils.getString(R.string.date_show_str_pattern_3_with_n)));
                } else {
                    holder.setText(R.id.tv_date, "");
                }
                holder.setText(R.id.tv_status, data.getStatus());
                ImageView lineImageView = (ImageView) holder.getView(R.id.iv_line);
                // The connector line is hidden only on the last row, so the timeline ends without
                // a trailing line.
                lineImageView.setVisibility((position == (adapter.dataSourceSize() - 1)) ? View.GONE : View.VISIBLE);
            }
        };
        rvOrder.setAdapter(adapter);
    }

    /**
     * Starts this screen with the order id and opening-page value that init reads back.
     */
    public static void openBatteryDemandDetailPage(Context context, String batteryGuid, int fromType) {
        Intent intent = new Intent(context, BatteryDemandDetailActivity.class);
        intent.putExtra(BATTERY_GUID, batteryGuid);
        intent.putExtra(FROM_TYPE, fromType);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_battery_demand_detail;
    }

    @Override
    protected void init() {
        super.init();
        ButterKnife.bind(this);
        if (getIntent().hasExtra(BATTERY_GUID)) {
            batteryGuid = getIntent().getStringExtra(BATTERY_GUID);
        }
        if (getIntent().hasExtra(FROM_TYPE)) {
            // The default here is used only when the key exists but does not hold an int; with no
            // key at all, fromType keeps its field default of 0.
            fromType = getIntent().getIntExtra(FROM_TYPE, FROM_DEMAND_PAGE);
        }
        presenter = new BatteryOrderDetailPresenter(this, this, batteryGuid, fromType);
        // Reloading is requested before initRv creates the timeline adapter that refreshRv uses.
        presenter.reloadData();
        initRv();
    }

    @OnClick(R.id.tv_commit)
    public void onCommitClick() {
        presenter.removeBattery();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void showAlert(String title, String content, String oklable, boolean isOneBtn) {
        showAlert("", content, oklable, getString(R.string.confirm), getString(R.string.cancel), new AlertView.ConfirmListener() {

            @Override
            public void onConfirm() {
                if (2 == presenter.getBatteryCount()) {
                    presenter.submitOrder();
                } else if (3 == presenter.getBatteryCount()) {
                    presenter.addBattery();
                }
            }
        }, null);
    }

    @Override
    public void showBatteryDetails(OrderDetailBean bean, StringBuilder demand, StringBuilder takeIn, StringBuilder give) {
        layoutContainer.setVisibility(View.VISIBLE);
        tvStatus.setText(bean.getOrderStatusName());
        tvCommit.setText(ProgressTextHelper.getHandoverStepText(bean.getOrderStatus()));
        // The commit button is shown for statuses 1 to 3 only when opened from the driver page,
        // and for status 4 only when opened from the demand page. Status 5 only recolours the
        // status text, and other statuses leave the button's visibility unchanged.
        switch (bean.getOrderStatus()) {
            case 1:
            case 2:
            case 3:
                tvCommit.setVisibility(fromType == FROM_DRIVER_PAGE ? View.VISIBLE : View.GONE);
                break;
            case 4:
                tvCommit.setVisibility(fromType == FROM_DEMAND_PAGE ? View.VISIBLE : View.GONE);
                break;
            case 5://完成
                tvStatus.setTextColor(ResourceUtils.getColor4(R.color.color_136f4a));
                break;
            default:
        }
        String receiverArea = "";
        String receiverMan = "";
        String sendArea = "";
        String sendMan = "";

        // The order type swaps roles. For type 1 the area and its creator receive while the depot
        // sends; for type 2 the depot receives and the area sends. Any other type leaves all four
        // values empty, so their rows are hidden.
        if (1 == bean.getOrderType()) {
            topBar.setTitle(fromType == FROM_DRIVER_PAGE ? R.string.give_out_battery_detail : R.string.battery_need_detail);
            receiverArea = bean.getAreaName();
            receiverMan = bean.getCreateUserName();
            sendArea = bean.getDepotName();
            sendMan = bean.getDepotUserName();
        } else if (2 == bean.getOrderType()) {
            topBar.setTitle(fromType == FROM_DRIVER_PAGE ? R.string.recycler_battery_detail : R.string.battery_need_detail);
            receiverArea = bean.getDepotName();
            receiverMan = bean.getDepotUserName();
            sendArea = bean.getAreaName();
            sendMan = bean.getCreateUserName();
        }

        viewShowOrHide(receiverArea, layoutReceiver, tvReceivingArea);
        viewShowOrHide(receiverMan, layoutReceiverMan, tvReceivingMan);
        viewShowOrHide(demand, layoutDemand, tvDemand);
        // This divider is judged from the area and creator fields directly rather than from the
        // receiver values chosen above.
        if (TextUtils.isEmpty(bean.getAreaName()) && TextUtils.isEmpty(bean.getCreateUserName())) {
            viewLine1.setVisibility(View.GONE);
        }

        viewShowOrHide(sendMan, layoutSendMan, tvSendMan);
        viewShowOrHide(sendArea, layoutSendArea, tvSendArea);
        viewShowOrHide(takeIn, layoutTakeIn, tvTakeIn);
        viewShowOrHide(give, layoutGive, tvGive);
        if (TextUtils.isEmpty(bean.getDepotUserName()) && TextUtils.isEmpty(bean.getDepotName())) {
            viewLine2.setVisibility(View.GONE);
        }

        viewShowOrHide(bean.getDriverName(), layoutDriver, tvDrive);
        viewShowOrHide(bean.getDriverCarNo(), layoutCarNo, tvCarNo);
        viewShowOrHide(bean.getDriverCarTypeName(), layoutCarType, tvCarType);
        if (TextUtils.isEmpty(bean.getDriverName()) && TextUtils.isEmpty(bean.getDriverCarNo())) {
            viewLine3.setVisibility(View.GONE);
        }

        viewShowOrHide(bean.getOrderNo(), layoutOrder, tvOrder);
        viewShowOrHide(bean.getUserRemark(), layoutRemake, tvRemake);
        // The last divider is hidden only when both the commit button and the remark are hidden.
        if (View.GONE == tvCommit.getVisibility() && TextUtils.isEmpty(bean.getUserRemark())) {
            viewLine4.setVisibility(View.GONE);
        }
        refreshRv(bean);
    }

    /**
     * Builds the timeline from the bean's five timestamps, adding one row for each that is
     * non-zero, in fixed step order 1 to 5. The finish row also names the person who completed the
     * hand-over.
     */
    private void refreshRv(OrderDetailBean bean) {
        List<TransportStatus> deliveryBatteryList = new ArrayList<>();
        if (0L != bean.getCreateDate()) {
            deliveryBatteryList.add(new TransportStatus(bean.getCreateDate(), ProgressTextHelper.getDeliveryStepText(1)));
        }
        if (0L != bean.getLoadDate()) {
            deliveryBatteryList.add(new TransportStatus(bean.getLoadDate(), ProgressTextHelper.getDeliveryStepText(2)));
        }
        if (0L != bean.getDepartDate()) {
            deliveryBatteryList.add(new TransportStatus(bean.getDepartDate(), ProgressTextHelper.getDeliveryStepText(3)));
        }
        if (0L != bean.getArriveDate()) {
            deliveryBatteryList.add(new TransportStatus(bean.getArriveDate(), ProgressTextHelper.getDeliveryStepText(4)));
        }
        if (0L != bean.getFinishDate()) {
            deliveryBatteryList.add(new TransportStatus(bean.getFinishDate(), ProgressTextHelper.getDeliveryStepText(5) + "\n"
                    + ResourceUtils.getFormattedString(R.string.complete_hand_over_person, bean.getFinishUserName())));
        }
        // an unfinished order shows its current status as the last step
        if (!CollectionUtils.isEmpty(deliveryBatteryList) && 5 != bean.getOrderStatus()) {
            // For example, an order with only create and load dates and status 2 gets three rows:
            // create, load, then this dateless status row. A status-5 order or an empty list gets
            // no extra row.
            deliveryBatteryList.add(new TransportStatus(0L, bean.getOrderStatusName()));
        }
        adapter.updateData(deliveryBatteryList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Sets the text when it is non-empty and otherwise hides the whole row layout. Nothing here
     * makes a row visible again, so a row hidden once stays hidden on later calls.
     */
    private void viewShowOrHide(CharSequence text, View layout, TextView tvShow) {
        if (!TextUtils.isEmpty(text)) {
            tvShow.setText(text);
        } else {
            layout.setVisibility(View.GONE);
        }
    }

    @Override
    public void closeDialog() {
        mDialog.dismiss();
    }

    @Override
    public void showDealDialog() {
        // The dialog is built lazily on first use and reused afterwards, so its battery adapter
        // keeps the list it was given in initDialog.
        if (mDialog == null) {
            initDialog();
        }
        mDialog.show();
    }
}
