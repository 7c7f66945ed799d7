/*
 * Turns a list of integer codes into coloured TextView tags for a flow layout. The flow-layout
 * library calls getView for each entry, and getView forwards to createTagView. createTagView looks
 * the code up in one of two config tables, chosen by the faultMode flag fixed at construction, and
 * shows the matching title. The padding size is read from resources on first use and kept in
 * paddingPx for later tags.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter.dailywork;

import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.bicycle.config.dailywork.DailyWorkFaultTypeConfig;
import com.cytavel.android.bos.bicycle.config.dailywork.DailyWorkTaskHandleConfig;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class DailyWorkTagAdapter extends TagAdapter {
    /**
     * Tag padding in pixels, where 0 means it has not yet been read from resources.
     */
    private int paddingPx;
    private List<Integer> faultCodes;
    private boolean faultMode;

    public DailyWorkTagAdapter(List<Integer> datas, boolean faultMode) {
        super(datas);
        faultCodes = datas;
        this.faultMode = faultMode;
    }

    public View createTagView(FlowLayout parent, int position, Integer code) {
        AppMethodBeat.i(94928);
        TextView tv = new TextView(parent.getContext());
        // The padding is read lazily on the first tag. If the dimension itself resolved to 0, it
        // would be re-read on each tag with the same result.
        if (paddingPx == 0) {
            paddingPx = parent.getResources().getDimensionPixelOffset(R.dimen.padding_3);
        }
        tv.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
        DailyWorkFaultTypeConfig typeConfig;
        // Fault mode shows fault type titles, otherwise task handle short titles
        if (faultMode) {
            // Fault tags use a color_B background with color_W text, while the other mode uses
            // color_Ge with color_M, so the two kinds look different.
            tv.setBackgroundColor(parent.getResources().getColor(R.color.color_B));
            tv.setTextColor(parent.getResources().getColor(R.color.color_W));
            typeConfig = DailyWorkFaultTypeConfig.fromCode(code);
            // An unknown code makes fromCode return null. The tag is still returned and shown, but
            // with no text.
            if (typeConfig != null) {
                tv.setText(typeConfig.getTitle());
            }
        } else {
            tv.setBackgroundColor(parent.getResources().getColor(R.color.color_Ge));
            tv.setTextColor(parent.getResources().getColor(R.color.color_M));
            DailyWorkTaskHandleConfig handleConfig = DailyWorkTaskHandleConfig.fromCode(code);
            if (handleConfig != null) {
                tv.setText(handleConfig.getShortTitle());
            }
        }
        AppMethodBeat.o(94928);
        return tv;
    }

    @Override
    public View getView(FlowLayout flowLayout, int i, Object o) {
        AppMethodBeat.i(94929);
        // Entries must be Integer objects, since any other type throws ClassCastException here.
        View createTagView = createTagView(flowLayout, i, (Integer) o);
        AppMethodBeat.o(94929);
        return createTagView;
    }
}
