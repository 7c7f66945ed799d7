/*
 * Shows an exit marker, a text label and an icon inflated into this LinearLayout. Callers drive
 * its selection through setSelected and its label through setbCount or setText.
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

/**
 * 调度网点出场标志点ItemView
 *
 */

public class ScheduleOutMarkSiteView extends LinearLayout {

    private TextView markText;
    private ImageView markIcon;

    public ScheduleOutMarkSiteView(Context context) {
        super(context);
        AppMethodBeat.i(49199);
        initView(context);
        AppMethodBeat.o(49199);
    }

    private void initView(Context context) {
        AppMethodBeat.i(49200);
        // In the layout editor inflation is skipped, so both fields stay null. The AppMethodBeat.o
        // call before returning keeps the trace entry and exit paired.
        if (isInEditMode()) {
            AppMethodBeat.o(49200);
            return;
        }
        View root = LayoutInflater.from(context).inflate(R.layout.business_moped_view_map_schedule_out, this);
        markText = root.findViewById(R.id.tv_b);
        markIcon = root.findViewById(R.id.iv_mark);
        AppMethodBeat.o(49200);
    }

    @Override
    public void setSelected(boolean selected) {
        AppMethodBeat.i(49201);
        // The super call updates the view's own selected state first. Then the icon follows it,
        // and the label switches to H3 when selected or H6 otherwise, applied in pixels.
        super.setSelected(selected);
        markIcon.setSelected(selected);
        markText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(selected ? R.dimen.text_size_H3 : R.dimen.text_size_H6));
        AppMethodBeat.o(49201);
    }

    public void setbCount(long bcout) {
        AppMethodBeat.i(49202);
        markText.setText(String.valueOf(bcout));
        AppMethodBeat.o(49202);
    }

    public void setText(String text) {
        AppMethodBeat.i(49203);
        markText.setText(text);
        AppMethodBeat.o(49203);
    }
}
