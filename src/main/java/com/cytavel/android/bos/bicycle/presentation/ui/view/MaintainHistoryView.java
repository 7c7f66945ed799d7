/*
 * Renders one maintenance-history record as a vertical block of labelled rows, tag flows and photo
 * strips, all inflated from one layout. Each constructor inflates and binds the child views; a
 * caller then passes a MaintainHistoryItemBean to setDataSource, which walks the record from top
 * to bottom and shows or hides each row based on what the record holds. The record's manage status
 * selects special sections: scrap approval, faulty-bike check, missing-bike feedback, QR alias
 * change, lock replacement, owner-area change and custom task. These later steps re-hide general
 * rows that were set earlier, so the order of the blocks decides the final screen. One shared
 * listener opens a full-size photo dialog for the image strips it fills.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.BikePart;
import com.cytavel.android.bos.bicycle.config.maintenance.MaintainHistoryFilter;
import com.cytavel.android.bos.bicycle.config.maintenance.ReplaceLockType;
import com.cytavel.android.bos.bicycle.config.maintenance.SeparateLockInputType;
import com.cytavel.android.bos.bicycle.model.entity.ChangeFiveLockDo;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.cytavel.android.bos.bicycle.model.entity.MaintainChildFaultItem;
import com.cytavel.android.bos.bicycle.model.entity.MaintainGarage;
import com.cytavel.android.bos.bicycle.model.entity.MaintainHistoryItemBean;
import com.cytavel.android.bos.bicycle.model.entity.UserFaultType;
import com.cytavel.android.bos.bicycle.model.entity.maintenance.BikeFeedBackInfo;
import com.cytavel.android.bos.bicycle.model.entity.maintenance.CustomizeTaskBean;
import com.cytavel.android.bos.bicycle.model.entity.maintenance.MaintainProcessFault;
import com.cytavel.android.bos.bicycle.model.entity.workorder.WorkOrderDetailInfo;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.BikeStatusFlowAdapter;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.FaultTextFlowAdapter;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.UserFaultTypeFlowAdapter;
import com.cytavel.android.bos.publicbundle.adapter.tag.SelectableTagAdapter;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.model.uimodel.TagItem;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.bicyclemaintain.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A LinearLayout subclass, so the rows inflated in init become this view's own children and stack
 * in its orientation.
 */
public class MaintainHistoryView extends LinearLayout {

    /**
     * Fields mostly come in pairs: a LinearLayout row container whose visibility setDataSource
     * toggles, and the TextView, TagFlowLayout or ImageBatchView inside it that receives the
     * content. ButterKnife fills them in init, which every constructor calls, so they are
     * populated before any setDataSource call.
     */
    @BindView(R.id.ll_maintain_address)
    LinearLayout maintainAddressLayout;
    @BindView(R.id.tv_maintain_address)
    TextView maintainAddressTv;
    @BindView(R.id.iv_maintain)
    ImageBatchView maintainImageBatchView;
    @BindView(R.id.ll_maintain_images)
    LinearLayout maintainImagesLayout;
    @BindView(R.id.ll_maintain_note)
    LinearLayout maintainNoteLayout;
    @BindView(R.id.tv_maintain_note)
    TextView maintainNoteTv;
    @BindView(R.id.ll_maintain_items)
    LinearLayout maintainItemsLayout;
    /**
     * Receives getBosMaintainFault when that list is non-empty and otherwise getMaintainFault, so
     * only one of the two lists is ever shown.
     */
    @BindView(R.id.flow_maintain_items)
    TagFlowLayout maintainItemsTagFlowLayout;
    @BindView(R.id.ll_maintain_status_time)
    LinearLayout maintainStatusTimeLayout;
    /**
     * The status text and maintainTimeTv share one row, which is hidden only when both values are
     * empty. For a work-order alias change, the time text is later replaced by a date formatted
     * from the work order's creation time.
     */
    @BindView(R.id.tv_maintain_status)
    TextView maintainStatusTv;
    @BindView(R.id.tv_maintain_time)
    TextView maintainTimeTv;
    @BindView(2131428133)
    LinearLayout bikeTagLayout;
    @BindView(R.id.flow_bike_tag)
    TagFlowLayout bikeTagFlowLayout;
    @BindView(R.id.ll_bike_scenic)
    LinearLayout maintainScenicLayout;
    @BindView(R.id.tv_bike_scenic)
    TextView maintainScenicTv;
    @BindView(R.id.ll_idle_time)
    LinearLayout idleTimeLayout;
    @BindView(R.id.tv_idle_time)
    TextView idleTimeTv;
    @BindView(R.id.ll_entry_type)
    LinearLayout entryTypeLayout;
    @BindView(R.id.tv_entry_type)
    TextView entryTypeTv;
    @BindView(R.id.ll_operators)
    LinearLayout operatorsLayout;
    @BindView(R.id.tv_operators)
    TextView operatorsTv;
    @BindView(R.id.ll_storage_time)
    LinearLayout storageTimeLayout;
    @BindView(R.id.tv_storage_time)
    TextView storageTimeTv;
    @BindView(R.id.ll_marked)
    LinearLayout markedLayout;
    @BindView(R.id.tv_marked)
    TextView markedTv;
    /**
     * Besides its own empty check, this row is hidden again by the faulty-bike check, missing-bike
     * feedback and alias-change steps, even when the record carries user faults.
     */
    @BindView(R.id.ll_user_fault)
    LinearLayout userFaultLayout;
    @BindView(R.id.flow_user_fault)
    TagFlowLayout userFaultTagFlowLayout;
    @BindView(R.id.ll_bike_status)
    LinearLayout bikeStatusLayout;
    @BindView(R.id.tv_bike_status)
    TextView bikeStatusTv;
    /**
     * The old bike number row is set from getOldBikeNo but is hidden again when the lock-five
     * section is shown.
     */
    @BindView(R.id.ll_bike_old_no)
    LinearLayout bikeOldNoLayout;
    @BindView(R.id.tv_bike_old_no)
    TextView bikeOldNoTv;
    @BindView(R.id.ll_verification_fault)
    LinearLayout verificationFaultLayout;
    @BindView(R.id.flow_verification_fault)
    TagFlowLayout verificationFaultTagFlowLayout;

