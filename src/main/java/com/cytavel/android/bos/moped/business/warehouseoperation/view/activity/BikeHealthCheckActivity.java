/*
 * Shows a repair and health-check form for one bike, with repair-item tags, optional custom repair
 * text, photos and an optional list of materials, and hands them all to RepairSubmitPresenter on
 * commit. The static opener packs the bike number, type values and depot id into the intent. init
 * reads them back with fallbacks, builds the presenter and asks it to load repair items. Callbacks
 * such as refreshRepairItems, onUserFaultTypeRefresh and refreshMaterialsList arrive through the
 * RepairCheckView interface. Several handlers recompute the same rule for the commit button: it is
 * enabled only once a photo has been captured and either a repair tag is selected or custom text
 * is entered. Materials live in mAdapter, where each row writes its edited amount straight into
 * its MaterialBean, and the add-material link greys out once more than nine are listed.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.MaintainFaultFixSubTypeItem;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.MaintainFaultFixTypeItem;
import com.cytavel.android.bos.moped.business.bikefaulttag.BikeFaultTagView;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.MaterialBean;
import com.cytavel.android.bos.moped.business.stroehouse.view.activity.CommonInventoryActivity;
import com.cytavel.android.bos.moped.business.warehouseoperation.presenter.inter.RepairFaultContract;
import com.cytavel.android.bos.moped.business.warehouseoperation.presenter.RepairSubmitPresenter;
import com.cytavel.android.bos.moped.model.uimodel.BikeMarkType;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.publicbundle.adapter.tag.SelectableTagAdapter;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.model.uimodel.TagItem;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DecimalUtils;
import com.cytavel.android.bos.publicbundle.util.PictureUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.mopedmaintain.R;
import com.cytavel.mopedmaintain.R2;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the screen, as the view the presenter drives, and as the click listener for every
 * material row's delete button.
 */
public class BikeHealthCheckActivity extends BaseBackActivity implements View.OnClickListener, RepairFaultContract.RepairCheckView {

    /**
     * Intent keys shared by openHealthCheckActivity and init. The bike number and depot id are
     * written only when non-empty, so a missing key means init keeps its default.
     */
    public static final String EXTRA_BIKE_NO = "bikeNo";
    public static final String EXTRA_BIKE_TYPE = "bikeType";
    public static final String EXTRA_BIKE_ENTRY_TYPE = "bikeEntryType";
    public static final String EXTRA_BATCH_TYPE = "batchType";
    public static final String EXTRA_DEPOT_GUID = "depotGuid";
    public static final int MATERIAL_NUMBER_LIMIT = 9;
    @BindView(R2.id.tv_commit)
    TextView commitBtn;
    @BindView(R2.id.cb_need_materials)
    CheckBox cbNeedMaterials;
    @BindView(R2.id.tv_material)
    TextView tvMaterial;
    @BindView(R2.id.tv_material_tag)
    TextView tvMaterialTag;
    @BindView(R2.id.tv_more)
    TextView tvMore;
    @BindView(R2.id.rv_materials)
    RecyclerView rvMaterials;
    @BindView(R2.id.layout_materials)
    LinearLayout layoutMaterials;
    @BindView(R2.id.imageBatchView)
    ImageBatchView imageBatchView;
    @BindView(R2.id.layout_content)
    ConstraintLayout layoutContent;
    @BindView(R2.id.project_layout)
    LinearLayout projectLayout;
    @BindView(R2.id.tv_bike_no)
    TextView tvBikeNo;
    @BindView(R2.id.tv_repair_item_reload)
    TextView repairItemReloadTv;
    @BindView(R2.id.tfl_repair_item)
    TagFlowLayout repairItemTfl;
    @BindView(R2.id.custom_maintain_layout)
    LinearLayout customMaintainLayout;
    @BindView(R2.id.et_cumtom_maint)
    EditText mEtCustomMaint;
    @BindView(R2.id.user_fault_type)
    BikeFaultTagView userFaultType;


    /**
     * Path of the last photo whose capture returned RESULT_OK. In this class it is only ever
     * assigned and never cleared, so a non-empty value acts as the "a photo exists" condition in
     * every commit-button check.
     */
    private String imageOutputFilePath;

    /**
     * Path returned by PictureUtils.capturePhoto before the camera finishes. It is copied into
     * imageOutputFilePath only when request 100 comes back OK, so a cancelled capture leaves the
     * photo condition unchanged.
     */
    private String pendingPhotoPath;

    private RepairFaultContract presenter;

