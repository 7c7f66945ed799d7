/*
 * Drives a screen for composing a material request: it shows the delivery warehouse and receiver,
 * a row of selectable request types, an editable list of accessories with quantities, and a remark
 * box with a character counter. The activity only renders and collects input; the presenter loads
 * the address, type tags and accessory list and calls back through showDeliveryAddress,
 * showApplyTypeList and showApplyList. The adapter's data source is the working list: quantity
 * edits write into it, delete taps remove from it, and it is handed to the presenter when adding
 * material or submitting. The screen starts either from a warehouse id and name or from an
 * existing request with its accessories.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.business.warehouse.adapter.ApplyTypeTagAdapter;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.ApplyObj;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.ApplyType;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.MaterialApplyAccessory;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl.NewMaterialApplyPresenterImpl;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.MaterialApplyPresenter;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DecimalUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.CompatibleScrollEditText;
import com.cytavel.android.bos.publicbundle.widget.ExpandListView;
import com.cytavel.android.component.common.adapter.list.BaseListAdapter;
import com.cytavel.android.component.common.adapter.list.ViewHolder;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener for the per-row delete icons, which carry their item in the view
 * tag.
 */
public class NewMaterialApplyActivity extends BaseBackActivity implements View.OnClickListener, MaterialApplyPresenter.MaterialApplyView {

    /**
     * Its data source is read by delete, exit, type switching, add-material and submit, so all of
     * them see the quantities typed so far.
     */
    private BaseListAdapter<MaterialApplyAccessory> listAdapter;

    private MaterialApplyPresenter newMaterialApplyPresenter;

    /**
     * Created anew each time a non-empty type list arrives and stays null until then.
     */
    private ApplyTypeTagAdapter newMaterialApplyTypeItemAdapter;

