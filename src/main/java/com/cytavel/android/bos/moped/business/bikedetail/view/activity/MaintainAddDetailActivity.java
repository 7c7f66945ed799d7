/*
 * Collects a maintainer's result for one bike and hands it to a presenter for submission: photos,
 * a note, the chosen repair types and a verdict for each reported fault. The maintain manage
 * status read from the launch intent decides which photo strips are required before anything is
 * sent. The presenter calls back into this screen to fill the fault and repair-type lists, to add
 * photos and to switch the bottom button between a next-step role and a finish role. The button's
 * tag records that role and is read again on each click. imageType records which photo strip asked
 * for the next photo. The first fault row's buttons are kept so the guide overlay can point at
 * them.
 */
package com.cytavel.android.bos.moped.business.bikedetail.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.MaintainChildFaultItem;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.MaintainFaultFixSubTypeItem;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.MaintainFaultFixTypeItem;
import com.cytavel.android.bos.moped.business.bikedetail.presenter.contract.BaseBikeDetailPresenter;
import com.cytavel.android.bos.moped.business.bikedetail.presenter.contract.MaintainFaultPresenter;
import com.cytavel.android.bos.moped.business.bikedetail.presenter.impl.EGetPointTypePresenterImpl;
import com.cytavel.android.bos.moped.business.bikedetail.presenter.impl.MaintainAddDetailPresenter;
import com.cytavel.android.bos.moped.business.bikedetail.widget.highlight.HighLight;
import com.cytavel.android.bos.moped.business.bikedetail.widget.highlight.interfaces.HighLightTarget;
import com.cytavel.android.bos.moped.business.bikefaulttag.BikeFaultTagView;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.config.maintenance.ElectricBikeMaintainManageStatus;
import com.cytavel.android.bos.moped.model.parcelable.MaintainRecordJumpParcel;
import com.cytavel.android.bos.moped.model.uimodel.BikeMarkType;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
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
import com.cytavel.mopedmaintain.R;
import com.cytavel.mopedmaintain.R2;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for both presenters built in init, so their callbacks land on the methods
 * below.
 */