    /**
     * The break-part, needed-accessory and fault-photo rows belong to the faulty-bike check
     * branch. The feedback branch and the fallback branch both hide them, so each call leaves them
     * in a defined state.
     */
    @BindView(R.id.ll_break_part)
    LinearLayout mLlBreakParts;
    @BindView(R.id.flow_break_part)
    TagFlowLayout mTflBreakParts;
    /**
     * Filled from the process fault's error list, while verificationFaultTagFlowLayout takes its
     * confirm list; both use the same selectable tag styling.
     */
    @BindView(R.id.flow_false_positives_fault)
    TagFlowLayout falsePositivesFaultTagFlowLayout;
    @BindView(R.id.ll_false_positives_fault)
    LinearLayout falsePositivesFaultLayout;
    /**
     * Filled from getBosTechnologyFault of the tech-exchange object; the row is hidden when that
     * object or its list is missing.
     */
    @BindView(R.id.ll_skill_maintain_items)
    LinearLayout skillMaintainItemsLay;
    @BindView(R.id.flow_skill_maintain_items)
    TagFlowLayout tflSkillMaintainItems;
    @BindView(R.id.ll_need_accessory)
    LinearLayout mLlNeedsAccessory;
    @BindView(R.id.flow_need_accessory)
    TagFlowLayout mTflNeedsAccessory;

    @BindView(R.id.ll_faults_photos)
    LinearLayout mLlFaultsPhotos;
    @BindView(R.id.ibv_faults_photos)
    ImageBatchView mIbvFaultsPhotos;

    /**
     * The scrap rows: the container is shown only for a BikeScrap status with a non-null scrap
     * object. The inner image and remark rows are updated only inside that branch and are not
     * touched while the container is gone.
     */
    @BindView(R.id.ll_scrap_approve)
    LinearLayout mLlScrapApprove;
    @BindView(R.id.tv_scrap_reason)
    TextView mTvScrapReason;
    @BindView(R.id.ll_scrap_all_images)
    LinearLayout mLlScrapAllImages;
    @BindView(R.id.ibv_scrap_all_images)
    ImageBatchView mIbvScrapAllImages;
    @BindView(R.id.ll_scrap_all_remark)
    LinearLayout mLlScrapAllRemark;
    @BindView(R.id.tv_scrap_all_remark)
    TextView mTvScrapAllRemark;
    @BindView(R.id.ll_scrap_part_images)
    LinearLayout mLlScrapPartImages;
    @BindView(R.id.ibv_scrap_part_images)
    ImageBatchView mIbvScrapPartImages;
    @BindView(R.id.ll_scrap_part_remark)
    LinearLayout mLlScrapPartRemark;
    @BindView(R.id.tv_scrap_part_remark)
    TextView mTvScrapPartRemark;

    /**
     * The find-feedback rows: the missing-bike feedback branch first sets every one visible and
     * then hides each row whose value is missing. The other branches hide only the outer
     * llFindFeedback container.
     */
    @BindView(R.id.ll_find_feedback_around_environment)
    LinearLayout llFindFeedbackAroundEnvironment;
    @BindView(R.id.ll_find_feedback_around_environment_img)
    LinearLayout llFindFeedbackAroundEnvironmentImg;
    @BindView(R.id.ll_find_feedback_is_found)
    LinearLayout llFindFeedbackIsFound;
    @BindView(R.id.ll_find_feedback_is_destoryed)
    LinearLayout llFindFeedbackIsDestoryed;
    @BindView(R.id.ibv_find_feedback_around_environment_img)
    ImageBatchView ibvFindFeedbackAroundEnvironmentImg;
    @BindView(R.id.ll_find_feedback_reporter)
    LinearLayout llFindFeedbackReporter;
    @BindView(R.id.ll_find_feedback_report_address)
    LinearLayout llFindFeedbackReportAddress;
    @BindView(R.id.ll_find_feedback_desc)
    LinearLayout llFindFeedbackDesc;
    @BindView(R.id.ll_find_feedback)
    LinearLayout llFindFeedback;
    @BindView(R.id.tv_find_feedback_around_environment)
    TextView tvFindFeedbackAroundEnvironment;
    @BindView(R.id.tv_find_feedback_is_found)
    TextView tvFindFeedbackIsFound;
    @BindView(R.id.tv_find_feedback_is_destoryed)
    TextView tvFindFeedbackIsDestoryed;
    @BindView(R.id.tv_find_feedback_report_address)
    TextView tvFindFeedbackReportAddress;
    @BindView(R.id.tv_find_feedback_reporter)
    TextView tvFindFeedbackReporter;
    @BindView(R.id.tv_find_feedback_desc)
    TextView tvFindFeedbackDesc;

    @BindView(R.id.ll_manual_label_lay)
    LinearLayout manualLabelLay;
    @BindView(R.id.fl_manual_label)
    TagFlowLayout tflManualLabel;

    /**
     * Filled from getBosExchangeFault of the same tech-exchange object that feeds the skill items.
     */
    @BindView(R.id.ll_replace_maintain_items_lay)
    LinearLayout replaceMaintainItemsLay;
    @BindView(R.id.flow_replace_maintain_items)
    TagFlowLayout tflReplaceMaintainItems;

    /**
     * The lock-replacement rows; the container is toggled in setDataSource and the four inner rows
     * are filled by initChangeLockFive.
     */
    @BindView(R.id.ll_change_lock_five)
    LinearLayout llChangeLockFive;
    @BindView(R.id.ll_bike_from)
    LinearLayout llBikeFrom;
    @BindView(R.id.ll_bike_part)
    LinearLayout llBikePart;
    @BindView(R.id.ll_bike_old)
    LinearLayout llBikeOld;
    @BindView(R.id.ll_bike_new)
    LinearLayout llBikeNew;

    @BindView(R.id.tv_bike_from)
    TextView tvBikeFrom;
    @BindView(R.id.tv_bike_part)
    TextView tvBikePart;
    @BindView(R.id.tv_bike_old)
    TextView tvBikeOld;
    @BindView(R.id.tv_bike_new)
    TextView tvBikeNew;