    @BindView(R.id.tv_delivery_warehouse_name)
    TextView tvDeliveryWarehouseName;
    @BindView(R.id.tv_delivery_address)
    TextView tvDeliveryAddress;
    @BindView(R.id.tv_modify)
    TextView tvModify;
    @BindView(R.id.tv_receiver_name)
    TextView tvReceiverName;
    @BindView(R.id.tv_receiver_phone)
    TextView tvReceiverPhone;
    @BindView(R.id.tagFlowLayout_apply_type)
    TagFlowLayout tagFlowLayoutApplyType;
    @BindView(R.id.elv_apply_list)
    ExpandListView elvApplyList;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.tv_add_material)
    TextView tvAddMaterial;
    @BindView(R.id.et_remark)
    CompatibleScrollEditText etRemark;
    @BindView(R.id.tv_remark_num)
    TextView tvRemarkNum;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_new_material_apply;
    }

    /**
     * Intent keys for the first launch mode, a warehouse id plus its display name; openActivity
     * and init must use the same key strings.
     */
    private static final String WAREHOUE_ID = "warehoue_id";
    private static final String REPERTORYNAME = "repertoryName";

    /**
     * Intent keys for the second launch mode, which opens the screen from an existing request
     * object, its accessory list and a guid.
     */
    private static final String APPLY_INFO = "apply_info";
    private static final String ACCESSORY_LIST = "accessory_list";
    private static final String APPLY_GUID = "apply_guid";

    /**
     * Starts the screen for a new request from a warehouse; the result comes back to the caller
     * under requestCode.
     */
    public static void openActivity(Activity activity, String warehouseId, String repertoryName, int requestCode) {
        Intent intent = new Intent(activity, NewMaterialApplyActivity.class);
        intent.putExtra(WAREHOUE_ID, warehouseId);
        intent.putExtra(REPERTORYNAME, repertoryName);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The accessory list is cast to ArrayList to go in as a parcelable list extra, so callers must
     * pass an ArrayList or the cast throws ClassCastException; init reads the request back with
     * getSerializableExtra.
     */
    public static void openActivityForResult(Activity activity, ApplyObj applyObj, List<MaterialApplyAccessory> applyAccessories, String applyGuid, int requestCode) {
        Intent intent = new Intent(activity, NewMaterialApplyActivity.class);
        intent.putExtra(APPLY_INFO, applyObj);
        intent.putParcelableArrayListExtra(ACCESSORY_LIST, (ArrayList<? extends Parcelable>) applyAccessories);
        intent.putExtra(APPLY_GUID, applyGuid);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Sets up the remark box and the row adapter, then creates the presenter and picks a launch
     * mode from the intent extras.
     */
    @Override
    protected void init() {
        super.init();

        // Must run before initEdit and the adapter setup, which both use the bound fields.
        ButterKnife.bind(this);
        initEdit();
        listAdapter = new BaseListAdapter<MaterialApplyAccessory>(this, R.layout.business_bicycle_item_new_material_apply_list) {
            @Override
            public void convert(ViewHolder holder, final MaterialApplyAccessory item, final int position) {
                TextView tvName = (TextView) holder.findView(R.id.tv_name);
                EditText etNumber = (EditText) holder.findView(R.id.et_number);
                ImageView ivDelete = (ImageView) holder.findView(R.id.iv_delete);
                tvName.setText(item.getAccessoryName());

                // The watcher of the previous binding is kept in the tag so a reused row stops updating the old item
                etNumber.removeTextChangedListener((TextWatcher) etNumber.getTag());
                // Set while no watcher is attached, so filling the field from the item does not
                // write the value straight back into it.
                etNumber.setText(String.valueOf(item.getAccessoryAmount()));

                // The delete handler in onClick reads the row's item back from this tag.
                ivDelete.setTag(item);
                ivDelete.setOnClickListener(NewMaterialApplyActivity.this);

                TextWatcher tw = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // The item is looked up by the position captured at bind time. Empty text
                        // stores 0, and so does text that is not an int (non-digits or values
                        // outside int range).
                        listAdapter.getDataSource().get(position).setAccessoryAmount(DecimalUtils.parseIntOrDefault(s.toString(), 0));
                    }
                };
                etNumber.addTextChangedListener(tw);
                etNumber.setTag(tw);
            }

            @Override
            public void onItemClick(MaterialApplyAccessory item, int position) {

            }
        };
        elvApplyList.setAdapter(listAdapter);

        newMaterialApplyPresenter = new NewMaterialApplyPresenterImpl(this, this, this);

        Intent intent = getIntent();
        // Warehouse mode needs both the id and the name to be non-empty; otherwise request mode
        // applies, and if its request is null or its list is empty nothing is loaded.
        if (!TextUtils.isEmpty(intent.getStringExtra(WAREHOUE_ID)) && !TextUtils.isEmpty(intent.getStringExtra(REPERTORYNAME))) {
            newMaterialApplyPresenter.setDeliveryAddress(intent.getStringExtra(WAREHOUE_ID), intent.getStringExtra(REPERTORYNAME));
        } else {
            ApplyObj applyObj = (ApplyObj) intent.getSerializableExtra(APPLY_INFO);
            ArrayList<MaterialApplyAccessory> accessories = intent.getParcelableArrayListExtra(ACCESSORY_LIST);
            if (applyObj != null && !CollectionUtils.isEmpty(accessories)) {
                newMaterialApplyPresenter.submitApplyObj(applyObj, accessories, intent.getStringExtra(APPLY_GUID));
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initEdit() {
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int num = editable.toString().length();
                // The 100 is only displayed; nothing here limits how long the text may get.
                tvRemarkNum.setText(ResourceUtils.getFormattedString(R.string.stock_in_take_item_com_model_num, num, 100));
            }
        });

        // On finger-up, waits 300 ms and then scrolls the page to the bottom and gives the remark
        // focus.
        etRemark.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_UP) {
                    // A Handler built with no arguments uses the calling thread's looper, here the
                    // UI thread that delivers touch events, so the runnable runs there.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.fullScroll(View.FOCUS_DOWN);
                            etRemark.setFocusable(true);
                            etRemark.requestFocus();
                            etRemark.setFocusableInTouchMode(true);
                            etRemark.requestFocusFromTouch();
                        }
                    }, 300);
                }
                // Returning false leaves the event unconsumed, so the edit text still handles the
                // touch itself.
                return false;
            }
        });
        // Shows 0 out of 100 up front, because the watcher only fires once the text changes.
        tvRemarkNum.setText(ResourceUtils.getFormattedString(R.string.stock_in_take_item_com_model_num, 0, 100));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from screens the presenter opened are passed on to it.
        newMaterialApplyPresenter.onActivityResult(data, requestCode, resultCode);
    }

    @OnClick(R.id.tv_modify)
    public void onTvModifyClicked() {
        // Sends the address and receiver texts as currently shown.
        newMaterialApplyPresenter.updateRemark(tvDeliveryAddress.getText().toString(),
                tvReceiverName.getText().toString(),
                tvReceiverPhone.getText().toString());
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        if (v.getId() == R.id.iv_delete) {
            MaterialApplyAccessory item = (MaterialApplyAccessory) v.getTag();
            listAdapter.getDataSource().remove(item);
            listAdapter.notifyDataSetChanged();
            if (CollectionUtils.isEmpty(listAdapter.getDataSource())) {
                tvEmpty.setVisibility(View.VISIBLE);
                elvApplyList.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onLeftAction() {
        if (CollectionUtils.isEmpty(listAdapter.getDataSource())) {
            finish();
        } else {
            showAlert("", ResourceUtils.getString(R.string.warehouse_new_material_apply_confirm_exit),
                    ResourceUtils.getString(R.string.warehouse_new_material_apply_confirm_exit_tips),
                    ResourceUtils.getString(R.string.confirm),
                    ResourceUtils.getString(R.string.cancel), new AlertView.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            finish();
                        }
                    }, null);
        }
    }

    @OnClick(R.id.tv_add_material)
    public void onTvAddMaterialClicked() {
        // Hands the current rows to the presenter, or null if the adapter does not exist yet.
        newMaterialApplyPresenter.setAccessories(listAdapter == null ? null : listAdapter.getDataSource());
    }

    @Override
    protected void onRightAction() {
        // Submits the request with the current field texts, remark and rows, after the base class
        // handling.
        super.onRightAction();
        newMaterialApplyPresenter.createApply(tvDeliveryAddress.getText().toString(),
                tvReceiverName.getText().toString(),
                tvReceiverPhone.getText().toString(),
                etRemark.getText().toString(),
                listAdapter.getDataSource());
    }

    @Override
    public void showApplyList(List<MaterialApplyAccessory> materialMaterialApplyAccessories) {
        // Shows the empty view for a null or empty list and the list otherwise; the adapter then
        // gets the list as given.
        if (!CollectionUtils.isEmpty(materialMaterialApplyAccessories)) {
            tvEmpty.setVisibility(View.GONE);
            elvApplyList.setVisibility(View.VISIBLE);
        } else {
            tvEmpty.setVisibility(View.VISIBLE);
            elvApplyList.setVisibility(View.GONE);
        }
        listAdapter.updateSource(materialMaterialApplyAccessories);
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void showApplyTypeList(final List<ApplyType> data) {
        // A null or empty type list is ignored, and any tags shown before stay in place.
        if (CollectionUtils.isEmpty(data)) {
            return;
        }
        newMaterialApplyTypeItemAdapter = new ApplyTypeTagAdapter(data);
        tagFlowLayoutApplyType.setAdapter(newMaterialApplyTypeItemAdapter);
        tagFlowLayoutApplyType.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, final int position, FlowLayout parent) {
                // With no rows the type switch is immediate; with rows it happens only after
                // confirmation and clears the list first.
                if (CollectionUtils.isEmpty(listAdapter.getDataSource())) {
                    for (int i = 0; i < data.size(); i++) {
                        // Exactly one type ends up active: for three types and position 1 the
                        // flags become false, true, false.
                        data.get(i).setActive(i == position);
                    }
                    newMaterialApplyTypeItemAdapter.notifyDataChanged();
                    newMaterialApplyPresenter.selectApplyType(data.get(position).getCode());
                } else {
                    showAlert("",
                            ResourceUtils.getString(R.string.warehouse_new_material_apply_confirm_change_apply_type),
                            ResourceUtils.getString(R.string.warehouse_new_material_apply_confirm_change_apply_type_tips),
                            ResourceUtils.getString(R.string.confirm),
                            ResourceUtils.getString(R.string.cancel), new AlertView.ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // Clearing through showApplyList also switches to the empty
                                    // view.
                                    showApplyList(null);
                                    for (int i = 0; i < data.size(); i++) {
                                        data.get(i).setActive(i == position);
                                    }
                                    newMaterialApplyTypeItemAdapter.notifyDataChanged();
                                    newMaterialApplyPresenter.selectApplyType(data.get(position).getCode());
                                }
                            }, null);
                }
                return false;
            }
        });
    }

    @Override
    public void showDeliveryAddress(String deliveryWarehouseName, String address, String receiver, String phone) {
        // Formats the warehouse name into a resource string; the other three values are shown as
        // given.
        tvDeliveryWarehouseName.setText(ResourceUtils.getFormattedString(R.string.warehouse_new_material_apply_delivery_warehouse,
                deliveryWarehouseName));
        tvDeliveryAddress.setText(address);
        tvReceiverName.setText(receiver);
        tvReceiverPhone.setText(phone);
    }
}