public class MaintainAddDetailActivity extends BaseBackActivity implements BaseBikeDetailPresenter.BaseBikeDetailView,
        MaintainFaultPresenter.MaintainFaultView {

    /**
     * Extra keys written by launch and read back in init; both sides use these constants, so
     * renaming a value keeps them in step.
     */
    public static final String EXTRA_MAINTAIN_RECORD_JUMP_PARCEL = "maintainRecordJumpParcel";
    public static final String EXTRA_MAINTAIN_MANAGE_STATUS = "maintainManageStatus";
    public static final String EXTRA_MAINTAIN_MANAGE_STATUS_NAME = "maintainManageStatusName";
    public static final String EXTRA_MAINTAIN_BIZTYPE = "bizType";
    /**
     * Values of imageType that route a returned photo to the top or bottom strip in
     * addImageShowUrl; any other value sends it to the main strip.
     */
    public static final int IMAGE_TYPE_TOP = 4;
    public static final int IMAGE_TYPE_BOTTOM = 5;
    /**
     * Upper bound on how many times showGuid displays its overlay, counted across launches in the
     * maintain preferences.
     */
    public static final int DIALOG_SHOW_TIMES = 3;
    /**
     * Role tags stored on finishBtn; resolveClick turns the tag into a String with String.valueOf,
     * so a button that was never tagged reads as "null" and takes the default branch.
     */
    private static final String BUTTON_TYPE_NEXT = "button_type_next";
    private static final String BUTTON_TYPE_FINISH = "button_type_finish";

    @BindView(R2.id.tv_deal_result)
    TextView dealResultTv;
    @BindView(R2.id.iiv_image_container)
    ImageBatchView imageBatchView;
    @BindView(R2.id.iiv_image_container_top)
    ImageBatchView imageBatchViewTop;
    @BindView(R2.id.iiv_image_container_bottom)
    ImageBatchView imageBatchViewBottom;
    @BindView(R2.id.btn_maintain_item_reload)
    TextView maintainItemReloadTv;
    @BindView(R2.id.btn_judgement_fault_item_reload)
    TextView judgementFaultItemReloadTv;
    @BindView(R2.id.tfl_maintain_item)
    TagFlowLayout maintainItemTfl;
    @BindView(R2.id.ll_maintain_items)
    LinearLayout maintainItemsLayout;
    @BindView(R2.id.ll_judgment_coverage)
    LinearLayout judgmentCoverageLayout;
    @BindView(R2.id.rv_judgment_coverage)
    RecyclerView judgmentCoverageRecyclerView;
    @BindView(R2.id.tv_finish_btn)
    TextView finishBtn;
    @BindView(R2.id.et_note)
    CompatibleScrollEditText noteEt;
    @BindView(R2.id.tfl_bike_fault)
    BikeFaultTagView bikeTagTfl;
    @BindView(R2.id.ll_fault_img_layout)
    LinearLayout faultImgLayout;
    @BindView(R2.id.tvImageDesc)
    TextView tvImageDesc;

    /**
     * Built in init and used by every callback, so no callback may run before init.
     */
    private MaintainFaultPresenter presenter;
    private SelectableTagAdapter<MaintainFaultFixTypeItem> maintainFaultItemAdapter;
    private SingleTypeRecycleAdapter<MaintainChildFaultItem> judgementFaultsAdapter;
    /**
     * Stays 0 when the intent carries no status extra.
     */
    private int maintainManageStatus = 0;
    /**
     * Backing list handed to maintainFaultItemAdapter when it is built; it is cleared and refilled
     * in place so later loads only need a notify.
     */
    private List<TagItem<MaintainFaultFixTypeItem>> maintainFaultItems = new ArrayList<>();
    /**
     * Filled only by the two coverage branches of onNextButtonClick; for any other status it stays
     * empty and commit sends an empty list.
     */
    private List<String> mImageFileList = new ArrayList<>();
    /**
     * Stays empty when no parcel was passed.
     */
    private String mBikeNo = "";

    private BaseBikeDetailPresenter eGetPointTypePresenter;

    /**
     * One debounced listener serves the bottom button and the three verdict buttons of every fault
     * row; the int sent to selectChildFaultAt is 0 for verification, 1 for false positive and 2
     * for verification with wrong position.
     */
    private DebouncedClickListener onViewClick = new DebouncedClickListener() {

        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.tv_finish_btn) {
                onNextButtonClick();
            } else if (id == R.id.tv_verification) {
                // The row's item comes from the view tag set in onBind, so the click acts on
                // whatever item that row was last bound to.
                MaintainChildFaultItem item = (MaintainChildFaultItem) v.getTag(R.id.extra_adapter_item_data);
                presenter.selectChildFaultAt(item, 0);
            } else if (id == R.id.tv_false_positives) {
                MaintainChildFaultItem item = (MaintainChildFaultItem) v.getTag(R.id.extra_adapter_item_data);
                presenter.selectChildFaultAt(item, 1);
            } else if (id == R.id.tv_verification_with_wrong_position) {
                MaintainChildFaultItem item = (MaintainChildFaultItem) v.getTag(R.id.extra_adapter_item_data);
                presenter.selectChildFaultAt(item, 2);
            }
        }
    };

    /**
     * Created in showGuid and released in onDestroy.
     */
    private HighLight mHightLight;
    /**
     * Buttons of the row bound at position 0, captured in onBind; they stay null until that row is
     * bound, and showGuid skips its highlights while they are null.
     */
    private TextView mTvConfirm, mTvConfirmAndMore, mTvError;


    private AlertView.ConfirmListener onConfirmListener = new AlertView.ConfirmListener() {
        @Override
        public void onConfirm() {
            presenter.setRemark(mBikeNo);
        }
    };

    /**
     * Used by the alert in resolveClick when no fault list exists; cancelling sends the presenter
     * to tab 1.
     */
    private AlertView.CancelListener onCancelListener = new AlertView.CancelListener() {
        @Override
        public void onCancel() {
            presenter.selectTab(1);
        }
    };

    /**
     * Leaves bizType out, so init keeps it at 0; a null parcel or an empty status name is not put
     * into the intent, and init then falls back to an empty title or result text.
     */
    public static void launch(Context context, MaintainRecordJumpParcel parcel, int maintainManageStatus, String maintainManageStatusName) {
        Intent intent = new Intent(context, MaintainAddDetailActivity.class);
        if (parcel != null) {
            intent.putExtra(EXTRA_MAINTAIN_RECORD_JUMP_PARCEL, parcel);
        }
        intent.putExtra(EXTRA_MAINTAIN_MANAGE_STATUS, maintainManageStatus);
        if (!TextUtils.isEmpty(maintainManageStatusName)) {
            intent.putExtra(EXTRA_MAINTAIN_MANAGE_STATUS_NAME, maintainManageStatusName);
        }
        context.startActivity(intent);
    }

    /**
     * Same as the launch above, but also stores bizType, which init passes to the presenter.
     */
    public static void launch(Context context, MaintainRecordJumpParcel parcel, int maintainManageStatus, String maintainManageStatusName,
                              int bizType) {
        Intent intent = new Intent(context, MaintainAddDetailActivity.class);
        if (parcel != null) {
            intent.putExtra(EXTRA_MAINTAIN_RECORD_JUMP_PARCEL, parcel);
        }
        intent.putExtra(EXTRA_MAINTAIN_MANAGE_STATUS, maintainManageStatus);
        if (!TextUtils.isEmpty(maintainManageStatusName)) {
            intent.putExtra(EXTRA_MAINTAIN_MANAGE_STATUS_NAME, maintainManageStatusName);
        }
        intent.putExtra(EXTRA_MAINTAIN_BIZTYPE, bizType);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_maintain_add_detail;
    }

    /**
     * Views must be bound before any of them is touched, and the extras must be read before the
     * presenter is built, because the parcel, status and bizType go into its constructor.
     */
    @Override
    protected void init() {
        super.init();
        ButterKnife.bind(this);
        // The strips do not take part in nested scrolling, so they do not compete with the page
        // around them.
        imageBatchView.setNestedScrollingEnabled(false);
        imageBatchViewBottom.setNestedScrollingEnabled(false);
        imageBatchViewTop.setNestedScrollingEnabled(false);
        finishBtn.setOnClickListener(onViewClick);
        // Each strip gets its own listener so the top and bottom ones can set imageType before a
        // photo is requested.
        imageBatchView.setCallback(imageBatchIncreaseViewCallback);
        imageBatchViewBottom.setCallback(imageBatchIncreaseViewCallbackBottom);
        imageBatchViewTop.setCallback(imageBatchIncreaseViewCallbackTop);

        MaintainRecordJumpParcel parcel = null;
        int bizType = 0;
        String maintainManageStatusName = null;
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra(EXTRA_MAINTAIN_RECORD_JUMP_PARCEL)) {
                parcel = intent.getParcelableExtra(EXTRA_MAINTAIN_RECORD_JUMP_PARCEL);
            }
            if (intent.hasExtra(EXTRA_MAINTAIN_MANAGE_STATUS)) {
                maintainManageStatus = intent.getIntExtra(EXTRA_MAINTAIN_MANAGE_STATUS, 0);
            }
            if (intent.hasExtra(EXTRA_MAINTAIN_MANAGE_STATUS_NAME)) {
                maintainManageStatusName = intent.getStringExtra(EXTRA_MAINTAIN_MANAGE_STATUS_NAME);
            }
            if (intent.hasExtra(EXTRA_MAINTAIN_BIZTYPE)) {
                bizType = intent.getIntExtra(EXTRA_MAINTAIN_BIZTYPE, 0);
            }
        }
        // With no parcel the title is empty and mBikeNo keeps its empty default.
        String title = "";
        if (parcel != null) {
            mBikeNo = parcel.getBikeId();
            title = getString(R.string.bike_detail_title, mBikeNo);
        }
        setTitle(title);
        // Setting an explicit empty string clears any text the layout gave this view.
        if (!TextUtils.isEmpty(maintainManageStatusName)) {
            dealResultTv.setText(maintainManageStatusName);
        } else {
            dealResultTv.setText("");
        }
        judgmentCoverageRecyclerView.setNestedScrollingEnabled(false);

        presenter = new MaintainAddDetailPresenter(this, this, parcel, maintainManageStatus, bizType);
        eGetPointTypePresenter = new EGetPointTypePresenterImpl(this, this, this);

        // For judgment coverage, the top and bottom strips are shown and the single strip is
        // hidden; onNextButtonClick then requires photos in both.
        if (ElectricBikeMaintainManageStatus.JUDGMENT_COVERAGE.status == maintainManageStatus) {
            faultImgLayout.setVisibility(View.VISIBLE);
            imageBatchView.setVisibility(View.GONE);
            tvImageDesc.setVisibility(View.GONE);
        }
    }

    /**
     * Checks that the required photos exist, then gathers them before resolveClick. For example,
     * under judgment coverage with two top photos and none at the bottom, only a message is shown;
     * with one in each, mImageFileList holds the top photo, then the bottom one. Maintain coverage
     * needs the main strip to be non-empty, and other statuses skip the check.
     */
    private void onNextButtonClick() {
        if (ElectricBikeMaintainManageStatus.JUDGMENT_COVERAGE.status == maintainManageStatus) {
            // Cleared on every click so a retry does not add the same photos twice.
            mImageFileList.clear();
            List<String> imageUrls1 = imageBatchViewTop.getImageShowUrls();
            List<String> imageUrls2 = imageBatchViewBottom.getImageShowUrls();
            if (CollectionUtils.isEmpty(imageUrls1) || CollectionUtils.isEmpty(imageUrls2)) {
                showMessage(ResourceUtils.getString(R.string.moped_need_judgement_pic_tips));
            } else {
                mImageFileList.addAll(imageBatchViewTop.getImageShowUrls());
                mImageFileList.addAll(imageBatchViewBottom.getImageShowUrls());
                resolveClick();
            }
        } else if (ElectricBikeMaintainManageStatus.MAINTAIN_COVERAGE.status == maintainManageStatus) {
            mImageFileList.clear();
            List<String> imageUrls = imageBatchView.getImageShowUrls();
            if (CollectionUtils.isEmpty(imageUrls)) {
                showMessage(ResourceUtils.getString(R.string.moped_need_judgement_pic_tips));
            } else {
                mImageFileList.addAll(imageUrls);
                resolveClick();
            }
        } else {
            resolveClick();
        }
    }

    /**
     * Acts on the role stored in the button's tag. In the finish role the presenter gets two
     * callbacks: a terminal commit and closing the screen. In the next-step role every fault row
     * must carry at least one verdict. allClicked stays true only when no row has a confirm or
     * wrong-position count: rows [error 1] and [confirm 1] give false, and the presenter gets it
     * through setSubmitEnabled before a non-terminal commit.
     */
    private void resolveClick() {
        String buttonType = String.valueOf(finishBtn.getTag());
        switch (buttonType) {
            case BUTTON_TYPE_FINISH:
                presenter.bindDialogCallbacks(() -> commit(true), this::finish);
                break;
            case BUTTON_TYPE_NEXT:
                Boolean allClicked = true;
                if (judgementFaultsAdapter != null) {
                    // The first row with no verdict aborts the click with a message, before
                    // setSubmitEnabled or commit run.
                    for (MaintainChildFaultItem itm1 : judgementFaultsAdapter.getDataSource()) {
                        if (itm1.getConfirmCount() <= 0 && itm1.getErrorCount() <= 0 && itm1.getConfirmWithWrongPositionCount() <= 0) {
                            showMessage(getString(R.string.fault_has_not_deal));
                            return;
                        }
                        if (itm1.getConfirmCount() > 0 || itm1.getConfirmWithWrongPositionCount() > 0) {
                            allClicked = false;
                        }
                    }
                    presenter.setSubmitEnabled(allClicked);
                    commit(false);
                } else {
                    // Reached when no fault list was ever loaded; the alert has only a cancel
                    // action, which goes through onCancelListener.
                    showAlert("", "", getString(R.string.user_fault_bike_dealt), "", getString(R.string.go_to_mark), null, onCancelListener);
                }
                break;
            default:
                // Also covers an untagged button, whose tag reads as "null", and commits as
                // terminal.
                commit(true);
                break;
        }
    }

    /**
     * Sends the current form state; an adapter that was never built is replaced by an empty list,
     * so the presenter gets an empty list rather than null for that part.
     */
    @Override
    public void commit(boolean isTerminal) {
        presenter.submitMaintainRecord(
                mImageFileList,
                noteEt.getText().toString(),
                maintainFaultItemAdapter != null ? maintainFaultItemAdapter.getSelectedData() : new ArrayList<>(),
                judgementFaultsAdapter != null ? judgementFaultsAdapter.getDataSource() : new ArrayList<>(),
                isTerminal);
    }

    /**
     * Reload buttons shown by showMaintainFaultItems and showJudgementFaultItems when a load is
     * pending or has failed.
     */
    @OnClick(R2.id.btn_maintain_item_reload)
    public void reloadMaintainItem() {
        presenter.loadJudgementItems();
    }

    @OnClick(R2.id.btn_judgement_fault_item_reload)
    public void reloadJudgementFaultItem() {
        presenter.reset();
    }

    /**
     * Unlike the top and bottom listeners it leaves imageType alone, so its photo reaches the main
     * strip only while imageType is neither TOP nor BOTTOM.
     */
    private ImageBatchListener imageBatchIncreaseViewCallback = new ImageBatchListener() {
        @Override
        public void startGetPhoto() {
            presenter.startRepairFlow(MaintainAddDetailActivity.this);
        }

        @Override
        public void showPhotoDialog(List<String> images, String title, int position, List<String> imageFullUrls) {
            // Opens the viewer at the tapped position; the title and full-size URLs are ignored.
            PhotoViewDialog.create(MaintainAddDetailActivity.this, images, position).show();
        }
    };

    private ImageBatchListener imageBatchIncreaseViewCallbackBottom = new ImageBatchListener() {
        @Override
        public void startGetPhoto() {
            // Set before the photo flow starts so the photo that comes back later through
            // addImageShowUrl lands in the bottom strip.
            imageType = IMAGE_TYPE_BOTTOM;
            presenter.startRepairFlow(MaintainAddDetailActivity.this);
        }

        @Override
        public void showPhotoDialog(List<String> list, String s, int i, List<String> list1) {
            PhotoViewDialog.create(MaintainAddDetailActivity.this, list, i).show();
        }
    };

    private ImageBatchListener imageBatchIncreaseViewCallbackTop = new ImageBatchListener() {
        @Override
        public void startGetPhoto() {
            imageType = IMAGE_TYPE_TOP;
            presenter.startRepairFlow(MaintainAddDetailActivity.this);
        }

        @Override
        public void showPhotoDialog(List<String> list, String s, int i, List<String> list1) {
            PhotoViewDialog.create(MaintainAddDetailActivity.this, list, i).show();
        }
    };

    /**
     * Starts at 0, which routes photos to the main strip.
     */
    private int imageType;

    @Override
    public void addImageShowUrl(String imageShowUrl) {
        // 5 picks the bottom strip, 4 the top, and any other value the main strip.
        ImageBatchView imageView = imageType == IMAGE_TYPE_BOTTOM ? imageBatchViewBottom : imageType == IMAGE_TYPE_TOP ? imageBatchViewTop :
                                                                                           imageBatchView;
        imageView.addImage(imageShowUrl);
    }

    @Override
    public void startRepairPage() {
        // Reloads the repair types, then sends a non-terminal commit of the current form.
        presenter.loadFaultTypes();
        commit(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The presenter takes the data first, then the request and result codes.
        presenter.onActivityResult(data, requestCode, resultCode);
    }

    @Override
    public void onLoadJudgementFaultItemSuccess(List<MaintainChildFaultItem> list) {
        // Shows the list and hides the reload button that showJudgementFaultItems may have left
        // visible.
        judgmentCoverageLayout.setVisibility(View.VISIBLE);
        judgmentCoverageRecyclerView.setVisibility(View.VISIBLE);
        judgementFaultItemReloadTv.setVisibility(View.GONE);
        // The layout manager, divider and adapter are built only on the first load; later loads
        // just swap the data, so the decoration is not added twice.
        if (judgementFaultsAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            judgmentCoverageRecyclerView.setLayoutManager(layoutManager);
            DividerDecoration dividerDecoration = new DividerDecoration(LinearLayoutManager.VERTICAL, new ColorDrawable(ResourceUtils
                    .getColor(R.color.color_split)), 1);
            judgmentCoverageRecyclerView.addItemDecoration(dividerDecoration);
            judgementFaultsAdapter = new SingleTypeRecycleAdapter<MaintainChildFaultItem>(this, R.layout
                    .business_moped_item_maintain_bike_fault) {
                @Override
                public void onBind(CommonViewHolder holder, MaintainChildFaultItem maintainChildFaultItem, int position) {
                    String errorTextTip;
                    holder.setText(R.id.tv_fault_name, maintainChildFaultItem.getDes());
                    TextView confirmInsurance = (TextView) holder.getView(R.id.tv_verification);
                    TextView tvConfirmAndMore = (TextView) holder.getView(R.id.tv_verification_with_wrong_position);
                    TextView tvError = (TextView) holder.getView(R.id.tv_false_positives);
                    // Only the holder bound at position 0 is kept; when rows are recycled these
                    // fields point at whichever holder last bound that position.
                    if (position == 0) {
                        mTvConfirm = confirmInsurance;
                        mTvConfirmAndMore = tvConfirmAndMore;
                        mTvError = tvError;
                    }
                    confirmInsurance.setTag(R.id.extra_adapter_item_data, maintainChildFaultItem);
                    confirmInsurance.setOnClickListener(onViewClick);
                    tvConfirmAndMore.setTag(R.id.extra_adapter_item_data, maintainChildFaultItem);
                    tvConfirmAndMore.setOnClickListener(onViewClick);

                    tvError.setTag(R.id.extra_adapter_item_data, maintainChildFaultItem);
                    tvError.setOnClickListener(onViewClick);

                    // Each button's selected state follows its own count, so more than one can be
                    // selected at once.
                    confirmInsurance.setSelected(maintainChildFaultItem.getConfirmCount() > 0);
                    tvConfirmAndMore.setSelected(maintainChildFaultItem.getConfirmWithWrongPositionCount() > 0);
                    tvError.setSelected(maintainChildFaultItem.getErrorCount() > 0);
                    // Only type 5 rows show counts, and only when the count is above 0 and the
                    // matching guid list is not empty. For example, confirm count 2 with a
                    // non-empty confirm guid list uses the numbered label with 2. Every other case
                    // uses the plain label. The wrong-position button keeps its layout text.
                    if (maintainChildFaultItem.getType() == 5) {
                        confirmInsurance.setText(
                                maintainChildFaultItem.getConfirmCount() > 0
                                        && !CollectionUtils.isEmpty(maintainChildFaultItem.getConfirmGuidList())
                                ?
                                getString(
                                        R.string.txt_btn_verification_num, maintainChildFaultItem.getConfirmCount()) :
                                getString(R.string.txt_btn_verification));
                        errorTextTip = maintainChildFaultItem.getErrorCount() > 0 && !CollectionUtils.isEmpty(maintainChildFaultItem
                                .getErrorGuidList())
                                       ?
                                       getString(R.string.txt_btn_false_positives_num, maintainChildFaultItem.getErrorCount()) :
                                       getString(R.string.txt_btn_false_positives);
                    } else {
                        confirmInsurance.setText(getString(R.string.txt_btn_verification));
                        errorTextTip = getString(R.string.txt_btn_false_positives);
                    }
                    tvError.setText(errorTextTip);
                }

                @Override
                public boolean onItemClick(View itemView, MaintainChildFaultItem maintainChildFaultItem, int position) {
                    // A tap on the row body, outside the three buttons, goes to selectChildFault.
                    presenter.selectChildFault(maintainChildFaultItem);
                    return false;
                }
            };
            judgementFaultsAdapter.updateData(list);
            judgmentCoverageRecyclerView.setAdapter(judgementFaultsAdapter);
        } else {
            judgementFaultsAdapter.updateData(list);
            judgementFaultsAdapter.notifyDataSetChanged();
        }
        // Called after every load; the counter in showGuid limits how often it actually appears.
        showGuid();
    }

    @Override
    public void onLoadMaintainFaultFixTypesSuccess(List<TagItem<MaintainFaultFixTypeItem>> tagItems) {
        // Hides the reload button and shows the tag layout that showMaintainFaultItems may have
        // hidden.
        maintainItemReloadTv.setVisibility(View.GONE);
        maintainItemTfl.setVisibility(View.VISIBLE);
        // A null or empty result leaves the list empty rather than keeping old tags.
        maintainFaultItems.clear();
        if (!CollectionUtils.isEmpty(tagItems)) {
            maintainFaultItems.addAll(tagItems);
        }
        // The adapter holds maintainFaultItems itself, so later loads only need notifyDataChanged.
        if (maintainFaultItemAdapter == null) {
            maintainFaultItemAdapter =
                    new SelectableTagAdapter<>(R.layout.business_moped_item_maintain_fault, R.drawable.business_moped_shape_bg_b_radius_5,
                            R.drawable.business_moped_shape_bg_d_hollow, maintainFaultItems, true, ResourceUtils.getColor(R.color.color_W),
                            ResourceUtils.getColor(R.color.color_D));
            maintainFaultItemAdapter.setTagClickListener(new SelectableTagAdapter.OnTagClickListener<MaintainFaultFixTypeItem>() {
                @Override
                public void onClickTagItem(TagItem<MaintainFaultFixTypeItem> tagItem) {
                    // If the presenter already counts this type as selected, the tap opens the
                    // repair flow for it instead of toggling. Otherwise an unselected type with no
                    // sub-types is refused with a message; deselecting is always allowed.
                    MaintainFaultFixTypeItem data = tagItem.getData();
                    if (presenter.isFixTypeSelected(data)) {
                        presenter.startRepairWithType(MaintainAddDetailActivity.this, data);
                    } else {
                        if (!data.isSelected() && CollectionUtils.isEmpty(data.getSubTypes())) {
                            showMessage(getString(R.string.small_fault_data_empty_error));
                            return;
                        }
                        // Toggling cascades to every sub-type. For example, an unselected type
                        // with three sub-types becomes selected, and so do all three sub-types.
                        data.setSelected(!data.isSelected());
                        if (!CollectionUtils.isEmpty(data.getSubTypes())) {
                            for (MaintainFaultFixSubTypeItem item : data.getSubTypes()) {
                                item.setSelected(data.isSelected());
                            }
                        }
                        // The tag is flipped from its own state, not copied from the data's flag.
                        tagItem.setSelected(!tagItem.isSelected());
                        maintainFaultItemAdapter.notifyDataChanged();
                    }
                }
            });
            maintainItemTfl.setAdapter(maintainFaultItemAdapter);
        } else {
            maintainFaultItemAdapter.notifyDataChanged();
        }
    }

    /**
     * Takes the edited type from the presenter and updates the first tag that
     * isEqualsMaintainFaultFixType matches. Its selected state is whatever hasSubTypeSelected
     * returns, and the tag's data is replaced with the passed object. If no tag matches, nothing
     * changes.
     */
    @Override
    public void selectedMaintainFaultItem(MaintainFaultFixTypeItem maintainFaultFixTypeItem) {
        for (TagItem<MaintainFaultFixTypeItem> tagItem : maintainFaultItems) {
            if (MaintainFaultFixTypeItem.isEqualsMaintainFaultFixType(tagItem.getData(), maintainFaultFixTypeItem)) {
                boolean isSelectedTag = MaintainFaultFixTypeItem.hasSubTypeSelected(maintainFaultFixTypeItem);
                tagItem.setSelected(isSelectedTag);
                maintainFaultFixTypeItem.setSelected(isSelectedTag);
                tagItem.setData(maintainFaultFixTypeItem);
                maintainFaultItemAdapter.notifyDataChanged();
                break;
            }
        }
    }

    @Override
    public void notifyNextButtonToNextStep() {
        // resolveClick reads this tag on the next click.
        finishBtn.setTag(BUTTON_TYPE_NEXT);
        finishBtn.setText(getString(R.string.next_step));
    }

    @Override
    public void notifyNextButtonToFinish() {
        // The finish role makes resolveClick go through bindDialogCallbacks.
        finishBtn.setTag(BUTTON_TYPE_FINISH);
        finishBtn.setText(getString(R.string.done));
    }

    @Override
    public void showMaintainFaultItems(boolean isLoadingOrError) {
        // True shows the section with its reload button and hides the tag list; false hides the
        // whole section.
        if (isLoadingOrError) {
            maintainItemsLayout.setVisibility(View.VISIBLE);
            maintainItemTfl.setVisibility(View.GONE);
            maintainItemReloadTv.setVisibility(View.VISIBLE);
        } else {
            maintainItemsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showJudgementFaultItems(boolean isLoadingOrError) {
        // Same pattern as showMaintainFaultItems, for the fault verdict list.
        if (isLoadingOrError) {
            judgmentCoverageLayout.setVisibility(View.VISIBLE);
            judgmentCoverageRecyclerView.setVisibility(View.GONE);
            judgementFaultItemReloadTv.setVisibility(View.VISIBLE);
        } else {
            judgmentCoverageLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter may still be null if init did not reach its creation.
        if (presenter != null) {
            presenter.onDestroy();
        }
        // Releases the overlay and drops the field, so a later null check sees it gone.
        if (mHightLight != null) {
            mHightLight.release();
            mHightLight = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Assumes init has built the presenter.
        presenter.onResume();
    }

    public void goToMarkSite(int tabPosition) {
        // Passes the tab straight to the presenter; the cancel listener does the same with tab 1.
        presenter.selectTab(tabPosition);
    }

    @Override
    public void refreshBikeTagList(List<BikeMarkType> bikeMarkTypeList) {
        // INVISIBLE keeps the row's space when there are no tags.
        if (CollectionUtils.isEmpty(bikeMarkTypeList)) {
            bikeTagTfl.setVisibility(View.INVISIBLE);
        } else {
            // The converter gives the view each mark's name and level.
            bikeTagTfl.setConvertedData(bikeMarkTypeList, new BikeFaultTagView.FaultTagConverter<BikeMarkType>() {
                @Override
                public String getFaultTagName(BikeMarkType faultItem) {
                    return faultItem.getName();
                }

                @Override
                public int getFaultTagLevel(BikeMarkType faultItem) {
                    return faultItem.getLevel();
                }
            });
            bikeTagTfl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void refreshFaultListAdapter(List<MaintainChildFaultItem> childFaultItems) {
        // The adapter is used without a null check, so this must only be called after
        // onLoadJudgementFaultItemSuccess has built it.
        judgementFaultsAdapter.updateData(childFaultItems);
        judgementFaultsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports the focus change to the Matrix trace library.
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Shows the report guide over the first fault item, at most DIALOG_SHOW_TIMES times.
     */
    public void showGuid() {
        // Example: a stored count of 2 passes the check, is saved as 3 and the overlay is built;
        // the next call reads 3 and returns at once.
        int times = PreferenceUtil.getMaintainPrefs(this).getInt("ebike_maintain_user_report_guide", 0);
        if (times >= DIALOG_SHOW_TIMES) {
            return;
        }
        times++;

        SharedPreferences.Editor editor = PreferenceUtil.getMaintainEditor(this);
        editor.putInt("ebike_maintain_user_report_guide", times);
        // commit writes the new count at once, before the overlay is built. A showing is counted
        // even if onLayouted later finds no row buttons.
        editor.commit();
        // The overlay is neither auto-removed nor touch-intercepting, and its highlights are only
        // added once it reports that layout is done.
        mHightLight = new HighLight(this)
                .setAutoRemove(false)
                .setIntercept(false)
                .enableNext()
                .setOnLayoutCallback(new HighLightTarget.OnLayoutedListener() {
                    @Override
                    public void onLayouted() {
                        // If row 0 was never bound there is nothing to point at, and no highlights
                        // are added.
                        if (mTvConfirm == null || mTvConfirmAndMore == null || mTvError == null) {
                            return;
                        }
                        // Three tips are added in order: confirm, confirm-with-wrong-position and
                        // false positive.
                        mHightLight.addHighLight(mTvConfirm, R.layout.business_moped_guid_view_report_confirm,
                                new HighLightTarget.PositionGetter() {
                                    @Override
                                    public void getPos(float rightMargin, float bottomMargin, RectF leftMargin, HighLight.PositionInfo
                                            positionInfo) {
                                        // leftMargin is the target's rectangle; the tip starts at
                                        // the button's horizontal centre, just below it. For
                                        // example, left 100 and width 80 give 140.
                                        positionInfo.left = leftMargin.left + mTvConfirm.getWidth() / 2;
                                        positionInfo.top = bottomMargin + mTvConfirm.getHeight();
                                    }
                                })
                                .addHighLight(mTvConfirmAndMore, R.layout.business_moped_guid_view_report_confirm_and_more,
                                        new HighLightTarget.PositionGetter() {
                                            @Override
                                            public void getPos(float rightMargin, float bottomMargin, RectF leftMargin, HighLight
                                                    .PositionInfo positionInfo) {
                                                // The tip sits left of the button by padding_20 plus
                                                // the arrow's intrinsic width, at half the button's
                                                // height. For example, left 300 with padding 20 px
                                                // and a 24 px arrow gives 256.
                                                Drawable arrow = ResourceUtils.getDrawable(R.drawable.business_moped_repord_guide_left_arrow);
                                                int arrowWidth = arrow.getIntrinsicWidth();
                                                positionInfo.left = leftMargin.left - ResourceUtils.getDimensionPixelSize(R.dimen.padding_20) -
                                                        arrowWidth;
                                                positionInfo.top = bottomMargin + mTvConfirmAndMore.getHeight() / 2;
                                            }
                                        })
                                .addHighLight(mTvError, R.layout.business_moped_guid_view_report_error,
                                        new HighLightTarget.PositionGetter() {
                                            @Override
                                            public void getPos(float rightMargin, float bottomMargin, RectF leftMargin, HighLight
                                                    .PositionInfo positionInfo) {
                                                // Placed like the wrong-position tip, against the
                                                // false positive button.
                                                Drawable arrow = ResourceUtils.getDrawable(R.drawable.business_moped_repord_guide_left_arrow);
                                                int arrowWidth = arrow.getIntrinsicWidth();
                                                positionInfo.left = leftMargin.left - ResourceUtils.getDimensionPixelSize(R.dimen.padding_20) -
                                                        arrowWidth;
                                                positionInfo.top = bottomMargin + mTvError.getHeight() / 2;
                                            }
                                        });
                        mHightLight.show();
                    }
                })
                .setClickCallback(new HighLightTarget.OnHighLightClickListener() {
                    @Override
                    public void onClick() {
                        // Any click on the overlay dismisses it.
                        mHightLight.dismiss();
                    }
                });
    }

}