    /**
     * The alias-change rows; initChangeQrCode shows the container and fills the bike number,
     * alias, locations and before/after photos.
     */
    @BindView(R.id.ll_change_alias)
    LinearLayout mLlChangeAlias;
    @BindView(R.id.tv_bike_no)
    TextView tvBikeNo;
    @BindView(R.id.tv_phone_location)
    TextView mTvPhoneLocation;
    @BindView(R.id.tv_bike_location)
    TextView mTvBikeLocation;
    @BindView(R.id.tv_reserve_alias)
    TextView mTvReserveAlias;
    @BindView(R.id.ll_bike_location)
    LinearLayout llBikeLocation;
    @BindView(R.id.ll_before_change_photo)
    LinearLayout mLlBeforeChangePhoto;
    @BindView(R.id.ibv_before_change_photo)
    ImageBatchView mIbvBeforePhoto;
    @BindView(R.id.ll_after_change_photo)
    LinearLayout mLlAfterChangePhoto;
    @BindView(R.id.ibv_after_change_photo)
    ImageBatchView mIbvAfterPhoto;

    /**
     * The custom-task rows, shown only for a DefineBikeTask status that has a customize-task
     * object.
     */
    @BindView(R.id.customize_task_lay)
    LinearLayout customizeTaskLay;
    @BindView(R.id.tv_task_name)
    TextView tvTaskName;
    @BindView(R.id.tv_task_result)
    TextView tvTaskResult;
    @BindView(R.id.ll_task_mark)
    LinearLayout llTaskMark;
    @BindView(R.id.tv_task_mark)
    TextView tvTaskMark;
    @BindView(R.id.ll_opt_desc)
    LinearLayout llOptDesc;
    @BindView(R.id.tv_task_opt_desc)
    TextView tvTaskOptDesc;

    /**
     * The new and old city rows of an owner-area change; each is shown on its own when its city
     * name is present.
     */
    @BindView(R.id.ll_maintain_city_new)
    LinearLayout llMaintainCityNew;
    @BindView(R.id.tv_maintain_city_new)
    TextView tvMaintainCityNew;
    @BindView(R.id.ll_maintain_city_old)
    LinearLayout llMaintainCityOld;
    @BindView(R.id.tv_maintain_city_old)
    TextView tvMaintainCityOld;

    /**
     * A single listener shared by every image strip this view fills, so tapping any thumbnail
     * opens the same kind of dialog.
     */
    private ImageBatchListener imageBatchViewCallback = new ImageBatchListener() {
        @Override
        public void startGetPhoto() {

        }

        @Override
        public void showPhotoDialog(List<String> otherUrlList, String currentUrl, int currentIndex, List<String> originalUrlList) {
            // Opens the dialog over the original-size URL list, starting at the tapped index. The
            // thumbnail list and current URL arguments are not used.
            PhotoViewDialog.create(getContext(), originalUrlList, currentIndex)
                    .show();
        }
    };

    /**
     * Each of the three constructors passes its arguments to the matching LinearLayout constructor
     * and then runs init. This means creation from code and inflation from XML both end with bound
     * children.
     */
    public MaintainHistoryView(Context context) {
        super(context);

        init(context);
    }

    public MaintainHistoryView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public MaintainHistoryView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    /**
     * Maps harm parts to their names in list order, skipping null entries. A null or empty input
     * returns a new empty list, so the tag adapter never receives null.
     */
    private List<String> getHarmBikePartsStrList(List<BikePart> bikeParts) {
        List<String> bikePartsStrList = new ArrayList<>();
        if (CollectionUtils.isEmpty(bikeParts))
            return bikePartsStrList;
        for (BikePart item : bikeParts) {
            if (item != null)
                bikePartsStrList.add(item.getPartsName());
        }
        return bikePartsStrList;
    }

    /**
     * Builds one label per accessory as name, the letter x, then amount. For example, a name
     * "Bell" with amount 2 gives "Bellx2". Null entries are skipped. A null name or amount is
     * printed as the text null by string concatenation.
     */
    private List<String> getNeedAccessoryStrList(List<AccessoryDetail> accessoryDetails) {
        List<String> accessoryDetailsStrList = new ArrayList<>();
        if (CollectionUtils.isEmpty(accessoryDetails))
            return accessoryDetailsStrList;
        for (AccessoryDetail item : accessoryDetails) {
            if (item != null)
                accessoryDetailsStrList.add(item.getAccessoryName() + "x" + item.getAccessoryAmount());
        }
        return accessoryDetailsStrList;
    }


    /**
     * Wraps each fault in a TagItem already marked selected, keeping list order; null entries are
     * wrapped rather than skipped. A null or empty list yields an empty list. It is static because
     * it reads no view state.
     */
    private static List<TagItem<MaintainChildFaultItem>> getTagItemListByDataList(List<MaintainChildFaultItem> list) {
        List<TagItem<MaintainChildFaultItem>> tagItemList = new ArrayList<>();
        if (CollectionUtils.isEmpty(list)) {
            return tagItemList;
        }
        for (MaintainChildFaultItem item : list) {
            TagItem<MaintainChildFaultItem> tagItem = new TagItem<>();
            tagItem.setData(item);
            tagItem.setSelected(true);
            tagItemList.add(tagItem);
        }
        return tagItemList;
    }

    private void init(Context context) {
        LayoutInflater.from(context)
                .inflate(R.layout.business_bicycle_item_maintain_history, this);

        ButterKnife.bind(this);
    }


    /**
     * Expects a non-null record, which the caller checks, and a container the caller has already
     * made visible. The lock type and source type codes are turned into text through their enum
     * lookups. Each of the four rows is shown only when its text is non-empty, so an unknown code
     * with an empty description hides its row.
     */
    private void initChangeLockFive(ChangeFiveLockDo data) {
        String repearPart = ReplaceLockType.getDescByCode(data.getChangeLockType());
        String from = SeparateLockInputType.getDescByCode(data.getFromType());
        if (!TextUtils.isEmpty(from)) {
            llBikeFrom.setVisibility(VISIBLE);
            tvBikeFrom.setText(from);
        } else {
            llBikeFrom.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(repearPart)) {
            llBikePart.setVisibility(VISIBLE);
            tvBikePart.setText(repearPart);
        } else {
            llBikePart.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(data.getBeforeChangeOldNo())) {
            llBikeOld.setVisibility(VISIBLE);
            tvBikeOld.setText(data.getBeforeChangeOldNo());
        } else {
            llBikeOld.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(data.getAfterChangeNewNo())) {
            llBikeNew.setVisibility(VISIBLE);
            tvBikeNew.setText(data.getAfterChangeNewNo());
        } else {
            llBikeNew.setVisibility(GONE);
        }
    }

