/*
 * Collects a maintenance record for one bike and hands it to a presenter for submission. The
 * record holds fault photos, fix-type tags, a verdict on each user-reported child fault, and a
 * note. init reads the launch extras and creates the presenter. The presenter then drives the
 * screen through the MaintainFaultListView callbacks: showTags, showChildFaults, finishLoading,
 * clearList and showTip. The finish button's tag, switched by clearList and finishLoading, decides
 * whether a tap submits at once or first checks child faults and asks for confirmation. In the
 * judgment-coverage status, a top and a bottom image view replace the default one, and
 * photoPosition routes each returned photo to the view that asked for it.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.RectF;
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

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.R2;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.adapter.BikeMarkTagAdapter;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.MaintainFaultFixSubTypeItem;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.MaintainFaultFixTypeItem;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.presenter.MaintainAddDetailPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract.MaintainFaultView;
import com.cytavel.android.bos.moped.business.bikedetail.widget.highlight.HighLight;
import com.cytavel.android.bos.moped.business.bikedetail.widget.highlight.interfaces.HighLightTarget;
import com.cytavel.android.bos.moped.config.maintenance.ElectricBikeMaintainManageStatus;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.BikeMarkType;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MaintainChildFaultItem;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MaintainRecordJumpParcel;
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity;
import com.cytavel.android.bos.component.platform.presentation.view.DialogView;
import com.cytavel.android.bos.publicbundle.adapter.tag.SelectableTagAdapter;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.model.uimodel.TagItem;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DebouncedClickListener;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.CompatibleScrollEditText;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 录单详情：故障照片、维修项、用户上报故障判定及备注
 */
