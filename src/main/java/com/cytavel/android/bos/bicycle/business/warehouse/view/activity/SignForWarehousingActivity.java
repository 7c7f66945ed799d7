/*
 * Shows one warehouse transfer record for signing. Each outgoing line shows its applied, outgoing
 * and already-signed amounts, with a box where the user types the amount received. The caller
 * packs the record, sign type and destination warehouse into the intent. init reads them back and
 * asks the presenter to show the record, and the presenter answers through showOutgoingList. Each
 * typed amount is written straight into the adapter's items, and the right action hands those same
 * items, plus the remark text, back to the presenter.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.business.warehouse.config.SignTypeConfig;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.WarehouseRecordDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.WarehouseRecordDetailOutgoingListItem;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl.SignForWarehousingPresenterImpl;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.WarehouseRecordDetailPresenter;
import com.cytavel.android.bos.bicycle.business.warehouse.view.views.RemarkInputView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.publicbundle.util.DecimalUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.CompatibleScrollEditText;
import com.cytavel.android.component.common.adapter.list.BaseListAdapter;
import com.cytavel.android.component.common.adapter.list.ViewHolder;
import com.cytavel.android.component.common.widget.CompatibleListView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class SignForWarehousingActivity extends BaseBackActivity implements WarehouseRecordDetailPresenter.WarehouseRecordDetailView {
    /**
     * Intent keys shared by openActivityForResult and init; a key changed in only one place leaves
     * init with its default or null.
     */
    private static final String WAREHOUSE_RECORD_DETAIL = "warehouse_record_detail";
    private static final String WAREHOUSE_SIGN_TYPE = "warehouse_sign_type";
    private static final String WAREHOUSE_OUT_STORAGE_TYPE = "warehouse_out_storage_type";
    private static final String WAREHOUSE_IN_STORAGE_GUID = "warehouse_in_storage_guid";
    private static final String WAREHOUSE_IN_STORAGE_NAME = "warehouse_in_storage_name";

    @BindView(R.id.tv_outgoing_warehouse_list_amount)
    TextView tvOutgoingWarehouseListAmount;

    @BindView(R.id.lv_outgoing_warehouse_list)
    CompatibleListView lvOutgoingWarehouseList;

    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @BindView(R.id.remarkInput)
    RemarkInputView remarkInputView;

    @BindView(R.id.ll_tip)
    LinearLayout llTip;

    private WarehouseRecordDetailPresenter mPresenter;
    /**
     * Its items are the state the user edits: each row's watcher writes the typed in-storage
     * number into them, and onRightAction submits that list.
     */
    private BaseListAdapter<WarehouseRecordDetailOutgoingListItem> outgoingWarehouseListAdapter;

    /**
     * Whenever the remark view reports an action-up, the page scrolls fully to its bottom.
     */
    private void initEdit() {
        AppMethodBeat.i(86600);
        remarkInputView.setOnActionUPListener(new RemarkInputView.OnActionUPListener() {
            @Override
            public void onActionUp() {
                AppMethodBeat.i(86596);
                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                AppMethodBeat.o(86596);
            }
        });
        AppMethodBeat.o(86600);
    }

    /**
     * init reads the record back with getSerializableExtra, so it must travel as a Serializable.
     */
    public static void openActivityForResult(Activity activity, WarehouseRecordDetail warehouseRecordDetail, int outStorageType,
                                             int warehouseSignType, String inWarehouseGuid, String inWarehouseName, int requestCode) {
        AppMethodBeat.i(86597);
        Intent intent = new Intent(activity, SignForWarehousingActivity.class);
        intent.putExtra(WAREHOUSE_RECORD_DETAIL, warehouseRecordDetail);
        intent.putExtra(WAREHOUSE_SIGN_TYPE, warehouseSignType);
        intent.putExtra(WAREHOUSE_OUT_STORAGE_TYPE, outStorageType);
        intent.putExtra(WAREHOUSE_IN_STORAGE_GUID, inWarehouseGuid);
        intent.putExtra(WAREHOUSE_IN_STORAGE_NAME, inWarehouseName);
        activity.startActivityForResult(intent, requestCode);
        AppMethodBeat.o(86597);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_sign_for_warehousing;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(86598);
        super.init();
        ButterKnife.bind(this);
        initEdit();

        outgoingWarehouseListAdapter = new BaseListAdapter<WarehouseRecordDetailOutgoingListItem>(this, R.layout.business_bicycle_item_sign_warehouse_list) {
            @Override
            public void convert(final ViewHolder holder, WarehouseRecordDetailOutgoingListItem warehouseRecordDetailOutgoingListItem, final int position) {
                AppMethodBeat.i(86593);
                CompatibleScrollEditText editText = (CompatibleScrollEditText) holder.findView(R.id.et_warehousing_amount);
                // The row's current watcher is kept in the tag so a recycled row can drop it
                Object tag = editText.getTag();
                // Passes null when no watcher is tagged yet. Without this removal, a recycled row
                // would keep the previous row's watcher and write into that row's item as well.
                editText.removeTextChangedListener(tag == null ? null : (TextWatcher) tag);
                holder.setText(R.id.tv_goods_name, warehouseRecordDetailOutgoingListItem.getAccessoryName());
                // Null counts are shown as 0 rather than as the text "null".
                holder.setText(R.id.tv_apply_amount, warehouseRecordDetailOutgoingListItem.getApplyNumber() == null ? "0" :
                        String.valueOf(warehouseRecordDetailOutgoingListItem.getApplyNumber()));
                holder.setText(R.id.tv_outgoing_warehouse_amount, warehouseRecordDetailOutgoingListItem.getOutStorageNumber() == null ? "0" :
                        String.valueOf(warehouseRecordDetailOutgoingListItem.getOutStorageNumber()));
                holder.setText(R.id.tv_signed_warehouse_amount, warehouseRecordDetailOutgoingListItem.getSignedNumber() == null ? "0" :
                        String.valueOf(warehouseRecordDetailOutgoingListItem.getSignedNumber()));
                // A fresh watcher per bind captures this row's item, position and edit text.
                TextWatcher textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        AppMethodBeat.i(86592);
                        // An empty field, or text that is not an int, stores -1 as the in-storage
                        // number. Any other text is parsed as an int. The position is the one
                        // captured when the row was bound.
                        outgoingWarehouseListAdapter.getDataSource().get(position).setInStorageNumber(DecimalUtils.parseIntOrDefault(s.toString(), -1));
                        // The text turns dark only when outgoing equals typed plus already signed,
                        // with nulls counted as 0. With outgoing 10 and signed 4, typing 6
                        // matches; an empty box stores -1, giving 3, so it shows red.
                        int outgoingAmount = warehouseRecordDetailOutgoingListItem.getOutStorageNumber() == null ? 0 : warehouseRecordDetailOutgoingListItem.getOutStorageNumber();
                        int inAmount = warehouseRecordDetailOutgoingListItem.getInStorageNumber() == null ? 0 : warehouseRecordDetailOutgoingListItem.getInStorageNumber();
                        int inAmountHistory = warehouseRecordDetailOutgoingListItem.getSignedNumber() != null ? warehouseRecordDetailOutgoingListItem.getSignedNumber() : 0;
                        editText.setTextColor(outgoingAmount == inAmount + inAmountHistory ? ResourceUtils.getColor(R.color.color_333333) :
                                ResourceUtils.getColor(R.color.red));
                        AppMethodBeat.o(86592);
                    }
                };
                editText.addTextChangedListener(textWatcher);
                editText.setTag(textWatcher);
                AppMethodBeat.o(86593);
            }

            @Override
            public void onItemClick(WarehouseRecordDetailOutgoingListItem warehouseRecordDetailOutgoingListItem, int position) {

            }
        };
        // The header is added before setAdapter because older ListView versions reject
        // addHeaderView once an adapter is set.
        View headerView = LayoutInflater.from(this).inflate(R.layout.business_bicycle_header_outgoing_warehouse_list, lvOutgoingWarehouseList, false);
        lvOutgoingWarehouseList.addHeaderView(headerView);
        lvOutgoingWarehouseList.setAdapter(outgoingWarehouseListAdapter);
        mPresenter = new SignForWarehousingPresenterImpl(this, this);
        WarehouseRecordDetail warehouseRecordDetail = (WarehouseRecordDetail) getIntent().getSerializableExtra(WAREHOUSE_RECORD_DETAIL);
        // A missing sign type reads as -1; only the partial-sign code shows the tip, and nothing
        // here hides it again.
        int signType = getIntent().getIntExtra(WAREHOUSE_SIGN_TYPE, -1);
        if (signType == SignTypeConfig.PARTIAL_SIGN.getCode()) {
            llTip.setVisibility(View.VISIBLE);
        }
        // The presenter receives the raw intent values, nulls included, and fills the list later
        // through showOutgoingList.
        mPresenter.showRecordDetail(warehouseRecordDetail, signType,
                getIntent().getStringExtra(WAREHOUSE_IN_STORAGE_GUID), getIntent().getStringExtra(WAREHOUSE_IN_STORAGE_NAME));
        AppMethodBeat.o(86598);
    }

    @Override
    protected void onRightAction() {
        AppMethodBeat.i(86599);
        super.onRightAction();
        // Submits the adapter's live items, so every value the row watchers stored, including -1
        // for empty or unparseable boxes, goes to the presenter along with the remark.
        mPresenter.showOutgoingItems(outgoingWarehouseListAdapter.getDataSource(), remarkInputView.getContent());
        AppMethodBeat.o(86599);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void showOutgoingList(List<WarehouseRecordDetailOutgoingListItem> outgoingListItems, int outgoingAmount) {
        AppMethodBeat.i(86601);
        // The header count comes from the presenter's figure, not from the list size.
        tvOutgoingWarehouseListAmount.setText(ResourceUtils.getFormattedString(R.string.warehouse_delivery_detail_outgoing_warehouse_list_amount, outgoingAmount));
        outgoingWarehouseListAdapter.updateSource(outgoingListItems);
        outgoingWarehouseListAdapter.notifyDataSetChanged();
        AppMethodBeat.o(86601);
    }
}
