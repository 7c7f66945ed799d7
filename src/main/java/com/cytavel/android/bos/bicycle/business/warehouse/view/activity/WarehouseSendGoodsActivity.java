/*
 * A screen for sending accessories out of a warehouse: it gathers a logistics company and number,
 * a remark, and an editable list of accessory amounts, and delegates loading, saving and
 * submitting to a presenter. openActivityForResult starts it with a repertory guid. init binds the
 * views, builds the list adapter, then creates the presenter and asks it to select that warehouse.
 * The presenter pushes data back through the AccessorySendView callbacks, such as showSendList,
 * setRemark and the logistics setters. Edits to the amount fields write straight into the
 * adapter's data list and recompute the sum label. That same list object goes to the presenter on
 * submit, back, stop and pause.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl.WarehouseSendGoodsPresenterImpl;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.AccessorySendPresenter;
import com.cytavel.android.bos.bicycle.business.warehouse.view.views.RemarkInputView;
import com.cytavel.android.bos.bicycle.business.warehouse.view.views.TargetWarehouseSelectPopup;
import com.cytavel.android.bos.bicycle.model.entity.TagItem;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.TagFlowAdapter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DecimalUtils;
import com.cytavel.android.bos.publicbundle.widget.ExpandListView;
import com.cytavel.android.component.common.adapter.list.BaseListAdapter;
import com.cytavel.android.component.common.adapter.list.ViewHolder;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class WarehouseSendGoodsActivity extends BaseBackActivity implements View.OnClickListener, AccessorySendPresenter.AccessorySendView, TargetWarehouseSelectPopup.PopItemClickCallback {
    /**
     * Intent extra key for the warehouse guid, written by openActivityForResult and read once in
     * init.
     */
    private static final String REPERTORY_GUID = "repertory_guid";
    @BindView(2131428519)
    RemarkInputView remarkInput;
    @BindView(2131428875)
    TagFlowLayout tagFlowLayoutGoodsType;
    @BindView(2131428876)
    TagFlowLayout tagFlowLayoutOperateType;
    @BindView(2131428824)
    ScrollView srcollView;
    @BindView(2131429559)
    TextView tvSelectOutTargetHint;
    @BindView(2131429562)
    TextView tvSendObject;
    @BindView(2131429561)
    TextView tvSendListSum;
    @BindView(2131427654)
    EditText etLogisticsCompany;
    @BindView(2131427655)
    EditText etLogisticsNo;
    @BindView(2131427614)
    ExpandListView elvApplyList;

    private AccessorySendPresenter presenter;
    private BaseListAdapter<AccessoryDetail> listAdapter;

    @SuppressLint("ClickableViewAccessibility")
    private void initEdit() {
        AppMethodBeat.i(86815);
        remarkInput.setOnActionUPListener(new RemarkInputView.OnActionUPListener() {
            @Override
            public void onActionUp() {
                AppMethodBeat.i(86812);
                srcollView.fullScroll(ScrollView.FOCUS_DOWN);
                AppMethodBeat.o(86812);
            }
        });
        AppMethodBeat.o(86815);
    }

    /**
     * The caller receives the outcome in its own onActivityResult under requestCode. The guid is
     * passed to the presenter without a null check.
     */
    public static void openActivityForResult(Activity activity, int requestCode, String repertoryGuid) {
        AppMethodBeat.i(86813);
        Intent intent = new Intent(activity, WarehouseSendGoodsActivity.class);
        intent.putExtra(REPERTORY_GUID, repertoryGuid);
        activity.startActivityForResult(intent, requestCode);
        AppMethodBeat.o(86813);
    }

    /**
     * Recomputes the label from the adapter's rows rather than from any count the presenter holds.
     * Rows with amounts 3, 0 and 5 show 8, and an empty list shows 0.
     */
    private void tvSendListSumChange() {
        AppMethodBeat.i(86828);
        int sum = 0;
        List<AccessoryDetail> accessoryDetailList = listAdapter.getDataSource();
        for (AccessoryDetail accessoryDetail : accessoryDetailList) {
            sum += accessoryDetail.getAccessoryAmount();
        }
        tvSendListSum.setText(getString(R.string.warehouse_delivery_detail_outgoing_warehouse_list_amount, sum));
        AppMethodBeat.o(86828);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_warehouse_send_goods;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(86814);
        super.init();
        // Must run before any view field is touched, including the label set on the next line.
        ButterKnife.bind(this);
        tvSendListSum.setText(getString(R.string.warehouse_delivery_detail_outgoing_warehouse_list_amount, 0));
        initEdit();
        // convert runs for each row shown and again whenever a row view is reused for another
        // item. That is why the amount field's listener is swapped on every call.
        listAdapter = new BaseListAdapter<AccessoryDetail>(this, R.layout.business_bicycle_item_new_material_apply_list) {
            @Override
            public void convert(ViewHolder viewHolder, AccessoryDetail item, final int position) {
                AppMethodBeat.i(86809);
                TextView tvName = (TextView) viewHolder.findView(R.id.tv_name);
                ImageView ivDelete = (ImageView) viewHolder.findView(R.id.iv_delete);
                tvName.setText(item.getAccessoryName());
                // The tag carries the row's item, and onClick reads it to know which entry to
                // delete.
                ivDelete.setTag(item);
                ivDelete.setOnClickListener(WarehouseSendGoodsActivity.this);
                EditText etNumber = (EditText) viewHolder.findView(R.id.et_number);
                int bgRes = R.drawable.business_bicycle_shape_bg_w_dddddd;
                // Items with a unique code keep a fixed amount: the field is disabled and gets a
                // different background. Both branches set the state explicitly, so a reused row
                // never keeps the previous item's setting.
                if (item.isUniqueCode()) {
                    etNumber.setEnabled(false);
                    bgRes = R.drawable.business_bicycle_shape_bg_gg_radius_2;
                } else {
                    etNumber.setEnabled(true);
                }
                etNumber.setBackgroundResource(bgRes);
                // The watcher is kept in the tag so a reused row drops the one bound to its previous item
                etNumber.removeTextChangedListener(etNumber.getTag() == null ? null : (TextWatcher) etNumber.getTag());
                // Set after the old watcher is removed and before the new one is added. Filling in
                // the shown value therefore triggers no watcher and writes nothing back into the
                // list.
                etNumber.setText(String.valueOf(item.getAccessoryAmount()));
                TextWatcher tw = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        AppMethodBeat.i(86808);
                        // Empty text counts as 0, and so does text that is not an int. Clearing a
                        // field holding 4 lowers the displayed sum by 4.
                        listAdapter.getDataSource().get(position).setAccessoryAmount(DecimalUtils.parseIntOrDefault(s.toString(), 0));
                        tvSendListSumChange();
                        AppMethodBeat.o(86808);
                    }
                };
                etNumber.addTextChangedListener(tw);
                etNumber.setTag(tw);
                AppMethodBeat.o(86809);
            }

            @Override
            public void onItemClick(AccessoryDetail item, int position) {

            }
        };
        // The adapter is attached before the presenter exists, so any showSendList call that
        // selectWarehouse triggers finds it ready.
        elvApplyList.setAdapter(listAdapter);
        presenter = new WarehouseSendGoodsPresenterImpl(this, this);
        presenter.selectWarehouse(getIntent().getStringExtra(REPERTORY_GUID));
        AppMethodBeat.o(86814);
    }

    @OnClick(2131429085)
    public void onViewClicked() {
        AppMethodBeat.i(86816);
        presenter.updateAccessoryList(listAdapter.getDataSource());
        AppMethodBeat.o(86816);
    }

    @Override
    public void setRemark(String remark) {
        AppMethodBeat.i(86825);
        remarkInput.setContent(remark);
        AppMethodBeat.o(86825);
    }

    @Override
    public void showSendList(List<AccessoryDetail> requestList, int fullApplyNum) {
        AppMethodBeat.i(86822);
        if (elvApplyList.getVisibility() == View.GONE) {
            elvApplyList.setVisibility(View.VISIBLE);
        }
        tvSendListSum.setText(getString(R.string.warehouse_delivery_detail_outgoing_warehouse_list_amount, fullApplyNum));
        listAdapter.updateSource(requestList);
        listAdapter.notifyDataSetChanged();
        AppMethodBeat.o(86822);
    }

    @OnClick(2131429559)
    public void onClicked() {
        AppMethodBeat.i(86817);
        new TargetWarehouseSelectPopup(this, this).showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        AppMethodBeat.o(86817);
    }

    @Override
    public void showOperateType(List<TagItem> tags) {
        AppMethodBeat.i(86819);
        tagFlowLayoutOperateType.setAdapter(new TagFlowAdapter(tags));
        AppMethodBeat.o(86819);
    }

    @Override
    public void showGoodsType(List<TagItem> tags) {
        AppMethodBeat.i(86820);
        tagFlowLayoutGoodsType.setAdapter(new TagFlowAdapter(tags));
        AppMethodBeat.o(86820);
    }

    @Override
    public void setSelectedWarehouseName(String selectedWarehouseName) {
        AppMethodBeat.i(86826);
        tvSelectOutTargetHint.setText(selectedWarehouseName);
        AppMethodBeat.o(86826);
    }

    @Override
    public void onItemSelected(int position) {
        AppMethodBeat.i(86832);
        presenter.changeSendType(position);
        AppMethodBeat.o(86832);
    }

    public void showNGWarehouseName(String ngWarehouseName) {
        AppMethodBeat.i(86821);
        tvSendObject.setText(ngWarehouseName);
        AppMethodBeat.o(86821);
    }

    @Override
    public void setLogisticsCompany(String logisticsCompany) {
        AppMethodBeat.i(86824);
        etLogisticsCompany.setText(logisticsCompany);
        AppMethodBeat.o(86824);
    }

    @Override
    public void setLogisticsNumber(String logisticsNumber) {
        AppMethodBeat.i(86823);
        etLogisticsNo.setText(logisticsNumber);
        AppMethodBeat.o(86823);
    }

    @Override
    protected void onRightAction() {
        AppMethodBeat.i(86827);
        presenter.submitSend(etLogisticsNo.getText().toString().trim(), etLogisticsCompany.getText().toString().trim(), remarkInput.getContent(), listAdapter.getDataSource());
        AppMethodBeat.o(86827);
    }

    @Override
    protected void onStop() {
        AppMethodBeat.i(86831);
        super.onStop();
        presenter.saveSend(etLogisticsNo.getText().toString().trim(), etLogisticsCompany.getText().toString().trim(), remarkInput.getContent(), listAdapter.getDataSource());
        AppMethodBeat.o(86831);
    }

    @Override
    protected void onPause() {
        AppMethodBeat.i(86829);
        if (listAdapter != null) {
            presenter.removeAccessory(listAdapter.getDataSource());
        }
        super.onPause();
        AppMethodBeat.o(86829);
    }

    @Override
    protected void onLeftAction() {
        AppMethodBeat.i(86830);
        presenter.saveSend(etLogisticsNo.getText().toString().trim(), etLogisticsCompany.getText().toString().trim(), remarkInput.getContent(), listAdapter.getDataSource());
        super.onLeftAction();
        AppMethodBeat.o(86830);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(86818);
        ClickTracker.trackClick(v);
        int id = v.getId();
        if (id == R.id.iv_delete) {
            AccessoryDetail item = (AccessoryDetail) v.getTag();
            // Removes the first element equal to the tagged item, then refreshes the rows and the
            // sum. Deleting the last row hides the list.
            listAdapter.getDataSource().remove(item);
            listAdapter.notifyDataSetChanged();
            tvSendListSumChange();
            if (CollectionUtils.isEmpty(listAdapter.getDataSource())) {
                elvApplyList.setVisibility(View.GONE);
            }
        } else if (id == R.id.tv_btn_scan_action) {
            // The scanned item travels in the view's tag and is passed to the presenter as it is.
            presenter.addAccessory((AccessoryDetail) v.getTag());
        }
        AppMethodBeat.o(86818);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