    private SelectableTagAdapter<MaintainFaultFixTypeItem> repairItemAdapter;
    /**
     * Tag wrappers behind repairItemAdapter. refreshRepairItems clears and refills this same
     * instance, and the commit-button checks scan it for any selected tag.
     */
    private List<TagItem<MaintainFaultFixTypeItem>> repairItemTagItemList = new ArrayList<>();

    /**
     * Holds the chosen materials. It is created in initRv, so every method that touches it needs
     * init to have run first.
     */
    private SingleTypeRecycleAdapter<MaterialBean> mAdapter;

    /**
     * Stays empty when the intent carries no bike number, so the vehicle-number label is then
     * formatted with an empty string.
     */
    private String bikeNo = "";

    /**
     * The three int values are always written, while an empty bike number or depot id is skipped
     * so that init falls back to an empty string.
     */
    public static void openHealthCheckActivity(Context context, String bikeNo, int bikeType, int bikeEntryType,
                                               int batchType, String depotGuid) {
        Intent intent = new Intent(context, BikeHealthCheckActivity.class);
        if (!TextUtils.isEmpty(bikeNo)) {
            intent.putExtra(EXTRA_BIKE_NO, bikeNo);
        }
        if (!TextUtils.isEmpty(depotGuid)) {
            intent.putExtra(EXTRA_DEPOT_GUID, depotGuid);
        }
        intent.putExtra(EXTRA_BIKE_TYPE, bikeType);
        intent.putExtra(EXTRA_BIKE_ENTRY_TYPE, bikeEntryType);
        intent.putExtra(EXTRA_BATCH_TYPE, batchType);
        context.startActivity(intent);
    }

    /**
     * Passes four things to the presenter: the selected tag data, or null if no repair items have
     * arrived yet (repairItemAdapter is built only in refreshRepairItems); the trimmed custom
     * text; the material beans with their edited amounts; and the shown image URLs.
     */
    @OnClick(R2.id.tv_commit)
    public void commit() {
        presenter.submitRepairRecord(repairItemAdapter != null ? repairItemAdapter.getSelectedData() : null,
                mEtCustomMaint.getText().toString().trim(), mAdapter.getDataSource(), imageBatchView.getImageShowUrls());
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_bike_health_check;
    }

    /**
     * Despite the method name, this only asks the presenter to clear its repair items and opens no
     * screen here.
     */
    @OnClick(R2.id.tv_more)
    public void gotoBikeDetail() {
        presenter.clearRepairItems();
    }

    @Override
    protected void init() {
        super.init();
        // Views must be bound before anything below touches them. The commit button starts
        // disabled with the select-repair-item prompt, and the reload text stays visible until
        // refreshRepairItems swaps it for the tag layout.
        ButterKnife.bind(this);
        repairItemReloadTv.setVisibility(View.VISIBLE);
        repairItemTfl.setVisibility(View.GONE);
        commitBtn.setEnabled(false);
        commitBtn.setText(R.string.please_select_repair_item);
        Intent intent = getIntent();
        // Fallbacks used when the intent lacks a key: type values 1 and 1, batch type 5 and an
        // empty depot id.
        int bikeType = 1;
        int bikeEntryType = 1;
        int batchType = 5;
        String depotGuid = "";
        if (null != intent) {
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
                batchType = intent.getIntExtra(EXTRA_BATCH_TYPE, 5);
            }
            if (intent.hasExtra(EXTRA_DEPOT_GUID)) {
                depotGuid = intent.getStringExtra(EXTRA_DEPOT_GUID);
            }
        }
        // The presenter must exist before loadRepairItems and submitRepair run, and before the
        // checkbox or tag listeners can fire, because all of them call into it.
        presenter = new RepairSubmitPresenter(this, bikeType, bikeEntryType, bikeNo, batchType, depotGuid, this);
        presenter.loadRepairItems();
        presenter.submitRepair();
        // initRv builds mAdapter, which the checkbox listener, refreshMaterialsList and commit all
        // use.
        initRv();

        tvBikeNo.setText(getString(R.string.vehicle_number_format, bikeNo));

