/*
 * Builds a marker-style view for road-search bike finding: a task icon from MarkerIconHelper plus
 * a number label. setData switches the icon, text size and label offset between the selected and
 * unselected states, and hides the label when the number is zero.
 */
package com.cytavel.android.bos.moped.business.taskcenter.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytavel.android.bos.moped.helpers.MarkerIconHelper;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RoadSearchFindBikeIconView extends LinearLayout {
    private TextView positionText;
    private ImageView markImage;

    public RoadSearchFindBikeIconView(Context context) {
        super(context);
        AppMethodBeat.i(49160);
        initView(context);
        AppMethodBeat.o(49160);
    }

    private void initView(Context context) {
        AppMethodBeat.i(49161);
        // In the layout editor nothing is inflated, so the fields stay null there.
        if (isInEditMode()) {
            AppMethodBeat.o(49161);
            return;
        }
        View rootView = LayoutInflater.from(context).inflate(R.layout.business_moped_view_road_search_find_bike_mode, this);
        markImage = rootView.findViewById(R.id.iv_mark);
        positionText = rootView.findViewById(R.id.tv_position);
        AppMethodBeat.o(49161);
    }

    public void setData(boolean isSelected, int iconGrapeId, int number) {
        AppMethodBeat.i(49162);
        // Calls the superclass setSelected so the selected state is set on this view and passed to
        // its children.
        super.setSelected(isSelected);

        Bitmap icon = MarkerIconHelper.getTaskIcon(getContext(), iconGrapeId, isSelected).getBitmap();
        markImage.setImageBitmap(icon);

        // Selected uses H3 size and unselected uses H6; the size is applied in pixels because
        // getDimensionPixelSize has already converted it.
        int textSize = getResources().getDimensionPixelSize(isSelected ? R.dimen.text_size_H3 : R.dimen.text_size_H6);
        positionText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        // The cast requires the label's parent in the layout to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) positionText.getLayoutParams();
        // The left margin comes from padding_nag_10 when selected and from padding_nag_9
        // otherwise.
        layoutParams.leftMargin = ResourceUtils.getDimensionPixelSize(isSelected ? R.dimen.padding_nag_10 : R.dimen.padding_nag_9);
        positionText.setLayoutParams(layoutParams);

        // Zero hides the label, though its text is still set to 0 below; a later call with a
        // nonzero number shows it again.
        if (number == 0) {
            positionText.setVisibility(GONE);
        } else {
            positionText.setVisibility(VISIBLE);
        }
        positionText.setText(String.valueOf(number));
        AppMethodBeat.o(49162);
    }
}
