/*
 * Map marker showing a bike count, whose text colour and background icon depend on an integer mark
 * type. setMarkType stores the type, picks a text colour and resets to the unselected icon.
 * selectItem later swaps between the normal and big icon for the stored type, and
 * setRecyclingBikeCount changes only the text. Calling selectItem before setMarkType uses type 0,
 * which falls back to the schedule icons.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MapRecyclingView extends LinearLayout {
    @BindView(R.id.recycling_item)
    TextView recyclingItemTV;
    /**
     * Last value passed to setMarkType, read by selectItem; it starts at 0.
     */
    private int markType;

    public MapRecyclingView(Context context) {
        super(context);
        AppMethodBeat.i(95738);
        init(context);
        AppMethodBeat.o(95738);
    }

    public MapRecyclingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(95739);
        init(context);
        AppMethodBeat.o(95739);
    }

    public MapRecyclingView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        AppMethodBeat.i(95740);
        init(context);
        AppMethodBeat.o(95740);
    }

    /**
     * Maps type and selection to a drawable: type 1 gives the recycling icons, type 3 the maintain
     * icons, and type 2 or any other value the schedule icons, with selected choosing the big
     * variant. For example, type 5 with selected true returns
     * business_bicycle_schedule_marker_icon_big.
     */
    @DrawableRes
    private int getIcon(int markType, boolean selected) {
        if (markType == 1) {
            if (selected) {
                return R.drawable.publicbundle_recycling_marker_icon_big;
            }
            return R.drawable.publicbundle_recycling_marker_icon;
        } else if (markType == 2) {
            if (selected) {
                return R.drawable.business_bicycle_schedule_marker_icon_big;
            }
            return R.drawable.business_bicycle_schedule_marker_icon;
        } else if (markType != 3) {
            return selected ? R.drawable.business_bicycle_schedule_marker_icon_big : R.drawable.business_bicycle_schedule_marker_icon;
        } else {
            if (selected) {
                return R.drawable.business_bicycle_maintain_marker_icon_big;
            }
            return R.drawable.business_bicycle_maintain_marker_icon;
        }
    }

    private void init(Context context) {
        AppMethodBeat.i(95741);
        View view = LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_map_recycling, this);
        ButterKnife.bind(this, view);
        AppMethodBeat.o(95741);
    }

    public void selectItem(boolean selected) {
        AppMethodBeat.i(95744);
        recyclingItemTV.setBackgroundResource(getIcon(markType, selected));
        AppMethodBeat.o(95744);
    }

    public void setMarkType(int markType) {
        AppMethodBeat.i(95743);
        this.markType = markType;
        // Types other than 1, 2 or 3 keep whatever text colour the view already had.
        if (markType == 2) {
            recyclingItemTV.setTextColor(ResourceUtils.getColor4(R.color.color_B));
        } else if (markType == 1) {
            recyclingItemTV.setTextColor(ResourceUtils.getColor4(R.color.color_R3));
        } else if (markType == 3) {
            recyclingItemTV.setTextColor(ResourceUtils.getColor4(R.color.color_orange));
        }
        // Resetting to the unselected icon means a type change also clears any earlier selected
        // look.
        selectItem(false);
        AppMethodBeat.o(95743);
    }

    public void setRecyclingBikeCount(int recyclecQuantity) {
        AppMethodBeat.i(95742);
        // The count is shown as its decimal string, so 0 or a negative number appears exactly as
        // passed.
        recyclingItemTV.setText(String.valueOf(recyclecQuantity));
        AppMethodBeat.o(95742);
    }
}
