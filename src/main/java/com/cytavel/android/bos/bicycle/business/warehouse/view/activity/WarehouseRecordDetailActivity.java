/*
 * Displays one warehouse transfer record and lets the user sign for it, cancel it or edit its
 * remark, while a presenter does all loading and deciding. init binds the views, builds the goods
 * list adapter and its header, creates WarehouseRecordDetailPresenterImpl with this activity as
 * its view, then passes it the four intent extras written by openActivity. The presenter answers
 * through the WarehouseOutgoingDetailView callbacks, which only set text and visibility. Clicks,
 * top bar actions, activity results and a re-delivered intent are passed back to the presenter,
 * and its canSign and canEdit answers decide the columns of every list row.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.WarehouseRecordDetailOutgoingListItem;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl.WarehouseRecordDetailPresenterImpl;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.WarehouseOutgoingDetailPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.publicbundle.util.DeviceUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.CompatibleScrollEditText;
import com.cytavel.android.component.common.adapter.list.BaseListAdapter;
import com.cytavel.android.component.common.adapter.list.ViewHolder;
import com.cytavel.android.component.common.widget.CompatibleListView;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.bicyclemaintain.R2;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class WarehouseRecordDetailActivity extends BaseBackActivity implements WarehouseOutgoingDetailPresenter.WarehouseOutgoingDetailView {

    /**
     * Intent extra keys, shared by the first openActivity, which writes them, and init, which
     * reads them back for the presenter.
     */
    private static final String REPERTORY_GUID = "repertory_guid";
    private static final String REPERTORY_NAME = "repertory_name";
    private static final String RECORD_GUID = "record_guid";
    private static final String SELECTED_TYPE = "selected_type";

    /**
     * All bound views are null until ButterKnife.bind runs in init, so no callback may touch them
     * before that.
     */
    @BindView(R2.id.iv_basic_info_switch)
    ImageView ivBasicInfoSwitch;
    @BindView(R2.id.scroll_view)
    ScrollView scrollView;
    /**
     * Views come in label and value pairs, such as operateType with tvOperateType; setView shows
     * both of a pair together, or leaves them as they are.
     */
    @BindView(R2.id.operate_type)
    TextView operateType;
    @BindView(R2.id.tv_operate_type)
    TextView tvOperateType;
    @BindView(R2.id.state)
    TextView state;
    @BindView(R2.id.tv_state)
    TextView tvState;
    @BindView(R2.id.tracking_number)
    TextView trackingNumber;
    @BindView(R2.id.tv_tracking_number)
    TextView tvTrackingNumber;
    @BindView(R2.id.scheduled_delivery_date)
    TextView scheduledDeliveryDate;
    @BindView(R2.id.tv_scheduled_delivery_date)
    TextView tvScheduledDeliveryDate;
    @BindView(R2.id.operator)
    TextView operator;
    @BindView(R2.id.tv_operator)
    TextView tvOperator;
    @BindView(R2.id.operate_time)
    TextView operateTime;
    @BindView(R2.id.tv_operate_time)
    TextView tvOperateTime;
    @BindView(R2.id.basic_info)
    LinearLayout basicInfo;
    @BindView(R2.id.tv_outgoing_warehouse_party)
    TextView tvOutgoingWarehouseParty;
    @BindView(R2.id.tv_warehousing_party)
    TextView tvWarehousingParty;
    @BindView(R2.id.tv_receiver)
    TextView tvReceiver;
    @BindView(R2.id.tv_contact_number)
    TextView tvContactNumber;
    @BindView(R2.id.tv_delivery_addr)
    TextView tvDeliveryAddr;
    @BindView(R2.id.logistics_company)
    TextView logisticsCompany;
    @BindView(R2.id.tv_logistics_company)
    TextView tvLogisticsCompany;
    @BindView(R2.id.logistics_number)
    TextView logisticsNumber;
    @BindView(R2.id.tv_logistics_number)
    TextView tvLogisticsNumber;
    @BindView(R2.id.logistics_number_split)
    View logisticsNumberSplit;
    @BindView(R2.id.tv_logistics_number_copy)
    TextView tvLogisticsNumberCopy;
    @BindView(R2.id.title_outgoing_warehouse_list)
    TextView titleOutgoingWarehouseList;
    @BindView(R2.id.tv_btn_partial_sign_for_warehousing)
    TextView tvBtnPartialSignForWarehousing;
    @BindView(R2.id.tv_outgoing_warehouse_list_amount)
    TextView tvOutgoingWarehouseListAmount;
    @BindView(R2.id.lv_outgoing_warehouse_list)
    CompatibleListView lvOutgoingWarehouseList;
    @BindView(R2.id.tv_outgoing_warehouse_remark)
    TextView tvOutgoingWarehouseRemark;
    @BindView(R2.id.tv_warehousing_remark)
    TextView tvWarehousingRemark;
    @BindView(R2.id.tv_btn_all_sign_for_warehousing)
    TextView tvBtnAllSignForWarehousing;
    @BindView(R2.id.ll_sign_for_warehousing)
    LinearLayout llSignForWarehousing;
    @BindView(R2.id.cl_basic_info)
    ConstraintLayout clBasicInfo;
    @BindView(R2.id.cl_warehousing_remark)
    ConstraintLayout clWarehousingRemark;
    @BindView(R2.id.cl_outgoing_warehouse_remark)
    ConstraintLayout clOutgoingWarehouseRemark;

    /**
     * Created in init just before the first request, and read by the list adapter's convert for
     * every row.
     */
    private WarehouseOutgoingDetailPresenter mPresenter;

    private BaseListAdapter<WarehouseRecordDetailOutgoingListItem> outgoingWarehouseListAdapter;

    /**
     * Kept after being added to the list so that changeWarehousingListHeader can later toggle the
     * header's column titles.
     */
    private View mHeaderView;

    /**
     * The record is opened for a result: the four extras identify the warehouse and record, and
     * the outcome comes back to the caller's onActivityResult with requestCode.
     */
    public static void openActivity(Activity activity, String repertoryGuid, String repertoryName, String recordGuid, int selectedType, int requestCode) {
        AppMethodBeat.i(86778);
        Intent intent = new Intent(activity, WarehouseRecordDetailActivity.class);
        intent.putExtra(REPERTORY_GUID, repertoryGuid);
        intent.putExtra(REPERTORY_NAME, repertoryName);
        intent.putExtra(RECORD_GUID, recordGuid);
        intent.putExtra(SELECTED_TYPE, selectedType);
        activity.startActivityForResult(intent, requestCode);
        AppMethodBeat.o(86778);
    }

    /**
     * No extras are sent here. With both flags, an instance already in the task is brought to the
     * front, the activities above it are closed, and onNewIntent runs instead of init. If a new
     * instance is created, init instead reads null strings and the selected type default of -1.
     */
    public static void openActivity(Context context,boolean isShowClear) {
        AppMethodBeat.i(86779);
        Intent intent = new Intent(context, WarehouseRecordDetailActivity.class);
        if(isShowClear) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        context.startActivity(intent);
        AppMethodBeat.o(86779);
    }


    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_warehouse_record_detail;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(86780);
        // The base init runs first; ButterKnife.bind must then come before anything below touches
        // a bound view such as lvOutgoingWarehouseList.
        super.init();
        ButterKnife.bind(this);
        outgoingWarehouseListAdapter = new BaseListAdapter<WarehouseRecordDetailOutgoingListItem>(this, R.layout.business_bicycle_item_outgoing_warehouse_list) {

            @Override
            public void convert(ViewHolder holder, final WarehouseRecordDetailOutgoingListItem item, final int
                    position) {
                AppMethodBeat.i(86775);
                holder.setText(R.id.tv_goods_name, item.getAccessoryName());
                // The amount box is disabled, so it only displays the signed-in quantity and never
                // takes input.
                CompatibleScrollEditText editText = (CompatibleScrollEditText) holder.findView(R.id.et_warehousing_amount);
                editText.setEnabled(false);
                // The quantity turns red when an outgoing count exists and differs from the
                // inbound count. For example, outgoing 5 with inbound 3 is red, 5 with 5 is dark
                // grey, and 5 with a null inbound is red, because equals(null) is false; a null
                // outgoing count is always dark grey.
                editText.setTextColor(ResourceUtils.getColor(item.getOutStorageNumber() != null && !item
                        .getOutStorageNumber().equals(item.getInStorageNumber()) ? R
                        .color.red : R.color.color_333333));
                editText.setText(item.getInStorageNumber() == null ? "" : String.valueOf(item
                        .getInStorageNumber()));
                // While the record can be signed, only the inbound column stays; the apply and
                // outgoing columns are hidden. changeWarehousingListHeader keeps the header's
                // titles matching these columns.
                if (mPresenter.canSign()) {
                    holder.setVisibility(R.id.tv_apply_amount, View.GONE);
                    holder.setVisibility(R.id.tv_outgoing_warehouse_amount, View.GONE);
                } else {
                    // tv_apply_amount gets a visibility in every branch, so a recycled row never
                    // carries over the previous row's state; the applied quantity appears only
                    // when the presenter allows editing.
                    if (mPresenter.canEdit()) {
                        holder.setVisibility(R.id.tv_apply_amount, View.VISIBLE);
                        holder.setText(R.id.tv_apply_amount, item
                                .getApplyNumber() == null ? "" : String.valueOf(item
                                .getApplyNumber()));
                    } else {
                        holder.setVisibility(R.id.tv_apply_amount, View.GONE);
                    }
                    holder.setText(R.id.tv_outgoing_warehouse_amount, item
                            .getOutStorageNumber() == null ? "" : String.valueOf(item.getOutStorageNumber()));

                    holder.setText(R.id.et_warehousing_amount, item
                            .getInStorageNumber() == null ? "" : String.valueOf(item.getInStorageNumber()));
                }
                AppMethodBeat.o(86775);
            }

            @Override
            public void onItemClick(WarehouseRecordDetailOutgoingListItem item, int position) {

            }
        };

        // The header is inflated against the list so it gets the list's layout params, but
        // attachToRoot is false because addHeaderView attaches it.
        mHeaderView = LayoutInflater.from(this).inflate(R.layout.business_bicycle_header_outgoing_warehouse_list, lvOutgoingWarehouseList, false);
        lvOutgoingWarehouseList.addHeaderView(mHeaderView);

        lvOutgoingWarehouseList.setAdapter(outgoingWarehouseListAdapter);

        // The presenter must exist before submitOutgoingDetail, since the data it sends back
        // reaches convert, which calls mPresenter.canSign.
        mPresenter = new WarehouseRecordDetailPresenterImpl(this, this);
        // A missing selected type becomes -1, as happens when the activity is started through the
        // flag-only openActivity.
        mPresenter.submitOutgoingDetail(getIntent().getStringExtra(REPERTORY_GUID), getIntent().getStringExtra
                (REPERTORY_NAME), getIntent()
                .getStringExtra(RECORD_GUID), getIntent().getIntExtra(SELECTED_TYPE, -1));
        AppMethodBeat.o(86780);
    }

    @OnClick(R2.id.iv_basic_info_switch)
    public void onIvBasicInfoSwitchClicked() {
        AppMethodBeat.i(86781);
        // Toggles the basic info block and flips the arrow: down when collapsed, up when expanded.
        // An INVISIBLE block matches neither branch and is left unchanged.
        if (clBasicInfo.getVisibility() == View.VISIBLE) {
            clBasicInfo.setVisibility(View.GONE);
            ivBasicInfoSwitch.setImageResource(R.drawable.business_bicycle_arrow_down);
        } else if (clBasicInfo.getVisibility() == View.GONE) {
            clBasicInfo.setVisibility(View.VISIBLE);
            ivBasicInfoSwitch.setImageResource(R.drawable.business_bicycle_arrow_up);
        }
        AppMethodBeat.o(86781);
    }

    @Override
    public void setRightText(String text) {
        AppMethodBeat.i(86799);
        topBar.setRightAction(text);
        AppMethodBeat.o(86799);
    }

    @Override
    public void showTitle(String title) {
        AppMethodBeat.i(86783);
        topBar.setTitle(title);
        AppMethodBeat.o(86783);
    }

    @Override
    public void showDetailInfo(String operateType, String state, String trackingNumber, String
            scheduledDeliveryDate, String operator, String operateTime) {
        AppMethodBeat.i(86784);
        // The parameters shadow the fields of the same name, so this. picks the label views while
        // the bare names are the strings. A value that is empty leaves its pair untouched, because
        // setView never hides anything.
        setView(this.operateType, tvOperateType, operateType);
        setView(this.state, tvState, state);
        setView(this.trackingNumber, tvTrackingNumber, trackingNumber);
        setView(this.scheduledDeliveryDate, tvScheduledDeliveryDate, scheduledDeliveryDate);
        setView(this.operator, tvOperator, operator);
        setView(this.operateTime, tvOperateTime, operateTime);
        AppMethodBeat.o(86784);
    }

    @Override
    public void showBasicInfo(String outgoingWarehouseParty, String warehousingParty, String receiver, String
            contactNumber, String deliveryAddr, String
                                      logisticsCompanyStr, String logisticsNumberStr) {
        AppMethodBeat.i(86785);
        // These five values are written even when empty, unlike the logistics fields below.
        tvOutgoingWarehouseParty.setText(outgoingWarehouseParty);
        tvWarehousingParty.setText(warehousingParty);
        tvReceiver.setText(receiver);
        tvContactNumber.setText(contactNumber);
        tvDeliveryAddr.setText(deliveryAddr);
        setView(logisticsCompany, tvLogisticsCompany, logisticsCompanyStr);
        // The logistics number row, its divider and the copy button appear together, and only for
        // a non-empty number, so the copy handler always has shown text to copy.
        if (!TextUtils.isEmpty(logisticsNumberStr)) {
            logisticsNumber.setVisibility(View.VISIBLE);
            tvLogisticsNumber.setVisibility(View.VISIBLE);
            logisticsNumberSplit.setVisibility(View.VISIBLE);
            tvLogisticsNumberCopy.setVisibility(View.VISIBLE);
            tvLogisticsNumber.setText(logisticsNumberStr);
        }
        AppMethodBeat.o(86785);
    }

    @Override
    public void isShowBasicInfo(boolean isShowBasicInfo) {
        AppMethodBeat.i(86786);
        basicInfo.setVisibility(isShowBasicInfo ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(86786);
    }

    @Override
    public void showOutgoingList(List<WarehouseRecordDetailOutgoingListItem> outgoingListItems, String outgoingType, int
            outgoingWarehouseListAmount) {
        AppMethodBeat.i(86787);
        titleOutgoingWarehouseList.setText(outgoingType);
        // The count is placed into the string resource as a format argument.
        tvOutgoingWarehouseListAmount.setText(ResourceUtils.getString(R.string
                .warehouse_delivery_detail_outgoing_warehouse_list_amount, outgoingWarehouseListAmount));
        // The adapter's source is replaced and then notifyDataSetChanged redraws the rows; each
        // row then runs convert again against the presenter's current permissions.
        outgoingWarehouseListAdapter.updateSource(outgoingListItems);
        outgoingWarehouseListAdapter.notifyDataSetChanged();
        AppMethodBeat.o(86787);
    }

    @Override
    public void isShowSignForWarehousing(boolean isShowSignForWarehousing, boolean isShowPartialSignForWarehousing) {
        AppMethodBeat.i(86788);
        // The whole sign bar and the partial sign button get separate flags from the presenter.
        llSignForWarehousing.setVisibility(isShowSignForWarehousing ? View.VISIBLE : View.GONE);
        tvBtnPartialSignForWarehousing.setVisibility(isShowPartialSignForWarehousing ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(86788);
    }

    @Override
    public void showOutgoingWarehouseRemark(String remark) {
        AppMethodBeat.i(86790);
        // The remark section is made visible on every call and never hidden here, so an empty
        // remark still shows an empty section.
        clOutgoingWarehouseRemark.setVisibility(View.VISIBLE);
        tvOutgoingWarehouseRemark.setText(remark);
        AppMethodBeat.o(86790);
    }

    @Override
    public void showWarehousingRemark(String remark) {
        AppMethodBeat.i(86789);
        clWarehousingRemark.setVisibility(View.VISIBLE);
        tvWarehousingRemark.setText(remark);
        AppMethodBeat.o(86789);
    }

    @Override
    public void changeWarehousingListHeader(boolean showApply, boolean showOutgoing) {
        AppMethodBeat.i(86791);
        // Header columns are looked up by the same ids the rows use, so the header titles can be
        // aligned with convert's column choices.
        mHeaderView.findViewById(R.id.tv_apply_amount).setVisibility(showApply ? View.VISIBLE : View.GONE);
        mHeaderView.findViewById(R.id.tv_outgoing_warehouse_amount).setVisibility(showOutgoing ? View.VISIBLE : View
                .GONE);
        AppMethodBeat.o(86791);
    }

    @OnClick(R2.id.tv_btn_partial_sign_for_warehousing)
    public void onTvBtnPartialSignForWarehousingClicked() {
        AppMethodBeat.i(86792);
        // The partial sign button only calls the presenter's loadDetail; what happens next is up
        // to the presenter.
        mPresenter.loadDetail();
        AppMethodBeat.o(86792);
    }

    @OnClick(R2.id.tv_logistics_number_copy)
    public void onTvLogisticsNumberCopyClicked() {
        AppMethodBeat.i(86782);
        // Copies whatever the logistics number view shows, then confirms with a message.
        DeviceUtils.copyToClipboard(this, tvLogisticsNumber.getText().toString());
        showMessage(ResourceUtils.getString(R.string.copy_success));
        AppMethodBeat.o(86782);
    }

    @OnClick(R2.id.tv_btn_all_sign_for_warehousing)
    public void onTvBtnAllSignForWarehousingClicked() {
        AppMethodBeat.i(86793);
        mPresenter.signWarehousing();
        AppMethodBeat.o(86793);
    }

    // Shows the label and its value only when the value is not empty
    private void setView(TextView nameTv, TextView valueTv, String value) {
        AppMethodBeat.i(86794);
        if (!TextUtils.isEmpty(value)) {
            nameTv.setVisibility(View.VISIBLE);
            valueTv.setVisibility(View.VISIBLE);
            valueTv.setText(value);
        }
        AppMethodBeat.o(86794);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(86795);
        // The result is passed to the presenter with the arguments in a different order: data
        // first, then requestCode and resultCode.
        super.onActivityResult(requestCode, resultCode, data);
        mPresenter.onActivityResult(data, requestCode, resultCode);
        AppMethodBeat.o(86795);
    }

    @Override
    protected void onLeftAction() {
        AppMethodBeat.i(86796);
        mPresenter.editRemark();
        AppMethodBeat.o(86796);
    }

    @Override
    protected void onRightAction() {
        AppMethodBeat.i(86797);
        // The base right action runs first, then the presenter's cancelOutgoing.
        super.onRightAction();
        mPresenter.cancelOutgoing();
        AppMethodBeat.o(86797);
    }

    @Override
    public void onButtonTextChange(String title) {
        AppMethodBeat.i(86798);
        tvBtnAllSignForWarehousing.setText(title);
        AppMethodBeat.o(86798);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        AppMethodBeat.i(86800);
        super.onNewIntent(intent);
        mPresenter.confirmOutgoing();
        AppMethodBeat.o(86800);
    }
}
