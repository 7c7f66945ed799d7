/*
 * A map marker view that shows a bike count in one text view, with a background and bottom padding
 * that depend on the site type. setMarkSiteType stores the type and picks the background.
 * updateSelectedState reads that stored type to choose the padding, so call setMarkSiteType first.
 * Otherwise the default type 0 applies and the 7dp padding is used. setMarkBikeCount only writes
 * the text.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.R2;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Tag: 标点页车点icon
 *
 * @ClassName: ElectricBikeMapMarkSiteView
 */

public class ElectricBikeMapMarkSiteView extends LinearLayout {

    @BindView(R2.id.tv_mark_site_item)
    TextView markSiteItemTv;
    /**
     * Defaults to 0, so before setMarkSiteType is called the view behaves like any type other than
     * 1.
     */
    private int markSiteType;

    public ElectricBikeMapMarkSiteView(Context context) {
        super(context);
        AppMethodBeat.i(106085);
        initView(context);
        AppMethodBeat.o(106085);
    }

    private void initView(Context context) {
        AppMethodBeat.i(106086);
        // Inflating with this as root attaches the layout and returns this view, so the binding
        // looks up tv_mark_site_item inside it; the returned Unbinder is not kept.
        ButterKnife.bind(this, LayoutInflater.from(context)
                .inflate(R.layout.business_changebattery_view_electric_bike_map_mark_site, this));
        AppMethodBeat.o(106086);
    }

    public void updateSelectedState(boolean isSelect) {
        AppMethodBeat.i(106089);
        // Site type 1 uses a taller bottom padding that grows when selected
        if (markSiteType != 1) {
            // For example, type 2 always gets 7dp, whether selected or not.
            markSiteItemTv.setPadding(0, 0,
                    0,
                    ScreenUtils.dpToPx(getContext(), 7.0f));
        } else {
            markSiteItemTv.setPadding(0, 0,
                    0,
                    ScreenUtils.dpToPx(getContext(), isSelect ? 15.5f : 14.0f));
        }
        // The selected flag is what lets the state-dependent background chosen in setMarkSiteType
        // switch its look.
        markSiteItemTv.setSelected(isSelect);
        AppMethodBeat.o(106089);
    }

    public void setMarkBikeCount(long markBikeCount) {
        AppMethodBeat.i(106087);
        // The raw number is shown with no formatting, for example 12 becomes "12".
        markSiteItemTv.setText(String.valueOf(markBikeCount));
        AppMethodBeat.o(106087);
    }

    public void setMarkSiteType(int markSiteType) {
        AppMethodBeat.i(106088);
        this.markSiteType = markSiteType;
        // Every type other than 1, including 0 and negative values, gets the parking-site outer
        // drawable.
        markSiteItemTv.setBackgroundResource(markSiteType != 1
                ? R.drawable.business_changebattery_selector_icon_electric_bike_parking_site_outer_mark_site
                : R.drawable.business_changebattery_selector_icon_electric_bike_site_mark_site);
        AppMethodBeat.o(106088);
    }
}
