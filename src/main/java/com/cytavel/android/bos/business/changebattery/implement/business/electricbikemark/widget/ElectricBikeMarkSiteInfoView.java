/*
 * A panel that shows one marked site's details and lets the user navigate to it or open its
 * photos. setMarkSiteInfo stores the site, then fills the four text views and the image strip.
 * navigation(), wired to the tv_navigation click, reads that stored site to route from the current
 * location to the site's coordinates. As the image strip's ImageBatchListener, the panel opens a
 * photo dialog when an image is tapped. Passing null clears every text, hides the images and makes
 * navigation do nothing.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.R2;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity.MarkSiteItemMapOverview;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.config.MarkTypeLabels;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.ElectricBikeServiceStationPhoto;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.navigation.AMapNaviUtil;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener;
import com.cytavel.android.component.common.util.SpanUtils;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class ElectricBikeMarkSiteInfoView extends LinearLayout implements ImageBatchListener {

    @BindView(R2.id.tv_1)
    TextView tv1;
    @BindView(R2.id.ibv_images)
    ImageBatchView imageBatchView;
    @BindView(R2.id.tv_2)
    TextView tv2;
    @BindView(R2.id.tv_3)
    TextView tv3;
    @BindView(R2.id.tv_4)
    TextView tv4;
    /**
     * The last value passed to setMarkSiteInfo; null means no site is shown.
     */
    private MarkSiteItemMapOverview markSiteInfo;

    public ElectricBikeMarkSiteInfoView(Context context) {
        super(context);
        AppMethodBeat.i(106092);
        initView(context);
        AppMethodBeat.o(106092);
    }

    public ElectricBikeMarkSiteInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(106093);
        initView(context);
        AppMethodBeat.o(106093);
    }

    private void initView(Context context) {
        AppMethodBeat.i(106094);
        // In the layout editor preview nothing is inflated or bound, so the bound view fields stay
        // unset in that mode.
        if (isInEditMode()) {
            AppMethodBeat.o(106094);
            return;
        }
        // The layout must be attached before ButterKnife.bind(this) searches this view's hierarchy
        // for the ids.
        LayoutInflater.from(context).inflate(R.layout.business_changebattery_view_electric_bike_mark_site_info, this);
        ButterKnife.bind(this);
        AppMethodBeat.o(106094);
    }

    public void setMarkSiteInfo(MarkSiteItemMapOverview markSiteInfo) {
        AppMethodBeat.i(106095);
        this.markSiteInfo = markSiteInfo;
        if (this.markSiteInfo != null) {
            // Point type 1 shows the service name and address, other types show the address and remark
            if (markSiteInfo.getPointType() != 1) {
                // A null address is replaced by an empty string, so the format shows nothing
                // instead of the text "null".
                tv1.setText(getResources().getString(R.string.change_battery_address,
                        this.markSiteInfo.getAddress() != null ? this.markSiteInfo.getAddress() : ""));
                tv2.setText(getResources().getString(R.string.change_battery_explain_format,
                        this.markSiteInfo.getRemark() != null ? this.markSiteInfo.getRemark() : ""));
            } else {
                tv1.setText(markSiteInfo.getServiceName() != null ? markSiteInfo.getServiceName() : "");
                tv2.setText(getResources().getString(R.string.change_battery_address,
                        markSiteInfo.getAddress() != null ? markSiteInfo.getAddress() : ""));
            }
            // Images show only for a non-empty list; the strip gets thumbnail URLs and the
            // enlarged view gets original URLs.
            if (!CollectionUtils.isEmpty(this.markSiteInfo.getImageUrl())) {
                imageBatchView.setVisibility(View.VISIBLE);
                // The callback is registered here rather than in initView, so only a site with
                // images wires the strip to this panel.
                imageBatchView.setCallback(this);
                imageBatchView.setImageShowUrls(ElectricBikeServiceStationPhoto.getThumbnailUrls(this.markSiteInfo.getImageUrl()));
                imageBatchView.setBigImageShowUrls(ElectricBikeServiceStationPhoto.getOriginalImageUrls(this.markSiteInfo.getImageUrl()));
            } else {
                imageBatchView.setVisibility(View.GONE);
            }
            // Builds a two-colour line: the title in color_M, then the type label in color_R, both
            // at text_size_H4.
            SpannableStringBuilder ssbType =
                    new SpannableStringBuilder();
            ssbType.append(getResources().getString(R.string.change_battery_mark_type_title));
            // count marks where the title ends; for example, a 5-character title colours 0–5 with
            // color_M and 5–end with color_R.
            int count = ssbType.length();
            ssbType = SpanUtils.setColorAndSize(ssbType,
                    ResourceUtils.getColor4(R.color.color_M),
                    ResourceUtils.getDimensionPixelSize2(R.dimen.text_size_H4), 0, count);
            // If the mark type has no label (empty or null), only the coloured title is shown.
            String markType = MarkTypeLabels.getLabel(this.markSiteInfo.getMarkType());
            if (!TextUtils.isEmpty(markType)) {
                ssbType.append(markType);
                ssbType = SpanUtils.setColorAndSize(ssbType,
                        ResourceUtils.getColor4(R.color.color_R),
                        ResourceUtils.getDimensionPixelSize2(R.dimen.text_size_H4), count, ssbType.length());
            }
            tv3.setText(ssbType);
            // The pending count is substituted into the format string.
            tv4.setText(getResources().getString(R.string.change_battery_to_be_closed_vehicle_count_format, this.markSiteInfo.getPendingNum()));
        } else {
            // Clearing every field stops a reused panel from showing the previous site's data.
            tv1.setText("");
            imageBatchView.setVisibility(View.GONE);
            tv2.setText("");
            tv3.setText("");
            tv4.setText("");
        }
        AppMethodBeat.o(106095);
    }

    @Override
    public void startGetPhoto() {
    }

    @OnClick(R2.id.tv_navigation)
    public void navigation() {
        AppMethodBeat.i(106096);
        // With no site set there is no destination, so the click is ignored.
        if (markSiteInfo == null) {
            AppMethodBeat.o(106096);
            return;
        }
        // The route runs from the position held by LocationManagerImpl to the site's coordinates.
        LatLng myLatLng = LocationManagerImpl.getInstance().getLatLng();
        // Arguments are the start latitude and longitude, then the destination latitude and
        // longitude.
        AMapNaviUtil.navigate(getContext(), myLatLng.latitude, myLatLng.longitude,
                markSiteInfo.getLat(), markSiteInfo.getLng());
        AppMethodBeat.o(106096);
    }

    @Override
    public void showPhotoDialog(List<String> photos, String sceneTags, int position,
            List<String> originalPhotos) {
        AppMethodBeat.i(106097);
        // Only the original photos and the tapped position are used; the thumbnail list and
        // sceneTags are ignored.
        PhotoViewDialog.create(getContext(), originalPhotos, position).show();
        AppMethodBeat.o(106097);
    }
}
