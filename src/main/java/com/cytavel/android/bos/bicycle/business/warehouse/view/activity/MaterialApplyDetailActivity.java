/*
 * Shows one material application: its approval progress, delivery warehouse and address, receiver,
 * item list with a count, and remark. openActivityForResult passes the application guid, and init
 * binds views, builds the item adapter and creates the presenter from that guid. The presenter
 * fills the screen through the show callbacks. The top-bar right action, labelled only when
 * showRightAction(true) is called, asks the presenter to load the detail. Results from screens
 * started from here go straight to the presenter.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.ApplyApproval;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.ApplyDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl.MaterialApplyDetailPresenterImpl;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.ApplyDetailPresenter;
import com.cytavel.android.bos.bicycle.business.warehouse.view.views.ApplyApprovalProcessView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.widget.ExpandListView;
import com.cytavel.android.component.common.adapter.list.BaseListAdapter;
import com.cytavel.android.component.common.adapter.list.ViewHolder;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class MaterialApplyDetailActivity extends BaseBackActivity implements ApplyDetailPresenter.ApplyDetailView {
    @BindView(R.id.apply_approval_process_view)
    ApplyApprovalProcessView applyApprovalProcessView;
    @BindView(R.id.tv_delivery_warehouse_name)
    TextView tvDeliveryWarehouseName;
    @BindView(R.id.tv_delivery_address)
    TextView tvDeliveryAddress;
    @BindView(R.id.tv_receiver_name)
    TextView tvReceiverName;
    @BindView(R.id.tv_receiver_phone)
    TextView tvReceiverPhone;
    @BindView(R.id.tv_list_count)
    TextView tvListCount;
    @BindView(R.id.lv_apply_list)
    ExpandListView lvApplyList;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    /**
     * Extra key shared by openActivityForResult and init. Both must use this constant or the
     * presenter receives a null guid.
     */
    private static final String APPLY_GUID = "apply_guid";
    private ApplyDetailPresenter materialApplyDetailPresenter;
    private BaseListAdapter<ApplyDetail> applyListAdapter;


    /**
     * Needs an Activity because of startActivityForResult. The outcome returns to the caller's
     * onActivityResult under requestCode.
     */
    public static void openActivityForResult(Activity context, String applyGuid, int requestCode) {
        AppMethodBeat.i(86474);

        Intent intent = new Intent(context, MaterialApplyDetailActivity.class);
        intent.putExtra(APPLY_GUID, applyGuid);
        context.startActivityForResult(intent, requestCode);
        AppMethodBeat.o(86474);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_material_apply_detail;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(86475);
        super.init();
        ButterKnife.bind(this);
        applyListAdapter = new BaseListAdapter<ApplyDetail>(this,
                R.layout.business_bicycle_item_material_apply_detail_apply_list) {
            @Override
            public void convert(ViewHolder viewHolder, ApplyDetail item, int position) {
                AppMethodBeat.i(86471);
                TextView tvName = (TextView) viewHolder.findView(R.id.tv_name);
                TextView tvCount = (TextView) viewHolder.findView(R.id.tv_count);
                tvName.setText(item.getAccessoryName());
                // String.valueOf produces the text. If the amount is an int, passing it straight
                // to setText would be read as a string resource id.
                tvCount.setText(String.valueOf(item.getAccessoryAmount()));
                AppMethodBeat.o(86471);
            }

            @Override
            public void onItemClick(ApplyDetail item, int position) {

            }
        };
        materialApplyDetailPresenter = new MaterialApplyDetailPresenterImpl(this, this,
                getIntent().getStringExtra(APPLY_GUID));
        lvApplyList.setAdapter(applyListAdapter);
        AppMethodBeat.o(86475);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(86483);
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on unfiltered, and the presenter matches requestCode itself.
        materialApplyDetailPresenter.onActivityResult(data, requestCode, resultCode);
        AppMethodBeat.o(86483);
    }

    @Override
    protected void onRightAction() {
        AppMethodBeat.i(86482);
        super.onRightAction();
        // The right action calls the presenter to load the detail, after the base class handles
        // the tap.
        materialApplyDetailPresenter.loadApplyDetail();
        AppMethodBeat.o(86482);

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void showApplyList(List<ApplyDetail> sources) {
        AppMethodBeat.i(86477);
        // A null or empty list leaves the count text and any earlier rows unchanged.
        if (!CollectionUtils.isEmpty(sources)) {
            // The count is the list size formatted into a string resource, so three items pass 3
            // to the template.
            tvListCount.setText(ResourceUtils.getFormattedString(R.string.warehouse_new_material_apply_detail_list_count, sources.size()));
            applyListAdapter.updateSource(sources);
            applyListAdapter.notifyDataSetChanged();
        }
        AppMethodBeat.o(86477);
    }

    @Override
    public void showDeliveryAddress(String warehouseName, String deliveryAddress, String receiveName,
                                    String receivePhone) {
        AppMethodBeat.i(86478);

        // Only the warehouse name goes through a template. The address, receiver name and phone
        // are shown as given.
        tvDeliveryWarehouseName.setText(ResourceUtils.getFormattedString(R.string.warehouse_new_material_apply_delivery_warehouse
                , warehouseName));
        tvDeliveryAddress.setText(deliveryAddress);
        tvReceiverName.setText(receiveName);
        tvReceiverPhone.setText(receivePhone);
        AppMethodBeat.o(86478);
    }

    @Override
    public void showProcess(int currStep, List<ApplyApproval> sources) {
        AppMethodBeat.i(86476);
        // The progress view draws the approval steps from the source list, with currStep as the
        // current one.
        applyApprovalProcessView.updateSource(currStep, sources);
        AppMethodBeat.o(86476);
    }

    @Override
    public void showRemark(String remark) {
        AppMethodBeat.i(86479);
        tvRemark.setText(remark);
        AppMethodBeat.o(86479);
    }

    @Override
    public void showRightAction(boolean showResubmit) {
        AppMethodBeat.i(86481);
        // When showResubmit is false, null is passed instead of the resubmit label.
        topBar.setRightAction(showResubmit ? ResourceUtils.getString(
                R.string.warehouse_new_material_apply_approval_state_submit_apply_again) : null);
        AppMethodBeat.o(86481);
    }

    @Override
    public void showTitle(String warehouseName) {
        AppMethodBeat.i(86480);
        // Long warehouse names are capped at about 10 ems and end with an ellipsis, so the title
        // stays short in the top bar.
        topBar.getTitleTv().setEllipsize(TextUtils.TruncateAt.END);
        topBar.getTitleTv().setMaxEms(10);
        topBar.setTitle(warehouseName);
        AppMethodBeat.o(86480);
    }
}
