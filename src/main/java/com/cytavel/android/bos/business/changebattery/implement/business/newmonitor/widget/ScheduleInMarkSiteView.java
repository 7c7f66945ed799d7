/*
 * Inflates a small mark-site marker view and looks up its label and background image. With mode
 * fixed at -1, the test against 1 always chooses the schedule-in layout. The class has no method
 * that writes to the two fields afterwards.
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

public class ScheduleInMarkSiteView extends LinearLayout {

    private TextView markSiteText;
    private ImageView backgroundIcon;

    /**
     * Constant read only by initView to choose which layout to inflate.
     */
    private final int mode = -1;

    public ScheduleInMarkSiteView(Context context) {
        super(context);
        AppMethodBeat.i(106528);
        initView(context);
        AppMethodBeat.o(106528);
    }

    private void initView(Context context) {
        AppMethodBeat.i(106529);
        View rootView;
        // Any mode other than 1, including the fixed -1, inflates the schedule-in mark-site
        // layout.
        if (mode != 1) {
            rootView = LayoutInflater.from(context).inflate(R.layout.business_changebattery_view_schedule_in_mark_site, this);
        } else {
            rootView = LayoutInflater.from(context).inflate(R.layout.business_changebattery_view_schedule_wake_up_mark_site, this);
        }
        markSiteText = (TextView) rootView.findViewById(R.id.tv_mark_site_item);
        backgroundIcon = (ImageView) rootView.findViewById(R.id.iv_bg);
        AppMethodBeat.o(106529);
    }
}