    /**
     * Hides six general rows (tag, status, idle time, note, address, user fault) and shows the
     * alias block. The bike number, alias and phone-location text are set without empty checks,
     * while the bike-location row is hidden when the address is empty.
     */
    private void initChangeQrCode(String bikeNo, String gps, String address, String qrCode, List<ImageItem> beforePhotos, List<ImageItem> afterHandleBarPhotos, List<ImageItem> afterBikeLockPhotos) {
        bikeTagLayout.setVisibility(GONE);
        bikeStatusLayout.setVisibility(GONE);
        idleTimeLayout.setVisibility(GONE);
        maintainNoteLayout.setVisibility(GONE);
        maintainAddressLayout.setVisibility(GONE);
        userFaultLayout.setVisibility(GONE);

        mLlChangeAlias.setVisibility(VISIBLE);

        tvBikeNo.setText(bikeNo);
        mTvReserveAlias.setText(qrCode);
        mTvPhoneLocation.setText(gps);
        if (TextUtils.isEmpty(address)) {
            llBikeLocation.setVisibility(GONE);
        } else {
            llBikeLocation.setVisibility(VISIBLE);
            mTvBikeLocation.setText(address);
        }

        if (!CollectionUtils.isEmpty(beforePhotos)) {
            mLlBeforeChangePhoto.setVisibility(VISIBLE);
            mIbvBeforePhoto.setCallback(imageBatchViewCallback);
            mIbvBeforePhoto.setImageShowUrls(ImageItem.getThumbnailUrls(beforePhotos));
            mIbvBeforePhoto.setBigImageShowUrls(ImageItem.getOriginalImageUrls(beforePhotos));
        } else {
            mLlBeforeChangePhoto.setVisibility(GONE);
        }

        // The after-photo strip merges the handlebar photos and then the bike-lock photos. For
        // example, two handlebar and one lock photo give three thumbnails in that order. The strip
        // is hidden only when both lists are empty.
        if (CollectionUtils.isEmpty(afterHandleBarPhotos) && CollectionUtils.isEmpty(afterBikeLockPhotos)) {
            mLlAfterChangePhoto.setVisibility(GONE);
        } else {
            mLlAfterChangePhoto.setVisibility(VISIBLE);
            mIbvAfterPhoto.setCallback(imageBatchViewCallback);

            // Written out in full, but this is the same ImageItem class imported at the top, so
            // the list feeds ImageItem's URL helpers directly.
            List<com.cytavel.android.bos.bicycle.model.entity.ImageItem> afterPhotos = new ArrayList<>();
            if (!CollectionUtils.isEmpty(afterHandleBarPhotos)) {
                afterPhotos.addAll(afterHandleBarPhotos);
            }
            if (!CollectionUtils.isEmpty(afterBikeLockPhotos)) {
                afterPhotos.addAll(afterBikeLockPhotos);
            }

            mIbvAfterPhoto.setImageShowUrls(ImageItem.getThumbnailUrls(afterPhotos));
            mIbvAfterPhoto.setBigImageShowUrls(ImageItem.getOriginalImageUrls(afterPhotos));
        }
    }

