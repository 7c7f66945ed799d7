/*
 * Records the repair for one bike from the warehouse. It reads the bike number and three type
 * codes from the launching Intent, builds a presenter from them, and lets the user pick
 * repair-item tags, type a custom repair text and add materials before submitting. The presenter
 * loads the data and calls back into the view methods (refreshRepairItems, selectedRepairItem,
 * refreshMaterialsList, getUserFaultsSuccess, receiveChangeAntennaEvent) to update the screen.
 * Three handlers switch the commit button on or off depending on whether custom text is entered or
 * any repair tag is selected. The number of materials in a FittingAdapter decides whether the
 * material picker stays clickable.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayout;
import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.MaintainChildFaultItem;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.MaintainFaultFixSubTypeItem;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.MaintainFaultFixTypeItem;
import com.cytavel.android.bos.moped.business.bikedetail.view.activity.MaintainAddDetailActivity;
import com.cytavel.android.bos.moped.business.scanqrcode.view.activity.ScanQRCodeActivity;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.MaterialBean;
import com.cytavel.android.bos.moped.business.stroehouse.view.activity.CommonInventoryActivity;
import com.cytavel.android.bos.moped.business.warehouseoperation.event.ChangeAntennaEvent;
import com.cytavel.android.bos.moped.business.warehouseoperation.presenter.MaintenanceRepairPresenter;
import com.cytavel.android.bos.moped.business.warehouseoperation.presenter.inter.UserFaultRepairContract;
import com.cytavel.android.bos.moped.business.warehouseoperation.view.adapter.FittingAdapter;
import com.cytavel.android.bos.moped.config.maintenance.ElectricBikeMaintainManageStatus;
import com.cytavel.android.bos.moped.model.api.response.apiresult.GetBikeFaultsResult;
import com.cytavel.android.bos.moped.model.parcelable.MaintainRecordJumpParcel;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.publicbundle.adapter.tag.SelectableTagAdapter;
import com.cytavel.android.bos.publicbundle.model.uimodel.TagItem;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户选车故障
 */

public class WareHouseRepairRecordRepairItemActivity extends BaseBackActivity implements UserFaultRepairContract.RepairItemView {

    /**
     * Intent extra keys shared by launch() and init(). EXTRA_OLD_BIKE_NO is not read here; it only
     * travels as a key/value pair to the QR scanner in changeAntenna().
     */
    public final static String EXTRA_BIKE_NO = "bikeNo";
    public final static String EXTRA_BIKE_TYPE = "bikeType";
    public final static String EXTRA_BIKE_ENTRY_TYPE = "bikeEntryType";
    public final static String EXTRA_BATCH_TYPE = "batchType";
    public final static String EXTRA_OLD_BIKE_NO = "oldBikeNo";

    /**
     * Compared with a strict greater-than. With 9 materials the picker stays clickable, and once a
     * 10th is added (size 10 > 9) it is greyed out.
     */
    public static final int MATERIAL_NUMBER_LIMIT = 9;//耗材上线9

    @BindView(R.id.tv_deal_result)
    TextView dealResultTv;
    @BindView(R.id.tv_repair_item_reload)
    TextView repairItemReloadTv;
    @BindView(R.id.tfl_repair_item)
    TagFlowLayout repairItemTfl;
    @BindView(R.id.cb_need_materials)
    CheckBox cbNeedMaterials;
    @BindView(R.id.view_repair_fitting_title)
    View repairFittingTitle;
    @BindView(R.id.rv_materials)
    RecyclerView rvMaterials;
    @BindView(R.id.tv_material)
    TextView tvMaterial;
    @BindView(R.id.tv_commit)
    TextView commitBtn;
    @BindView(R.id.et_custom_maint)
    EditText mEtCustomMaint;
    @BindView(R.id.tv_break_down_process)
    TextView mTvChangeAntenna;

    @BindView(R.id.flex_box_alert_types)
    FlexboxLayout mAlertTypesLayout;

