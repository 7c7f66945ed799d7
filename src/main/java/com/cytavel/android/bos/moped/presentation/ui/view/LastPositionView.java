/*
 * A small card with three text lines and three images that can be turned into an AMap
 * BitmapDescriptor by BitmapDescriptorFactory.fromView. Every constructor inflates the layout and
 * binds the six child views. initView fills the texts, decides which images are visible and
 * returns this, so a caller can chain straight into getBitmap. getBitmap takes the view's current
 * contents, so initView and any changes made through the getters must come before it.
 */
package com.cytavel.android.bos.moped.presentation.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LastPositionView extends LinearLayout {
    @BindView(2131428219)
    ImageView leftImageView;
    @BindView(2131428590)
    ImageView rightImageView;
    @BindView(2131428967)
    ImageView topImageView;
    @BindView(2131429075)
    TextView tv1;
    @BindView(2131429076)
    TextView tv2;
    @BindView(2131429077)
    TextView tv3;

    public LastPositionView(Context context) {
        super(context);
        AppMethodBeat.i(54161);
        init(context);
        AppMethodBeat.o(54161);
    }

    public LastPositionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(54162);
        init(context);
        AppMethodBeat.o(54162);
    }

    public LastPositionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(54163);
        init(context);
        AppMethodBeat.o(54163);
    }

    private void init(Context context) {
        AppMethodBeat.i(54164);
        LayoutInflater.from(context).inflate(R.layout.business_moped_view_lastorder_position, this);
        ButterKnife.bind(this);
        AppMethodBeat.o(54164);
    }

    /**
     * Builds the descriptor from this view as it looks at the moment of the call; later changes to
     * the texts or images do not affect a descriptor already built.
     */
    public BitmapDescriptor getBitmap() {
        AppMethodBeat.i(54166);
        BitmapDescriptor fromView = BitmapDescriptorFactory.fromView(this);
        AppMethodBeat.o(54166);
        return fromView;
    }

    public ImageView getLeftImageView() {
        return this.leftImageView;
    }

    public ImageView getRightImageView() {
        return this.rightImageView;
    }

    public ImageView getTopImageView() {
        return this.topImageView;
    }

    public TextView getTv1() {
        return this.tv1;
    }

    public TextView getTv2() {
        return this.tv2;
    }

    public TextView getTv3() {
        return this.tv3;
    }

    /**
     * Null title and address become empty strings, an empty or null time hides the third line, and
     * the lock state picks the side image.
     */
    public LastPositionView initView(String title, String address, String lastUseTime, boolean isUnlocked) {
        // i starts as 8, which is View.GONE, and becomes 0, View.VISIBLE, when isUnlocked is true.
        int i = 8;
        AppMethodBeat.i(54165);
        this.tv1.setText(title == null ? "" : title);
        this.tv2.setText(address == null ? "" : address);
        // An empty or null time hides tv3 instead of leaving a blank line.
        if (TextUtils.isEmpty(lastUseTime)) {
            this.tv3.setVisibility(View.GONE);
        } else {
            this.tv3.setText(lastUseTime);
            this.tv3.setVisibility(View.VISIBLE);
        }
        // The top image is always hidden here; a caller can show it again through getTopImageView
        // before calling getBitmap.
        this.topImageView.setVisibility(View.GONE);
        // Exactly one side image ends up visible: the left one when locked and the right one when
        // unlocked.
        this.leftImageView.setVisibility(isUnlocked ? View.GONE : View.VISIBLE);
        ImageView imageView = this.rightImageView;
        if (isUnlocked) {
            i = 0;
        }
        imageView.setVisibility(i);
        AppMethodBeat.o(54165);
        return this;
    }
}
