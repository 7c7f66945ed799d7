/*
 * Custom LinearLayout that shows a bike marker card: bike number, position type, time and a type
 * label over a colored info panel with a bike icon. Every constructor inflates the same layout
 * into itself and binds the six views with ButterKnife, which uses BikeIconView_ViewBinding, so
 * the setters work right after construction. setType chooses one of two color schemes and icons.
 * setPosType and setType ignore codes they do not handle, so the previous text and colors stay.
 */
package com.cytavel.android.bos.moped.presentation.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeIconView extends LinearLayout {

    @BindView(R.id.info)
    LinearLayout infoLayout;

    @BindView(R.id.bike_no)
    TextView bikeNoTV;

    @BindView(R.id.type)
    TextView typeTV;

    @BindView(R.id.time)
    TextView timeTV;

    @BindView(R.id.bike_icon)
    ImageView bikeIconImageView;

    @BindView(R.id.pos_type)
    TextView posTypeTV;

    public BikeIconView(Context context) {
        super(context);
        AppMethodBeat.i(54014);
        init(context);
        AppMethodBeat.o(54014);
    }

    public BikeIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(54015);
        init(context);
        AppMethodBeat.o(54015);
    }

    public BikeIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(54016);
        init(context);
        AppMethodBeat.o(54016);
    }

    private void init(Context context){
        AppMethodBeat.i(54017);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this as root attaches the layout and returns this, so view and this are
        // the same object on the next line. ButterKnife.bind takes the target first and the source
        // view second.
        View view = inflater.inflate(R.layout.business_moped_view_bike_icon, this);
        ButterKnife.bind(view, this);
        AppMethodBeat.o(54017);
    }

    public void setBikeNo(String bikeNo) {
        AppMethodBeat.i(54019);
        // Prepends the localized label. A null bikeNo is appended as the text "null" by string
        // concatenation.
        bikeNoTV.setText(getResources().getString(R.string.item_bike_no) + bikeNo);
        AppMethodBeat.o(54019);
    }

    public void setPosType(int posType) {
        AppMethodBeat.i(54020);
        // Only 0 and 1 are mapped; any other value keeps whatever text posTypeTV already had.
        switch (posType) {
            case 0: {
                posTypeTV.setText(R.string.item_pos_type_scan);
                break;
            }

            case 1: {
                posTypeTV.setText(R.string.item_pos_type_ride_over);
                break;
            }
        }
        AppMethodBeat.o(54020);
    }

    public void setTime(String time) {
        AppMethodBeat.i(54021);
        timeTV.setText(time);
        AppMethodBeat.o(54021);
    }

    public void setType(int type) {
        AppMethodBeat.i(54018);
        // Type 1 gives color_D text on a color_Y panel with the _y icon, and type 2 gives color_W
        // text on color_R3 with the plain icon. All four text views are recolored in each case, so
        // none keeps the other scheme. Other values change nothing.
        switch (type) {
            case 1: {
                typeTV.setText(R.string.info_last_bike_pos);

                typeTV.setTextColor(getResources().getColor(R.color.color_D));
                timeTV.setTextColor(getResources().getColor(R.color.color_D));
                bikeNoTV.setTextColor(getResources().getColor(R.color.color_D));
                posTypeTV.setTextColor(getResources().getColor(R.color.color_D));

                bikeIconImageView.setImageResource(R.drawable.business_moped_icon_bike_y);
                infoLayout.setBackgroundColor(getResources().getColor(R.color.color_Y));
                break;
            }

            case 2: {
                typeTV.setText(R.string.info_last_app_pos);

                typeTV.setTextColor(getResources().getColor(R.color.color_W));
                timeTV.setTextColor(getResources().getColor(R.color.color_W));
                bikeNoTV.setTextColor(getResources().getColor(R.color.color_W));
                posTypeTV.setTextColor(getResources().getColor(R.color.color_W));

                bikeIconImageView.setImageResource(R.drawable.business_moped_icon_bike);
                infoLayout.setBackgroundColor(getResources().getColor(R.color.color_R3));
                break;
            }
        }
        AppMethodBeat.o(54018);
    }
}