    /**
     * Created in init(). Every click handler and lifecycle callback below dereferences it.
     */
    private UserFaultRepairContract presenter;
    private SelectableTagAdapter<MaintainFaultFixTypeItem> repairItemAdapter;
    /**
     * Starts empty so the title and isEmpty checks work when the launcher put no bike number in
     * the Intent. receiveChangeAntennaEvent later replaces it with the new bike number.
     */
    private String bikeNo = "";
    /**
     * Backing list for the repair-item tags. It is cleared and refilled on each refreshRepairItems
     * call and scanned to decide whether any tag is selected.
     */
    private List<TagItem<MaintainFaultFixTypeItem>> repairItemTagItemList = new ArrayList<>();
    /**
     * Null until an antenna-change event arrives. It is passed to the presenter at construction
     * and to removeFaultType on commit.
     */
    private String mGuid;
    private FittingAdapter mAdapter;
    /**
     * Null until the presenter reports user faults. changeAntenna() does nothing while it is null.
     */
    private GetBikeFaultsResult mBikeFaultsBean;

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_warehouse_repair_record_repair_item;
    }

    @Override
    protected void init() {
        super.init();
        // Views must be bound before any of the setup below touches them.
        ButterKnife.bind(this);
        dealResultTv.setText(R.string.warehouse_repair);
        // Initial state before data arrives: the reload link is shown, the tag layout is hidden
        // and commit is disabled with a prompt label. refreshRepairItems reverses the first two.
        repairItemReloadTv.setVisibility(View.VISIBLE);
        repairItemTfl.setVisibility(View.GONE);
        commitBtn.setEnabled(false);
        commitBtn.setText(R.string.please_select_repair_item);
        // Each code defaults to 1 when the Intent or the extra is missing. getIntExtra also falls
        // back to 1.
        int bikeType = 1, bikeEntryType = 1, batchType = 1;
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra(EXTRA_BIKE_NO)) {
                bikeNo = intent.getStringExtra(EXTRA_BIKE_NO);
            }
            if (intent.hasExtra(EXTRA_BIKE_TYPE)) {
                bikeType = intent.getIntExtra(EXTRA_BIKE_TYPE, 1);
            }
            if (intent.hasExtra(EXTRA_BIKE_ENTRY_TYPE)) {
                bikeEntryType = intent.getIntExtra(EXTRA_BIKE_ENTRY_TYPE, 1);
            }
            if (intent.hasExtra(EXTRA_BATCH_TYPE)) {
                batchType = intent.getIntExtra(EXTRA_BATCH_TYPE, 1);
            }
        }
        //rv
        this.initRv();
        setTitle(getString(R.string.bike_detail_title, bikeNo));
        // The "see detail" action, handled in onRightAction, is offered only when a bike number
        // was supplied.
        if (!TextUtils.isEmpty(bikeNo)) {
            topBar.setRightAction(R.string.see_detail);
        }
        // initRv() has already run, so mAdapter exists before the presenter can call
        // refreshMaterialsList. mGuid is still null at this point.
        presenter = new MaintenanceRepairPresenter(this, bikeType, bikeNo, batchType, bikeEntryType, mGuid, this);
        presenter.loadUserFaults();
        presenter.selectFaultType(bikeNo);

        // Checking the box clears every chosen material, hides the list and greys out the picker.
        // Unchecking makes the picker clickable again but leaves the list hidden until a material
        // is added.
        cbNeedMaterials.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ClickTracker.trackClick(buttonView);
                presenter.setUserSubmitEnabled(isChecked);
                // The material list is emptied on both check and uncheck, so toggling the box
                // always discards the current picks.
                mAdapter.clearDataSource();
                mAdapter.notifyDataSetChanged();
                if (isChecked) {
                    tvMaterial.setClickable(false);
                    tvMaterial.setTextColor(getResources().getColor(R.color.color_D));
                    repairFittingTitle.setVisibility(View.GONE);
                    rvMaterials.setVisibility(View.GONE);
                } else {
                    tvMaterial.setClickable(true);
                    tvMaterial.setTextColor(getResources().getColor(R.color.color_108ee9));
                }
            }
        });

        mEtCustomMaint.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any text enables commit. Clearing the text disables commit only if no repair tag
                // is selected.
                if (s.length() > 0) {
                    if (!commitBtn.isEnabled()) {
                        commitBtn.setEnabled(true);
                        commitBtn.setText(R.string.commit);
                    }
                } else {
                    // The scan does not stop at the first selected item. It only records whether
                    // any tag is selected.
                    boolean flag = false;

                    // repair items may not be loaded yet
                    for (int i = 0; repairItemAdapter != null && i < repairItemAdapter.getItems().size(); i++) {
                        if (repairItemAdapter.getItems().get(i).isSelected()) {
                            flag = true;
                        }
                    }
                    if (!flag && commitBtn.isEnabled()) {
                        commitBtn.setEnabled(false);
                        commitBtn.setText(R.string.please_select_repair_item);
                    }
                }
            }
        });
    }

    /**
     * The material list is vertical with 1-pixel dividers. The adapter's limit callback recomputes
     * picker clickability and list visibility from dataSourceSize() with the same thresholds as
     * refreshMaterialsList.
     */
    private void initRv() {
        rvMaterials.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ColorDrawable colorDrawable = new ColorDrawable(ResourceUtils.getColor4(R.color.color_split));
        DividerDecoration divider = new DividerDecoration(1, colorDrawable, 1);
        rvMaterials.addItemDecoration(divider);
        mAdapter = new FittingAdapter(this, R.layout.business_moped_item_bike_fix_material_choose_new);
        mAdapter.setOnMaterialLimited(isChange -> {
            // For example, removing one of 10 materials leaves 9, which is not above the limit, so
            // the picker becomes clickable again. Removing the last one hides the title and the
            // list.
            if (mAdapter.dataSourceSize() > MATERIAL_NUMBER_LIMIT) {
                tvMaterial.setClickable(false);
                tvMaterial.setTextColor(getResources().getColor(R.color.color_D));
            } else {
                tvMaterial.setClickable(true);
                tvMaterial.setTextColor(getResources().getColor(R.color.color_108ee9));
            }

            if (mAdapter.dataSourceSize() == 0) {
                repairFittingTitle.setVisibility(View.GONE);
                rvMaterials.setVisibility(View.GONE);
            } else {
                repairFittingTitle.setVisibility(View.VISIBLE);
                rvMaterials.setVisibility(View.VISIBLE);
            }
        });
        rvMaterials.setAdapter(mAdapter);
    }

    /**
     * Entry point for other screens. The bike number is added only when non-empty, so an absent
     * number reaches init() as the "" default.
     */
    public static void launch(Context context, String bikeNo, int bikeType, int bikeEntryType, int batchType) {
        Intent intent = new Intent(context, WareHouseRepairRecordRepairItemActivity.class);
        if (!TextUtils.isEmpty(bikeNo)) {
            intent.putExtra(EXTRA_BIKE_NO, bikeNo);
        }
        intent.putExtra(EXTRA_BIKE_TYPE, bikeType);
        intent.putExtra(EXTRA_BIKE_ENTRY_TYPE, bikeEntryType);
        intent.putExtra(EXTRA_BATCH_TYPE, batchType);
        context.startActivity(intent);
    }

    @OnClick(R.id.tv_click_process_fault)
    public void clickProcessFault() {
        // The search is keyed by the current bike number, which may have been replaced by an
        // antenna change.
        presenter.searchRepairItem(bikeNo);
    }

    @OnClick(R.id.tv_break_down_process)
    public void changeAntenna() {
        UbtUtil.trackClickButton(this, BosTrackingPoints.platformKey102);
        // Returns silently until getUserFaultsSuccess has stored the fault result.
        if (mBikeFaultsBean == null) {
            return;
        }
        //故障弹框
        if (mBikeFaultsBean.getUserFault().size() > 0) {
            // Open user faults must be handled first, so a dialog offers to go and process them.
            // With no faults the QR scanner opens directly, given the old bike number as an extra
            // pair.
            showBreakdownDialog();
        } else {
            ScanQRCodeActivity.openActivity(WareHouseRepairRecordRepairItemActivity.this, "", 38, false, new String[]{EXTRA_OLD_BIKE_NO, bikeNo});
        }
    }

    /**
     * On confirm it opens the maintenance detail screen for the current bike with bike form 1 and
     * the JUDGMENT_COVERAGE status. Cancel has no listener.
     */
    public void showBreakdownDialog() {
        showAlert("", "", getString(R.string.electric_bike_store_have__no_process_breakdown),
                getString(R.string.electric_bike_store_go_process_breakdown),
                getString(R.string.cancel),
                new AlertView.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        MaintainRecordJumpParcel param = new MaintainRecordJumpParcel(bikeNo);
                        param.setBikeForm(1);
                        MaintainAddDetailActivity.launch(WareHouseRepairRecordRepairItemActivity.this, param, ElectricBikeMaintainManageStatus.JUDGMENT_COVERAGE.status, ElectricBikeMaintainManageStatus.JUDGMENT_COVERAGE.text);
                    }
                }, null);
    }

    @OnClick(R.id.tv_commit)
    public void commit() {
        // Any fault type tied to the antenna-change guid is removed before one is added for the
        // current bike number. Then the selection, trimmed custom text and chosen materials are
        // submitted.
        presenter.removeFaultType(mGuid);
        presenter.addFaultType(bikeNo);
        // A null selection is passed when repair items never loaded and no tag adapter exists.
        presenter.submitUserRepair(repairItemAdapter != null ? repairItemAdapter.getSelectedData() : null, mEtCustomMaint.getText().toString().trim(), mAdapter.getDataSource());
    }
    //加入报障类型
    @Override
    protected void onRightAction() {
        // Adds a fault type for the bike and then clears user faults through the presenter.
        presenter.addFaultType(bikeNo);
        presenter.clearUserFaults();
    }

    @OnClick(R.id.tv_repair_item_reload)
    public void reloadRepairItems() {
        // The reload link is visible only until the first successful refreshRepairItems.
        presenter.loadUserFaults();
    }

    @OnClick(R.id.tv_material)
    public void loadMaterialsPage() {
        // Opens the inventory picker. Picker results come back through onActivityResult.
        CommonInventoryActivity.openActivity(WareHouseRepairRecordRepairItemActivity.this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All request codes are handled by the presenter, not by this screen.
        presenter.onActivityResult(data, requestCode, resultCode);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void refreshRepairItems(List<MaintainFaultFixTypeItem> repairItems) {
        // Reveals the tag layout and hides the reload link even when the list is null or empty,
        // which leaves zero tags.
        repairItemReloadTv.setVisibility(View.GONE);
        repairItemTfl.setVisibility(View.VISIBLE);
        repairItemTagItemList.clear();
        if (!CollectionUtils.isEmpty(repairItems)) {
            for (MaintainFaultFixTypeItem i : repairItems) {
                repairItemTagItemList.add(new TagItem<>(i));
            }
        }
        // The adapter and its click listener are created on the first call only. Later calls
        // refill repairItemTagItemList and notify the existing adapter.
        if (repairItemAdapter == null) {
            repairItemAdapter = new SelectableTagAdapter<>(R.layout.business_moped_item_maintain_fault, R.drawable.business_moped_shape_bg_b_radius_5, R.drawable.business_moped_shape_bg_d_hollow, repairItemTagItemList, true, ResourceUtils.getColor4(R.color.color_W), ResourceUtils.getColor4(R.color.color_D));
            repairItemAdapter.setTagClickListener(new SelectableTagAdapter.OnTagClickListener<MaintainFaultFixTypeItem>() {
                @Override
                public void onClickTagItem(TagItem<MaintainFaultFixTypeItem> tagItem) {
                    MaintainFaultFixTypeItem data = tagItem.getData();
                    // A type the presenter already counts as repaired opens its dialog and is not
                    // toggled here.
                    if (presenter.hasSelectedRepair(data)) {
                        presenter.showRepairDialog(WareHouseRepairRecordRepairItemActivity.this, data);
                    } else {
                        // A type with no subtypes cannot be selected and shows a message, but an
                        // already selected one can still be deselected.
                        if (!data.isSelected() && CollectionUtils.isEmpty(data.getSubTypes())) {
                            showMessage(getString(R.string.sub_classify_is_empty));
                            return;
                        }
                        // The type's new selection state is copied to every subtype and to the tag
                        // so that all three agree.
                        data.setSelected(!data.isSelected());
                        List<MaintainFaultFixSubTypeItem> subTypes = data.getSubTypes();
                        if (!CollectionUtils.isEmpty(subTypes)) {
                            for (MaintainFaultFixSubTypeItem item : subTypes) {
                                item.setSelected(data.isSelected());
                            }
                        }
                        tagItem.setSelected(data.isSelected());
                        repairItemAdapter.notifyDataChanged();
                        //遍历
                        boolean complain = false;
                        // Stops at the first selected tag. The commit rule only needs to know
                        // whether one exists.
                        for (TagItem<MaintainFaultFixTypeItem> tagI : repairItemTagItemList) {
                            if (tagI.isSelected()) {
                                complain = true;
                                break;
                            }
                        }
                        // Commit stays usable if either custom text or a selected tag exists.
                        // setEnabled and setText are called only on an actual change.
                        if (TextUtils.isEmpty(mEtCustomMaint.getText()) && !complain) {
                            if (commitBtn.isEnabled()) {
                                commitBtn.setEnabled(false);
                                commitBtn.setText(R.string.please_select_repair_item);
                            }
                        } else {
                            if (!commitBtn.isEnabled()) {
                                commitBtn.setEnabled(true);
                                commitBtn.setText(R.string.commit);
                            }
                        }

                    }
                }
            });
            repairItemTfl.setAdapter(repairItemAdapter);
        } else {
            repairItemAdapter.notifyDataChanged();
        }
    }

    /**
     * Handles an edited type returned from the presenter's flow. The matching tag takes the new
     * object as its data and is selected exactly when at least one of its subtypes is.
     */
    @Override
    public void selectedRepairItem(MaintainFaultFixTypeItem item) {
        boolean flag = false;
        for (TagItem<MaintainFaultFixTypeItem> tagItem : repairItemTagItemList) {
            // Matching uses MaintainFaultFixTypeItem.isEqualsMaintainFaultFixType, not reference
            // equality, because the incoming item replaces the stored one.
            if (MaintainFaultFixTypeItem.isEqualsMaintainFaultFixType(tagItem.getData(), item)) {
                boolean selected = MaintainFaultFixTypeItem.hasSubTypeSelected(item);
                tagItem.setSelected(selected);
                item.setSelected(selected);
                tagItem.setData(item);
                repairItemAdapter.notifyDataChanged();
            }
            // Checked for every tag after any update, so flag reflects the whole list and not just
            // the matched item.
            if (tagItem.isSelected()) {
                flag = true;
            }
        }
        // Applies the same commit rule as the tag click handler.
        if (TextUtils.isEmpty(mEtCustomMaint.getText()) && !flag) {
            if (commitBtn.isEnabled()) {
                commitBtn.setEnabled(false);
                commitBtn.setText(R.string.please_select_repair_item);
            }
        } else {
            if (!commitBtn.isEnabled()) {
                commitBtn.setEnabled(true);
                commitBtn.setText(R.string.commit);
            }
        }
    }

    @Override
    public void refreshMaterialsList(MaterialBean bean) {
        // A null bean adds nothing but still re-runs the limit and visibility checks below.
        if (bean != null) {
            mAdapter.addData(bean);
            mAdapter.notifyDataSetChanged();
        }
        //耗材上限9
        if (mAdapter.dataSourceSize() > MATERIAL_NUMBER_LIMIT) {
            // Same threshold as the adapter callback: more than 9 materials greys out the picker.
            tvMaterial.setClickable(false);
            tvMaterial.setTextColor(getResources().getColor(R.color.color_D));
        } else {
            tvMaterial.setClickable(true);
            tvMaterial.setTextColor(getResources().getColor(R.color.color_108ee9));
        }
        // The material title and list are shown only while at least one material is chosen.
        if (mAdapter.dataSourceSize() == 0) {
            repairFittingTitle.setVisibility(View.GONE);
            rvMaterials.setVisibility(View.GONE);
        } else {
            repairFittingTitle.setVisibility(View.VISIBLE);
            rvMaterials.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void receiveChangeAntennaEvent(ChangeAntennaEvent event) {
        // After the antenna change the new guid and bike number drive later commits, searches and
        // the scanner. The presenter keeps the values it was constructed with.
        mGuid = event.getGuid();
        bikeNo = event.getNewBikeNo();
        setTitle(getString(R.string.bike_detail_title, bikeNo));
        mTvChangeAntenna.setText(getString(R.string.electric_bike_store_had_change_antenna));
    }

    /**
     * Stores the result so changeAntenna() can check its user faults, then renders those faults as
     * tags.
     */
    @Override
    public void getUserFaultsSuccess(GetBikeFaultsResult bikeFaultsBean) {
        mBikeFaultsBean = bikeFaultsBean;
        setAlertTypes(mBikeFaultsBean.getUserFault());
    }

    /**
     * Rebuilds the fault tags from scratch on each call, so repeated results never duplicate
     * views.
     */
    public void setAlertTypes(List<MaintainChildFaultItem> alertTypes) {
        mAlertTypesLayout.removeAllViews();
        // An empty list leaves the layout cleared and returns before any margin math.
        if (alertTypes.size() == 0) {
            return;
        }

        // -2 is WRAP_CONTENT for both width and height. Each tag gets a 7-unit left and top margin
        // from the padding_7 dimension.
        FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(-2, -2);
        lp.leftMargin = (int) getResources().getDimension(R.dimen.padding_7);
        lp.topMargin = (int) getResources().getDimension(R.dimen.padding_7);

        for (int i = 0; i < alertTypes.size(); i++) {
            MaintainChildFaultItem item = alertTypes.get(i);

            View commonView = LayoutInflater.from(this).inflate(R.layout.business_moped_item_alert_types_tag, null, false);
            // The same LayoutParams object is set on every inflated tag.
            commonView.setLayoutParams(lp);
            TextView name = commonView.findViewById(R.id.tv_common_inventor_name);
            name.setText(item.getDes());
            mAlertTypesLayout.addView(commonView);
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // presenter is assigned only in init(), so init() must already have run by the time
        // super.onCreate returns. Otherwise this call throws.
        presenter.onCreate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is told of destruction after the activity's own teardown.
        presenter.onDestroy();
    }
}
