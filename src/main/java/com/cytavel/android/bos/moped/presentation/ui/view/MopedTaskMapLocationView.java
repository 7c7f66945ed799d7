/*
 * Shows one map marker for a location: a parking icon whose image depends on the station type, and
 * a bike-count label. setParkInfo fills both from a LocationMonitor, and select toggles the icon's
 * selected state and the size of the count. Both methods expect the views that initView binds
 * after inflating the layout.
 */
package com.cytavel.android.bos.moped.presentation.ui.view;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.moped.model.api.request.LocationMonitor;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MopedTaskMapLocationView extends FrameLayout {
    private TextView bikeCountTv;
    private ImageView parkingIconImageView;

    public MopedTaskMapLocationView(@NonNull Context context) {
        super(context);
        AppMethodBeat.i(54305);
        initView(context);
        AppMethodBeat.o(54305);
    }

    public MopedTaskMapLocationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(54306);
        initView(context);
        AppMethodBeat.o(54306);
    }

    public MopedTaskMapLocationView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(54307);
        initView(context);
        AppMethodBeat.o(54307);
    }

    /**
     * In the layout editor preview nothing is inflated and both view fields stay null, so select
     * and setParkInfo must not run there. AppMethodBeat.o is called before the early return so the
     * entry and exit marks stay paired.
     */
    private void initView(Context context) {
        AppMethodBeat.i(54308);
        if (isInEditMode()) {
            AppMethodBeat.o(54308);
            return;
        }
        LayoutInflater.from(context).inflate(R.layout.business_moped_view_map_cover_location_item, this);
        this.parkingIconImageView = (ImageView) findViewById(R.id.iv_parking_icon);
        this.bikeCountTv = (TextView) findViewById(R.id.tv_bike_count);
        AppMethodBeat.o(54308);
    }

    public void select(boolean select) {
        AppMethodBeat.i(54310);
        this.parkingIconImageView.setSelected(select);
        // A selected marker's count grows from 14 to 18.
        this.bikeCountTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, select ? 18.0f : 14.0f);
        AppMethodBeat.o(54310);
    }

    /**
     * Always writes the count; for station types 1, 2, 3 and 5 it also marks the count selected
     * and picks that type's icon. Any other type, 4 included, leaves the icon and the count's
     * selected state as earlier calls or the layout set them. Nothing here ever clears that
     * selected state.
     */
    public void setParkInfo(LocationMonitor locationMonitor) {
        AppMethodBeat.i(54309);
        this.bikeCountTv.setText(String.valueOf(locationMonitor.getBikeCount()));
        switch (locationMonitor.getStationType()) {
            case 1:
                this.bikeCountTv.setSelected(true);
                this.parkingIconImageView.setImageResource(R.drawable.business_moped_selector_task_map_marker_station_recycling);
                break;
            case 2:
                this.bikeCountTv.setSelected(true);
                this.parkingIconImageView.setImageResource(R.drawable.business_moped_selector_task_map_marker_station_management_house);
                break;
            case 3:
                this.bikeCountTv.setSelected(true);
                this.parkingIconImageView.setImageResource(R.drawable.business_moped_selector_task_map_marker_station_warehouse);
                break;
            case 5:
                this.bikeCountTv.setSelected(true);
                this.parkingIconImageView.setImageResource(R.drawable.business_moped_selector_marker_station_lost_link);
                break;
        }
        AppMethodBeat.o(54309);
    }
}