    /**
     * Expects a non-null record. Each block reads one part of the record and sets its row visible
     * with content or gone, so a reused view does not keep rows from an earlier record in those
     * blocks. Status-specific blocks run after the general ones, and later blocks can override the
     * visibility set by earlier ones.
     */
    public void setDataSource(MaintainHistoryItemBean data) {
        // TextUtils.isEmpty treats null as empty, so the row is hidden only when both the status
        // name and the date name are null or empty. When just one is present, the missing half is
        // written as an empty string.
        if (TextUtils.isEmpty(data.getManageSubStatusName()) && TextUtils.isEmpty(data.getCreateDateName())) {
            maintainStatusTimeLayout.setVisibility(GONE);
        } else {
            maintainStatusTimeLayout.setVisibility(VISIBLE);
            maintainStatusTv.setText(data.getManageSubStatusName() == null ? "" : data.getManageSubStatusName());
            maintainTimeTv.setText(data.getCreateDateName() == null ? "" : data.getCreateDateName());
        }

        // The address row is hidden for an owner-area change even when an address exists; for an
        // alias change, that address is instead passed into initChangeQrCode as the phone-location
        // text.
        if (TextUtils.isEmpty(data.getAddress()) || data.getManageStatus() == MaintainHistoryFilter.ChangeBikeOwnerArea.value) {
            maintainAddressLayout.setVisibility(GONE);
        } else {
            maintainAddressLayout.setVisibility(VISIBLE);
            maintainAddressTv.setText(data.getAddress());
        }

        // The maintain description appears here only for a scenic lock change. It can also appear
        // in the note row below, which falls back to the same description when no cause is set.
        if (data.getManageStatus() == MaintainHistoryFilter.ChangeLockScenic.value && !TextUtils.isEmpty(data.getMaintainDesc())) {
            maintainScenicLayout.setVisibility(VISIBLE);
            maintainScenicTv.setText(data.getMaintainDesc());
        } else {
            maintainScenicLayout.setVisibility(GONE);
        }

        // The tag row set here is hidden again by the scrap, feedback, alias-change and
        // custom-task steps.
        if (!CollectionUtils.isEmpty(data.getBikeTag())) {
            bikeTagLayout.setVisibility(VISIBLE);
            BikeStatusFlowAdapter bikeStatusFlowAdapter = new BikeStatusFlowAdapter(data.getBikeTag());
            bikeTagFlowLayout.setAdapter(bikeStatusFlowAdapter);
        } else {
            bikeTagLayout.setVisibility(GONE);
        }

        if (!CollectionUtils.isEmpty(data.getManualLabels())) {
            manualLabelLay.setVisibility(VISIBLE);
            FaultTextFlowAdapter adapter = new FaultTextFlowAdapter(data.getManualLabels());
            tflManualLabel.setAdapter(adapter);
        } else {
            manualLabelLay.setVisibility(GONE);
        }
        if (!CollectionUtils.isEmpty(data.getImages())) {
            maintainImagesLayout.setVisibility(VISIBLE);
            maintainImageBatchView.setCallback(imageBatchViewCallback);
            maintainImageBatchView.setImageShowUrls(ImageItem.getThumbnailUrls(data.getImages()));
            maintainImageBatchView.setBigImageShowUrls(ImageItem.getOriginalImageUrls(data.getImages()));
        } else {
            maintainImagesLayout.setVisibility(GONE);
        }

        List<UserFaultType> userFaultDOList = data.getUserFault();
        if (!CollectionUtils.isEmpty(userFaultDOList)) {
            userFaultLayout.setVisibility(VISIBLE);
            UserFaultTypeFlowAdapter adapter = new UserFaultTypeFlowAdapter(userFaultDOList);
            userFaultTagFlowLayout.setAdapter(adapter);
        } else {
            userFaultLayout.setVisibility(GONE);
        }

        // With no process fault object, both the verification and false-positive rows are hidden.
        // With one, each of its two lists decides its own row independently.
        MaintainProcessFault maintainProcessFault = data.getProcessFault();
        if (maintainProcessFault != null) {
            List<MaintainChildFaultItem> dataList1 = maintainProcessFault.getConfirmFault();
            if (!CollectionUtils.isEmpty(dataList1)) {
                verificationFaultLayout.setVisibility(VISIBLE);
                SelectableTagAdapter adapter = new SelectableTagAdapter<>(
                        R.layout.business_bicycle_item_maintain_fault,
                        R.drawable.business_bicycle_shape_bg_b_radius_5,
                        0,
                        getTagItemListByDataList(dataList1),
                        false,
                        ResourceUtils.getColor(R.color.color_W),
                        ResourceUtils.getColor(R.color.color_D));
                verificationFaultTagFlowLayout.setAdapter(adapter);
            } else {
                verificationFaultLayout.setVisibility(GONE);
            }

            List<MaintainChildFaultItem> dataList2 = maintainProcessFault.getErrorFault();
            if (!CollectionUtils.isEmpty(dataList2)) {
                falsePositivesFaultLayout.setVisibility(VISIBLE);
                SelectableTagAdapter adapter = new SelectableTagAdapter<>(
                        R.layout.business_bicycle_item_maintain_fault,
                        R.drawable.business_bicycle_shape_bg_b_radius_5,
                        0,
                        getTagItemListByDataList(dataList2),
                        false,
                        ResourceUtils.getColor(R.color.color_W),
                        ResourceUtils.getColor(R.color.color_D));
                falsePositivesFaultTagFlowLayout.setAdapter(adapter);
            } else {
                falsePositivesFaultLayout.setVisibility(GONE);
            }
        } else {
            verificationFaultLayout.setVisibility(GONE);
            falsePositivesFaultLayout.setVisibility(GONE);
        }


        // The BOS fault list takes priority: getMaintainFault is used only when
        // getBosMaintainFault is null or empty.
        List<MaintainChildFaultItem> dataList3;
        if (CollectionUtils.isEmpty(data.getBosMaintainFault())) {
            dataList3 = data.getMaintainFault();
        } else {
            dataList3 = data.getBosMaintainFault();
        }
        if (!CollectionUtils.isEmpty(dataList3)) {
            maintainItemsLayout.setVisibility(VISIBLE);
            SelectableTagAdapter adapter = new SelectableTagAdapter<>(
                    R.layout.business_bicycle_item_maintain_fault,
                    R.drawable.business_bicycle_shape_bg_b_radius_5,
                    0,
                    getTagItemListByDataList(dataList3),
                    false,
                    ResourceUtils.getColor(R.color.color_W),
                    ResourceUtils.getColor(R.color.color_D));
            maintainItemsTagFlowLayout.setAdapter(adapter);
        } else {
            maintainItemsLayout.setVisibility(GONE);
        }

        // A null tech-exchange object makes the list null, which CollectionUtils.isEmpty treats as
        // empty, so the skill row hides.
        List<MaintainChildFaultItem> skillList;
        if (data.getTechExchFaultDO() != null) {
            skillList = data.getTechExchFaultDO().getBosTechnologyFault();
        } else {
            skillList = null;
        }

        if (!CollectionUtils.isEmpty(skillList)) {
            skillMaintainItemsLay.setVisibility(VISIBLE);
            SelectableTagAdapter adapter = new SelectableTagAdapter<>(
                    R.layout.business_bicycle_item_maintain_fault,
                    R.drawable.business_bicycle_shape_bg_b_radius_5,
                    0,
                    getTagItemListByDataList(skillList),
                    false,
                    ResourceUtils.getColor(R.color.color_W),
                    ResourceUtils.getColor(R.color.color_D));
            tflSkillMaintainItems.setAdapter(adapter);
        } else {
            skillMaintainItemsLay.setVisibility(GONE);
        }

        List<MaintainChildFaultItem> replaceFaultList;
        if (data.getTechExchFaultDO() != null) {
            replaceFaultList = data.getTechExchFaultDO().getBosExchangeFault();
        } else {
            replaceFaultList = null;
        }
        if (!CollectionUtils.isEmpty(replaceFaultList)) {
            replaceMaintainItemsLay.setVisibility(VISIBLE);
            SelectableTagAdapter adapter = new SelectableTagAdapter<>(
                    R.layout.business_bicycle_item_maintain_fault,
                    R.drawable.business_bicycle_shape_bg_b_radius_5,
                    0,
                    getTagItemListByDataList(replaceFaultList),
                    false,
                    ResourceUtils.getColor(R.color.color_W),
                    ResourceUtils.getColor(R.color.color_D));
            tflReplaceMaintainItems.setAdapter(adapter);
        } else {
            replaceMaintainItemsLay.setVisibility(GONE);
        }


        if (!TextUtils.isEmpty(data.getBikeStatusName())) {
            bikeStatusLayout.setVisibility(VISIBLE);
            bikeStatusTv.setText(data.getBikeStatusName());
        } else {
            bikeStatusLayout.setVisibility(GONE);
        }
        // Without a garage object, both the storage-time and marked rows are hidden.
        MaintainGarage garage = data.getGarage();
        if (garage != null) {
            Long inTime = garage.getInTime();
            if (inTime != null) {
                storageTimeLayout.setVisibility(VISIBLE);
                // The garage in-time is read as epoch milliseconds and formatted with the pattern
                // stored in the maintain_storage_time_format string resource.
                storageTimeTv.setText(DateTimeUtils.formatDate(new Date(inTime), getResources().getString(R.string.maintain_storage_time_format)));
            } else {
                storageTimeLayout.setVisibility(GONE);
            }

            Integer marked = garage.getMarkStatus();
            // Null or 0 hides the row; 1 shows the yes string, and any other value, such as 2,
            // shows the no string.
            if (marked != null && marked != 0) {
                markedLayout.setVisibility(VISIBLE);
                markedTv.setText(marked == 1 ? R.string.yes : R.string.no);
            } else {
                markedLayout.setVisibility(GONE);
            }
        } else {
            storageTimeLayout.setVisibility(GONE);
            markedLayout.setVisibility(GONE);
        }
        // Like the address and entry-type rows, the idle time is suppressed for an owner-area
        // change whatever its value.
        if (!TextUtils.isEmpty(data.getIdleTimeStr()) && data.getManageStatus() != MaintainHistoryFilter.ChangeBikeOwnerArea.value) {
            idleTimeLayout.setVisibility(VISIBLE);
            idleTimeTv.setText(data.getIdleTimeStr());
        } else {
            idleTimeLayout.setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(data.getOldBikeNo())) {
            bikeOldNoLayout.setVisibility(VISIBLE);
            bikeOldNoTv.setText(data.getOldBikeNo());
        } else {
            bikeOldNoLayout.setVisibility(GONE);
        }

        // The cause wins when it is non-empty; otherwise the maintain description is used. The
        // note row hides only when both are empty.
        String reason = data.getCause();
        if (TextUtils.isEmpty(reason)) {
            reason = data.getMaintainDesc();
        }
        if (!TextUtils.isEmpty(reason)) {
            maintainNoteLayout.setVisibility(VISIBLE);
            maintainNoteTv.setText(reason);
        } else {
            maintainNoteLayout.setVisibility(GONE);
        }

        // The entry-type row needs a non-empty source-type name and a status other than owner-area
        // change.
        if (!TextUtils.isEmpty(data.getFromTypeName()) && data.getManageStatus() != MaintainHistoryFilter.ChangeBikeOwnerArea.value) {
            entryTypeLayout.setVisibility(VISIBLE);
            entryTypeTv.setText(data.getFromTypeName());
        } else {
            entryTypeLayout.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(data.getWorkerName())) {
            operatorsLayout.setVisibility(VISIBLE);
            operatorsTv.setText(data.getWorkerName());
        } else {
            operatorsLayout.setVisibility(GONE);
        }

        // The scrap branch hides the tag, status, idle-time and note rows set earlier and shows
        // the approval block. The scrap cause is set without an empty check, while each image
        // strip and remark row toggles on its own content.
        if (data.getManageStatus() == MaintainHistoryFilter.BikeScrap.value && data.getBikeScrap() != null) {
            bikeTagLayout.setVisibility(GONE);
            bikeStatusLayout.setVisibility(GONE);
            idleTimeLayout.setVisibility(GONE);
            maintainNoteLayout.setVisibility(GONE);

            mLlScrapApprove.setVisibility(VISIBLE);

            mTvScrapReason.setText(data.getBikeScrap().getScrapCause());
            if (!CollectionUtils.isEmpty(data.getBikeScrap().getOverallImages())) {
                mLlScrapAllImages.setVisibility(VISIBLE);

                mIbvScrapAllImages.setCallback(imageBatchViewCallback);
                mIbvScrapAllImages.setImageShowUrls(ImageItem.getThumbnailUrls(data.getBikeScrap().getOverallImages()));
                mIbvScrapAllImages.setBigImageShowUrls(ImageItem.getOriginalImageUrls(data.getBikeScrap().getOverallImages()));
            } else {
                mLlScrapAllImages.setVisibility(GONE);
            }
            if (!CollectionUtils.isEmpty(data.getBikeScrap().getPartImages())) {
                mLlScrapPartImages.setVisibility(VISIBLE);

                mIbvScrapPartImages.setCallback(imageBatchViewCallback);
                mIbvScrapPartImages.setImageShowUrls(ImageItem.getThumbnailUrls(data.getBikeScrap().getPartImages()));
                mIbvScrapPartImages.setBigImageShowUrls(ImageItem.getOriginalImageUrls(data.getBikeScrap().getPartImages()));
            } else {
                mLlScrapPartImages.setVisibility(GONE);
            }

            if (!TextUtils.isEmpty(data.getBikeScrap().getOverallRemark())) {
                mLlScrapAllRemark.setVisibility(VISIBLE);
                mTvScrapAllRemark.setText(data.getBikeScrap().getOverallRemark());
            } else {
                mLlScrapAllRemark.setVisibility(GONE);
            }
            if (!TextUtils.isEmpty(data.getBikeScrap().getPartRemark())) {
                mLlScrapPartRemark.setVisibility(VISIBLE);
                mTvScrapPartRemark.setText(data.getBikeScrap().getPartRemark());
            } else {
                mLlScrapPartRemark.setVisibility(GONE);
            }
        } else {
            mLlScrapApprove.setVisibility(GONE);
        }

        // Only one branch of this three-way chain runs: faulty-bike check, then missing-bike
        // feedback, then a fallback that hides both groups. Each status branch also needs its info
        // object to be non-null, or the fallback runs.
        if (data.getManageStatus() == MaintainHistoryFilter.FaultBikeCheck.value && data.getHarmBikeCheckInfo() != null) {
            userFaultLayout.setVisibility(GONE);
            idleTimeLayout.setVisibility(GONE);
            maintainNoteLayout.setVisibility(GONE);
            llFindFeedback.setVisibility(GONE);

            if (!CollectionUtils.isEmpty(data.getHarmBikeCheckInfo().getHarmParts())) {
                mLlBreakParts.setVisibility(VISIBLE);
                // The anonymous adapter builds a plain TextView for each part name and styles it
                // with txt_H5_M through the context-taking setTextAppearance.
                mTflBreakParts.setAdapter(new TagAdapter<String>(getHarmBikePartsStrList(data.getHarmBikeCheckInfo().getHarmParts())) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView tv = new TextView(getContext());
                        tv.setText(s);
                        tv.setTextAppearance(getContext(), R.style.txt_H5_M);
                        return tv;
                    }
                });
            } else {
                mLlBreakParts.setVisibility(GONE);
            }

