/*
 * A map-marker style label that shows up to three lines of text, an optional type icon, and one
 * corner image whose position, like the background shape, depends on the marker quadrant. The
 * constructors inflate the layout into this view and bind the child fields. Callers then configure
 * it through initView, optionally recolour the three text lines, and turn it into an AMap
 * BitmapDescriptor with getBitmap. The initView methods return this, so set-up and getBitmap can
 * be chained.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.cytavel.android.bos.bicycle.business.newdetail.config.MarkerQuadrant;
import com.cytavel.bicyclemaintain.R;

public class LastPositionView extends LinearLayout
{
    @BindView(R.id.left_top_img)
    ImageView leftTopImageView;
    @BindView(R.id.right_top_img)
    ImageView rightTopImageView;
    @BindView(R.id.left_bottom_img)
    ImageView leftBottomImageView;
    @BindView(R.id.right_bottom_img)
    ImageView rightBottomImageView;
    @BindView(R.id.ll_main_content)
    LinearLayout llMainContent;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.ll_type_image)
    LinearLayout llTypeImage;
    @BindView(R.id.type_img)
    ImageView typeImage;

    public LastPositionView(Context context)
    {
        super(context);
        init(context);
    }

    public LastPositionView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public LastPositionView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The boolean form maps left to QUADRANT_4, which shows the top-left image, and right to
     * QUADRANT_3, which shows the top-right image. It passes 0 as the drawable id, so the type
     * icon container is always hidden.
     */
    public LastPositionView initView(String text1, String text2, String text3, boolean isLeft)
    {
        return initView(text1, text2, text3, isLeft ? MarkerQuadrant.QUADRANT_4 : MarkerQuadrant.QUADRANT_3, 0);
    }

    /**
     * A null text1 or text2 is shown as an empty line. tv3 differs: null hides it, while an empty
     * string keeps it visible but blank. The quadrant must not be null, because the switch in
     * getBackgroundIdByQuadrant throws NullPointerException on a null enum.
     */
    public LastPositionView initView(String text1, String text2, String text3, MarkerQuadrant quadrant, int typeImageDrawableId)
    {
        tv1.setText(text1 == null ? "" : text1);
        tv2.setText(text2 == null ? "" : text2);
        tv3.setText(text3 == null ? "" : text3);
        tv3.setVisibility(text3 != null ? VISIBLE : GONE);
        // Exactly one corner image stays visible for each quadrant: 1 shows left-bottom, 2
        // right-bottom, 3 right-top and 4 left-top. Each background drawable names the same
        // corner.
        leftBottomImageView.setVisibility(quadrant == MarkerQuadrant.QUADRANT_1 ? VISIBLE : GONE);
        rightBottomImageView.setVisibility(quadrant == MarkerQuadrant.QUADRANT_2 ? VISIBLE : GONE);
        leftTopImageView.setVisibility(quadrant == MarkerQuadrant.QUADRANT_4 ? VISIBLE : GONE);
        rightTopImageView.setVisibility(quadrant == MarkerQuadrant.QUADRANT_3 ? VISIBLE : GONE);
        llMainContent.setBackgroundResource(getBackgroundIdByQuadrant(quadrant));
        // An id of 0 means no icon, and the whole icon container is collapsed rather than left
        // empty.
        if (typeImageDrawableId != 0) {
            typeImage.setImageResource(typeImageDrawableId);
            llTypeImage.setVisibility(VISIBLE);
        } else {
            llTypeImage.setVisibility(GONE);
        }
        return this;
    }

    /**
     * The default branch returns 0, and setBackgroundResource(0) removes any background from the
     * content layout.
     */
    private @DrawableRes int getBackgroundIdByQuadrant(MarkerQuadrant quadrant)
    {
        switch (quadrant) {
            case QUADRANT_1: return R.drawable.business_bicycle_shape_bg_a60_black_radius_3_left_bottom;
            case QUADRANT_2: return R.drawable.business_bicycle_shape_bg_a60_black_radius_3_right_bottom;
            case QUADRANT_3: return R.drawable.business_bicycle_shape_bg_a60_black_radius_3_right_top;
            case QUADRANT_4: return R.drawable.business_bicycle_shape_bg_a60_black_radius_3_left_top;
            default: return 0;
        }
    }

    /**
     * The fields are null until ButterKnife.bind runs after inflation, so initView must not be
     * called on a view built any other way.
     */
    private void init(Context context)
    {
        LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_lastorder_position, this);
        ButterKnife.bind(this);
    }

    /**
     * Renders the view in its current state, so call it after initView and any colour setters.
     */
    public BitmapDescriptor getBitmap()
    {
        return BitmapDescriptorFactory.fromView(this);
    }

    /**
     * Only the top corner images are exposed; the bottom ones are reachable only through initView.
     */
    public ImageView getLeftImageView()
    {
        return leftTopImageView;
    }

    public ImageView getRightImageView()
    {
        return rightTopImageView;
    }

    public TextView getTv1()
    {
        return tv1;
    }

    public TextView getTv2()
    {
        return tv2;
    }

    public TextView getTv3()
    {
        return tv3;
    }

    public void setTitleColor(@ColorInt int color)
    {
        tv1.setTextColor(color);
    }

    public void setDetailColor(@ColorInt int color)
    {
        tv2.setTextColor(color);
    }

    public void setSubDetailColor(@ColorInt int color)
    {
        tv3.setTextColor(color);
    }
}
