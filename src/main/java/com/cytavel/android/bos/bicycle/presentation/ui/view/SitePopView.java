/*
 * Shows one site's details in a pop-up panel: setDataSource fills name, area, photos, status,
 * remarks, type, placement rules and tags from a SiteItem, and keeps the item so getDataSource and
 * onNaviClick can use it. Every constructor calls init, which inflates the layout and binds the
 * view fields once, so the fields are set before any data arrives. The status and address lines
 * are chosen by the site's location type. The recycle-bike-spot block runs after the general
 * branches, so its text overwrites theirs. Photo taps open a viewer on the original-size images,
 * and the toast helpers back the MessageView interface.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.bicycle.config.screening.ScreenSiteTypes;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteItem;
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteItemAttribute;
import com.cytavel.android.bos.bicycle.model.entity.visitingrecord.PunchRangeBean;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.BikeTagAdapter;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.android.bos.publicbundle.util.navigation.AMapNaviUtil;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.android.component.common.util.SpanUtils;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SitePopView extends LinearLayout implements MessageView {

    @BindView(2131427367)
    TextView addressTV;

    @BindView(2131427539)
    TextView commentTV;

    @BindView(2131427816)
    ImageBatchView imageBatchIncreaseView;

    @BindView(2131428784)
    TextView siteNameTV;

    @BindView(2131428793)
    TextView siteTypeTV;

    @BindView(2131428275)
    TextView lotTypeTV;

    @BindView(2131428390)
    ImageView moreImageView;

    @BindView(2131428518)
    TextView tvRemark;

    @BindView(2131428274)
    TextView tvLotTypeAttribute;

    @BindView(2131428083)
    ViewGroup layoutSiteTag;

    @BindView(2131428782)
    TagFlowLayout siteTagView;

    /**
     * The last non-null site passed to setDataSource. It is null until then, which onNaviClick
     * checks before routing.
     */
    private SiteItem siteItem;

    /**
     * The Image batch increase view callback.
     */
    private ImageBatchListener imageBatchIncreaseViewCallback = new ImageBatchListener() {
        @Override
        public void startGetPhoto() {

        }

        // Opens the viewer on the original-image list at the tapped index. The thumbnail list and
        // image name are not used here.
        @Override
        public void showPhotoDialog(List<String> imageShowUrls, String imgName,
                                    int index, List<String> bigImageShowUrls) {
            AppMethodBeat.i(95873);
            PhotoViewDialog.create(getContext(), bigImageShowUrls, index).show();
            AppMethodBeat.o(95873);
        }
    };

    /**
     * Every constructor ends in init, so the bound views exist whether the panel is created from
     * code or from XML.
     */
    public SitePopView(Context context) {
        super(context);
        AppMethodBeat.i(95874);
        init();
        AppMethodBeat.o(95874);
    }

    public SitePopView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(95875);
        init();
        AppMethodBeat.o(95875);
    }

    public SitePopView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(95876);
        init();
        AppMethodBeat.o(95876);
    }

    /**
     * Joins each rush-hour range as start, " - ", end and a full-width semicolon, and a null or
     * empty list gives an empty string. For ranges 07:00 to 09:00 and 17:00 to 19:00 the result is
     * "07:00 - 09:00；17:00 - 19:00；", with the trailing separator kept.
     */
    private String buildRecycleSpotRushHourText(SiteItem siteItems) {
        AppMethodBeat.i(95887);
        List<PunchRangeBean> rushSpots = siteItems.getFastigium();
        StringBuilder sb = new StringBuilder();
        if (!CollectionUtils.isEmpty(rushSpots)) {
            for (PunchRangeBean punchRangeBean : rushSpots) {
                sb.append(punchRangeBean.getStart())
                        .append(" - ")
                        .append(punchRangeBean.getEnd())
                        .append("；");
            }
        }
        String rushHourText = sb.toString();
        AppMethodBeat.o(95887);
        return rushHourText;
    }

    /**
     * Builds the placement-strategy text as a heading line, then one line per spot attribute
     * filled with week-day labels, times and bike count. The list is read here without a null
     * check, so it relies on the caller's non-null, non-empty check.
     */
    private String generateLotTypeAttributeStr(@NotNull SiteItem siteItem) {
        AppMethodBeat.i(95881);
        String[] weekLabels = getContext().getResources().getStringArray(R.array.week);
        StringBuilder lotTypeAttributeBuilder = new StringBuilder();
        lotTypeAttributeBuilder.append(getContext().getString(R.string.info_launch_put_strategy));
        for (int i = 0; i < siteItem.getSpotAttribute().size(); i++) {
            // The newline goes before each entry, so the heading never gets a trailing blank line
            // and the text ends without one.
            lotTypeAttributeBuilder.append("\n");

            SiteItemAttribute attribute1 = siteItem.getSpotAttribute().get(i);
            // Week days are 1-based: day 1 picks the first label, and a day of 0 or below is
            // clamped by Math.max to that same first label.
            lotTypeAttributeBuilder.append(getContext().getString(R.string.info_launch_pop_lot_attribute_format,
                    weekLabels[Math.max(0, attribute1.getStartWeekDay() - 1)],
                    weekLabels[Math.max(0, attribute1.getEndWeekDay() - 1)],
                    attribute1.getStartTime(),
                    attribute1.getEndTime(),
                    attribute1.getPutBikeCount()));
        }
        String lotTypeAttributeStr = lotTypeAttributeBuilder.toString();
        AppMethodBeat.o(95881);
        return lotTypeAttributeStr;
    }

    private void init() {
        AppMethodBeat.i(95877);
        // Inflating with this as root attaches the layout and returns this view, so ButterKnife
        // binds the fields against the inflated children.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.business_bicycle_view_site_pop, this));
        // This must come after binding, since imageBatchIncreaseView is null until then.
        imageBatchIncreaseView.setCallback(imageBatchIncreaseViewCallback);
        AppMethodBeat.o(95877);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        AppMethodBeat.i(95878);
        // Children still receive the event through super. Returning true regardless of super's
        // result tells the parent every touch was handled, including touches on empty areas of the
        // panel.
        super.dispatchTouchEvent(ev);
        AppMethodBeat.o(95878);
        return true;
    }

    /**
     * Returns the site last shown, or null if no non-null site has been set yet.
     */
    public SiteItem getDataSource() {
        return siteItem;
    }

    /**
     * Does nothing until a site has been set. The route starts at the location LocationManagerImpl
     * reports now.
     */
    @OnClick(2131428396)
    public void onNaviClick() {
        AppMethodBeat.i(95882);
        if (siteItem != null) {
            LatLng loc2 = LocationManagerImpl.getInstance().getLatLng();
            AMapNaviUtil.navigate(getContext(), loc2.latitude, loc2.longitude,
                    siteItem.getLat(), siteItem.getLng());
        }
        AppMethodBeat.o(95882);
    }

    /**
     * Shows the site with the more indicator visible.
     */
    public void setDataSource(SiteItem siteItem) {
        AppMethodBeat.i(95879);
        setDataSource(siteItem, true);
        AppMethodBeat.o(95879);
    }

    public void setDataSource(SiteItem siteItem, boolean needClick) {
        AppMethodBeat.i(95880);
        // A null site leaves the panel and the stored item unchanged.
        if (siteItem == null) {
            AppMethodBeat.o(95880);
            return;
        }
        this.siteItem = siteItem;
        // Each field below sets both its shown and its hidden state, because the same panel is
        // refilled with different sites and must not keep the previous site's values.
        if (TextUtils.isEmpty(siteItem.getLocationName())) {
            siteNameTV.setVisibility(GONE);
        } else {
            siteNameTV.setVisibility(VISIBLE);
            siteNameTV.setText(getResources().getString(R.string.item_site_name, siteItem.getLocationName()));
        }
        String lotTypeTagStr = siteItem.getDeliveryAreaName();
        if (!TextUtils.isEmpty(lotTypeTagStr)) {
            lotTypeTV.setText(getContext().getString(R.string.info_launch_lot_type_sort, lotTypeTagStr));
        } else {
            // Unlike the other fields, an empty area name clears the text rather than hiding the
            // view.
            lotTypeTV.setText(null);
        }
        if (CollectionUtils.isEmpty(siteItem.getImages())) {
            imageBatchIncreaseView.setVisibility(GONE);
        } else {
            // The batch view is cleared before the new thumbnail and original URL lists go in,
            // since one panel is refilled for each site shown.
            imageBatchIncreaseView.clearImages();
            imageBatchIncreaseView.setImageShowUrls(ImageItem.getThumbnailUrls(siteItem.getImages()));
            imageBatchIncreaseView.setBigImageShowUrls(ImageItem.getOriginalImageUrls(siteItem.getImages()));
            imageBatchIncreaseView.setVisibility(VISIBLE);
        }

        // commentTV is made visible up front. Type 8 and the final fallback hide it again, and the
        // recycle-spot block below shows it once more.
        commentTV.setVisibility(View.VISIBLE);
        // Types 3 and 4 put the address in commentTV and the needed, present and required bike
        // counts in addressTV, each turned into text first.
        if (siteItem.getLocationType() == 3 || siteItem.getLocationType() == 4) {
            commentTV.setText(getResources().getString(R.string.item_site_address, siteItem.getAddress()));
            addressTV.setText(getResources()
                    .getString(R.string.item_launch_site_status, "" + siteItem.getNeedBikeCount(),
                            "" + siteItem.getHasBikeCount(), "" + siteItem.getRequireBikeCount()));
        } else if (siteItem.getLocationType() == 5 || siteItem.getLocationType() == 10) {
            commentTV.setText(getResources().getString(R.string.item_site_address, siteItem.getAddress()));
            addressTV.setText(
                    getResources().getString(R.string.item_city_manager_storage_status, siteItem.getHasBikeCount()));
        } else if (siteItem.getLocationType() == 7) {
            commentTV.setText(getResources().getString(R.string.item_site_address, siteItem.getAddress()));
            // Type 7 builds a styled status line in three spans, all at text size H5: the label in
            // color_M, then the present count, then two tabs and the max-hold text in color_M.
            SpannableStringBuilder statusString = new SpannableStringBuilder();
            statusString.append(getResources().getString(R.string.item_stack_spots_status_has));
            // pointHasbikeEnd marks where the label stops, so the count's span begins exactly
            // after it.
            int pointHasbikeEnd = statusString.length();
            // setColorAndSize's return value is assigned back, so the next append goes to the
            // styled builder.
            statusString = SpanUtils.setColorAndSize(statusString, ResourceUtils.getColor4(R.color.color_M),
                    ResourceUtils.getDimensionPixelSize2(R.dimen.text_size_H5), 0, pointHasbikeEnd);

            statusString.append(String.valueOf(siteItem.getHasBikeCount()));

            // The count turns color_R only when it is strictly above maxNum. With 12 bikes and a
            // max of 10 it is red; with exactly 10 it stays color_M.
            int overhighColorId = siteItem.getHasBikeCount() > siteItem.getMaxNum() ?
                    R.color.color_R : R.color.color_M;
            statusString = SpanUtils.setColorAndSize(statusString, ResourceUtils.getColor4(overhighColorId),
                    ResourceUtils.getDimensionPixelSize2(R.dimen.text_size_H5), pointHasbikeEnd,
                    statusString.length());

            // This position is taken before the tabs are added, so the tabs fall inside the
            // max-hold span.
            int pointMaxHoldEnd = statusString.length();
            statusString.append("\t\t");
            statusString.append(getResources()
                    .getString(R.string.item_stack_spots_status_maxhold_format, siteItem.getMaxNum()));
            statusString = SpanUtils.setColorAndSize(statusString, ResourceUtils.getColor4(R.color.color_M),
                    ResourceUtils.getDimensionPixelSize2(R.dimen.text_size_H5), pointMaxHoldEnd,
                    statusString.length());
            addressTV.setText(statusString);
        } else if (siteItem.getLocationType() == 8) {
            commentTV.setVisibility(View.GONE);
            addressTV.setText(getResources()
                    .getString(R.string.item_city_manager_storage_status, siteItem.getHasBikeCount()));
        } else if (siteItem.getLocationType() == 12) {
            commentTV.setText(getResources().getString(R.string.item_site_address, siteItem.getAddress()));
            addressTV.setText(getResources()
                    .getString(R.string.item_city_manager_storage_status, siteItem.getHasBikeCount()));
        } else {
            // Any other type shows the address in addressTV and hides commentTV.
            commentTV.setVisibility(View.GONE);
            addressTV.setText(getResources().getString(R.string.item_site_address, siteItem.getAddress()));
        }

        // This is the description remark, which the recycle-bike-spot block below can replace.
        if (TextUtils.isEmpty(siteItem.getDescription())) {
            tvRemark.setVisibility(GONE);
        } else {
            tvRemark.setVisibility(VISIBLE);
            tvRemark.setText(getResources().getString(R.string.remarks_format, siteItem.getDescription()));
        }

        // City-manager storage sites with approve status 1 get a different type label format;
        // every other case uses the plain one.
        if (siteItem.getLocationType() == ScreenSiteTypes.City_Manager_Storage.getCode() &&
                siteItem.getApproveStatus() == 1) {
            siteTypeTV.setText(getResources().getString(R.string.item_site_type_for_city_manager_storage,
                    ScreenSiteTypes.getTypeStr(siteItem.getLocationType())));
        } else {
            siteTypeTV.setText(getResources().getString(R.string.item_site_type,
                    ScreenSiteTypes.getTypeStr(siteItem.getLocationType())));
        }
        // Because this runs after the general branches, for recycle bike spots it overwrites the
        // comment, address and remark set above. They become the address, the rush-hour list and
        // the recommended versus current counts, and the remark shows even when the description is
        // empty.
        if (siteItem.getLocationType() == ScreenSiteTypes.RECYCLE_BIKE_SPOT.getCode()) {
            commentTV.setVisibility(VISIBLE);
            commentTV.setText(getResources().getString(R.string.item_site_address, siteItem.getAddress()));
            addressTV.setText(getResources().getString(R.string.recycle_bike_spot_rush_hour_format, buildRecycleSpotRushHourText(siteItem)));
            tvRemark.setVisibility(VISIBLE);
            tvRemark.setText(getResources().getString(R.string.recycle_bike_spot_recommend_count_current_count_format, siteItem.getBikeCountRecommended(), siteItem.getBikeCountNow()));
        }

        // This null and empty check is what lets generateLotTypeAttributeStr read the list without
        // one.
        if (siteItem.getSpotAttribute() == null || siteItem.getSpotAttribute().isEmpty()) {
            tvLotTypeAttribute.setVisibility(View.GONE);
        } else {
            tvLotTypeAttribute.setVisibility(View.VISIBLE);
            tvLotTypeAttribute.setText(generateLotTypeAttributeStr(siteItem));
        }

        if (siteItem.getSpotTags() == null || siteItem.getSpotTags().isEmpty()) {
            layoutSiteTag.setVisibility(View.GONE);
        } else {
            layoutSiteTag.setVisibility(View.VISIBLE);
            // A new adapter is set for each site, replacing any tags from the previous one.
            siteTagView.setAdapter(new BikeTagAdapter(siteItem.getSpotTags()));
        }

        // INVISIBLE rather than GONE keeps the indicator's space, so the layout does not shift
        // when needClick is false.
        if (needClick) {
            moreImageView.setVisibility(VISIBLE);
        } else {
            moreImageView.setVisibility(INVISIBLE);
        }
        AppMethodBeat.o(95880);
    }

    /**
     * Both showMessage overloads pass to the toast helpers, which drop null or empty messages
     * before reaching ToastMaster.
     */
    @Override
    public void showMessage(String message) {
        AppMethodBeat.i(95883);
        toast(message);
        AppMethodBeat.o(95883);
    }

    @Override
    public void showMessage(String message, int duration) {
        AppMethodBeat.i(95884);
        toast(message, duration);
        AppMethodBeat.o(95884);
    }

    protected void toast(String message, int duration) {
        AppMethodBeat.i(95885);
        if (TextUtils.isEmpty(message)) {
            AppMethodBeat.o(95885);
            return;
        }
        ToastMaster.show(getContext(), message, duration, 1);
        AppMethodBeat.o(95885);
    }

    protected void toast(String message) {
        AppMethodBeat.i(95886);
        if (TextUtils.isEmpty(message)) {
            AppMethodBeat.o(95886);
            return;
        }
        ToastMaster.show(getContext(), message, 0, 1);
        AppMethodBeat.o(95886);
    }
}
