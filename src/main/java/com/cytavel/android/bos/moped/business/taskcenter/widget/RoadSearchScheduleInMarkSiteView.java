/*
 * Renders one mark-site marker for a schedule map. The constructor picks and inflates one of two
 * layouts; bindData fills the serial-number and bike-count label and a position badge;
 * updateSelectedState enlarges or shrinks the text and shifts the badge. The three view fields are
 * looked up once in init and reused by both later calls, so whichever layout init inflates must
 * contain all three ids.
 */
package com.cytavel.android.bos.moped.business.taskcenter.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RoadSearchScheduleInMarkSiteView extends LinearLayout {

    private TextView markSiteItemView;
    private ImageView bgImageView;
    private TextView positionView;
    /**
     * Layout selector fixed at construction: the one-argument constructor stores -1, and only the
     * value 1 changes which layout is inflated.
     */
    private final int type;

    public RoadSearchScheduleInMarkSiteView(Context context) {
        super(context);
        AppMethodBeat.i(49163);
        this.type = -1;
        init(context);
        AppMethodBeat.o(49163);
    }

    public RoadSearchScheduleInMarkSiteView(Context context, int type) {
        super(context);
        AppMethodBeat.i(49164);
        this.type = type;
        init(context);
        AppMethodBeat.o(49164);
    }

    private void init(Context context) {
        AppMethodBeat.i(49165);
        View view;
        // Any type other than 1, including the default -1, gets the in-mark-site layout; both
        // layouts need tv_mark_site_item, iv_bg and tv_position.
        if (type != 1) {
            view = LayoutInflater.from(context).inflate(R.layout.business_moped_view_road_search_schedule_in_mark_site, this);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.business_moped_view_schedule_wake_up_mark_site, this);
        }
        markSiteItemView = (TextView)view.findViewById(R.id.tv_mark_site_item);
        bgImageView = (ImageView)view.findViewById(R.id.iv_bg);
        positionView = (TextView)view.findViewById(R.id.tv_position);
        AppMethodBeat.o(49165);
    }

    public void bindData(int serialNo, int bikeCount, int position) {
        AppMethodBeat.i(49166);
        // Both numbers pass through String.valueOf as the two format arguments of
        // info_work_order_switch.
        markSiteItemView.setText(getContext().getResources().getString(R.string.info_work_order_switch,
                String.valueOf(serialNo), String.valueOf(bikeCount)));
        // Position 0 hides the badge and any other value, negatives included, shows it. The text
        // is set either way, so a hidden badge still holds "0"; position 3 shows "3".
        if (position == 0) {
            positionView.setVisibility(GONE);
        } else {
            positionView.setVisibility(VISIBLE);
        }
        positionView.setText(String.valueOf(position));
        AppMethodBeat.o(49166);
    }

    public void updateSelectedState(boolean isSelected) {
        AppMethodBeat.i(49167);
        bgImageView.setSelected(isSelected);
        // Selected uses H3 for both texts and unselected uses H6; the sizes are read in pixels and
        // applied with COMPLEX_UNIT_PX, so they are not scaled a second time.
        markSiteItemView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources()
            .getDimensionPixelSize(isSelected ? R.dimen.text_size_H3 : R.dimen.text_size_H6));
        positionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources()
            .getDimensionPixelSize(isSelected ? R.dimen.text_size_H3 : R.dimen.text_size_H6));
        // The cast requires tv_position's parent in the inflated layout to be a RelativeLayout.
        // Selected gives padding_nag_12 and unselected padding_nag_8, and setLayoutParams makes
        // the changed margin apply on the next layout pass.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)positionView.getLayoutParams();
        layoutParams.leftMargin = ResourceUtils
            .getDimensionPixelSize(isSelected ? R.dimen.padding_nag_12 : R.dimen.padding_nag_8);
        positionView.setLayoutParams(layoutParams);
        AppMethodBeat.o(49167);
    }
}