public class MaintainAddDetailActivity extends BusinessChangeBatteryBaseBackActivity implements MaintainFaultView.MaintainFaultListView {
    /**
     * Its tag is the mode read by submitByButtonState: "button_type_finish" after clearList,
     * "button_type_next" after finishLoading. It is also wired to the shared debounced listener in
     * init.
     */
    @BindView(R2.id.btn_finish)
    TextView finishBtn;
    @BindView(R2.id.btn_reload_maintain_item)
    TextView maintainItemReloadTv;
    @BindView(R2.id.lfl_maintain_item)
    TagFlowLayout maintainItemTfl;
    @BindView(R2.id.ll_maintain_items)
    LinearLayout maintainItemsLayout;
    @BindView(R2.id.btn_reload_judgement_fault_item)
    TextView judgementFaultItemReloadTv;
    @BindView(R2.id.ceet_note)
    CompatibleScrollEditText noteEt;
    @BindView(R2.id.ibv_fault_photos)
    ImageBatchView imageBatchView;
    @BindView(R2.id.ibv_fault_photos_bottom)
    ImageBatchView imageBatchViewBottom;
    @BindView(R2.id.ibv_fault_photos_top)
    ImageBatchView imageBatchViewTop;
    @BindView(R2.id.tfl_bike_tag)
    TagFlowLayout bikeTagTfl;
    @BindView(R2.id.v_judgment_coverage_layout)
    LinearLayout judgmentCoverageLayout;
    @BindView(R2.id.rv_judgment_coverage_recycler_view)
    RecyclerView judgmentCoverageRecyclerView;
    /**
     * Created in init from the launch extras. Most handlers dereference it without a null check,
     * so they depend on init having run first.
     */
    private MaintainFaultView presenter;
    /**
     * Stays null until the first showTags call; setSubmitting falls back to an empty selection
     * while it is null.
     */
    private SelectableTagAdapter<MaintainFaultFixTypeItem> faultTypeAdapter;
    @BindView(R2.id.tv_fault_number)
    TextView dealResultTv;
    /**
     * Created on the first showChildFaults call. appendChildFaults dereferences it without a
     * check, so it must be called only after showChildFaults.
     */
    private SingleTypeRecycleAdapter<MaintainChildFaultItem> childFaultAdapter;
    @BindView(R2.id.fault_img_layout)
    LinearLayout faultImgLayout;
    @BindView(R2.id.tv_image_desc)
    TextView tvImageDesc;
    /**
     * Defaults to 0 when the extra is missing. It is compared with JUDGMENT_COVERAGE.status both
     * in init and at submit time.
     */
    private int manageStatus = 0;
    /**
     * Backing list of faultTypeAdapter. showTags clears and refills this same instance, so the
     * existing adapter sees the new content after a notify.
     */
    private List<TagItem<MaintainFaultFixTypeItem>> faultTypeItems = new ArrayList<>();
    /**
     * Filled only by submitWithImageCheck in the judgment-coverage status. In every other status
     * it stays empty when setSubmitting passes it on.
     */
    private List<String> judgmentImageUrls = new ArrayList<>();
    // 4: top image view, 5: bottom image view, otherwise the default image view
    private int photoPosition;
    /**
     * One debounced listener shared by the finish button and by the three verdict buttons of every
     * child-fault row. It branches on the view id, and for a verdict it recovers the row's item
     * from the tag that onBind stored. The ids map to the values 0, 1 and 2 given to
     * selectChildFault.
     */
    private DebouncedClickListener childFaultClickListener = new DebouncedClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int i = v.getId();
            if (i == R.id.tv_finish_btn) {
                submitWithImageCheck();
            } else if (i == R.id.tv_verification) {
                presenter.selectChildFault((MaintainChildFaultItem) v.getTag(R.id.extra_adapter_item_data), 0);
            } else if (i == R.id.tv_false_positives) {
                presenter.selectChildFault((MaintainChildFaultItem) v.getTag(R.id.extra_adapter_item_data), 1);
            } else if (i == R.id.tv_verification_with_wrong_position) {
                presenter.selectChildFault((MaintainChildFaultItem) v.getTag(R.id.extra_adapter_item_data), 2);
            }
        }
    };
    /**
     * The confirm choice of the "user fault dealt" alert asks the presenter to show fault types,
     * then submits with the flag false.
     */
    private DialogView.ConfirmListener confirmDialogListener = new DialogView.ConfirmListener() {
        @Override
        public void onConfirm() {
            presenter.showFaultTypes();
            setSubmitting(false);
        }
    };
    /**
     * The cancel choice of the same alert only resets the presenter; nothing is submitted.
     */
    private DialogView.CancelListener cancelDialogListener = new DialogView.CancelListener() {
        @Override
        public void onCancel() {
            presenter.reset();
        }
    };
    /**
     * Callback of the default image view. It leaves photoPosition unchanged, so showTip sends the
     * photo to the default view only while photoPosition is neither 4 nor 5.
     */
    private ImageBatchListener imageCallback = new ImageBatchListener() {
        @Override
        public void showPhotoDialog(List<String> imageUrls, String imageUrl, int index, List<String> imageTitles) {
            PhotoViewDialog.create(MaintainAddDetailActivity.this, imageUrls, index).show();
        }

        @Override
        public void startGetPhoto() {
            MaintainAddDetailActivity.this.presenter.openActivity(MaintainAddDetailActivity.this);
        }
    };
    /**
     * Sets photoPosition to 5 before opening the picker, so the photo that later arrives in
     * showTip is added to the bottom view.
     */
    private ImageBatchListener bottomImageCallback = new ImageBatchListener() {
        @Override
        public void showPhotoDialog(List<String> imageUrls, String imageUrl, int index, List<String> imageTitles) {
            PhotoViewDialog.create(MaintainAddDetailActivity.this, imageUrls, index).show();
        }

        @Override
        public void startGetPhoto() {
            photoPosition = 5;
            MaintainAddDetailActivity.this.presenter.openActivity(MaintainAddDetailActivity.this);
        }
    };
    /**
     * Same as the bottom callback, but marks 4 so the returned photo goes to the top view.
     */
    private ImageBatchListener topImageCallback = new ImageBatchListener() {
        @Override
        public void showPhotoDialog(List<String> imageUrls, String imageUrl, int index, List<String> imageTitles) {
            PhotoViewDialog.create(MaintainAddDetailActivity.this, imageUrls, index).show();
        }

        @Override
        public void startGetPhoto() {
            photoPosition = 4;
            MaintainAddDetailActivity.this.presenter.openActivity(MaintainAddDetailActivity.this);
        }
    };
    private TextView reportConfirmTv;
    private TextView reportConfirmMoreTv;
    private TextView reportErrorTv;
    private HighLight highLight;

    /**
     * The parcel and the status name are added only when present. init checks hasExtra for each
     * key, so a missing extra leaves null or 0 there.
     */
    public static void start(Context context, MaintainRecordJumpParcel maintainRecordJumpParcel,
                             int manageStatus, String manageStatusName, int bizType) {
        Intent intent = new Intent(context, MaintainAddDetailActivity.class);
        if (maintainRecordJumpParcel != null) {
            intent.putExtra("maintainRecordJumpParcel", maintainRecordJumpParcel);
        }
        intent.putExtra("maintainManageStatus", manageStatus);
        if (!TextUtils.isEmpty(manageStatusName)) {
            intent.putExtra("maintainManageStatusName", manageStatusName);
        }
        intent.putExtra("bizType", bizType);
        context.startActivity(intent);
    }

    /**
     * In the judgment-coverage status, both the top and the bottom view need at least one image.
     * Otherwise a tip is shown and nothing is submitted. The list is cleared first so repeated
     * taps don't pile up URLs. Example: 2 top images and 1 bottom image give a list of 3, top
     * images first.
     */
    private void submitWithImageCheck() {
        if (ElectricBikeMaintainManageStatus.JUDGMENT_COVERAGE.status == manageStatus) {
            judgmentImageUrls.clear();
            List<String> topImageUrls = imageBatchViewTop.getImageShowUrls();
            List<String> bottomImageUrls = imageBatchViewBottom.getImageShowUrls();
            if (CollectionUtils.isEmpty(topImageUrls) || CollectionUtils.isEmpty(bottomImageUrls)) {
                showMessage(ResourceUtils.getString(R.string.change_battery_need_judgement_pic_tips));
            } else {
                judgmentImageUrls.addAll(imageBatchViewTop.getImageShowUrls());
                judgmentImageUrls.addAll(imageBatchViewBottom.getImageShowUrls());
                submitByButtonState();
            }
        } else {
            submitByButtonState();
        }
    }

    private void submitByButtonState() {
        // String.valueOf turns a null tag into "null". Before clearList or finishLoading has set a
        // tag, a tap therefore takes the default branch and submits like the finish mode.
        String type = String.valueOf(finishBtn.getTag());
        switch (type) {
            case "button_type_finish":
                setSubmitting(true);
                break;

            case "button_type_next":
                // Every child fault needs at least one nonzero count among confirm, error and
                // confirm-with-wrong-position. Example: any row with counts 0, 0 and 0 sets
                // allDone to false, shows a message and leaves the switch. A null adapter or an
                // empty list keeps allDone true, so the alert is shown.
                boolean allDone = true;
                if (childFaultAdapter != null) {
                    for (MaintainChildFaultItem childFaultItem : childFaultAdapter.getDataSource()) {
                        if (childFaultItem.getConfirmCount() > 0
                                || childFaultItem.getErrorCount() > 0
                                || childFaultItem.getConfirmWithWrongPositionCount() > 0) {
                            continue;
                        }
                        allDone = false;
                        break;
                    }
                }

                if (!allDone) {
                    showMessage(getString(R.string.change_battery_fault_has_not_deal));
                    break;
                }
                // Submission in the next mode goes only through this alert: confirm submits
                // through confirmDialogListener, cancel resets the presenter.
                showAlert("", "", getString(R.string.change_battery_user_fault_bike_dealt),
                        getString(R.string.change_battery_fix_now), getString(R.string.change_battery_go_to_mark),
                        confirmDialogListener, cancelDialogListener);
                break;

            default:
                setSubmitting(true);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_activity_maintain_add_detail;
    }

    @Override
    protected void init() {
        super.init();
        ButterKnife.bind(this);
        imageBatchView.setNestedScrollingEnabled(false);
        imageBatchViewBottom.setNestedScrollingEnabled(false);
        imageBatchViewTop.setNestedScrollingEnabled(false);
        finishBtn.setOnClickListener(childFaultClickListener);
        imageBatchView.setCallback(imageCallback);
        imageBatchViewBottom.setCallback(bottomImageCallback);
        imageBatchViewTop.setCallback(topImageCallback);

        MaintainRecordJumpParcel maintainRecordJumpParcel = null;
        int bizType = 0;
        String manageStatusName = null;

        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("maintainRecordJumpParcel")) {
                maintainRecordJumpParcel = intent.getParcelableExtra("maintainRecordJumpParcel");
            }
            if (intent.hasExtra("maintainManageStatus")) {
                manageStatus = intent.getIntExtra("maintainManageStatus", 0);
            }

            if (intent.hasExtra("maintainManageStatusName")) {
                manageStatusName = intent.getStringExtra("maintainManageStatusName");
            }

            if (intent.hasExtra("bizType")) {
                bizType = intent.getIntExtra("bizType", 0);
            }
        }

        MaintainRecordJumpParcel parcel = maintainRecordJumpParcel;
        // With no parcel the title is empty; otherwise the bike id is formatted into the title
        // string.
        setTitle(parcel != null ? getString(R.string.change_battery_bike_detail_title, parcel.getBikeId()) : "");

        dealResultTv.setText(!TextUtils.isEmpty(manageStatusName) ? manageStatusName : "");

        judgmentCoverageRecyclerView.setNestedScrollingEnabled(false);

        presenter = new MaintainAddDetailPresenter(this, this, parcel, manageStatus, bizType);

        // In the judgment-coverage status, the top and bottom photo layout is shown, and the
        // default image view and its description are hidden.
        if (ElectricBikeMaintainManageStatus.JUDGMENT_COVERAGE.status == manageStatus) {
            faultImgLayout.setVisibility(View.VISIBLE);
            imageBatchView.setVisibility(View.GONE);
            tvImageDesc.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        presenter.onActivityResult(data, requestCode, resultCode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
        if (highLight != null) {
            highLight.release();
            highLight = null;
        }
    }

    /**
     * The reload control of the judgment section clears the child selections through the
     * presenter.
     */
    @OnClick(R2.id.btn_reload_judgement_fault_item)
    public void reloadJudgementFaultItem() {
        presenter.clearChildSelection();
    }

    @OnClick(R2.id.btn_reload_maintain_item)
    public void reloadMaintainItem() {
        presenter.showChildFaults();
    }

    /**
     * Puts the finish button in finish mode, so the next tap submits at once without checking
     * child faults.
     */
    @Override
    public void clearList() {
        finishBtn.setTag("button_type_finish");
        finishBtn.setText(getString(R.string.change_battery_done));
    }

    @Override
    public void showFixType(MaintainFaultFixTypeItem fixType) {
        for (TagItem<MaintainFaultFixTypeItem> tagItem : faultTypeItems) {
            if (MaintainFaultFixTypeItem.isEqualsMaintainFaultFixType(tagItem.getData(), fixType)) {
                boolean hasSubTypeSelected = MaintainFaultFixTypeItem.hasSubTypeSelected(fixType);
                tagItem.setSelected(hasSubTypeSelected);
                fixType.setSelected(hasSubTypeSelected);
                tagItem.setData(fixType);
                faultTypeAdapter.notifyDataChanged();
                break;
            }
        }
    }

    @Override
    public void showTip(String imageUrl) {
        ImageBatchView batchView = this.photoPosition == 5
                ? imageBatchViewBottom
                : (this.photoPosition == 4) ? imageBatchViewTop : imageBatchView;
        batchView.addImage(imageUrl);
    }

    @Override
    public void showTags(List<TagItem<MaintainFaultFixTypeItem>> tagChips) {
        maintainItemReloadTv.setVisibility(View.GONE);
        maintainItemTfl.setVisibility(View.VISIBLE);
        faultTypeItems.clear();
        if (!CollectionUtils.isEmpty(tagChips)) {
            faultTypeItems.addAll(tagChips);
        }

        if (faultTypeAdapter == null) {
            faultTypeAdapter = new SelectableTagAdapter<>(R.layout.business_changebattery_item_maintain_fault,
                    R.drawable.business_changebattery_shape_bg_b_radius_5,
                    R.drawable.business_changebattery_shape_bg_d_hollow, faultTypeItems, true,
                    ResourceUtils.getColor(R.color.color_W), ResourceUtils.getColor(R.color.color_D));
            faultTypeAdapter.setTagClickListener(new SelectableTagAdapter.OnTagClickListener<MaintainFaultFixTypeItem>() {
                @Override
                public void onClickTagItem(TagItem<MaintainFaultFixTypeItem> chip) {
                    MaintainFaultFixTypeItem item = chip.getData();
                    if (!presenter.isFixTypeSelected(item)) {

                        if (!item.getSelected() && CollectionUtils.isEmpty(item.getSubTypes())) {
                            showMessage(getString(R.string.change_battery_small_fault_data_empty_error));
                            return;
                        }

                        item.setSelected(!item.getSelected());
                        List<MaintainFaultFixSubTypeItem> subTypes = item.getSubTypes();
                        if (!CollectionUtils.isEmpty(subTypes)) {
                            for (MaintainFaultFixSubTypeItem dd : subTypes) {
                                dd.setSelected(item.getSelected());
                            }
                        }
                        chip.setSelected(!chip.isSelected());
                        faultTypeAdapter.notifyDataChanged();
                    } else {
                        presenter.openFixType(MaintainAddDetailActivity.this, item);
                    }
                }
            });
            maintainItemTfl.setAdapter(faultTypeAdapter);
        } else {
            faultTypeAdapter.notifyDataChanged();
        }
    }

    @Override
    public void setLoading(boolean loading) {
        if (loading) {
            judgmentCoverageLayout.setVisibility(View.VISIBLE);
            judgmentCoverageRecyclerView.setVisibility(View.GONE);
            judgementFaultItemReloadTv.setVisibility(View.VISIBLE);
        } else {
            judgmentCoverageLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void finishLoading() {
        finishBtn.setTag("button_type_next");
        finishBtn.setText(getString(R.string.change_battery_next_step));
    }

    @Override
    public void showChildFaults(List<MaintainChildFaultItem> items) {
        judgmentCoverageLayout.setVisibility(View.VISIBLE);
        judgmentCoverageRecyclerView.setVisibility(View.VISIBLE);
        judgementFaultItemReloadTv.setVisibility(View.GONE);

        if (childFaultAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            judgmentCoverageRecyclerView.setLayoutManager(linearLayoutManager);
            DividerDecoration dividerDecoration = new DividerDecoration(
                    1, new ColorDrawable(ResourceUtils.getColor(R.color.color_split)), 1);
            judgmentCoverageRecyclerView.addItemDecoration(dividerDecoration);

            childFaultAdapter = new SingleTypeRecycleAdapter<MaintainChildFaultItem>(this,
                    R.layout.business_changebattery_item_maintain_bike_fault) {

                @Override
                public void onBind(final CommonViewHolder holder, final MaintainChildFaultItem data, int position) {
                    holder.setText(R.id.tv_fault_name, data.getDes());
                    TextView reportConfirmTv = (TextView) holder.getView(R.id.tv_verification);
                    TextView reportConfirmMoreTv = (TextView) holder.getView(R.id.tv_verification_with_wrong_position);
                    TextView reportErrorTv = (TextView) holder.getView(R.id.tv_false_positives);
                    // the first row's buttons are the anchors of the report guide
                    if (position == 0) {
                        MaintainAddDetailActivity.this.reportConfirmTv = reportConfirmTv;
                        MaintainAddDetailActivity.this.reportConfirmMoreTv = reportConfirmMoreTv;
                        MaintainAddDetailActivity.this.reportErrorTv = reportErrorTv;
                    }

                    reportConfirmTv.setTag(R.id.extra_adapter_item_data, data);
                    reportConfirmTv.setOnClickListener(childFaultClickListener);
                    reportConfirmMoreTv.setTag(R.id.extra_adapter_item_data, data);
                    reportConfirmMoreTv.setOnClickListener(childFaultClickListener);
                    reportErrorTv.setTag(R.id.extra_adapter_item_data, data);
                    reportErrorTv.setOnClickListener(childFaultClickListener);

                    reportConfirmTv.setSelected(data.getConfirmCount() > 0);
                    reportConfirmMoreTv.setSelected(data.getConfirmWithWrongPositionCount() > 0);
                    reportErrorTv.setSelected(data.getErrorCount() > 0);

                    String reportConfirmDesc;
                    String reportErrorDesc;
                    // Only type 5 rows show counted labels, and only when the count is above zero
                    // and the matching GUID list is non-empty. Other rows, and zero counts, get
                    // the plain labels. The wrong-position button's text is not set here.
                    if (data.getType() == 5) {
                        if (data.getConfirmCount() > 0 && !CollectionUtils.isEmpty(data.getConfirmGuidList())) {
                            reportConfirmDesc = getString(R.string.change_battery_txt_btn_verification_num,
                                    data.getConfirmCount());
                        } else {
                            reportConfirmDesc = getString(R.string.change_battery_txt_btn_verification);
                        }
                        if (data.getErrorCount() > 0 && !CollectionUtils.isEmpty(data.getErrorGuidList())) {
                            reportErrorDesc = getString(R.string.change_battery_txt_btn_false_positives_num,
                                    data.getErrorCount());
                        } else {
                            reportErrorDesc = getString(R.string.change_battery_txt_btn_false_positives);
                        }
                    } else {
                        reportConfirmDesc = getString(R.string.change_battery_txt_btn_verification);
                        reportErrorDesc = getString(R.string.change_battery_txt_btn_false_positives);
                    }
                    reportConfirmTv.setText(reportConfirmDesc);
                    reportErrorTv.setText(reportErrorDesc);

                }

                @Override
                public boolean onItemClick(View view, MaintainChildFaultItem data, int position) {
                    presenter.selectChildFault(data);
                    return false;
                }
            };
            childFaultAdapter.updateData(items);
            judgmentCoverageRecyclerView.setAdapter(childFaultAdapter);
        } else {
            childFaultAdapter.updateData(items);
            childFaultAdapter.notifyDataSetChanged();
        }

        showReportGuide();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            maintainItemsLayout.setVisibility(View.VISIBLE);
            maintainItemTfl.setVisibility(View.GONE);
            maintainItemReloadTv.setVisibility(View.VISIBLE);
        } else {
            maintainItemsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Shows the report guide at most three times.
     */
    public void showReportGuide() {
        SharedPreferences preferences = PreferencesHelper.getPreferences(MaintainAddDetailActivity.this);
        String guide_key = "ebike_maintain_user_report_guide";
        int count = preferences.getInt(guide_key, 0);
        if (count >= 3) {
            return;
        }
        PreferencesHelper.getEditor(MaintainAddDetailActivity.this).putInt(guide_key, count + 1).commit();

        highLight = new HighLight(this).setAutoRemove(false).setIntercept(false).enableNext().setOnLayoutCallback(new HighLightTarget.OnLayoutedListener() {
            @Override
            public void onLayouted() {
                // The anchors come from the first row's onBind. If any is still null, nothing is
                // shown, although that attempt already used up one of the three counts.
                if (reportConfirmTv == null || reportConfirmMoreTv == null || reportErrorTv == null) return;
                highLight.addHighLight(reportConfirmTv, R.layout.business_changebattery_guid_view_report_confirm, new HighLightTarget.PositionGetter() {
                    @Override
                    public void getPos(float dx, float dy, RectF rectF, HighLight.PositionInfo margin) {
                        // The confirm hint is placed below the button, starting from its
                        // horizontal center. Example: a button 80 px wide at left 100 puts the
                        // hint at left 140.
                        margin.left = rectF.left + reportConfirmTv.getWidth() / 2;
                        margin.top = dy + reportConfirmTv.getHeight();
                    }
                }).addHighLight(reportConfirmMoreTv, R.layout.business_changebattery_guid_view_report_confirm_and_more, new HighLightTarget.PositionGetter() {
                    @Override
                    public void getPos(float dx, float dy, RectF rectF, HighLight.PositionInfo margin) {
                        int width = ResourceUtils.getDrawable(R.drawable.business_changebattery_repord_guide_left_arrow).getIntrinsicWidth();
                        // This hint sits to the left of the button, one padding and one arrow
                        // width further left, and at the button's vertical center.
                        margin.left = rectF.left - ResourceUtils.getDimensionPixelSize(R.dimen.padding_20) - width;
                        margin.top = dy + reportConfirmMoreTv.getHeight() / 2;
                    }
                }).addHighLight(reportErrorTv, R.layout.business_changebattery_guid_view_report_error, new HighLightTarget.PositionGetter() {
                    @Override
                    public void getPos(float dx, float dy, RectF rectF, HighLight.PositionInfo margin) {
                        int width = ResourceUtils.getDrawable(R.drawable.business_changebattery_repord_guide_left_arrow).getIntrinsicWidth();
                        margin.left = rectF.left - ResourceUtils.getDimensionPixelSize(R.dimen.padding_20) - width;
                        margin.top = dy + reportErrorTv.getHeight() / 2;
                    }
                });
                highLight.show();
            }
        }).setClickCallback(new HighLightTarget.OnHighLightClickListener() {
            @Override
            public void onClick() {
                // Any tap on the overlay calls dismiss on the current guide.
                highLight.dismiss();
            }
        });
    }

    @Override
    public void appendChildFaults(List<MaintainChildFaultItem> items) {
        childFaultAdapter.updateData(items);
        childFaultAdapter.notifyDataSetChanged();
    }


    @Override
    public void setSubmitting(boolean submitting) {
        MaintainFaultView maintainFaultView = presenter;
        List<String> imageUrls = judgmentImageUrls;
        String content = noteEt.getText().toString();
        List<MaintainFaultFixTypeItem> faultFixTypeItems = faultTypeAdapter != null ? faultTypeAdapter.getSelectedData() : new ArrayList<>();
        List<MaintainChildFaultItem> childFaultItems = childFaultAdapter != null ? childFaultAdapter.getDataSource() : new ArrayList<>();
        maintainFaultView.submitFaults(imageUrls, content, faultFixTypeItems, childFaultItems, submitting);
    }

    @Override
    public void showMarkTypes(List<BikeMarkType> list) {
        if (CollectionUtils.isEmpty(list)) {
            bikeTagTfl.setVisibility(View.INVISIBLE);
        } else {
            bikeTagTfl.setVisibility(View.VISIBLE);
            BikeMarkTagAdapter adapter = new BikeMarkTagAdapter(list);
            bikeTagTfl.setAdapter(adapter);
        }
    }
}
