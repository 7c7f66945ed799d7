/*
 * Shows a recommended entry marker, a numeric label and an icon inflated into this LinearLayout;
 * inflation is skipped in the layout editor. The setSelected override ties the icon's selected
 * state and the label size to the view's own selection: H3 when selected, H6 otherwise.
 */
package com.cytavel.android.bos.moped.business.taskcenter.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ScheduleRecommendInMarkSiteView extends LinearLayout {

    private TextView markText;
    private ImageView markIcon;

    public ScheduleRecommendInMarkSiteView(Context context) {
        super(context);
        AppMethodBeat.i(49210);
        initView(context);
        AppMethodBeat.o(49210);
    }

    private void initView(Context context) {
        AppMethodBeat.i(49211);
        if (isInEditMode()) {
            AppMethodBeat.o(49211);
            return;
        }
        View root = LayoutInflater.from(context).inflate(R.layout.business_moped_view_map_schedule_recommend_in, this);
        markText = root.findViewById(R.id.tv_b);
        markIcon = root.findViewById(R.id.iv_mark);
        AppMethodBeat.o(49211);
    }

    @Override
    public void setSelected(boolean selected) {
        AppMethodBeat.i(49212);
        super.setSelected(selected);
        markIcon.setSelected(selected);
        // Dimension values are already in pixels, so COMPLEX_UNIT_PX keeps them from being scaled
        // again.
        markText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(selected ? R.dimen.text_size_H3 : R.dimen.text_size_H6));
        AppMethodBeat.o(49212);
    }

    /**
     * The count is shown in plain decimal form, so 12 displays as "12", with no grouping and no
     * upper bound.
     */
    public void setbCount(long bcout) {
        AppMethodBeat.i(49213);
        markText.setText(String.valueOf(bcout));
        AppMethodBeat.o(49213);
    }

}
