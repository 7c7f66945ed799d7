/*
 * Fills a mark-site panel from one MarkSiteItemMapOverview and lets the user open its photos or
 * start navigation to it. A constructor inflates the layout and binds the child views.
 * updateDataSource then writes the four text rows, the photo strip and the styled mark-type line,
 * and stores the item. The navigation click reads that stored item and the photo dialog reads the
 * strip's lists, so updateDataSource must run before either can do anything. With no item stored,
 * the navigation click does nothing.
 */
package com.cytavel.android.bos.moped.presentation.ui.view;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity.MarkSiteItemMapOverview;
import com.cytavel.android.bos.moped.config.mark.MarkLabels;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.ElectricBikeServiceStationPhoto;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.navigation.AMapNaviUtil;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.android.component.common.util.SpanUtils;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class ElectricBikeMarkSiteInfoView extends LinearLayout implements ImageBatchListener {
    /**
     * Last item passed to updateDataSource. It is null until the first update and after a null
     * update, and while it is null navigation returns at once.
     */
    private MarkSiteItemMapOverview markSiteInfo;

    @BindView(2131427904)
    ImageBatchView imageBatchView;

    @BindView(2131429075)
    TextView tv1;

    @BindView(2131429076)
    TextView tv2;

    @BindView(2131429077)
    TextView tv3;

    @BindView(2131429080)
    TextView tv4;


    public ElectricBikeMarkSiteInfoView(Context context) {
        super(context);
        AppMethodBeat.i(54103);
        init(context);
        AppMethodBeat.o(54103);
    }

    public ElectricBikeMarkSiteInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(54104);
        init(context);
        AppMethodBeat.o(54104);
    }

    public ElectricBikeMarkSiteInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(54105);
        init(context);
        AppMethodBeat.o(54105);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ElectricBikeMarkSiteInfoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        AppMethodBeat.i(54106);
        init(context);
        AppMethodBeat.o(54106);
    }

    /**
     * All constructors share this. In the layout editor it returns before inflating, so the bound
     * fields stay null there. Otherwise the layout is attached to this view first, because binding
     * looks the child views up inside it.
     */
    private void init(final Context context) {
        AppMethodBeat.i(54107);
        if (isInEditMode()) {
            AppMethodBeat.o(54107);
            return;
        }
        LayoutInflater.from(context)
                .inflate(R.layout.business_moped_view_electric_bike_mark_site_info, this);
        ButterKnife.bind(this);
        AppMethodBeat.o(54107);
    }

    /**
     * Renders the item, while null clears every text row and hides the photo strip. Missing
     * strings are passed as empty text, so a format string never shows the word null in their
     * place.
     */
    public void updateDataSource(MarkSiteItemMapOverview markSiteInfo) {
        AppMethodBeat.i(54108);
        this.markSiteInfo = markSiteInfo;
        if (this.markSiteInfo != null) {
            // Point type 1 shows the service name on the first row and the address on the second.
            // Any other type shows the address on the first row and the remark on the second.
            if (markSiteInfo.getPointType() != 1){
                tv1.setText(getResources().getString(R.string.address_format,this.markSiteInfo.getAddress() != null ? this.markSiteInfo.getAddress() : ""));
                tv2.setText(getResources().getString(R.string.explain_format,this.markSiteInfo.getRemark() != null ? this.markSiteInfo.getRemark() : ""));
            } else {
                tv1.setText(markSiteInfo.getServiceName() != null ? markSiteInfo.getServiceName() : "");
                tv2.setText(getResources().getString(R.string.address_format, markSiteInfo.getAddress() != null ? markSiteInfo.getAddress() : ""));
            }

            // One image list feeds both the thumbnails shown in the strip and the full-size URLs.
            // This view is registered as the strip's listener, and its showPhotoDialog opens the
            // full-size images.
            if (!CollectionUtils.isEmpty(this.markSiteInfo.getImageUrl())) {
                imageBatchView.setVisibility(VISIBLE);
                imageBatchView.setCallback(this);
                imageBatchView.setImageShowUrls(ElectricBikeServiceStationPhoto.getThumbnailUrls(this.markSiteInfo.getImageUrl()));
                imageBatchView.setBigImageShowUrls(ElectricBikeServiceStationPhoto.getOriginalImageUrls(this.markSiteInfo.getImageUrl()));
            } else {
                imageBatchView.setVisibility(GONE);
            }
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(getResources().getString(R.string.mark_type_title));
            // The title is styled over [0, oldLength) and the mark name over [oldLength, length).
            // For example, a 5-character title followed by a 3-character name gives span 0–5 in
            // color_M and span 5–8 in color_R, both at text_size_H4.
            int oldLength = builder.length();
            builder = SpanUtils.setColorAndSize(builder,  ResourceUtils.getColor4(R.color.color_M),ResourceUtils.getDimensionPixelSize2(R.dimen.text_size_H4),0,oldLength);
            String markName = MarkLabels.getMarkText(this.markSiteInfo.getMarkType());
            // If MarkLabels gives no text for the mark type, only the styled title is shown.
            if (!TextUtils.isEmpty(markName)){
                builder.append(markName);
                builder = SpanUtils.setColorAndSize(builder,  ResourceUtils.getColor4(R.color.color_R),ResourceUtils.getDimensionPixelSize2(R.dimen.text_size_H4),oldLength,builder.length());
            }
            tv3.setText(builder);
            // The pending count is inserted into the to-be-closed vehicle count format string.
            tv4.setText(getResources().getString(R.string.to_be_closed_vehicle_count_format, this.markSiteInfo.getPendingNum()));
        }else{
            tv1.setText("");
            imageBatchView.setVisibility(GONE);
            tv2.setText("");
            tv3.setText("");
            tv4.setText("");
        }
        AppMethodBeat.o(54108);
    }

    @OnClick({2131429458})
    public void navigation() {
        AppMethodBeat.i(54109);
        // A click before any item is stored, or after a null update, does nothing.
        if (markSiteInfo == null) {
            AppMethodBeat.o(54109);
            return;
        }
        // The route runs from the position held by LocationManagerImpl to the site's stored
        // coordinates.
        LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
        AMapNaviUtil.navigate(getContext(), latLng.latitude, latLng.longitude,
                markSiteInfo.getLat(), markSiteInfo.getLng());
        AppMethodBeat.o(54109);
    }

    @Override
    public void startGetPhoto() {
    }

    @Override
    public void showPhotoDialog(List<String> thumbnailUrls, String photoDir, int currentIndex, List<String> originalImageUrls) {
        AppMethodBeat.i(54110);
        PhotoViewDialog.create(getContext(), originalImageUrls, currentIndex).show();
        AppMethodBeat.o(54110);
    }
}
