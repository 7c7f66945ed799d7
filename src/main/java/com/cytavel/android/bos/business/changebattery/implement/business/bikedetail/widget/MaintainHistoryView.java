/*
 * Renders one maintenance history record as a vertical card built from an inflated item layout.
 * The constructor inflates that layout into this view and binds the fields below with ButterKnife;
 * setDataSource then copies values from a MaintainHistoryItemBean into them. Each optional row has
 * its own container, which setDataSource shows when the bean has a value and hides otherwise.
 * Fault lists are wrapped by buildFaultTags and shown through SelectableTagAdapter, other tag
 * lists use their own adapters, and the maintenance photos open a PhotoViewDialog through
 * imageBatchCallback.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.adapter.BikeMarkTagAdapter;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.adapter.UserFaultTypeAdapter;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.MaintainGarage;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.MaintainHistoryItemBean;
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity.ImageItem;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MaintainChildFaultItem;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MaintainProcessFault;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MaterialBean;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.UserFaultType;
import com.cytavel.android.bos.publicbundle.adapter.tag.SelectableTagAdapter;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.model.uimodel.TagItem;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MaintainHistoryView extends LinearLayout {
    /**
     * Views for the QR code image row. The container appears only when the bean carries a QR code
     * image, and the strip then holds just that image's thumbnail.
     */
    @BindView(R.id.include_bike_tag_tag_list_tv_qrcode_images)
    TextView tvQrcodeImages;
    @BindView(R.id.include_bike_tag_ibv_qrcode_images)
    ImageBatchView ibvQrcodeImages;
    @BindView(R.id.include_bike_tag_ll_qrcode_images)
    LinearLayout llQrcodeImages;

    /**
     * Views for the after-repair image row, handled like the QR code row but from the bean's
     * complete image.
     */
    @BindView(R.id.include_bike_tag_tv_after_fix_images)
    TextView tvAfterFixImages;
    @BindView(R.id.include_bike_tag_ibv_after_fix_images)
    ImageBatchView ibvAfterFixImages;
    @BindView(R.id.include_bike_tag_ll_after_fix_images)
    LinearLayout llAfterFixImages;

    /**
     * Status and time share one container, so the row shows when either value is present.
     */
    @BindView(R.id.include_bike_tag_tag_list_tv_maintain_status)
    TextView maintainStatusTv;
    @BindView(R.id.include_bike_tag_tag_list_tv_maintain_time)
    TextView maintainTimeTv;
    @BindView(R.id.include_bike_tag_tag_list_ll_maintain_status_time)
    LinearLayout maintainStatusTimeLayout;

    @BindView(R.id.include_bike_tag_tv_address)
    TextView maintainAddressTv;
    @BindView(R.id.include_bike_tag_ll_address)
    LinearLayout maintainAddressLayout;

    @BindView(R.id.include_bike_detail_tv_swu_include_store)
    TextView tvIncludeStore;
    @BindView(R.id.include_bike_detail_tv_swu_include_store_layout)
    LinearLayout llIncludeStore;

    /**
     * Bike tags are rendered through BikeMarkTagAdapter; the outer layout is the part that is
     * shown or hidden.
     */
    @BindView(R.id.interactive_tag_flow_layout)
    TagFlowLayout bikeTagFlowLayout;
    @BindView(R.id.include_bike_tag_ll_bike_tag)
    LinearLayout bikeTagLayout;

    /**
     * Caption over the maintenance photos; setDataSource picks its text from the manage status.
     */
    @BindView(R.id.include_bike_tag_tv_photo_item)
    TextView tvPhotoItem;

    /**
     * The only image strip given imageBatchCallback, and the only one that also receives
     * original-size URLs for the photo dialog.
     */
    @BindView(R.id.include_bike_tag_ibv_images)
    ImageBatchView maintainImageBatchView;
    @BindView(2131428321)
    LinearLayout maintainImagesLayout;

    /**
     * User-reported fault types, rendered with UserFaultTypeAdapter.
     */
    @BindView(R.id.user_fault_list_layout)
    TagFlowLayout userFaultTagFlowLayout;
    @BindView(R.id.change_battery_ll_user_fault)
    LinearLayout userFaultLayout;

    /**
     * Filled from the process fault's error list, while the verification flow below is filled from
     * its confirm list.
     */
    @BindView(R.id.current_fault_list_layout)
    TagFlowLayout falsePositivesFaultTagFlowLayout;
    @BindView(R.id.include_bike_tag_ll_false_positives_fault)
    LinearLayout falsePositivesFaultLayout;

    @BindView(R.id.current_verification_fault_list_layout)
    TagFlowLayout verificationFaultTagFlowLayout;
    @BindView(R.id.include_bike_tag_ll_verification_fault)
    LinearLayout verificationFaultLayout;

    /**
     * Maintenance items, taken from the bos list when it has entries and otherwise from the plain
     * maintain fault list.
     */
    @BindView(R.id.maintain_fault_list_layout)
    TagFlowLayout maintainItemsTagFlowLayout;
    @BindView(R.id.include_bike_tag_ll_maintain_items)
    LinearLayout maintainItemsLayout;

    @BindView(R.id.current_bike_state_name_tv)
    TextView bikeStatusTv;
    @BindView(R.id.maintain_current_bike_state_layout)
    LinearLayout bikeStatusLayout;

    /**
     * Storage time and marked rows both come from the bean's garage object and are hidden together
     * when it is null.
     */
    @BindView(R.id.include_bike_tag_detail_tv_storage_time)
    TextView storageTimeTv;
    @BindView(R.id.include_bike_tag_detail_ll_storage_time)
    LinearLayout storageTimeLayout;

    @BindView(R.id.include_bike_tag_detail_tv_marked)
    TextView markedTv;
    @BindView(R.id.include_bike_tag_detail_ll_marked)
    LinearLayout markedLayout;

    @BindView(R.id.include_bike_tag_detail_tv_idle_time)
    TextView idleTimeTv;
    @BindView(R.id.include_bike_tag_detail_ll_idle_time)
    LinearLayout idleTimeLayout;

    @BindView(R.id.tv_old_bike_no)
    TextView bikeOldNoTv;
    @BindView(R.id.ll_old_bike_no)
    LinearLayout bikeOldNoLayout;

    /**
     * Shows the cause, or the maintain description when the cause is empty.
     */
    @BindView(R.id.include_bike_tag_tv_maintain_note)
    TextView maintainNoteTv;
    @BindView(R.id.include_bike_tag_ll_maintain_note)
    LinearLayout maintainNoteLayout;

    @BindView(R.id.include_bike_tag_detail_tv_entry_type)
    TextView entryTypeTv;
    @BindView(R.id.include_bike_tag_detail_ll_entry_type)
    LinearLayout entryTypeLayout;

    @BindView(R.id.include_bike_tag_detail_tv_operators)
    TextView operatorsTv;
    @BindView(R.id.include_bike_tag_detail_ll_operators)
    LinearLayout operatorsLayout;

    @BindView(R.id.include_bike_tag_tv_detail_title)
    TextView tvDetailTitle;

    /**
     * In this group only tvRepairTime and the container are written; tvRepairTime receives the
     * joined materials text.
     */
    @BindView(R.id.include_bike_tag_tv_repair_title)
    TextView tvRepairTitle;
    @BindView(R.id.include_bike_tag_tv_repair_time)
    TextView tvRepairTime;
    @BindView(R.id.include_bike_tag_ll_repair_items)
    LinearLayout llRepairItems;

    /**
     * Only its visibility is set here, based on whether the bean has manual labels.
     */
    @BindView(R.id.include_bike_tag_manual_label_lay)
    LinearLayout manualLabelLay;

    @BindView(R.id.include_bike_detail_tv_project_title)
    TextView tvProjectTitle;
    @BindView(R.id.include_bike_detail_tv_build_factory)
    TextView tvBuildFactory;
    @BindView(R.id.include_bike_detail_ll_build_factory)
    LinearLayout llBuildFactory;

    @BindView(R.id.include_bike_detail_tv_validity)
    TextView tvValidity;
    @BindView(R.id.include_bike_detail_ll_validity)
    LinearLayout llValidity;

    @BindView(R.id.include_bike_detail_tv_unvalidity_result)
    TextView tvUnvalidityResult;
    @BindView(R.id.include_bike_detail_ll_unvalidity_result)
    LinearLayout llUnvalidity;

    /**
     * Opens the photo viewer on original-size URLs at the tapped position; the thumbnail list and
     * operate type passed in are not used.
     */
    private ImageBatchListener imageBatchCallback = new ImageBatchListener() {

        @Override
        public void startGetPhoto() {

        }

        @Override
        public void showPhotoDialog(List<String> thumbnailImageUrls, String operateType,
                                    int currentPosition, List<String> originalImageUrls) {
            PhotoViewDialog.create(getContext(), originalImageUrls, currentPosition).show();
        }
    };

    /**
     * Inflation and binding happen here, so every bound field is set before any public setter can
     * run.
     */
    public MaintainHistoryView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Wraps each fault item in a TagItem so the same SelectableTagAdapter setup can serve the
     * confirm, error and maintain lists.
     */
    private static List<TagItem<MaintainChildFaultItem>> buildFaultTags(List<MaintainChildFaultItem> faultItems) {
        List<TagItem<MaintainChildFaultItem>> tagItems = new ArrayList<>();
        // A null or empty input yields an empty list rather than null, although every caller here
        // has already checked for entries.
        if (!CollectionUtils.isEmpty(faultItems)) {
            for (MaintainChildFaultItem faultItem : faultItems) {
                TagItem<MaintainChildFaultItem> tagItem = new TagItem<>();
                tagItem.setData(faultItem);
                // Every tag is marked selected, and this view adds no tag click handling, so that
                // flag is the only state each tag carries.
                tagItem.setSelected(true);
                tagItems.add(tagItem);
            }
        }
        return tagItems;
    }

    /**
     * The two-argument inflate with a non-null root attaches the layout's views as children of
     * this LinearLayout. ButterKnife.bind must come after it because it looks the ids up among
     * those children.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.business_changebattery_item_maintain_history, this);
        ButterKnife.bind(this);
    }

    /**
     * setDataSource also calls this and overwrites the caption, so a custom caption has to be set
     * after setDataSource.
     */
    public void setPhotoItemText(String photoItemText) {
        this.tvPhotoItem.setText(photoItemText);
    }

    /**
     * Expects a non-null bean, since its getters are called without a check. Every block below
     * sets its container to VISIBLE or GONE in both branches, so calling this again with another
     * bean leaves no rows from the previous one showing.
     */
    public void setDataSource(MaintainHistoryItemBean dataSource) {
        // A single ImageItem becomes a one-element thumbnail list, because the strip takes lists
        // of URLs.
        if (dataSource.getQrCodeImage() != null) {
            llQrcodeImages.setVisibility(View.VISIBLE);
            List<String> imageShowUrls = new ArrayList();
            imageShowUrls.add(dataSource.getQrCodeImage().getThumbnail());
            ibvQrcodeImages.setImageShowUrls(imageShowUrls);
        } else {
            llQrcodeImages.setVisibility(View.GONE);
        }

        if (dataSource.getCompleteImage() != null) {
            llAfterFixImages.setVisibility(View.VISIBLE);
            List<String> imageShowUrls = new ArrayList();
            imageShowUrls.add(dataSource.getCompleteImage().getThumbnail());
            ibvAfterFixImages.setImageShowUrls(imageShowUrls);
        } else {
            llAfterFixImages.setVisibility(View.GONE);
        }

        // Either value alone shows the row. The missing one is replaced by an empty string, so it
        // appears blank next to the other.
        if (!TextUtils.isEmpty(dataSource.getManageStatusName()) || !TextUtils.isEmpty(dataSource.getUpdateDateName())) {
            maintainStatusTimeLayout.setVisibility(View.VISIBLE);
            maintainStatusTv.setText(dataSource.getManageStatusName() == null ? "" : dataSource.getManageStatusName());
            maintainTimeTv.setText(dataSource.getUpdateDateName() == null ? "" : dataSource.getUpdateDateName());
        } else {
            maintainStatusTimeLayout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(dataSource.getAddress())) {
            maintainAddressLayout.setVisibility(VISIBLE);
            maintainAddressTv.setText(dataSource.getAddress());
        } else {
            maintainAddressLayout.setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(dataSource.getDepotName())) {
            llIncludeStore.setVisibility(View.VISIBLE);
            tvIncludeStore.setText(dataSource.getDepotName());
        } else {
            llIncludeStore.setVisibility(View.GONE);
        }

        // A new adapter is built on every call, so the flow layout always reflects the current
        // bean's tags.
        if (!CollectionUtils.isEmpty(dataSource.getBikeTag())) {
            bikeTagLayout.setVisibility(VISIBLE);
            BikeMarkTagAdapter bikeMarkTagAdapter = new BikeMarkTagAdapter(dataSource.getBikeTag());
            bikeTagFlowLayout.setAdapter(bikeMarkTagAdapter);
        } else {
            bikeTagLayout.setVisibility(GONE);
        }

        if (!CollectionUtils.isEmpty(dataSource.getManualLabels())) {
            manualLabelLay.setVisibility(VISIBLE);
        } else {
            manualLabelLay.setVisibility(GONE);
        }

        // When getManageStatus() equals 6 the caption uses the broken-image body tag string; any
        // other status uses the maintenance image title.
        setPhotoItemText(ResourceUtils.getString(6 == dataSource.getManageStatus() ?
                                                         R.string.change_battery_bike_broken_image_body_tag : R.string.change_battery_title_maintain_image));
        // Thumbnails go to the strip for display and originals to its big-image list;
        // imageBatchCallback later opens the dialog on the originals.
        if (!CollectionUtils.isEmpty(dataSource.getImages())) {
            maintainImagesLayout.setVisibility(VISIBLE);
            maintainImageBatchView.setCallback(imageBatchCallback);
            maintainImageBatchView.setImageShowUrls(ImageItem.getThumbnailUrls(dataSource.getImages()));
            maintainImageBatchView.setBigImageShowUrls(ImageItem.getOriginalImageUrls(dataSource.getImages()));
        } else {
            maintainImagesLayout.setVisibility(GONE);
        }

        // The user fault row depends only on this list being non-empty.
        List<UserFaultType> userFaultTypes = dataSource.getUserFault();
        if (!CollectionUtils.isEmpty(userFaultTypes)) {
            userFaultLayout.setVisibility(VISIBLE);
            UserFaultTypeAdapter userFaultTypeAdapter = new UserFaultTypeAdapter(userFaultTypes);
            userFaultTagFlowLayout.setAdapter(userFaultTypeAdapter);
        } else {
            userFaultLayout.setVisibility(GONE);
        }

        // With no process fault object, both the verification and false-positive rows are hidden.
        // Otherwise each row depends on its own list.
        MaintainProcessFault maintainProcessFault = dataSource.getProcessFault();
        if (maintainProcessFault != null) {
            List<MaintainChildFaultItem> confirmFault = maintainProcessFault.getConfirmFault();
            if (!CollectionUtils.isEmpty(confirmFault)) {
                verificationFaultLayout.setVisibility(VISIBLE);
                // Uses the same item layout, background and colours as the other two fault lists,
                // so all three look the same.
                SelectableTagAdapter verificationFaultAdapter = new SelectableTagAdapter<>(
                        R.layout.business_changebattery_item_maintain_fault,
                        R.drawable.business_changebattery_shape_bg_b_radius_5, 0,
                        buildFaultTags(confirmFault),
                        false,
                        ResourceUtils.getColor(R.color.color_W),
                        ResourceUtils.getColor(R.color.color_D));
                verificationFaultTagFlowLayout.setAdapter(verificationFaultAdapter);
            } else {
                verificationFaultLayout.setVisibility(GONE);
            }

            // The error list is checked separately from the confirm list, so either row can appear
            // without the other.
            List<MaintainChildFaultItem> errorFault = maintainProcessFault.getErrorFault();
            if (!CollectionUtils.isEmpty(errorFault)) {
                falsePositivesFaultLayout.setVisibility(VISIBLE);
                SelectableTagAdapter falsePositivesFaultAdapter = new SelectableTagAdapter<>(
                        R.layout.business_changebattery_item_maintain_fault,
                        R.drawable.business_changebattery_shape_bg_b_radius_5, 0,
                        buildFaultTags(errorFault),
                        false,
                        ResourceUtils.getColor(R.color.color_W),
                        ResourceUtils.getColor(R.color.color_D));
                falsePositivesFaultTagFlowLayout.setAdapter(falsePositivesFaultAdapter);
            } else {
                falsePositivesFaultLayout.setVisibility(GONE);
            }
        } else {
            verificationFaultLayout.setVisibility(GONE);
            falsePositivesFaultLayout.setVisibility(GONE);
        }

        // The bos list takes priority only when it has entries. For example, an empty bos list
        // with maintain fault [x] shows x, and a bos list [y] shows y even if the maintain fault
        // list has entries.
        List<MaintainChildFaultItem> maintainFault;
        if (CollectionUtils.isEmpty(dataSource.getBosMaintainFault())) {
            maintainFault = dataSource.getMaintainFault();
        } else {
            maintainFault = dataSource.getBosMaintainFault();
        }
        if (!CollectionUtils.isEmpty(maintainFault)) {
            maintainItemsLayout.setVisibility(VISIBLE);
            SelectableTagAdapter maintainItemsAdapter = new SelectableTagAdapter<>(
                    R.layout.business_changebattery_item_maintain_fault,
                    R.drawable.business_changebattery_shape_bg_b_radius_5, 0,
                    buildFaultTags(maintainFault),
                    false,
                    ResourceUtils.getColor(R.color.color_W),
                    ResourceUtils.getColor(R.color.color_D));
            maintainItemsTagFlowLayout.setAdapter(maintainItemsAdapter);
        } else {
            maintainItemsLayout.setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(dataSource.getBikeStatusName())) {
            bikeStatusLayout.setVisibility(VISIBLE);
            bikeStatusTv.setText(dataSource.getBikeStatusName());
        } else {
            bikeStatusLayout.setVisibility(GONE);
        }

        // The garage's in-time and mark status drive the storage time and marked rows. Each row is
        // checked independently when the garage exists.
        MaintainGarage maintainGarage = dataSource.getGarage();
        if (maintainGarage != null) {
            Long inTime = maintainGarage.getInTime();
            if (inTime != null) {
                storageTimeLayout.setVisibility(VISIBLE);
                // The Long is used as milliseconds for java.util.Date and formatted with the
                // pattern held in a string resource.
                storageTimeTv.setText(DateTimeUtils.formatDate(new Date(inTime),
                                                                getResources().getString(R.string.change_battery_date_show_str_pattern_6)));
            } else {
                storageTimeLayout.setVisibility(GONE);
            }

            Integer markStatus = maintainGarage.getMarkStatus();
            // A null or 0 mark status hides the row. A value of 1 shows the yes string, and any
            // other value, for example 2, shows the no string.
            if (markStatus != null && markStatus != 0) {
                markedLayout.setVisibility(VISIBLE);
                markedTv.setText(markStatus == 1 ? R.string.change_battery_yes : R.string.change_battery_no);
            } else {
                markedLayout.setVisibility(GONE);
            }
        } else {
            storageTimeLayout.setVisibility(GONE);
            markedLayout.setVisibility(GONE);
        }

        // The idle time is displayed as the bean's preformatted string; no conversion happens
        // here.
        if (!TextUtils.isEmpty(dataSource.getIdleTimeStr())) {
            idleTimeLayout.setVisibility(VISIBLE);
            idleTimeTv.setText(dataSource.getIdleTimeStr());
        } else {
            idleTimeLayout.setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(dataSource.getOldBikeNo())) {
            bikeOldNoLayout.setVisibility(View.VISIBLE);
            bikeOldNoTv.setText(dataSource.getOldBikeNo());
        } else {
            bikeOldNoLayout.setVisibility(View.GONE);
        }

        // The cause takes priority. For example, an empty cause with a description "d" shows "d",
        // and if both are empty the note row is hidden.
        String descText = dataSource.getCause();
        if (TextUtils.isEmpty(descText)) {
            descText = dataSource.getMaintainDesc();
        }
        if (!TextUtils.isEmpty(descText)) {
            maintainNoteLayout.setVisibility(VISIBLE);
            maintainNoteTv.setText(descText);
        } else {
            maintainNoteLayout.setVisibility(GONE);
        }

        // The entry type, operator, build factory, validity and invalidity result rows that follow
        // each show only when their string is non-empty.
        if (!TextUtils.isEmpty(dataSource.getFromTypeName())) {
            entryTypeLayout.setVisibility(VISIBLE);
            entryTypeTv.setText(dataSource.getFromTypeName());
        } else {
            entryTypeLayout.setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(dataSource.getWorkerName())) {
            operatorsLayout.setVisibility(VISIBLE);
            operatorsTv.setText(dataSource.getWorkerName());
        } else {
            operatorsLayout.setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(dataSource.getBuildBikeFactoryName())) {
            llBuildFactory.setVisibility(VISIBLE);
            tvBuildFactory.setText(dataSource.getBuildBikeFactoryName());
        } else {
            llBuildFactory.setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(dataSource.getValidityString())) {
            llValidity.setVisibility(VISIBLE);
            tvValidity.setText(dataSource.getValidityString());
        } else {
            llValidity.setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(dataSource.getUnValidityResult())) {
            llUnvalidity.setVisibility(VISIBLE);
            tvUnvalidityResult.setText(dataSource.getUnValidityResult());
        } else {
            llUnvalidity.setVisibility(GONE);
        }

        // Builds one line from all materials in order. For example, materials A with amount 2 and
        // B with amount 1 give A, the multi string, 2, the so-on string, then B, the multi string,
        // 1.
        List<MaterialBean> repairList = dataSource.getMaterials();
        if (!CollectionUtils.isEmpty(repairList)) {
            llRepairItems.setVisibility(VISIBLE);
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < dataSource.getMaterials().size(); i++) {
                MaterialBean list = dataSource.getMaterials().get(i);
                // Every entry except the last is followed by the so-on separator, so the text does
                // not end with a trailing separator.
                if (i < dataSource.getMaterials().size() - 1) {
                    builder.append(list.getMaterialName())
                            .append(ResourceUtils.getString(R.string.change_battery_multi))
                            .append(list.getAmount()).append(ResourceUtils.getString(R.string.change_battery_so_on));
                } else {
                    builder.append(list.getMaterialName())
                            .append(ResourceUtils.getString(R.string.change_battery_multi))
                            .append(list.getAmount());
                }
            }
            // The whole materials text goes into tvRepairTime, despite its name.
            tvRepairTime.setText(builder);
        } else {
            llRepairItems.setVisibility(GONE);
        }
    }
}
