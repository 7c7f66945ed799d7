/*
 * Shows one entry-marker item, a label over a background image, inflated into this LinearLayout
 * from one of two layouts picked by the type given at construction. After that, setSwitchText
 * fills the label with a num/count message, and applySelection toggles the background's selected
 * state and switches the label between two text sizes.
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
 * 调度网点入场标志点ItemView
 *
 */

public class ScheduleInMarkSiteView extends LinearLayout {

    /**
     * Fixed at construction: 1 picks the wake-up layout, and any other value picks the entry
     * layout, including the -1 set by the one-argument constructor.
     */
    private final int type;
    private TextView markText;
    private ImageView bgImage;


    public ScheduleInMarkSiteView(Context context) {
        super(context);
        AppMethodBeat.i(49194);
        type = -1;
        initView(context);
        AppMethodBeat.o(49194);
    }

    public ScheduleInMarkSiteView(Context context, int type) {
        super(context);
        AppMethodBeat.i(49195);
        this.type = type;
        initView(context);
        AppMethodBeat.o(49195);
    }

    private void initView(Context context) {
        AppMethodBeat.i(49196);
        View root;
        if (type != 1) {
            root = LayoutInflater.from(context).inflate(R.layout.business_moped_view_schedule_in_mark_site, this);
        } else {
            root = LayoutInflater.from(context).inflate(R.layout.business_moped_view_schedule_wake_up_mark_site, this);
        }
        // Both layouts must define tv_mark_site_item and iv_bg, because the later methods use
        // these fields without null checks.
        markText = root.findViewById(R.id.tv_mark_site_item);
        bgImage = root.findViewById(R.id.iv_bg);
        AppMethodBeat.o(49196);
    }

    public void setSwitchText(int num, int count) {
        AppMethodBeat.i(49197);
        markText.setText(getContext().getResources().getString(R.string.info_work_order_switch, String.valueOf(num), String.valueOf(count)));
        AppMethodBeat.o(49197);
    }

    public void applySelection(boolean selected) {
        AppMethodBeat.i(49198);
        this.bgImage.setSelected(selected);
        // getDimensionPixelSize already returns pixels, so the size is applied as COMPLEX_UNIT_PX;
        // passing it as sp would scale it a second time.
        markText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(selected ? R.dimen.text_size_H3 : R.dimen.text_size_H6));
        AppMethodBeat.o(49198);
    }

}
