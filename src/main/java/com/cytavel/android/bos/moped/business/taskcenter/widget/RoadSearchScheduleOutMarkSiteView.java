/*
 * Draws a schedule-out mark-site marker whose label shows either a bike count or free text, next
 * to a position badge. init inflates the layout and keeps three views. setSelected overrides the
 * platform selected state so the icon, both text sizes and the badge margin follow it. bindData
 * and setText both write the same label, so the last call wins.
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

public class RoadSearchScheduleOutMarkSiteView extends LinearLayout {

    private TextView labelText;
    private ImageView markIcon;
    private TextView positionView;

    public RoadSearchScheduleOutMarkSiteView(Context context) {
        super(context);
        AppMethodBeat.i(49168);
        init(context);
        AppMethodBeat.o(49168);
    }

    private void init(Context context) {
        AppMethodBeat.i(49169);
        // In the layout editor nothing is inflated, so the three view fields stay null there.
        if (isInEditMode()) {
            AppMethodBeat.o(49169);
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.business_moped_view_road_search_map_schedule_out, this);
        labelText = (TextView)view.findViewById(R.id.tv_b);
        markIcon = (ImageView)view.findViewById(R.id.iv_mark);
        positionView = (TextView)view.findViewById(R.id.tv_position);
        AppMethodBeat.o(49169);
    }

    @Override
    public void setSelected(boolean selected) {
        AppMethodBeat.i(49170);
        // super stores the view's own selected state before the children are restyled to match it.
        super.setSelected(selected);
        markIcon.setSelected(selected);
        // Selected uses H3 for both texts and unselected uses H6, applied as raw pixels through
        // COMPLEX_UNIT_PX.
        labelText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources()
                .getDimensionPixelSize(selected ? R.dimen.text_size_H3 : R.dimen.text_size_H6));
        positionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources()
                .getDimensionPixelSize(selected ? R.dimen.text_size_H3 : R.dimen.text_size_H6));
        // The cast requires tv_position to sit in a RelativeLayout. The margin becomes
        // padding_nag_12 when selected and padding_nag_8 otherwise, and setLayoutParams re-applies
        // it.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)positionView.getLayoutParams();
        layoutParams.leftMargin = ResourceUtils
                .getDimensionPixelSize(selected ? R.dimen.padding_nag_12 : R.dimen.padding_nag_8);
        positionView.setLayoutParams(layoutParams);
        AppMethodBeat.o(49170);
    }

    public void bindData(long bikeCount, int position) {
        AppMethodBeat.i(49171);
        // The long count is shown as plain digits, for example 25 becomes "25".
        labelText.setText(String.valueOf(bikeCount));
        // Position 0 hides the badge; any other value shows it. The text is still written when
        // hidden.
        if (position == 0) {
            positionView.setVisibility(GONE);
        } else {
            positionView.setVisibility(VISIBLE);
        }
        positionView.setText(String.valueOf(position));
        AppMethodBeat.o(49171);
    }

    public void setText(String label) {
        AppMethodBeat.i(49172);
        labelText.setText(label);
        AppMethodBeat.o(49172);
    }
}
