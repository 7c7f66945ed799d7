/*
 * Shows an exit point item, a label and a background icon inflated into this LinearLayout. The
 * label is set either from a formatted num/count message or from raw text. Two selection methods
 * both mark the icon selected and resize the label: one uses fixed H3/H6 sizes, the other uses
 * sizes chosen by the caller.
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
 */
public class ScheduleOutPointView extends LinearLayout {

    private TextView markText;
    private ImageView markIcon;

    public ScheduleOutPointView(Context context) {
        super(context);
        AppMethodBeat.i(49204);
        initView(context);
        AppMethodBeat.o(49204);
    }

    private void initView(Context context) {
        AppMethodBeat.i(49205);
        View root = LayoutInflater.from(context).inflate(R.layout.business_moped_view_schedule_out_point, this);
        markText = root.findViewById(R.id.tv_mark_site_item);
        markIcon = root.findViewById(R.id.iv_bg);
        AppMethodBeat.o(49205);
    }

    public void setSwitchText(int num, int count) {
        AppMethodBeat.i(49206);
        // Both numbers are turned into strings before formatting, so num 2 and count 5 reach the
        // info_work_order_switch format as "2" and "5".
        markText.setText(getContext().getResources().getString(R.string.info_work_order_switch, String.valueOf(num), String.valueOf(count)));
        AppMethodBeat.o(49206);
    }

    public void setMarkText(String text) {
        AppMethodBeat.i(49207);
        markText.setText(text);
        AppMethodBeat.o(49207);
    }

    public void applySelection(boolean selected) {
        AppMethodBeat.i(49208);
        markIcon.setSelected(selected);
        markText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(selected ? R.dimen.text_size_H3 : R.dimen.text_size_H6));
        AppMethodBeat.o(49208);
    }

    /**
     * selectsize and unselectsize are dimension resource ids, not pixel values. Each is resolved
     * through getDimensionPixelSize, and the pixel result is applied with COMPLEX_UNIT_PX.
     */
    public void applySelectionWithSizes(boolean selected, int unselectsize, int selectsize) {
        AppMethodBeat.i(49209);
        markIcon.setSelected(selected);
        markText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(selected ? selectsize : unselectsize));
        AppMethodBeat.o(49209);
    }

}
