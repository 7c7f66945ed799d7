/*
 * Shows a bike's position number in a small inflated layout. The constructors inflate the layout
 * and bind its number label. setPositionNo then shows the number or hides the label.
 */
package com.cytavel.android.bos.moped.presentation.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ElectricBikePositionView extends LinearLayout {

    @BindView(2131429464)
    TextView tvNo;

    public ElectricBikePositionView(Context context) {
        super(context);
        AppMethodBeat.i(54114);
        init(context);
        AppMethodBeat.o(54114);
    }

    public ElectricBikePositionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(54115);
        init(context);
        AppMethodBeat.o(54115);
    }

    public ElectricBikePositionView(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(54116);
        init(context);
        AppMethodBeat.o(54116);
    }

    /**
     * In the layout editor it returns early and tvNo stays null. inflate with this view as root
     * attaches the layout and returns this view, so binding searches the new children.
     */
    private void init(Context context) {
        AppMethodBeat.i(54117);
        if (isInEditMode()) {
            AppMethodBeat.o(54117);
            return;
        }

        View convertView = LayoutInflater.from(context).inflate(R.layout.business_moped_view_electric_bike_position, this);
        ButterKnife.bind(this, convertView);
        AppMethodBeat.o(54117);
    }

    /**
     * Only positive numbers are shown. For example, 3 makes the label visible with the text 3,
     * while 0 or -1 hides it and leaves its old text in place.
     */
    public void setPositionNo(int positionNo) {
        AppMethodBeat.i(54118);
        if (positionNo > 0) {
            tvNo.setVisibility(VISIBLE);
            tvNo.setText(String.valueOf(positionNo));
        } else {
            tvNo.setVisibility(GONE);
        }
        AppMethodBeat.o(54118);
    }
}
