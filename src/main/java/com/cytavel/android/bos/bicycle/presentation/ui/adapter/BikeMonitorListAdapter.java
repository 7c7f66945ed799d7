/*
 * Drives the favourite-bike list, where each row shows the bike number and alias, riding and bike
 * status, position source and time, alert tags, an address and a remark block. bindViewHolder
 * fills a holder and stores the item and its position as tags on the clickable views. One shared
 * click listener reads those tags back and either toggles the item in selectedItems while select
 * mode is on, or reports the action through ItemActionListener. enterSelectMode and exitSelectMode
 * flip the flag and redraw every row. Each holder fetches its address from the AMap reverse
 * geocoder and caches it on the item.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.bicycle.config.screening.RidingStatusEnum;
import com.cytavel.android.bos.bicycle.helper.BikeTagHelper;
import com.cytavel.android.bos.bicycle.helper.MonitorHelper;
import com.cytavel.android.bos.bicycle.helper.TextJoiner;
import com.cytavel.android.bos.bicycle.model.entity.favorite.FavoriteBikeItem;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class BikeMonitorListAdapter extends SimpleListAdapter {

    /**
     * Used only for the position-type text; the other strings come from the row view's context or
     * ResourceUtils.
     */
    private Context                  context;
    /**
     * Items picked in select mode, in click order. contains and remove rely on FavoriteBikeItem
     * equality, and exitSelectMode does not clear the list, so earlier picks show again when
     * select mode resumes.
     */
    private List<FavoriteBikeItem> selectedItems    = new ArrayList<>();

    /**
     * May be null; every callback site checks for null first, so clicks then do nothing except
     * toggle in select mode.
     */
    private ItemActionListener itemActionListener;
    private boolean            selectMode = false;
    /**
     * One listener serves all rows. It learns which item was hit only from the
     * extra_adapter_item_data and extra_item_position tags, which bindViewHolder sets on each view
     * before attaching the listener, so the position unboxing below always finds a value.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        @Instrumented
        public void onClick(View v) {
            AppMethodBeat.i(94618);
            ClickTracker.trackViewClick(v);
            int id = v.getId();
            if (id == R.id.ll_my_favorite_item || id == R.id.cb_my_favorite) {
                FavoriteBikeItem tag = (FavoriteBikeItem) v.getTag(R.id.extra_adapter_item_data);
                int position = (int) v.getTag(R.id.extra_item_position);
                // In select mode a tap on the row or its check box toggles membership: the first
                // tap adds the item, the second removes it. notifyDataSetChanged then redraws
                // every row so each check box follows the list.
                if (selectMode) {
                    if (selectedItems.contains(tag)) {
                        selectedItems.remove(tag);
                    } else {
                        selectedItems.add(tag);
                    }
                    notifyDataSetChanged();
                } else {
                    if (itemActionListener != null) {
                        itemActionListener.onItemClick(tag, position);
                    }
                }
            } else if (id == R.id.tv_add_remark) {
                FavoriteBikeItem tag = (FavoriteBikeItem) v.getTag(R.id.extra_adapter_item_data);
                int position = (int) v.getTag(R.id.extra_item_position);
                if (itemActionListener != null) {
                    itemActionListener.onAddRemarkClick(tag, position);
                }
            } else if (id == R.id.tv_modify_remark) {
                FavoriteBikeItem tag = (FavoriteBikeItem) v.getTag(R.id.extra_adapter_item_data);
                int position = (int) v.getTag(R.id.extra_item_position);
                if (itemActionListener != null) {
                    itemActionListener.onModifyRemarkClick(tag, position);
                }
            }
            AppMethodBeat.o(94618);
        }
    };

    public BikeMonitorListAdapter(Context context) {
        AppMethodBeat.i(94623);
        this.context = context;
        AppMethodBeat.o(94623);
    }

    /**
     * Scans the base class's dataSource in list order and returns the first item whose bike id
     * matches by TextUtils.equals, so a null id matches a null argument. Returns null when nothing
     * matches.
     */
    public FavoriteBikeItem findItemByBikeId(String bikeId) {
        AppMethodBeat.i(94626);
        for (FavoriteBikeItem item : (List<FavoriteBikeItem>) dataSource) {
            if (TextUtils.equals(item.getBikeId(), bikeId)) {
                AppMethodBeat.o(94626);
                return item;
            }
        }
        AppMethodBeat.o(94626);
        return null;
    }

    @Override
    protected ItemHolder onCreateHolder(int position, ViewGroup parent) {
        AppMethodBeat.i(94630);
        ViewHolder holder = createViewHolder(position, parent);
        AppMethodBeat.o(94630);
        return holder;
    }

    @Override
    protected void onViewHolderUpdate(ItemHolder itemHolder, int position) {
        AppMethodBeat.i(94629);
        bindViewHolder((ViewHolder) itemHolder, position);
        AppMethodBeat.o(94629);
    }

    protected ViewHolder createViewHolder(int position, ViewGroup parent) {
        AppMethodBeat.i(94624);
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_bicycle_item_my_favorite_bike_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        ButterKnife.bind(holder, view);
        AppMethodBeat.o(94624);
        return holder;
    }

    protected void bindViewHolder(ViewHolder holder, int position) {
        AppMethodBeat.i(94625);
        FavoriteBikeItem favoriteBikeItem = (FavoriteBikeItem) getItem(position);
        // A null item leaves the recycled holder showing its previous content, tags and listeners.
        if (null == favoriteBikeItem) {
            AppMethodBeat.o(94625);
            return;
        }
        // The check box is tagged and wired only in select mode; in normal mode it is hidden and
        // cannot be clicked. Its look comes from setSelected, driven by membership in
        // selectedItems.
        if (selectMode) {
            holder.cbMyFavorite.setVisibility(View.VISIBLE);
            if (selectedItems.contains(favoriteBikeItem)) {
                holder.cbMyFavorite.setSelected(true);
            } else {
                holder.cbMyFavorite.setSelected(false);
            }
            holder.cbMyFavorite.setTag(R.id.extra_adapter_item_data, favoriteBikeItem);
            holder.cbMyFavorite.setTag(R.id.extra_item_position, position);
            holder.cbMyFavorite.setOnClickListener(clickListener);
        } else {
            holder.cbMyFavorite.setVisibility(View.GONE);
        }
        // This must come before loadAddress, which reads bikeItem for a cached address and writes
        // the geocoded result back into it.
        holder.bikeItem = favoriteBikeItem;
        holder.tvBikeno.setText(holder.getString(R.string.my_favorite_bikeno, TextJoiner.joinWithSlash(favoriteBikeItem.getBikeId(), favoriteBikeItem.getAliasNo())));
        holder.tvBikeState.setText(RidingStatusEnum.getTypeStr(favoriteBikeItem.getRunType()) + " | " + BikeTagHelper.getBikeStatusText(holder.view.getContext(), favoriteBikeItem.getBikeStatus()));
        // A null pos time leaves the pos-type text followed by a bare '|'.
        holder.tvLocationState.setText(MonitorHelper.getPosTypeText(context, favoriteBikeItem.getPosType()) + "|" + (favoriteBikeItem.getPosTime() == null ? "" : favoriteBikeItem.getPosTime()));
        // A new tag adapter is built on every bind from the alert types, replacing the one left
        // from the holder's previous item.
        BikeMarkFlowAdapter bikeMarkFlowAdapter = new BikeMarkFlowAdapter(BikeTagHelper.toBikeMarkTypes(favoriteBikeItem.getAlertTypes(), false));
        bikeMarkFlowAdapter.setTitleTextEnabled(true);
        holder.tflBikeStatus.setAdapter(bikeMarkFlowAdapter);
        // A lookup runs only when both coordinates are non-zero, so a point with either value
        // exactly 0.0 counts as having no position. The address line is hidden in both branches,
        // and only loadAddress can show it again.
        if (favoriteBikeItem.getLat() != 0.0 && favoriteBikeItem.getLng() != 0.0) {
            holder.tvBikeLocation.setVisibility(View.GONE);
            holder.loadAddress(favoriteBikeItem.getLat(), favoriteBikeItem.getLng());
        } else {
            holder.tvBikeLocation.setVisibility(View.GONE);
        }
        holder.llMyFavoriteItem.setTag(R.id.extra_adapter_item_data, favoriteBikeItem);
        holder.llMyFavoriteItem.setTag(R.id.extra_item_position, position);
        holder.llMyFavoriteItem.setOnClickListener(clickListener);
        // With a remark, the remark block shows its text and update date and wires the modify
        // action; without one, only the add-remark block shows and wires add. The action view in
        // use gets its own item and position tags.
        if (!TextUtils.isEmpty(favoriteBikeItem.getRemark())) {
            holder.tvRemarkContent.setText(ResourceUtils.getFormattedString(R.string.my_favorite_remark, favoriteBikeItem.getRemark()));
            holder.tvRemarkTime.setText(ResourceUtils.getFormattedString(R.string.my_favorite_remark_time, favoriteBikeItem.getUpdateDate()));
            holder.llAddRemark.setVisibility(View.GONE);
            holder.llRemark.setVisibility(View.VISIBLE);
            holder.tvModifyRemark.setTag(R.id.extra_adapter_item_data, favoriteBikeItem);
            holder.tvModifyRemark.setTag(R.id.extra_item_position, position);
            holder.tvModifyRemark.setOnClickListener(clickListener);
        } else {
            holder.llAddRemark.setVisibility(View.VISIBLE);
            holder.llRemark.setVisibility(View.GONE);
            holder.tvAddRemark.setTag(R.id.extra_adapter_item_data, favoriteBikeItem);
            holder.tvAddRemark.setTag(R.id.extra_item_position, position);
            holder.tvAddRemark.setOnClickListener(clickListener);
        }
        AppMethodBeat.o(94625);
    }

    /**
     * Holds the bound row views plus per-holder geocoding state. Holders are recycled, and that
     * state lets loadAddress skip a repeated lookup or drop one left from a previous item.
     */
    public static class ViewHolder extends ItemHolder {

        @BindView(R.id.ll_my_favorite_item)
        LinearLayout        llMyFavoriteItem;
        @BindView(R.id.cb_my_favorite)
        CheckBox            cbMyFavorite;
        @BindView(R.id.tv_bikeno)
        TextView            tvBikeno;
        @BindView(R.id.tv_bike_state)
        TextView            tvBikeState;
        @BindView(R.id.tv_location_state)
        TextView            tvLocationState;
        @BindView(R.id.tv_bike_location)
        TextView            tvBikeLocation;
        @BindView(R.id.tfl_bike_status)
        TagFlowLayout       tflBikeStatus;
        @BindView(R.id.tv_add_remark)
        TextView            tvAddRemark;
        @BindView(R.id.ll_add_remark)
        LinearLayout        llAddRemark;
        @BindView(R.id.tv_remark_content)
        TextView            tvRemarkContent;
        @BindView(R.id.tv_remark_time)
        TextView            tvRemarkTime;
        @BindView(R.id.tv_modify_remark)
        TextView            tvModifyRemark;
        @BindView(R.id.ll_remark)
        LinearLayout        llRemark;
        GeocodeSearch geocodeSearch;

        private FavoriteBikeItem bikeItem;
        /**
         * Coordinates of the last lookup started here. Both are 0.0 after a cached address is
         * shown, which forces the next uncached bind to query again.
         */
        private double           latitude;
        private double           longitude;


        public ViewHolder(final View view) {
            super(view);
        }

        /**
         * bikeItem must already be set. If the item has an address, that address is shown and any
         * running lookup is detached. If the coordinates equal the last ones requested, the line
         * is shown again with its existing text. Otherwise a new asynchronous lookup starts. For
         * example, binding two uncached items at (31.2, 121.5) one after another sends only one
         * query.
         */
        void loadAddress(double latitude, double longitude) {
            AppMethodBeat.i(94620);
            if (!TextUtils.isEmpty(bikeItem.getAddress())) {
                if (geocodeSearch != null) {
                    // Detaching the listener stops an earlier lookup that is still running from
                    // writing into this recycled row.
                    geocodeSearch.setOnGeocodeSearchListener(null);
                    geocodeSearch = null;
                }
                this.latitude = 0.0;
                this.longitude = 0.0;
                tvBikeLocation.setVisibility(View.VISIBLE);
                tvBikeLocation.setText(bikeItem.getAddress());
            } else {
                // An exact double comparison: any change in either coordinate starts a new lookup.
                if (latitude == this.latitude && longitude == this.longitude) {
                    tvBikeLocation.setVisibility(View.VISIBLE);
                    AppMethodBeat.o(94620);
                    return;
                }
                this.latitude = latitude;
                this.longitude = longitude;
                if (geocodeSearch != null) {
                    geocodeSearch.setOnGeocodeSearchListener(null);
                    geocodeSearch = null;
                }
                geocodeSearch = new GeocodeSearch(view.getContext());
                // 设置回调监听
                geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                    @Override
                    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                        AppMethodBeat.i(94619);
                        // A null result leaves the address line hidden; rCode is not examined.
                        if (result == null) {
                            AppMethodBeat.o(94619);
                            return;
                        }

                        // Caching the formatted address on the item sends the next bind of this
                        // item down the first branch instead of a new query.
                        bikeItem.setAddress(result.getRegeocodeAddress().getFormatAddress());
                        tvBikeLocation.setVisibility(View.VISIBLE);
                        tvBikeLocation.setText(bikeItem.getAddress());
                        AppMethodBeat.o(94619);
                    }

                    @Override
                    public void onGeocodeSearched(GeocodeResult result, int rCode) {

                    }
                });
                // 高德坐标系
                RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(latitude, longitude), 10, "autonavi");
                // The query returns nothing directly; the address arrives later through the
                // listener set above.
                geocodeSearch.getFromLocationAsyn(query);
            }
            AppMethodBeat.o(94620);
        }
    }

    /**
     * Each callback receives the item and adapter position that were tagged on the clicked view at
     * its last bind.
     */
    public interface ItemActionListener {
        void onItemClick(FavoriteBikeItem item, int position);

        void onAddRemarkClick(FavoriteBikeItem item, int position);

        void onModifyRemarkClick(FavoriteBikeItem item, int position);
    }

    public void setItemActionListener(ItemActionListener listener) {
        this.itemActionListener = listener;
    }

    public void enterSelectMode() {
        AppMethodBeat.i(94627);
        // selectedItems keeps any earlier picks, so they show as selected at once.
        selectMode = true;
        notifyDataSetChanged();
        AppMethodBeat.o(94627);
    }

    public void exitSelectMode() {
        AppMethodBeat.i(94628);
        // Row taps go back to onItemClick; selectedItems is left as it is.
        selectMode = false;
        notifyDataSetChanged();
        AppMethodBeat.o(94628);
    }

    public List<FavoriteBikeItem> getSelectedItems() {
        // Returns the live list rather than a copy, so changes made by a caller affect which rows
        // show as selected on the next redraw.
        return selectedItems;
    }
}
