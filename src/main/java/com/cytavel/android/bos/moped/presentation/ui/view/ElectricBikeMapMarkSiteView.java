/*
 * Shows a map marker for a site as one text view holding a bike count. setMarkSiteType stores the
 * type and picks the background for type 1 or any other type. selectMarkSite then reads that
 * stored type to choose the bottom padding and sets the selected state. Set the type before
 * selecting, otherwise the default type 0 is used.
 */
package com.cytavel.android.bos.moped.presentation.ui.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ElectricBikeMapMarkSiteView extends LinearLayout {
    @BindView(R.id.tv_mark_site_item)
    TextView markSiteItemTv;

    /**
     * Defaults to 0, which takes the non-1 branch in both methods.
     */
    private int markSiteType;

    public ElectricBikeMapMarkSiteView(Context context) {
        super(context);
        AppMethodBeat.i(54094);
        init(context);
        AppMethodBeat.o(54094);
    }

    public ElectricBikeMapMarkSiteView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(54095);
        init(context);
        AppMethodBeat.o(54095);
    }

    public ElectricBikeMapMarkSiteView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(54096);
        init(context);
        AppMethodBeat.o(54096);
    }

    private void init(Context context) {
        AppMethodBeat.i(54097);
        // With a non-null root and no attach flag, inflate adds the layout under this view and
        // returns this view, which is then searched for the bound id.
        View contentView = LayoutInflater.from(context).inflate(R.layout.business_moped_view_electric_bike_map_mark_site, this);
        ButterKnife.bind(this, contentView);
        AppMethodBeat.o(54097);
    }

    public void selectMarkSite(boolean select) {
        AppMethodBeat.i(54100);
        // Types other than 1 always get 7dp bottom padding. Type 1 gets 15.5dp when selected and
        // 14dp when not, so its text shifts as the marker is toggled.
        if(markSiteType != 1) {
            markSiteItemTv.setPadding(0, 0, 0, ScreenUtils.dpToPx(getContext(), 7));
        } else {
            markSiteItemTv.setPadding(0, 0, 0, ScreenUtils.dpToPx(getContext(), select ? 15.5f : 14));
        }
        // The selected state is what a state-list background reacts to.
        markSiteItemTv.setSelected(select);
        AppMethodBeat.o(54100);
    }

    public void setMarkBikeCount(long bikeCount) {
        AppMethodBeat.i(54098);
        // Shown as plain decimal digits, for example 12 becomes "12".
        markSiteItemTv.setText(String.valueOf(bikeCount));
        AppMethodBeat.o(54098);
    }

    public void setMarkSiteType(int markSiteType) {
        AppMethodBeat.i(54099);
        this.markSiteType = markSiteType;

        // Only the background changes here; padding for the new type is applied on the next
        // selectMarkSite call.
        if(markSiteType != 1) {
            markSiteItemTv.setBackgroundResource(R.drawable.business_moped_selector_icon_electric_bike_parking_site_outer_mark_site);
        } else {
            markSiteItemTv.setBackgroundResource(R.drawable.business_moped_selector_icon_electric_bike_site_mark_site);
        }
        AppMethodBeat.o(54099);
    }
}