        // Toggling either way empties the material list and tells the presenter the new state.
        // When checked, the add-material link is greyed and made unclickable; when unchecked, it
        // is restored.
        cbNeedMaterials.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                presenter.setSubmitEnabled(isChecked);
                mAdapter.clearDataSource();
                mAdapter.notifyDataSetChanged();
                if (isChecked) {
                    tvMaterial.setClickable(false);
                    tvMaterial.setTextColor(getResources().getColor(R.color.color_D));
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
                // Typing enables the button only if a photo already exists, and clearing the text
                // disables it only if a photo exists and no tag is selected. Example: photo taken,
                // no tag, "x" typed gives enabled; deleting the text disables it again.
                if (s.length() > 0) {
                    if (!TextUtils.isEmpty(imageOutputFilePath) && !commitBtn.isEnabled()) {
                        commitBtn.setEnabled(true);
                        commitBtn.setText(R.string.commit);
                    }
                } else {
                    boolean isSelectedItem = false;
                    // The loop guard also covers repairItemAdapter still being null before the
                    // first refreshRepairItems, in which case no tag counts as selected.
                    for (int i = 0; repairItemAdapter != null && i < repairItemAdapter.getItems().size(); i++) {
                        TagItem repairItem = repairItemAdapter.getItems().get(i);
                        if (repairItem != null && repairItem.isSelected()) {
                            isSelectedItem = true;
                        }
                    }
                    if (!TextUtils.isEmpty(imageOutputFilePath) && !isSelectedItem && commitBtn.isEnabled()) {
                        commitBtn.setEnabled(false);
                        commitBtn.setText(R.string.please_select_repair_item);
                    }
                }
            }
        });
        imageBatchView.setCallback(imageBatchIncreaseViewCallback);
    }

    /**
     * Sets up the vertical material list with one-pixel split-colour dividers and an adapter whose
     * rows edit amounts in place and offer a delete button.
     */
    private void initRv() {
        rvMaterials.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvMaterials.addItemDecoration(new DividerDecoration(1, new ColorDrawable(ResourceUtils.getColor4(R.color.color_split)), 1));
        mAdapter = new SingleTypeRecycleAdapter<MaterialBean>(this, R.layout.business_moped_item_bike_fix_material_choose) {
            @Override
            public void onBind(CommonViewHolder holder, MaterialBean data, final int position) {
                LinearLayout itemLayout = (LinearLayout) holder.getView(R.id.layout_material_item);
                // The first row gets only bottom padding and every later row gets 10dp above and
                // below, so the list has no gap at its top.
                if (position == 0) {
                    itemLayout.setPadding(0, 0, 0, ScreenUtils.dpToPx(BikeHealthCheckActivity.this, 10.0f));
                } else {
                    itemLayout.setPadding(0, ScreenUtils.dpToPx(BikeHealthCheckActivity.this, 10.0f), 0, ScreenUtils.dpToPx(BikeHealthCheckActivity.this, 10.0f));
                }
                holder.setText(R.id.tv_material_name, data.getMaterialName());
                EditText materialNumber = (EditText) holder.getView(R.id.tv_material_number);
                // Drop the watcher left from a previous binding of this recycled view
                if (materialNumber.getTag() instanceof TextWatcher) {
                    materialNumber.removeTextChangedListener((TextWatcher) materialNumber.getTag());
                }
                // The text is set after the old watcher is removed and before the new one is
                // attached, so showing the stored amount writes into neither the old bean nor the
                // new one.
                materialNumber.setText(String.valueOf(data.getAmount()));
                TextWatcher textWatcher = new TextWatcher() {

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Any empty or non-positive entry is stored as 1: "" gives 1, "0" gives 1,
                        // "4" gives 4. The field itself is not rewritten, so it can show 0 while
                        // the bean holds 1.
                        if (!TextUtils.isEmpty(s)) {
                            int number = DecimalUtils.parseIntValue(s.toString());
                            data.setAmount(number > 0 ? number : 1);
                        } else {
                            data.setAmount(1);
                        }
                    }
                };
                materialNumber.addTextChangedListener(textWatcher);
                // The watcher is kept in the view's tag so the next binding of this recycled view
                // can find and remove it.
                materialNumber.setTag(textWatcher);
                TextView deleteTv = (TextView) holder.getView(R.id.tv_delete);
                // The delete button carries its own bean, so onClick removes the right material
                // whatever the row's current position.
                deleteTv.setTag(data);
                deleteTv.setOnClickListener(BikeHealthCheckActivity.this);

            }

            @Override
            public boolean onItemClick(View view, MaterialBean data, int position) {
                return false;
            }
        };
        rvMaterials.setAdapter(mAdapter);
    }

    /**
     * Opens CommonInventoryActivity. This link is unclickable while the materials checkbox is
     * checked or more than nine materials are listed.
     */
    @OnClick(R2.id.tv_material)
    public void loadMaterialsPage() {
        CommonInventoryActivity.openActivity(this);
    }

    @Override
    public void refreshMaterialsList(MaterialBean materialBean) {
        // A null bean adds nothing but still re-evaluates the link. Example: adding a tenth
        // material makes the size 10, which is greater than 9, so the link greys out; with nine it
        // stays clickable.
        if (materialBean != null) {
            mAdapter.addData(materialBean);
            mAdapter.notifyDataSetChanged();
        }
        if (mAdapter.dataSourceSize() > 9) {
            tvMaterial.setClickable(false);
            tvMaterial.setTextColor(getResources().getColor(R.color.color_D));
        } else {
            tvMaterial.setClickable(true);
            tvMaterial.setTextColor(getResources().getColor(R.color.color_108ee9));
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the presenter first, including the camera result handled below.
        presenter.onActivityResult(data, requestCode, resultCode);
        // 100 is the request code used when taking a photo in startGetPhoto
        if (requestCode != 100 || resultCode != RESULT_OK || TextUtils.isEmpty(pendingPhotoPath)) {
            return;
        }
        imageOutputFilePath = pendingPhotoPath;
        imageBatchView.addImage(imageOutputFilePath);
        // Once the photo is added, the photo condition holds, so the button now depends only on a
        // selected tag or non-empty custom text.
        boolean isSelectedItem = false;
        for (int i = 0; repairItemAdapter != null && i < repairItemAdapter.getItems().size(); i++) {
            TagItem<MaintainFaultFixTypeItem> repairItem = repairItemAdapter.getItems().get(i);
            if (repairItem != null && repairItem.isSelected()) {
                isSelectedItem = true;
            }
        }
        if (!isSelectedItem && TextUtils.isEmpty(mEtCustomMaint.getText())) {
            if (commitBtn.isEnabled()) {
                commitBtn.setEnabled(false);
                commitBtn.setText(R.string.please_select_repair_item);
            }
        } else {
            commitBtn.setEnabled(true);
            commitBtn.setText(R.string.commit);
        }
    }

    @Override
    public void onClick(View v) {
        // Only material delete buttons are handled here. Removal waits for the confirm dialog, and
        // cancelling passes null, so nothing changes.
        if (v.getId() == R.id.tv_delete) {
            final MaterialBean data = (MaterialBean) v.getTag();
            showAlert("", "", getString(R.string.sure_to_delete), getString(R.string.confirm),
                    getString(R.string.cancel), new AlertView.ConfirmListener() {
                @Override
                public void onConfirm() {
                    mAdapter.removeData(data);
                    mAdapter.notifyDataSetChanged();
                    // After the removal, the same greater-than-nine rule decides whether the
                    // add-material link becomes clickable again.
                    if (mAdapter.dataSourceSize() > 9) {
                        tvMaterial.setClickable(false);
                        tvMaterial.setTextColor(getResources().getColor(R.color.color_D));
                    } else {
                        tvMaterial.setClickable(true);
                        tvMaterial.setTextColor(getResources().getColor(R.color.color_108ee9));
                    }
                }
            }, null);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // presenter is assigned only in init, so this call needs init to have run during
        // super.onCreate.
        presenter.onCreate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Forwards the end of the lifecycle to the presenter after the base-class teardown.
        presenter.onDestroy();
    }

    @Override
    public void onUserFaultTypeRefresh(List<BikeMarkType> markTypes) {
        // A null or empty list hides the fault-tag view; otherwise each BikeMarkType is shown by
        // its name and level.
        if (markTypes != null && markTypes.size() != 0) {
            userFaultType.setConvertedData(markTypes, new BikeFaultTagView.FaultTagConverter<BikeMarkType>() {
                @Override
                public String getFaultTagName(BikeMarkType bikeMarkType) {
                    return bikeMarkType.getName();
                }

                @Override
                public int getFaultTagLevel(BikeMarkType bikeMarkType) {
                    return bikeMarkType.getLevel();
                }
            });
            userFaultType.setVisibility(View.VISIBLE);
        } else {
            userFaultType.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshRepairItems(List<MaintainFaultFixTypeItem> repairItems) {
        // Replaces the reload text with the tag layout and rebuilds the tag wrappers in place, so
        // a null or empty list leaves no tags.
        repairItemReloadTv.setVisibility(View.GONE);
        repairItemTfl.setVisibility(View.VISIBLE);
        repairItemTagItemList.clear();
        if (!CollectionUtils.isEmpty(repairItems)) {
            for (MaintainFaultFixTypeItem repairItem : repairItems) {
                repairItemTagItemList.add(new TagItem<>(repairItem));
            }
        }
        // The adapter and its click listener are created only on the first call. Later calls just
        // notify the existing adapter.
        if (repairItemAdapter == null) {
            repairItemAdapter = new SelectableTagAdapter<>(R.layout.business_moped_item_maintain_fault
                    , R.drawable.business_moped_shape_bg_b_radius_5
                    , R.drawable.business_moped_shape_bg_d_hollow
                    , repairItemTagItemList, true, ResourceUtils.getColor4(R.color.color_W), ResourceUtils.getColor4(R.color.color_D));
            repairItemAdapter.setTagClickListener(new SelectableTagAdapter.OnTagClickListener<MaintainFaultFixTypeItem>() {
                @Override
                public void onClickTagItem(TagItem<MaintainFaultFixTypeItem> tagItem) {
                    MaintainFaultFixTypeItem repairItem = tagItem.getData();
                    // Items for which the presenter's hasRepairItem returns true open its fix-type
                    // dialog instead of being toggled here.
                    if (!presenter.hasRepairItem(repairItem)) {
                        // Deselecting is always allowed, but selecting needs at least one
                        // sub-type; a tag with none shows a message and stays unselected. A toggle
                        // copies the new state to every sub-type and to the tag wrapper.
                        if (repairItem.isSelected() || !CollectionUtils.isEmpty(repairItem.getSubTypes())) {
                            repairItem.setSelected(!repairItem.isSelected());
                            List<MaintainFaultFixSubTypeItem> subTypeItems = repairItem.getSubTypes();
                            if (!CollectionUtils.isEmpty(subTypeItems)) {
                                for (MaintainFaultFixSubTypeItem subTypeItem : subTypeItems) {
                                    subTypeItem.setSelected(repairItem.isSelected());
                                }
                            }
                            tagItem.setSelected(repairItem.isSelected());
                            repairItemAdapter.notifyDataChanged();
                            boolean isSelectedItem = false;
                            for (TagItem<MaintainFaultFixTypeItem> repairItemTagItem : repairItemTagItemList) {
                                if (repairItemTagItem.isSelected()) {
                                    isSelectedItem = true;
                                    break;
                                }
                            }
                            // Disabled when there is no photo, or when there is neither custom
                            // text nor a selected tag. Example: photo taken, text empty, last tag
                            // deselected gives disabled; selecting any tag enables it again.
                            if (TextUtils.isEmpty(imageOutputFilePath) || (TextUtils.isEmpty(mEtCustomMaint.getText()) && !isSelectedItem)) {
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
                        } else {
                            showMessage(getString(R.string.sub_classify_is_empty));
                        }
                    } else {
                        presenter.showFixTypeDialog(BikeHealthCheckActivity.this, repairItem);
                    }
                }
            });
            repairItemTfl.setAdapter(repairItemAdapter);
        } else {
            repairItemAdapter.notifyDataChanged();
        }
    }

    @Override
    public void selectedRepairItem(MaintainFaultFixTypeItem selectedRepairItem) {
        // Finds each tag that matches the given item, marks it selected only if at least one of
        // the item's sub-types is selected, and makes the given item the tag's data. The loop runs
        // to the end so isSelectedItem reflects every tag before the commit button is
        // re-evaluated.
        boolean isSelectedItem = false;
        for (TagItem<MaintainFaultFixTypeItem> repairItemTagItem : repairItemTagItemList) {
            if (MaintainFaultFixTypeItem.isEqualsMaintainFaultFixType(repairItemTagItem.getData(), selectedRepairItem)) {
                boolean isSelected = MaintainFaultFixTypeItem.hasSubTypeSelected(selectedRepairItem);
                repairItemTagItem.setSelected(isSelected);
                selectedRepairItem.setSelected(isSelected);
                repairItemTagItem.setData(selectedRepairItem);
                repairItemAdapter.notifyDataChanged();
            }
            if (repairItemTagItem.isSelected()) {
                isSelectedItem = true;
            }
        }
        if (TextUtils.isEmpty(imageOutputFilePath) || (TextUtils.isEmpty(mEtCustomMaint.getText()) && !isSelectedItem)) {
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

    /**
     * A field initializer runs at construction, so this listener already exists when init
     * registers it with imageBatchView.
     */
    private ImageBatchListener imageBatchIncreaseViewCallback = new ImageBatchListener() {
        @Override
        public void startGetPhoto() {
            // Request code 100 here must match the check in onActivityResult. The returned path is
            // held until that result confirms the capture.
            pendingPhotoPath = PictureUtils.capturePhoto(BikeHealthCheckActivity.this, 100, 1);
        }

        @Override
        public void showPhotoDialog(List<String> urls, String url, int position, List<String> list1) {
            // Only urls and position are used; the single url and the last list argument are
            // ignored.
            PhotoViewDialog.create(BikeHealthCheckActivity.this, urls, position).show();
        }
    };
}
