/*
 * Shows the details of one battery transport order: the receiving and sending side, driver and
 * vehicle, order number, remark, and a timeline of status steps. The screen is opened through
 * openBatteryDemandDetailPage with an order GUID and a from-type. init passes both to the
 * presenter, which loads the order and calls back showBatteryDetails with the order and text
 * summaries already built. That callback fills or hides each row, picks the title and decides
 * whether the commit button shows, using the order status, the order type and the from-type. A
 * handover dialog, built lazily in initDialog, edits the presenter's battery list in place, and
 * the presenter drives showDealDialog, closeDialog and showAlert.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.view.activity;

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
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.R2;
import com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.model.entity.OrderDetailBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.model.entity.TransportStatus;
import com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.contract.DemandDetailContract;
import com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.presenter.OrderDetailPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.util.BatteryStatusHelper;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.config.BatteryStatusConfig;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.AddBatteryBean;
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity;
import com.cytavel.android.bos.component.platform.presentation.view.DialogView;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.DecimalUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class BatteryDemandDetailActivity extends BusinessChangeBatteryBaseBackActivity implements DemandDetailContract.DemandDetailView {


    /**
     * Intent extra keys read in init; openBatteryDemandDetailPage writes them.
     */
    public static final String BATTERY_GUID = "batteryGuid";
    public static final String FROM_TYPE = "fromType";
    /**
     * From-type values; they decide the screen title and, for some order statuses, whether the
     * commit button shows.
     */
    public static final int FROM_DEMAND_PAGE = 1;
    public static final int FROM_DRIVER_PAGE = 2;


    /**
     * Bound by ButterKnife in init, so none of these views can be used before init runs.
     */
    @BindView(R2.id.rv_order)
    RecyclerView rvOrder;
    @BindView(R2.id.layout_receiver)
    LinearLayout layoutReceiver;
    @BindView(R2.id.tv_receiving_area)
    TextView tvReceivingArea;
    @BindView(R2.id.layout_receiver_man)
    LinearLayout layoutReceiverMan;
    @BindView(R2.id.tv_receiving_man)
    TextView tvReceivingMan;
    @BindView(R2.id.view_line_1)
    View viewLine1;
    @BindView(R2.id.layout_demand)
    LinearLayout layoutDemand;
    @BindView(R2.id.tv_demand)
    TextView tvDemand;
    @BindView(R2.id.layout_send_man)
    LinearLayout layoutSendMan;
    @BindView(R2.id.tv_send_man)
    TextView tvSendMan;
    @BindView(R2.id.layout_send_area)
    LinearLayout layoutSendArea;
    @BindView(R2.id.tv_send_area)
    TextView tvSendArea;
    @BindView(R2.id.view_line_2)
    View viewLine2;
    @BindView(R2.id.layout_driver)
    LinearLayout layoutDriver;
    @BindView(R2.id.tv_drive)
    TextView tvDrive;
    @BindView(R2.id.layout_car_no)
    LinearLayout layoutCarNo;
    @BindView(R2.id.tv_car_no)
    TextView tvCarNo;
    @BindView(R2.id.layout_car_type)
    LinearLayout layoutCarType;
    @BindView(R2.id.tv_car_type)
    TextView tvCarType;
    @BindView(R2.id.view_line_3)
    View viewLine3;
    @BindView(R2.id.layout_order)
    LinearLayout layoutOrder;
    @BindView(R2.id.tv_order)
    TextView tvOrder;
    @BindView(R2.id.layout_remake)
    LinearLayout layoutRemake;
    @BindView(R2.id.tv_remake)
    TextView tvRemake;
    @BindView(R2.id.view_line_4)
    View viewLine4;
    @BindView(R2.id.tv_status)
    TextView tvStatus;
    @BindView(R2.id.layout_take_in)
    LinearLayout layoutTakeIn;
    @BindView(R2.id.tv_take_in)
    TextView tvTakeIn;
    @BindView(R2.id.layout_give)
    LinearLayout layoutGive;
    @BindView(R2.id.tv_give)
    TextView tvGive;
    @BindView(R2.id.tv_commit)
    TextView tvCommit;
    @BindView(R2.id.layout_container)
    LinearLayout layoutContainer;

    /**
     * Both stay at their defaults when the matching extra is absent; for fromType that is 0, which
     * equals neither from-type constant.
     */
    private String batteryGuid;

    /**
     * Adapter for the status timeline that refreshRv builds.
     */
    private SingleTypeRecycleAdapter<TransportStatus> adapter;

    private DemandDetailContract presenter;

    private int fromType;

    /**
     * Handover dialog state, created together on the first showDealDialog call and reused after
     * that.
     */
    private MaterialDialog mDialog;
    private EditText mHandOverEtDesc;
    private SingleTypeRecycleAdapter<AddBatteryBean> mHandOverAdapter;


    /**
     * Builds the handover dialog once: a description box with a character counter, a list with one
     * editable battery count per row, and a confirm button. The rows read and write
     * presenter.getBatteryList() directly, so the presenter's list is the single source of the
     * counts.
     */
    private void initDialog() {
        AppMethodBeat.i(103212);
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.backgroundColor(ResourceUtils.getColor4(R.color.color_white_bg));
        mDialog = builder
                .customView(R.layout.business_changebattery_dialog_confirm_handover, true)
                .cancelable(true)
                .build();

        RecyclerView mHandOverRv = (RecyclerView) mDialog.getCustomView().findViewById(R.id.recycler_view);
        mHandOverEtDesc = (EditText) mDialog.getCustomView().findViewById(R.id.et_desc);
        final TextView mHandOverTvDesc = (TextView) mDialog.getCustomView().findViewById(R.id.tv_des_count);
        TextView mHandOverTvConfirm = (TextView) mDialog.getCustomView().findViewById(R.id.tv_confirm);

        // The counter starts at 0 of 50 and afterwards shows the trimmed length, so leading and
        // trailing spaces are not counted.
        mHandOverTvDesc.setText(ResourceUtils.getFormattedString(R.string.change_battery_info_work_order_switch, 0, 50));
        mHandOverEtDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                AppMethodBeat.i(103198);
                int length = s.toString().trim().length();
                mHandOverTvDesc.setText(ResourceUtils.getFormattedString(R.string.change_battery_info_work_order_switch, length, 50));
                AppMethodBeat.o(103198);
            }
        });



        // Views are recycled, so each bind must first detach the watcher left on the reused
        // EditText, or one edit would update several list entries.
        mHandOverAdapter = new SingleTypeRecycleAdapter<AddBatteryBean>(this, R.layout.business_changebattery_list_item_dialog_confirm_handover) {
            @Override
            public void onBind(CommonViewHolder holder, final AddBatteryBean object, final int position) {
                AppMethodBeat.i(103200);
                final EditText etNumber = (EditText) holder.getView(R.id.et_battery_count);
                // The previous watcher is kept in the view's tag so it can be found and removed
                // here.
                if (etNumber.getTag() instanceof TextWatcher) {
                    etNumber.removeTextChangedListener((TextWatcher)etNumber.getTag());
                }
                // The count is written before the new watcher is attached, so filling the field
                // does not report a user edit back to the list.
                holder.setText(R.id.tv_battery_version, object.getBatteryType())
                        .setText(R.id.tv_battery_status, BatteryStatusConfig.getStatusText(object.getBatteryStatus()))
                        .setText(R.id.et_battery_count, String.valueOf(object.getBatteryAmount()));
                // Stores the row's position on the bean as well.
                object.setPosition(position);

                TextWatcher textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        AppMethodBeat.i(103199);

                        String content = s.toString().trim();
                        // String.matches must match the whole string, so this is true only when
                        // the trimmed text is exactly "0"; the field is cleared, which makes a
                        // lone zero impossible to keep, while "10" or "05" are not cleared.
                        if (content.matches("^0")) {
                            etNumber.setText("");
                        }

                        // An empty field stores 0 in the list entry; that is what the confirm
                        // button's empty-battery check later sees.
                        if (!TextUtils.isEmpty(s)) {
                            int amount = DecimalUtils.parseIntValue(s.toString());
                            // The captured row position is used as the index into the presenter's
                            // list, so rows and list entries must stay in the same order.
                            presenter.getBatteryList().get(position).setBatteryAmount(amount);
                        } else {
                            presenter.getBatteryList().get(position).setBatteryAmount(0);
                        }
                        mHandOverAdapter.updateData(presenter.getBatteryList());
                        AppMethodBeat.o(103199);

                    }
                };
                etNumber.addTextChangedListener(textWatcher);
                etNumber.setTag(textWatcher);

                AppMethodBeat.o(103200);
            }

            @Override
            public boolean onItemClick(View view, AddBatteryBean object, int position) {
                return false;
            }
        };


        mHandOverRv.setLayoutManager(new LinearLayoutManager(this));
        mHandOverRv.addItemDecoration(new DividerDecoration(1, new ColorDrawable(ResourceUtils.getColor4(R.color.color_split)), 1));
        mHandOverRv.setAdapter(mHandOverAdapter);
        // The dialog list shows the same list object the watchers change.
        mHandOverAdapter.updateData(presenter.getBatteryList());
        mHandOverAdapter.notifyDataSetChanged();

        mHandOverTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(103203);
                ClickTracker.trackClick(v);
                // Confirming is refused with a message when BatteryStatusConfig reports an empty
                // battery in the list; otherwise the trimmed description goes to
                // presenter.showError.
                if (BatteryStatusConfig.hasEmptyBattery(presenter.getBatteryList())) {
                    showMessage(getString(R.string.change_battery_battery_count_can_not_be_zero));
                } else {
                    presenter.showError(mHandOverEtDesc.getText().toString().trim());
                }
                AppMethodBeat.o(103203);
            }
        });

        AppMethodBeat.o(103212);
    }

    private void initRv() {
        AppMethodBeat.i(103207);
        rvOrder.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is turned off, so the timeline does not run its own scroll inside the
        // page.
        rvOrder.setNestedScrollingEnabled(false);
        adapter = new SingleTypeRecycleAdapter<TransportStatus>(this, R.layout.business_changebattery_item_battery_demand_detail) {
            @Override
            public void onBind(CommonViewHolder holder, TransportStatus object, int position) {
                AppMethodBeat.i(103195);

                // A date of 0 means the step has no time; refreshRv uses 0 for the trailing
                // current-status row, so that row shows a blank date.
                long date = object.getDate();
                if (0 != date) {
                    holder.setText(R.id.tv_date,
                            DateTimeUtils.formatTime(date,  ResourceUtils.getString9(R.string.change_battery_date_show_str_pattern_3_with_n)));
                } else {
                    holder.setText(R.id.tv_date, "");
                }


                holder.setText(R.id.tv_status, object.getStatus());
                ImageView imageView = (ImageView) holder.getView(R.id.iv_line);

                // The connector line image is hidden on the last row only. With three entries, row
                // 2 hides it and rows 0 and 1 show it.
                if (position == adapter.dataSourceSize() - 1) {
                    imageView.setVisibility(View.GONE);
                } else {
                    imageView.setVisibility(View.VISIBLE);
                }

                AppMethodBeat.o(103195);
            }

            @Override
            public boolean onItemClick(View view, TransportStatus object, int position) {
                return false;
            }
        };
        rvOrder.setAdapter(adapter);

        AppMethodBeat.o(103207);
    }



    /**
     * Starts the detail screen with the order GUID and from-type that init reads back.
     */
    public static void openBatteryDemandDetailPage(Context context, String batteryGuid, int fromType){
        AppMethodBeat.i(103205);

        Intent intent = new Intent(context, BatteryDemandDetailActivity.class);
        intent.putExtra(BATTERY_GUID, batteryGuid);
        intent.putExtra(FROM_TYPE, fromType);
        context.startActivity(intent);

        AppMethodBeat.o(103205);
    }


    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_activity_battery_demand_detail;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(103206);
        super.init();
        ButterKnife.bind(this);

        // Each extra is read only when present, so a missing one leaves the field default rather
        // than the getIntExtra fallback.
        if (getIntent().hasExtra(BATTERY_GUID)) {
            batteryGuid = getIntent().getStringExtra(BATTERY_GUID);
        }

        if (getIntent().hasExtra(FROM_TYPE)) {
            fromType = getIntent().getIntExtra(FROM_TYPE, FROM_DEMAND_PAGE);
        }

        // The presenter gets the GUID and from-type as read here, and loadDetail leads back to
        // showBatteryDetails.
        presenter = new OrderDetailPresenter(this, this, batteryGuid, fromType);
        presenter.loadDetail();

        initRv();

        AppMethodBeat.o(103206);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void showBatteryDetails(OrderDetailBean batteryDetailsResult, StringBuilder batteryStr, StringBuilder takeInBattery, StringBuilder giveOutBattery) {
        AppMethodBeat.i(103208);
        layoutContainer.setVisibility(View.VISIBLE);
        tvStatus.setText(batteryDetailsResult.getOrderStatusName());
        tvCommit.setText(BatteryStatusHelper.getStepName(batteryDetailsResult.getOrderStatus()));

        // Commit button visibility by order status: statuses 1 to 3 show it only when opened from
        // the driver page, status 4 only from the demand page, and status 5 only recolors the
        // status text. Any other status leaves the visibility as it was.
        switch (batteryDetailsResult.getOrderStatus()) {
            case 1:
            case 2:
            case 3:
                if (fromType == FROM_DRIVER_PAGE) {
                    tvCommit.setVisibility(View.VISIBLE);
                } else {
                    tvCommit.setVisibility(View.GONE);
                }
                break;
            case 4:
                if (fromType == FROM_DEMAND_PAGE) {
                    tvCommit.setVisibility(View.VISIBLE);
                } else {
                    tvCommit.setVisibility(View.GONE);
                }
                break;
            case 5:
                tvStatus.setTextColor(ResourceUtils.getColor4(R.color.color_136f4a));
                break;
            default:
                break;
        }

        String receiveAreaName = "";
        String toReceiveUserName = "";
        String toSendAreaName = "";
        String sendUserName = "";


        if (1 == batteryDetailsResult.getOrderType()) { //需求申请
            if (fromType == FROM_DRIVER_PAGE) {
                topBar.setTitle(R.string.change_battery_give_out_battery_detail);
            } else {
                topBar.setTitle(R.string.change_battery_battery_need_detail);
            }
            // Order type 1 is a demand: the applying area and its creator receive, and the depot
            // and its user send.
            receiveAreaName = batteryDetailsResult.getAreaName();
            toReceiveUserName = batteryDetailsResult.getCreateUserName();
            toSendAreaName = batteryDetailsResult.getDepotName();
            sendUserName = batteryDetailsResult.getDepotUserName();
        } else if (2 == batteryDetailsResult.getOrderType()) { //回收申请
            if (fromType == FROM_DRIVER_PAGE) {
                topBar.setTitle(R.string.change_battery_recycler_battery_detail);
            } else {
                topBar.setTitle(R.string.change_battery_battery_need_detail);
            }
            // Order type 2 is a recycle: the roles swap, so the depot and its user receive and the
            // applying area and its creator send. Any other type leaves all four names empty, and
            // their rows are hidden below.
            receiveAreaName = batteryDetailsResult.getDepotName();
            toReceiveUserName = batteryDetailsResult.getDepotUserName();
            toSendAreaName = batteryDetailsResult.getAreaName();
            sendUserName = batteryDetailsResult.getCreateUserName();

        }

        // viewShowOrHide only sets text or hides; it never makes a row visible again, so a row
        // hidden on one call stays hidden if this method runs again.
        viewShowOrHide(receiveAreaName, layoutReceiver, tvReceivingArea);
        viewShowOrHide(toReceiveUserName, layoutReceiverMan, tvReceivingMan);
        viewShowOrHide(batteryStr, layoutDemand, tvDemand);
        // Divider 1 is hidden based on the raw area and creator names, not on the swapped receiver
        // values, so under order type 2 it follows the sending side.
        if (TextUtils.isEmpty(batteryDetailsResult.getAreaName()) && TextUtils.isEmpty(batteryDetailsResult.getCreateUserName())) {
            viewLine1.setVisibility(View.GONE);
        }

        viewShowOrHide(sendUserName, layoutSendMan, tvSendMan);
        viewShowOrHide(toSendAreaName, layoutSendArea, tvSendArea);

        viewShowOrHide(takeInBattery, layoutTakeIn, tvTakeIn);
        viewShowOrHide(giveOutBattery, layoutGive, tvGive);

        // Divider 2 follows the depot fields in the same way, whichever side they ended up on.
        if (TextUtils.isEmpty(batteryDetailsResult.getDepotUserName()) && TextUtils.isEmpty(batteryDetailsResult.getDepotName())) {
            viewLine2.setVisibility(View.GONE);
        }

        viewShowOrHide(batteryDetailsResult.getDriverName(), layoutDriver, tvDrive);
        viewShowOrHide(batteryDetailsResult.getDriverCarNo(), layoutCarNo, tvCarNo);
        viewShowOrHide(batteryDetailsResult.getDriverCarTypeName(), layoutCarType, tvCarType);
        if (TextUtils.isEmpty(batteryDetailsResult.getDriverName()) && TextUtils.isEmpty(batteryDetailsResult.getDriverCarNo())) {
            viewLine3.setVisibility(View.GONE);
        }

        viewShowOrHide(batteryDetailsResult.getOrderNo(), layoutOrder, tvOrder);
        viewShowOrHide(batteryDetailsResult.getUserRemark(), layoutRemake, tvRemake);
        // Relies on the status switch above having already set the commit button's visibility.
        // Divider 4 goes only when that button is hidden and there is no remark.
        if (View.GONE == tvCommit.getVisibility()&& TextUtils.isEmpty(batteryDetailsResult.getUserRemark())) {
            viewLine4.setVisibility(View.GONE);
        }

        // The timeline is rebuilt from the same order after the fields are filled.
        refreshRv(batteryDetailsResult);
        AppMethodBeat.o(103208);
    }

    private void refreshRv(OrderDetailBean batteryDetailsResult) {
        AppMethodBeat.i(103209);
        List<TransportStatus> transportStatusList = new ArrayList<>();

        // Each timestamp that is not 0 adds one step in fixed order (create, load, depart, arrive,
        // finish), with the status names 1 to 5. Steps with a 0 time are skipped.
        if (0 != batteryDetailsResult.getCreateDate()) {
            transportStatusList.add(new TransportStatus(batteryDetailsResult.getCreateDate(), BatteryStatusHelper.getApplyStatusName(1)));
        }
        if (0 != batteryDetailsResult.getLoadDate()) {
            transportStatusList.add(new TransportStatus(batteryDetailsResult.getLoadDate(), BatteryStatusHelper.getApplyStatusName(2)));

        }
        if (0 != batteryDetailsResult.getDepartDate()) {
            transportStatusList.add(new TransportStatus(batteryDetailsResult.getDepartDate(), BatteryStatusHelper.getApplyStatusName(3)));

        }
        if (0 != batteryDetailsResult.getArriveDate()) {
            transportStatusList.add(new TransportStatus(batteryDetailsResult.getArriveDate(), BatteryStatusHelper.getApplyStatusName(4)));

        }
        // The finish step's text gets a second line naming the person who completed the handover.
        if (0 != batteryDetailsResult.getFinishDate()) {
            StringBuilder sb = new StringBuilder(BatteryStatusHelper.getApplyStatusName(5));
            transportStatusList.add(new TransportStatus(batteryDetailsResult.getFinishDate(), sb.append("\n").append(ResourceUtils.getFormattedString(R.string.change_battery_complete_hand_over_person, batteryDetailsResult.getFinishUserName())).toString()));
        }

        //订单状态不是5时追加当前状态描述
        if (!CollectionUtils.isEmpty(transportStatusList) && 5 != batteryDetailsResult.getOrderStatus()) {
            // While the order is not in status 5, a dateless row with the current status name is
            // appended, but only if at least one step was added. Example: created and loaded dates
            // set, status 3, gives create, load and then the current status with a blank date.
            transportStatusList.add(new TransportStatus(0L, batteryDetailsResult.getOrderStatusName()));
        }
        adapter.updateData(transportStatusList);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(103209);
    }

    /**
     * Fills the text view when str has content; otherwise hides the whole row view. Null and empty
     * both hide it.
     */
    private void viewShowOrHide(CharSequence str, View view, TextView textView) {
        AppMethodBeat.i(103210);
        if (!TextUtils.isEmpty(str)) {
            textView.setText(str);
        } else {
            view.setVisibility(View.GONE);
        }
        AppMethodBeat.o(103210);
    }



    /**
     * The commit button only forwards to presenter.refreshDetail; what the step does is decided
     * there.
     */
    @OnClick(R2.id.tv_commit)
    public void onCommitClick() {
        AppMethodBeat.i(103211);
        presenter.refreshDetail();
        AppMethodBeat.o(103211);
    }



    @Override
    public void showDealDialog() {
        AppMethodBeat.i(103214);
        // The dialog is built on the first call only. Later calls show the same instance, with
        // whatever counts and description were left in it.
        if (null == mDialog) {
            initDialog();
        }
        mDialog.show();
        AppMethodBeat.o(103214);
    }


    /**
     * mDialog exists only after showDealDialog has run, so this must come after it.
     */
    @Override
    public void closeDialog() {
        AppMethodBeat.i(103213);
        mDialog.dismiss();
        AppMethodBeat.o(103213);
    }

    @Override
    public void showAlert(String title, String message, String checkCode, boolean needCallPhone) {
        AppMethodBeat.i(103215);
        // Shows a confirm/cancel alert with an empty title and the given message. Cancel has no
        // listener, so it only closes the alert.
        showAlert("", message, checkCode, getString(R.string.confirm), getString(R.string.cancel), new DialogView.ConfirmListener() {
            @Override
            public void onConfirm() {
                AppMethodBeat.i(103204);
                // Confirm branches on presenter.getBatteryCount(): 2 confirms the deal, 3 cancels
                // the demand, and any other value does nothing.
                if (2 == presenter.getBatteryCount() ) {
                    presenter.confirmDeal();
                } else if (3 == presenter.getBatteryCount() ) {
                    presenter.cancelDemand();
                }
                AppMethodBeat.o(103204);
            }
        }, null);
        AppMethodBeat.o(103215);
    }
}
