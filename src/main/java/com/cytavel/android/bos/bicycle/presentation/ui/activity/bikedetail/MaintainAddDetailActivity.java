/*
 * Drives the screen where a maintenance record is added for one bike. Static launchers pack a
 * record parcel, status, status name, business type and task id into an Intent; init reads them
 * back, sets the title and result label, and hands them to MaintainAddDetailPresenterImpl. After
 * that, the presenter calls back through the MaintainFaultView.MaintainFaultCallback methods to
 * fill the fault list, the fix-type tags, the bike mark tags and the photo strip, and to switch
 * which sections and reload labels show. User actions flow the other way: tag taps, fault buttons,
 * photo requests, activity results and the finish button all go to the presenter. The tag list and
 * both adapters are created on the first data callback and reused afterwards.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.config.maintenance.BicycleMaintainManageStatus;
import com.cytavel.android.bos.bicycle.helper.TextJoiner;
import com.cytavel.android.bos.bicycle.model.entity.MaintainChildFaultItem;
import com.cytavel.android.bos.bicycle.model.entity.MaintainFaultFixSubTypeItem;
import com.cytavel.android.bos.bicycle.model.entity.MaintainFaultFixTypeItem;
import com.cytavel.android.bos.bicycle.model.parcelable.MaintainRecordJumpParcel;
import com.cytavel.android.bos.bicycle.model.uimodel.BikeMarkType;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.bikedetail.MaintainAddDetailPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikedetail.MaintainFaultView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.BikeStatusFlowAdapter;
import com.cytavel.android.bos.publicbundle.adapter.tag.SelectableTagAdapter;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.model.uimodel.TagItem;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DebouncedClickListener;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.CompatibleScrollEditText;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**车辆保养
 */
public class MaintainAddDetailActivity extends BaseBackActivity implements MaintainFaultView.MaintainFaultCallback {
    /**
     * Filled by ButterKnife.bind in init; none of these view fields may be used before init runs.
     */
    @BindView(2131428186)
    LinearLayout judgmentCoverageLayout;

    @BindView(2131428199)
    LinearLayout maintainItemsLayout;
    @BindView(2131427656)
    CompatibleScrollEditText noteEt;
    @BindView(2131427816)
    ImageBatchView imageBatchView;
    @BindView(2131429300)
    TextView finishBtn;

    @BindView(2131428958)
    TagFlowLayout bikeTagTfl;
    @BindView(2131429375)
    TextView dealResultTv;
    /**
     * Created at the end of init; every click handler and callback in this class goes through it,
     * so none of them may run earlier.
     */
    private MaintainFaultView presenter;

    @BindView(2131428632)
    RecyclerView judgmentCoverageRecyclerView;

    @BindView(2131429345)
    TextView judgementFaultItemReloadTv;

    @BindView(2131428959)
    TagFlowLayout maintainItemTfl;
    @BindView(2131429377)
    TextView maintainItemReloadTv;

    /**
     * Backing list handed to the tag adapter by reference; showTags clears and refills this same
     * list, so the adapter sees new items after notifyDataChanged without being rebuilt.
     */
    private List<TagItem<MaintainFaultFixTypeItem>> tagItems = new ArrayList<>();
    /**
     * Both adapters stay null until their first data callback (showChildFaults and showTags),
     * which is why submit falls back to empty lists.
     */
    private SingleTypeRecycleAdapter<MaintainChildFaultItem> faultAdapter;
    private SelectableTagAdapter<MaintainFaultFixTypeItem> tagAdapter;

