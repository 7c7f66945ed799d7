/*
 * Marker card for a bike's last known position: an icon plus labels for type, time, bike number
 * and position source. The layout is inflated into this view and its child views are bound to the
 * fields by ButterKnife. After that, setType picks one of two color schemes and the other setters
 * fill in the text.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeIconView extends LinearLayout {

    /**
     * Fields are package-visible because the binding class assigns them directly; they stay null
     * until init binds them.
     */
    @BindView(R.id.bike_icon)
    ImageView bikeIconImageView;
    @BindView(R.id.time)
    TextView timeTV;
    @BindView(R.id.bike_no)
    TextView bikeNoTV;
    @BindView(R.id.type)
    TextView typeTV;
    @BindView(R.id.info)
    LinearLayout infoLayout;
    @BindView(R.id.pos_type)
    TextView posTypeTV;

    public BikeIconView(Context context) {
        super(context);
        AppMethodBeat.i(95571);
        init(context);
        AppMethodBeat.o(95571);
    }

    public BikeIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(95572);
        init(context);
        AppMethodBeat.o(95572);
    }

    public BikeIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(95573);
        init(context);
        AppMethodBeat.o(95573);
    }

    private void init(Context context) {
        AppMethodBeat.i(95574);
        // Binding right after inflation sets every field before any setter can run; a missing view
        // ID fails here.
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_bike_icon, this), this);
        AppMethodBeat.o(95574);
    }

    public void setType(int type) {
        AppMethodBeat.i(95575);
        // Only types 1 and 2 are handled; any other value leaves the label, colors, icon and
        // background as they were.
        switch (type) {
            // Type 2 uses white text on the color_R3 background with the plain bike icon.
            case 2:
                typeTV.setText(R.string.info_last_app_pos);
                typeTV.setTextColor(getResources().getColor(R.color.color_W));
                timeTV.setTextColor(getResources().getColor(R.color.color_W));
                bikeNoTV.setTextColor(getResources().getColor(R.color.color_W));
                posTypeTV.setTextColor(getResources().getColor(R.color.color_W));
                bikeIconImageView.setImageResource(R.drawable.publicbundle_icon_bike);
                infoLayout.setBackgroundColor(getResources().getColor(R.color.color_R3));
                break;
            // Type 1 uses color_D text on the color_Y background with the other icon variant.
            case 1:
                typeTV.setText(R.string.info_last_bike_pos);
                typeTV.setTextColor(getResources().getColor(R.color.color_D));
                timeTV.setTextColor(getResources().getColor(R.color.color_D));
                bikeNoTV.setTextColor(getResources().getColor(R.color.color_D));
                posTypeTV.setTextColor(getResources().getColor(R.color.color_D));
                bikeIconImageView.setImageResource(R.drawable.publicbundle_icon_bike_y);
                infoLayout.setBackgroundColor(getResources().getColor(R.color.color_Y));
                break;
        }
        AppMethodBeat.o(95575);
    }

    public void setBikeNo(String bikeNo) {
        AppMethodBeat.i(95576);
        // The bike number is appended to a localized prefix; a null bikeNo is appended as the text
        // "null".
        bikeNoTV.setText(getResources().getString(R.string.item_bike_no) + bikeNo);
        AppMethodBeat.o(95576);
    }

    public void setPosType(int posType) {
        AppMethodBeat.i(95577);
        // Position sources 0 and 1 map to the scan and ride-over labels; any other value keeps the
        // previous text.
        switch (posType) {
            case 0:
                posTypeTV.setText(R.string.item_pos_type_scan);
                break;
            case 1:
                posTypeTV.setText(R.string.item_pos_type_ride_over);
                break;
        }
        AppMethodBeat.o(95577);
    }

    public void setTime(String time) {
        AppMethodBeat.i(95578);
        timeTV.setText(time);
        AppMethodBeat.o(95578);
    }
}
