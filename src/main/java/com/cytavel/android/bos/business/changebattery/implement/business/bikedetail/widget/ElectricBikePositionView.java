/*
 * Shows a position number in a small inflated layout, with tvNo filled in by ButterKnife through
 * the generated binding class. setPositionNo shows the number only when it is positive: 3 shows
 * "3", while 0 or -1 hides the text.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ElectricBikePositionView extends LinearLayout {

    @BindView(2131429428)
    TextView tvNo;

    public ElectricBikePositionView(Context context) {
        super(context);
        AppMethodBeat.i(105468);
        initView(context);
        AppMethodBeat.o(105468);
    }

    private void initView(Context context) {
        AppMethodBeat.i(105469);
        // In the layout editor nothing is inflated or bound, so tvNo stays null there.
        if (isInEditMode()) {
            AppMethodBeat.o(105469);
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.business_changebattery_view_electric_bike_position, this);
        // The view returned by inflate is this view itself, because it was the root, so binding
        // looks inside this view.
        ButterKnife.bind(this, view);
        AppMethodBeat.o(105469);
    }

    public void setPositionNo(int position) {
        AppMethodBeat.i(105470);
        if (position > 0) {
            tvNo.setVisibility(VISIBLE);
            tvNo.setText(String.valueOf(position));
        } else {
            tvNo.setVisibility(GONE);
        }
        AppMethodBeat.o(105470);
    }
}
