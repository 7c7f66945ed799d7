/*
 * Draws a schedule-out point marker with a background image, a label and a position badge. init
 * inflates one layout and keeps the three views. bindData writes the formatted serial-number and
 * bike-count label and the badge; setMarkText replaces the label with free text.
 * updateSelectedState switches the background's selected state, the text sizes and the badge
 * margin together.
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

public class RoadSearchScheduleOutPointView extends LinearLayout {

    private TextView markText;
    private ImageView bgImage;
    private TextView positionView;

    public RoadSearchScheduleOutPointView(Context context) {
        super(context);
        AppMethodBeat.i(49173);
        init(context);
        AppMethodBeat.o(49173);
    }

    private void init(Context context) {
        AppMethodBeat.i(49174);
        View view = LayoutInflater.from(context).inflate(R.layout.business_moped_view_road_search_schedule_out_point, this);
        markText = (TextView)view.findViewById(R.id.tv_mark_site_item);
        bgImage = (ImageView)view.findViewById(R.id.iv_bg);
        positionView = (TextView)view.findViewById(R.id.tv_position);
        AppMethodBeat.o(49174);
    }

    public void bindData(int serialNo, int bikeCount, int position) {
        AppMethodBeat.i(49175);
        // serialNo and bikeCount become the two string arguments of info_work_order_switch, for
        // example 2 and 7 become "2" and "7".
        markText.setText(getContext().getResources().getString(R.string.info_work_order_switch,
                String.valueOf(serialNo), String.valueOf(bikeCount)));
        // Position 0 hides the badge and any other value shows it; the number is written in both
        // cases.
        if (position == 0) {
            positionView.setVisibility(GONE);
        } else {
            positionView.setVisibility(VISIBLE);
        }
        positionView.setText(String.valueOf(position));
        AppMethodBeat.o(49175);
    }

    /**
     * This overwrites whatever bindData last put in the label, and bindData overwrites it again.
     */
    public void setMarkText(String label) {
        AppMethodBeat.i(49176);
        markText.setText(label);
        AppMethodBeat.o(49176);
    }

    public void updateSelectedState(boolean isSelected) {
        AppMethodBeat.i(49177);
        bgImage.setSelected(isSelected);
        // Selected uses H3 and unselected H6 for both texts, applied in pixels with
        // COMPLEX_UNIT_PX.
        markText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources()
            .getDimensionPixelSize(isSelected ? R.dimen.text_size_H3 : R.dimen.text_size_H6));
        positionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources()
            .getDimensionPixelSize(isSelected ? R.dimen.text_size_H3 : R.dimen.text_size_H6));
        // The cast requires tv_position's parent to be a RelativeLayout. The left margin is
        // padding_nag_12 when selected and padding_nag_8 otherwise, and setLayoutParams makes it
        // take effect.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)positionView.getLayoutParams();
        layoutParams.leftMargin = ResourceUtils
            .getDimensionPixelSize(isSelected ? R.dimen.padding_nag_12 : R.dimen.padding_nag_8);
        positionView.setLayoutParams(layoutParams);
        AppMethodBeat.o(49177);
    }
}
