/*
 * Shows a list of suspended electric bikes, one row per SuspendedElectricBikeItem, and reports
 * taps back to an OnItemActionListener. onCreateHolder inflates a row and binds its views through
 * ButterKnife. onViewHolderUpdate then fills the row from the item at that position: bike number,
 * fault and manual-label tags, a status line, GPS time and pause time. When the bike has
 * coordinates but no stored address, a reverse-geocode request fills the address. Taps on the row
 * and on the cancel-pause text go through one shared click listener, which reads the item and
 * position that binding stored as view tags.
 */
package com.cytavel.android.bos.moped.presentation.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.BikeTag;
import com.cytavel.android.bos.moped.business.bikefaulttag.BikeFaultTagView;
import com.cytavel.android.bos.moped.business.bikefaulttag.BikeTagHelper;
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth;
import com.cytavel.android.bos.moped.config.screening.electricbike.RidingStatusEnum;
import com.cytavel.android.bos.moped.helpers.BikeStatusHelper;
import com.cytavel.android.bos.moped.helpers.UserRoleChecker;
import com.cytavel.android.bos.moped.model.entity.MapPointBike;
import com.cytavel.android.bos.moped.model.entity.SuspendedElectricBikeItem;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class SuspendedElectricBikeListAdapter extends SimpleListAdapter {

    /**
     * Stays null until setListener is called; taps are ignored while it is null.
     */
    private OnItemActionListener listener;

    /**
     * One instance serves every row, so it tells the two tappable views apart by id and takes the
     * row's data from view tags rather than from a captured holder.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            AppMethodBeat.i(53854);
            ClickTracker.trackClick(v);
            int viewId = v.getId();
            if (viewId == R.id.rtl_content) {
                if (null != listener) {
                    SuspendedElectricBikeItem item = (SuspendedElectricBikeItem) v.getTag(R.id.extra_adapter_item_data);
                    // The position is read from the tag that bindViewHolder stores on the content
                    // layout; unboxing the Integer needs that tag to be present.
                    int position = (int) v.getTag(R.id.extra_item_position);
                    listener.onItemClick(item, position);
                }
            } else if (viewId == R.id.tv_cancel_pause) {
                if (null != listener) {
                    // The cancel-pause view carries only the item tag, so this callback gets no
                    // position.
                    SuspendedElectricBikeItem item = (SuspendedElectricBikeItem) v.getTag(R.id.extra_adapter_item_data);
                    listener.onCancelPauseClick(item);
                }
            }
            AppMethodBeat.o(53854);
        }
    };

    /**
     * Row views filled by the generated ViewHolder_ViewBinding. It also keeps the state that the
     * asynchronous address lookup needs: the bound item, the last requested coordinates and the
     * current GeocodeSearch.
     */
    public static class ViewHolder extends ItemHolder {

        @BindView(R.id.rtl_content) LinearLayout contentLayout;
        @BindView(R.id.ll_pause) LinearLayout pauseLayout;
        @BindView(R.id.tv_pause_time) TextView pauseTimeTv;
        @BindView(R.id.tv_cancel_pause) TextView cancelPauseTv;

        @BindView(R.id.bike_no) TextView bikeNoTV;
        @BindView(R.id.tv_vehicle_status) TextView vehicleStatusTv;
        @BindView(R.id.tv_point_type) TextView pointTypeTv;
        @BindView(R.id.address) TextView addressTV;
        @BindView(R.id.bike_status) BikeFaultTagView bikeStatusTF;

        /**
         * Item currently shown by this row, set on every bind; the geocode callback reads it to
         * check that the row still shows the point it asked about.
         */
        private SuspendedElectricBikeItem item;

        /**
         * Coordinates of the last geocode request from this row. They start at 0, which binding
         * never passes in because it skips zero coordinates, so the first lookup always differs
         * from them.
         */
        private double lastLatitude;
        private double lastLongitude;
        /**
         * Search object of the latest request; it is replaced for each new coordinate pair.
         */
        GeocodeSearch geocodeSearch;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Shows the stored address if the bound bike has one. Otherwise it starts an asynchronous
         * reverse geocode, but only when the coordinates differ from the last request. For
         * example, binding a row to a bike at (31.2, 121.4) with no address starts a request;
         * binding it again to the same point before the result arrives skips the request and only
         * makes the address view visible again. The result is written back into the bike's
         * MapPointBike, so later binds take the first branch.
         */
        void updateAddress(double lat, double lng) {
            AppMethodBeat.i(53856);
            final MapPointBike info = item.getMonitorEvBikeInfo();
            if (info == null) {
                AppMethodBeat.o(53856);
                return;
            }
            if (!TextUtils.isEmpty(info.getAddress())) {
                addressTV.setVisibility(View.VISIBLE);
                addressTV.setText(info.getAddress());
            } else {
                // Exact double comparison: any change in either coordinate counts as a new point.
                if (lat != lastLatitude || lng != lastLongitude) {
                    lastLatitude = lat;
                    lastLongitude = lng;
                    // The previous request's listener is detached so that its late result no
                    // longer writes into this row.
                    if (null != geocodeSearch) {
                        geocodeSearch.setOnGeocodeSearchListener(null);
                        geocodeSearch = null;
                    }
                    // A new GeocodeSearch per request, created from the row view's context.
                    geocodeSearch = new GeocodeSearch(view.getContext());
                    geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                        @Override
                        public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

                        }

                        @Override
                        public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                            AppMethodBeat.i(53855);
                            if (null != regeocodeResult) {
                                // Caches the formatted address on the MapPointBike captured when
                                // the request was made, even if the row has since moved on to
                                // another bike.
                                info.setAddress(regeocodeResult.getRegeocodeAddress().getFormatAddress());
                                // Shown only while the row still shows this point: a row rebound to
                                // another bike keeps that bike's address.
                                MapPointBike bound = item.getMonitorEvBikeInfo();
                                if (bound != null && bound.getLat() == lat && bound.getLng() == lng) {
                                    addressTV.setVisibility(View.VISIBLE);
                                    addressTV.setText(info.getAddress());
                                }
                            }
                            AppMethodBeat.o(53855);
                        }
                    });
                    // GeocodeSearch.AMAP tells the query that the point uses AMap coordinates; the
                    // result arrives later in onRegeocodeSearched.
                    RegeocodeQuery query = new RegeocodeQuery(
                            new LatLonPoint(lat, lng),
                            10, //范围
                            GeocodeSearch.AMAP);
                    geocodeSearch.getFromLocationAsyn(query);
                } else {
                    // Same point as the pending or finished request: bindViewHolder has just
                    // hidden the view, so it is shown again with whatever text it already holds.
                    addressTV.setVisibility(View.VISIBLE);
                }
            }

            AppMethodBeat.o(53856);
        }

    }

    protected ViewHolder inflateViewHolder(int viewType, ViewGroup parent) {
        AppMethodBeat.i(53860);
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_moped_item_suspended_electric_bike_list, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        ButterKnife.bind(holder, view);
        AppMethodBeat.o(53860);
        return holder;
    }

    /**
     * Rows are recycled, so every branch here sets or clears each view it uses. A null item
     * returns early and leaves the row showing its previous content.
     */
    protected void bindViewHolder(ViewHolder holder, int position) {
        AppMethodBeat.i(53861);
        final SuspendedElectricBikeItem item = (SuspendedElectricBikeItem) getItem(position);
        if (item == null) {
            AppMethodBeat.o(53861);
            return;
        }

        // Must be set before updateAddress, which reads the bike info from holder.item.
        holder.item = item;
        final MapPointBike info = item.getMonitorEvBikeInfo();

        // A missing bike info or bike id yields an empty number in the formatted text.
        holder.bikeNoTV.setText(holder.getString(R.string.moped_number_format, info != null && info.getBikeId() != null ? info.getBikeId() : ""));

        if (info != null) {
            // A zero in either coordinate counts as no position, so no lookup is made. For
            // example, (0, 121.4) leaves the address hidden.
            if (info.getLat() != 0 && info.getLng() != 0) {
                // Hidden first so that a new lookup shows nothing until its result arrives;
                // updateAddress makes it visible when the address is known or the point is
                // unchanged.
                holder.addressTV.setVisibility(View.GONE);
                holder.updateAddress(info.getLat(), info.getLng());
            } else {
                holder.addressTV.setVisibility(View.GONE);
            }

            // Tags are listed with alert types first, then manual labels converted by
            // BikeTagHelper; either part may be empty or absent.
            List<BikeTag> tagList = new ArrayList<>();
            //电单车故障类型
            List<BikeTag> bikeTags = info.getAlertTypes();
            if (!CollectionUtils.isEmpty(bikeTags)) {
                tagList.addAll(bikeTags);
            }
            //报修现场标签
            List<BikeTag> manualLabelTypes = BikeTagHelper.toBikeTags(info.getManualLabelTypes());
            if (!CollectionUtils.isEmpty(manualLabelTypes)) {
                tagList.addAll(manualLabelTypes);
            }
            holder.bikeStatusTF.setData(tagList);

            String runType = RidingStatusEnum.getTypeStr(info.getRunType());
            String status = BikeStatusHelper.getBikeStatusText(holder.view.getContext(), info.getBikeStatus());
            // A null battery value is shown as 0.
            holder.vehicleStatusTv.setText(holder.getString(R.string.bike_status_format, status, runType, info.getElectric() != null ? info.getElectric().intValue() : 0));
            holder.pointTypeTv.setText(holder.getString(R.string.gps_format, info.getPosTime() != null ? info.getPosTime() : ""));
        } else {
            // Without bike info, the address is hidden and both status lines are blanked so that a
            // recycled row does not show another bike's data.
            holder.addressTV.setVisibility(View.GONE);
            holder.vehicleStatusTv.setText("");
            holder.pointTypeTv.setText("");
        }

        holder.pauseTimeTv.setText(holder.getString(R.string.pause_time_format, item.getSuspendedStr() != null ? item.getSuspendedStr() : ""));

        // These tags are what the shared click listener reads back on a tap.
        holder.contentLayout.setTag(R.id.extra_adapter_item_data, item);
        holder.contentLayout.setTag(R.id.extra_item_position, position);
        holder.contentLayout.setOnClickListener(clickListener);

        holder.cancelPauseTv.setTag(R.id.extra_adapter_item_data, item);
        holder.cancelPauseTv.setOnClickListener(clickListener);

        //取消临停
        if (UserRoleChecker.hasMaintRole(MopedApp.component().getUserDBAccessor().getCurrentUser(), ElectricBikeAuth.EVBIKE_CAN_PAUSE_BIKE.code)) {
            // Shown only when the current user has the EVBIKE_CAN_PAUSE_BIKE permission; both
            // branches set visibility because a recycled row keeps its last setting.
            holder.cancelPauseTv.setVisibility(View.VISIBLE);
        } else {
            holder.cancelPauseTv.setVisibility(View.GONE);
        }

        AppMethodBeat.o(53861);
    }

    /**
     * Replaces any earlier listener; passing null makes taps do nothing.
     */
    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * onItemClick receives the tapped row's item and adapter position; onCancelPauseClick receives
     * only the item.
     */
    public interface OnItemActionListener {
        void onItemClick(SuspendedElectricBikeItem item, int position);

        void onCancelPauseClick(SuspendedElectricBikeItem item);
    }

    @Override
    protected ItemHolder onCreateHolder(int type, ViewGroup container) {
        AppMethodBeat.i(53863);
        ViewHolder viewHolder = inflateViewHolder(type, container);
        AppMethodBeat.o(53863);
        return viewHolder;
    }

    @Override
    protected void onViewHolderUpdate(ItemHolder holder, int position) {
        AppMethodBeat.i(53862);
        // The cast holds because onCreateHolder creates only this ViewHolder type.
        bindViewHolder((ViewHolder) holder, position);
        AppMethodBeat.o(53862);
    }

}
