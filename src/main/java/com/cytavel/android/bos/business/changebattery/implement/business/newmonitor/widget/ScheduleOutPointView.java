/*
 * Inflates an out-point marker, a label over a background image, and exposes setMarkText to change
 * the label. The label view is found by the same id, tv_mark_site_item, that the mark-site view
 * uses, but here it comes from the out-point layout.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ScheduleOutPointView extends LinearLayout {
    private TextView markText;
    private ImageView backgroundIcon;

    public ScheduleOutPointView(Context context) {
        super(context);
        AppMethodBeat.i(106530);
        initView(context);
        AppMethodBeat.o(106530);
    }

    private void initView(Context context) {
        AppMethodBeat.i(106531);
        View rootView = LayoutInflater.from(context).inflate(R.layout.business_changebattery_view_schedule_out_point, this);
        markText = (TextView) rootView.findViewById(R.id.tv_mark_site_item);
        backgroundIcon = (ImageView) rootView.findViewById(R.id.iv_bg);
        AppMethodBeat.o(106531);
    }

    /**
     * Must be called after construction, which always happens because the constructor inflates the
     * layout; the string goes straight into the label.
     */
    public void setMarkText(String markTextStr) {
        AppMethodBeat.i(106532);
        markText.setText(markTextStr);
        AppMethodBeat.o(106532);
    }
}
