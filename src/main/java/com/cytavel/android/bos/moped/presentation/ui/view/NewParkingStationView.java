package com.cytavel.android.bos.moped.presentation.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.moped.business.batteryexchange.model.bean.BatteryChangePark;
import com.cytavel.android.bos.moped.model.api.request.LocationMonitor;
import com.cytavel.android.bos.moped.model.entity.MapPointElectricBikeServiceStation;
import com.cytavel.mopedmaintain.R;

/**
 * The map marker of a parking station, a monitored location or a battery-change park, drawn into
 * the marker's icon: the station's bike count (in battery-change mode the count of bikes out of
 * power) over a dot, orange while the station is the selected one.
 */
public class NewParkingStationView extends FrameLayout {

    private static final int COLOR_NORMAL = 0xFF1E88E5;
    private static final int COLOR_SELECTED = 0xFFFF9800;

    private final ImageView iconView;
    private final TextView countView;

    public NewParkingStationView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.business_moped_view_marker_parking_station_item, this);
        iconView = findViewById(R.id.iv_parking_icon);
        countView = findViewById(R.id.tv_bike_count);
        iconView.setMinimumHeight((int) (12 * context.getResources().getDisplayMetrics().density));
        select(false);
    }

    public void setParkInfo(MapPointElectricBikeServiceStation station) {
        setParkInfo(station, false);
    }

    public void setParkInfo(MapPointElectricBikeServiceStation station, boolean changeBatteryMode) {
        countView.setText(changeBatteryMode ? station.getOutOfElectricNum() : station.getAllNum());
    }

    public void setParkInfo(LocationMonitor monitor) {
        countView.setText(monitor.getBikeCount() == null ? "" : String.valueOf(monitor.getBikeCount()));
    }

    public void setParkInfo(BatteryChangePark park) {
        countView.setText(String.valueOf(park.getNum()));
    }

    public void select(boolean selected) {
        setSelected(selected);
        iconView.setBackgroundColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
    }
}
