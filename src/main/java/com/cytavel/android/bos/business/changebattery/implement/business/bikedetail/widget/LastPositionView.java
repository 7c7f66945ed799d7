/*
 * Builds a small label view that can be turned into a map marker image. setInfo fills three text
 * lines and chooses which pointer image shows, and getBitmap renders the current view into an AMap
 * BitmapDescriptor. setInfo must run before getBitmap, because the bitmap captures whatever the
 * view shows at that moment. ButterKnife binds the image and text views in initView, and the
 * getters give them to callers that need to adjust them further.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LastPositionView extends LinearLayout {
    @BindView(2131428253)
    ImageView leftImageView;
    @BindView(2131428664)
    ImageView rightImageView;
    @BindView(2131428960)
    ImageView topImageView;
    @BindView(2131429156)
    TextView tv1;
    @BindView(2131429157)
    TextView tv2;
    @BindView(2131429158)
    TextView tv3;

    public LastPositionView(Context context) {
        super(context);
        AppMethodBeat.i(105473);
        initView(context);
        AppMethodBeat.o(105473);
    }

    private void initView(Context context) {
        AppMethodBeat.i(105474);
        LayoutInflater.from(context).inflate(R.layout.business_changebattery_view_lastorder_position, this);
        // bind(this) uses this view as both the target and the source, so the inflated children
        // are found inside it.
        ButterKnife.bind(this);
        AppMethodBeat.o(105474);
    }

    /**
     * Null strings become empty text. The top image is always hidden; showRightTriangle true shows
     * the right image and hides the left, and false does the reverse. Returns this so that
     * getBitmap can be chained.
     */
    public LastPositionView setInfo(String area, String station, String slot, boolean showRightTriangle) {
        AppMethodBeat.i(105475);
        tv1.setText(area == null ? "" : area);
        tv2.setText(station == null ? "" : station);
        tv3.setText(slot == null ? "" : slot);
        topImageView.setVisibility(GONE);
        leftImageView.setVisibility(showRightTriangle ? GONE : VISIBLE);
        rightImageView.setVisibility(showRightTriangle ? VISIBLE : GONE);
        AppMethodBeat.o(105475);
        return this;
    }

    public BitmapDescriptor getBitmap() {
        AppMethodBeat.i(105476);
        // The bitmap is a snapshot; later changes to the views need another call.
        BitmapDescriptor bmp = BitmapDescriptorFactory.fromView(this);
        AppMethodBeat.o(105476);
        return bmp;
    }

    public ImageView getLeftImageView() {
        return leftImageView;
    }

    public ImageView getRightImageView() {
        return rightImageView;
    }

    public ImageView getTopImageView() {
        return topImageView;
    }

    public TextView getTv1() {
        return tv1;
    }

    public TextView getTv2() {
        return tv2;
    }

    public TextView getTv3() {
        return tv3;
    }
}
