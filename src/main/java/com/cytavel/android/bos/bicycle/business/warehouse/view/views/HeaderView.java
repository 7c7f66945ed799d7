/*
 * Displays a header row with a count, a time and an optional bottom divider, inflated from its own
 * layout and filled through setData.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.views;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class HeaderView extends FrameLayout {

    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.view_bottom)
    View mViewBottom;
    @BindView(R.id.tv_time)
    TextView mTvTime;


    public HeaderView(@NonNull Context context) {
        this(context, null);
    }

    public HeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(86969);
        init(context, attrs, defStyleAttr);
        AppMethodBeat.o(86969);
    }


    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        AppMethodBeat.i(86970);
        // Inflating with this as the root attaches the children to this view. Binding right after
        // fills mTvCount, mTvTime and mViewBottom, which setData needs.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.business_bicycle_item_accessory_header, this));
        AppMethodBeat.o(86970);
    }

    /**
     * Whether the time is empty or null decides the visibility of both text views, and showBottom
     * alone decides the divider. Text is set even on hidden views, so it is already current if a
     * later call shows them.
     */
    public void setData(String count, String time, boolean showBottom) {
        AppMethodBeat.i(86971);
        mTvCount.setVisibility(TextUtils.isEmpty(time) ? GONE : VISIBLE);
        mTvTime.setVisibility(TextUtils.isEmpty(time) ? GONE : VISIBLE);
        mViewBottom.setVisibility(showBottom ? VISIBLE : GONE);
        mTvCount.setText(count);
        mTvTime.setText(time);
        AppMethodBeat.o(86971);
    }
}