            if (!CollectionUtils.isEmpty(data.getHarmBikeCheckInfo().getNeedAccessory())) {
                mLlNeedsAccessory.setVisibility(VISIBLE);
                // Uses the same plain-text tag rendering as the break parts, fed with the
                // name-times-amount labels.
                mTflNeedsAccessory.setAdapter(new TagAdapter<String>(getNeedAccessoryStrList(data.getHarmBikeCheckInfo().getNeedAccessory())) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView tv = new TextView(getContext());
                        tv.setText(s);
                        tv.setTextAppearance(getContext(), R.style.txt_H5_M);
                        return tv;
                    }
                });
            } else {
                mLlNeedsAccessory.setVisibility(GONE);
            }

            if (!CollectionUtils.isEmpty(data.getHarmBikeCheckInfo().getHarmImages())) {
                mLlFaultsPhotos.setVisibility(VISIBLE);
                mIbvFaultsPhotos.setCallback(imageBatchViewCallback);
                mIbvFaultsPhotos.setImageShowUrls(com.cytavel.android.bos.bicycle.model.entity.ImageItem.getThumbnailUrls(data.getHarmBikeCheckInfo().getHarmImages()));
                mIbvFaultsPhotos.setBigImageShowUrls(com.cytavel.android.bos.bicycle.model.entity.ImageItem.getOriginalImageUrls(data.getHarmBikeCheckInfo().getHarmImages()));
            } else {
                mLlFaultsPhotos.setVisibility(GONE);
            }
        } else if (data.getManageStatus() == MaintainHistoryFilter.MissBikeFeedback.value && data.getBikeFeedBackInfo() != null) {
            // The feedback branch hides nine rows, including operators and the faulty-check rows.
            // It then makes every feedback sub-row visible so that the checks below only need to
            // hide the ones that are missing.
            BikeFeedBackInfo info = data.getBikeFeedBackInfo();

            userFaultLayout.setVisibility(GONE);
            idleTimeLayout.setVisibility(GONE);
            bikeStatusLayout.setVisibility(GONE);
            maintainNoteLayout.setVisibility(GONE);
            operatorsLayout.setVisibility(GONE);
            bikeTagLayout.setVisibility(GONE);
            mLlBreakParts.setVisibility(GONE);
            mLlNeedsAccessory.setVisibility(GONE);
            mLlFaultsPhotos.setVisibility(GONE);

            llFindFeedback.setVisibility(VISIBLE);
            llFindFeedbackIsFound.setVisibility(VISIBLE);
            llFindFeedbackIsDestoryed.setVisibility(VISIBLE);
            llFindFeedbackAroundEnvironment.setVisibility(VISIBLE);
            llFindFeedbackAroundEnvironmentImg.setVisibility(VISIBLE);
            llFindFeedbackReporter.setVisibility(VISIBLE);
            llFindFeedbackReportAddress.setVisibility(VISIBLE);
            llFindFeedbackDesc.setVisibility(VISIBLE);

            // An isFound of 0 shows the find_feedback_found text and 1 shows the
            // find_feedback_unfound text; null or any other value hides the row. The harm flag
            // below follows the same 0, 1 or hide pattern.
            if (info.getIsFound() != null && info.getIsFound() == 0) {
                tvFindFeedbackIsFound.setText(ResourceUtils.getString(R.string.find_feedback_found));
            } else if (info.getIsFound() != null && info.getIsFound() == 1) {
                tvFindFeedbackIsFound.setText(ResourceUtils.getString(R.string.find_feedback_unfound));
            } else {
                llFindFeedbackIsFound.setVisibility(GONE);
            }

            if (info.getIsHarm() != null && info.getIsHarm() == 0) {
                tvFindFeedbackIsDestoryed.setText(ResourceUtils.getString(R.string.find_feedback_destoryed));
            } else if (info.getIsHarm() != null && info.getIsHarm() == 1) {
                tvFindFeedbackIsDestoryed.setText(ResourceUtils.getString(R.string.find_feedback_undestoryed));
            } else {
                llFindFeedbackIsDestoryed.setVisibility(GONE);
            }

            // Joins the environment entries with slashes in list order; for example, ["a", "b",
            // "c"] becomes "a/b/c". A null or empty list hides the row.
            if (info.getEnvironmentList() != null && info.getEnvironmentList().size() != 0) {
                String environmentStr = info.getEnvironmentList().get(0);
                for (int i = 1; i < info.getEnvironmentList().size(); i++) {
                    environmentStr += "/" + info.getEnvironmentList().get(i);
                }
                tvFindFeedbackAroundEnvironment.setText(environmentStr);
            } else {
                llFindFeedbackAroundEnvironment.setVisibility(GONE);
            }

            if (info.getImageList() != null && info.getImageList().size() != 0) {
                ibvFindFeedbackAroundEnvironmentImg.setCallback(imageBatchViewCallback);
                ibvFindFeedbackAroundEnvironmentImg.setImageShowUrls(ImageItem.getThumbnailUrls(info.getImageList()));
                ibvFindFeedbackAroundEnvironmentImg.setBigImageShowUrls(ImageItem.getOriginalImageUrls(info.getImageList()));
            } else {
                llFindFeedbackAroundEnvironmentImg.setVisibility(GONE);
            }

            // The reporter, report address and description rows each hide when their text is null
            // or empty; otherwise their text is shown unchanged.
            if (!TextUtils.isEmpty(info.getFeedbackPersonName())) {
                tvFindFeedbackReporter.setText(info.getFeedbackPersonName());
            } else {
                llFindFeedbackReporter.setVisibility(GONE);
            }

            if (!TextUtils.isEmpty(info.getFeedbackAddress())) {
                tvFindFeedbackReportAddress.setText(info.getFeedbackAddress());
            } else {
                llFindFeedbackReportAddress.setVisibility(GONE);
            }

            if (!TextUtils.isEmpty(info.getDescription())) {
                tvFindFeedbackDesc.setText(info.getDescription());
            } else {
                llFindFeedbackDesc.setVisibility(GONE);
            }
        } else {
            mLlBreakParts.setVisibility(GONE);
            mLlNeedsAccessory.setVisibility(GONE);
            mLlFaultsPhotos.setVisibility(GONE);
            llFindFeedback.setVisibility(GONE);
        }


        // Plain records take alias data from getAliasDO, while WorkOrderDetailInfo records take it
        // from getExtension. In both cases the record address goes to the phone-location text and
        // the bike address to the bike-location row. Any other status, or missing alias data,
        // hides the alias block.
        if (!(data instanceof WorkOrderDetailInfo)) {
            if (data.getManageStatus() == MaintainHistoryFilter.ChangeAlias.value && data.getAliasDO() != null) {
                initChangeQrCode(data.getBikeNo(),
                        data.getAddress(),
                        data.getBikeAddress(),
                        data.getAliasDO().getAliasNo(),
                        data.getAliasDO().getBeforeChangeAliasNoImages(),
                        data.getAliasDO().getAfterChangeHandlebarImages(),
                        data.getAliasDO().getAfterChangeBikeLockImages());
            } else {
                mLlChangeAlias.setVisibility(GONE);
            }
        } else {
            if (data.getManageStatus() == MaintainHistoryFilter.ChangeAlias.value) {
                WorkOrderDetailInfo infoResponse = (WorkOrderDetailInfo) data;
                if (infoResponse.getExtension() != null) {
                    try {
                        // The work order's creation date is parsed as epoch milliseconds and
                        // replaces the time text set earlier. A non-numeric or null string throws
                        // NumberFormatException, which is caught, so the earlier date name stays
                        // and the alias block is still filled.
                        maintainTimeTv.setText(DateTimeUtils.formatDate(new Date(Long.parseLong(infoResponse.getCreateDate())), getResources().getString(R.string.maintain_storage_time_format)));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                    initChangeQrCode(data.getBikeNo(),
                            data.getAddress(),
                            data.getBikeAddress(),
                            infoResponse.getExtension().getAliasNo(),
                            infoResponse.getExtension().getBeforeChangeAliasNoImages(),
                            infoResponse.getExtension().getAfterChangeHandlebarImages(),
                            infoResponse.getExtension().getAfterChangeBikeLockImages());
                } else {
                    mLlChangeAlias.setVisibility(GONE);
                }
            } else {
                mLlChangeAlias.setVisibility(GONE);
            }
        }
        // The old-number row is hidden here because the lock-five section shows the before and
        // after numbers itself.
        if (data.getManageStatus() == MaintainHistoryFilter.ReplaceLockFive.value && data.getChangeFiveLockDO() != null) {
            llChangeLockFive.setVisibility(VISIBLE);
            bikeOldNoLayout.setVisibility(GONE);
            initChangeLockFive(data.getChangeFiveLockDO());
        } else {
            llChangeLockFive.setVisibility(GONE);
        }

        // The two city rows are checked separately. For example, a change with a new city name but
        // an empty old one shows only the new-city row.
        if (data.getManageStatus() == MaintainHistoryFilter.ChangeBikeOwnerArea.value && data.getBikeChangeBelongDO() != null && !TextUtils.isEmpty(data.getBikeChangeBelongDO().getCityNameAfter())) {
            llMaintainCityNew.setVisibility(VISIBLE);
            tvMaintainCityNew.setText(data.getBikeChangeBelongDO().getCityNameAfter());
        } else {
            llMaintainCityNew.setVisibility(GONE);
        }
        if (data.getManageStatus() == MaintainHistoryFilter.ChangeBikeOwnerArea.value && data.getBikeChangeBelongDO() != null && !TextUtils.isEmpty(data.getBikeChangeBelongDO().getCityNameBefore())) {
            llMaintainCityOld.setVisibility(VISIBLE);
            tvMaintainCityOld.setText(data.getBikeChangeBelongDO().getCityNameBefore());
        } else {
            llMaintainCityOld.setVisibility(GONE);
        }
        // Runs last, so for a custom task it overrides the tag, status, idle-time and note rows
        // from earlier blocks. The task name and result are set without empty checks, while the
        // remark and operation-description rows toggle on their text.
        if (data.getManageStatus() == MaintainHistoryFilter.DefineBikeTask.value && data.getCustomizeTask() != null) {
            bikeTagLayout.setVisibility(GONE);
            bikeStatusLayout.setVisibility(GONE);
            idleTimeLayout.setVisibility(GONE);
            maintainNoteLayout.setVisibility(GONE);
            CustomizeTaskBean customizeTaskBean = data.getCustomizeTask();
            customizeTaskLay.setVisibility(VISIBLE);
            tvTaskName.setText(customizeTaskBean.getTaskName());
            tvTaskResult.setText(customizeTaskBean.getTaskResultDesc());
            if (TextUtils.isEmpty(customizeTaskBean.getRemark())) {
                llTaskMark.setVisibility(GONE);
            } else {
                llTaskMark.setVisibility(VISIBLE);
                tvTaskMark.setText(customizeTaskBean.getRemark());
            }
            if (!TextUtils.isEmpty(customizeTaskBean.getOpDesc())) {
                llOptDesc.setVisibility(VISIBLE);
                tvTaskOptDesc.setText(customizeTaskBean.getOpDesc());
            } else {
                llOptDesc.setVisibility(GONE);
            }
        } else {
            customizeTaskLay.setVisibility(GONE);
        }
    }
}