    /**
     * A single debounced listener serves the finish button and the two buttons on every fault row,
     * and it tells them apart by view id.
     */
    private DebouncedClickListener noDoubleClickListener = new DebouncedClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            AppMethodBeat.i(92258);
            int id = v.getId();
            if (id == R.id.tv_finish_btn) {
                // Submit sends the photo URLs, the note text, the selected fix types and the whole
                // current fault list; an adapter not yet created contributes an empty list.
                presenter.submitMaintain(imageBatchView.getImageShowUrls(), noteEt.getText().toString(),
                    tagAdapter != null ? tagAdapter.getSelectedData() : new ArrayList<MaintainFaultFixTypeItem>(),
                    faultAdapter != null ? faultAdapter.getDataSource() : new ArrayList<MaintainChildFaultItem>());

            } else if (id == R.id.tv_verification) {
                // Each fault row stores its item in the button's tag under extra_adapter_item_data
                // when bound, so this shared listener knows which row was pressed.
                MaintainChildFaultItem childFaultItem = (MaintainChildFaultItem) v.getTag(R.id.extra_adapter_item_data);
                // The second argument tells the presenter which button was pressed: 0 for
                // verification, 1 for false positive.
                presenter.updateChildFault(childFaultItem, 0);

            } else if (id == R.id.tv_false_positives) {
                MaintainChildFaultItem childFaultItem = (MaintainChildFaultItem) v.getTag(R.id.extra_adapter_item_data);
                presenter.updateChildFault(childFaultItem, 1);

            }
            AppMethodBeat.o(92258);
        }
    };

    public MaintainAddDetailActivity() {
        AppMethodBeat.i(92266);
        AppMethodBeat.o(92266);
    }

    /**
     * Entry without a business type; it delegates to openMaintainAddDetailOrRepaired with no task
     * id, so a repaired status goes to the repaired screen instead.
     */
    public static void startMaintainAddDetail(Context context, MaintainRecordJumpParcel parcel, int maintainManageStatus,
                                              String maintainManageStatusName) {
        AppMethodBeat.i(92268);
        openMaintainAddDetailOrRepaired(context, parcel, maintainManageStatus, maintainManageStatusName, null);
        AppMethodBeat.o(92268);
    }

    /**
     * 可以带入业务参数的入口
     *
     * @param bizType 业务类型
     */
    public static void startMaintainAddDetailWithBizType(Context context, MaintainRecordJumpParcel parcel, int maintainManageStatus,
                                                         String maintainManageStatusName, int bizType) {
        AppMethodBeat.i(92270);
        startMaintainAddDetailWithTask(context, parcel, maintainManageStatus, maintainManageStatusName, bizType, null);
        AppMethodBeat.o(92270);
    }

    /**
     * 可以带入任务号的入口
     *
     * @param bizType  业务类型
     * @param taskGuid 任务号
     */
    public static void startMaintainAddDetailWithTask(Context context, MaintainRecordJumpParcel parcel, int maintainManageStatus,
                                                      String maintainManageStatusName, int bizType, String taskGuid) {
        AppMethodBeat.i(92269);
        // Unlike openMaintainAddDetailOrRepaired, this entry always opens this screen whatever the
        // status, and it is the only launcher that writes the bizType extra.
        Intent intent = new Intent(context, MaintainAddDetailActivity.class);
        // Parcel and status name are written only when present, and init reads them back as null
        // when absent; taskGuid is written even when null.
        if (null != parcel) {
            intent.putExtra("maintainRecordJumpParcel", parcel);
        }
        intent.putExtra("maintainManageStatus", maintainManageStatus);
        if (!TextUtils.isEmpty(maintainManageStatusName)) {
            intent.putExtra("maintainManageStatusName", maintainManageStatusName);
        }
        intent.putExtra("bizType", bizType);
        intent.putExtra("taskGuid", taskGuid);
        context.startActivity(intent);
        AppMethodBeat.o(92269);
    }

    public static void openMaintainAddDetailOrRepaired(Context context, MaintainRecordJumpParcel parcel, int maintainManageStatus,
                                                       String maintainManageStatusName, String taskGuid) {
        AppMethodBeat.i(92267);
        // Status HAS_BEEN_REPAIRED sends the user to MaintainRepairedActivity with the parcel,
        // status name and task id; any other status opens this activity without a bizType extra,
        // so init reads bizType as 0.
        if (maintainManageStatus == BicycleMaintainManageStatus.HAS_BEEN_REPAIRED.status) {
            MaintainRepairedActivity.RepairedLauncher.start(context, parcel, maintainManageStatusName, taskGuid);
        } else {
            Intent intent = new Intent(context, MaintainAddDetailActivity.class);
            if (null != parcel) {
                intent.putExtra("maintainRecordJumpParcel", parcel);
            }
            intent.putExtra("maintainManageStatus", maintainManageStatus);
            if (!TextUtils.isEmpty(maintainManageStatusName)) {
                intent.putExtra("maintainManageStatusName", maintainManageStatusName);
            }
            intent.putExtra("taskGuid", taskGuid);
            context.startActivity(intent);
        }
        AppMethodBeat.o(92267);
    }

    @Override
    public void showFixType(MaintainFaultFixTypeItem selectedFixType) {
        AppMethodBeat.i(92276);
        // Finds the tag whose data matches the given fix type by isEqualsMaintainFaultFixType and
        // replaces its data with the incoming object; if no tag matches, nothing changes.
        for (TagItem<MaintainFaultFixTypeItem> tagItem : tagItems) {
            if (MaintainFaultFixTypeItem.isEqualsMaintainFaultFixType(tagItem.getData(), selectedFixType)) {

                // The flag from hasSubTypeSelected is written to both the tag and the data, so the
                // two agree after the update.
                boolean selected = MaintainFaultFixTypeItem.hasSubTypeSelected(selectedFixType);
                tagItem.setSelected(selected);
                selectedFixType.setSelected(selected);
                tagItem.setData(selectedFixType);
                tagAdapter.notifyDataChanged();

                break;
            }
        }
        AppMethodBeat.o(92276);
    }

    @Override
    public void showRemark(String remark) {
        AppMethodBeat.i(92275);
        imageBatchView.addImage(remark);
        AppMethodBeat.o(92275);
    }

    @Override
    public void showTags(List<TagItem<MaintainFaultFixTypeItem>> tagItemList) {
        AppMethodBeat.i(92277);
        // Receiving tags means loading succeeded, so the reload label that setChildEnabled made
        // visible is hidden and the tag flow is shown.
        maintainItemReloadTv.setVisibility(View.GONE);
        maintainItemTfl.setVisibility(View.VISIBLE);

        tagItems.clear();
        // A null or empty list leaves tagItems cleared, so the flow ends up empty instead of
        // keeping old tags.
        if (!CollectionUtils.isEmpty(tagItemList)) {
            tagItems.addAll(tagItemList);
        }
        if (tagAdapter == null) {
            tagAdapter = new SelectableTagAdapter<>(R.layout.business_bicycle_item_maintain_fault, R.drawable.business_bicycle_shape_bg_b_radius_5, R.drawable.business_bicycle_shape_bg_d_hollow, tagItems, true, ResourceUtils.getColor4(R.color.color_W), ResourceUtils.getColor4(R.color.color_D));
            tagAdapter.setTagClickListener(new SelectableTagAdapter.OnTagClickListener<MaintainFaultFixTypeItem>() {
                @Override
                public void onClickTagItem(TagItem<MaintainFaultFixTypeItem> tagItem) {
                    AppMethodBeat.i(92261);
                    MaintainFaultFixTypeItem data = tagItem.getData();
                    // A fix type the presenter does not report as checked is toggled here on the
                    // spot; otherwise the tap is handed to presenter.openFixType with this
                    // activity.
                    if (!presenter.isFixTypeChecked(data)) {
                        // Selecting a fix type that has no sub types is refused with a message;
                        // deselecting is still allowed even when the sub type list is empty.
                        if (!data.isSelected() && CollectionUtils.isEmpty(data.getSubTypes())) {
                            showMessage(getString(R.string.maintain_subclass_empty));
                            AppMethodBeat.o(92261);
                            return;
                        }
                        data.setSelected(!data.isSelected());

                        // The new selection cascades to every sub type, e.g. selecting a type with
                        // three sub types marks all three selected, and deselecting it clears all
                        // three.
                        List<MaintainFaultFixSubTypeItem> subTypes = data.getSubTypes();
                        if (!CollectionUtils.isEmpty(subTypes)) {
                            for (MaintainFaultFixSubTypeItem subTypeItem : subTypes) {
                                subTypeItem.setSelected(data.isSelected());
                            }
                        }

                        // The tag flag is flipped rather than copied from data, so the two stay in
                        // step only when they agreed before the tap.
                        tagItem.setSelected(!tagItem.isSelected());

                        tagAdapter.notifyDataChanged();
                    } else {
                        presenter.openFixType(MaintainAddDetailActivity.this, data);
                    }
                    AppMethodBeat.o(92261);
                }
            });
            maintainItemTfl.setAdapter(tagAdapter);
        } else {

            // The adapter already holds tagItems by reference, so a refresh is enough.
            tagAdapter.notifyDataChanged();
        }
        AppMethodBeat.o(92277);
    }

    @Override
    public void setTagsVisible(boolean visible) {
        AppMethodBeat.i(92278);
        // Visible here means the fault section shows only its reload label with the list hidden;
        // the list appears when showChildFaults runs.
        if (visible) {
            judgmentCoverageLayout.setVisibility(View.VISIBLE);
            judgmentCoverageRecyclerView.setVisibility(View.GONE);
            judgementFaultItemReloadTv.setVisibility(View.VISIBLE);
        } else {
            judgmentCoverageLayout.setVisibility(View.GONE);

        }
        AppMethodBeat.o(92278);
    }

    @Override
    public void showChildFaults(List<MaintainChildFaultItem> childFaultItems) {
        AppMethodBeat.i(92280);
        judgmentCoverageLayout.setVisibility(View.VISIBLE);
        judgmentCoverageRecyclerView.setVisibility(View.VISIBLE);
        judgementFaultItemReloadTv.setVisibility(View.GONE);
        // The first call sets up a vertical list with a divider of size 1 in the split color and
        // creates the adapter; later calls only swap the data and refresh.
        if (faultAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            judgmentCoverageRecyclerView.setLayoutManager(layoutManager);
            DividerDecoration dividerDecoration = new DividerDecoration(
                    LinearLayoutManager.VERTICAL,
                    new ColorDrawable(ResourceUtils.getColor4(R.color.color_split)), 1);
            judgmentCoverageRecyclerView.addItemDecoration(dividerDecoration);
            // The anonymous adapter is raw-typed, so onBind and onItemClick receive Object and
            // cast to MaintainChildFaultItem before calling the typed helpers below.
            faultAdapter = new SingleTypeRecycleAdapter(MaintainAddDetailActivity.this, R.layout.business_bicycle_item_maintain_bike_fault) {
                public void bindFaultItem(CommonViewHolder commonViewHolder, MaintainChildFaultItem item, int position) {
                    AppMethodBeat.i(92263);
                    TextView faultNameTv = (TextView) commonViewHolder.getView(R.id.tv_fault_name);
                    faultNameTv.setText(item.getDes());

                    //类型 1012 不显示右边的图标
                    if (item.getType() == 1012) {
                        faultNameTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    } else {
                        faultNameTv.setCompoundDrawablesWithIntrinsicBounds(
                                null, null, ResourceUtils.getDrawable(R.drawable.publicbundle_icon_more_black), null);
                    }

                    TextView verificationTxt = (TextView) commonViewHolder.getView(R.id.tv_verification);
                    TextView falsePositivesTxt = (TextView) commonViewHolder.getView(R.id.tv_false_positives);
                    verificationTxt.setTag(R.id.extra_adapter_item_data, item);
                    verificationTxt.setOnClickListener(noDoubleClickListener);
                    falsePositivesTxt.setTag(R.id.extra_adapter_item_data, item);
                    falsePositivesTxt.setOnClickListener(noDoubleClickListener);
                    // Each button is marked selected when its count is above zero, independently
                    // of which label text is chosen below.
                    verificationTxt.setSelected(item.getConfirmCount() > 0);
                    falsePositivesTxt.setSelected(item.getErrorCount() > 0);

                    String verificationTxtText;
                    String falsePositivesText;
                    // Only type 5 items show counts in their labels, and a count appears only when
                    // it is above zero and the matching guid list is non-empty; e.g. a confirm
                    // count of 2 with an empty confirm guid list keeps the plain verification
                    // label.
                    if (item.getType() == 5) {
                        if (item.getConfirmCount() > 0 && !CollectionUtils.isEmpty(item.getConfirmGuidList())) {
                            verificationTxtText = getString(R.string.txt_btn_verification_num, item.getConfirmCount());
                        } else {
                            verificationTxtText = getString(R.string.txt_btn_verification);
                        }
                        if (item.getErrorCount() > 0 && !CollectionUtils.isEmpty(item.getErrorGuidList())) {
                            falsePositivesText = getString(R.string.txt_btn_false_positives_num, item.getErrorCount());
                        } else {
                            falsePositivesText = getString(R.string.txt_btn_false_positives);
                        }
                    } else {
                        verificationTxtText = getString(R.string.txt_btn_verification);
                        falsePositivesText = getString(R.string.txt_btn_false_positives);
                    }
                    verificationTxt.setText(verificationTxtText);
                    falsePositivesTxt.setText(falsePositivesText);
                    AppMethodBeat.o(92263);
                }

                public boolean handleItemClick(View convertView, MaintainChildFaultItem data, int position) {
                    AppMethodBeat.i(92262);
                    if (data.getType() != 1012) { //类型 1012 不跳转
                        presenter.selectChildFault(data);
                    }
                    AppMethodBeat.o(92262);
                    // The result is false for every item, whatever its type.
                    return false;
                }

                @Override
                public void onBind(CommonViewHolder commonViewHolder, Object o, int i) {
                    AppMethodBeat.i(92264);
                    bindFaultItem(commonViewHolder, (MaintainChildFaultItem) o, i);
                    AppMethodBeat.o(92264);
                }

                @Override
                public boolean onItemClick(View view, Object data, int position) {
                    AppMethodBeat.i(92265);
                    boolean handled = handleItemClick(view, (MaintainChildFaultItem) data, position);
                    AppMethodBeat.o(92265);
                    return handled;
                }
            };
            faultAdapter.updateData(childFaultItems);
            judgmentCoverageRecyclerView.setAdapter(faultAdapter);
        } else {
            faultAdapter.updateData(childFaultItems);
            faultAdapter.notifyDataSetChanged();
        }
        AppMethodBeat.o(92280);
    }

    /**
     * Assigned during construction, before init runs, so it is ready when init passes it to
     * imageBatchView.
     */
    private ImageBatchListener imageCallback = new ImageBatchListener() {
        @Override
        public void showPhotoDialog(List<String> list, String tag, int clickPosition, List<String> uploadList) {
            AppMethodBeat.i(92260);
            PhotoViewDialog.create(MaintainAddDetailActivity.this, list, clickPosition).show();
            AppMethodBeat.o(92260);
        }

        @Override
        public void startGetPhoto() {
            AppMethodBeat.i(92259);
            // A photo request from the image strip goes to presenter.startMaintain with this
            // activity as context.
            presenter.startMaintain(MaintainAddDetailActivity.this);
            AppMethodBeat.o(92259);
        }
    };

    @Override
    public void setChildEnabled(boolean childEnabled) {
        AppMethodBeat.i(92279);
        // Enabling shows the maintenance item section with its reload label, and the tag flow
        // stays hidden until showTags delivers tags.
        if (childEnabled) {
            maintainItemsLayout.setVisibility(View.VISIBLE);
            maintainItemTfl.setVisibility(View.GONE);
            maintainItemReloadTv.setVisibility(View.VISIBLE);
        } else {
            maintainItemsLayout.setVisibility(View.GONE);
        }
        AppMethodBeat.o(92279);
    }

    @Override
    public void showSelectedChildFaults(List<MaintainChildFaultItem> childFaultItems) {
        AppMethodBeat.i(92281);
        // Relies on showChildFaults having already created faultAdapter.
        faultAdapter.updateData(childFaultItems);
        faultAdapter.notifyDataSetChanged();
        AppMethodBeat.o(92281);
    }

    @Override
    public void showMarkTypes(List<BikeMarkType> markTypeList) {
        AppMethodBeat.i(92282);
        // A null or empty list makes the tag flow INVISIBLE rather than GONE, so it keeps its
        // layout space; a non-empty list gets a new BikeStatusFlowAdapter each time.
        if (CollectionUtils.isEmpty(markTypeList)) {
            bikeTagTfl.setVisibility(View.INVISIBLE);
        } else {
            bikeTagTfl.setVisibility(View.VISIBLE);

            BikeStatusFlowAdapter statusFlowAdapter = new BikeStatusFlowAdapter(markTypeList);
            bikeTagTfl.setAdapter(statusFlowAdapter);
        }
        AppMethodBeat.o(92282);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_maintain_add_detail;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(92271);
        super.init();
        // Binding must happen before any view field is touched below.
        ButterKnife.bind(this);

        imageBatchView.setNestedScrollingEnabled(false);
        finishBtn.setOnClickListener(noDoubleClickListener);
        imageBatchView.setCallback(imageCallback);
        //实例化Presenter
        Intent intent = getIntent();
        MaintainRecordJumpParcel parcel = null;
        String maintainManageStatusName = null;
        int maintainManageStatus = 0;
        int bizType = 0;
        String taskGuid = null;
        if (null != intent) {
            // Each extra is read only when present, falling back to null or 0; a missing Intent
            // leaves all of them at those defaults.
            parcel = intent.hasExtra("maintainRecordJumpParcel") ? (MaintainRecordJumpParcel) intent.getParcelableExtra("maintainRecordJumpParcel") : null;
            maintainManageStatus = intent.hasExtra("maintainManageStatus") ? intent.getIntExtra("maintainManageStatus", 0) : 0;
            maintainManageStatusName = intent.hasExtra("maintainManageStatusName") ? intent.getStringExtra("maintainManageStatusName") : null;
            bizType = intent.hasExtra("bizType") ? intent.getIntExtra("bizType", 0) : 0;
            taskGuid = intent.hasExtra("taskGuid") ? intent.getStringExtra("taskGuid") : null;
        }
        // The title formats bike_detail_title with the bike id and alias number joined by
        // TextJoiner.joinWithSlash; with no parcel the title is empty.
        setTitle(parcel != null ? getString(R.string.bike_detail_title, TextJoiner.joinWithSlash(parcel.getBikeId(), parcel.getAliasNo())) : "");
        if (!TextUtils.isEmpty(maintainManageStatusName)) {
            dealResultTv.setText(maintainManageStatusName);
        } else {
            dealResultTv.setText("");
        }

        judgmentCoverageRecyclerView.setNestedScrollingEnabled(false);

        // Built last, after every view and listener above is in place.
        presenter = new MaintainAddDetailPresenterImpl(this, this, parcel, maintainManageStatus, bizType, taskGuid);
        AppMethodBeat.o(92271);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(92274);

        // Every result, whatever its request code, is passed to the presenter, with the arguments
        // ordered as data, requestCode, resultCode.
        presenter.onActivityResult(data, requestCode, resultCode);
        AppMethodBeat.o(92274);
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports focus changes to the Matrix trace library.
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * The id here is the same one bound to judgementFaultItemReloadTv, so this runs when the fault
     * section's reload label, shown by setTagsVisible(true), is tapped.
     */
    @OnClick(2131429345)
    public void reloadJudgementFaultItem() {
        AppMethodBeat.i(92273);

        presenter.saveMaintain();
        AppMethodBeat.o(92273);
    }

    /**
     * The id here is the same one bound to maintainItemReloadTv, so this runs when the maintenance
     * item reload label, shown by setChildEnabled(true), is tapped.
     */
    @OnClick(2131429377)
    public void reloadMaintainItem() {
        AppMethodBeat.i(92272);
        presenter.clearSelection();
        AppMethodBeat.o(92272);
    }
}
