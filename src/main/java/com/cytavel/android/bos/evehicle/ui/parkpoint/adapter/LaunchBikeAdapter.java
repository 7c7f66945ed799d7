/*
 * Shows the bikes on a park point. Each row gives the bike's range status, its lost, low-power and
 * unlocked badges, bike number, battery level, drop time, antenna box battery and model spec. The
 * list of BikeListOnPointItemData can be swapped with setBikes, which redraws every row, and
 * getBike gives callers bounds-checked access. The RecyclerView overrides only pass through to
 * createItemViewHolder and bindViewHolder.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.parkpoint.BikeListOnPointItemData;
import com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointLaunchBike;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class LaunchBikeAdapter extends RecyclerView.Adapter {

    private List<BikeListOnPointItemData> bikes;

    public LaunchBikeAdapter(List<BikeListOnPointItemData> bikes) {
        this.bikes = bikes;
    }

    /**
     * Returns null when the list is null or empty, or when position is not below its size; the
     * item is returned typed as ParkPointLaunchBike.
     */
    public ParkPointLaunchBike getBike(int position) {
        AppMethodBeat.i(125779);
        ParkPointLaunchBike launchBike = null;
        if (bikes != null && !bikes.isEmpty() && position < bikes.size()) {
            launchBike = bikes.get(position);
        }
        AppMethodBeat.o(125779);
        return launchBike;
    }

    public LaunchBikeViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        AppMethodBeat.i(125777);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Plain inflation without data binding; the holder finds its views once in its
        // constructor.
        LaunchBikeViewHolder launchBikeViewHolder = new LaunchBikeViewHolder(inflater.inflate(R.layout.business_evehicle_park_point_list_detail_item_launch_bike, parent, false));
        AppMethodBeat.o(125777);
        return launchBikeViewHolder;
    }

    public void bindViewHolder(LaunchBikeViewHolder holder, int position) {
        AppMethodBeat.i(125780);
        BikeListOnPointItemData bike = bikes.get(position);
        Context context = holder.itemView.getContext();
        // A bike that is not outside the launch spot counts as in range, getting the in-range
        // label in color_333333; otherwise it gets the not-in-range label in color_f5a623.
        boolean modeLaunch = !bike.isOutLaunchSpot();
        String position1 = context.getString(modeLaunch ? R.string.evehicle_park_point_bike_info_list_mode_in_range
            : R.string.evehicle_park_point_bike_info_list_mode_not_in_range);
        int color = ContextCompat.getColor(context, modeLaunch ? R.color.color_333333 : R.color.color_f5a623);
        holder.position.setText(position1);
        holder.position.setTextColor(color);
        // The lost and low-power badges show when their flag is true, but the unlocked badge shows
        // when isLocked is false.
        holder.lost.setVisibility(bike.isLost() ? View.VISIBLE : View.GONE);
        holder.lowPower.setVisibility(bike.isLowPow() ? View.VISIBLE : View.GONE);
        holder.unlocked.setVisibility(bike.isLocked() ? View.GONE : View.VISIBLE);
        holder.bikeNo.setText(context.getString(R.string.evehicle_park_point_bike_info_bike_no, bike.getBikeNo()));
        // The battery percent is formatted into a string resource, then colored from where that
        // value first appears to the end of the text.
        String bat = context.getString(R.string.evehicle_park_point_bike_info_battery, bike.getBatteryPercent());
        SpannableStringBuilder span1 = new SpannableStringBuilder(bat);
        // For example, if the percent text starts at index 8 of a 12-character string, characters
        // 8 to 11 get the color.
        int start = bat.indexOf(bike.getBatteryPercent());
        int end = bat.length();
        // "-" means there is no battery reading, so the whole text is replaced by the no-battery
        // string and no span is set.
        if (!"-".equals(bike.getBatteryPercent())) {
            // Low-power bikes get color_ff4a4a, others color_666666.
            int lowPowerColor = ContextCompat.getColor(context, bike.isLowPow() ? R.color.color_ff4a4a : R.color.color_666666);
            span1.setSpan(new ForegroundColorSpan(lowPowerColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.battery.setText(span1);
        } else {
            holder.battery.setText(context.getString(R.string.evehicle_park_point_bike_info_no_battery));
        }

        // The drop time goes through DateTimeUtils.formatDateTime before being put into the
        // put-time string.
        holder.putTime.setText(context.getString(R.string.business_evehicle_bike_item_antenna_put_time, DateTimeUtils.formatDateTime(bike.getDropTime())));
        holder.antennaBoxBattery.setText(context.getString(R.string.business_evehicle_bike_item_antenna_box_battery, bike.getSmallBatteryPercent()));
        holder.spec.setText(bike.getModelSpec());

        AppMethodBeat.o(125780);
    }

    /**
     * The new list is held as given, and notifyDataSetChanged rebinds every visible row because no
     * finer change is known.
     */
    public void setBikes(List<BikeListOnPointItemData> bikes) {
        AppMethodBeat.i(125776);
        this.bikes = bikes;
        notifyDataSetChanged();
        AppMethodBeat.o(125776);
    }

    @Override public int getItemCount() {
        AppMethodBeat.i(125778);
        int size = bikes != null ? bikes.size() : 0;
        AppMethodBeat.o(125778);
        return size;
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppMethodBeat.i(125781);
        bindViewHolder((LaunchBikeViewHolder) holder, position);
        AppMethodBeat.o(125781);
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AppMethodBeat.i(125782);
        LaunchBikeViewHolder holder = createItemViewHolder(parent, viewType);
        AppMethodBeat.o(125782);
        return holder;
    }

    /**
     * Holds the nine TextViews of one row, each found once by ID when the holder is built.
     */
    final static class LaunchBikeViewHolder extends RecyclerView.ViewHolder {

        TextView bikeNo;
        TextView battery;
        TextView position;
        TextView lost;
        TextView unlocked;
        TextView lowPower;
        TextView antennaBoxBattery;
        TextView putTime;
        TextView spec;

        public LaunchBikeViewHolder(View view) {
            super(view);
            AppMethodBeat.i(125775);
            bikeNo = view.findViewById(R.id.evehicle_park_point_launch_bike_no);
            battery = view.findViewById(R.id.evehicle_park_point_launch_bike_battery);
            position = view.findViewById(R.id.evehicle_park_point_launch_bike_position);
            lost = view.findViewById(R.id.evehicle_park_point_launch_bike_lost);
            antennaBoxBattery = view.findViewById(R.id.evehicle_park_point_launch_bike_antenna_box_battery);
            lowPower = view.findViewById(R.id.evehicle_park_point_launch_low_power);
            putTime = view.findViewById(R.id.evehicle_park_point_launch_bike_put_time);
            unlocked = view.findViewById(R.id.evehicle_park_point_launch_unlocked);
            spec = view.findViewById(R.id.evehicle_park_point_bike_spec);
            AppMethodBeat.o(125775);
        }
    }
}
